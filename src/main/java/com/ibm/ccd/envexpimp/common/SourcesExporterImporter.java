/*
 * Moves the data sources of the current company between the database and the export file.
 * writeFields loads a data source through DataSourceBean and writes each key that exported allows;
 * build either inserts a new bean or, for an existing name, rewrites the data source row and its
 * detail rows directly through the generated tables. The row holds the name and source type, the
 * other keys are detail rows keyed by the data source id, so update and delete both clear the
 * details by that id.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetails;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetailsTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.ErrorResource;
import com.ibm.ccd.common.util.AustinNode;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

/**
 * Exports and imports the data sources with their details. The password is not exported; an
 * imported data source keeps the password it had, a new one has none.
 */
public class SourcesExporterImporter extends AbstractNamedExporterImporter
{
    protected String getExportImportType()
    {
        return "DataSources";
    }

    protected String getEntityType()
    {
        return ExportTypeEnum.DATASOURCE_ENUM.db;
    }

    protected ErrorResource getExportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_EXPORTING_TYPE;
    }

    protected ErrorResource getImportError()
    {
        return ResourceList.ENVEXPIMP_ERROR_IMPORTING_TYPE;
    }

    protected List<String> getNames()
    {
        List<String> names = new ArrayList<String>();
        GenCtgDsoDataSource[] dsos = GenCtgDsoDataSourceTable.getDataSourcesList(dbc(), AustinContext.getCurrentContext().getCompanyId());
        // A null result from the table yields an empty list.
        for (int i = 0; dsos != null && i < dsos.length; i++)
            names.add(dsos[i].getName());
        return names;
    }

    protected boolean exists(String sName)
    {
        // Existence uses the same lookup by name and company as build and delete.
        return get(sName) != null;
    }

    protected void writeFields(Writer writer, String sName) throws IOException
    {
        // The bean is loaded by the id of the named data source, so sName must exist; only keys
        // with a non-null value are written, each under a tag named by the key itself.
        DataSourceBean bean = new DataSourceBean(AustinContext.getCurrentContext().getCompanyId());
        bean.getById(get(sName).getId());
        String[] keys = DataSourceEnum.dbNames;
        for (int i = 0; i < keys.length; i++)
            if (exported(keys[i]) && bean.get(keys[i]) != null)
                writeEntityAttribute(writer, keys[i], bean.get(keys[i]));
    }

    protected boolean build(AustinNode an, String sName, boolean bExists)
    {
        int cmpId = AustinContext.getCurrentContext().getCompanyId();
        String[] keys = DataSourceEnum.dbNames;
        // A new data source goes through DataSourceBean: the name comes from sName rather than the
        // file, and every exported key present in the file, source type included, is set before a
        // single insert.
        if (!bExists) {
            DataSourceBean bean = new DataSourceBean(cmpId);
            bean.set(DataSourceEnum.SOURCE_NAME_ENUM.db, sName);
            for (int i = 0; i < keys.length; i++)
                if (exported(keys[i]) && an.getValue(keys[i], false) != null)
                    bean.set(keys[i], an.getValue(keys[i], false));
            bean.insert();
            return true;
        }
        // An existing data source keeps its id; of its row only the source type is replaced from
        // the file.
        GenCtgDsoDataSource dso = get(sName);
        GenCtgDsoDataSourceTable.update(dbc(), new GenCtgDsoDataSource(dso.getId(), sName, cmpId,
            an.getValue(DataSourceEnum.SOURCE_TYPE_ENUM.db, false)));
        // The details are written anew; the password stays as it was.
        GenCtgDsdDataSourceDetails password = GenCtgDsdDataSourceDetailsTable.getByNameDatasource(dbc(), dso.getId(),
            DataSourceEnum.PASSWORD_ENUM.db);
        // The password detail is read before delByDatasource removes all details, otherwise it
        // would be lost with them, and is put back unchanged.
        GenCtgDsdDataSourceDetailsTable.delByDatasource(dbc(), dso.getId());
        if (password != null)
            GenCtgDsdDataSourceDetailsTable.insert(dbc(), password);
        // Source type is skipped because it was already written to the data source row above; keys
        // absent from the file get no detail row.
        for (int i = 0; i < keys.length; i++)
            if (exported(keys[i]) && !DataSourceEnum.SOURCE_TYPE_ENUM.db.equals(keys[i]) && an.getValue(keys[i], false) != null)
                GenCtgDsdDataSourceDetailsTable.insert(dbc(), new GenCtgDsdDataSourceDetails(dso.getId(), cmpId, keys[i],
                    an.getValue(keys[i], false)));
        return true;
    }

    protected void delete(String sName)
    {
        // Details are removed before the data source row they belong to; sName must name an
        // existing data source.
        int id = get(sName).getId();
        GenCtgDsdDataSourceDetailsTable.delByDatasource(dbc(), id);
        GenCtgDsoDataSourceTable.delById(dbc(), id);
    }

    /** A data source needs no other object. */
    public List getDependentsForExport(String sObjType, Object objName)
    {
        // Empty lists on both sides, so neither export nor import of a data source pulls in
        // another object.
        return new ArrayList();
    }

    public List getDependentsForImport(String sType, String sName, Object sPath)
    {
        return new ArrayList();
    }

    /** The id, name and password of a data source are not exported as details. */
    private static boolean exported(String sKey)
    {
        return !DataSourceEnum.SOURCE_ID_ENUM.db.equals(sKey) && !DataSourceEnum.SOURCE_NAME_ENUM.db.equals(sKey)
            && !DataSourceEnum.PASSWORD_ENUM.db.equals(sKey);
    }

    private static GenCtgDsoDataSource get(String sName)
    {
        GenCtgDsoDataSource[] dsos = GenCtgDsoDataSourceTable.getByName(dbc(), AustinContext.getCurrentContext().getCompanyId(), sName);
        // The first data source of that name in the current company, or null when the table
        // returns null or an empty array.
        return dsos == null || dsos.length == 0 ? null : dsos[0];
    }

    private static IDBContext dbc()
    {
        // Every table call here uses the database context of the current thread.
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }
}
