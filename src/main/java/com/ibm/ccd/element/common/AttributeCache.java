/*
 * Collects the attribute groups a container processes and the attributes they hold, with
 * duplicates removed across groups. Each new group is stored by its id, its spec node ids are
 * fetched once through AttrGroupDataGatherer at the given version, and each id that passes the
 * locale check feeds three insertion-ordered sets: spec node pairs, node ids and spec ids. The
 * getters then expose those sets, with comma-separated string forms of the id sets.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The attribute groups a container processes, with the attributes (spec node ids) they hold at
 * the version of the container. With the locale restriction on, a localized attribute is taken
 * only for the locales of its group, when the group has locales.
 */
public class AttributeCache
{
    private final LinkedHashMap m_attributeGroups = new LinkedHashMap();
    private final Set m_specNodeIds = new LinkedHashSet();
    private final Set m_attributeIds = new LinkedHashSet();
    private final Set m_specIds = new LinkedHashSet();

    /** The container id and type are not needed: the groups hold the same attributes for every container. */
    public void addAttributeGroupToCache(IAttrGroup attrGroup, int versionId, int containerId,
            ContainerTypeEnum containerType, boolean restrictLocales)
    {
        Integer id = Integer.valueOf(attrGroup.getId());
        // A group already cached is skipped whole, so the version and locale flag of its first add
        // decide which of its attributes are kept; later calls with other arguments change
        // nothing.
        if (m_attributeGroups.containsKey(id))
            return;
        m_attributeGroups.put(id, attrGroup);
        Set locales = attrGroup.getLocales();
        // A new gatherer is made for each new group and asked for that group's ids at this
        // version.
        Set specNodeIds = new AttrGroupDataGatherer().getSpecNodeIdSet(attrGroup.getId(), versionId);
        for (Iterator it = specNodeIds.iterator(); it.hasNext();)
        {
            SpecNodeId sn = (SpecNodeId) it.next();
            // The restriction applies only when asked and when the group names locales; a group
            // with null or empty locales keeps all its attributes.
            if (restrictLocales && null != locales && !locales.isEmpty())
            {
                INode node = SpecLoader.getNodeByIdVersion(sn.getNodeId(), versionId);
                // Only a localized node whose locale is outside the group's locales is dropped; a
                // node not found at this version, or not localized, is kept. E.g. a group with
                // locales en_US and fr_FR drops a de_DE node but keeps a non-localized one.
                if (null != node && node.isLocaleNode() && !locales.contains(node.getLocale()))
                    continue;
            }
            // The sets are LinkedHashSets, so an attribute shared by two groups is stored once, in
            // the order first met; the pair set relies on SpecNodeId equality for this.
            m_specNodeIds.add(sn);
            m_attributeIds.add(Integer.valueOf(sn.getNodeId()));
            m_specIds.add(Integer.valueOf(sn.getSpecId()));
        }
    }

    /** adds each IAttrGroup of the collection */
    public void bulkAddAttributeGroupsToCache(Collection attrGroups, int versionId, int containerId,
            ContainerTypeEnum containerType, boolean restrictLocales)
    {
        for (Iterator it = attrGroups.iterator(); it.hasNext();)
            addAttributeGroupToCache((IAttrGroup) it.next(), versionId, containerId, containerType, restrictLocales);
    }

    public Collection getAttributeGroups()
    {
        // A live view of the map's values, in the order the groups were first added.
        return m_attributeGroups.values();
    }

    /** the Integer ids of the attribute groups */
    public Set getAttributeGroupIds()
    {
        // The map's own key set view: it follows later adds, and removing from it removes the
        // group from the cache.
        return m_attributeGroups.keySet();
    }

    public String getAttributeGroupIdsAsString()
    {
        return StringUtils.getCommaSeperatedList(getAttributeGroupIds());
    }

    /** the Integer node ids of the attributes */
    public Set getAttributeIds()
    {
        // The cache's own set, not a copy, so it grows with later adds.
        return m_attributeIds;
    }

    public String getAttributeIdsAsString()
    {
        return StringUtils.getCommaSeperatedList(m_attributeIds);
    }

    /** the Integer ids of the specs of the attributes */
    public Set getSpecIds()
    {
        return m_specIds;
    }

    public Set getSpecNodeIdSet()
    {
        return m_specNodeIds;
    }
}
