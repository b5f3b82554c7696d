package com.ibm.ccd.common.util;

import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Write prop file info, keeping a backup of the properties
 */
public class PropertyWriter {
    /**
     * copyright notice
     */
    public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

	/**
     * CVS header used for tracking changes. This attribute is automatically updated by CVS.
     */
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/util/PropertyWriter.java#1 $";
    
    /**
     * CVS tag name used for reporting (if any). This attribute is automatically updated by CVS.
     */
    private static final String cvsTagName = "$Name:  $";

    Properties props = null;
    String filename = null;
    
	public PropertyWriter(String file) {
      	  filename= file; 	
      	  PropertyReader pr = new PropertyReader(file);
      	  props=  pr.getProperties();
      	  // The backup is written right after reading, so file.bak holds the contents as they were
      	  // at construction.
      	  backupProperties(props);
    }
	
	/**
	 * Sets the properies for the given filename
	 * 
	 * @param file
	 * @param properties
	 */
	public PropertyWriter(String file,  Properties properties) {
    	  filename= file; 	
    	  props = properties;
    	  // Here the backup holds the passed properties, not what is on disk.
    	  backupProperties(props);
    }
    
    /**
     * Set 'property' value
     * @param key
     * @param value
     */
    public void setProperty(String key, String value) {
    	// Every call rewrites the whole file.
    	props.put(key,value);
    	saveProperties(props);
    	
    }
    
	/**
	 * Save properties
	 */
    public void saveProperties(Properties properties) {
    	FileOutputStream fos= null;
    	try
    	{
	    	fos = new FileOutputStream(filename);
	    	// Failures are only printed, never thrown.
	    	properties.store(fos, "Test comments");
       	}
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }
	    finally
	    {
	    	if (fos != null)
	    	{
	    		try
	    		{
	    			fos.close();
	    		}
	    		catch(Exception e)
	    		{
	    			e.printStackTrace();
	    		}
	    	}
	    }

    }
    private void backupProperties( Properties properties) 
    {
       	FileOutputStream fos= null;
       	// For example, "common.conf" is backed up to "common.conf.bak".
       	String backupFile = filename+".bak";
       	try
    	{
	    	fos = new FileOutputStream(backupFile);
	    	properties.store(fos, "Test comments");
       	}
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    }



    }
    /**
     * Manual check: sets a=a1 in common.conf after backing it up.
     */
    public static void main(String[]args)
    {
    	PropertyWriter pw = new PropertyWriter("common.conf");
    	pw.setProperty("a","a1");
    }
}
