package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Value object for one message definition. Integer fields default to -1 and the string to "",
 * which stand for NULL as the getters document.
 */
public class GenQueMsdMessageDefinition implements Cloneable
{
	
	public final static GenQueMsdMessageDefinition[] EMPTY_ARRAY
		= new GenQueMsdMessageDefinition[0];

	// Class Attributes
	protected int m_typeId = -1 ;
	protected int m_cmpId = -1 ;
	protected String m_messageType = "";
	

	// Class Constructors
	public GenQueMsdMessageDefinition()
	{
	}

	public GenQueMsdMessageDefinition(int typeId, int cmpId, String messageType)
	{
		m_typeId = typeId;
		m_cmpId = cmpId;
		// null is turned into "" before the check against the column length of 256.
		m_messageType = StringUtils.checkStringLength(((null == messageType) ? "" : messageType), 256);
	}

	// Class Public Methods
	/** Return the value of the attribute 'TypeId'.
	 * 
	  * @return the value of the attribute 'TypeId'. Returns -1 if NULL.
	 */
	public int getTypeId()
	{
		return m_typeId;
	}

	/** Set the attribute 'TypeId' to the specified value.
	 * 
	 * @param typeId the value for 'TypeId'
	 */
	public void setTypeId(int typeId)
	{
		m_typeId = typeId;
	}

	/** Return the value of the attribute 'CmpId'.
	 * 
	  * @return the value of the attribute 'CmpId'. Returns -1 if NULL.
	 */
	public int getCmpId()
	{
		return m_cmpId;
	}

	/** Set the attribute 'CmpId' to the specified value.
	 * 
	 * @param cmpId the value for 'CmpId'
	 */
	public void setCmpId(int cmpId)
	{
		m_cmpId = cmpId;
	}

	/** Return the value of the attribute 'MessageType'.
	 * 
	 * @return the value of the attribute 'MessageType'. If the stored value is NULL, return ""
	 */
	public String getMessageType()
	{
		return m_messageType;
	}

	/** Set the attribute 'MessageType' to the specified value,
	 * checked against the column's max length of 256.
	 * @param messageType the value for 'MessageType'
	 */
	public void setMessageType(String messageType)
	{
		// Unlike the constructor, this passes null on as is.
		m_messageType = StringUtils.checkStringLength(messageType, 256);
	}


    /**
	  Return a string representation of this object's fields.
	  */
    public String toString()
    {
        StringBuffer repr = new StringBuffer();
        repr.append("<== ")
			.append("object 'GenQueMsdMessageDefinition'")
            .append('\n')
            .append("    m_typeId = '")
            .append(m_typeId)
            .append('\'')
            .append('\n');
        repr.append("    m_cmpId = '")
            .append(m_cmpId)
            .append('\'')
            .append('\n');
        repr.append("    m_messageType = '")
            .append(m_messageType)
            .append('\'')
            .append('\n');

        repr.append("==>").append('\n');
        return repr.toString();
    }

    /**
	  * Clone the object attributes
	  */

	public Object clone() throws CloneNotSupportedException
	{
		// A shallow copy is enough because the fields are ints and immutable Strings.
		return super.clone();
	}

}
