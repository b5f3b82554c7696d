/*
 * Turns a selection into an item count and windows of item ids for paged listing. size() works out
 * the count once, from one of three places: the in-memory id list of a static selection, a dynamic
 * selection's own size, or a count query wrapped around the selection SQL. getIds(start, end)
 * handles dynamic selections by slicing their ids in memory, first rewriting their order-by clause
 * if a sort node is set. For other selections it runs a sorted join query when a sort order is
 * set, and otherwise copies from the static id list or pages the selection SQL. The sort state
 * (_nodeId, _nodeType, _sortOrder) and _container come from the base class.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.SelectFromWhere;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.AbstractEntryIdSource;
import com.ibm.ccd.element.common.DBTypeUtility;

import javax.servlet.http.HttpServletRequest;

/**
 * An id source that returns items according to a given input selection.
 * 
 */
public class ItemIdSource extends AbstractEntryIdSource {
	public static final String copyright =
    	    "Acme Confidential OCO Source Materials, 5725-E59. " +
    	    "Copyright Acme Ltd. 2000, 2020 All Rights Reserved. " +
    	    "The source code for this program is not published " +
    	    "or otherwise divested of its trade secrets, irrespective " +
    	    "of what has been deposited with the U.S. Copyright Office.";

	/**
	 * -1 means not yet computed; size() stores its result here and this class never resets it.
	 */
	protected int m_size = -1;
	private ISelection m_selection;
	/**
	 * True for a StaticSelection whose id fails Checks.isSelectionIdValid and that has no category
	 * ids; such selections are counted and paged from their in-memory item ids without any SQL.
	 */
	private boolean bIsStaticSelectionWithIds ;

	public ItemIdSource(ISelection selection) {
		super(selection.getContainer());
		m_selection = selection;
		// Evaluated once at construction, so category ids added to the selection later do not
		// change which path size() and getIds() take.
		bIsStaticSelectionWithIds = (m_selection instanceof StaticSelection) &&
		!Checks.isSelectionIdValid(m_selection.getId()) &&
		((StaticSelection)m_selection).getCategoryIds().size() == 0 ;
	}
	public ItemIdSource(HttpServletRequest request, ISelection selection) {
		super(request, selection.getContainer());
		m_selection = selection;
		bIsStaticSelectionWithIds = (m_selection instanceof StaticSelection) &&
		! Checks.isSelectionIdValid(m_selection.getId()) &&
		((StaticSelection)m_selection).getCategoryIds().size() == 0 ;
	}

	/**
	 * Returns the number of items in the selection, computing it once.
	 * 
	 * @return int
	 */
	@Override
	public int size() throws AustinException {
		if (m_size == -1) {
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("SelectionSource::size");
			if ( bIsStaticSelectionWithIds ) {
				m_size = ((StaticSelection)m_selection).getItemIds().size() ;
			}
			else {
				if ( m_selection instanceof DynamicSelection ) {
					m_size = ((DynamicSelection)m_selection).getSize() ;
				}
				else {
					String query = m_selection.toSql(); 
					if (null==query){ //handle null query
						m_size = 0;
					}
					else{
					query = SQLConstJava.getSelectionIdSourceStr(query);
					// Only the first cell of the count query result is used, passed through
					// StringUtils.checkString with "0" as the alternative value before parsing.
					m_size = (Integer.parseInt(StringUtils.checkString(ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query)[0][0], "0"))) ;
					}
				}
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("SelectionSource::size");
		}
		return m_size;
	}

	/**
	 * Returns the item ids between start and end, sorted if sort parameters are set.
	 * 
	 * @param start int
	 * @param end int
	 * @return int[]
	 */
	@Override
	public int[] getIds(int start, int end) throws AustinException {
		int[] itemIds;
		String selection_sql = m_selection.toSql(); 
		// This check runs before every branch, so even a dynamic selection with null SQL yields an
		// empty array.
		if (null==selection_sql){ //the selection SQL may be null sometimes so handle this case.
			return new int[0];
		}
	    if(m_selection instanceof DynamicSelection){
	    	
			// A _nodeId of -1 means no sort node is set. Otherwise any text from the first
			// lowercase "order by" on is dropped, and " order by  item['<attribute path>'] ASC" or
			// DESC is appended. The rewritten query is stored back into the selection, so it stays
			// in effect for later calls.
			if (_nodeId != -1){
				String query = ((DynamicSelection)m_selection).getQueryString();
				if (query.contains("order by")) {
					String[] q = query.split("order by");
					query = q[0];
				}
				
				String attrPath = _container.getSpec().getINode(_nodeId).getPath();
				String sortOrder = _sortOrder ==  SortingOrderEnum.DESCENDING_ENUM ? "DESC" : "ASC";
				StringBuffer sOrderByClause = new StringBuffer();
				sOrderByClause.append(" order by ");
			
				sOrderByClause.append(" item['");
				sOrderByClause.append(attrPath);
				sOrderByClause.append("'] ");
				sOrderByClause.append(sortOrder);
				query += " " + sOrderByClause.toString();
				((DynamicSelection)m_selection).setQueryString(query);
				
			}
		    int[] allEntryIds = ((DynamicSelection)m_selection).getEntryIds();
		    // Only end is clamped. For example, with 25 ids a window of 20..30 becomes 20..25 and
		    // returns 5 ids.
		    end = end > allEntryIds.length ? allEntryIds.length : end;
		    int[] entryIdsInRange = new int[end-start];    
		
		    for( int i = start, j = 0; i < end; i++, j++) 
		      entryIdsInRange[j] = allEntryIds[i];
		
			return entryIdsInRange; 
	    }

		// Sorting depends only on the sort order not being UNDEFINED, not on _nodeId.
		boolean sort = (_sortOrder != SortingOrderEnum.UNDEFINED_ENUM);

		if(sort) {
			String query;
			if (m_selection instanceof CategorySelection){
			SelectFromWhere sql = ((CategorySelection)m_selection).getSql(); 
        		// Category selections build the query from their own FROM and WHERE parts.
        		// VARCHAR2 values are compared as UPPER(value), so string sorts ignore case, and
        		// only a descending order adds " DESC ".
        		query =SQLConstJava.getIdsQueryItemsCategorySelection(DBTypeUtility.getColumnNameForType(_nodeType), sql.getFrom(), _container.getId(), _container.getVersionId(),                     
				_container.getVersionId(), 
				 
				sql.getWhere() != null? " and " + sql.getWhere() : "", DBTypeUtility.getDbNullValueForType(_nodeType), sql.getQuery(),_nodeId,(_nodeType == DbTypeEnum.VARCHAR2_ENUM)?("UPPER(value)"):("value"),(_sortOrder == SortingOrderEnum.DESCENDING_ENUM)?" DESC ":"");
			}
			else{
			// For an entire-catalog selection the "itm_id IN (selection SQL)" filter is left out.
			// Otherwise it restricts the join to the selection's items.
			query =SQLConstJava.getIdOnLJoin(DBTypeUtility.getColumnNameForType(_nodeType), _nodeId, AustinContext.getCurrentContext().getCompanyId(), _container.getId(), _container.getVersionId(),                        
			!(SelectionTypeEnum.ENTIRECATALOG_ENUM.db.equals(m_selection.getType())) ? 
			"         AND itm_id IN ( " + selection_sql + " ) " : "", DBTypeUtility.getDbNullValueForType(_nodeType), selection_sql,(_nodeType == DbTypeEnum.VARCHAR2_ENUM)?("UPPER(value)"):("value"),(_sortOrder == SortingOrderEnum.DESCENDING_ENUM)?" DESC ":" ASC");
			}
			// The database context limits the sorted query to the start..end window, so only that
			// page of ids is read.
			IQuery queryObj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query, start, end);
			itemIds = (int[])queryObj.execute(Int1DProcessor.inst(true));
		}
		else{
			if ( bIsStaticSelectionWithIds ) {
				final int	ids[] = ((StaticSelection)m_selection).getItemIds().toArrayInt() ;
				// Both bounds are clamped. For example, with 10 ids a window of 8..15 becomes
				// 8..10 and copies ids 8 and 9.
				end = Math.max(0, Math.min(end, ids.length)) ;
				start = Math.max(0, start);
				itemIds = new int[end-start] ;
				System.arraycopy(ids, start, itemIds, 0, itemIds.length);
			}
			else {
				// An unsorted selection that is not a static id list is paged directly from its
				// own SQL.
				IQuery queryObj = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(selection_sql, start, end);
				itemIds = (int[])queryObj.execute(Int1DProcessor.inst(true));
			}		
		}
		return itemIds;
	}

	public ISelection getSelection(){return m_selection;}
}
