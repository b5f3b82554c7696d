/*
 * Holds one subscription row keyed by company id and txd id, plus three text fields kept within
 * fixed lengths. The full constructor turns null strings into empty ones and then passes each
 * through StringUtils.checkStringLength, using 100 for the subscription id and 200 for the name
 * and type; each text setter applies the same limit but does not replace null first. The
 * no-argument constructor uses -1 and empty strings as unset values.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenTrxdmdTxsSubscription implements Cloneable {

    /**
     * Shared zero-length array, usable as the type argument to toArray without allocating.
     */
    public final static GenTrxdmdTxsSubscription[] EMPTY_ARRAY = new GenTrxdmdTxsSubscription[0];

    protected int m_companyId;
    protected long m_txdId;
    protected String m_subscriptionId;
    protected String m_subscriptionName;
    protected String m_subscriptionType;

    public GenTrxdmdTxsSubscription(){
        m_companyId = -1;
        m_txdId = -1;
        m_subscriptionId = "";
        m_subscriptionName = "";
        m_subscriptionType = "";
    }

    
    /**
     * For example, a null subscriptionName is stored as "" after the 200-length check.
     */
    public GenTrxdmdTxsSubscription(int companyId, long txdId, String subscriptionId, String subscriptionName, String subscriptionType){
        m_companyId = companyId;
        m_txdId = txdId;
        m_subscriptionId = StringUtils.checkStringLength((subscriptionId == null ? "" : subscriptionId), 100);
        m_subscriptionName = StringUtils.checkStringLength((subscriptionName == null ? "" : subscriptionName), 200);
        m_subscriptionType = StringUtils.checkStringLength((subscriptionType == null ? "" : subscriptionType), 200);
    }

    public int getCompanyId(){
        return m_companyId;
    }

    public void setCompanyId(int companyId){
        m_companyId = companyId;
    }
    public long getTxdId(){
        return m_txdId;
    }

    public void setTxdId(long txdId){
        m_txdId = txdId;
    }
    public String getSubscriptionId(){
        return m_subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId){
        m_subscriptionId = StringUtils.checkStringLength(subscriptionId, 100);
    }
    public String getSubscriptionName(){
        return m_subscriptionName;
    }

    public void setSubscriptionName(String subscriptionName){
        m_subscriptionName = StringUtils.checkStringLength(subscriptionName, 200);
    }
    public String getSubscriptionType(){
        return m_subscriptionType;
    }

    public void setSubscriptionType(String subscriptionType){
        m_subscriptionType = StringUtils.checkStringLength(subscriptionType, 200);
    }

    /**
     *
     * @return String representation of this object
     */
    public String toString()
    {
        // Multi-line dump of all fields, each value wrapped in single quotes.
        return "<== object 'GenTrxdmdTxsSubscription'\n" +
            "    m_companyId = '" + m_companyId + "'\n" +
            "    m_txdId = '" + m_txdId + "'\n" +
            "    m_subscriptionId = '" + m_subscriptionId + "'\n" +
            "    m_subscriptionName = '" + m_subscriptionName + "'\n" +
            "    m_subscriptionType = '" + m_subscriptionType + "'\n" +
            "==>\n";
    }

    /**
     * Object.clone copies the fields; they are primitives or immutable Strings, so the copy shares
     * no mutable state with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
