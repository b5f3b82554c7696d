/*
 * Adds a fixed selected flag to the inherited name and mode. ImportExplorerImpl sets the flag
 * exactly when a mode was found for the object.
 */
package com.ibm.ccd.envexpimp.view;

import com.ibm.ccd.envexpimp.common.ObjNameAndActionMode;

/**
 * An object listed by an explorer, with its action mode and whether the user selected it.
 */
public class ObjNameModeAndStatus extends ObjNameAndActionMode
{
    private final boolean m_bStatus;

    public ObjNameModeAndStatus(Object objName, String sActionMode, boolean bStatus)
    {
        super(objName, sActionMode);
        m_bStatus = bStatus;
    }

    public boolean getStatus()
    {
        return m_bStatus;
    }
}
