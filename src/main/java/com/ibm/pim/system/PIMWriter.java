package com.ibm.pim.system;

import java.util.Map;

/**
 * A named writer with string properties that adjust how an implementation behaves. setProperty
 * adds one entry by key. getWriter returns a plain java.io.Writer, so writes and flushes through
 * it can throw IOException like any Writer.
 */
public interface PIMWriter {
	/** 
	 * com.ibm.pim.system.PIMWriter
	 * 
	 * Used by a PIMWriter to write information to a stream. Classes that provide
	 * base functionality for individual PIMWriters implement this interface.
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 

	/**
	 * Get the name of the PIMWriter.
	 * 
	 * @return the name of PIMWriter.
	 */
	public String getName();
	
	/**
	 * Get the properties of a PIMWriter - the properties contain extra information related
	 * to how a particular implementation will work.
	 * 
	 * @return	the PIMWriter's property collection
	 */
	public Map<String, String> getProperties();
	
	/**
	 * Set the PIMWriter's name. 
	 * 
	 * @param name	the PIMWriter's name
	 * 
	 */
	public void setName(String name);

	/** 
	 * Add an entry into the PIMWriter's properties collection. 
	 * 
	 * @param key	the property key
	 * @param value	the preoperty value
	 */
	public void setProperty(String key, String value);

	/**
	 * Get the writer associated with the PIMWriter.
	 * 
	 * @return the writer for this is I/O.
	 */
	public java.io.Writer getWriter();

}
