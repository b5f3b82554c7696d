/*
 * Collects the objects chosen for an environment export in an EnvObjectContainer, keyed by the
 * program's export type strings, and works out their requisites. API Type values map to those
 * strings through TYPES by ordinal, and map back by a linear search. Requisites are never cached:
 * each query asks the type's exporter through ExportEnvFactory again, so results follow the list
 * as it stands. addAllRequisites repeats until nothing is missing, and the object serves as its
 * own ExportRequisiteList.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;
import com.ibm.ccd.envexpimp.common.ObjTypeAndNames;
import com.ibm.ccd.envexpimp.common.ExportEnvFactory;
import com.ibm.pim.utils.ExportList;
import com.ibm.pim.utils.ExportRequisiteList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The objects of the company chosen for an environment export, with the objects they need.
 */
public class ExportListImpl implements ExportList, ExportRequisiteList
{
    /** The export type of the program for each API type, in the order of {@link ExportList.Type}. */
    private static final String[] TYPES = { "ACG", "ALERT", "ATTR_COLS", "CATALOG", "CTGCONTENT", "CATALOGVIEW",
            "COLLABORATION_AREA", "COMPANYATTR", "CONTAINERACCESSPRV", "DATASOURCE", "DESTINATION_SPEC", "DISTRIB",
            "DISTRIB_GROUP", "DOCSTORE", "EXPORTS", "FEEDS", "FILE_SPEC", "HIERARCHY", "HIERCONTENT", "HIERARCHYMAPS",
            "HIERVIEW", "JOBS", "LOOKUP_TABLE", "LKPTBLCONTENT", "LOOKUP_SPEC", "MAPS", "MYSETTINGS", "ORG_HIERARCHY",
            "ORG_HIERARCHY_CONTENT", "PRIMARY_SPEC", "QUEUE", "REPORTS", "ROLES", "ROLE_LOCALE_ACCESS", "SELECTION",
            "SCRIPT_INPUT_SPEC", "SECONDARY_SPEC", "SPEC", "SUB_SPEC", "UDL", "UDL_CONTENT", "USERS", "WEBSERVICE",
            "WORKFLOW" };

    /**
     * This is the container handed to EnvironmentExporter by getBaseObjects. Non-content entries
     * are ObjNameAndActionMode wrappers, and content entries are bare names.
     */
    private final EnvObjectContainer m_objects = new EnvObjectContainer();

    /**
     * TYPES must hold one entry per Type in enum order, so ordinal 0 gives "ACG". A Type whose
     * ordinal is past the array's end throws ArrayIndexOutOfBoundsException.
     */
    static String toExportType(Type type)
    {
        APIUtils.checkParameterForNull(type, "type");
        return TYPES[type.ordinal()];
    }

    /**
     * This is the inverse of toExportType. It returns null for any string not in TYPES, and
     * callers use that null to drop export types that have no API Type.
     */
    static Type toType(String exportType)
    {
        for (Type type : Type.values())
        {
            if (TYPES[type.ordinal()].equals(exportType))
                return type;
        }
        return null;
    }

    private static boolean isContent(Type type)
    {
        return type.name().endsWith("_CONTENT");
    }

    public EnvObjectContainer getBaseObjects()
    {
        return m_objects;
    }

    public void addObject(Type type, Object name, ActionMode actionMode)
    {
        APIUtils.checkParameterForNull(name, "name");
        APIUtils.checkParameterForNull(actionMode, "actionMode");
        // Content types are stored under their bare name with no action mode, while other types
        // wrap the name together with the name of actionMode. actionMode must be non-null even for
        // content types.
        m_objects.addObject(toExportType(type), isContent(type) ? name : new ObjNameAndActionMode(name, actionMode.name()));
    }

    public void addAllObjects(Type type, ActionMode actionMode)
    {
        // "*" stands for every object of the type, and isListed treats it as covering any name.
        addObject(type, "*", actionMode);
    }

    public void addContent(Type type, Object name)
    {
        APIUtils.checkParameterForNull(name, "name");
        m_objects.addObject(toExportType(type), name);
        // the values of all attribute collections of the entries
        m_objects.setAttrCols(toExportType(type), name.toString(), Collections.singletonList("*"));
    }

    public void addAllContents(Type type)
    {
        addContent(type, "*");
    }

    public Set<Type> getObjectTypes()
    {
        Set<Type> types = EnumSet.noneOf(Type.class);
        // The types come from the container's own type list. Duplicates collapse in the EnumSet,
        // strings unknown to TYPES are skipped, and the set iterates in enum order.
        for (Object exportType : m_objects.getObjTypeList())
        {
            Type type = toType((String) exportType);
            if (type != null)
                types.add(type);
        }
        return types;
    }

    private static Object name(Object listed)
    {
        // Unwrapping the action-mode wrapper lets content and non-content entries be compared by
        // name alone.
        return listed instanceof ObjNameAndActionMode ? ((ObjNameAndActionMode) listed).getObjName() : listed;
    }

    /** The objects, by type, that the object of the type needs. */
    private static Map<Type, Set<Object>> requisitesOf(Type type, Object name)
    {
        Map<Type, Set<Object>> requisites = new LinkedHashMap<Type, Set<Object>>();
        // The exporter is fetched on every call, so every requisite query goes back to it, and
        // each element it returns is cast to ObjTypeAndNames.
        List<?> dependents = ExportEnvFactory.getEnvExporter(toExportType(type)).getDependentsForExport(toExportType(type), name);
        for (Object dependent : dependents)
        {
            ObjTypeAndNames names = (ObjTypeAndNames) dependent;
            Type requisiteType = toType(names.getType());
            // Requisites whose type has no API Type are dropped, so they are never reported as
            // missing and never added.
            if (requisiteType == null)
                continue;
            // Names of one type coming from several dependents merge into one insertion-ordered
            // set, which drops duplicates.
            if (!requisites.containsKey(requisiteType))
                requisites.put(requisiteType, new LinkedHashSet<Object>());
            requisites.get(requisiteType).addAll(names.getNames());
        }
        return requisites;
    }

    /** The objects, by type, that the listed objects need and the list lacks. */
    private Map<Type, Set<Object>> missingRequisites()
    {
        Map<Type, Set<Object>> missing = new LinkedHashMap<Type, Set<Object>>();
        for (Type type : getObjectTypes())
        {
            // A wildcard entry is passed to requisitesOf as the name "*" itself.
            for (Object listed : m_objects.getObjList(toExportType(type)))
            {
                for (Map.Entry<Type, Set<Object>> requisite : requisitesOf(type, name(listed)).entrySet())
                {
                    for (Object requisiteName : requisite.getValue())
                    {
                        // An object already listed, or covered by a "*" entry of its type, does
                        // not count as missing.
                        if (!isListed(requisite.getKey(), requisiteName))
                        {
                            if (!missing.containsKey(requisite.getKey()))
                                missing.put(requisite.getKey(), new LinkedHashSet<Object>());
                            missing.get(requisite.getKey()).add(requisiteName);
                        }
                    }
                }
            }
        }
        return missing;
    }

    private boolean isListed(Type type, Object name)
    {
        for (Object listed : m_objects.getObjList(toExportType(type)))
        {
            // Testing "*" first lets a wildcard entry match any name. name must be non-null.
            if ("*".equals(name(listed)) || name.equals(name(listed)))
                return true;
        }
        return false;
    }

    public ExportRequisiteList getRequisites()
    {
        return this;
    }

    /** Adds the objects the list needs, and those they need in turn. */
    public void addAllRequisites()
    {
        // Each pass adds what is missing, then recomputes, because newly added objects may need
        // more. For example, if A needs B and B needs C, the first pass adds B, the second adds C,
        // and the third finds nothing and ends the loop.
        for (Map<Type, Set<Object>> missing = missingRequisites(); !missing.isEmpty(); missing = missingRequisites())
        {
            for (Map.Entry<Type, Set<Object>> requisite : missing.entrySet())
            {
                for (Object name : requisite.getValue())
                {
                    // Requisites of content types are added as contents with all attribute
                    // collections, and other requisites are added as create-or-update.
                    if (isContent(requisite.getKey()))
                        addContent(requisite.getKey(), name);
                    else
                        addObject(requisite.getKey(), name, ActionMode.CREATE_OR_UPDATE);
                }
            }
        }
    }

    public boolean areAllRequisitesMet()
    {
        return missingRequisites().isEmpty();
    }

    // --- ExportRequisiteList: the objects the list needs and lacks ---

    public Set<Type> getRequisiteTypes()
    {
        // This is the key set of a freshly built map: a snapshot that is empty when nothing is
        // missing.
        return missingRequisites().keySet();
    }

    public Collection<Object> getRequisiteObjects(Type type)
    {
        Set<Object> names = missingRequisites().get(type);
        // The result is a new list, never null, and is empty for a type with nothing missing.
        return names == null ? new ArrayList<Object>() : new ArrayList<Object>(names);
    }

    public Set<Type> getRequisiteTypes(Type type, Object name)
    {
        // Unlike the no-argument forms, this reports everything the object needs, whether listed
        // or not, because requisitesOf never consults the list.
        return requisitesOf(type, name).keySet();
    }

    public Collection<Object> getRequisiteObjects(Type type, Object name, Type requisiteType)
    {
        Set<Object> names = requisitesOf(type, name).get(requisiteType);
        return names == null ? new ArrayList<Object>() : new ArrayList<Object>(names);
    }
}
