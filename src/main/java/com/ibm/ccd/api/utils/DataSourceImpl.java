/*
 * Wraps a data source bean whose fields are read and written by key; the id, the type and each
 * property are kept under their own keys. save inserts a source that has no id yet; for a stored
 * source it rewrites the main row, deletes all detail rows and inserts one for each property that
 * has a value. setProperty saves at once. delete removes the details before the main row and
 * clears the id, so a later save inserts the source again. Database failures are wrapped by
 * RoutingManagerImpl.internalError.
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetails;
import com.ibm.ccd.common.gendb.GenCtgDsdDataSourceDetailsTable;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.pim.utils.DataSource;

/**
 * A source from which imports fetch their files. Changes are written by {@link #save()}.
 */
public class DataSourceImpl implements DataSource
{
    private final DataSourceBean m_source;

    public DataSourceImpl(DataSourceBean source)
    {
        m_source = source;
    }

    /**
     * The current thread's database context, used for every table call.
     */
    private static IDBContext dbc()
    {
        return ThreadResource.getResourceForCurrentThread().getDBContext();
    }

    public DataSourceBean getBaseDataSource()
    {
        return m_source;
    }

    private int getId()
    {
        String id = m_source.get(DataSourceEnum.SOURCE_ID_ENUM.db);
        // A missing id gives -1, meaning the source is not stored; "17" gives 17.
        return id == null ? -1 : Integer.parseInt(id);
    }

    public String getName()
    {
        return m_source.getName();
    }

    public Type getType()
    {
        // The stored type must be the exact name of a Type constant; otherwise valueOf throws.
        return Type.valueOf(m_source.get(DataSourceEnum.SOURCE_TYPE_ENUM.db));
    }

    /** The properties are kept under their own names. */
    public String getProperty(Property property)
    {
        APIUtils.checkParameterForNull(property, "property");
        return m_source.get(property.name());
    }

    public void setProperty(Property property, String value)
    {
        APIUtils.checkParameterForNull(property, "property");
        m_source.set(property.name(), value);
        // Writes at once, so the first setProperty on a source that is not stored yet inserts it.
        save();
    }

    /** Stores a new source, or the name, type and details of a stored one. */
    public void save()
    {
        // The current company is stamped on the main row and on every detail row.
        int companyId = AustinContext.getCurrentContext().getCompanyId();
        try
        {
            if (getId() < 0)
            {
                // Returns straight away, so the update path runs only for sources that are already
                // stored.
                m_source.insert();
                return;
            }
            GenCtgDsoDataSourceTable.update(dbc(), new GenCtgDsoDataSource(getId(), getName(), companyId,
                    m_source.get(DataSourceEnum.SOURCE_TYPE_ENUM.db)));
            // All detail rows are deleted and only the non-null properties are inserted again, so
            // a property set to null disappears from storage.
            GenCtgDsdDataSourceDetailsTable.delByDatasource(dbc(), getId());
            for (Property property : Property.values())
            {
                String value = getProperty(property);
                if (value != null)
                    GenCtgDsdDataSourceDetailsTable.insert(dbc(), new GenCtgDsdDataSourceDetails(getId(), companyId,
                            property.name(), value));
            }
        }
        catch (AustinException ae)
        {
            throw RoutingManagerImpl.internalError(ae);
        }
    }

    public void delete()
    {
        try
        {
            GenCtgDsdDataSourceDetailsTable.delByDatasource(dbc(), getId());
            GenCtgDsoDataSourceTable.delById(dbc(), getId());
            // With the id cleared, getId returns -1, so save would insert the source again.
            m_source.set(DataSourceEnum.SOURCE_ID_ENUM.db, null);
        }
        catch (AustinException ae)
        {
            throw RoutingManagerImpl.internalError(ae);
        }
    }

    public String toString()
    {
        return getName();
    }
}
