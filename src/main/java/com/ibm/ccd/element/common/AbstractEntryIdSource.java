/*
 * Holds the container and sort settings that an entry-id source works with, and supplies getIds()
 * on top of the subclass's size() and getIds(from, to). If it was built with a servlet request
 * whose doit parameter is edit_selection_items and that carries start and count, getIds() returns
 * only that page of ids. Otherwise it returns the full range.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DbTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntryIdSource;

import javax.servlet.http.HttpServletRequest;

public abstract class AbstractEntryIdSource implements IEntryIdSource
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	protected IContainer _container;
	/**
	 * Starts undefined, so isSortOrderDefined() stays false until setSortParameters passes a
	 * defined order; the node id likewise stays -1 until then.
	 */
	protected SortingOrderEnum _sortOrder = SortingOrderEnum.UNDEFINED_ENUM;
	protected DbTypeEnum _nodeType = DbTypeEnum.INVALID_TYPE_ENUM;
	protected int _nodeId = -1;
    protected HttpServletRequest m_request = null;


	public AbstractEntryIdSource(IContainer container)
	{
		_container = container;
	}
    public AbstractEntryIdSource(HttpServletRequest request, IContainer container)
    {
         m_request = request;
        _container = container;
    }


	public void setSortParameters(int nodeIdToSortOn, DbTypeEnum nodeIdOracleType, SortingOrderEnum order)
	{
		_nodeType = nodeIdOracleType;
		_nodeId = nodeIdToSortOn;
		_sortOrder = order;
	}


	public SortingOrderEnum getSortingOrder()
	{
		return _sortOrder;
	}


	public int getSortingNodeId()
	{
		return _nodeId;
	}


	public IContainer getContainer()
	{
		return _container;
	}


	public boolean isSortOrderDefined()
	{
		return (_sortOrder != SortingOrderEnum.UNDEFINED_ENUM);
	}


    public int[] getIds() throws AustinException 
    {
        int iSize = size();
        if(m_request != null)
        {
            String doit = m_request.getParameter("doit");
            if(doit != null && doit.equalsIgnoreCase("edit_selection_items")) 
            {
                String start = m_request.getParameter("start");
                String count = m_request.getParameter("count");
                if((start != null) && (count != null))
                {
                    // A non-numeric start or count makes Integer.parseInt throw
                    // NumberFormatException, which propagates out of getIds.
                    int iStart  = Integer.parseInt(start);
                    int iCount  = Integer.parseInt(count);

                        // Only on the first query save the query's total number
                        //
                    if(start.equals("0"))
                    {
                        AustinContext.getCurrentContext().getSessionContext().saveIntoSession("search_total_numrows", new Integer(iSize));
                    }

                    // The end is clamped to the total: with 120 ids, start 100 and count 50, this
                    // calls getIds(100, 120).
                    return getIds(iStart, Math.min(iStart + iCount, iSize));
                }
            }
        }
        // No request, another doit value, or a missing start or count all fall through to the
        // whole range from 0 to size().
        return getIds(0, size());
    }
}
