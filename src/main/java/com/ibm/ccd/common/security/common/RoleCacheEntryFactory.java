/*
 * Loads all roles a user holds within a company as a cache value, parsing both ids from the key
 * and running the roles query against the role table.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.common.cache.PimCacheEntryFactory;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;

public class RoleCacheEntryFactory extends PimCacheEntryFactory
{
    public Object pimFetchEntry(Object key)
    {
        try
        {
            String sKey = (String)key;
            // The user id sits between the first three characters and "[c]", and the company id
            // follows it, so "[u]12[c]3" gives pos 5, user 12 and company 3. A key without "[c]"
            // makes pos -1 and substring throws, which is wrapped below.
            int pos = sKey.indexOf("[c]");
            String sUserId = sKey.substring(3, pos);
            int userId = Integer.parseInt(sUserId);
            String sCompanyId = sKey.substring(pos + 3);
            int companyId = Integer.parseInt(sCompanyId);
            GenSecRolRole[] aRoles =
                    (GenSecRolRole[])
                        QueryExec.rolesForUserCompanyQ(ThreadResource.getResourceForCurrentThread().getDBContext(), userId, companyId).execute(GenSecRolRoleTable.inst());
            return aRoles;
        }
        catch (Exception e)
        {
           throw new AustinException(e);
        }
    }
    

}
