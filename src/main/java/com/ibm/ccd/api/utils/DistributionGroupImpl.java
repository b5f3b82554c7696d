/*
 * Holds a group name and an in-memory list of distribution wrappers. The list is filled from a
 * stored group or built up with add and remove, and only save writes it, storing the group under
 * its name with exactly the listed distributions. Groups are identified by name alone: equals,
 * hashCode and delete all use it, and delete does nothing when no group of that name is stored.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A named group of distributions. Changes are written by {@link #save()}.
 */
public class DistributionGroupImpl implements DistributionGroup
{
    private final String m_name;

    /**
     * Keeps insertion order, and save stores the distributions in that order.
     */
    private final List<Distribution> m_distributions = new ArrayList<Distribution>();

    /** A group that is not stored yet. */
    public DistributionGroupImpl(String name)
    {
        m_name = name;
    }

    public DistributionGroupImpl(com.ibm.ccd.connectivity.common.DistributionGroup group)
    {
        // Each stored distribution is wrapped; a failure while reading them becomes an internal
        // error.
        this(group.getName());
        try
        {
            for (com.ibm.ccd.connectivity.common.Distribution distribution : group.getDistributions())
                m_distributions.add(new DistributionImpl(distribution));
        }
        catch (AustinException ae)
        {
            throw RoutingManagerImpl.internalError(ae);
        }
    }

    public String getName()
    {
        return m_name;
    }

    public Collection<Distribution> getDistributions()
    {
        // Returns a copy, so the group changes only through addDistribution and
        // removeDistribution.
        return new ArrayList<Distribution>(m_distributions);
    }

    public void addDistribution(Distribution distribution)
    {
        APIUtils.checkParameterForNull(distribution, "distribution");
        // Duplicates are judged by equals; DistributionImpl keeps the equals of Object, so only
        // the same wrapper instance counts as already present.
        if (!m_distributions.contains(distribution))
            m_distributions.add(distribution);
    }

    public void removeDistribution(Distribution distribution)
    {
        APIUtils.checkParameterForNull(distribution, "distribution");
        // Removing a distribution that is not in the list does nothing.
        m_distributions.remove(distribution);
    }

    /** Stores the group with exactly its distributions. */
    public void save()
    {
        com.ibm.ccd.connectivity.common.Distribution[] distributions =
                new com.ibm.ccd.connectivity.common.Distribution[m_distributions.size()];
        for (int i = 0; i < distributions.length; i++)
            distributions[i] = ((DistributionImpl) m_distributions.get(i)).getBaseDistribution();
        try
        {
            com.ibm.ccd.connectivity.common.DistributionGroup.store(m_name, distributions);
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
            com.ibm.ccd.connectivity.common.DistributionGroup group = com.ibm.ccd.connectivity.common.DistributionGroup.getByName(m_name);
            if (group != null)
                group.delete();
        }
        catch (AustinException ae)
        {
            throw RoutingManagerImpl.internalError(ae);
        }
    }

    public boolean equals(Object obj)
    {
        // Two groups with the same name are equal even if their distribution lists differ.
        return obj instanceof DistributionGroupImpl && m_name.equals(((DistributionGroupImpl) obj).m_name);
    }

    public int hashCode()
    {
        return m_name.hashCode();
    }

    public String toString()
    {
        return m_name;
    }
}
