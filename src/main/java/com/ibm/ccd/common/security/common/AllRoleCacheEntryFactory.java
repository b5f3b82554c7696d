/*
 * Loads one role row for the cache, reading the key as the decimal role id and querying through
 * the current thread's database context.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.cache.PimCacheEntryFactory;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;

public class AllRoleCacheEntryFactory extends PimCacheEntryFactory
{
    public Object pimFetchEntry(Object key)
    {
        try
        {
            String sKey = (String)key;
            int roleId = Integer.parseInt(sKey);
            GenSecRolRole role = GenSecRolRoleTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),roleId);
            return role;
        }
        catch (Exception e)
        {
           // Any failure, including a non-String or non-numeric key, is rethrown wrapped in
           // AustinException.
           throw new AustinException(e);
        }
    }
}
