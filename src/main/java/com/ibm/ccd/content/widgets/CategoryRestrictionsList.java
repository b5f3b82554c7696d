/*
 * Renders an expandable info panel that lists the active category restrictions as a one-column
 * table. Each restriction arrives as a path string whose pieces are separated by U+F8FF, and each
 * path is rebuilt with the context's display delimiter into one table row. The title comes from
 * the title property, which defaults to a localized message.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ExpandableInfoWidget;

import java.io.Writer;
import java.util.Iterator;
import java.util.List;

public class CategoryRestrictionsList extends ExpandableInfoWidget {

  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private static Logger logger = Logger.getLogger(CategoryRestrictionsList.class.getName());

  /**
   * (List of String) The list of active category restrictions
   */
  public static final IWidget.IPropertyName PROPERTY_CATEGORYLIST = new IWidget.PropertyName("categoryList");

  /**
   * (String) The title for this list
   */
  public static final IWidget.IPropertyName PROPERTY_TITLE = new IWidget.PropertyName("title");

  private static final String ACTIVE_CATEGORIES_SPAN = "active_categories_span";
  
  
  @Override
  protected void _init() throws Exception {
    super._init();

    // The list starts as null, so it must be set to a List before the body is rendered, because
    // _renderBody iterates it without a null check.
    setProperty(PROPERTY_CATEGORYLIST,null);
    setProperty(PROPERTY_TITLE, AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_INFO_SELECTED_CATEGORIES));
  }
  
  @Override
  protected void _renderBody(Writer out) throws Exception {
    AustinContext ctx = AustinContext.getCurrentContext(); 
    List paths = (List)getProperty(PROPERTY_CATEGORYLIST);
    
    String[] columnSizes = new String[1];
    columnSizes[0]="100%";

    // The table id is built from this widget's path, so two instances on one page get different
    // ids.
    TableBean tblActiveCategories = new TableBean(null, m_rend.getSubMenu(), null, 0, null, columnSizes, "width=100% id=\""+m_sWidgetPath+"/sel_cats\"");
  
    Iterator iter = paths.iterator();
    while (iter.hasNext())
    {
      String path = (String)iter.next();
      // path pieces are separated by U+F8FF
      String pieces[] = path.split("\uf8ff");
      String sCategoryPath = "";
      
      // The delimiter goes only between pieces, so "A", "B", "C" become "A" + delimiter + "B" +
      // delimiter + "C", with no trailing delimiter.
      for (int i=0, imax=pieces.length; i<imax; )
      {
        sCategoryPath += pieces[i++];
        if (i < imax)
          sCategoryPath += ctx.getCategoryDisplayPathDelimiter();
      }
      
      tblActiveCategories.addRow(new String[] {sCategoryPath});
    }

    out.write("<span id='" + computeAbsolutePath(ACTIVE_CATEGORIES_SPAN) + "'>");
    // Each row gets 28 units of height, capped at 105, so two paths give 56, four or more give
    // 105, and an empty list gives 0.
    out.write("<div id=\"activeCategoriesList\"" + " style='height=" + Math.min(paths.size() * 28, 105) + "; overflow=auto'>");
    out.write(tblActiveCategories.displayTable(false));
    out.write("</div></span>");
  }

  @Override
  protected String getTitle() {
    return getPropertyAsString(PROPERTY_TITLE);
  }
}
