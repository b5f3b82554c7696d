/*
 * A read-only view of one stored version record, passing its id, date and name straight through
 * from the record and mapping its type text onto the API enum.
 */
package com.ibm.ccd.api.common;

import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.pim.common.VersionInfo;

import java.util.Date;

/**
 * A version of a catalog, hierarchy or lookup table.
 */
public class VersionInfoImpl implements VersionInfo
{
    private final GenCtgVerVersion m_version;

    public VersionInfoImpl(GenCtgVerVersion version)
    {
        m_version = version;
    }

    /** @return the id of the version */
    public int getId()
    {
        return m_version.getId();
    }

    public Date getVersionDate()
    {
        return m_version.getDate();
    }

    public String getVersionName()
    {
        return m_version.getName();
    }

    /** @return the type of the version, or null for a kind of version the API has no type for */
    public Type getVersionType()
    {
        // Matches the stored text against the constant names exactly, case included; text equal to
        // no name gives null.
        for (Type type : Type.values())
        {
            if (type.name().equals(m_version.getType()))
                return type;
        }
        return null;
    }
}
