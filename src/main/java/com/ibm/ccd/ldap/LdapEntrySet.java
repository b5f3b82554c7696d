/*
 * Collects entries in the order they are added; getEntries returns the live list, so changes made
 * through it also change the set.
 */
package com.ibm.ccd.ldap;

import java.util.ArrayList;

/**
 * The LDAP entries (LdapEntry) handed to a script together.
 */
public class LdapEntrySet
{
    private final ArrayList m_entries = new ArrayList();

    public void addEntry(LdapEntry entry)
    {
        m_entries.add(entry);
    }

    public ArrayList getEntries()
    {
        return m_entries;
    }
}
