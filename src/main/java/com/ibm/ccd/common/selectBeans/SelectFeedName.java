/*
 * Provides a text field for a data feed's name. The feed is wrapped in a NamedBean typed as an
 * import name, and the element is named feed_name. getCurrent prefills the field with the feed's
 * current name. doSelect lets the base class run first, then writes the posted text into the feed
 * and into the element value.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 *  JspTool to select the name of the feed
 */
public class SelectFeedName extends SelectTextFieldBean {
  public static final String copyright =
      "Licensed Material - Property of Example Corp. All Rights Reserved.";
  private static final String cvsHeader =
      "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectFeedName.java#1 $";
  private static final String cvsTagName =
      "$Name$";

  /** load from a bean */
  public SelectFeedName (AustinContext ctx, DataFeedBean dfb) throws AustinException {
    // The NamedBean carries the feed's current name. The character string and bean type are passed
    // to the base class unchanged.
    super (ctx, new NamedBean (dfb, AvailableBeanTypes.TYPE_IMPORT_NAME, dfb.getFeedName ()) ,
    "feed_name",
    "[]{}:\\\\/\"'#@<>,*|",
    AvailableBeanTypes.TYPE_IMPORT_NAME);
  }

  /**
   * Gets the HTML for the selection form
   */
  @Override
  public StringBuffer getCurrent (HttpServletRequest request) throws AustinException {
    // Read from the wrapped feed on each call, so the field shows any name set since construction,
    // with "" as the fallback.
    initialValue = StringUtils.checkString (((DataFeedBean)((NamedBean)bean).getBean ()).getFeedName (), "");
    return super.getCurrent (request);
  }

  /**
   * Do the actual selection
   */
  @Override
  public void doSelect (HttpServletRequest request) throws AustinException {
    // The base doSelect runs first; the lines after it then set the feed name directly from the
    // parameter named elementName.
    super.doSelect (request);
    setRequest (request);
    String feed_name = StringUtils.checkString (request.getParameter (elementName), "");
    ((DataFeedBean)((NamedBean)bean).getBean ()).setFeedName (feed_name);

    // Keeps the element value in step with the name just stored on the feed.
    setElementValue (feed_name);

  }
}
