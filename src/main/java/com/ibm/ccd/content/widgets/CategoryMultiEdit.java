/*
 * Narrows the inherited multi-edit widget to categories. Its single getter supplies a category
 * grid widget name, and all other behaviour comes from ItemMultiEdit.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

public class CategoryMultiEdit extends ItemMultiEdit {
  public static final String copyright =
    "Licensed Material - Property of Example Corp , 5724-I68. " +
    "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
    "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Example Corp.";

  private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/content/widgets/CategoryMultiEdit.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  private static Logger logger = Logger.getLogger(CategoryMultiEdit.class.getName());

  /**
   * Shared static name whose path lies under content/, like the category widget names in the
   * data-entry widget.
   */
  public static final IWidget.IWidgetName WIDGET_WMULTIEDITGRID =
    new IWidget.WidgetName("wMultiEditGrid", "MEG", "content/CategoryMultiEditGrid");

  /**
   * Returns the same static instance on every call, whatever the instance or its state.
   */
  protected IWidget.IWidgetName getMultiEditGridWN()
  {
    return WIDGET_WMULTIEDITGRID;
  }
}
