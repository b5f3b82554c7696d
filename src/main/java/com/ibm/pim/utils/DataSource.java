package com.ibm.pim.utils;

/**
 * Source configuration for a feed, with settings keyed by the Property enum rather than free-form
 * names. Every value is held as a String, so numeric settings such as SERVER_PORT are stored as
 * text and must be parsed by whoever reads them.
 */
public interface DataSource {
	/** 
	 * com.ibm.pim.utils.DataSource
	 * 
	 * An DataSource is used to define the configuration parameters for a routing source. A
	 * RoutingSource is used with a Feed to retrieve data from external systems.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

  /** enumeration: DataSource.Type */
  enum Type { PULL_FTP, PUSH_WWW, DOC_STORE };
  
  /** enumeration: DataSource.Property */
  enum Property { SERVER_ADDRESS, SERVER_PORT, USERNAME, PASSWORD, FILENAME, DIRECTORY, DOC_STORE_PATH };

	/**
	 * Get the name of the DataSource.
	 * 
	 * @return the name of the DataSource.
	 */
	public String getName();
	
	/**
	 * Get the type of the DataSource.
	 * 
	 * @return the type of the DataSource.
	 */
	public DataSource.Type getType();
	
	/**
	 * Get the value of the named property for the DataSource.
	 * 
	 * @param property	the property
	 * 
	 * @return the value of the property.
	 */
	public String getProperty(DataSource.Property property);
	
	/**
	 * Set the value of the named property for the DataSource.
	 * 
	 * @param property	the property 
	 * @param value		the value of the property
	 */
	public void setProperty(DataSource.Property property, String value);
	
	/**
	 * Delete the DataSource.
	 */
	public void delete();
	
	/** 
	 * Save the DataSource.
	 */ 
	public void save();

}
