/*
 * Represents every item of one catalog version as a selection that exists only in memory. The
 * constructor fills a selection record from the catalog and the current context, and the getters
 * read their values back from that record. toSql builds the item id query directly from the
 * catalog's id and version. Item ids and item sets come from a new ItemIdSource or ItemSet on each
 * call. toDB and delete throw, and setId and setName are ignored.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

public class EntireCatalogSelection implements ISelection {
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Catalog whose items are selected; toSql reads its id, version and lookup table flag, and
     * getContainer returns it.
     */
    ICatalog                m_ctg;
    /**
     * Selection record built once in the constructor; the type, id, name, hidden flag and object
     * group getters all read from it.
     */
    GenCtgSelSelection      m_db_sel;

    public EntireCatalogSelection(ICatalog ctg) throws AustinException {
        GenCtgSelSelection sel;
        AustinContext ctx = AustinContext.getCurrentContext();

        // The record gets the catalog's primary category tree id and object group, and the
        // localized entire catalog message as its name; Checks.checkSelectionId(null) supplies the
        // id.
        sel = new GenCtgSelSelection(ctx.getCompanyId(), ctg.getId(), ctg.getVersionId(),
                ctx.getMessage(ResourceList.CONTENT_INFO_ENTIRE_CATALOG, null),
                Checks.checkSelectionId(null),
                SelectionTypeEnum.ENTIRECATALOG_ENUM.db, ctg
                        .getPrimaryCategoryTreeId(), SelectionTypeEnum.VISIBLESELECTION_ENUM
                        .db, ctg.getObjectGroupId());

        m_db_sel = sel;
        m_ctg = ctg;

    }

    /**
     * Builds a plain SQL string of item ids in the current company and catalog whose version range
     * covers the catalog version. For version 5, a row with version 3 and next version 7 matches,
     * but a row with next version 4 does not.
     */
    public String toSql() throws AustinException {
        AustinContext currentContext = AustinContext.getCurrentContext();
        boolean restrictWithSelectionACGs;

        // The view items check uses the catalog's own object group, not the one held in the
        // selection record, so setObjectGroupId does not change the result.
        if (((ICatalog) getContainer()).isLookupTable())
            restrictWithSelectionACGs = false;
        else
            restrictWithSelectionACGs = !(currentContext
                    .getSecurityContext()).hasAccessToObjectActionForUser(currentContext
                    .getSecurityContext().getUserId(), currentContext.getCompanyId(),
                    ObjectActionInfo.Catalog__view_items, getContainer().getObjectGroupId());
        // When the user lacks the view items action on the catalog, the items
        // query is restricted to the ids returned by the security sub query.
        // Lookup tables are never restricted this way.
        String sql = "\n SELECT ITM_ID \n" + "   FROM TCTG_ITM_ITEM \n"
                + "   WHERE ITM_COMPANY_ID = " + currentContext.getCompanyId() + "\n"
                + "   AND ITM_CONTAINER_ID = " + m_ctg.getId() + "\n"
                + "   AND ITM_VERSION_ID <= " + m_ctg.getVersionId() + "\n"
                + "   AND ITM_NEXT_VERSION_ID >= " + m_ctg.getVersionId()
                + (restrictWithSelectionACGs ? "               AND itm_id in ( "
                        + TrigoTreeView.getSecuritySubQueryForItems(m_ctg.getId(),
                                Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, m_ctg.getVersionId())
                        + " ) " : "");
        return sql;
    }

    public IItemSet getItemSet(boolean readOnly) throws AustinException {
        // Wraps a new id source from getIdSource in an item set over this catalog.
        return new ItemSet(m_ctg, getIdSource(), readOnly);
    }

    public void toDB() throws AustinException {
        toDB(false);
    }

    /**
     * Always throws, because this selection is not stored and cannot be deleted; checkReference is
     * not read.
     */
    public int delete(boolean checkReference) throws AustinException {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB));
    }

    public String getType() {
        return m_db_sel.getSelectionType();
    }

    public int getId() {
        return m_db_sel.getSelectionId();
    }

    public String getName() {
        return m_db_sel.getSelectionName();
    }

    public String getHiddenFlag() {
        return m_db_sel.getHiddenFlag();
    }

    public IContainer getContainer() {
        return m_ctg;
    }

    public ISelection getSelection() {
        return this;
    }

    /**
     * The id stays whatever the record was built with.
     */
    public void setId(int newId) {
        // do nothing
    }

    public void setName(String name) {
        // do nothing

    }

    public void setObjectGroupId(int obgId) {
        // A value of -1 leaves the record's object group unchanged.
        if (-1 != obgId) {
            m_db_sel.setObjectGroupId(obgId);
        }
    }

    public int getObjectGroupId() throws AustinException {
        return m_db_sel.getObjectGroupId();
    }

    /**
     * Counts through a new id source on every call, so the size is not cached.
     */
    public int size() {
        return getIdSource().size();
    }

    public IIdSource getIdSource() {
        return new ItemIdSource(this);
    }

    /**
     * Throws whatever failIfExists is; the no-argument toDB also ends here.
     */
    public void toDB(boolean failIfExists) throws AustinException {
        throw new RuntimeException(AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB));
    }

}
