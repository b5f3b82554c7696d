/*
 * Holds one row's three integer ids (company, object group, object type) as a mutable value with
 * getters, setters, a multi-line text dump and a field copy through clone.
 */
package com.ibm.ccd.common.gendb;

public class GenSecOgmObjectGroupMap implements Cloneable {

    /**
     * Shared zero-length array that callers can use for an empty result without allocating.
     */
    public static final GenSecOgmObjectGroupMap [] EMPTY_ARRAY = new GenSecOgmObjectGroupMap [0];

    /**
     * Each id starts at -1, which the no-argument constructor leaves in place.
     */
    protected int m_companyId = -1;
    protected int m_objectGroupId = -1;
    protected int m_objectTypeId = -1;


    public GenSecOgmObjectGroupMap () {

    }


    public GenSecOgmObjectGroupMap (int companyId, int objectGroupId, int objectTypeId) {

        this.m_companyId = companyId;
        this.m_objectGroupId = objectGroupId;
        this.m_objectTypeId = objectTypeId;

    }


    public int getCompanyId () {

        return m_companyId;
    }


    public void setCompanyId (int companyId) {

        this.m_companyId = companyId;
    }


    public int getObjectGroupId () {

        return m_objectGroupId;
    }


    public void setObjectGroupId (int objectGroupId) {

        this.m_objectGroupId = objectGroupId;
    }


    public int getObjectTypeId () {

        return m_objectTypeId;
    }


    public void setObjectTypeId (int objectTypeId) {

        this.m_objectTypeId = objectTypeId;
    }


    public String toString () {

        return "<== object 'GenSecOgmObjectGroupMap'\n" + "    m_companyId = '" + m_companyId
                + "'\n" + "    m_objectGroupId = '" + m_objectGroupId + "'\n"
                + "    m_objectTypeId = '" + m_objectTypeId + "'\n" + "==>\n";
    }


    /**
     * Because the class implements Cloneable, super.clone does not throw and copies all three int
     * fields into the new object.
     */
    public Object clone () throws CloneNotSupportedException {

        return super.clone ();
    }


}
