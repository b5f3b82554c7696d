/*
 * Keeps one mutable map from type to a list of selections; the update methods edit it in place,
 * and getUserSelection hands it out directly. Each list holds at most one entry per name, because
 * set removes any old entry before adding a new one. Object and docstore updates drop a list that
 * ends up empty, so getSelectionForType returns null for that type.
 */
package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The objects a user selected for export: type to list of ObjNameAndActionMode. A "*" entry
 * selects all objects of the type; "PARTIAL" marks a type or docstore directory of which only
 * some objects are selected. A mode that is empty or "no" takes a type or object out again.
 */
public class UserSelection
{
    private static final String ALL = "*";
    private static final String PARTIAL = "PARTIAL";

    /**
     * Type to ArrayList of ObjNameAndActionMode; the lists are edited in place.
     */
    private final HashMap m_hmSelection = new HashMap();

    /**
     * Applies the mode selected for each type: a mode selects all objects of the type, PARTIAL
     * keeps the objects selected one by one.
     */
    public boolean updateTypeSelection(HashMap hmTypeSelection)
    {
        for (Iterator it = hmTypeSelection.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            String sType = (String) entry.getKey();
            String sMode = (String) entry.getValue();
            if (isDeselect(sMode)) {
                m_hmSelection.remove(sType);
            }
            else if (PARTIAL.equals(sMode)) {
                // PARTIAL creates the list if it is absent and removes only the "*" entry, keeping
                // individually chosen objects. An empty list is kept in the map here.
                ArrayList al = list(sType);
                al.remove(find(al, ALL));
            }
            else {
                // Any other mode replaces the list with a single "*" entry, discarding individual
                // choices; for example, {specs=M} leaves specs holding only *=M.
                ArrayList al = new ArrayList();
                al.add(new ObjNameAndActionMode(ALL, sMode));
                m_hmSelection.put(sType, al);
            }
        }
        return true;
    }

    /**
     * Applies the mode selected for each object of the type (name to mode).
     */
    public boolean updateObjectSelection(IExplorer explorer, String sObjType, HashMap hmObjSelection)
    {
        // Created if absent; the emptiness check below removes it again when nothing ends up
        // selected.
        ArrayList al = list(sObjType);
        for (Iterator it = hmObjSelection.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            set(al, entry.getKey(), (String) entry.getValue());
        }
        if (al.isEmpty())
            m_hmSelection.remove(sObjType);
        return true;
    }

    /**
     * Applies the mode selected for each document or directory (full path to mode) of the docstore
     * directory sDocstoreDir, and marks the directories above it PARTIAL while any of their
     * documents is selected.
     */
    public boolean updateDocstoreSelection(IExplorer explorer, HashMap hmObjSelection, String sDocstoreDir)
    {
        String sType = com.ibm.ccd.common.enums.gen.ExportTypeEnum.DOCSTORE_ENUM.db;
        ArrayList al = list(sType);
        boolean bAnySelected = false;
        for (Iterator it = hmObjSelection.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            String sMode = (String) entry.getValue();
            set(al, entry.getKey(), sMode);
            // Parent directories are marked only if this call selected at least one entry.
            bAnySelected |= !isDeselect(sMode);
        }
        String sDir = sDocstoreDir;
        // Walks up from sDocstoreDir, adding a PARTIAL entry for each directory not yet listed and
        // passing over directories already marked PARTIAL. It stops at "/" or at a directory that
        // holds a real mode.
        while (bAnySelected && sDir != null && sDir.length() > 0) {
            ObjNameAndActionMode dir = find(al, sDir);
            // A directory selected with a real mode already covers everything below it, so its
            // ancestors are left alone.
            if (dir != null && !PARTIAL.equals(dir.getActionMode()))
                break;
            if (dir == null)
                al.add(new ObjNameAndActionMode(sDir, PARTIAL));
            if (sDir.equals("/"))
                break;
            // Strips one trailing slash before taking the parent and then appends "/", so
            // directory entries always end in "/".
            String sParent = sDir.endsWith("/") ? sDir.substring(0, sDir.length() - 1) : sDir;
            sDir = StringUtils.getParentPath(sParent) + "/";
        }
        if (al.isEmpty())
            m_hmSelection.remove(sType);
        return true;
    }

    /** The selected ObjNameAndActionMode of the type, or null when none is selected. */
    public List getSelectionForType(String sObjType)
    {
        // Returns the stored list itself; changes made by the caller alter the selection.
        return (List) m_hmSelection.get(sObjType);
    }

    public Set getObjectTypes()
    {
        return m_hmSelection.keySet();
    }

    public HashMap getUserSelection()
    {
        // The map itself, not a copy, so later updates show through.
        return m_hmSelection;
    }

    private ArrayList list(String sType)
    {
        ArrayList al = (ArrayList) m_hmSelection.get(sType);
        if (al == null) {
            al = new ArrayList();
            m_hmSelection.put(sType, al);
        }
        return al;
    }

    /**
     * Replace or remove: set(al, "A", "no") removes A, and set(al, "A", "M") leaves exactly one
     * A=M.
     */
    private static void set(ArrayList al, Object objName, String sMode)
    {
        // When no entry matches, find returns null and remove(null) changes nothing, since the
        // list never holds null entries.
        al.remove(find(al, objName));
        if (!isDeselect(sMode))
            al.add(new ObjNameAndActionMode(objName, sMode));
    }

    private static ObjNameAndActionMode find(List al, Object objName)
    {
        for (int i = 0; i < al.size(); i++) {
            ObjNameAndActionMode o = (ObjNameAndActionMode) al.get(i);
            // Exact equals on the stored name, so string names are case-sensitive and keys of a
            // different type never match.
            if (objName.equals(o.getObjName()))
                return o;
        }
        return null;
    }

    private static boolean isDeselect(String sMode)
    {
        // Null, empty and "no" in any case all deselect; every other string counts as a mode.
        return sMode == null || sMode.length() == 0 || "no".equalsIgnoreCase(sMode);
    }
}
