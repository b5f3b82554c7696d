/*
 * Renders the parameter-editing form for one module instance. The instance's stored parameters are
 * grouped by display name into value lists, and reserved keys for the instance, sub-menu,
 * effective company and user are added. The instance's module class is then found by name and
 * loaded reflectively, and it produces the form HTML for the form named per_form.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerParParams;
import com.ibm.ccd.common.gendb.GenPerParParamsTable;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;


public class EditParams
{

  /**
   * Returns one {display name, value} row per stored parameter of the instance, or null when the
   * lookup returns null.
   */
  private static String[][] getInstanceParams(AustinContext ctx, int instance_id) throws AustinException
  {
    GenPerParParams[] parms = GenPerParParamsTable.getByInstance(ctx.getDBContext(), ctx.getCompanyId(), instance_id);
    
    if (parms == null)
    {
      return null;
    }
    
    String res[][] = new String[parms.length][];
    for (int i=0; i<parms.length; i++)
    {
      res[i] = new String[]{parms[i].getDisplayName(), parms[i].getParamValue()};
    }
    
    return res;
  }
  
  /**
   * The caller reads only the first column of the first row, as the module class name.
   */
  private static String[][] getInstanceClassName(AustinContext ctx, int instance_id) throws AustinException
  {
    return QueryExec.getInstanceClassName(ctx.getDBContext(), ctx.getCompanyId(), instance_id);
  }  
  
  public static String getScreenHTML(AustinContext ctx, int instance_id, int subMenu, 
                                       int effCmpId, int user_id) throws AustinException
  {
    HashMap params = new HashMap();
    
    String dbRes[][] = getInstanceParams(ctx, instance_id);

    // group consecutive rows with the same parameter name into one value list
    for (int iName = 0; iName < dbRes.length; iName++)
    {
      ArrayList paramValues = new ArrayList();
      int iValue = iName;
      // Example: (Color,red), (Color,blue), (Size,10) give Color→[red,blue] and Size→[10]. A name
      // that reappears after other names starts a new list, which replaces the earlier one in the
      // map.
      while ( (iValue < dbRes.length) && 
              (StringUtils.checkString(dbRes[iValue][0]).equals(StringUtils.checkString(dbRes[iName][0]))) )
      {
        paramValues.add(StringUtils.checkString(dbRes[iValue][1]));
        iValue++;
      }
      // Leaves iName on the last row of the run, so the put uses the run's name and the for
      // increment starts at the next name.
      iName = (iValue > iName) ? (iValue - 1) : iName;
      params.put(dbRes[iName][0], paramValues);
    }
    
    ArrayList paramValues = new ArrayList();
    paramValues.add(instance_id+"");
    params.put("__instance_id__", paramValues);
       

    paramValues = new ArrayList();
    paramValues.add(subMenu+"");
    params.put("__subMenu__", paramValues);
    
    
    // user id and effective company id as module parameters
    paramValues = new ArrayList();
    paramValues.add(Integer.toString(effCmpId));
    params.put("__effCmpId__", paramValues);

    paramValues = new ArrayList();
    paramValues.add(Integer.toString(user_id));
    params.put("__user_id__", paramValues);
    
    // Every exception here, including an empty class-name result, a missing class or a class that
    // is not a UserModule, becomes an AustinException carrying the original exception text.
    try
    {
      dbRes = getInstanceClassName(ctx, instance_id);
      
      Class moduleClass = Class.forName(dbRes[0][0]);
      UserModule moduleClassObj = (UserModule)moduleClass.newInstance();
      String screenHTML = moduleClassObj.getParamFormHTML(ctx, "per_form", params);
      
      return screenHTML;

    } catch (Exception e)
    {
      throw new AustinException("Error in displaying screen<br>" + e);
    }
  }
  
}
