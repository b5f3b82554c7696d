/*
 * Holds one transaction message row: a company id and a txd id as numbers, plus string columns
 * such as message id, type, status, GTIN, target market and queue name. The full constructor
 * replaces each null string with its default, then passes it to StringUtils.checkStringLength with
 * a fixed maximum for that column and stores the result. The setters apply the same maximums but
 * do not replace nulls. Getters return the fields as stored, toString renders every field, and
 * clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenTrxTxmTransactionMessage implements Cloneable
{
    /**
     * Both numeric keys start at -1 and are set without any range check, by the constructor and by
     * their setters alike.
     */
    protected int m_companyId = -1;

    /**
     * Another transaction identifier.
     */
    protected long m_txdId = -1L;

    /**
     * Every string field except m_dataPool starts as "", so a no-argument instance holds no null
     * strings until a setter is given one.
     */
    protected String m_transactionId = "";

    /**
     * identifies a message in a transaction.
     */
    protected String m_messageId = "";

    protected String m_messageDescription = "";

    /**
     * defines the type of message this row represents
     */
    protected String m_messageType = "";

    protected String m_gtin = "";

    protected String m_gtinName = "";

    protected String m_cascadeOption = "";

    /**
     * Name of the data pool
     */
    protected String m_dataPool = "Transora";

    /**
     * notes the status this message row is currently in
     */
    protected String m_messageStatus = "";

    /**
     * the document store path where this message/trade item currently resides
     */
    protected String m_docStorePath = "";

    /**
     * action code against this message
     */
    protected String m_messageAction = "";

    /**
     * Target Market (geography)
     */
    protected String m_targetMarket = "";

    /**
     * The Info Provider
     */
    protected String m_infoProvider = "";

    /**
     * The IP Name
     */
    protected String m_ipName = "";

    /**
     * the GLN of target customer for this transaction
     */
    protected String m_targetGln = "";

    /**
     * extended info on the object type for this transaction
     */
    protected String m_objectType = "";

    protected String m_messageSource = "";

    /**
     * queue name that this message comes from
     */
    protected String m_queueName = "";

    /**
     * GTIN Datapool Category ID
     */
    protected String m_gtinDatapoolCatId = "";

    /**
     * Leaves every field at its initializer: -1 for the two numbers, "" for the strings and the
     * default pool name for m_dataPool.
     */
    public GenTrxTxmTransactionMessage()
    {
    } // constructor

    /**
     * Arguments follow the field order. The string limits applied below are 100 for most columns,
     * 1000 for the description, 200 for the data pool, doc store path and IP name, 30 for the
     * datapool category id and 2 for the target market.
     */
    public GenTrxTxmTransactionMessage(
        int companyId,
        /**
         * Another transaction identifier.
         */
        long txdId,
        String transactionId,
        /**
         * identifies a message in a transaction.
         */
        String messageId,
        String messageDescription,
        /**
         * defines the type of message this row represents
         */
        String messageType,
        String gtin,
        String gtinName,
        String cascadeOption,
        /**
         * Name of the data pool
         */
        String dataPool,
        /**
         * notes the status this message row is currently in
         */
        String messageStatus,
        /**
         * the document store path where this message/trade item currently resides
         */
        String docStorePath,
        /**
         * action code against this message
         */
        String messageAction,
        /**
         * Target Market (geography)
         */
        String targetMarket,
        /**
         * The Info Provider
         */
        String infoProvider,
        /**
         * The IP Name
         */
        String ipName,
        /**
         * the GLN of target customer for this transaction
         */
        String targetGln,
        /**
         * extended info on the object type for this transaction
         */
        String objectType,
        String messageSource,
        /**
         * queue name that this message comes from
         */
        String queueName,
        /**
         * GTIN Datapool Category ID
         */
        String gtinDatapoolCatId

    )
    {
        m_companyId = companyId;
        m_txdId = txdId;
        // Null becomes "" before the length check, so checkStringLength always receives a non-null
        // string here; a null transactionId, for example, is stored as "".
        m_transactionId = StringUtils.checkStringLength( ( transactionId == null ? "" : transactionId ) , 100 ) ;
        m_messageId = StringUtils.checkStringLength( ( messageId == null ? "" : messageId ) , 100 ) ;
        m_messageDescription = StringUtils.checkStringLength( ( messageDescription == null ? "" : messageDescription ) , 1000 ) ;
        m_messageType = StringUtils.checkStringLength( ( messageType == null ? "" : messageType ) , 100 ) ;
        m_gtin = StringUtils.checkStringLength( ( gtin == null ? "" : gtin ) , 100 ) ;
        m_gtinName = StringUtils.checkStringLength( ( gtinName == null ? "" : gtinName ) , 100 ) ;
        m_cascadeOption = StringUtils.checkStringLength( ( cascadeOption == null ? "" : cascadeOption ) , 100 ) ;
        // A null data pool falls back to the same non-empty default as the field initializer, not
        // to "".
        m_dataPool = StringUtils.checkStringLength( ( dataPool == null ? "Transora" : dataPool ) , 200 ) ;
        m_messageStatus = StringUtils.checkStringLength( ( messageStatus == null ? "" : messageStatus ) , 100 ) ;
        m_docStorePath = StringUtils.checkStringLength( ( docStorePath == null ? "" : docStorePath ) , 200 ) ;
        m_messageAction = StringUtils.checkStringLength( ( messageAction == null ? "" : messageAction ) , 100 ) ;
        // At two characters, this is the tightest limit of all the columns.
        m_targetMarket = StringUtils.checkStringLength( ( targetMarket == null ? "" : targetMarket ) , 2 ) ;
        m_infoProvider = StringUtils.checkStringLength( ( infoProvider == null ? "" : infoProvider ) , 100 ) ;
        m_ipName = StringUtils.checkStringLength( ( ipName == null ? "" : ipName ) , 200 ) ;
        m_targetGln = StringUtils.checkStringLength( ( targetGln == null ? "" : targetGln ) , 100 ) ;
        m_objectType = StringUtils.checkStringLength( ( objectType == null ? "" : objectType ) , 100 ) ;
        m_messageSource = StringUtils.checkStringLength( ( messageSource == null ? "" : messageSource ) , 100 ) ;
        m_queueName = StringUtils.checkStringLength( ( queueName == null ? "" : queueName ) , 100 ) ;
        m_gtinDatapoolCatId = StringUtils.checkStringLength( ( gtinDatapoolCatId == null ? "" : gtinDatapoolCatId ) , 30 ) ;
    } // constructor

    public int getCompanyId()
    {
        return m_companyId;
    } // getCompanyId

    public void setCompanyId( int companyId )
    {
        m_companyId = companyId;
    } // setCompanyId

    public long getTxdId()
    {
        return m_txdId;
    } // getTxdId

    public void setTxdId( long txdId )
    {
        m_txdId = txdId;
    } // setTxdId

    public String getTransactionId()
    {
        return m_transactionId;
    } // getTransactionId

    public void setTransactionId( String transactionId )
    {
        // The setters replace no nulls, so a null reaches checkStringLength as it is, unlike in
        // the full constructor.
        m_transactionId = StringUtils.checkStringLength( transactionId , 100 ) ;
    } // setTransactionId

    public String getMessageId()
    {
        return m_messageId;
    } // getMessageId

    public void setMessageId( String messageId )
    {
        m_messageId = StringUtils.checkStringLength( messageId , 100 ) ;
    } // setMessageId

    public String getMessageDescription()
    {
        return m_messageDescription;
    } // getMessageDescription

    public void setMessageDescription( String messageDescription )
    {
        m_messageDescription = StringUtils.checkStringLength( messageDescription , 1000 ) ;
    } // setMessageDescription

    public String getMessageType()
    {
        return m_messageType;
    } // getMessageType

    public void setMessageType( String messageType )
    {
        m_messageType = StringUtils.checkStringLength( messageType , 100 ) ;
    } // setMessageType

    public String getGtin()
    {
        return m_gtin;
    } // getGtin

    public void setGtin( String gtin )
    {
        m_gtin = StringUtils.checkStringLength( gtin , 100 ) ;
    } // setGtin

    public String getGtinName()
    {
        return m_gtinName;
    } // getGtinName

    public void setGtinName( String gtinName )
    {
        m_gtinName = StringUtils.checkStringLength( gtinName , 100 ) ;
    } // setGtinName

    public String getCascadeOption()
    {
        return m_cascadeOption;
    } // getCascadeOption

    public void setCascadeOption( String cascadeOption )
    {
        m_cascadeOption = StringUtils.checkStringLength( cascadeOption , 100 ) ;
    } // setCascadeOption

    public String getDataPool()
    {
        return m_dataPool;
    } // getDataPool

    public void setDataPool( String dataPool )
    {
        // Passing null here does not restore the default pool name; that fallback exists only in
        // the full constructor.
        m_dataPool = StringUtils.checkStringLength( dataPool , 200 ) ;
    } // setDataPool

    public String getMessageStatus()
    {
        return m_messageStatus;
    } // getMessageStatus

    public void setMessageStatus( String messageStatus )
    {
        m_messageStatus = StringUtils.checkStringLength( messageStatus , 100 ) ;
    } // setMessageStatus

    public String getDocStorePath()
    {
        return m_docStorePath;
    } // getDocStorePath

    public void setDocStorePath( String docStorePath )
    {
        m_docStorePath = StringUtils.checkStringLength( docStorePath , 200 ) ;
    } // setDocStorePath

    public String getMessageAction()
    {
        return m_messageAction;
    } // getMessageAction

    public void setMessageAction( String messageAction )
    {
        m_messageAction = StringUtils.checkStringLength( messageAction , 100 ) ;
    } // setMessageAction

    public String getTargetMarket()
    {
        return m_targetMarket;
    } // getTargetMarket

    public void setTargetMarket( String targetMarket )
    {
        m_targetMarket = StringUtils.checkStringLength( targetMarket , 2 ) ;
    } // setTargetMarket

    public String getInfoProvider()
    {
        return m_infoProvider;
    } // getInfoProvider

    public void setInfoProvider( String infoProvider )
    {
        m_infoProvider = StringUtils.checkStringLength( infoProvider , 100 ) ;
    } // setInfoProvider

    public String getIpName()
    {
        return m_ipName;
    } // getIpName

    public void setIpName( String ipName )
    {
        m_ipName = StringUtils.checkStringLength( ipName , 200 ) ;
    } // setIpName

    public String getTargetGln()
    {
        return m_targetGln;
    } // getTargetGln

    public void setTargetGln( String targetGln )
    {
        m_targetGln = StringUtils.checkStringLength( targetGln , 100 ) ;
    } // setTargetGln

    public String getObjectType()
    {
        return m_objectType;
    } // getObjectType

    public void setObjectType( String objectType )
    {
        m_objectType = StringUtils.checkStringLength( objectType , 100 ) ;
    } // setObjectType

    public String getMessageSource()
    {
        return m_messageSource;
    } // getMessageSource

    public void setMessageSource( String messageSource )
    {
        m_messageSource = StringUtils.checkStringLength( messageSource , 100 ) ;
    } // setMessageSource

    public String getQueueName()
    {
        return m_queueName;
    } // getQueueName

    public void setQueueName( String queueName )
    {
        m_queueName = StringUtils.checkStringLength( queueName , 100 ) ;
    } // setQueueName

    public String getGtinDatapoolCatId()
    {
        return m_gtinDatapoolCatId;
    } // getGtinDatapoolCatId

    public void setGtinDatapoolCatId( String gtinDatapoolCatId )
    {
        // The limit of 30 matches the constructor, so when a column size changes, both places need
        // the new value.
        m_gtinDatapoolCatId = StringUtils.checkStringLength( gtinDatapoolCatId , 30 ) ;
    } // setGtinDatapoolCatId

    public String toString()
    {
        // Each field appears on its own line as name = 'value' between the "<== object" and "==>"
        // markers, so an empty string shows as ''.
        return "<== object \'GenTrxTxmTransactionMessage\'"
               + "\n    m_companyId = \'" + m_companyId + "\'"
               + "\n    m_txdId = \'" + m_txdId + "\'"
               + "\n    m_transactionId = \'" + m_transactionId + "\'"
               + "\n    m_messageId = \'" + m_messageId + "\'"
               + "\n    m_messageDescription = \'" + m_messageDescription + "\'"
               + "\n    m_messageType = \'" + m_messageType + "\'"
               + "\n    m_gtin = \'" + m_gtin + "\'"
               + "\n    m_gtinName = \'" + m_gtinName + "\'"
               + "\n    m_cascadeOption = \'" + m_cascadeOption + "\'"
               + "\n    m_dataPool = \'" + m_dataPool + "\'"
               + "\n    m_messageStatus = \'" + m_messageStatus + "\'"
               + "\n    m_docStorePath = \'" + m_docStorePath + "\'"
               + "\n    m_messageAction = \'" + m_messageAction + "\'"
               + "\n    m_targetMarket = \'" + m_targetMarket + "\'"
               + "\n    m_infoProvider = \'" + m_infoProvider + "\'"
               + "\n    m_ipName = \'" + m_ipName + "\'"
               + "\n    m_targetGln = \'" + m_targetGln + "\'"
               + "\n    m_objectType = \'" + m_objectType + "\'"
               + "\n    m_messageSource = \'" + m_messageSource + "\'"
               + "\n    m_queueName = \'" + m_queueName + "\'"
               + "\n    m_gtinDatapoolCatId = \'" + m_gtinDatapoolCatId + "\'"
               + "\n==>\n";
    } // toString

    /**
     * Returns a shallow copy of this instance.
     *
     * @return a shallow copy of the object
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Every field is a primitive or an immutable String, so the shallow copy from Object.clone
        // shares no mutable state with the original.
        return super.clone();
    }

    /**
     * A zero-length array holds nothing, so one shared instance can be returned for an empty
     * result or given to List.toArray to get an array of this type.
     */
    public static final GenTrxTxmTransactionMessage[] EMPTY_ARRAY = new GenTrxTxmTransactionMessage[ 0 ] ;

} // class
