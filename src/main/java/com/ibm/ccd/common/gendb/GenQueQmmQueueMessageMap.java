package com.ibm.ccd.common.gendb;

/**
 * Entity bean for the QueueMessageMap Table.
 */

public class GenQueQmmQueueMessageMap implements Cloneable {

/// MEMBER data

    /** Array constant  */
    public static final GenQueQmmQueueMessageMap[]      EMPTY_ARRAY             =  new GenQueQmmQueueMessageMap[0];

    /** Column field    */
    protected   int                 m_queueId;
    /** Column field    */
    protected   int                 m_msgTypeId;

/// CONSTRUCTORS

    /**
     * Construct an empty bean.
     */
    public GenQueQmmQueueMessageMap( ) {
        // -1 marks an unset id, the same convention as the other bean.
        m_queueId               =  -1;
        m_msgTypeId             =  -1;
    }

    /**
     * Construct a specific bean.
     *  @param queueId                 qmm_queue_id
     *  @param msgTypeId               qmm_msg_type_id
     */
    public GenQueQmmQueueMessageMap ( int queueId, int msgTypeId ) {
        // Any int is accepted, including -1 and negative values.
        m_queueId = queueId;
        m_msgTypeId = msgTypeId;
    }


/// PROPERTIES

// GETTERS / SETTERS

    /**
     *  Getter for queueId.
     *  @return  The current value.
     */
    public int getQueueId( ) {
        return m_queueId;
    }
    /**
     *  Setter for queueId.
     *  @param param         The desired value.
     */
    public void setQueueId( int param ) {

        m_queueId = param;

    }
    /**
     *  Getter for msgTypeId.
     *  @return  The current value.
     */
    public int getMsgTypeId( ) {
        return m_msgTypeId;
    }
    /**
     *  Setter for msgTypeId.
     *  @param param         The desired value.
     */
    public void setMsgTypeId( int param ) {

        m_msgTypeId = param;

    }


/// PUBLIC METHODS

    /**
     * Provides the content of the bean as a readable string.
     * @return An object string with every member of the bean.
     */
    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an empty or space-padded value stays visible.
        StringBuffer buffer = new StringBuffer
            ( "<== object 'GenQueQmmQueueMessageMap'\n" +
              "    m_queueId = '" + m_queueId + "'\n" +
              "    m_msgTypeId = '" + m_msgTypeId + "'\n" +
              "==>\n" );

        return buffer.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Both fields are ints, so the copy is fully independent of the original.
        return super.clone();
    }


}
