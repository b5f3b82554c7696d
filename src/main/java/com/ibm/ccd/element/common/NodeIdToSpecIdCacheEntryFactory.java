/*
 * Cache loader that maps a node id to the id of its owning spec by running a query on the current
 * thread's DB context.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.cache.PimCacheEntryFactory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;

public class NodeIdToSpecIdCacheEntryFactory extends PimCacheEntryFactory
{
    @Override
    public Object pimFetchEntry(Object key)
    {
        try
        {
            // The key must be an Integer; any other type throws ClassCastException, which is then
            // wrapped below.
            Integer nodeId = (Integer)key;
            AustinContext.getCurrentContext().getCompanyId();
            IQuery q = QueryExec.getOwningSpecIdForNodeIdNoVersionQ(ThreadResource.getResourceForCurrentThread().getDBContext(),nodeId);
            int[] ids = (int[])q.execute(Int1DProcessor.inst());
            // No row yields null; when several ids come back, only the first is used.
            if(ids==null || ids.length<=0)
                return null;
            
            return new Integer(ids[0]);
        }
        catch(Exception e)
        {
            // Any failure, including query errors, is rethrown wrapped in an AustinException.
            throw new AustinException(e);
        }
    }

}
