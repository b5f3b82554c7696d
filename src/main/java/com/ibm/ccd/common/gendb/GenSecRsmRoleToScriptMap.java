package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/** 
 * Functional objects represent specific rows from database tables and views.
 * These objects are bound at runtime to row data specified by the conditions of
 * the SQL-like statements that are made against the database engine. In
 * addition to the basic constructor, the functional object may provide specific
 * queries used by objects that extend the functional object.
 */
public class GenSecRsmRoleToScriptMap implements Cloneable
{
   /**
    * Empty array of GenSecRsmRoleToScriptMap
    */
   static public final GenSecRsmRoleToScriptMap[] EMPTY_ARRAY = new GenSecRsmRoleToScriptMap[ 0 ];
	/**
	 * These defaults apply only to the no-argument constructor. The populated constructor
	 * overwrites all three.
	 */
	protected int m_companyId = -1;
	protected int m_roleId = -1;
	protected String m_scriptName = "";


   /**
    * Constructs a new default environment <code>GenSecRsmRoleToScriptMap()</code>
    * 
    */
   public GenSecRsmRoleToScriptMap()
	{
   }

   /**
    * Constructs a new populated environment <code>GenSecRsmRoleToScriptMap()</code>
    * 
    * @param companyId Company ID.
    * @param roleId Role Id.
    * @param scriptName Script Name to be mapped to the role.
    *
    * 
    */
	public GenSecRsmRoleToScriptMap( int companyId, int roleId, String scriptName )
	{
		m_companyId = companyId;
		m_roleId = roleId;
		// A null name is turned into "" before the 500-character check, so the field is never null
		// after this constructor.
		m_scriptName = StringUtils.checkStringLength( ( null == scriptName ? "" : scriptName ), 500 );
	}


   /**
    * The company Id.
    *
    * @return Company Id.
    */
   public int getCompanyId()
   {
      return m_companyId;    
   }

   /**
    * Set companyId.
    *
    * @param companyId Set the companyId using 'int' value.
    */
   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }
   /**
    * The role Id.
    *
    * @return Role Id.
    */
   public int getRoleId()
   {
      return m_roleId;    
   }

   /**
    * Set roleId.
    *
    * @param roleId Set the roleId using 'int' value.
    */
   public void setRoleId(int roleId)
   {
      m_roleId = roleId;
   }
   /**
    * The script Name.
    *
    * @return Script Name.
    */
   public String getScriptName()
   {
      return m_scriptName;    
   }

   /**
    * Set scriptName.
    *
    * @param scriptName Set the scriptName using 'String' value.
    */
   public void setScriptName(String scriptName)
   {
      // Unlike the constructor, this setter does not map null to "", so a null goes straight to
      // the length check.
      m_scriptName = StringUtils.checkStringLength( scriptName, 500 ); 
   }


	/**
	 * Returns the string form of this <code>GenSecRsmRoleToScriptMap()</code>
	 * object.
	 * 
	 * @return String value of object.
	 * 
	 */
	public String toString()
	{


		// The output is meant for logs, and every field is wrapped in quotes so an empty script
		// name still shows.
		StringBuffer buf = new StringBuffer();
       buf.append("<== object 'GenSecRsmRoleToScriptMap'\n    m_companyId = '").append( m_companyId    );
       buf.append("'\n    m_roleId = '").append( m_roleId    );
       buf.append("'\n    m_scriptName = '").append( m_scriptName    );
       buf.append("'\n==>\n");
		return buf.toString();
	}


	/**
	 * The copy is shallow, but every field is an int or an immutable String, so the clone shares
	 * no state that can change.
	 */
	public Object clone() throws CloneNotSupportedException
	{

		return super.clone();
	}
	
	
}
