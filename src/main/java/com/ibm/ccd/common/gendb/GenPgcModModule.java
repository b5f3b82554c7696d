/*
 * Holds one module row as six fields: two integer ids and four strings. The full constructor turns
 * each null string into "" and then passes it through StringUtils.checkStringLength, with a limit
 * of 100 for the name and class name and 1 for width and customizable. The setters use the same
 * limits but do not map null to "".
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * The data object for a module row.
 *
 */
public class GenPgcModModule implements Cloneable
{

/**
 * Shared zero-length array, usable as the typed argument to toArray so callers need not allocate
 * one.
 */
public static final GenPgcModModule[] EMPTY_ARRAY = new GenPgcModModule[0];

/**
 * The variables for the fields in the table.
 */
protected int m_companyId = -1;
protected int m_moduleId = -1;
protected String m_moduleName = "";
protected String m_width = "";
protected String m_customizable = "";
protected String m_className = "";

/**
 * Leaves every field at its declared default.
 */
public GenPgcModModule() { }

/**
 * The constructor to initialize all fields.
 */
public GenPgcModModule(int companyId, int moduleId, String moduleName, String width, String customizable, String className) 
{
   m_companyId = companyId;
   m_moduleId = moduleId;
   // Null maps to "" before the 100-character check, so a row built here never holds a null name.
   m_moduleName = StringUtils.checkStringLength( (null == moduleName ? "" : moduleName), 100 );
   m_width = StringUtils.checkStringLength( (null == width ? "" : width), 1 );
   m_customizable = StringUtils.checkStringLength( (null == customizable ? "" : customizable), 1 );
   m_className = StringUtils.checkStringLength( (null == className ? "" : className), 100 );
}

/*********** getters/setters ***********/
public int getCompanyId()
{
    return m_companyId;
}

public void setCompanyId(int value)
{
    m_companyId=value;
}

public int getModuleId()
{
    return m_moduleId;
}

public void setModuleId(int value)
{
    m_moduleId=value;
}

public String getModuleName()
{
    return m_moduleName;
}

public void setModuleName(String value)
{
    // Unlike the constructor, a null argument goes to checkStringLength unchanged.
    String tmpValue = value;
    tmpValue = StringUtils.checkStringLength( tmpValue, 100 );
    m_moduleName = tmpValue;
}

public String getWidth()
{
    return m_width;
}

public void setWidth(String value)
{
    String tmpValue = value;
    tmpValue = StringUtils.checkStringLength( tmpValue, 1 );
    m_width = tmpValue;
}

public String getCustomizable()
{
    return m_customizable;
}

public void setCustomizable(String value)
{
    String tmpValue = value;
    tmpValue = StringUtils.checkStringLength( tmpValue, 1 );
    m_customizable = tmpValue;
}

public String getClassName()
{
    return m_className;
}

public void setClassName(String value)
{
    String tmpValue = value;
    tmpValue = StringUtils.checkStringLength( tmpValue, 100 );
    m_className = tmpValue;
}

/* String representation of all fields, enclosed in "<==" and "==>" markers */
public String toString()
{
    String nl = "\n";
    StringBuffer sb = new StringBuffer();
    sb.append("<== object 'GenPgcModModule'" + nl );

    sb.append("    m_companyId = '" + m_companyId + "'" + nl);

    sb.append("    m_moduleId = '" + m_moduleId + "'" + nl);

    sb.append("    m_moduleName = '" + m_moduleName + "'" + nl);

    sb.append("    m_width = '" + m_width + "'" + nl);

    sb.append("    m_customizable = '" + m_customizable + "'" + nl);

    sb.append("    m_className = '" + m_className + "'" + nl);
    sb.append( "==>" + nl );
    return sb.toString();
}

/* Implements clone(). */
public Object clone() throws CloneNotSupportedException
{
    // Object.clone copies each field, so the copy shares the same String instances.
    return super.clone();
}

}
