/*
 * Holds the work list of an environment export or import as a map from export type to a list of
 * entries, keeping the types in the order they were first added. Callers set a current type with
 * setType, then call addAll or read the lists. The getters hand out copies, so the lists can be
 * changed while a copy is walked. A second map keeps the attribute collections chosen for content
 * exports, by content type and container name. indexOf detects duplicates, comparing pending
 * import entries by file and name and all other entries with equals.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.enums.gen.ExportTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The objects of an environment export or import, listed by export type: for an export the
 * ObjNameAndActionMode entries to export, for an import the PendingImportObjInfo entries still to
 * import. A current type tells the exporters and importers which list to work on.
 */
public class EnvObjectContainer
{
    /**
     * A type is removed when its list empties, so adding the type again places it last in the
     * order.
     */
    private final Map<String, List<Object>> m_hmObjects = new LinkedHashMap<String, List<Object>>();

    /** Content type to (container name or "*" to attribute collections to export). */
    private final Map<String, Map<String, List>> m_hmAttrCols = new HashMap<String, Map<String, List>>();

    /**
     * Null until setType is called. addAll before that files its entry under a null key, which
     * LinkedHashMap accepts.
     */
    private String m_sCurrentType = null;

    public void setType(String sType)
    {
        m_sCurrentType = sType;
    }

    public String getCurrentType()
    {
        return m_sCurrentType;
    }

    /**
     * Adds an object to the list of the type; an object already listed is not added again.
     */
    public void addObject(String sType, Object obj)
    {
        List<Object> list = m_hmObjects.get(sType);
        if (list == null) {
            list = new ArrayList<Object>();
            m_hmObjects.put(sType, list);
        }
        if (indexOf(list, obj) < 0)
            list.add(obj);
    }

    /**
     * Selects all objects of the current type, with the given action mode (CREATE_OR_UPDATE when
     * null).
     */
    public void addAll(String sActionMode)
    {
        // The whole type is selected by one entry named "*" rather than by listing every name.
        addObject(m_sCurrentType, new ObjNameAndActionMode("*", sActionMode == null ? "CREATE_OR_UPDATE" : sActionMode));
    }

    /**
     * Removes the object from the list of the type; a type left without objects is dropped.
     */
    public void removeObjectFromList(String sType, Object obj)
    {
        List<Object> list = m_hmObjects.get(sType);
        if (list == null)
            return;
        int i = indexOf(list, obj);
        // Only the first matching entry is removed; addObject keeps entries unique in any case.
        if (i >= 0)
            list.remove(i);
        if (list.isEmpty())
            m_hmObjects.remove(sType);
    }

    /**
     * A copy of the objects of the type, empty when there are none; the container may be changed
     * while the copy is walked.
     */
    public List getObjList(String sType)
    {
        List<Object> list = m_hmObjects.get(sType);
        return list == null ? new ArrayList<Object>() : new ArrayList<Object>(list);
    }

    /**
     * Iterates over a copy of the objects of the type; null when the type has none.
     */
    public Iterator getObjIterator(String sType)
    {
        // Unlike getObjList, which returns an empty list, this returns null for a type with no
        // list.
        return m_hmObjects.containsKey(sType) ? getObjList(sType).iterator() : null;
    }

    /** Iterates over the types that have objects, in the order they were first added. */
    public Iterator getObjTypes()
    {
        return getObjTypeList().iterator();
    }

    public ArrayList getObjTypeList()
    {
        return new ArrayList<String>(m_hmObjects.keySet());
    }

    public int getObjTypeSize()
    {
        return m_hmObjects.size();
    }

    /** The number of objects of all types. */
    public int getCurrentObjectCount()
    {
        // Counts entries, so a "*" entry counts as one.
        int n = 0;
        for (List<Object> list : m_hmObjects.values())
            n += list.size();
        return n;
    }

    /**
     * Sets the attribute collections whose values are exported with the content of the container
     * of the given content type (CTGCONTENT, HIERCONTENT, ORG_HIERARCHY_CONTENT) and name, "*" for
     * all containers of the type.
     */
    public void setAttrCols(String sContentType, String sKey, List lsAttrCols)
    {
        Map<String, List> hm = m_hmAttrCols.get(sContentType);
        if (hm == null) {
            hm = new HashMap<String, List>();
            m_hmAttrCols.put(sContentType, hm);
        }
        // A later call with the same content type and key replaces the earlier list.
        hm.put(sKey, lsAttrCols);
    }

    public List getCatalogAttrCol(String sKey)
    {
        return getAttrCols(ExportTypeEnum.CTGCONTENT_ENUM.db, sKey);
    }

    public List getHierarchyAttrCol(String sKey)
    {
        return getAttrCols(ExportTypeEnum.HIERCONTENT_ENUM.db, sKey);
    }

    public List getOrgHierarchyAttrCol(String sKey)
    {
        return getAttrCols(ExportTypeEnum.ORG_HIERARCHY_CONTENT_ENUM.db, sKey);
    }

    private List getAttrCols(String sContentType, String sKey)
    {
        Map<String, List> hm = m_hmAttrCols.get(sContentType);
        // Null when either the content type or the key has no entry. "*" is only another key, not
        // a fallback for names that are missing.
        return hm == null ? null : hm.get(sKey);
    }

    /** Pending import entries are the same when file and name are. */
    private static int indexOf(List<Object> list, Object obj)
    {
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            if (o instanceof PendingImportObjInfo && obj instanceof PendingImportObjInfo) {
                PendingImportObjInfo a = (PendingImportObjInfo) o, b = (PendingImportObjInfo) obj;
                // No other field of the entries is compared, so a second pending entry for the
                // same file and name is not added.
                if (eq(a.sFilePath, b.sFilePath) && eq(a.sObjName, b.sObjName))
                    return i;
            }
            else if (eq(o, obj))
                return i;
        }
        return -1;
    }

    private static boolean eq(Object a, Object b)
    {
        return a == null ? b == null : a.equals(b);
    }
}
