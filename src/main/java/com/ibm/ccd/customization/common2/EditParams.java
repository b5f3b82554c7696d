/*
 * Produces the parameter-editing form for one module instance. getScreenHTML reads the instance's
 * stored parameters as name and value pairs, merges consecutive rows with the same name into one
 * list per name, and adds four reserved entries for instance id, submenu, effective company id and
 * user id. It then looks up the instance's module class name, creates it as a UserModule and
 * returns the HTML from its getParamFormHTML for a form named pgc_form.
 */
package com.ibm.ccd.customization.common2;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPgcPmrParams;
import com.ibm.ccd.common.gendb.GenPgcPmrParamsTable;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class EditParams {
    public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. "
	+ "Copyright Acme Software 2000, 2007 - All Rights Reserved. "
	+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by "
	+ "GSA ADP Schedule Contract with Acme Software";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/customization/common2/EditParams.java#1 $";
    private static final String cvsTagName = "$Name:  $";


    private static String[][] getInstanceParams(AustinContext ctx, int instance_id) throws AustinException {
	GenPgcPmrParams[] parms;
	String[][] res;

	parms = GenPgcPmrParamsTable.getByInstance(ctx.getDBContext(), ctx.getCompanyId(), instance_id);
	if (parms == null)
	    return (String[][])null;
	// Each row becomes a pair of display name and value; the display name later serves as the
	// parameter's map key.
	res = new String[parms.length][];
	for (int i = 0; i < parms.length; i++) {
	    res[i] = new String[]{ parms[i].getDisplayName(),
				   parms[i].getParamValue() };
	}
	return res;
    }

    private static String[][] getInstanceClassName(AustinContext ctx, int instance_id) throws AustinException {
	return QueryExec.getInstanceClassName(ctx.getDBContext(), ctx.getCompanyId(), instance_id);
    }

    public static String getScreenHTML(AustinContext ctx, int instance_id, int subMenu, int effCmpId, int user_id) throws AustinException  {

	String[][] dbRes;
	String screenHTML;

	int iName, iValue;
	HashMap params;
	UserModule moduleClassObj;
	Class moduleClass;

	/* Get a list of all the parameters for the instance */
	params= new HashMap();
	dbRes = EditParams.getInstanceParams(ctx, instance_id);
	// Rows must arrive grouped by name; if one name appears in two separate runs, the later run's
	// list replaces the earlier one in the map.
	for (iName = 0; iName < dbRes.length; iName++) {
	    ArrayList paramValues = new ArrayList();
	    /* Collect the values of consecutive rows sharing the same parameter name */
	    for (iValue = iName; iValue < dbRes.length
		      && StringUtils.checkString(dbRes[iValue][0])
			 .equals(StringUtils.checkString(dbRes[iName][0]));
		 iValue++) {

	    	paramValues.add(StringUtils.checkString(dbRes[iValue][1]));

		}
	    // Moves iName to the last row of the run; for example, if rows 0 and 1 are both named a,
	    // iValue stops at 2, iName becomes 1, the list is stored and the next pass starts at row
	    // 2.
	    iName = iValue > iName ? iValue - 1 : iName;
	    params.put(dbRes[iName][0], paramValues);
	}

	/* Add extra arguments to the list too */
	ArrayList paramValues = new ArrayList();
            paramValues.add(Integer.toString(instance_id));
	    params.put("__instance_id__", paramValues);

	paramValues = new ArrayList();
		paramValues.add("" + subMenu); //submenu
	    params.put("__subMenu__", paramValues);

	paramValues = new ArrayList();
	paramValues.add(Integer.toString(effCmpId));
	params.put("__effCmpId__", paramValues);

	paramValues = new ArrayList();
	paramValues.add(Integer.toString(user_id));
	params.put("__user_id__", paramValues);

	/* Get the module class instance for that instance */
	try {
	    // Only the first column of the first row is used as the class name. Every failure in the
	    // lookup or in the module's own code is wrapped in an AustinException.
	    dbRes = EditParams.getInstanceClassName(ctx, instance_id);
	    moduleClass = Class.forName(dbRes[0][0]);
	    moduleClassObj = (UserModule)moduleClass.newInstance();
	    screenHTML = moduleClassObj.getParamFormHTML(ctx, "pgc_form", params);
	}
	catch (Exception e) {
	    throw new AustinException(e);
	}

	return screenHTML;
    }
}
