/*
 * Describes a static, visible selection of the items mapped to one category of one category tree
 * in a catalog. Construction records the tree and category ids and attaches a selection database
 * object for the catalog's current version. toSql turns that into a query on the item-category
 * map, limited to the catalog's company, version window and, for users without catalog-wide view
 * rights, a security subquery. Entry sets and id sources produced here wrap this selection again.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.StaticEntrySelection;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

public class ItemsInCategorySelection
extends StaticEntrySelection
{
    public static final String
    copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Category id that toSql puts into its icm_category_id filter.
     */
    private int _catId;
    /**
     * Category tree id that toSql uses both in its filter and in the security subquery.
     */
    private int _ctrId;

    /**
     * Public and mutable, so callers can replace it; getTopWithClause returns whatever it holds at
     * that time.
     */
    public String _topWithClause = "\n ";



    private static Logger logger = 
        Logger.getLogger(SQLConstJava.class.getName());  

    public
    ItemsInCategorySelection(
        ICatalog    ctg,
        ICategory   cat
    )
        throws AustinException
    {
        // Takes the ids from the category and its tree and passes an empty selection name.
        this( ctg, cat.getCategoryTree().getId(), cat.getId(), "" );

    }

    public
    ItemsInCategorySelection(
        ICatalog    ctg,
        int         categoryTreeId,
        int         categoryId,
        String      name
    )
        throws AustinException
    {
        super();

        // Must be set before setDBObj below, because the DB object is built from getContainer()'s
        // id and version.
        m_container = ctg;

        // The container id appears twice, and the selection is created with the default selection
        // id, static type and visible type in the catalog's object group.
        setDBObj(
                  new GenCtgSelSelection(
                                                    AustinContext.getCurrentContext().getCompanyId(),
                                                    getContainer().getId(),
                                                    getContainer().getVersionId(),
                                                    name,
                                                    Checks.SELECTION_ID_DEFAULT_VALUE,
                                                    SelectionTypeEnum.STATICSELECTION_ENUM.db,
                                                    getContainer().getId(),
                                                    SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
                                                    ctg.getObjectGroupId()
                                                  )
                );

        // Stored after the DB object, and only read later by toSql.
        _ctrId = categoryTreeId;
        _catId = categoryId;
    }

    public ICatalog
    getCatalog(
    )
    {
        return (ICatalog)this.getContainer();
    }

    public int
    [] getItemList(
    )
        throws AustinException
    {
        throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED ) );
    }
    public ITrigoObjectSet
    getTrigoObjectSet(
    )
        throws AustinException
    {
        throw new RuntimeException( AustinContext.getCurrentContext().getMessage( ResourceList.CONTENT_ERROR_NOT_IMPLEMENTED ) );
    }

    public IIdSource
    getIdSource(
    )
    {
        // A new id source is created on each call, always bound to this selection.
        return new ItemSelectionIdSource( this );
    }

    public String
    getTopWithClause(
    )
        throws AustinException
    {
        return _topWithClause;
    }



    /**
     * Builds a SELECT of item ids, or a count query when getCount is true. A row matches when its
     * version range covers the catalog's version: version_id <= v and next_version_id >= v. With
     * catalog version 5, a row with version 3 and next version 7 is included.
     */
    public String
    toSql(
        boolean getCount
    )
        throws AustinException
    {

        // anyone who has the right "view_items" action on the catalog will see everything
 
        boolean restrictWithSelectionACGs = false;
        AustinContext currentContext = AustinContext.getCurrentContext();
        // The check is made against the catalog's object group for the current user and company;
        // only users without Catalog__view_items get the extra subquery.
        if(!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
            currentContext.getSecurityContext().getUserId(), 
            currentContext.getCompanyId(), 
            ObjectActionInfo.Catalog__view_items, 
            getCatalog().getObjectGroupId()))
        {
            restrictWithSelectionACGs = true;
        }

        // All values put into the SQL text are ints from the context, the container or the stored
        // ids.
        SelectFromWhere sfw = new SelectFromWhere(
            "icm_item_id AS itm_id",
            "tctg_icm_item_category_map",
            "icm_company_id = "     + currentContext.getCompanyId()   +
            "\n   AND icm_catalog_id = " + getContainer().getId()   +
            "\n   AND icm_cat_tree_id = "    + _ctrId         +
            "\n   AND icm_category_id = "    + _catId         +
             "\n   AND icm_version_id <= "    + getContainer().getVersionId() +
            "\n   AND icm_next_version_id >= "    + getContainer().getVersionId() +
            ( 
                    restrictWithSelectionACGs ?
                "               AND icm_item_id in ( " 
                    + TrigoTreeView.getSecuritySubQueryForItems(getContainer().getId(), _ctrId, getContainer().getVersionId()) 
                    + " ) "
                            : "" 
            )
        );
                                                                                                          
        // Both queries share the same WHERE text, so counts always match the rows a list query
        // would return.
        if ( getCount )
        {
                return sfw.getCountQuery();
        }
        return sfw.getQuery();
    }

    public IEntrySet
    getEntrytSet(
        boolean readOnly
    )
        throws AustinException
    {
        // The readOnly flag is passed straight to ItemSet, together with a new id source for this
        // selection.
        return new ItemSet( (ICatalog)getContainer(), getIdSource(), readOnly );
    }

}
