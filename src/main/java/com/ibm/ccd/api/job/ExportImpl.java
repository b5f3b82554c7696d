/*
 * Presents a stored syndication row as an Export, while JobImpl handles the scheduler job that
 * runs it. The constructor loads the job by the row's job id, and every getter resolves an id of
 * the row through the catalog manager of the current AustinContext, building a new wrapper on each
 * call. An id of zero or below marks an optional reference as absent and gives null. getApprover
 * is shared with ImportImpl, so exports and imports resolve an approving user by the same rule.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.catalog.CatalogImpl;
import com.ibm.ccd.api.common.VersionInfoImpl;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.hierarchy.HierarchyImpl;
import com.ibm.ccd.api.organization.UserImpl;
import com.ibm.ccd.api.selection.SelectionManagerImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.spec.SpecMapImpl;
import com.ibm.ccd.api.utils.DistributionGroupImpl;
import com.ibm.ccd.api.utils.DistributionImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenAppReqRequest;
import com.ibm.ccd.common.gendb.GenAppReqRequestTable;
import com.ibm.ccd.common.gendb.GenCtgSynSyndication;
import com.ibm.ccd.common.gendb.GenCtgSynSyndicationTable;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.job.Export;
import com.ibm.pim.organization.User;
import com.ibm.pim.selection.Selection;
import com.ibm.pim.spec.Spec;
import com.ibm.pim.spec.SpecMap;
import com.ibm.pim.utils.CharSet;
import com.ibm.pim.utils.Distribution;
import com.ibm.pim.utils.DistributionGroup;

import java.util.ArrayList;
import java.util.Collection;

/**
 * An export (a syndication of the program) and the job that runs it.
 */
public class ExportImpl extends JobImpl implements Export
{
    /**
     * The row every getter reads; only delete writes back, by removing the row.
     */
    private final GenCtgSynSyndication m_syndication;

    public ExportImpl(DefaultContextImpl context, GenCtgSynSyndication syndication)
    {
        // The scheduler job is fetched by the row's job id before the syndication is stored in the
        // field.
        super(context, com.ibm.ccd.scheduler.common.Job.getById(syndication.getJobId()));
        m_syndication = syndication;
    }

    private static ICatalogMgr catalogMgr()
    {
        // Looked up per call, so it follows the context of the calling thread.
        return AustinContext.getCurrentContext().getCatalogMgr();
    }

    /** @return the approver of the request, or the creator of the job when there is no request */
    static User getApprover(DefaultContextImpl context, int requestId, JobImpl job)
    {
        // A request id of zero or below skips the lookup. A positive id that finds no row also
        // falls back to the job's creator. The lookup uses the current thread's database context
        // and the current company.
        GenAppReqRequest request = requestId <= 0 ? null : GenAppReqRequestTable.getById(
                ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(),
                requestId);
        return request == null ? job.getCreator() : new UserImpl(context, request.getApproverId());
    }

    public GenCtgSynSyndication getBaseSyndication()
    {
        return m_syndication;
    }

    public Type getType()
    {
        // Only the content-diff type is split, by its second version: a positive versionId2 means
        // a diff between two versions. Example: versionId2 7 gives
        // CONTENT_DIFFS_BETWEEN_TWO_VERSIONS, 0 gives CONTENT_DIFFS_SINCE_LAST_EXPORT, and any
        // other syndication type gives ALL.
        if (SyndicationTypeEnum.CONTENT_DIFF_SYND_ENUM.db.equals(m_syndication.getType()))
            return m_syndication.getVersionId2() > 0 ? Type.CONTENT_DIFFS_BETWEEN_TWO_VERSIONS
                    : Type.CONTENT_DIFFS_SINCE_LAST_EXPORT;
        return Type.ALL;
    }

    public Catalog getSourceCatalog()
    {
        return new CatalogImpl(getContext(), catalogMgr().getCatalogById(m_syndication.getCatalogId()));
    }

    public Spec getDestinationSpec()
    {
        return SpecImpl.wrap(getContext(), catalogMgr().getSpecById(m_syndication.getMktplaceSpecId()));
    }

    /** @return the spec map of the export, or null if it has none */
    public SpecMap getSpecMap()
    {
        // A spec map id of zero or below means the export has no spec map.
        return m_syndication.getSpecMapId() <= 0 ? null
                : new SpecMapImpl(getContext(), catalogMgr().getSpecMapById(m_syndication.getSpecMapId()));
    }

    public Hierarchy getHierarchy()
    {
        return new HierarchyImpl(getContext(), m_syndication.getCatTreeId());
    }

    /** @return the selection of the items to export, or null for all the items */
    public Selection getItemSelection()
    {
        return m_syndication.getSelectionId() <= 0 ? null
                : SelectionManagerImpl.wrap(getContext(), catalogMgr().getSelectionById(m_syndication.getSelectionId()));
    }

    private VersionInfo version(int versionId)
    {
        // Zero, negative and Const.MAX_VERSION ids all give null; other ids are resolved as
        // versions of the export's source catalog.
        if (versionId <= 0 || versionId == Const.MAX_VERSION)
            return null;
        return new VersionInfoImpl(catalogMgr().getVerByIdForObject(catalogMgr().getCatalogById(m_syndication.getCatalogId()),
                versionId));
    }

    public VersionInfo getVersionInfo()
    {
        return version(m_syndication.getVersionId());
    }

    public VersionInfo getSecondVersionInfo()
    {
        return version(m_syndication.getVersionId2());
    }

    public CharSet getCharset()
    {
        // A missing charset name gives null rather than a CharSet.
        return m_syndication.getCharsetName() == null ? null : new CharSet(m_syndication.getCharsetName());
    }

    public User getApprovingUser()
    {
        return getApprover(getContext(), m_syndication.getRequestId(), this);
    }

    public Collection<Distribution> getDistributions()
    {
        Collection<Distribution> distributions = new ArrayList<Distribution>();
        try
        {
            // The row holds the ids of the distributions, which getByIdList resolves in one call;
            // each result is wrapped in a new DistributionImpl.
            for (com.ibm.ccd.connectivity.common.Distribution distribution : com.ibm.ccd.connectivity.common.Distribution
                    .getByIdList(m_syndication.getDistributions()))
                distributions.add(new DistributionImpl(distribution));
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        return distributions;
    }

    public Collection<DistributionGroup> getDistributionGroups()
    {
        Collection<DistributionGroup> groups = new ArrayList<DistributionGroup>();
        try
        {
            for (com.ibm.ccd.connectivity.common.DistributionGroup group : com.ibm.ccd.connectivity.common.DistributionGroup
                    .getByIdList(m_syndication.getDistributionGroups()))
                groups.add(new DistributionGroupImpl(group));
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        return groups;
    }

    /** Deletes the export with its job. */
    public void delete()
    {
        try
        {
            // The syndication row is removed first and super.delete removes the job after it; if
            // the row delete throws, the job stays.
            GenCtgSynSyndicationTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(),
                    m_syndication.getCompanyId(), m_syndication.getSyndicationId());
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
        super.delete();
    }

    public String toString()
    {
        return m_syndication.getName();
    }
}
