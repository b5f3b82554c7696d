package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/*
* Row value object for GenPfmPfiPerfIndex.
*/

public class GenPfmPfiPerfIndex implements Cloneable
{
	/**
	 * Default constructor
	 */
	public GenPfmPfiPerfIndex () { super(); }

	/**
	 * Constructor using all field values as arguments
	 */
	public GenPfmPfiPerfIndex (int p_index, String p_info)
	{
		super();
		m_index = p_index;
		// Null info becomes an empty string before the 100-character length check.
		m_info = StringUtils.checkStringLength(null == p_info?"":p_info,100);
	}

	/**
	 * Static EMPTY_ARRAY of GenPfmPfiPerfIndex.
	 */
	static public final GenPfmPfiPerfIndex[] EMPTY_ARRAY = new GenPfmPfiPerfIndex[0];


	//-------------------------------------------------------------------
	// Data fields

	protected int m_index = -1;
	/**
	 * -1 and "" are the no-value defaults the default constructor leaves in place.
	 */
	protected String m_info = "";

	//-------------------------------------------------------------------
	// Getters and Setters for data fields


	/**
        * Gets the 'index' value from GenPfmPfiPerfIndex.
        * This field contains default values.
        * @return m_index.
        */
	public int getIndex()
	{
		return m_index;
	}

	/**
        * Sets the 'index' value for the GenPfmPfiPerfIndex.
        * This field contains default values.
        * @param index  Value to be assigned to this 'm_index'.
        */
	public void setIndex(int index)
	{
		m_index = index;
	}		

	/**
        * Gets the 'info' value from GenPfmPfiPerfIndex.
        * This field contains default values.
        * @return m_info.
        */
	public String getInfo()
	{
		return m_info;
	}

	/**
        * Sets the 'info' value for the GenPfmPfiPerfIndex.
        * This field contains default values.
        * @param info  Value to be assigned to this 'm_info'.
        */
	public void setInfo(String info)
	{
		// Unlike the constructor, null is passed straight to the length check.
		m_info = StringUtils.checkStringLength(info, 100);
	}		

	/**
        * Returns a String representation of the structure GenPfmPfiPerfIndex.
        */
	public String toString()
	{
		StringBuffer buff = new StringBuffer();

		buff.append("<== object 'GenPfmPfiPerfIndex'\n");
		buff.append("    m_index = '");
		buff.append(m_index);
		buff.append("'\n    m_info = '");
		buff.append(m_info);
			buff.append("'\n");
		buff.append("==>\n");

		return buff.toString();
	}

	/**
	 * @throws CloneNotSupportedException 
       * @see java.lang.Object#clone()
       */
      public Object clone() throws CloneNotSupportedException
      {
              // A shallow copy is independent here because the fields are an int and an immutable
              // String.
              return super.clone();
      }


}
