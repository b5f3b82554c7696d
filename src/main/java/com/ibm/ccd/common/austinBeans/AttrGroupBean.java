/*
 * Mutable holder whose getName returns the group name, so generic INamed code can show it, and
 * whose getType always returns the attribute-collection type constant.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

/**
  * This is a bean which describes an attribute group. Attribute group has a name and an id. 
  */
public class AttrGroupBean implements INamed
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

/**
 * Defaults are an empty name and id -1 until the setters run.
 */
private String m_sAttrGroupName = "";
private  int   m_iAttrGroupId   = -1;

    /**
     * Same value as getAttrGroupName; this is the INamed view of it.
     */
    public String getName()
    { return m_sAttrGroupName; }

    public String getAttrGroupName() 
    { return m_sAttrGroupName; }
 
    public void setAttrGroupName( String sAttrGroupName )
    { m_sAttrGroupName = sAttrGroupName; }
 
    public int getAttrGroupId()
    { return m_iAttrGroupId; }

    public void setAttrGroupId( int iAttrGroupId )
    { m_iAttrGroupId = iAttrGroupId; }

private static final String type = AvailableBeanTypes.TYPE_ATTRIBUTE_COLLECTION;

    public String getType() 
    { return type; }

}
