/*
 * Contract for browsing an environment by type and recording action modes. Callers list the types,
 * then the objects per type, save type-level or object-level modes, and read back the accumulated
 * selection and dependencies.
 */
package com.ibm.ccd.envexpimp.view;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the objects of an environment by type and keeps what the user selects of them.
 */
public interface IExplorer
{
    /**
     * Names of the object types that can be browsed.
     */
    public ArrayList getObjectTypes();

    /**
     * The objects of the type as ObjNameModeAndStatus, with the action mode selected for each.
     */
    public ArrayList getObjectNamesByType(String sObjectType);

    /** Sets the docstore directory whose documents getObjectNamesByType lists. */
    public void setDocstoreDir(String sDocstoreDir);

    /** Saves the action mode selected for each type (type to mode). */
    public boolean saveTypeSelection(HashMap hmTypeSelection);

    /** Saves the action mode selected for each object of the type (name to mode). */
    public boolean saveObjSelection(String sObjType, HashMap hmObjSelection);

    /**
     * Type to (object name to list of ObjTypeAndNames the object depends on), or null when there
     * is nothing to resolve.
     */
    public HashMap getDependentObjects();

    /** Type to list of the selected ObjNameAndActionMode. */
    public HashMap getUserSelection();
}
