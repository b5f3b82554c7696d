package com.ibm.pim.userdefinedlog;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.category.Category;

import java.util.Date;

/**
 * One entry in a UserDefinedLog, made of a string value and a date. getTargetItem and
 * getTargetCategory each return null when the entry has no such target, so callers must check both
 * before use. getDate returns a java.util.Date, which is a mutable type.
 */
public interface UserDefinedLogEntry {
	/** 
	 * com.ibm.pim.userdefinedlog.UserDefinedLogEntry
	 * 
	 * A UserDefinedLogEntry represents an entry that can be logged to an UserDefinedLog entity
	 *
	 */
	/**
	 * attribute contains copyright statement
	 */
	static String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
	/**
	 * Deletes this user-defined log entry.
	 * 
	 */
	void delete();

	/**
	 * Set the value of this user-defined log entry.
	 * 
	 * @param value definition of the user-defined log entry.
	 */
	public void setValue(String value);

	/**
	 * Get the value of this user-defined log entry.
	 * 
	 * @return the definition of the user-defined log entry.
	 */
	public String getValue();

	/**
	 * Get the date/time of this user-defined log entry.
	 * 
	 * @return the Date object representing the date/time when this entry was created.
	 */
	public Date getDate();
	
	/**
	 * Set the date/time of this user-defined log entry.
	 * 
	 * @param date the Date object representing the date/time of this entry.
	 */
	public void setDate(Date date);
	
	/** 
	 * Get the Item for this user-defined log entry
	 * 
	 * @return the Item, null if not there.
	 */
	public Item getTargetItem();
	
	/** 
	 * Get the Category for this user-defined log entry
	 * 
	 * @return the Category, null if not there.
	 */
	public Category getTargetCategory();
}
