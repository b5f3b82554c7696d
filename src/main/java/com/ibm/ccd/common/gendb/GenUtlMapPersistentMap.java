/*
 * Holds one company-scoped key/value pair as a cloneable value object, sending each key or value
 * assignment, in the constructor and the setters alike, through a length check with a limit of
 * 1000 characters for the key and 3000 for the value.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public  class GenUtlMapPersistentMap implements Cloneable
{
	/**
	 * Shared zero-length array that callers can pass to toArray as a typed target instead of
	 * allocating one each time.
	 */
	public static final GenUtlMapPersistentMap[] EMPTY_ARRAY = new GenUtlMapPersistentMap[0];
		protected int m_companyId = -1;
		protected String m_key = "";
		protected String m_value = "";

		public GenUtlMapPersistentMap()
		{
		}

		public	GenUtlMapPersistentMap( int companyId, String key, String value )
		{
			m_companyId = companyId;
			// A null key or value becomes an empty string before the length check; the setters
			// make no such substitution and hand null straight to the check.
			m_key = StringUtils.checkStringLength( (null == key ? ""  : key), 1000 );
			m_value = StringUtils.checkStringLength( (null == value ? ""  : value), 3000 );
		}

		/** Getter function for 'companyId'. */
		public int getCompanyId()
		{
			return m_companyId;
		}

		/** Setter function for 'companyId'. */
		public void setCompanyId(int companyId)
		{
			m_companyId = companyId;
		}

		/** Getter function for 'key'. */
		public String getKey()
		{
			return m_key;
		}

		/** Setter function for 'key'. */
		public void setKey(String key)
		{
			m_key = StringUtils.checkStringLength( key , 1000 );
		}

		/** Getter function for 'value'. */
		public String getValue()
		{
			return m_value;
		}

		/** Setter function for 'value'. */
		public void setValue(String value)
		{
			m_value = StringUtils.checkStringLength( value , 3000 );
		}

	@Override
	public String toString()
	{
		return "<== object 'GenUtlMapPersistentMap'\n    m_companyId = '" + m_companyId + "'\n    m_key = '" + m_key + "'\n    m_value = '" + m_value + "'\n==>\n";
	}

	@Override
	public Object clone() 
	throws CloneNotSupportedException
	{
		// Object.clone makes a shallow copy, so the copy shares the same String instances, which
		// cannot change.
		return super.clone();
	}
}
