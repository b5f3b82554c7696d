/*
 * Carries five values (company id, id, name, type and object group id) between generated catalog
 * and category tree rows. Either row type can be copied in through its constructor, and either row
 * type can be built back out, so values read from a catalog can be emitted as a category tree row
 * and the reverse. Setters change the values in place, and every later conversion or toString sees
 * those changes.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.gendb.GenCtgCtgCatalog;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTree;

/**
 * Holds the common fields of a catalog or a category tree.
 */
public class DbContainer
{
    /**
     * One shared zero-length array that callers can return instead of allocating a new empty array
     * each time.
     */
    public static final DbContainer[] EMPTY_ARRAY = new DbContainer[0];

    /**
     * Every constructor assigns all five fields, so these -1 and empty-string starting values
     * never survive construction; the direct constructor stores whatever it is given, including
     * null names or types.
     */
    private int m_companyId = -1;

    private int m_id = -1;

    private String m_name = "";

    private String m_type = "";

    private int m_objectGroupId = -1;

    public DbContainer(int companyId, int id, String name, String type, int objectGroupId)
    {
        m_companyId = companyId;
        m_id = id;
        m_name = name;
        m_type = type;
        m_objectGroupId = objectGroupId;
    }

    public int getCompanyId()
    {
        return m_companyId;
    }

    public void setCompanyId(int companyId)
    {
        m_companyId = companyId;
    }

    public int getId()
    {
        return m_id;
    }

    public void setId(int id)
    {
        m_id = id;
    }

    public String getName()
    {
        return m_name;
    }

    public void setName(String name)
    {
        m_name = name;
    }

    public String getType()
    {
        return m_type;
    }

    public void setType(String type)
    {
        m_type = type;
    }

    public int getObjectGroupId()
    {
        return m_objectGroupId;
    }

    public void setObjectGroupId(int objectGroupId)
    {
        m_objectGroupId = objectGroupId;
    }

    @Override
    public String toString()
    {
        // Builds a multi-line dump with each field quoted, so a null name or type appears as
        // 'null'.
        String result = "<== object 'DbContainer'" + "\n" + "    m_companyId = '" + m_companyId + "'" + "\n" + "    m_id = '" + m_id + "'" + "\n"
                + "    m_name = '" + m_name + "'" + "\n" + "    m_type = '" + m_type + "'" + "\n" + "    m_objectGroupId = '" + m_objectGroupId + "'"
                + "\n" + "==>" + "\n";

        return result;
    }// toString()

    /**
     * Copies all five values from the catalog row; a null genObj throws NullPointerException.
     */
    public DbContainer(GenCtgCtgCatalog genObj)
    {
        m_companyId = genObj.getCompanyId();
        m_id = genObj.getId();
        m_name = genObj.getName();
        m_type = genObj.getType();
        m_objectGroupId = genObj.getObjectGroupId();
    }

    public DbContainer(GenCtgCtrCategoryTree genObj)
    {
        m_companyId = genObj.getCompanyId();
        m_id = genObj.getId();
        m_name = genObj.getName();
        m_type = genObj.getType();
        m_objectGroupId = genObj.getObjectGroupId();
    }

    public GenCtgCtgCatalog getGenCtgCtgCatalog()
    {
        // A new row is built on each call from ints and immutable strings, so changing the
        // returned row never alters this container.
        return new GenCtgCtgCatalog(m_companyId, m_id, m_name, m_type, m_objectGroupId);
    }

    public GenCtgCtrCategoryTree getGenCtgCtrCategoryTree()
    {
        return new GenCtgCtrCategoryTree(m_companyId, m_id, m_name, m_type, m_objectGroupId);
    }

    public static final String copyright = "IBM Confidential " + "OCO Source Materials, 5725-E59. " + "Copyright IBM Corp. 2000, 2020 "
            + "All Rights Reserved. " + "The source code for this program is not published or " + "otherwise divested of its trade secrets, irrespective "
            + "of what has been deposited with the " + "U.S. Copyright Office." ;

}// class DbContainer
