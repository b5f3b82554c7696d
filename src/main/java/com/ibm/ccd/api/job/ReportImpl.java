/*
 * Wraps a stored report record as the public Report API object, building on the scheduler job that
 * the report's job id names. The distribution and input spec are looked up by id on every call,
 * never held. Input values are attributes of one document in the document store at the report's
 * params path: get and set first turn a parameter name into a "spec name/parameter name" key, and
 * set creates the document when it is missing. Store errors (AustinException) are rethrown as the
 * unchecked internal error that ScheduleImpl builds.
 */
package com.ibm.ccd.api.job;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.spec.SpecImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.api.utils.DistributionImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.report.interfaces.IReport;
import com.ibm.pim.job.Report;
import com.ibm.pim.spec.ScriptInputSpec;
import com.ibm.pim.utils.Distribution;

/**
 * A report: a script that runs as a job, with the values of its input spec, and sends its output
 * to a distribution.
 */
public class ReportImpl extends JobImpl implements Report
{
    /**
     * The stored report this object wraps; its job id, destination id, spec id and params path
     * drive every lookup, so it is fixed for the life of the object.
     */
    private final IReport m_report;

    public ReportImpl(DefaultContextImpl context, IReport report)
    {
        // The job is fetched by the report's job id, so the state inherited from JobImpl is that
        // of the report's own job.
        super(context, com.ibm.ccd.scheduler.common.Job.getById(report.getJobId()));
        m_report = report;
    }

    public IReport getBaseReport()
    {
        return m_report;
    }

    /** @return the distribution of the output, or null if the report has none */
    public Distribution getDistribution()
    {
        try
        {
            com.ibm.ccd.connectivity.common.Distribution distribution = com.ibm.ccd.connectivity.common.Distribution
                    .getById(m_report.getDestinationId());
            // A destination id with no distribution behind it gives null instead of an empty
            // wrapper.
            return distribution == null ? null : new DistributionImpl(distribution);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    /** @return the input spec of the report script, or null if it has none */
    public ScriptInputSpec getScriptInputSpec()
    {
        // A spec id of zero or below means the report has no input spec, so the catalog manager is
        // not asked at all.
        if (m_report.getSpecId() <= 0)
            return null;
        return (ScriptInputSpec) SpecImpl.wrap(getContext(),
                AustinContext.getCurrentContext().getCatalogMgr().getSpecById(m_report.getSpecId()));
    }

    /** The document that keeps the input values, under "spec name/parameter name". */
    private IDoc getParamsDoc()
    {
        return AustinContext.getCurrentContext().getDocStoreMgr().get(m_report.getParamsPath(), false);
    }

    private String getParamKey(String paramName)
    {
        APIUtils.checkParameterForNullOrEmpty(paramName, "paramName");
        // a name, or the full path of the node in the input spec
        String sSpecName = AustinContext.getCurrentContext().getCatalogMgr().getSpecNameById(m_report.getSpecId());
        // Example: with spec "Rpt", both "max" and "Rpt/max" give "Rpt/max", so callers may pass
        // either form without the prefix being doubled.
        return paramName.startsWith(sSpecName + "/") ? paramName : sSpecName + "/" + paramName;
    }

    public String getInputParameterValue(String paramName)
    {
        try
        {
            IDoc doc = getParamsDoc();
            // With no params document yet, every parameter reads as null rather than failing.
            return doc == null ? null : doc.getAttribute(getParamKey(paramName));
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public void setInputParameterValue(String paramName, String paramValue)
    {
        try
        {
            IDoc doc = getParamsDoc();
            // The first set creates the document at the params path; later sets find and reuse it.
            if (doc == null)
                doc = AustinContext.getCurrentContext().getDocStoreMgr().create(m_report.getParamsPath(), false);
            doc.setAttribute(getParamKey(paramName), paramValue);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    /** Deletes the report with its job and input values. */
    public void delete()
    {
        try
        {
            m_report.delete();
            // The id becomes -1, the same value ScheduleImpl uses for a schedule that is not
            // stored.
            updateID(-1);
        }
        catch (AustinException ae)
        {
            throw ScheduleImpl.internalError(ae);
        }
    }

    public String toString()
    {
        return m_report.getName();
    }
}
