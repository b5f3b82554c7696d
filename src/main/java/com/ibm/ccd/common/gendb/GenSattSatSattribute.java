package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * GenSattSatSattribute
 * <p>The GenSattSatSattribute class is a value object that represents DB object types. You can use it to populate your Austin API arguments. </p>
 * @dbType table
 * @dbTableName tsatt_sat_sattribute
 */
public class GenSattSatSattribute implements Cloneable {
    /**
     * @ibm-no-int
	 */	
	public static final GenSattSatSattribute[] EMPTY_ARRAY = new GenSattSatSattribute[0];
	/**
	 * @dbType column
	 * @dbColumnName SAT_SUPPLIER_ID
	 */
	protected int m_supplierId = -1;
	/**
	 * <p>This string's length can be up to 100 characters.</p>
	 * @dbType column
	 * @dbColumnName SAT_NAME
	 */
	protected String m_name = "";
	/**
	 * <p>This string's length can be up to 100 characters.</p>
	 * @dbType column
	 * @dbColumnName SAT_VALUE1
	 */
	protected String m_value1 = "";
	/**
	 * <p>This string's length can be up to 100 characters.</p>
	 * @dbType column
	 * @dbColumnName SAT_VALUE2
	 */
	protected String m_value2 = "";

	/**
	 * This class' trivial constructor.
	 */
	public GenSattSatSattribute() {
	}

    /**
     * This class' constructor.
     * @param supplierId int
     * @param name String
     * @param value1 String
     * @param value2 String
	 */	 
	public GenSattSatSattribute(int supplierId, String name, String value1, String value2) {
		m_supplierId = supplierId;
		// Null arguments become "" before the length check with limit 100, which matches the
		// SAT_NAME, SAT_VALUE1 and SAT_VALUE2 column sizes. A row read with NULL columns therefore
		// still yields non-null strings.
		m_name = StringUtils.checkStringLength((null == name ? "" : name),100);
		m_value1 = StringUtils.checkStringLength((null == value1 ? "" : value1),100);
		m_value2 = StringUtils.checkStringLength((null == value2 ? "" : value2),100);
	}

	/**
	 * Get the GenSattSatSattribute object's  supplierId field.
	 * @return int
	 */		
	public int getSupplierId() {
		return m_supplierId;
	}
    
	/**
	 * Set the GenSattSatSattribute object's  supplierId field.
	 * @param supplierId int
	 */		
	public void setSupplierId(int supplierId) {
    	 m_supplierId = supplierId;
	}
	
	/**
	 * Get the GenSattSatSattribute object's  name field.
	 * @return String
	 */		
	public String getName() {
		return m_name;
	}
	
	/**
	 * Set the GenSattSatSattribute object's  name field.
	 * @param name String
	 */				
	public void setName(String name) {
		 // Unlike the constructor, this setter does no null-to-empty substitution, so
		 // checkStringLength alone decides what a null becomes. 100 is the SAT_NAME column size.
		 m_name = StringUtils.checkStringLength(name,100);
	}
	
	/**
	 * Get the GenSattSatSattribute object's  value1 field.
	 * @return String
	 */		
	public String getValue1() {
		return m_value1;
	}
	
	/**
	 * Set the GenSattSatSattribute object's  value1 field.
	 * @param value1 String
	 */				
	public void setValue1(String value1) {
		 // Same 100-character limit as the SAT_VALUE1 column. Null is passed through unchanged.
		 m_value1 = StringUtils.checkStringLength(value1,100);
	}
	
	/**
	 * Get the GenSattSatSattribute object's  value2 field.
	 * @return String
	 */		
	public String getValue2() {
		return m_value2;
	}
	
	/**
	 * Set the GenSattSatSattribute object's  value2 field.
	 * @param value2 String
	 */				
	public void setValue2(String value2) {
		 // Same 100-character limit as the SAT_VALUE2 column. Null is passed through unchanged.
		 m_value2 = StringUtils.checkStringLength(value2,100);
	}
	
	/**
    * Dumps all of the object's members to a string.
    * @return java.lang.String
    */
    public String toString() {
        StringBuffer b = new StringBuffer("<== object 'GenSattSatSattribute'\n");
        b.append("    m_supplierId = '" + m_supplierId + "'\n");
        b.append("    m_name = '" + m_name + "'\n");
        b.append("    m_value1 = '" + m_value1 + "'\n");
        b.append("    m_value2 = '" + m_value2 + "'\n");

        b.append("==>\n");
        return b.toString();
    }
    
	/**
	 * Returns a shallow copy of this instance.
	 * @throws CloneNotSupportedException 
	 * @return java.lang.Object
	 */
	public Object clone() throws CloneNotSupportedException {
		// A shallow copy is enough here. The fields are an int and immutable Strings, so a clone
		// shares no mutable state with the original.
		return super.clone();
	}
    
}
