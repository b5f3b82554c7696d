/*
 * Holds the settings of a remote data source as public strings: file location, header and
 * separator options, tables, query, selection type and instance. It exposes them as an INamed item
 * of the remote-data type, named by the file name.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class RemoteDataBean implements INamed
{
	public static final String copyright = "Licensed Material - Property of Northwind Labs , 5724-I68. Copyright Northwind Labs 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	/**
	 * CVS information.
	 */
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/austinBeans/RemoteDataBean.java#1 $";

	/**
	 * CVS information.
	 */
	private static final String cvsTagName = "$Name:  $";

	/**
	 * Class Constructor.
	 */
	public RemoteDataBean()
	{
		// Every field starts as an empty string, not null, so getName returns "" until filename is
		// assigned.
		invalidate();
	}
	
	private static final String type = AvailableBeanTypes.TYPE_REMOTE_DATA;
	
	public String filename;
	public String directory;	
	public String ignore_header;
	public String field_separator;
	public String delimiter;
	public String tables;
	public String query;
	public String selectionType;
	public String instance;
	
	public String getType()
	{
		return type;
	}
	
	public String getName()
	{
		return filename;
	}
	

	/**
	 * Clears all nine fields to empty strings, so one object can be reused for another source.
	 */
	public void invalidate()
	{
		filename = "";
		directory = "";
		ignore_header = "";
		field_separator = "";
		delimiter = "";
		tables = "";
		query = "";
		selectionType = "";
		instance = "";
		
	}
}
