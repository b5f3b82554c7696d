package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * This object maps to the columns in the database. It links the parent and child item together.
 */
public class GenTrxTxlTradeitemlink implements Cloneable {

  /**
   * Shared zero-length instance: it has no elements, so nothing can be changed through it.
   */
  public static final GenTrxTxlTradeitemlink[] EMPTY_ARRAY = new GenTrxTxlTradeitemlink[0];
  protected int m_companyId;
  protected long m_txdId;
  protected String m_parentGtin;
  protected String m_childGtin;
  protected String m_responseVoPath;

  /**
   * Constructor
   */
  public GenTrxTxlTradeitemlink() {
    // -1 marks ids that have not been set, and the text fields start empty.
    m_companyId = -1;
    m_txdId = -1;
    m_parentGtin = "";
    m_childGtin = "";
    m_responseVoPath = "";
  }

  /**
   * Constructor
   * 
   * @param companyId
   * @param txdId
   * @param parentGtin
   * @param childGtin
   * @param responseVoPath
   */
  public GenTrxTxlTradeitemlink(int companyId, long txdId, String parentGtin, String childGtin,
      String responseVoPath) {
    m_companyId = companyId;
    m_txdId = txdId;
    // Null becomes "" before the check, so the fields are never null after this constructor. The
    // limits passed are 100 and 1000 characters.
    m_parentGtin = StringUtils.checkStringLength(null == parentGtin ? "" : parentGtin, 100);
    m_childGtin = StringUtils.checkStringLength(null == childGtin ? "" : childGtin, 100);
    m_responseVoPath =
        StringUtils.checkStringLength(null == responseVoPath ? "" : responseVoPath, 1000);
  }

  // --- <<IS-START-GETTERS-AND-SETTERS>> ---
  public int getCompanyId() {
    return m_companyId;
  }

  public void setCompanyId(int companyId) {
    m_companyId = companyId;
  }

  /**
   * Gets the txd id.
   * 
   * @return
   */
  public long getTxdId() {
    return m_txdId;
  }

  /**
   * Sets the txd id.
   * 
   * @param txdId
   */
  public void setTxdId(long txdId) {
    m_txdId = txdId;
  }

  /**
   * Gets parent identifier like gtin.
   * 
   * @return
   */
  public String getParentGtin() {
    return m_parentGtin;
  }

  /**
   * Sets parent identifier like gtin.
   * 
   * @param parentGtin
   */
  public void setParentGtin(String parentGtin) {
    // Unlike the constructor, null is passed on to checkStringLength as is.
    m_parentGtin = StringUtils.checkStringLength(parentGtin, 100);
  }

  /**
   * Gets child identifier for relation mapping to parent gtin.
   * 
   * @return
   */
  public String getChildGtin() {
    return m_childGtin;
  }

  /**
   * Set child identifier for relation mapping to parent gtin.
   * 
   * @param childGtin
   */
  public void setChildGtin(String childGtin) {
    m_childGtin = StringUtils.checkStringLength(childGtin, 100);
  }

  /**
   * Returns the response VO path.
   * 
   * @return
   */
  public String getResponseVoPath() {
    return m_responseVoPath;
  }

  /**
   * Sets the response VO path, limited to 1000 characters.
   * 
   * @param responseVoPath
   */
  public void setResponseVoPath(String responseVoPath) {
    m_responseVoPath = StringUtils.checkStringLength(responseVoPath, 1000);
  }

  // --- <<IS-END-GETTERS-AND-SETTERS>> ---

  /**
   * A general to string method to dump the contents of the class.
   */
  public String toString() {

    return ("<== object 'GenTrxTxlTradeitemlink'\n" + "    m_companyId = '" + m_companyId + "'\n"
        + "    m_txdId = '" + m_txdId + "'\n" + "    m_parentGtin = '" + m_parentGtin + "'\n"
        + "    m_childGtin = '" + m_childGtin + "'\n" + "    m_responseVoPath = '"
        + m_responseVoPath + "'\n" + "==>\n");
  }

  /**
   * Copies object.
   * 
   * @see java.lang.Object#clone()
   */
  public Object clone() throws CloneNotSupportedException {
    // Every field is a primitive or a String, so the copy made by super.clone shares no state that
    // can change.
    return super.clone();
  }
}
