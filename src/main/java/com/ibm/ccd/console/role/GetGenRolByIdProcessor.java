/*
 * Turns each row of a role result set into a RoleObject and collects them in a map keyed by the
 * role id as a string. The loop is wrapped in perf-log begin and end iteration calls under one
 * label. If a role id repeats, the later row replaces the earlier one.
 */
package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Internal Helper class to be used while iterating through the resultset of the genref_GetRolByIdSet
 */
class GetGenRolByIdProcessor implements IRsProcessor {
    public Object process(ResultSet resultSet) throws AustinException, SQLException {
        // says we are processing the resultset posted upon executing getrolbyidset
        String this_function = "RoleSet::GetGenRolByIdProcessor::ReadingResultSet";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        Map roleIdToRoleMap = new HashMap();
        while (resultSet.next()) {
            GenSecRolRoleTable table = (GenSecRolRoleTable) GenSecRolRoleTable.inst();
            RoleObject role = new RoleObject(GenSecRolRoleTable.processRecord(resultSet));
            // Keys are Strings, so callers must look roles up with the string form of the id, not
            // an Integer.
            String sRoleId = role.getId() + "";
            roleIdToRoleMap.put(sRoleId,role);
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

        return roleIdToRoleMap;
    }
}
