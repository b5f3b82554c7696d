/*
 * Holds an export type and a set of object names of that type, both fixed at construction; the set
 * is kept as passed, and WebServicesExporterImporter returns one holding the docstore paths a web
 * service needs.
 */
package com.ibm.ccd.envexpimp.common;

import java.util.Set;

/**
 * The names of the objects of one export type, e.g. the objects another object depends on.
 */
public class ObjTypeAndNames
{
    private final String m_sType;
    private final Set m_names;

    public ObjTypeAndNames(String sType, Set names)
    {
        m_sType = sType;
        m_names = names;
    }

    public String getType()
    {
        return m_sType;
    }

    public Set getNames()
    {
        return m_names;
    }
}
