package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/** This object represents abstract entity of
 *  record from table 'GEN_WBS_WBS_WEBSERVICE'.<br/>
 */
public class GenWbsWbsWebservice implements Cloneable {

  /** Default empty array of GenWbsWbsWebservice */
  public static final GenWbsWbsWebservice [] EMPTY_ARRAY = new GenWbsWbsWebservice[0];

  /** Attribute mapped to column ID */
  protected int m_id = -1;

  /** Attribute mapped to column CMP_ID */
  protected int m_cmpId = -1;

  /** Attribute mapped to column NAME */
  protected String m_name = "";

  /** Attribute holding the description */
  protected String m_desc = "";

  /** Attribute mapped to column URL */
  protected String m_url = "";

  /** Attribute mapped to column WSDL_URL */
  protected String m_wsdlUrl = "";

  /** Attribute mapped to column WSDL_DOC_PATH */
  protected String m_wsdlDocPath = "";

  /** Attribute mapped to column PROTOCOL */
  protected String m_protocol = "";

  /** Attribute holding the style */
  protected String m_style = "";

  /** Attribute mapped to column IMPL_SCRIPT_PATH */
  protected String m_implScriptPath = "";

  /** Attribute mapped to column STORE_INCOMING */
  protected String m_storeIncoming = "";

  /** Attribute mapped to column STORE_OUTGOING */
  protected String m_storeOutgoing = "";

  /** Attribute mapped to column DEPLOYED */
  protected String m_deployed = "";

  /** Attribute mapped to column SKIP_REQUEST_VALIDATION */
  protected String m_skipRequestValidation = "";

  /** Attribute mapped to column SKIP_RESPONSE_VALIDATION */
  protected String m_skipResponseValidation = "";

  /** Constructor */
  public GenWbsWbsWebservice() {
  }

  /** Constructor */
  public GenWbsWbsWebservice(
    final int id,
    final int cmpId,
    final String name,
    final String desc,
    final String url,
    final String wsdlUrl,
    final String wsdlDocPath,
    final String protocol,
    final String style,
    final String implScriptPath,
    final String storeIncoming,
    final String storeOutgoing,
    final String deployed,
    final String skipRequestValidation,
    final String skipResponseValidation) {
    // The ids are stored without any check. An object built with the no-argument constructor
    // instead keeps -1 in both until setId or setCmpId is called.
    m_id = id;
    m_cmpId = cmpId;
    // Each argument is first turned from null into "" by checkString and then passed to
    // checkStringLength with the field's limit. The limits must match those in the setters: 100
    // for name and WSDL doc path, 2000 for description, URLs and script path, 50 for protocol and
    // style.
    m_name = StringUtils.checkStringLength(StringUtils.checkString(name,""), 100);
    m_desc = StringUtils.checkStringLength(StringUtils.checkString(desc,""), 2000);
    m_url = StringUtils.checkStringLength(StringUtils.checkString(url,""), 2000);
    m_wsdlUrl = StringUtils.checkStringLength(StringUtils.checkString(wsdlUrl,""), 2000);
    m_wsdlDocPath = StringUtils.checkStringLength(StringUtils.checkString(wsdlDocPath,""), 100);
    m_protocol = StringUtils.checkStringLength(StringUtils.checkString(protocol,""), 50);
    m_style = StringUtils.checkStringLength(StringUtils.checkString(style,""), 50);
    m_implScriptPath = StringUtils.checkStringLength(StringUtils.checkString(implScriptPath,""), 2000);
    // The five trailing fields are single-character values, so their limit is 1. A longer input
    // such as "true" is handed to checkStringLength with that limit of 1.
    m_storeIncoming = StringUtils.checkStringLength(StringUtils.checkString(storeIncoming,""), 1);
    m_storeOutgoing = StringUtils.checkStringLength(StringUtils.checkString(storeOutgoing,""), 1);
    m_deployed = StringUtils.checkStringLength(StringUtils.checkString(deployed,""), 1);
    m_skipRequestValidation = StringUtils.checkStringLength(StringUtils.checkString(skipRequestValidation,""), 1);
    m_skipResponseValidation = StringUtils.checkStringLength(StringUtils.checkString(skipResponseValidation,""), 1);
  }

  /** Accessor for attribute mapped to column ID */
  public int getId() {
    return m_id;
  }

  /** Accessor for attribute mapped to column ID */
  public void setId(final int id) {
    m_id = id;
  }

  /** Accessor for attribute mapped to column CMP_ID */
  public int getCmpId() {
    return m_cmpId;
  }

  /** Accessor for attribute mapped to column CMP_ID */
  public void setCmpId(final int cmpId) {
    m_cmpId = cmpId;
  }

  /** Accessor for attribute mapped to column NAME */
  public String getName() {
    return m_name;
  }

  /** Accessor for attribute mapped to column NAME */
  public void setName(final String name) {
    // Unlike the constructor, the setters pass the argument straight to checkStringLength without
    // first replacing null by "", so a null reaches it here. The limit must stay the same as the
    // one the constructor applies to this field (100).
    m_name = StringUtils.checkStringLength(name, 100);
  }

  /** Accessor for the description attribute */
  public String getDesc() {
    return m_desc;
  }

  /** Accessor for the description attribute */
  public void setDesc(final String desc) {
    m_desc = StringUtils.checkStringLength(desc, 2000);
  }

  /** Accessor for attribute mapped to column URL */
  public String getUrl() {
    return m_url;
  }

  /** Accessor for attribute mapped to column URL */
  public void setUrl(final String url) {
    m_url = StringUtils.checkStringLength(url, 2000);
  }

  /** Accessor for attribute mapped to column WSDL_URL */
  public String getWsdlUrl() {
    return m_wsdlUrl;
  }

  /** Accessor for attribute mapped to column WSDL_URL */
  public void setWsdlUrl(final String wsdlUrl) {
    m_wsdlUrl = StringUtils.checkStringLength(wsdlUrl, 2000);
  }

  /** Accessor for attribute mapped to column WSDL_DOC_PATH */
  public String getWsdlDocPath() {
    return m_wsdlDocPath;
  }

  /** Accessor for attribute mapped to column WSDL_DOC_PATH */
  public void setWsdlDocPath(final String wsdlDocPath) {
    m_wsdlDocPath = StringUtils.checkStringLength(wsdlDocPath, 100);
  }

  /** Accessor for attribute mapped to column PROTOCOL */
  public String getProtocol() {
    return m_protocol;
  }

  /** Accessor for attribute mapped to column PROTOCOL */
  public void setProtocol(final String protocol) {
    m_protocol = StringUtils.checkStringLength(protocol, 50);
  }

  /** Accessor for the style attribute */
  public String getStyle() {
    return m_style;
  }

  /** Accessor for the style attribute */
  public void setStyle(final String style) {
    m_style = StringUtils.checkStringLength(style, 50);
  }

  /** Accessor for attribute mapped to column IMPL_SCRIPT_PATH */
  public String getImplScriptPath() {
    return m_implScriptPath;
  }

  /** Accessor for attribute mapped to column IMPL_SCRIPT_PATH */
  public void setImplScriptPath(final String implScriptPath) {
    m_implScriptPath = StringUtils.checkStringLength(implScriptPath, 2000);
  }

  /** Accessor for attribute mapped to column STORE_INCOMING */
  public String getStoreIncoming() {
    return m_storeIncoming;
  }

  /** Accessor for attribute mapped to column STORE_INCOMING */
  public void setStoreIncoming(final String storeIncoming) {
    // Same limit of 1 as in the constructor. This also holds for the other single-character
    // setters below.
    m_storeIncoming = StringUtils.checkStringLength(storeIncoming, 1);
  }

  /** Accessor for attribute mapped to column STORE_OUTGOING */
  public String getStoreOutgoing() {
    return m_storeOutgoing;
  }

  /** Accessor for attribute mapped to column STORE_OUTGOING */
  public void setStoreOutgoing(final String storeOutgoing) {
    m_storeOutgoing = StringUtils.checkStringLength(storeOutgoing, 1);
  }

  /** Accessor for attribute mapped to column DEPLOYED */
  public String getDeployed() {
    return m_deployed;
  }

  /** Accessor for attribute mapped to column DEPLOYED */
  public void setDeployed(final String deployed) {
    m_deployed = StringUtils.checkStringLength(deployed, 1);
  }

  /** Accessor for attribute mapped to column SKIP_REQUEST_VALIDATION */
  public String getSkipRequestValidation() {
    return m_skipRequestValidation;
  }

  /** Accessor for attribute mapped to column SKIP_REQUEST_VALIDATION */
  public void setSkipRequestValidation(final String skipRequestValidation) {
    m_skipRequestValidation = StringUtils.checkStringLength(skipRequestValidation, 1);
  }

  /** Accessor for attribute mapped to column SKIP_RESPONSE_VALIDATION */
  public String getSkipResponseValidation() {
    return m_skipResponseValidation;
  }

  /** Accessor for attribute mapped to column SKIP_RESPONSE_VALIDATION */
  public void setSkipResponseValidation(final String skipResponseValidation) {
    m_skipResponseValidation = StringUtils.checkStringLength(skipResponseValidation, 1);
  }

  /** Shows values of attributes of object */
  public String toString() {
    // Every value is wrapped in single quotes, so an empty string prints as '' and stays
    // distinguishable from a missing line. Fields added to the class need a line here too.
    return new StringBuffer()
      .append("<== object 'GenWbsWbsWebservice'\n")
      .append("    m_id = '").append(m_id).append("'\n")
      .append("    m_cmpId = '").append(m_cmpId).append("'\n")
      .append("    m_name = '").append(m_name).append("'\n")
      .append("    m_desc = '").append(m_desc).append("'\n")
      .append("    m_url = '").append(m_url).append("'\n")
      .append("    m_wsdlUrl = '").append(m_wsdlUrl).append("'\n")
      .append("    m_wsdlDocPath = '").append(m_wsdlDocPath).append("'\n")
      .append("    m_protocol = '").append(m_protocol).append("'\n")
      .append("    m_style = '").append(m_style).append("'\n")
      .append("    m_implScriptPath = '").append(m_implScriptPath).append("'\n")
      .append("    m_storeIncoming = '").append(m_storeIncoming).append("'\n")
      .append("    m_storeOutgoing = '").append(m_storeOutgoing).append("'\n")
      .append("    m_deployed = '").append(m_deployed).append("'\n")
      .append("    m_skipRequestValidation = '").append(m_skipRequestValidation).append("'\n")
      .append("    m_skipResponseValidation = '").append(m_skipResponseValidation).append("'\n")
      .append("==>\n")
      .toString();
  }

  /** Cloning of object */
  public Object clone() throws CloneNotSupportedException {
    // Object.clone makes a shallow field-by-field copy. Here that gives an independent object,
    // because the fields are ints and immutable Strings. Any mutable field added later would be
    // shared between the copy and the original.
    return super.clone();
  }

}
