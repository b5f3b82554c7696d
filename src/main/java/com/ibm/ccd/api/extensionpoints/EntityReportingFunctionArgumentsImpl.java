/*
 * Builds an entity report by calling the named methods of a reporting function one after another.
 * Between calls it sets the container id, container type and entity type fields, which the
 * function reads back through the getters to learn what is being asked. Any call with a method
 * name skips this and runs like the base class. The finished report goes into the context under
 * the entity report key and is also returned.
 */
package com.ibm.ccd.api.extensionpoints;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.gendb.GenRptEnrEntityReportTable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.report.common.EntityReport;
import com.ibm.pim.extensionpoints.EntityReportingFunctionArguments;
import com.ibm.pim.system.PIMProgress;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The arguments of an entity reporting function. Run without a function name, as the entity
 * report job runs it, they ask the function for each part of a new report and leave the report in
 * the context, for the job to store.
 */
public class EntityReportingFunctionArgumentsImpl extends AbstractFunctionArgumentsImpl implements
        EntityReportingFunctionArguments
{
    /**
     * Set before each getComment and getEntityTypes call, so the function can tell which container
     * it is being asked about.
     */
    private int m_containerId;

    private String m_containerType;

    /**
     * Set before each getEntityCountByType call; it keeps the last type of the previous container
     * until the next one sets it again.
     */
    private String m_entityType;

    public Object _run(Object function, HashMap context, ArrayList arguments, String methodName)
    {
        if (methodName != null)
            return super._run(function, context, arguments, methodName);
        // The report id comes from the sequence of the report table, read through the database
        // context of the current thread.
        EntityReport report = new EntityReport(GenRptEnrEntityReportTable.getSequence(ThreadResource
                .getResourceForCurrentThread().getDBContext()));
        report.setCreationDateTime(null);
        report.setCreatedBy(null);
        // Every super._run call passes the same context again, so each call also leaves its
        // non-null result under the rule result key.
        report.setTotalEntityCount((Integer) super._run(function, context, arguments, "getTotalEntityCount"));
        Map<Integer, String> containers = (Map<Integer, String>) super._run(function, context, arguments,
                "getNonApplicableContainers");
        // Each container not audited is recorded on its own with its comment, as a singleton set.
        for (Map.Entry<Integer, String> container : containers.entrySet())
            report.setNonAuditedContainers(Collections.singleton(container.getKey()), container.getValue());
        containers = (Map<Integer, String>) super._run(function, context, arguments, "getApplicableContainers");
        // Example: applicable containers {5:"CATALOG"} with entity types ["ITEM", "CATEGORY"] lead
        // to one getComment call and one getEntityTypes call with id 5, then two
        // getEntityCountByType calls, the first with type ITEM and the second with CATEGORY.
        for (Map.Entry<Integer, String> container : containers.entrySet())
        {
            m_containerId = container.getKey();
            m_containerType = container.getValue();
            // The container fields must be set before this call, because the function reads them
            // during it.
            report.setContainerComment(m_containerId, m_containerType,
                    (String) super._run(function, context, arguments, "getComment"));
            for (String entityType : (Collection<String>) super._run(function, context, arguments, "getEntityTypes"))
            {
                m_entityType = entityType;
                report.setContainerEntityCountByType(m_containerId, m_containerType, entityType,
                        (Integer) super._run(function, context, arguments, "getEntityCountByType"));
            }
        }
        // Stored for the job as well as returned.
        context.put(EntityReport.ENTITY_REPORT, report);
        return report;
    }

    public PIMProgress getProgress()
    {
        return new PIMProgressImpl((IProgress) get(ScriptContextEnum.PROGRESS_ENUM.db));
    }

    public int getContainerId()
    {
        return m_containerId;
    }

    public String getContainerType()
    {
        return m_containerType;
    }

    public String getEntityType()
    {
        return m_entityType;
    }
}
