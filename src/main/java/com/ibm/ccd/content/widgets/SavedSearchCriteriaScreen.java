/*
 * Holds the search criteria a user saved for one template in one container, keyed by node id, for
 * subclasses and search attributes to consult. After readSavedCriteriaFromDB runs,
 * getSavedCriteria returns an attribute's saved record, and shouldRenderAttr limits display to the
 * saved attributes when any exist.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchData;
import com.ibm.ccd.common.gendb.GenCtgTsdTemplateSearchDataTable;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.search.widgets.SearchEntryHolder;

import java.util.HashMap;

/**
 * Base of the screens that start a rich search from a search template: the criteria the user
 * saved for the template are read once and offered to the search attributes in place of blank
 * ones.
 */
public abstract class SavedSearchCriteriaScreen extends AbstractWidget
{
	public static final String copyright = "Proprietary source materials. All rights reserved.";

	/** Whether the current request starts a rich search. */
	protected boolean m_isInStartRichSearch = false;

	protected SearchEntryHolder wSearchEntryHolder;

	/** Saved criteria by node id, or null when no template was read. */
	private HashMap<Integer, GenCtgTsdTemplateSearchData> m_hmSavedCriteria = null;

	/** Reads the criteria the user saved for the template in the container of that id. */
	protected void readSavedCriteriaFromDB(AustinContext ctx, int iTemplateId, int iContainerId)
	{
		// Records are selected by company, container, template and current user.
		GenCtgTsdTemplateSearchData[] recs = GenCtgTsdTemplateSearchDataTable.getByCmpCtgTplUsr(
			ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), iContainerId, iTemplateId,
			ctx.getSecurityContext().getUserId());
		// The map is replaced on each read. A null result leaves it empty, and a later record for
		// the same node id overwrites an earlier one.
		m_hmSavedCriteria = new HashMap<Integer, GenCtgTsdTemplateSearchData>();
		for (int i = 0; recs != null && i < recs.length; i++)
			m_hmSavedCriteria.put(recs[i].getNodeId(), recs[i]);
	}

	public boolean isInStartRichSearch()
	{
		return m_isInStartRichSearch;
	}

	public boolean isInClearSearch()
	{
		// False when no search entry holder is set.
		return wSearchEntryHolder != null && wSearchEntryHolder.isInClearSearch();
	}

	/** The saved criterion of the attribute, or null. */
	public GenCtgTsdTemplateSearchData getSavedCriteria(int nodeId)
	{
		return m_hmSavedCriteria == null ? null : m_hmSavedCriteria.get(nodeId);
	}

	/** Once saved criteria are read, only their attributes are shown. */
	public boolean shouldRenderAttr(int nodeId)
	{
		// Example: if criteria were saved for nodes 4 and 9, only those two are shown; before any
		// read, or when the read found nothing, every attribute is shown.
		return m_hmSavedCriteria == null || m_hmSavedCriteria.isEmpty() || m_hmSavedCriteria.containsKey(nodeId);
	}
}
