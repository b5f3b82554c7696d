/*
 * Defines a selection that covers every item of one catalog. The constructor builds a selection
 * record from the catalog's company, id, version, primary category tree and object group, under a
 * localized name and the entire-catalog type, then binds the catalog as the container. toSql reads
 * that container to build SQL over the item table, filtered by company, container and version
 * window. It can wrap the query in a row count and can restrict it with a security subquery. Ids
 * are served through an ItemSelectionIdSource built on this selection.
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
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.view.TrigoTreeView;
import com.ibm.ccd.element.common.EntireContainerSelection;
import com.ibm.ccd.element.interfaces.IIdSource;

/**
 * A <code>CatalogEntrySelection</code> pointing to an
 * entire Catalog.
 **/

public class EntireCatalogEntrySelection extends EntireContainerSelection 
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$		

	/**
	 * Written into the SQL straight after ITM_ID, so it serves as the result column's alias,
	 * itm_id.
	 */
	public static final String COLUMN_NAME_FOR_ENTRYITERATOR = "itm_id"; //$NON-NLS-1$

	public EntireCatalogEntrySelection( ICatalog ctg ) 
	throws AustinException
	{
	    AustinContext ctx = AustinContext.getCurrentContext();
		// The record uses the visible-selection code as its hidden flag and the catalog's primary
		// category tree where a category id is expected.
		GenCtgSelSelection sel = 
			new GenCtgSelSelection( ctx.getCompanyId(), ctg.getId(), ctg.getVersionId(),
				ctx.getMessage( ResourceList.CONTENT_INFO_ENTIRE_CATALOG, null ),
				Checks.checkSelectionId( null ), SelectionTypeEnum.ENTIRECATALOG_ENUM.db,
				ctg.getPrimaryCategoryTreeId(), SelectionTypeEnum.VISIBLESELECTION_ENUM.db,
				ctg.getObjectGroupId() );
		setDBObj(sel);
		setContainer(ctg);
	}

	/**
	 * Get SQL selecting the ids of all items of the catalog.
	 * 
	 * @param getCount get the count retrieval query
	 *  
	 * @return SQL string (<code>String</code>)
	 * 
	 * @exception AustinException
	 **/
	public String toSql( boolean getCount )
    	throws AustinException
	{
	    // Lookup tables skip the access check, so they are never restricted. Other catalogs get
	    // the security subquery only when the current user lacks the view-items action on the
	    // catalog's object group.
	    boolean restrictWithSelectionACGs = false;
	    AustinContext currentContext = AustinContext.getCurrentContext();
	    if (!getContainer().isLookupTable())
	    {
		    if (!currentContext.getSecurityContext().hasAccessToObjectActionForUser(
		    			currentContext.getSecurityContext().getUserId(), currentContext.getCompanyId()
		    			, ObjectActionInfo.Catalog__view_items, getContainer().getObjectGroupId()))
		    	restrictWithSelectionACGs = true;
	    }
        // A row matches when ITM_VERSION_ID is at most the container version and
        // ITM_NEXT_VERSION_ID is at least that version. For a container at version 5, a row
        // spanning 3 to 7 is included and a row spanning 6 to 9 is not. With getCount true, the
        // whole select is wrapped as SELECT COUNT(1) FROM ( ... ).
        return new StringBuilder().append( "" )
        .append ( getCount ? "\n SELECT COUNT(1) FROM ( " : ""  )
        .append("\nSELECT ITM_ID " )  //$NON-NLS-1$
                .append( EntireCatalogEntrySelection.COLUMN_NAME_FOR_ENTRYITERATOR)  
                .append("\n   FROM TCTG_ITM_ITEM \n   WHERE ITM_COMPANY_ID = ").append( currentContext.getCompanyId() ) //$NON-NLS-1$
                .append("\n   AND ITM_CONTAINER_ID = ").append( getContainer().getId() ) //$NON-NLS-1$
                .append("\n   AND ITM_VERSION_ID <= ").append( getContainer().getVersionId() ) //$NON-NLS-1$
                .append("\n   AND ITM_NEXT_VERSION_ID >= ").append( getContainer().getVersionId() ) //$NON-NLS-1$
		        .append( restrictWithSelectionACGs
	        		? "               AND itm_id in ( " + TrigoTreeView.getSecuritySubQueryForItems( 
	        		getContainer().getId(), Checks.CATEGORY_TREE_ID_DEFAULT_VALUE, 
	        		getContainer().getVersionId()
	        		) + " ) "
	        	: "" )
	        	.append ( getCount  ? "\n ) " : ""  ).toString();  //$NON-NLS-1$ //$NON-NLS-2$
	}

    /** Return selectFromWhere model. Method is not applicable.
     * @throws AustinException
     * @return null
     * */
	public SelectFromWhere toSqlQuery()
	    throws AustinException
	{
	    return null; 
	}

	
	public IIdSource getIdSource() {
		return new ItemSelectionIdSource( this );
	}

}
