/*
 * Copies the plain text fields of distributions to and from named XML attributes. FIELDS gives the
 * tag order. writeFields builds its values array in that order, and build reads the values back by
 * the same indexes, so the three must stay in step. build either fills a new distribution or
 * overwrites an existing one, then commits it.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.connectivity.common.Distribution;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports and imports the distributions. The password is not exported; an imported distribution
 * keeps the password it had, a new one has none.
 */
public class DistributionsExporterImporter extends AbstractNamedExporterImporter
{
    /**
     * Index i matches values[i] in writeFields and v[i] in build. Example: index 1, Type, is read
     * from getDistributionType and written back with setType.
     */
    private static final String[] FIELDS = {"Destination", "Type", "Email", "Hostname", "Userid", "Path", "LocalPath",
                                            "From", "To", "Subject", "ParamsDocPath"};

    protected String getExportImportType()
    {
        return "Distributions";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.DISTRIB_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_DIST;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_DIST;
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        // A null array is treated as no distributions.
        Distribution[] dists = Distribution.getByCompany(AustinContext.getCurrentContext().getCompanyId());
        for (int i = 0; dists != null && i < dists.length; i++)
            names.add(dists[i].getName());
        return names;
    }

    protected boolean exists(String sName)
    {
        return Distribution.getByName(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        // The distribution must exist here: the result of getByName is used without a null check.
        Distribution d = Distribution.getByName(sName);
        String[] values = {d.getDestinationType(), d.getDistributionType(), d.getEmail(), d.getHostname(), d.getUserid(),
                           d.getPath(), d.getLocalPath(), d.getFrom(), d.getTo(), d.getSub(), d.getParamsDocPath()};
        // Null fields are left out, and build then reads them back as null.
        for (int i = 0; i < FIELDS.length; i++)
            if (values[i] != null)
                writeEntityAttribute(writer, FIELDS[i], values[i]);
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        // A new distribution gets the current company and the name. An existing one keeps its id
        // and whatever FIELDS does not cover.
        Distribution d = bExists ? Distribution.getByName(sName) : new Distribution();
        if (!bExists) {
            d.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
            d.setName(sName);
        }
        String[] v = new String[FIELDS.length];
        // Every field is overwritten, so on update a tag that is absent from the file sets that
        // field to null.
        for (int i = 0; i < FIELDS.length; i++)
            v[i] = an.getValue(FIELDS[i], false);
        d.setDestinationType(v[0]);
        d.setType(v[1]);
        d.setEmail(v[2]);
        d.setHostname(v[3]);
        d.setUserid(v[4]);
        d.setPath(v[5]);
        d.setLocalPath(v[6]);
        d.setFrom(v[7]);
        d.setTo(v[8]);
        d.setSub(v[9]);
        d.setParamsDocPath(v[10]);
        // The same commit is used for a new and an existing distribution.
        d.commitToDb();
        return true;
    }

    protected void delete(String sName)
    {
        // Looks up the id by name, so the name must exist.
        Distribution.deleteById(Distribution.getByName(sName).getDistributionId());
    }

    /** A distribution needs no other object. */
    public List getDependentsForExport(String sObjType, Object objName)
    {
        return new ArrayList();
    }

    public List getDependentsForImport(String sType, String sName, Object sPath)
    {
        return new ArrayList();
    }
}
