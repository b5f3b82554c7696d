/*
 * Pairs a selected object name with an action mode and offers lookups over collections that mix
 * such pairs with bare names. find handles both kinds of element and treats a bare name as
 * CREATE_OR_UPDATE, while contains and getActionModeForObjectName both rest on it.
 */
package com.ibm.ccd.envexpimp.common;

import java.util.Collection;
import java.util.Iterator;

/**
 * An object selected for export, with the action mode the import shall apply to it. The name is a
 * String, "*" for all objects of the type, or for hierarchy maps a HashMap of source to
 * destination hierarchy.
 */
public class ObjNameAndActionMode
{
    /**
     * isValidActionMode accepts exactly these four strings, case-sensitive; the first is the mode
     * find gives to bare names.
     */
    public static final String[] ACTION_MODES = { "CREATE_OR_UPDATE", "CREATE", "UPDATE", "DELETE" };

    private final Object m_objName;
    private final String m_sActionMode;

    public ObjNameAndActionMode(Object objName, String sActionMode)
    {
        m_objName = objName;
        m_sActionMode = sActionMode;
    }

    public Object getObjName()
    {
        return m_objName;
    }

    public String getActionMode()
    {
        return m_sActionMode;
    }

    /**
     * True when the collection holds an entry of the given name (an entry, or the plain name, taken
     * as CREATE_OR_UPDATE).
     */
    public static boolean contains(Collection col, Object objName)
    {
        return find(col, objName) != null;
    }

    /**
     * The action mode of the entry of the given name, or null when there is none.
     */
    public static String getActionModeForObjectName(Collection col, Object objName)
    {
        ObjNameAndActionMode entry = find(col, objName);
        return entry == null ? null : entry.getActionMode();
    }

    public static boolean isValidActionMode(String sActionMode)
    {
        for (int i = 0; i < ACTION_MODES.length; i++)
            if (ACTION_MODES[i].equals(sActionMode))
                return true;
        return false;
    }

    private static ObjNameAndActionMode find(Collection col, Object objName)
    {
        // A null collection or a null name finds nothing.
        if (col == null || objName == null)
            return null;
        // The first match in iteration order wins, so of duplicate entries the earlier mode is
        // used; names are compared with equals, so a map name matches an equal map.
        for (Iterator it = col.iterator(); it.hasNext(); ) {
            Object o = it.next();
            if (o instanceof ObjNameAndActionMode && objName.equals(((ObjNameAndActionMode) o).getObjName()))
                return (ObjNameAndActionMode) o;
            // A bare element equal to the name is wrapped in a new object, which is returned
            // without being added to the collection.
            if (objName.equals(o))
                return new ObjNameAndActionMode(o, "CREATE_OR_UPDATE");
        }
        return null;
    }

    @Override
    public String toString()
    {
        return m_objName + " (" + m_sActionMode + ")";
    }
}
