/*
 * Saves a module instance's parameters as name/value rows of the current company through the
 * generated parameter table. Both methods take the database context from the current thread's
 * resource and the company id from the current context, so both must be set on the calling thread.
 * Deleting first and then adding each pair replaces an instance's saved set; the class does not
 * enforce that order itself.
 */
package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPgcPmrParams;
import com.ibm.ccd.common.gendb.GenPgcPmrParamsTable;
import com.ibm.ccd.common.locale.ResourceList;

public class SaveParams {
    

    /** Copyright notice*/
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
            "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
            "Restricted Rights - Use, duplication or disclosure restricted by " +
            "GSA ADP Schedule Contract with IBM Corp.";
    
    /** This is the header for CVS */
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP004/src/java/com/ibm/ccd/customization/common2/SaveParams.java#1 $";

    /** This is the tag name for CVS */
    private static final String cvsTagName = "$Name:  $";

    /**
     * The delete is keyed by the current company id as well as instance_id.
     */
    public static void deleteOldParams(int instance_id)
    throws AustinException{
        GenPgcPmrParamsTable.delByInstance(
                ThreadResource.getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(),
                instance_id);
    }

    public static void addNewParam(int instance_id,
                                   String param_name, 
                                   String param_value)
    throws AustinException{
        // The context is held once so the company id and the error message lookup come from the
        // same context.
        AustinContext ctx = AustinContext.getCurrentContext();
        int resUpd = GenPgcPmrParamsTable.insert(
                       ThreadResource.getResourceForCurrentThread().getDBContext(),
                           new GenPgcPmrParams(
                                   ctx.getCompanyId(),
                                   instance_id,
                                   param_name,
                                   param_value));
        // A result of 0 means no row was inserted, and it becomes a localized AustinException so
        // the caller sees the failure.
        if (resUpd == 0) {
            throw new AustinException(ctx.getErrorMessage(
                            ResourceList.CUSTOMIZATION_ERROR_UPDATING_PARAMETERS_FOR_MODULE, null));
        }
    }
}
