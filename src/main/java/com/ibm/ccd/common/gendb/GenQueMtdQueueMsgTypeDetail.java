package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Entity bean for the queuetypedetail Table.
 */

public class GenQueMtdQueueMsgTypeDetail implements Cloneable {

/// MEMBER data

    /** Array constant  */
    public static final GenQueMtdQueueMsgTypeDetail[]   EMPTY_ARRAY            =  new GenQueMtdQueueMsgTypeDetail[0];

    /** Column field    */
    protected   int                 m_typeId;
    /** Column field    */
    protected   int                 m_cmpId;
    /** Column field    */
    protected   String              m_attrName;
    /** Column field    */
    protected   String              m_value;

/// CONSTRUCTORS

    /**
     * Construct an empty bean.
     */
    public GenQueMtdQueueMsgTypeDetail( ) {
        // -1 for both ids and "" for both strings are the same values the table class uses as
        // defaults for NULL columns.
        m_typeId                =  -1;
        m_cmpId                 =  -1;
        m_attrName              =  "";
        m_value                 =  "";
    }

    /**
     * Construct a specific bean.
     *  @param typeId                  mtd_type_id
     *  @param cmpId                   mtd_cmp_id
     *  @param attrName                mtd_attr_name
     *  @param value                   mtd_value
     */
    public GenQueMtdQueueMsgTypeDetail ( int typeId, int cmpId, String attrName, String value ) {
        m_typeId = typeId;
        m_cmpId = cmpId;
        // Null becomes "" before the length check, so this constructor never stores null. The
        // limits 256 and 3000 match the mtd_attr_name and mtd_value column lengths.
        m_attrName = StringUtils.checkStringLength( null == attrName ? "" : attrName, 256 );
        m_value = StringUtils.checkStringLength( null == value ? "" : value, 3000 );
    }


/// PROPERTIES

// GETTERS / SETTERS

    /**
     *  Getter for typeId.
     *  @return  The current value.
     */
    public int getTypeId( ) {
        return m_typeId;
    }
    /**
     *  Setter for typeId.
     *  @param param         The desired value.
     */
    public void setTypeId( int param ) {

        m_typeId = param;

    }
    /**
     *  Getter for cmpId.
     *  @return  The current value.
     */
    public int getCmpId( ) {
        return m_cmpId;
    }
    /**
     *  Setter for cmpId.
     *  @param param         The desired value.
     */
    public void setCmpId( int param ) {

        m_cmpId = param;

    }
    /**
     *  Getter for attrName.
     *  @return  The current value.
     */
    public String getAttrName( ) {
        return m_attrName;
    }
    /**
     *  Setter for attrName.
     *  @param param         The desired value.
     */
    public void setAttrName( String param ) {

        // Unlike the constructor, there is no null-to-"" step here. The 256 limit must stay equal
        // to the mtd_attr_name column length.
        m_attrName = StringUtils.checkStringLength( param, 256 );

    }
    /**
     *  Getter for value.
     *  @return  The current value.
     */
    public String getValue( ) {
        return m_value;
    }
    /**
     *  Setter for value.
     *  @param param         The desired value.
     */
    public void setValue( String param ) {

        // The 3000 limit must stay equal to the mtd_value column length. Null is passed on as is.
        m_value = StringUtils.checkStringLength( param, 3000 );

    }


/// PUBLIC METHODS

    /**
     * Provides the content of the bean as a readable string.
     * @return An object string with every member of the bean.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer
            ( "<== object 'GenQueMtdQueueMsgTypeDetail'\n" +
              "    m_typeId = '" + m_typeId + "'\n" +
              "    m_cmpId = '" + m_cmpId + "'\n" +
              "    m_attrName = '" + m_attrName + "'\n" +
              "    m_value = '" + m_value + "'\n" +
              "==>\n" );

        return buffer.toString();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Shallow copy. Every field is an int or an immutable String, so the copy shares no
        // mutable state.
        return super.clone();
    }


}
