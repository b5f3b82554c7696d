/*
 * Declares a source of entry ids tied to one container, whose ids can be ordered by a single node
 * and direction.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;

/**
 *  Identifies an object that retrieves entry ids from a certain source.
 */
public interface IEntryIdSource extends IIdSource {
    public static final int FAKE_NODE_ID_CATEGORY_NAME_PATH = -101;
    public static final int FAKE_NODE_ID_CATEGORY_LEVEL = -104;
    
	public IContainer getContainer();

	public boolean isSortOrderDefined();

	public int getSortingNodeId();

	public SortingOrderEnum getSortingOrder();

	/**
	 * Sets the node, database type and order together; only the node and order can be read back
	 * here.
	 */
	public void setSortParameters(int nodeId, DbTypeEnum dbType, SortingOrderEnum sortingOrder);

	static final String copyright = IConstants.copyright;	
}
