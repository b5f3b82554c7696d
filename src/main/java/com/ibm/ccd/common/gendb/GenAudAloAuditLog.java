/*
 * Holds one audit log record: company, event name, timestamp, user and description. Ids default to
 * -1 and strings to the empty string. The event name and description go through
 * StringUtils.checkStringLength with limits of 100 and 4000, and the timestamp Date is stored by
 * reference.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class  GenAudAloAuditLog implements Cloneable {

public static final GenAudAloAuditLog[] EMPTY_ARRAY = new GenAudAloAuditLog[0];

protected int m_id = -1;
protected int m_companyId = -1;
protected String m_eventName = "";
protected Date m_timestamp;
protected int m_userId = -1;
protected String m_description = "";

public GenAudAloAuditLog() {
}

public GenAudAloAuditLog(
int id,
int companyId,
String eventName,
Date timestamp,
int userId,
String description)
{
  m_id = id;
  m_companyId = companyId;
  // A null event name becomes the empty string before the length check, but setEventName skips
  // this substitution.
  m_eventName = StringUtils.checkStringLength((null == eventName   ) ? "" :  eventName   , 100);
  /** 
   * Any code that uses this Date should clone() it before manipulating it.
   */
  m_timestamp = timestamp;
  m_userId = userId;
  m_description = StringUtils.checkStringLength((null == description   ) ? "" :  description   , 4000);
}

public int getId() {
  return m_id;
}

public void setId(int id) {
  m_id = id;
}

public int getCompanyId() {
  return m_companyId;
}

public void setCompanyId(int companyId) {
  m_companyId = companyId;
}

public String getEventName() {
  return m_eventName;
}

public void setEventName(String eventName) {
  m_eventName = StringUtils.checkStringLength(eventName, 100);
}

/**
 * Returns the stored Date itself, not a copy.
 */
public Date getTimestamp() {
  return m_timestamp;
}

public void setTimestamp(Date timestamp) {
  /** 
   * Any code that uses this Date should clone() it before manipulating it. 
   */
  m_timestamp = timestamp;
}

public int getUserId() {
  return m_userId;
}

public void setUserId(int userId) {
  m_userId = userId;
}

public String getDescription() {
  return m_description;
}

public void setDescription(String description) {
  m_description = StringUtils.checkStringLength(description, 4000);
}

/**
 * Lists every field on its own line, quoted; a null timestamp prints as null.
 */
public String toString() {
  String rtn =
    "<== object 'GenAudAloAuditLog'" +
    "\n    m_id = '" + m_id + "'" +
    "\n    m_companyId = '" + m_companyId + "'" +
    "\n    m_eventName = '" + m_eventName + "'" +
    "\n    m_timestamp = '" + m_timestamp + "'" +
    "\n    m_userId = '" + m_userId + "'" +
    "\n    m_description = '" + m_description + "'" +
    "\n" +
    "==>\n";

  return rtn;
}

/**
 * The copy is shallow, so the clone shares the timestamp Date with this record.
 */
public Object clone() throws CloneNotSupportedException {
  return super.clone();
}

}
