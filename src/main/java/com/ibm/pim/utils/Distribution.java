package com.ibm.pim.utils;

/**
 * Destination configuration for a feed, with settings keyed by the Property enum and held as
 * Strings. EMAIL names both a Type constant and a Property constant. Write Type.EMAIL or
 * Property.EMAIL when both enums are in scope.
 */
public interface Distribution {
	/** 
	 * com.ibm.pim.utils.Distribution
	 * 
	 * A Distribution is used to define the configuration parameters for a distribution. A
	 * RoutingDestination is used with a Feed to send data information to external systems.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

  /** enumeration: Distribution.Type */
  enum Type { FTP, EMAIL, POST, CUSTOM };
  
  /** enumeration: Distribution.Property */
  enum Property { EMAIL, HOSTNAME, USERID, PASSWORD, PATH, URL, POST_TYPE };
  
	/**
	 * Get the name of the Distribution.
	 * 
	 * @return the name of the Distribution.
	 */
	public String getName();
	
	/**
	 * Get the type of the Distribution.
	 * 
	 * @return the type of the Distribution.
	 */
	public Distribution.Type getType();
	
	/**
	 * Get the value of the named property for the Distribution.
	 * 
	 * @param property	the property
	 * 
	 * @return the value of the property.
	 */
	public String getProperty(Distribution.Property property);
	
	/**
	 * Set the value of the named property for the Distribution.
	 * 
	 * @param property	the property 
	 * @param value		the value of the property
	 */
	public void setProperty(Distribution.Property property, String value);
	
	/**
	 * Delete the Distribution.
	 */
	public void delete();
	
	/** 
	 * Save the Distribution.
	 */ 
	public void save();

}
