/*
 * Gives a content repository build function the repository, the metadata map and the read-only
 * attribute map from the script context. The entry itself comes from the entry arguments it
 * extends, while accepts lets one function form serve every kind of entry.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.pim.extensionpoints.CMSEntryBuildFunctionArguments;
import com.ibm.pim.integration.CMSInstance;

import java.util.Map;

/**
 * The arguments of the script that fills in the metadata of an entry's content for a content
 * repository: the repository, the metadata, the read only attributes and the entry.
 */
public class CMSEntryBuildFunctionArgumentsImpl extends EntryFunctionArgumentsImpl implements CMSEntryBuildFunctionArguments
{
    /** The build function has one form, for all kinds of entries. */
    protected boolean accepts(Class<?> argumentsType)
    {
        // Overrides the entry check, so the form is not chosen by whether the entry is an item or
        // a category, or whether it is in a collaboration area.
        return true;
    }

    public CMSInstance getCMSInstance()
    {
        // Null when the context has no repository under this key.
        return (CMSInstance) get(ScriptContextEnum.CMS_INSTANCE_ENUM.db);
    }

    public Map<String, String> getMetadata()
    {
        // The map is returned as the context holds it, so whatever the function puts into it is
        // what the caller reads back.
        return (Map<String, String>) get(ScriptContextEnum.CMS_METADATA_ENUM.db);
    }

    public Map<String, String> getReadOnlyAttributes()
    {
        return (Map<String, String>) get(ScriptContextEnum.CMS_READ_ONLY_ATTRIBS_ENUM.db);
    }
}
