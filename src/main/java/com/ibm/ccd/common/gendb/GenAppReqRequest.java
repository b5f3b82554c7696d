/*
 * Holds one request record: requester and approver ids, request and response dates and texts, a
 * status, a type and a parameter string. Ints start at -1 and strings at the empty string until
 * set. Every string goes through StringUtils.checkStringLength with a fixed limit per field, and
 * the Date fields keep the caller's instances. clone makes a shallow field copy, so clones share
 * those Date objects.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class  GenAppReqRequest implements Cloneable {

public static final GenAppReqRequest[] EMPTY_ARRAY = new GenAppReqRequest[0];

/**
 * -1 marks an id not yet assigned, and the no-arg constructor leaves all four ids at this value.
 */
protected int m_id = -1;
protected int m_cmpId = -1;
protected int m_requesterId = -1;
protected int m_approverId = -1;
protected Date m_requestDate;
protected Date m_responseDate;
protected String m_requestTxt = "";
protected String m_responseTxt = "";
protected String m_status = "";
protected String m_type = "";
protected String m_params = "";

public GenAppReqRequest() {
}

public GenAppReqRequest(
int id,
int cmpId,
int requesterId,
int approverId,
Date requestDate,
Date responseDate,
String requestTxt,
String responseTxt,
String status,
String type,
String params)
{
  m_id = id;
  m_cmpId = cmpId;
  m_requesterId = requesterId;
  m_approverId = approverId;
  /** 
   * Any code that uses this Date should clone() it before manipulating it.
   */
  m_requestDate = requestDate;
  /** 
   * Any code that uses this Date should clone() it before manipulating it.
   */
  m_responseDate = responseDate;
  // Null texts are replaced by the empty string before the length check; the limits per field are
  // 4000, 4000, 1, 100 and 1000.
  m_requestTxt = StringUtils.checkStringLength((null == requestTxt  ) ? "" :  requestTxt  , 4000);
  m_responseTxt = StringUtils.checkStringLength((null == responseTxt ) ? "" :  responseTxt , 4000);
  m_status = StringUtils.checkStringLength((null == status      ) ? "" :  status      , 1);
  m_type = StringUtils.checkStringLength((null == type        ) ? "" :  type        , 100);
  m_params = StringUtils.checkStringLength((null == params      ) ? "" :  params      , 1000);
}

public int getId() {
  return m_id;
}

public void setId(int id) {
  m_id = id;
}

public int getCmpId() {
  return m_cmpId;
}

public void setCmpId(int cmpId) {
  m_cmpId = cmpId;
}

public int getRequesterId() {
  return m_requesterId;
}

public void setRequesterId(int requesterId) {
  m_requesterId = requesterId;
}

public int getApproverId() {
  return m_approverId;
}

public void setApproverId(int approverId) {
  m_approverId = approverId;
}

/**
 * Returns the stored instance itself, so changes the caller makes to it affect this record.
 */
public Date getRequestDate() {
  return m_requestDate;
}

public void setRequestDate(Date requestDate) {
  /** 
   * Any code that uses this Date should clone() it before manipulating it. 
   */
  m_requestDate = requestDate;
}

public Date getResponseDate() {
  return m_responseDate;
}

public void setResponseDate(Date responseDate) {
  /** 
   * Any code that uses this Date should clone() it before manipulating it. 
   */
  m_responseDate = responseDate;
}

public String getRequestTxt() {
  return m_requestTxt;
}

public void setRequestTxt(String requestTxt) {
  // Unlike the constructor, the setters pass null straight to checkStringLength without
  // substituting the empty string.
  m_requestTxt = StringUtils.checkStringLength(requestTxt, 4000);
}

public String  getResponseTxt() {
  return m_responseTxt;
}

public void  setResponseTxt(String  responseTxt) {
  m_responseTxt = StringUtils.checkStringLength(responseTxt , 4000);
}

public String getStatus() {
  return m_status;
}

public void setStatus(String status) {
  // Status is checked against a limit of one character.
  m_status = StringUtils.checkStringLength(status, 1);
}

public String getType() {
  return m_type;
}

public void setType(String type) {
  m_type = StringUtils.checkStringLength(type, 100);
}

public String getParams() {
  return m_params;
}

public void setParams(String params) {
  m_params = StringUtils.checkStringLength(params, 1000);
}

/**
 * Builds a multi-line dump of every field with each value quoted; a null date prints as null.
 */
public String toString() {
  String rtn =
    "<== object 'GenAppReqRequest'" +
    "\n    m_id = '" + m_id + "'" +
    "\n    m_cmpId = '" + m_cmpId + "'" +
    "\n    m_requesterId = '" + m_requesterId + "'" +
    "\n    m_approverId = '" + m_approverId + "'" +
    "\n    m_requestDate = '" + m_requestDate + "'" +
    "\n    m_responseDate = '" + m_responseDate + "'" +
    "\n    m_requestTxt = '" + m_requestTxt + "'" +
    "\n    m_responseTxt = '" + m_responseTxt + "'" +
    "\n    m_status = '" + m_status + "'" +
    "\n    m_type = '" + m_type + "'" +
    "\n    m_params = '" + m_params + "'" +
    "\n" +
    "==>\n";

  return rtn;
}

/**
 * Object.clone copies fields shallowly, so the clone shares its Date instances with this object.
 */
public Object clone() throws CloneNotSupportedException {
  return super.clone();
}

}
