/*
 * Saves a distribution group as a list of Distribution attributes that hold the names of its
 * members, and rebuilds the group from them. getDependentsForExport reads the names from the
 * stored group and getDependentsForImport reads them from the file node. Both report the names as
 * distribution objects through dependents. build resolves every name before storing, and it stores
 * the group by name whether or not the group exists.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.DistributionGroup;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Exports and imports the distribution groups with the names of their distributions; a group
 * waits for its distributions to be imported.
 */
public class DistributionGroupExporterImporter extends AbstractNamedExporterImporter
{
    private static final String XML_DISTRIBUTION = "Distribution";

    protected String getExportImportType()
    {
        return "DistributionGroups";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.DISTRIB_GROUP_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_DG;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_DG;
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        DistributionGroup[] groups = DistributionGroup.getByCompany();
        for (int i = 0; i < groups.length; i++)
            names.add(groups[i].getName());
        return names;
    }

    protected boolean exists(String sName)
    {
        return DistributionGroup.getByName(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        // The group must exist here: the result of getByName is used without a null check.
        Distribution[] dists = DistributionGroup.getByName(sName).getDistributions();
        for (int i = 0; i < dists.length; i++)
            writeEntityAttribute(writer, XML_DISTRIBUTION, dists[i].getName());
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        String[] names = an.getValues(XML_DISTRIBUTION, false);
        Distribution[] dists = new Distribution[names.length];
        // Any name that does not resolve stops the import with false before anything is stored. An
        // empty list stores a group with no distributions.
        for (int i = 0; i < names.length; i++)
            if ((dists[i] = Distribution.getByName(names[i])) == null)
                return false;
        // The same call is used for new and existing groups; bExists is not consulted.
        DistributionGroup.store(sName, dists);
        return true;
    }

    protected void delete(String sName)
    {
        DistributionGroup.getByName(sName).delete();
    }

    public List getDependentsForExport(String sObjType, Object objName)
    {
        // A set, so a distribution named twice is reported once.
        Set names = new ArraySet();
        Distribution[] dists = DistributionGroup.getByName((String) objName).getDistributions();
        for (int i = 0; i < dists.length; i++)
            names.add(dists[i].getName());
        return dependents(names);
    }

    public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
    {
        // When the entity is not in the file, the node is null and an empty set of names is
        // reported.
        AustinNode an = readEntity(sPath, sName);
        Set names = new ArraySet();
        String[] values = an == null ? new String[0] : an.getValues(XML_DISTRIBUTION, false);
        for (int i = 0; i < values.length; i++)
            names.add(values[i]);
        return dependents(names);
    }

    private static List dependents(Set names)
    {
        List list = new ArrayList();
        // Always exactly one entry, of the distribution type, even when the set is empty.
        list.add(new ObjTypeAndNames(ExportTypeEnum.DISTRIB_ENUM.db, names));
        return list;
    }
}
