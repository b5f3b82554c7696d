/*
 * Wraps an arbitrary object together with a name and a type string so it can be handled through
 * the INamed interface. Each getter and setter reads or replaces one of these three fields on its
 * own, with no checks.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class ObjectBean implements INamed {
    
    /** copyright */
    public static final String        copyright = "Licensed Material - Property of Acme Systems "
                                           + ", 5724-I68. (C) Copyright Acme Systems 2000, 2004"
                                           + " - All Rights Reserved. US Government Users Restricted"
                                           + " Rights - Use, duplication or disclosure restricted by"
                                           + " GSA ADP Schedule Contract with Acme Systems.";
    
    /** CVS */
    private static final String       cvsHeader  = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/austinBeans/ObjectBean.java#3 $";
    private static final String       cvsTagName = "$Name$";
   
    /**
     * Package-private, so same-package code can read it directly; it is null only if a caller
     * passes or sets null.
     */
    Object bean;
    /**
     * Starts empty rather than null, so getName returns null only after setName(null).
     */
    String name = "";
    
    /**
     * Defaults to the object type constant; setType relabels it without touching the wrapped
     * value.
     */
    private String type = AvailableBeanTypes.TYPE_OBJECT;
    
    public ObjectBean(Object obj, AustinContext ctx){
    	this.bean=obj;
    }
    
    /**
     * Starts from a fresh placeholder object via init instead of null.
     */
    public ObjectBean(AustinContext ctx){
    	init();
    }

	/**
	 * @return object
	 */
	public Object getBean() {
		return bean;
	}

	/**
	 * Sets the object.
	 * @param object  
	 */
	public void setBean(Object object) {
		this.bean = object;
	}

	/**
	 * Replaces any current value with a new plain Object, discarding the previous reference.
	 */
	public void init(){
		bean = new Object();
	}


	public String getType() {
		return type;
	}

	/**
	 * Sets the type.
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Returns the name.
	 * @return String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name.
	 * @param name The name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

}
