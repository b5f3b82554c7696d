package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

/**
 * Renders a full featured checkbox. <br>
 * The behaviors of the component are:
 *
 * Has a property for onClick handler. Has a property for tool tip. Can be
 * enabled or disabled. Has a property for the bound row number
 *
 */
public class CheckBoxForMultiEditWidget extends CheckBoxWidget
{
  public static final String copyright =  "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$
  private static Logger logger = Logger.getLogger(CheckBoxForMultiEditWidget.class.getName());
 
  /**
   * The row number property to associate with the checkbox; it is part of the checkbox id
   */
  public static final IWidget.IPropertyName PROPERTY_ROW_NBR = new IWidget.PropertyName("rowNumber");
  
  
  @Override
  protected String getHtmlString()
  {
    String rowNbr = getPropertyAsString( PROPERTY_ROW_NBR);
    // The row number makes the id, e.g. row "3" gives "CheckBoxForMultiEditRowHeader_3". Two
    // widgets with the same row get the same id.
    String checkBoxId = new String("CheckBoxForMultiEditRowHeader" + "_" + rowNbr);
    
    // This has the same structure as CheckBoxWidget.getHtmlString, but uses the row-based id in
    // place of m_sId. The onclick also ends with "; " after the handler text.
    return "<input type='hidden' " + //$NON-NLS-1$
    " name='" + computeAbsolutePath(PROPERTY_CHECKED) + "' " + //$NON-NLS-1$ //$NON-NLS-2$
    " id='" + computeAbsolutePath(PROPERTY_CHECKED) + "' " + //$NON-NLS-1$ //$NON-NLS-2$
    " onchange=' getElement(\"" + checkBoxId + "\").checked = (\"" + Boolean.TRUE + "\" == \"\" + this.value); ' >" + //$NON-NLS-1$ //$NON-NLS-2$
    "<input type=checkbox " + //$NON-NLS-1$
    " id='" + checkBoxId + "' " + //$NON-NLS-1$ //$NON-NLS-2$
    getPropertyAsString(PROPERTY_EXTRA) + " "+ //$NON-NLS-1$
    " onclick='getElement(\"" + computeAbsolutePath(PROPERTY_CHECKED) + "\").value = this.checked; " + getPropertyAsJSSafeString(PROPERTY_ONCLICK) + "; '>" +  //$NON-NLS-1$ //$NON-NLS-2$
    "<script>" +  //$NON-NLS-1$
    "setEltValue('" + computeAbsolutePath(PROPERTY_CHECKED) + "', 'value', " + getPropertyAsString(PROPERTY_CHECKED) + ");" +  //$NON-NLS-1$ //$NON-NLS-2$
    "setEltValue('" + checkBoxId + "', 'checked', " + getPropertyAsString(PROPERTY_CHECKED) + ");" +  //$NON-NLS-1$ //$NON-NLS-2$
    " setEltValue('" + checkBoxId + "', 'disabled', " + !getPropertyAsBoolean(PROPERTY_ENABLED) + ");" +  //$NON-NLS-1$ //$NON-NLS-2$
    "</script>"; //$NON-NLS-1$
  }
}
