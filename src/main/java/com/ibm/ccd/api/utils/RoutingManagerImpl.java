/*
 * Finds and creates data sources, distributions and distribution groups for the current company,
 * taking the company from the thread's AustinContext rather than from m_context. Lookups go
 * through the generated tables or the connectivity classes, and each result is wrapped in an API
 * Impl. Checked AustinExceptions become PIMInternalException through internalError, which the
 * environment importer also uses. A data source is saved as soon as it is created, while
 * distributions and groups are returned unsaved until their save().
 */
package com.ibm.ccd.api.utils;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.gendb.GenDisDstMktDistribution;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.utils.DataSource;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;
import com.ibm.pim.utils.RoutingManager;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Finds and makes the data sources from which imports fetch, and the distributions to which
 * exports and reports send. What is made here is stored by its save().
 */
public class RoutingManagerImpl implements RoutingManager
{
    private final DefaultContextImpl m_context;

    public RoutingManagerImpl(DefaultContextImpl context)
    {
        m_context = context;
    }

    static PIMInternalException internalError(AustinException ae)
    {
        // The exception carries a localized generic message with the AustinException as its cause.
        // It is returned rather than thrown, so callers write throw internalError(ae) and the
        // compiler sees the branch end.
        return new PIMInternalException(AustinContext.getCurrentContext().getMessage(
                ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
    }

    public String getManagerName()
    {
        // The interface's class name serves as the manager name, the same for every instance.
        return RoutingManager.class.getName();
    }

    public DataSource createDataSource(String name, DataSource.Type type)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(type, "type");
        // The bean is bound to the current company, and the name and the type's enum name are set
        // before the save, so the stored row holds both.
        DataSourceBean source = new DataSourceBean(AustinContext.getCurrentContext().getCompanyId());
        source.set(DataSourceEnum.SOURCE_NAME_ENUM.db, name);
        source.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, type.name());
        // The interface has no save: a new source is stored at once, and each property as it is set
        DataSourceImpl dataSource = new DataSourceImpl(source);
        dataSource.save();
        return dataSource;
    }

    private static DataSource wrap(GenCtgDsoDataSource row)
    {
        DataSourceBean source = new DataSourceBean(AustinContext.getCurrentContext().getCompanyId());
        // Each row is reloaded by its id into a DataSourceBean, so found sources are backed by the
        // same bean type as created ones, at the cost of one extra read per source.
        source.getById(row.getId());
        return new DataSourceImpl(source);
    }

    /** @return the data source of that name, or null if there is none */
    public DataSource getDataSource(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            GenCtgDsoDataSource[] rows = GenCtgDsoDataSourceTable.getByName(ThreadResource.getResourceForCurrentThread()
                    .getDBContext(), AustinContext.getCurrentContext().getCompanyId(), name);
            // If several rows match, the first is used, and a null or empty result means there is
            // no such source.
            return rows == null || rows.length == 0 ? null : wrap(rows[0]);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<DataSource> getDataSources()
    {
        Collection<DataSource> sources = new ArrayList<DataSource>();
        try
        {
            // Each row goes through wrap, so n sources cost one list read plus n reloads.
            for (GenCtgDsoDataSource row : GenCtgDsoDataSourceTable.getDataSourcesList(
                    ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId()))
                sources.add(wrap(row));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return sources;
    }

    public Distribution createDistribution(String name, Distribution.Type type)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        APIUtils.checkParameterForNull(type, "type");
        // The row is only filled in memory, and nothing is stored until the returned
        // distribution's save().
        GenDisDstMktDistribution row = new GenDisDstMktDistribution();
        row.setCompanyId(AustinContext.getCurrentContext().getCompanyId());
        row.setDistributionId(Checks.checkDistId((String) null));
        row.setDistributionName(name);
        // DistributionImpl.toDistributionType converts the API type to the row's type.
        row.setType(DistributionImpl.toDistributionType(type));
        return new DistributionImpl(new com.ibm.ccd.connectivity.common.Distribution(row));
    }

    /** @return the distribution of that name, or null if there is none */
    public Distribution getDistribution(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            com.ibm.ccd.connectivity.common.Distribution distribution = com.ibm.ccd.connectivity.common.Distribution.getByName(name);
            return distribution == null ? null : new DistributionImpl(distribution);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<Distribution> getDistributions()
    {
        Collection<Distribution> distributions = new ArrayList<Distribution>();
        try
        {
            for (com.ibm.ccd.connectivity.common.Distribution distribution : com.ibm.ccd.connectivity.common.Distribution
                    .getByCompany(AustinContext.getCurrentContext().getCompanyId()))
                distributions.add(new DistributionImpl(distribution));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return distributions;
    }

    public DistributionGroup createDistributionGroup(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        // The group is created from its name alone and is not stored here.
        return new DistributionGroupImpl(name);
    }

    /** @return the distribution group of that name, or null if there is none */
    public DistributionGroup getDistributionGroup(String name)
    {
        APIUtils.checkParameterForNullOrEmpty(name, "name");
        try
        {
            com.ibm.ccd.connectivity.common.DistributionGroup group = com.ibm.ccd.connectivity.common.DistributionGroup.getByName(name);
            return group == null ? null : new DistributionGroupImpl(group);
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }

    public Collection<DistributionGroup> getDistributionGroups()
    {
        Collection<DistributionGroup> groups = new ArrayList<DistributionGroup>();
        try
        {
            for (com.ibm.ccd.connectivity.common.DistributionGroup group : com.ibm.ccd.connectivity.common.DistributionGroup.getByCompany())
                groups.add(new DistributionGroupImpl(group));
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
        return groups;
    }
}
