/*
 * Holds one ContainerTypeEnum value as a named bean, starting from CATALOG_ENUM and copying the
 * enum's db string into the name whenever the value is set through init or setBean.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class ContainerTypeBean implements INamed
{
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. (C) Copyright Example Vendor Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3/patches/src/java/com/ibm/ccd/common/austinBeans/ContainerTypeBean.java#1 $";
    private static final String cvsTagName = "$Name$";

    ContainerTypeEnum bean;
	String name = "";
    String type = AvailableBeanTypes.TYPE_CONTAINER_TYPE;

    public ContainerTypeBean()
    {
    	init();
    }
    
	public void init()
	{
		bean = ContainerTypeEnum.CATALOG_ENUM;
		name = bean.db;
	}
	
    public ContainerTypeEnum getBean()
    {
        return bean;
    }

    /**
     * Passing null stores null and then throws a NullPointerException when db is read.
     */
    public void setBean(ContainerTypeEnum containerType)
    {
        bean = containerType;
		name = bean.db;
    }

    public String getType()
    {
        return type;
    }

    public String getName()
    {
        return name;
    }

	/**
	 * Changes only the name, so getName can differ from getBean().db until the next setBean.
	 */
	public void setName(String name)
	{
		this.name = name;
	}
}
