package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.FeedTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
 * This bean is used to hold data feed information
 */
public class DataFeedBean
                 implements INamed
{
  /**
   * Feed settings are held as public String fields. Code may assign them directly without the
   * setters.
   */
  public static final String copyright = "Example Corp. Confidential Source Materials. All Rights Reserved.";

  // Instance variables
  public String   feed_name = "";      // e.g. Apparel Item Load Feed
  /**
   * Defaults to the db string of ITEM_FEED_ENUM. init() restores the same value.
   */
  public String   feed_type = FeedTypeEnum.ITEM_FEED_ENUM.db;      // e.g. FeedTypeEnum.ITEM_FEED
  /**
   * Numeric-looking values are kept as strings. The default semantics is "0" and the default file
   * spec id is "-1".
   */
  public String   feed_semantics = "0"; // feed semantics
  public String   file_spec_id = "-1";   // e.g. file spec 987
  /**
   * The feed name and doc store path default to "". getName() returns feed_name, so it is "" until
   * set.
   */
  public String   doc_store_path = ""; // e.g. catalog/apparel.feeds


  // static/constant variables
  private static final String    type = AvailableBeanTypes.TYPE_DATA_FEED;



  /**
   * Initializes all instance variables
   */
  public void init()
  {
    // These must match the field initializers, so a bean after init() equals a new one. Change
    // both places together.
    this.feed_name = "";
    this.feed_type = FeedTypeEnum.ITEM_FEED_ENUM.db;
    this.feed_semantics = "0";
    this.file_spec_id = "-1";
    this.doc_store_path = "";
  } // init







  /**
  * Get the data feed name
  * @return feed name
  */
  public String getFeedName() { return feed_name; }
  /**
  * Set the data feed name
  * @param feed_name data feed name
  */
  public void setFeedName(String feed_name) { this.feed_name = feed_name; }





  /**
  * Get the data feed type
  * @return feed type
  */
  public String getFeedType() { return feed_type; }
  /**
  * Set the data feed type
  * @param feed_type data feed type
  */
  public void setFeedType(String feed_type) { this.feed_type = feed_type; }




  /**
  * Get the data feed semantics
  * @return feed semantics
  */
  public String getFeedSemantics() { return feed_semantics; }
  /**
  * Set the data feed semantics
  * @param feed_semantics data feed semantics
  */
  public void setFeedSemantics(String feed_semantics) { this.feed_semantics = feed_semantics; }




  /**
  * Get the file spec ID
  * @return file spec id
  */
  public String getFileSpecId() { return file_spec_id; }
  /**
  * Set the file spec id
  * @param file_spec_id file spec id
  */
  public void setFileSpecId(String file_spec_id) { this.file_spec_id = file_spec_id; }







  /**
  * Get the doc store path
  * @return doc store path
  */
  public String getDocStorePath() { return doc_store_path; }
  /**
  * Set the doc store path
  * @param doc_store_path doc store path
  */
  public void setDocStorePath(String doc_store_path) { this.doc_store_path = doc_store_path; }






  /*======================  INamed   =================================*/

  /** For AbstractBeanFactory.
   */
  @Override
  public String getType() { return type; } // end getType()


  /** The data feed name
   */
  @Override
  public String getName() { return feed_name; }


} // DataFeedBean
