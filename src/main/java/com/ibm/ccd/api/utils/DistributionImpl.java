/*
 * Wraps a program distribution and maps the API's types and properties onto its fields. Several
 * properties share one field, so setting one changes what the others read. getType compares the
 * stored kind with each API type through the parallel name and database tables of LocModeEnum.
 * Setters change only the wrapped object; save commits it, and delete removes the stored
 * distribution and resets the id.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;
import com.ibm.pim.utils.Distribution;

/**
 * A destination to which exports and reports send their output. Changes are written by
 * {@link #save()}.
 */
public class DistributionImpl implements Distribution
{
    private final com.ibm.ccd.connectivity.common.Distribution m_distribution;

    public DistributionImpl(com.ibm.ccd.connectivity.common.Distribution distribution)
    {
        m_distribution = distribution;
    }

    public com.ibm.ccd.connectivity.common.Distribution getBaseDistribution()
    {
        return m_distribution;
    }

    /** The kind of distribution of the program that an API type stands for (FTP stands for "F"). */
    static String toDistributionType(Type type)
    {
        // Finds the type's name in nonLocalizedStrValues and returns the dbNames entry at the same
        // index, so the two arrays must stay aligned.
        for (int i = 0; i < LocModeEnum.nonLocalizedStrValues.length; i++)
        {
            if (LocModeEnum.nonLocalizedStrValues[i].equals(type.name()))
                return LocModeEnum.dbNames[i];
        }
        // A type that is missing from the table throws IllegalArgumentException carrying the
        // type's name.
        throw new IllegalArgumentException(type.name());
    }

    public String getName()
    {
        return m_distribution.getName();
    }

    /** The API type of the program's kind of distribution; kinds that the API does not name are CUSTOM. */
    public Type getType()
    {
        String type = m_distribution.getDistributionType();
        // The first API type whose kind matches wins; a null stored kind gives null.
        for (Type t : Type.values())
        {
            if (toDistributionType(t).equals(type))
                return t;
        }
        return type == null ? null : Type.CUSTOM;
    }

    /** A post distribution keeps its address as the host name and its kind of post as the user. */
    public String getProperty(Property property)
    {
        APIUtils.checkParameterForNull(property, "property");
        // Shared fields mean that after HOSTNAME is set to "h", reading URL also returns "h";
        // every property not listed falls through to the path.
        switch (property)
        {
            case EMAIL:
                return m_distribution.getEmail();
            case HOSTNAME:
            case URL:
                return m_distribution.getHostname();
            case USERID:
            case POST_TYPE:
                return m_distribution.getUserid();
            case PASSWORD:
                return m_distribution.getPassword();
            default:
                return m_distribution.getPath();
        }
    }

    public void setProperty(Property property, String value)
    {
        APIUtils.checkParameterForNull(property, "property");
        // Null is stored as "", so reading the property after setting null returns "" rather than
        // null.
        String text = value == null ? "" : value;
        switch (property)
        {
            case EMAIL:
                m_distribution.setEmail(text);
                break;
            case HOSTNAME:
            case URL:
                m_distribution.setHostname(text);
                break;
            case USERID:
            case POST_TYPE:
                m_distribution.setUserid(text);
                break;
            case PASSWORD:
                m_distribution.setPassword(text);
                break;
            default:
                m_distribution.setPath(text);
        }
    }

    public void save()
    {
        try
        {
            m_distribution.commitToDb();
        }
        catch (AustinException ae)
        {
            throw RoutingManagerImpl.internalError(ae);
        }
    }

    public void delete()
    {
        try
        {
            com.ibm.ccd.connectivity.common.Distribution.deleteById(m_distribution.getDistributionId());
            // The id becomes whatever Checks.checkDistId returns for a null argument.
            m_distribution.setDistributionId(Checks.checkDistId((String) null));
        }
        catch (AustinException ae)
        {
            throw RoutingManagerImpl.internalError(ae);
        }
    }

    public String toString()
    {
        return getName();
    }
}
