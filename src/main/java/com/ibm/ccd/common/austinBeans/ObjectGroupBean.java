/*
 * Wraps a GenSecObgObjectGroup record as an INamed item of the access-control-group type, and
 * keeps its own copy of the name next to the wrapped object. The constructor, init and setBean
 * copy the name from the wrapped object, while setName changes only the copy, so the two can
 * differ afterwards.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class ObjectGroupBean implements INamed
{
	public static final String copyright = "Licensed Material - Property of Northwind Labs , 5724-I68. Copyright Northwind Labs 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Labs.";

	/**
	 * CVS information.
	 */
	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/austinBeans/ObjectGroupBean.java#1 $";

	/**
	 * CVS information.
	 */
	private static final String cvsTagName = "$Name:  $";

	GenSecObgObjectGroup bean;
	String name = "";
	private static final String type = AvailableBeanTypes.TYPE_ACCESS_CONTROL_GROUP;
	
	public ObjectGroupBean(GenSecObgObjectGroup obg)
	{
		bean = obg;
		// A null obg throws NullPointerException here, before any field is usable.
		name = obg.getName();
	}

	public ObjectGroupBean()
	{
		init();
	}

    public void init()
    {
    	bean = new GenSecObgObjectGroup();
		name = bean.getName();
    }

	public GenSecObgObjectGroup getBean()
	{
		return bean;
	}

	
	public void setBean(GenSecObgObjectGroup obg)
	{
		bean = obg;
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
