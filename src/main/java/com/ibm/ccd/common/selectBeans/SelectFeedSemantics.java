/*
 * Offers a drop-down of import semantics whose choices depend on the feed's type. Item,
 * item-to-category-map, category-tree and binary feeds each map to their own semantics enum.
 * getCurrent fills labels and database names from that enum, and when the feed has no semantics
 * yet it preselects that enum's FEED_UPDATE value. Any other feed type gets a single empty option.
 * getAfter turns the stored database name back into a localized label. doSelect writes the posted
 * value into the feed and mirrors it as the NamedBean's name.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.DataFeedBean;
import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CtrFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.enums.gen.IcmFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ImgFeedSemanticsEnum;
import com.ibm.ccd.common.enums.gen.ItmFeedSemanticsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Provides a drop-down list of possible feed semantics based on feed type
 */
public class SelectFeedSemantics extends DropDownSelectBean {
  public static final String copyright =
    "Licensed Material - Property of Example Corp. All Rights Reserved.";
  private static final String cvsHeader =
      "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectFeedSemantics.java#1 $";
  private static final String cvsTagName =
      "$Name$";

  /**
   * Constructor
   */
  public SelectFeedSemantics (AustinContext ctx, DataFeedBean dataFeed) throws AustinException {
    // The wrapper's name starts as the feed's current semantics; doSelect updates it after each
    // selection.
    super (ctx, new NamedBean (dataFeed, AvailableBeanTypes.TYPE_DATA_IMPORT_SEMANTICS, dataFeed.getFeedSemantics ()));
    prefix = "feed_semantics";
  }

  /**
   * Gets the HTML for After the select form
   */
  @Override
  public StringBuffer getAfter ()
  {
    // Print after text

    DataFeedBean dfb = (DataFeedBean)((NamedBean)bean).getBean ();
    String feedType = dfb.getFeedType ();
    String feedSemantics = dfb.getFeedSemantics ();
    String feedSemanticsFriendlyName;

    // The same four-way branch on feed type as in getCurrent, so the label shown matches the enum
    // the options were drawn from.
    if (feedType.equals (FeedTypeEnum.ITEM_FEED_ENUM.db)) {
      feedSemanticsFriendlyName = ItmFeedSemanticsEnum.getEnumFromDbName (feedSemantics).toString (ctx);
    } else if (feedType.equals (FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db)) {
      feedSemanticsFriendlyName = IcmFeedSemanticsEnum.getEnumFromDbName (feedSemantics).toString (ctx);
    } else if (feedType.equals (FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db)) {
      feedSemanticsFriendlyName = CtrFeedSemanticsEnum.getEnumFromDbName (feedSemantics).toString (ctx);
    } else if (feedType.equals (FeedTypeEnum.BINARY_FEED_ENUM.db)) {
      feedSemanticsFriendlyName = ImgFeedSemanticsEnum.getEnumFromDbName (feedSemantics).toString (ctx);
    } else {
      // An unrecognized feed type shows the localized unknown text wrapped in line-break tags
      // instead of an enum label.
      feedSemanticsFriendlyName = "<br> " +  ctx.getMessage (ResourceList.SELECTBEANS_INFO_UNKNOWN).toString () + " </br>";
    }

    StringBuffer sb = new StringBuffer ("<table> <tr>\n");

    // The friendly name fills the argument of the selected-semantics message.
    sb.append ("<td>" + ctx.getMessage (ResourceList.SELECTBEANS_INFO_SELECTED_IMPORT_SEMANTICS, new Object[] {feedSemanticsFriendlyName}) + "</td>\n");

    sb.append ("</tr></table>\n");

    return sb;
  }

  /**
   * Gets the HTML for the selection form
   */
  @Override
  public StringBuffer getCurrent (HttpServletRequest request) throws AustinException {
    // Starts from the feed's stored semantics; each branch below replaces an empty value with its
    // enum's default.
    initialValue = StringUtils.checkString (((DataFeedBean)((NamedBean)bean).getBean ()).getFeedSemantics (), "");

    fmSelect = new FormMapping (url, getSelectBeanString (), nextSequence, new String[]{"", "sel_feed_semantics"});
    fmEdit = null;
    fmView = null;
    fmNew = null;
    // Both flags are reset on every render.
    viewOnly = false;
    sort = false;

    DataFeedBean dfb = (DataFeedBean)((NamedBean)bean).getBean ();
    String feedType = dfb.getFeedType ();

    // Labels and values come from the same enum, so position k of selectTxts describes position k
    // of selectValues.
    if (feedType.equals (FeedTypeEnum.ITEM_FEED_ENUM.db)) {
      selectTxts  = ItmFeedSemanticsEnum.getStrValues (ctx);
      selectValues  = ItmFeedSemanticsEnum.getDbNames ();
      // For example, a new item feed with no semantics preselects
      // ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db, while a stored value is kept as is.
      initialValue = StringUtils.checkString (initialValue, ItmFeedSemanticsEnum.FEED_UPDATE_ENUM.db);
    } else if (feedType.equals (FeedTypeEnum.ITEM_TO_CATEGORY_MAP_FEED_ENUM.db)) {
      selectTxts  = IcmFeedSemanticsEnum.getStrValues (ctx);
      selectValues  = IcmFeedSemanticsEnum.getDbNames ();
      initialValue = StringUtils.checkString (initialValue, IcmFeedSemanticsEnum.FEED_UPDATE_ENUM.db);
    } else if (feedType.equals (FeedTypeEnum.CATEGORY_TREE_FEED_ENUM.db)) {
      selectTxts  = CtrFeedSemanticsEnum.getStrValues (ctx);
      selectValues  = CtrFeedSemanticsEnum.getDbNames ();
      initialValue = StringUtils.checkString (initialValue, CtrFeedSemanticsEnum.FEED_UPDATE_ENUM.db);
    } else if (feedType.equals (FeedTypeEnum.BINARY_FEED_ENUM.db)) {
      selectTxts  = ImgFeedSemanticsEnum.getStrValues (ctx);
      selectValues  = ImgFeedSemanticsEnum.getDbNames ();
      initialValue = StringUtils.checkString (initialValue, ImgFeedSemanticsEnum.FEED_UPDATE_ENUM.db);
    } else {
      // The single empty option means that a submit on an unknown feed type stores "".
      selectTxts = new String[] {""};
      selectValues = new String[] {""};
    }

    // Call base method
    return super.getCurrent (request);
  }

  /**
   * Do selection
   */
  @Override
  public void doSelect (HttpServletRequest request) throws AustinException {
    setRequest (request);

    // The value is read from the parameter named by getSelectBeanString(), with "" when it is
    // absent.
    String feed_semantics =
      StringUtils.checkString (request.getParameter (getSelectBeanString ()), "");

    // This sets the value of the main AustinBean
    DataFeedBean dfb = (DataFeedBean)((NamedBean)bean).getBean ();
    // The database name is stored on the wrapped feed, which is the bean the rest of the flow
    // reads.
    dfb.setFeedSemantics (feed_semantics);

    ((NamedBean)bean).setName (dfb.getFeedSemantics ());
  }
}
