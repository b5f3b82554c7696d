/*
 * Selects every category node of one category tree version as the entries of a selection. The
 * constructor builds the selection record from the tree and passes the record and the tree to the
 * EntireContainerSelection base. toSql then reads the company, tree id and version through the
 * base class getters. Ids are read through CategorySelectionIdSource, and no structured query
 * object is built.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.EntireContainerSelection;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * Represents a selection of all entry from nodes in a category tree.
 *
 */

public class EntireCategoryTreeEntrySelection extends EntireContainerSelection {

    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public EntireCategoryTreeEntrySelection(ICategoryTree ctr) throws AustinException {
        GenCtgSelSelection sel = null;

        AustinContext ctx = AustinContext.getCurrentContext();

        // The tree's own id is passed both as the container id and as the category tree id of the
        // record.
        sel = new GenCtgSelSelection(ctx.getCompanyId(), ctr.getId(), ctr.getVersionId(), ctx
                .getMessage(ResourceList.CONTENT_INFO_ENTIRE_CATEGORY_TREE, null), Checks
                .checkSelectionId(null), SelectionTypeEnum.ENTIRECATEGORYTREE_ENUM
                .db, ctr.getId(), SelectionTypeEnum.VISIBLESELECTION_ENUM
                .db, ctr.getObjectGroupId());
        setDBObj(sel);
        setContainer(ctr);
    }

    /**
     * When getCount is true, the category id query is wrapped as SELECT COUNT(1) FROM ( ... ),
     * which returns one count row instead of the ids.
     */
    public String toSql(boolean getCount) throws AustinException {
        boolean restrictWithSelectionACGs = false;
        AustinContext currentContext = AustinContext.getCurrentContext();

        // A user without the view hierarchy nodes action on the tree's object group sees only the
        // categories returned by the security sub query. That sub query receives the default
        // catalog id, the tree id, this selection's id and the version.
        if (!(currentContext.getSecurityContext()).hasAccessToObjectActionForUser(
                currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId(),
                ObjectActionInfo.Hierarchy__view_hierarchy_nodes,
                getContainer().getObjectGroupId()))
            restrictWithSelectionACGs = true;
        // A row matches when the tree version lies between CAT_VERSION_ID and CAT_NEXT_VERSION_ID
        // inclusive, the same range test that catalog items use.
        String sql = "\n"
                + (getCount ? "\n SELECT COUNT(1) FROM ( " : "")
                + "\nSELECT CAT_ID \n"
                + "   FROM TCTG_CAT_CATEGORY \n"
                + "   WHERE CAT_COMPANY_ID = "
                + currentContext.getCompanyId()
                + "\n"
                + "   AND CAT_CONTAINER_ID = "
                + getContainer().getId()
                + "\n"
                + "   AND CAT_VERSION_ID <= "
                + getContainer().getVersionId()
                + "\n"
                + "   AND CAT_NEXT_VERSION_ID >= "
                + getContainer().getVersionId()
                + (restrictWithSelectionACGs ? "               AND cat_id in ( "
                        + TrigoTreeView.getSecuritySubQueryForCategories(
                                Checks.CATALOG_ID_DEFAULT_VALUE, getContainer().getId(), getId(),
                                getContainer().getVersionId(), false) + " ) " : "") + ("\n")
                + (getCount ? "\n ) " : "");

        return sql;
    }

    /**
     * Returns null, so the string from toSql is the only query form.
     */
    public SelectFromWhere toSqlQuery() throws AustinException {
        return null;
    }

    public IIdSource getIdSource() {
        return new CategorySelectionIdSource(this);
    }

}
