package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * DB table TQUE_QTM_QUE_TYPE_MESSAGE_MAP
 */
public class GenQueQtmQueTypeMessageMap implements Cloneable {	

	/**
	 * One shared zero-length array, usable as a toArray type token.
	 */
	public static final GenQueQtmQueTypeMessageMap[] EMPTY_ARRAY = new GenQueQtmQueTypeMessageMap[0];
	
	/** DB column QTM_QUEUE_TYPE */
	protected String  m_queueType = "";

    /** DB column QTM_MSG_TYPE_ID */
	protected int  m_msgTypeId = -1;


    /**
     * The non-argument constructor.
     */
    public GenQueQtmQueTypeMessageMap() {
    }


	/**
	 * The constructor that is given values for each column in table TQUE_QTM_QUE_TYPE_MESSAGE_MAP.
	 * @param queueType  Value for column QTM_QUEUE_TYPE.
	 * @param msgTypeId  Value for column QTM_MSG_TYPE_ID.
	 */
	public  GenQueQtmQueTypeMessageMap(String queueType, int msgTypeId) {
        // A null queue type becomes "" before the length check against 256.
        m_queueType = StringUtils.checkStringLength(null == queueType ? "" : queueType, 256);
		m_msgTypeId = msgTypeId;
	}


	/**
	 * Method used as getter for DB column QTM_QUEUE_TYPE.
	 * @return queueType The value of DB column QTM_QUEUE_TYPE.
	 */
	public String getQueueType() {
		return m_queueType;
	}


	/**
	 * Method used as setter for DB column QTM_QUEUE_TYPE.
	 * @param queueType The value of DB column QTM_QUEUE_TYPE.
	 */
	public void setQueueType(String queueType) {
        // Unlike the constructor, the setter passes null to the length check unchanged.
        m_queueType = StringUtils.checkStringLength(queueType, 256);
	}


	/**
	 * Method used as getter for DB column QTM_MSG_TYPE_ID.
	 * @return msgTypeId The value of DB column QTM_MSG_TYPE_ID.
	 */
	public int getMsgTypeId() {
		return m_msgTypeId;
	}


	/**
	 * Method used as setter for DB column QTM_MSG_TYPE_ID.
	 * @param msgTypeId The value of DB column QTM_MSG_TYPE_ID.
	 */
	public void setMsgTypeId(int msgTypeId) {
		m_msgTypeId = msgTypeId;
	}


	/**
	 * Override toString() from base class Object.
	 * @return String A string describing the object.
	 */
	@Override
	public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("<== object 'GenQueQtmQueTypeMessageMap'\n");
        sb.append("    m_queueType = '").append(m_queueType).append("'\n");
        sb.append("    m_msgTypeId = '").append(m_msgTypeId).append("'\n");
        sb.append("==>\n");
        return sb.toString();
	}


    /**
     * Construct a new object which has the same contents as
     * this object.
     * @return clone Object
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // This is a shallow copy. Both fields are a String and an int, so the clone shares no
        // mutable state with the original.
        return super.clone();
    }

} // end of class
