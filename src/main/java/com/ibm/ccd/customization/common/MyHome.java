/*
 * Builds the personalized home page. Each module instance on a page is rendered through its
 * UserModule class inside a framed table. The frames are laid out in a two-column grid, where wide
 * modules, and narrow ones with no narrow neighbour, take a full row. Module parameters are
 * regrouped from flat query rows before the module is called. For pages with a valid id, each
 * frame carries a minimize/maximize button posting my_home_form and, when the instance allows it,
 * an edit button posting edit_form. updateMinimizeValue writes an instance's minimized flag, and
 * getUserPages lists a user's pages by id and name.
 */
package com.ibm.ccd.customization.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerPagPages;
import com.ibm.ccd.common.gendb.GenPerPagPagesTable;
import com.ibm.ccd.common.gendb.GenPerPrfPreferences;
import com.ibm.ccd.common.gendb.GenPerPrfPreferencesTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;


public class MyHome
{
  
  
  /**
   * Provides the pages availible for a specific user
   *
   * @param ctx
   * @param user_id the user whose pages we are retrieving
   * @return 2D String array with each page being an element of the outermost array and the first and second elements the page_id and the page_name respectively
   * @throws AustinException
   */
  public static String[][] getUserPages(AustinContext ctx, int user_id) throws AustinException
  {
    GenPerPagPages[] pags = GenPerPagPagesTable.getByUser(ctx.getDBContext(), ctx.getCompanyId(), user_id);
    
    // A null lookup result is passed through as null, not as an empty array.
    if (pags == null)
    {
      return null;
    }
    
    String res[][] = new String[pags.length][];
    for (int i=0; i<pags.length; i++)
    {
      res[i] = new String[]{Integer.toString(pags[i].getPageId()),
                            pags[i].getPageName()};
    }
    
    return res;
  }
  
  /**
   * For an id that Checks rejects, the query runs with -2 in place of the current company id.
   */
  private static String[][] getPageDetails(AustinContext ctx, int page_id) throws AustinException
  {
    if (Checks.isPageIdValid(page_id))
    {
      return QueryExec.getPageDetails(ctx.getDBContext(), ctx.getCompanyId(), page_id);
    } 
    else
    {
      return QueryExec.getPageDetails(ctx.getDBContext(), -2, page_id);
    }
  }

/******************************************************************************
 * updates modules minimize/maximize value in DB
 */
  
  public static void updateMinimizeValue(AustinContext ctx, String minValue, int instanceID) throws AustinException
  {   
    // Only the instance id and the parsed flag carry data. The page, module and order fields take
    // whatever the Checks helpers return for null, and checkInt is given 0 as its fallback for
    // minValue.
    int resUpd =  GenPerPrfPreferencesTable.updateMinimizedMaximized(ctx.getDBContext(), 
                    new GenPerPrfPreferences(ctx.getCompanyId(), instanceID, 
                                             Checks.checkPageId(null), Checks.checkModuleId(null), 
                                             Checks.checkOrder(null), StringUtils.checkInt(minValue, 0)));

    // An update that changes no row is treated as a failure.
    if (resUpd == 0)
    {
      throw new AustinException("Error in updating collapsed state of module instance.");
    }        
  }

  public static String getModulesHTML(HttpServletRequest request, AustinContext ctx, int page_id, int subMenu, 
                                      int effCmpId, int user_id) throws AustinException
  {
    // colsForModuleWidth counts the grid columns used in the current table row. A row opens when
    // the count is 0 and closes once it reaches 2.
    StringBuffer moduleHTML = new StringBuffer();
    int colsForModuleWidth = 0;
    String minimizeButton = new String();
    String editButton = new String();
    
    String dbRes[][] = getPageDetails(ctx, page_id);
    
    // Columns used below: 0 instance id, 1 module name, 2 width flag, 3 editable flag, 4 class
    // name, 5 and 6 parameter name and value, 7 minimized flag. Each pass groups one instance's
    // consecutive rows into modParams and leaves iRow on its last row.
    for (int iRow = 0; iRow < dbRes.length; iRow++)
    {
      HashMap modParams = new HashMap();
     
      int iNames = iRow;
      while ( (iNames < dbRes.length) && (dbRes[iNames][0].equals(dbRes[iRow][0])) )
      {
        ArrayList modParamValues = new ArrayList();
        int iValues = iNames;
        while ( (iValues < dbRes.length) && (dbRes[iValues][0].equals(dbRes[iRow][0])) &&
                StringUtils.checkString(dbRes[iValues][5], "").equals(dbRes[iNames][5]) )
        {
          modParamValues.add(StringUtils.checkString(dbRes[iValues][6]));
          iValues++;
        }
        iNames = (iValues > iNames) ? (iValues - 1) : iNames;
        modParams.put(dbRes[iNames][5], modParamValues);
        iNames++;
      }

      iRow = (iNames > iRow) ? (iNames - 1) : iRow;
      
      ArrayList modParamValues = new ArrayList();
      modParamValues.add(dbRes[iRow][0]);
      modParams.put("__instance_id__", modParamValues);
      
      modParamValues = new ArrayList();
      modParamValues = new ArrayList();
      modParamValues.add(subMenu+"");
      modParams.put("__subMenu__", modParamValues);

      modParamValues = new ArrayList();
      modParamValues.add(effCmpId+"");
      modParams.put("__effCmpId__", modParamValues);
      
      modParamValues = new ArrayList();
      modParamValues.add(Integer.toString(user_id));
      modParams.put("__user_id__", modParamValues);
             
      if (colsForModuleWidth == 0)
      {
        moduleHTML.append("<tr valign=top>");
      }
      
      
      // Full width is used for "W", or for "N" that would start a row when there is no next
      // instance or the next is "W". dbRes[iRow+1] is the next instance because iRow sits on this
      // group's last row. Example: widths N, N, W, N give two halves, then a full row, then a
      // full-width last module.
      if (dbRes[iRow][2].equals("W") || (dbRes[iRow][2].equals("N") && (colsForModuleWidth == 0) && 
          ((iRow == (dbRes.length-1)) || (dbRes[iRow+1][2].equals("W")))))
      {
        moduleHTML.append("<td colspan='2' width='100%'>");
        colsForModuleWidth += 2;
      } 
      else
      {
        moduleHTML.append("<td width='50%'>");
        colsForModuleWidth++;
      }

      
      // For an invalid page id no buttons are built, and since page_id is fixed for the loop both
      // buttons stay empty strings.
      if (Checks.isPageIdValid(page_id)) 
      {
        // Flag "0" shows the minimize image, and any other value shows the maximize image.
        MessageBundle.Image minMax = "0".equals(dbRes[iRow][7]) ? ctx.getImage(ResourceList.COMMON_IMAGE_MINIMIZE_BUTTON) : ctx.getImage(ResourceList.COMMON_IMAGE_MAXIMIZE_BUTTON);
        
        // The button posts the instance id and the current flag value unchanged.
        minimizeButton = UtilBean.getSubmitButtonJS(ctx, minMax, 
                                                    "onClick='f=document.my_home_form;f.instance_id.value=" + dbRes[iRow][0] + 
                                                    ";f.minimized.value=" + dbRes[iRow][7] + ";f.submit(); return false'",
                                                    true, null);     
        // Reset for each instance, so a non-editable module does not inherit the previous module's
        // edit button.
        editButton = new String();
        if (dbRes[iRow][3].equals("Y"))
        {
          editButton = UtilBean.getSubmitButtonJS(ctx, ctx.getImage(ResourceList.COMMON_IMAGE_EDIT_BUTTON), 
                                                  "onClick='f=document.edit_form;f.instance_id.value=" + dbRes[iRow][0] +
                                                  ";f.submit(); return false'", true, null);
        }
      }
      
      String modInstanceTitle;
      String rCols[];
      // A module whose class fails to load, instantiate or render still gets a frame, titled from
      // the stored module name and showing the exception text in its body.
      try
      {
        Class moduleClass = Class.forName(dbRes[iRow][4]);
        UserModule moduleClassObj = (UserModule)moduleClass.newInstance();
        String modInstanceName = moduleClassObj.getModuleName(ctx, modParams);
        String modInstanceHTML = moduleClassObj.getModuleHTML(request, ctx, modParams);
        
        // The module-supplied name passes through getRidOfLessThan before it enters the title
        // markup.
        modInstanceTitle =
        "<font color='ffffff'><b>" + StringUtils.getRidOfLessThan(modInstanceName) + "</b></font>";

        rCols = new String[]{modInstanceHTML};
      } 
      catch (Exception e)
      {
        String module_name = dbRes[iRow][1]; 
				
				// map known module names to localized strings
				
         if ( module_name.equals("Alerts Module"))
		 {
			module_name = ctx.getMessage(ResourceList.ADMIN_INFO_ALERTS_MODULE_TXT).toString();
		 }
		 else if ( module_name.equals("Approval Module"))
		 {
			module_name = ctx.getMessage(ResourceList.APPROVALS_INFO_APPROVAL_MODULE).toString();
		 }
		 else if ( module_name.equals("Company Activity History"))
		 {
			module_name = ctx.getMessage(ResourceList.ADMIN_INFO_ACTIVITY_HISTORY_TXT).toString();
		 }

        modInstanceTitle = "<font color='ffffff'><b>" + module_name + "</b></font>";

        rCols = new String[]{"<center>" +UtilBean.showResult(ctx, ""+e) + "</center>"};
      }
	      
      // The header's right cell holds the edit button, a 3-pixel spacer, then the minimize button,
      // each on the colour scheme's header image.
      String modInstanceButtons =
       "<td><table border=0 cellspacing=0 cellpadding=0>" +
        "<td background='" +
        ctx.getGUIContext().getColorScheme(ctx.getPageColorScheme(subMenu)).getHeaderImgSrc() +
        "' align=right>" +
        (editButton) + "</td>" +
        "<td background='" +
        ctx.getGUIContext().getColorScheme(ctx.getPageColorScheme(subMenu)).getHeaderImgSrc() +
        "' width='3'>" +
        "<img src='/images/newlook/spacer.gif' width='3'>" +
        "<td background='" +
        ctx.getGUIContext().getColorScheme(ctx.getPageColorScheme(subMenu)).getHeaderImgSrc() +
        "' align=left>" +
        minimizeButton + "</td></tr></table></td>";


      TableBean modInstanceTable = new TableBean(request, subMenu, modInstanceTitle, 1, null, null);
      
      modInstanceTable.setRightCell(modInstanceButtons);
      
      // minimized modules show only their header
      if (!("1".equals(dbRes[iRow][7])))
      {
        modInstanceTable.addRow(rCols, new String[] { "align=left" });
      }
      
      moduleHTML.append(modInstanceTable.displayTable());
      
      // Closes the cell opened above. The grid row closes below once two columns are used.
      moduleHTML.append("<p>" + "</td>");
      
      if (colsForModuleWidth >= 2)
      {
        moduleHTML.append("</tr>");
        colsForModuleWidth = 0;
      }
    }

    return moduleHTML.toString();
  }
  

}
