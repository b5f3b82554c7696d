package com.ibm.pim.lookuptable;

import com.ibm.pim.attribute.AttributeOwner;
import com.ibm.pim.common.ValidationErrors;

import java.util.List;

/** A lookupTableEntry represents a key and an optional list of values.
 */
public interface LookupTableEntry extends AttributeOwner {

	String copyright = "Licensed Material - Property of Example Software Ltd , 5724-I68. Copyright Example Software Ltd 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Software Ltd.";
	
	/**
	 * @return Key
	 */
	public  String getKey();

	/** get values list, if any associated with this key
	 * @return values list
	 */
	public  List<String>  getValues();

	/**
	 * Save any changes to the lookupTableEntry in this LookupTable  
	 * @return - ValidationErrors
	 */
	ValidationErrors save();

	/** allows lookup entry to delete itself.
	 */
	void delete();
	
}
