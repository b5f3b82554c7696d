/*
 * Builds the HTML form for editing one personalized page: a page-name field and delete button, a
 * list of all available modules beside a list of the modules already on the page, buttons to move
 * entries between and within those lists, and a save button. getScreenHTML drives it, reading the
 * page name, the module catalogue and the page's module instances through the private helpers. The
 * selected list is labelled by loading each instance's module class by name and asking it for its
 * display name. All list handling runs in browser script that addresses document.per_form, so the
 * output must sit inside a form of that name.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerMdlModules;
import com.ibm.ccd.common.gendb.GenPerMdlModulesTable;
import com.ibm.ccd.common.gendb.GenPerPagPages;
import com.ibm.ccd.common.gendb.GenPerPagPagesTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webobjects.JSEventHandler;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;


public class CustomizePage
{

  
  /**
   * Returns the stored name of the page, or the localized default page label when no page row
   * matches page_id for the current company.
   */
  private static String getPageName(AustinContext ctx, int page_id) throws AustinException
  {
    String param[] = new String[1];
    
    GenPerPagPages dbRes = GenPerPagPagesTable.getById(ctx.getDBContext(), ctx.getCompanyId(), page_id);
    return dbRes != null ? dbRes.getPageName() : ctx.getMessage(ResourceList.GENERAL_INFO_MY_PAGE).toString();
  }
  
  /**
   * Converts every module definition into a row of {module id, module name, width}, and returns
   * null when the table lookup returns null.
   */
  private static String[][] getAllModules(AustinContext ctx) throws AustinException
  {     
    GenPerMdlModules[] mods = GenPerMdlModulesTable.getAll(ctx.getDBContext());
    
    if (mods == null)
    {
      return null;
    }
    
    String res[][] = new String[mods.length][];
    for (int i=0; i<mods.length; i++)
    {
      res[i] = new String[]{Integer.toString(mods[i].getModuleId()),
                            mods[i].getModuleName(),
                            mods[i].getWidth()};
    }
    
    return res;
  }
  
  /**
   * Callers read each row as instance id in column 0, module class name in column 4, and one
   * parameter name and value in columns 5 and 6, so an instance with several parameter values
   * spans several rows.
   */
  private static String[][] getPageModules(AustinContext ctx, int page_id) throws AustinException
  {
    return QueryExec.getPageDetails(ctx.getDBContext(), ctx.getCompanyId(), page_id);
  }
  
  /**
   * Returns two parallel arrays, instance ids at index 0 and display names at index 1, with one
   * entry per module instance. The grouping below relies on the rows of one instance, and the rows
   * of one parameter within it, being consecutive.
   */
  private static String[][] getUserListValuesTexts(AustinContext ctx, int page_id, int subMenu, 
                                                   int effCmpId, int user_id) throws AustinException
  {
    ArrayList values = new ArrayList();
    ArrayList texts = new ArrayList();
    String valuesArray[] = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
    String textsArray[] = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
    
    String[][] dbRes = getPageModules(ctx, page_id);
    
    // Each pass consumes one instance's run of rows. Example: rows (7,a,v1), (7,a,v2), (7,b,v3),
    // (9,...) give a→[v1,v2] and b→[v3] for instance 7, leave iRow at 2, and the loop increment
    // moves it to 3, the first row of instance 9.
    for (int iRow = 0; iRow < dbRes.length; iRow++)
    {
      HashMap modParams = new HashMap();
      
      int iNames = iRow;
      while ( (iNames < dbRes.length) && (dbRes[iNames][0].equals(dbRes[iRow][0])) )
      {
        ArrayList modParamValues = new ArrayList();
        int iValues = iNames;
        // Collects the values of one parameter name and stops at the first row with a different
        // instance or a different name.
        while ( (iValues < dbRes.length) && (dbRes[iValues][0].equals(dbRes[iRow][0])) &&
                StringUtils.checkString(dbRes[iValues][5], "").equals(dbRes[iNames][5]) )
        {
          modParamValues.add(StringUtils.checkString(dbRes[iValues][6]));
          iValues++;
        }
        // Leaves iNames on the last row of the parameter run, so the put uses that run's name and
        // the increment reaches the next parameter.
        iNames = (iValues > (iNames)) ? (iValues - 1) : (iNames);
        modParams.put(dbRes[iNames][5], modParamValues);
        iNames++;
      }
      
      // Moves iRow to the last row of this instance, so the for-loop increment skips the rows
      // already grouped.
      iRow = (iNames > iRow) ? (iNames - 1) : iRow;
      
      ArrayList modParamValues = new ArrayList();
      modParamValues.add(dbRes[iRow][0]);
      // Reserved keys are put after the stored parameters, so they replace any stored parameter
      // with the same name.
      modParams.put("__instance_id__", modParamValues);
      
      modParamValues = new ArrayList();
      modParamValues.add(subMenu+"");
      modParams.put("__subMenu__", modParamValues);
      
      // user id and effective company id as module parameters
      modParamValues = new ArrayList();
      modParamValues.add(Integer.toString(effCmpId));
      modParams.put("__effCmpId__", modParamValues);

      modParamValues = new ArrayList();
      modParamValues.add(Integer.toString(user_id));
      modParams.put("__user_id__", modParamValues);
      
      String modInstanceName=""; 
      try {
        // Any exception while loading, instantiating, casting or naming the module is swallowed
        // and leaves an empty label, but the instance id is still added to the list.
        Class moduleClass = Class.forName(dbRes[iRow][4]);
        UserModule moduleClassObj = (UserModule)moduleClass.newInstance();
        modInstanceName = moduleClassObj.getModuleName(ctx, modParams);
      } catch (Exception e){}
      values.add(dbRes[iRow][0]);
      texts.add(modInstanceName);
    }
    
    // toArray with a zero-length typed array allocates a String array of the list's size, so the
    // cast to String[] holds.
    valuesArray = (String[]) values.toArray(valuesArray);
    textsArray = (String[]) texts.toArray(textsArray);
    
    return new String[][] { valuesArray, textsArray };
  }
  
  public static String getScreenHTML(HttpServletRequest request, AustinContext ctx, int page_id, int subMenu, 
                                     int effCmpId, int user_id) throws AustinException
  {
    // Four columns. The header and footer rows span them with colSpan, and the selection row fills
    // them with the available list, add/remove buttons, selected list and up/down buttons.
    TableBean perTable = new TableBean(request, subMenu,
                                       ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_CUSTOMIZE_PAGE_PREFERENCES).toString(),
                                       4, /* # of cols */
                                       null, /* colWidth */
                                       null, /* rightCell */
                                       "");
    
    
    //header table
    String page_name = getPageName(ctx, page_id);
    String cols[] = new String[2];
    int colSpan[] = new int[2];
    // The value is single-quoted, so apostrophes become &#39; before the name goes into the
    // attribute.
    cols[0] = "<center>" +
              ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_PAGE_NAME_LABEL).toString() +
              ": <input type='text' name='page_name' size=30 maxlength=30 value='" +
              StringUtils.getRidOfLessThan(
               StringUtils.replaceString(page_name, "'", "&#39;")) + "'></center>";
    // The delete button only calls the client-side deletePage() and returns false, so the click
    // itself does not submit the form.
    cols[1] = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DELETE_BUTTON_LONG),
                                         ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_DELETE_PAGE).toString(),
                                         "onclick='deletePage(); return false'",
                                         true, ctx.getMessage(ResourceList.CATALOG_INFO_BUTTON_STRING_DELETE).toString());
    // 3 + 1 spans the table's four columns.
    colSpan[0] = 3;
    colSpan[1] = 1;
    
    perTable.addRow(cols, colSpan);

    //module selection table
    cols = new String[4];
    cols[0] = "<center>" + ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_AVAILABLE_MODULES).toString() + "</center>"; 
    cols[1] = "";
    cols[2] = "<center>" + ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_SELECTED_MODULES).toString() + "</center>";
    cols[3] = ""; 
    
    perTable.addRow(cols, new int[]{ 1, 1, 1, 1 });

    cols = new String[4];
    String[][] resAll = getAllModules(ctx);
    // values holds module ids and texts holds labels, index-aligned for SelectInputCtrl.
    String[] values = new String[resAll.length];
    String[] texts = new String[resAll.length];
    // Only these three stored module names are mapped to localized labels. Any other entry in
    // texts shows the stored module name.
    for (int i=0; i<resAll.length; i++)
    {
      values[i] = resAll[i][0];
		if ( resAll[i][1].equals("Alerts Module"))
		{
			texts[i] = ctx.getMessage(ResourceList.ADMIN_INFO_ALERTS_MODULE_TXT).toString();
		}
		else if ( resAll[i][1].equals("Approval Module"))
		{
			texts[i] = ctx.getMessage(ResourceList.APPROVALS_INFO_APPROVAL_MODULE).toString();
		}
		else if ( resAll[i][1].equals("Company Activity History"))
		{
			texts[i] = ctx.getMessage(ResourceList.ADMIN_INFO_ACTIVITY_HISTORY_TXT).toString();
		}
		else
		{
			texts[i] = resAll[i][1];
		}
    }
    SelectInputCtrl ctrl = new SelectInputCtrl(ctx, "availableList", texts, values);
    ctrl.setSize(10);
    ctrl.setStyle(SelectInputCtrl.STYLE_MULTI_LIST); //horizontal
    // Handler slot 1 copies the highlighted available modules into userList, the same script the
    // add button uses.
    ctrl.addJSEventHandler(1, new JSEventHandler("copyOptionHoriz(document.per_form.availableList, document.per_form.userList); return false;"));
    cols[0] = ctrl.toString();
    
    cols[1] = "<center>" +
      UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.PER_MAP_ADD),
                                 "onclick='copyOptionHoriz(document.per_form.availableList, document.per_form.userList); return false'",
                                 true) + 
      "</center>" +
      "<br>" + 
      "<center>" +
      UtilBean.getSubmitButtonJS(ctx, ctx.getMap(ResourceList.PER_MAP_REMOVE),
                                 "onclick='removeMultipleSelectedOption(document.per_form.userList); return false'",
                                 true) + 
      "</center>";

    // SelectInputCtrl takes texts before values, so index 1 (names) is passed ahead of index 0
    // (instance ids).
    String[][] userListValuesTexts = getUserListValuesTexts(ctx, page_id, subMenu, effCmpId, user_id);
    SelectInputCtrl ctrl1 = new SelectInputCtrl(ctx, "userList", userListValuesTexts[1], userListValuesTexts[0]);
    ctrl1.setSize(10);
    ctrl1.setStyle(SelectInputCtrl.STYLE_MULTI_LIST); // horizontal
    ctrl1.setDisplayNoOptionsMessage(false);
    ctrl1.setWidth("200 px");
    cols[2] = ctrl1.toString();
        
    // Up and down move the highlighted userList entry in the browser, which changes the order of
    // the selected modules in that list.
    cols[3] = "<center>" + 
      UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_UP_BUTTON),
                                 "onclick='moveOptionVert(document.per_form.userList, \"up\"); return false'",
                                 true, null) + 
      "<br>" + 
      UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_DOWN_BUTTON),
                                 "onclick='moveOptionVert(document.per_form.userList, \"down\"); return false'",
                                 true, null) + 
      "</center>";
      
    perTable.addRow(cols);

    //footer table
    cols = new String[1];
    colSpan = new int[1];
    // The commit button submits per_form, and colSpan 4 stretches it across the whole table.
    cols[0] = "<center>" +
              UtilBean.getSubmitButton(ctx.getImage(ResourceList.COMMON_IMAGE_COMMIT_BUTTON),
                                       ctx.getMessage(ResourceList.CUSTOMIZATION_INFO_SAVE_CHANGES_TO_PAGE).toString(), "per_form", true, null) + 
              "</center>";
    colSpan[0] = 4;
    
    perTable.addRow(cols, colSpan);
    
    return perTable.displayTable();
  }

}
