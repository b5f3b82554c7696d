package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 *	Value object for a left navigation window.
 */
public class GenPerLftLeftnav implements Cloneable
{
   /* 
    * S T A T I C   F I E L D S
    */
   public final static GenPerLftLeftnav[] EMPTY_ARRAY = new GenPerLftLeftnav[0];

   /* 
    * F I E L D S
    */
   protected int m_windowId = -1;
   /**
    * Every field starts at -1 or an empty string, so a default-constructed object holds no nulls.
    */
   protected int m_companyId = -1;
   protected int m_userId = -1;
   protected java.lang.String  m_moduleMoniker = "";
   protected java.lang.String  m_moduleState = "";
   protected java.lang.String  m_windowMaximized = "";
   protected int m_windowPrev = -1;
   protected int m_windowNext = -1;

   /** 
    * Default constructor. 
    * Initialize a GenPerLftLeftnav with default values.
    */
   public GenPerLftLeftnav()
   {
   }

   /** 
	* constructor with all fields values. 
    * initialize a GenPerLftLeftnav with fields values.
	*/
   public GenPerLftLeftnav(int windowId, int companyId, int userId, java.lang.String moduleMoniker, java.lang.String moduleState, java.lang.String windowMaximized, int windowPrev, int windowNext)
   {
	  m_windowId = windowId;
	  m_companyId = companyId;
	  m_userId = userId;

	  // The constructor turns null into an empty string before the length check. The limits are
	  // 256 for the moniker, 1000 for the state, and 1 for the maximized flag.
	  m_moduleMoniker = StringUtils.checkStringLength((null == moduleMoniker ? "" : moduleMoniker), 256);
	  m_moduleState = StringUtils.checkStringLength((null == moduleState ? "" : moduleState), 1000);
	  m_windowMaximized = StringUtils.checkStringLength((null == windowMaximized ? "" : windowMaximized), 1);

	  m_windowPrev = windowPrev;
	  m_windowNext = windowNext;
   }

	/**
	 * Get the 'windowId' field value.
	 * @return 'windowId' field value.
	 */
	public int getWindowId() 
	{
		return m_windowId;
	}

	/**
	 * Set the 'windowId' field value.
	 * @param windowId new 'windowId' field value.
	 */
	public void setWindowId(int windowId) 
	{
		m_windowId = windowId;
	}

	/**
	 * Get the 'companyId' field value.
	 * @return 'companyId' field value.
	 */
	public int getCompanyId() 
	{
		return m_companyId;
	}

	/**
	 * Set the 'companyId' field value.
	 * @param companyId new 'companyId' field value.
	 */
	public void setCompanyId(int companyId) 
	{
		m_companyId = companyId;
	}

	/**
	 * Get the 'userId' field value.
	 * @return 'userId' field value.
	 */
	public int getUserId() 
	{
		return m_userId;
	}

	/**
	 * Set the 'userId' field value.
	 * @param userId new 'userId' field value.
	 */
	public void setUserId(int userId) 
	{
		m_userId = userId;
	}

	/**
	 * Get the 'moduleMoniker' field value.
	 * @return 'moduleMoniker' field value.
	 */
	public java.lang.String getModuleMoniker() 
	{
		return m_moduleMoniker;
	}

	/**
	 * Set the 'moduleMoniker' field value.
	 * @param moduleMoniker new 'moduleMoniker' field value.
	 */
	public void setModuleMoniker(java.lang.String moduleMoniker) 
	{
		// Unlike the constructor, the setters do not replace null with an empty string before the
		// length check.
		m_moduleMoniker = StringUtils.checkStringLength(moduleMoniker, 256);
	}

	/**
	 * Get the 'moduleState' field value.
	 * @return 'moduleState' field value.
	 */
	public java.lang.String getModuleState() 
	{
		return m_moduleState;
	}

	/**
	 * Set the 'moduleState' field value.
	 * @param moduleState new 'moduleState' field value.
	 */
	public void setModuleState(java.lang.String moduleState) 
	{
		m_moduleState = StringUtils.checkStringLength(moduleState, 1000);
	}

	/**
	 * Get the 'windowMaximized' field value.
	 * @return 'windowMaximized' field value.
	 */
	public java.lang.String getWindowMaximized() 
	{
		return m_windowMaximized;
	}

	/**
	 * Set the 'windowMaximized' field value.
	 * @param windowMaximized new 'windowMaximized' field value.
	 */
	public void setWindowMaximized(java.lang.String windowMaximized) 
	{
		// The limit of 1 allows a single character at most.
		m_windowMaximized = StringUtils.checkStringLength(windowMaximized, 1);
	}

	/**
	 * Get the 'windowPrev' field value.
	 * @return 'windowPrev' field value.
	 */
	public int getWindowPrev() 
	{
		return m_windowPrev;
	}

	/**
	 * Set the 'windowPrev' field value.
	 * @param windowPrev new 'windowPrev' field value.
	 */
	public void setWindowPrev(int windowPrev) 
	{
		m_windowPrev = windowPrev;
	}

	/**
	 * Get the 'windowNext' field value.
	 * @return 'windowNext' field value.
	 */
	public int getWindowNext() 
	{
		return m_windowNext;
	}

	/**
	 * Set the 'windowNext' field value.
	 * @param windowNext new 'windowNext' field value.
	 */
	public void setWindowNext(int windowNext) 
	{
		m_windowNext = windowNext;
	}

    /**
     * Convert this object to a String showing the field values.
     * 
     * @return the String corresponding to a view of this object.
     */
	@Override
	public String toString()
	{
		// The full module state, up to 1000 characters, is included in this text.
		return "<== object 'GenPerLftLeftnav'\n" + 
			"    m_windowId = '" + m_windowId + "'\n" + 
			"    m_companyId = '" + m_companyId + "'\n" + 
			"    m_userId = '" + m_userId + "'\n" + 
			"    m_moduleMoniker = '" + m_moduleMoniker + "'\n" + 
			"    m_moduleState = '" + m_moduleState + "'\n" +
			"    m_windowMaximized = '" + m_windowMaximized + "'\n" +
			"    m_windowPrev = '" + m_windowPrev + "'\n" +
			"    m_windowNext = '" + m_windowNext + "'\n" + 
			"==>\n";
	}
	
    /**
     * Clone this object (copy field values)
     * 
     * @return a clone of this object.
     */
	@Override
	public Object clone()
	   throws CloneNotSupportedException
	{
	   // This is a shallow copy. The fields are ints and immutable Strings, so the clone shares no
	   // mutable state with the original.
	   return super.clone();
	}
}
