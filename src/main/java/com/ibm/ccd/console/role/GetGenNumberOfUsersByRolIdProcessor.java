package com.ibm.ccd.console.role;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IRsProcessor;
import com.ibm.ccd.common.error.AustinException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/**
 * Internal Helper class to be used while iterating through a resultset of role ids and their numbers of users
 */
class GetGenNumberOfUsersByRolIdProcessor implements IRsProcessor {
    /**
     * Builds a map from role id to user count, read from columns 1 and 2. If a role id repeats,
     * the last row's count wins.
     */
    public Object process(ResultSet resultSet) throws AustinException, SQLException {
        // marks the resultset iteration in the performance log
        String this_function = "RoleSet::GetGenNumberOfUsersByRolIdProcessor::ReadingResultSet";
        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

        Map roleIdToNumberOfUsersMap = new HashMap();
        while (resultSet.next()) {
            // Keys are strings, so callers must look up by the id's text form. A SQL NULL id reads
            // as 0.
            String sRoleId = "" + resultSet.getInt(1);
            Integer iNumberOfUsers = new Integer(resultSet.getInt(2));
            roleIdToNumberOfUsersMap.put(sRoleId,iNumberOfUsers);
        }

        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

        return roleIdToNumberOfUsersMap;
    }
}
