package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.web.webobjects.ILinearDataSource;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.DBTypeUtility;
import com.ibm.ccd.element.interfaces.IEntryIdSource;
import com.ibm.ccd.element.interfaces.IIdSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Base implementation for items data sources. Handles caching
 * 
 */
public class ItemDataSource implements ILinearDataSource {
	public static final String copyright =
    	    "Acme Confidential OCO Source Materials, 5725-E59. " +
    	    "Copyright Acme Ltd. 2000, 2020 All Rights Reserved. " +
    	    "The source code for this program is not published " +
    	    "or otherwise divested of its trade secrets, irrespective " +
    	    "of what has been deposited with the U.S. Copyright Office.";
   	// cache of items in the data source
	private int m_start = -1;
	private int m_end = -1;
	private static Logger logger = Logger.getLogger (Checks.class.getName());
	
	/**
	 * The id source providing them
	 */
	private IIdSource m_idSource ;
	/**
	 * The cache
	 */
	private int[] m_itemIds = null;
	/**
	 * the chunk size to use when fetching items
	 */
	private int m_prefetchSize = 1;
	protected List itemsList;
	
	public ItemDataSource(ICatalog ctg, List items){
		itemsList = items;
		AustinContext currentContext = AustinContext.getCurrentContext();
		StaticSelection sel = currentContext.getCatalogMgr().buildStaticSelection(ctg, currentContext.getMessage(ResourceList.CONTENT_INFO_MANUAL_SELECTION) + " " + new Date());
		MultiTypeList mtl = new MultiTypeList(1);
		StringBuffer sb = new StringBuffer();;
		sb.append("-1"); // Start list with dummy element to allow all in comma separators to be easier
		Catalog.m_ctgId = ctg.getId();
		for (Iterator it = items.iterator(); it.hasNext(); ) {
			int itemId = ((IItem)it.next()).getId();
			// As for an id set, only ids that pass the existence check reach the selection.
			if (Catalog.itemIdExistsAtVersion(itemId, Const.MAX_VERSION)) {
				mtl.addInt(itemId);
				sb.append(", " + itemId);
			}
		}

		sel.addItemIds(mtl);
		m_idSource = sel.getIdSource();
		
	}
	
	
	/**
	 * 	Builds an item data source from an id source
	 * 
	 * @param itemIdSource ItemIdSource
	 */
	public ItemDataSource(ItemIdSource itemIdSource) {
		m_idSource = itemIdSource;
	}
	/**
	 * 	Builds an item data source from an id set
	 * 
	 * @param ctg ICatalog
	 * @param itemIds int[]
	 * @throws AustinException 
	 */
	public ItemDataSource(ICatalog ctg, int[] itemIds) throws AustinException {
		AustinContext currentContext = AustinContext.getCurrentContext();
		StaticSelection sel = currentContext.getCatalogMgr().buildStaticSelection(ctg, currentContext.getMessage(ResourceList.CONTENT_INFO_MANUAL_SELECTION) + " " + new Date());
		ArrayList newSet = new ArrayList();
		int version_id = Const.MAX_VERSION;
		Catalog.m_ctgId = ctg.getId();
		for (int i = 0; i < itemIds.length; i++) {
			// Only ids that pass the existence check reach the selection.
			if(Catalog.itemIdExistsAtVersion(itemIds[i], version_id)){
				newSet.add(Integer.valueOf(itemIds[i]));
			}
		}
		int newSetSize = newSet.size();
		// If no id passes, the selection gets no ids at all.
		if (newSetSize > 0){
			
			MultiTypeList mtl = new MultiTypeList(newSetSize);
			StringBuffer sb = new StringBuffer(newSetSize*10);
			sb.append("-1"); // Start list with dummy element to allow all in comma separators to be easier
			for(Iterator it = newSet.iterator() ; it.hasNext() ; ){
				int itemId = (Integer)it.next();
				mtl.addInt(itemId);
				sb.append(", " + itemId);
			}
			

			sel.addItemIds(mtl);
		}
		m_idSource = sel.getIdSource();		
	}
	/**
	 * 	Builds an item data source from a selection
	 * 
	 * @param selection ISelection
	 */
	public ItemDataSource(ISelection selection) {
		m_idSource = selection.getIdSource();
	}
	
	public IIdSource getIdSource()
	{
		return m_idSource;
	}
	/**
	 * Sets the number of ids fetched at once; values below 1 are treated as 1.
	 * 
	 * @param prefetch int
	 */
	public void setPrefetchSize(int prefetch) {
		if (prefetch < 1)
			m_prefetchSize = 1;
		else
			m_prefetchSize = prefetch;
	}

	/**
	 * This method returns an Iterator over all the items in the data source between start and end
	 * 
 	 * @param ctg ICatalog
	 * @param start int
	 * @param end int
     * @return Iterator
	 */
	public Iterator getItemIterator(ICatalog ctg, int start, int end) throws AustinException {
		// Reuses the prefetched ids only when the window starts at the cached start and ends at
		// the cached end. Any other window is fetched from the id source and is not
		// cached.
		int[] ids = (start == m_start && end == m_end)
			? m_itemIds
			: m_idSource.getIds(start, end);
		return new ItemSet(ctg, ids, false).getIterator();
	}
	/**
	 * 	Clears the cache and passes the sort parameters on to the id source.
	 *  
	 * @param property String
	 * @param order SortingOrderEnum
	 */
	public void setSortParameters(String property, SortingOrderEnum order) {
		int nodeId; 
		DbTypeEnum oracleType;
		
		// The cache is reset before any early return, because a new sort order changes which id
		// sits at each index. Keeping it would make get() return ids in the old order.
		m_start = -1;
		m_end = -1;

		if (m_idSource == null || property == null)
			return;

		// A property with no comma or a non-numeric node id throws here. The fallback of -1 and
		// INVALID_TYPE_ENUM still passes the order on to the id source.
		try {
			nodeId = getNodeIdFromSortProperty(property);
			oracleType = DBTypeUtility.getDbTypeForBasicType(getTypeFromSortProperty(property));
		} catch (RuntimeException e) {
			nodeId = -1;
			oracleType = DbTypeEnum.INVALID_TYPE_ENUM;
			
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_SORT_PARAMETERS, new Object [] {property, order}), e);
		}

		((IEntryIdSource)m_idSource).setSortParameters(nodeId, oracleType, order); 
	}
	/**
	 * Method size.
	 * @return int
	 */
	@Override
	public int size() throws AustinException {
		// -1 means there is no id source, as opposed to an empty one.
		return (m_idSource != null) ? m_idSource.size() : -1 ;
	}
    
	/**
	 * Method toArray.
	 * @return Object[]
	 */
	@Override
	public Object[] toArray() throws AustinException {
		throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_ARRAY));
	}
    
	/**
	 * Method get.
	 * @param i int
	 * @return Object
	 */
	@Override
	public Object get(int i) throws AustinException {
		if (m_idSource != null) {
			if (i >= 0 && i < m_idSource.size()) {
				// find the range to prefetch into memory
				if (i < m_start || i >= m_end) {
					m_start = i;
					m_end = i + m_prefetchSize;
					m_itemIds = m_idSource.getIds(m_start, m_end);
				}
				// may throw an array out of bounds exception 
				int scaledIndex = i - m_start;
				return ((ICatalog)(((IEntryIdSource)m_idSource).getContainer())).getItemById(m_itemIds[scaledIndex]);
			}
			else {
				throw new AustinException (AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_OUT_OF_BOUNDS_ACCESS, new Object [] {Integer.valueOf(i)}));
			}
		}
		// Without an id source every index yields null instead of an out-of-bounds error.
		return null;
	}

	/**
	 * Method buildSortProperty.
	 * @param nodeId int
	 * @param type BasicTypeEnum
	 * @return String
	 */
	public static String buildSortProperty (int nodeId, BasicTypeEnum type) {
		// The format is the node id, a comma, then the type's string form. The parse methods below
		// split on the first comma.
		return nodeId + "," + type.toString();
	}
	
	/**
	 * Method getNodeIdFromSortProperty.
	 * @param prop String
	 * @return int
	 */
	public static int getNodeIdFromSortProperty (String prop) {
		// Takes the text before the first comma. No comma gives StringIndexOutOfBoundsException
		// and a non-number gives NumberFormatException; callers catch both as RuntimeException.
		return Integer.parseInt(prop.substring(0, prop.indexOf(',')));
	}
	
	/**
	 * Method getTypeFromSortProperty.
	 * @param prop String
	 * @return BasicTypeEnum
	 */
	public static BasicTypeEnum getTypeFromSortProperty (String prop) {
		try {
			// Takes the text after the first comma. Any failure yields null rather than an
			// exception.
			return BasicTypeEnum.getEnumFromStrValue(prop.substring(prop.indexOf(',') + 1));
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * Round-trip check: it prints "passed" only when build, parse and rebuild give the same
	 * string.
	 */
	public static class UnitTest01 {
		public static void main (String argv[]) {
			String str = ItemDataSource.buildSortProperty(123, BasicTypeEnum.STRING_ENUMERATION_ENUM);
			int node = ItemDataSource.getNodeIdFromSortProperty(str);
			BasicTypeEnum type = ItemDataSource.getTypeFromSortProperty(str);
			String str2 = ItemDataSource.buildSortProperty(node, type);
			System.err.println(str.equals(str2) ? "passed" : "failed");
		}
	}
}
