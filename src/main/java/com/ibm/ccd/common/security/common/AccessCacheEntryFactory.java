/*
 * Builds the cached access value for a bracket-tagged key. It parses role, user, company and
 * object group ids from the key and picks one of three database queries based on which ids are
 * present. It then converts the query rows to a hex string through ObjectTypeAccessHandler. A
 * failure in the query step is printed and gives an empty string rather than an exception.
 */
package com.ibm.ccd.common.security.common;

import com.ibm.ccd.cache.MdmCacheEntryFactory;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;

import java.util.StringTokenizer;

public class AccessCacheEntryFactory implements MdmCacheEntryFactory {

    public Object fetchEntry(Object key) {
        int roleId = -1;
        int userId = -1;
        int companyId = -1;
        int objectGroupId = -1;
        // Splitting on "[" gives tokens such as "u]5", and a tag of r, u, o or c is followed by an
        // int, so "[u]5[c]2[o]7" yields user 5, company 2, object group 7 and leaves role at -1.
        // Unknown tags are ignored, a repeated tag keeps its last value, and a non-numeric id
        // throws NumberFormatException here, outside the try.
        StringTokenizer stringTokenizer = new StringTokenizer((String) key, "[");
        while (stringTokenizer.hasMoreTokens()) {
            String s = stringTokenizer.nextToken();
            if (s.indexOf("r]") == 0) {
                String sRoleId = s.substring(2);
                roleId = Integer.parseInt(sRoleId);
            }
            else if (s.indexOf("u]") == 0) {
                String sUserId = s.substring(2);
                userId = Integer.parseInt(sUserId);
            }
            else if (s.indexOf("o]") == 0) {
                String sObjectGroupId = s.substring(2);
                objectGroupId = Integer.parseInt(sObjectGroupId);
            }
            else if (s.indexOf("c]") == 0) {
                String sCompanyId = s.substring(2);
                companyId = Integer.parseInt(sCompanyId);
            }
        }
        try {
            AustinContext.getCurrentContext();
            String sAccess = null;
            // Branches run from the most specific id set to the least, so the example key above
            // falls to the user query because no role is set.
            if (userId != -1 && companyId != -1 && 
                objectGroupId != -1 && roleId != -1) {
                String res[][] = QueryExec.objectAccessForUserRole(ThreadResource.getResourceForCurrentThread().getDBContext(), userId, roleId, companyId, objectGroupId);
                sAccess = ObjectTypeAccessHandler.getAccessHexString(res);
            }
            else if(userId != -1 && companyId != -1 && objectGroupId != -1) {
               String[][] res = QueryExec.objectAccessForUserId(ThreadResource.getResourceForCurrentThread().getDBContext(), userId, companyId, objectGroupId);                
               sAccess = ObjectTypeAccessHandler.getAccessHexString(res);                 
            } 
            else if(roleId != -1 && objectGroupId != -1) {
                String[][] res = QueryExec.objectAccessForRole(ThreadResource.getResourceForCurrentThread().getDBContext(), roleId, objectGroupId);
                sAccess = ObjectTypeAccessHandler.getAccessHexString(res);
            } else {
            	Thread.dumpStack();
                System.out.println("Odd key for cache: Could not find security for key = "+key);                
                sAccess = "";
            }
            return sAccess;
        }
        catch (Exception e) {
            e.printStackTrace();
            System.out.println("e = " + e);
            return "";
        }
    }
}
