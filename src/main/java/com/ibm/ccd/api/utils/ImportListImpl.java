/*
 * Takes the importer's file list, which maps each export type to file paths, and records each
 * type's files. Each file is parsed once at construction to map every entity Name to the file it
 * came from. Requisite queries then ask the type's importer, through ImportEnvFactory, what a
 * named object needs given its file, and drop what the archive itself holds. Only the name map is
 * kept, so every requisite query asks the importers again.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.envexpimp.common.ImportEnvFactory;
import com.ibm.ccd.envexpimp.common.ObjTypeAndNames;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;
import com.ibm.pim.utils.ExportList.Type;
import com.ibm.pim.utils.ImportList;
import com.ibm.pim.utils.ImportRequisiteList;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The objects of an environment archive, from the files its control file lists by type: the named
 * objects of each file (the Name of each entity of the file), and the objects they need, as the
 * importers of their types report, that the archive lacks.
 */
public class ImportListImpl implements ImportList, ImportRequisiteList
{
    /** Export type of the program to the files of the type. */
    private final Map<String, List<String>> m_files = new LinkedHashMap<String, List<String>>();

    /** Export type of the program to the objects of the archive, each with the file it is in. */
    private final Map<String, Map<String, String>> m_objects = new LinkedHashMap<String, Map<String, String>>();

    /**
     * The raw map's keys must be Strings and its values Lists of Strings, or the casts throw
     * ClassCastException. Each file list is copied, so later changes to the input do not reach
     * this object.
     */
    public ImportListImpl(HashMap hmFileList)
    {
        for (Object type : hmFileList.keySet())
        {
            List<String> files = new ArrayList<String>((List<String>) hmFileList.get(type));
            m_files.put((String) type, files);
            Map<String, String> names = new LinkedHashMap<String, String>();
            for (String file : files)
                for (String name : namesIn(file))
                    names.put(name, file);
            m_objects.put((String) type, names);
        }
    }

    /** The Name of each entity of an XML file; none for the files of other kinds. */
    private static List<String> namesIn(String file)
    {
        List<String> names = new ArrayList<String>();
        try
        {
            Element root = XMLUtils.read(new AustinReader(file), false).getDocumentElement();
            // Only the root's direct children are read: each element child is one entity, and text
            // and comment nodes are skipped.
            for (Node entity = root.getFirstChild(); entity != null; entity = entity.getNextSibling())
            {
                String name = entity.getNodeType() == Node.ELEMENT_NODE ? new AustinNode(entity).getValue("Name", false) : null;
                // Entities without a Name are left out, so they cannot be queried by name.
                if (name != null)
                    names.add(name);
            }
        }
        catch (Exception e)
        {
            // not an XML file of entities: its objects have no names of their own
        }
        // On a failure, names gathered before it are still returned. An unreadable file yields
        // none, so its type still appears in getObjectTypes but has no named objects.
        return names;
    }

    public Set<Type> getObjectTypes()
    {
        Set<Type> types = EnumSet.noneOf(Type.class);
        // Types are read from m_files, so a type with files but no named objects still counts.
        for (String exportType : m_files.keySet())
        {
            Type type = ExportListImpl.toType(exportType);
            if (type != null)
                types.add(type);
        }
        return types;
    }

    public ImportRequisiteList getRequisites()
    {
        return this;
    }

    /** The objects, by type, that the named object of the type needs and the archive lacks. */
    private Map<Type, Set<String>> requisitesOf(String exportType, String name)
    {
        Map<Type, Set<String>> requisites = new LinkedHashMap<Type, Set<String>>();
        IEnvImporter importer = ImportEnvFactory.getEnvImporter(exportType);
        Map<String, String> objects = m_objects.get(exportType);
        // A type without an importer, or a name the archive does not hold, yields an empty map
        // rather than an error.
        if (importer == null || objects == null || !objects.containsKey(name))
            return requisites;
        List dependents = null;
        try
        {
            // The importer receives the file the name was found in, so it can read what the object
            // refers to there.
            dependents = importer.getDependentsForImport(exportType, name, objects.get(name));
        }
        catch (Exception e)
        {
            // the file does not tell what the object needs
        }
        // dependents stays null when the importer threw, so the loop does nothing and the object
        // reports no requisites.
        for (int i = 0; dependents != null && i < dependents.size(); i++)
        {
            ObjTypeAndNames names = (ObjTypeAndNames) dependents.get(i);
            Type type = ExportListImpl.toType(names.getType());
            for (Object requisite : names.getNames())
            {
                // A requisite is skipped when its type has no API Type, or when the archive holds
                // that name under the same export type string. For example, a name missing from
                // the map of a type the archive does contain is kept.
                if (type == null || m_objects.containsKey(names.getType()) && m_objects.get(names.getType()).containsKey(requisite))
                    continue;
                if (!requisites.containsKey(type))
                    requisites.put(type, new LinkedHashSet<String>());
                // Names are stored via String.valueOf, so non-string names become text.
                requisites.get(type).add(String.valueOf(requisite));
            }
        }
        return requisites;
    }

    /** The objects, by type, that the objects of the archive need and it lacks. */
    private Map<Type, Set<String>> requisites()
    {
        // Merges the per-object results into one insertion-ordered set per type, so a name needed
        // by several objects appears once.
        Map<Type, Set<String>> all = new LinkedHashMap<Type, Set<String>>();
        for (Map.Entry<String, Map<String, String>> objects : m_objects.entrySet())
        {
            for (String name : objects.getValue().keySet())
            {
                for (Map.Entry<Type, Set<String>> requisite : requisitesOf(objects.getKey(), name).entrySet())
                {
                    if (!all.containsKey(requisite.getKey()))
                        all.put(requisite.getKey(), new LinkedHashSet<String>());
                    all.get(requisite.getKey()).addAll(requisite.getValue());
                }
            }
        }
        return all;
    }

    public Set<Type> getRequisiteTypes()
    {
        // The result is the key set of a freshly computed map, so each call reflects a full
        // recomputation.
        return requisites().keySet();
    }

    public List<String> getRequisiteObjects(Type requisite)
    {
        Set<String> names = requisites().get(requisite);
        // The result is a new list, never null, and is empty for a type with nothing missing.
        return names == null ? new ArrayList<String>() : new ArrayList<String>(names);
    }

    public Set<Type> getRequisiteTypesForObject(Type type, String name)
    {
        // toExportType rejects a null type before any lookup is made.
        return requisitesOf(ExportListImpl.toExportType(type), name).keySet();
    }

    public List<String> getRequisiteObjectsForObjectByType(Type type, String object, Type requisite)
    {
        Set<String> names = requisitesOf(ExportListImpl.toExportType(type), object).get(requisite);
        return names == null ? new ArrayList<String>() : new ArrayList<String>(names);
    }

    /** A hierarchy map of the archive is named by its source hierarchy. */
    public Set<Type> getRequisiteTypesForHierarchyMap(String hierarchyName, String mapName)
    {
        // The hierarchy name is used because the archive keys hierarchy-map entities by their
        // Name, which is their source hierarchy.
        return getRequisiteTypesForObject(Type.HIERARCHY_MAP, hierarchyName);
    }

    public List<String> getRequisiteObjectsForHierarchyMap(String hierarchyName, String mapName, Type requisite)
    {
        return getRequisiteObjectsForObjectByType(Type.HIERARCHY_MAP, hierarchyName, requisite);
    }
}
