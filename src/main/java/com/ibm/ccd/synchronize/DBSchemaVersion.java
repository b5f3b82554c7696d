/*
 * Reports whether the database's recorded schema version equals the constant version this code
 * expects.
 */
package com.ibm.ccd.synchronize;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenSynchDbvSchema;
import com.ibm.ccd.common.gendb.GenSynchDbvSchemaTable;
import com.ibm.ccd.common.util.Const;

/**
 * Compares the schema version recorded in the database with the one this code is built for.
 */
public class DBSchemaVersion
{
    /**
     * @return true when the database records the schema version Const.DB_SCHEMA_VERSION
     */
    public boolean isSynchronized()
    {
        GenSynchDbvSchema version = GenSynchDbvSchemaTable.getVersion(
                ThreadResource.getResourceForCurrentThread().getDBContext());
        // With no version recorded the result is false.
        return version != null && Const.DB_SCHEMA_VERSION.equals(version.getVersion());
    }
}
