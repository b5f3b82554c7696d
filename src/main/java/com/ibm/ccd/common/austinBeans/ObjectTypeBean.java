/*
 * Wraps a GenSecObtObjectType record as an INamed item of the object-type type, and keeps its own
 * copy of the name next to the wrapped object. The constructor, init and setBean copy the name
 * from the wrapped object, while setName changes only the copy, so the two can differ afterwards.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.gendb.GenSecObtObjectType;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class ObjectTypeBean implements INamed
{
	public static final String copyright = "Licensed Material - Property of Northwind Labs , 5724-I68. Copyright Northwind Labs 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	/**
	 * CVS information.
	 */
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/austinBeans/ObjectTypeBean.java#1 $";

	/**
	 * CVS information.
	 */
	private static final String cvsTagName = "$Name:  $";

	GenSecObtObjectType bean;
	String name = "";
	private static final String type = AvailableBeanTypes.TYPE_OBJECT_TYPE;
	
	public ObjectTypeBean(GenSecObtObjectType obt)
	{
		bean = obt;
		// A null obt throws NullPointerException here, before any field is usable.
		name = obt.getName();
	}

	public ObjectTypeBean()
	{
		init();
	}

    public void init()
    {
    	bean = new GenSecObtObjectType();
		name = bean.getName();
    }

	public GenSecObtObjectType getBean()
	{
		return bean;
	}

	
	public void setBean(GenSecObtObjectType obt)
	{
		bean = obt;
		name = bean.getName();
	}
	
	public String getType()
	{
		return type;
	}
	
	public String getName()
	{
		return name;
	}
    
	public void setName(String name)
	{
		// Leaves the wrapped object untouched; only getName sees the new value.
		this.name = name;
	}
	

}
