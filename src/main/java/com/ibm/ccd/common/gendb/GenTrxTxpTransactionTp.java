/*
 * Holds three values for one row: a company id, a long id read through getTxdId, and a string read
 * through getGln that is limited to 100 characters. -1 and "" mark the unset values, and the class
 * provides getters, setters, a toString dump and a shallow clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenTrxTxpTransactionTp implements Cloneable {

/**
 * Shared zero-length array, usable as the type argument to toArray.
 */
public static final GenTrxTxpTransactionTp[] EMPTY_ARRAY = new GenTrxTxpTransactionTp[0];

protected int              m_companyId       = -1;
protected long             m_txdId           = -1L;
protected String           m_gln             = "";

public GenTrxTxpTransactionTp () {
}

public GenTrxTxpTransactionTp (int nm_companyId, long nm_txdId, String nm_gln) {
  m_companyId       = nm_companyId;
  m_txdId           = nm_txdId;
  // Null becomes "" before the length check with limit 100.
  m_gln             = StringUtils.checkStringLength((null == nm_gln) ? "" : nm_gln, 100);
}

public int getCompanyId() {
  return m_companyId;
}
public void setCompanyId(int nm_companyId) {
  m_companyId = nm_companyId;
}

public long getTxdId() {
  return m_txdId;
}
public void setTxdId(long nm_txdId) {
  m_txdId = nm_txdId;
}

public String getGln() {
  return m_gln;
}
/**
 * The setter passes the argument straight to checkStringLength, without the constructor's
 * null-to-empty mapping.
 */
public void setGln(String nm_gln) {
  m_gln = StringUtils.checkStringLength(nm_gln, 100);
}

public String toString () {
  return "<== object 'GenTrxTxpTransactionTp'\n"
    + "    m_companyId = '" + m_companyId + "'\n"
    + "    m_txdId = '" + m_txdId + "'\n"
    + "    m_gln = '" + m_gln + "'\n"
    + "==>\n";
}

/**
 * The fields are primitives and an immutable String, so the shallow copy shares nothing mutable.
 */
public Object clone() throws CloneNotSupportedException {
  return (GenTrxTxpTransactionTp)super.clone();
}
}
