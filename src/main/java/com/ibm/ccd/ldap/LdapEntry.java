/*
 * A value holder for one LDAP entry: the constructor stores the distinguished name, the operation
 * and the two lists. The getters return those same list objects, so a caller that changes a
 * returned list changes the entry itself.
 */
package com.ibm.ccd.ldap;

import java.util.ArrayList;

/**
 * An LDAP entry with the operation to apply to it (e.g. add, modify, delete), its object classes
 * (LdapObjectclass) and its attributes (LdapAttribute).
 */
public class LdapEntry
{
    private final String m_sDistinguishedName;
    private final String m_sOperation;
    private final ArrayList m_objectclasses;
    private final ArrayList m_attributes;

    public LdapEntry(String sDistinguishedName, String sOperation, ArrayList objectclasses, ArrayList attributes)
    {
        m_sDistinguishedName = sDistinguishedName;
        m_sOperation = sOperation;
        m_objectclasses = objectclasses;
        m_attributes = attributes;
    }

    public String getDistinguishedName()
    {
        return m_sDistinguishedName;
    }

    public String getOperation()
    {
        return m_sOperation;
    }

    public ArrayList getObjectclasses()
    {
        return m_objectclasses;
    }

    public ArrayList getAttributes()
    {
        return m_attributes;
    }
}
