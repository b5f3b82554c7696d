/*
 * Gives the data-entry widget category-specific widget names. Four protected getters each return
 * one of the shared static WidgetName constants below, and the search-access hook grants access
 * with no condition. Everything else comes from DataEntryWidget.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

public class CategoryDataEntryWidget extends DataEntryWidget {
  public static final String copyright =
    "Licensed Material - Property of Example Corp , 5724-I68. " +
    "Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
    "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
    "Schedule Contract with Example Corp.";

  private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/content/widgets/CategoryDataEntryWidget.java#1 $";
  private static final String cvsTagName = "$Name:  $";

  private static Logger logger = Logger.getLogger(CategoryDataEntryWidget.class.getName());

  /**
   * Each constant pairs a name with a short code and a path under search/ or content/. These are
   * static, so every instance of this class returns the same four objects from its getters.
   */
  public static final IWidget.IWidgetName WIDGET_WRICHSEARCH =
    new IWidget.WidgetName("wRichSearch", "RSR", "search/CategoryRichSearch");

  public static final IWidget.IWidgetName WIDGET_WSINGLEEDIT =
    new IWidget.WidgetName("wSingleEdit", "SED", "content/CategorySingleEdit");

  public static final IWidget.IWidgetName WIDGET_WMULTIEDIT =
    new IWidget.WidgetName("wMultiEdit", "MED", "content/CategoryMultiEdit");

  public static final IWidget.IWidgetName WIDGET_WDATAENTRYBOTTOMBAR =
    new IWidget.WidgetName("wDataEntryBottomBar", "DBB", "content/CategoryDataEntryBottomBar");

  /**
   * Each getter returns its constant directly, with no lookup or state, so the result never varies
   * between calls or instances.
   */
  protected IWidget.IWidgetName getSingleEditWN() {
    return WIDGET_WSINGLEEDIT;
  }

  protected IWidget.IWidgetName getMultiEditWN() {
    return WIDGET_WMULTIEDIT;
  }

  protected IWidget.IWidgetName getRichSearchWN() {
    return WIDGET_WRICHSEARCH;
  }

  protected IWidget.IWidgetName getDataEntryBottomBarWN() {
    return WIDGET_WDATAENTRYBOTTOMBAR;
  }

  /**
   * Sets the search-access flag to true on every call without checking anything, so category data
   * entry always has search access.
   */
  protected void computeSearchAccess() {
    setbHasAccessToSearch(true);
  }

}
