/*
 * Holds one row of the ttrx_txn_transaction table as a company id, a transaction id and a
 * description, with -1 and empty strings as the unset values. GenTrxTxnTransactionTable builds
 * instances from result rows and reads their getters to bind insert and update parameters.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenTrxTxnTransaction implements Cloneable {

/**
 * Shared zero-length array that the table class passes to toArray, so query results come back
 * typed as GenTrxTxnTransaction[].
 */
public static final GenTrxTxnTransaction[] EMPTY_ARRAY = new GenTrxTxnTransaction[0];

protected int              m_companyId       = -1;
protected String           m_transactionId   = "";
protected String           m_description     = "";

public GenTrxTxnTransaction () {
}

public GenTrxTxnTransaction (int nm_companyId, String nm_transactionId, String nm_description) {
  m_companyId       = nm_companyId;
  // Null arguments become "" before the length check; the limits 100 and 1000 match the varchar
  // lengths declared for these columns in the table metadata.
  m_transactionId   = StringUtils.checkStringLength((null == nm_transactionId) ? "" : nm_transactionId, 100);
  m_description     = StringUtils.checkStringLength((null == nm_description) ? "" : nm_description, 1000);
}

public int getCompanyId() {
  return m_companyId;
}
public void setCompanyId(int nm_companyId) {
  m_companyId = nm_companyId;
}

public String getTransactionId() {
  return m_transactionId;
}
/**
 * Unlike the constructor, the setters hand the argument to checkStringLength as given, without
 * mapping null to "".
 */
public void setTransactionId(String nm_transactionId) {
  m_transactionId = StringUtils.checkStringLength(nm_transactionId, 100);
}

public String getDescription() {
  return m_description;
}
public void setDescription(String nm_description) {
  m_description = StringUtils.checkStringLength(nm_description, 1000);
}

public String toString () {
  return "<== object 'GenTrxTxnTransaction'\n"
    + "    m_companyId = '" + m_companyId + "'\n"
    + "    m_transactionId = '" + m_transactionId + "'\n"
    + "    m_description = '" + m_description + "'\n"
    + "==>\n";
}

/**
 * The fields are an int and two Strings, which are immutable, so the field-by-field copy from
 * Object.clone is independent of the original.
 */
public Object clone() throws CloneNotSupportedException {
  return (GenTrxTxnTransaction)super.clone();
}
}
