/*
 * Renders a clickable details icon for one entry in a worklist, or skips rendering it when there
 * is nothing to show. At init the widget pulls the entry and the worklist holder from the widget
 * held in its work-entry-holder property, and _setProperty stores them. On each render getTooltip
 * decides whether the icon appears. getOnclick then builds a popup call that opens one of two
 * pages. When the worklist is a workflow worklist, it opens a diff page that needs a
 * collaboration-area-to-source mapping for the entry. Otherwise it opens a collaboration-area info
 * page built from the entry's container and id.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.common.steps.AndApprovalStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EntryDetailsWidget extends ClickableImageWidget {
	public static final String copyright = "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	private static Logger logger = Logger.getLogger(EntryDetailsWidget.class.getName());

	/**
	 * Property names the widget responds to: the first two hold holder widgets and the third holds
	 * the entry shown by the icon.
	 */
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
	public static final IPropertyName PROPERTY_WORKENTRY_HOLDER = new PropertyName("workEntryHolder");
	public static final IPropertyName PROPERTY_ENTRY = new PropertyName("entry");

	/**
	 * Entry whose details the icon opens; while it is null, no tooltip is produced, so nothing is
	 * rendered.
	 */
	private IEntry m_wEntry = null;
	/**
	 * Holder whose type selects the branch in getTooltip and getOnclick; while it is null,
	 * getOnclick returns an empty string.
	 */
	private WorkListHolder m_wWorkListHolder = null;

	protected void _init() throws Exception {
		super._init();

		// set the icon
		MessageBundle.Image imgEntryDetails = AustinContext.getCurrentContext().getImage(6645);

		// Registers this widget as an asynchronous listener for its own clicked property.
		addAsyncListenerForProperty(this, PROPERTY_CLICKED);
		setProperty(PROPERTY_SRC, imgEntryDetails.getSrc());
		setProperty(PROPERTY_TOOLTIP, imgEntryDetails.getAlt());
		setProperty(PROPERTY_SUBMIT_ALTERNATE, "   ");

		// Both pulls read from the widget stored under PROPERTY_WORKENTRY_HOLDER, and the pulled
		// values arrive through _setProperty below.
		pullPropertyFromWidget(PROPERTY_ENTRY, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_ENTRY);
		pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, PROPERTY_WORKENTRY_HOLDER, WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
	}

	protected void _setProperty(IPropertyName name, Object value, ISetPropertyFlag flag) throws Exception {
		if (name.equals(PROPERTY_WORKLIST_HOLDER)) {
			// The holder is only stored, with no invalidate; a new entry or a new work entry
			// holder does trigger a repaint.
			m_wWorkListHolder = (WorkListHolder) value;
		} else if (name.equals(PROPERTY_WORKENTRY_HOLDER)) {
			invalidate();
		} else if (name.equals(PROPERTY_ENTRY)) {
			m_wEntry = (IEntry) value;
			invalidate();
		}
	}

	protected void _render(Writer out) throws Exception {
		// The tooltip is recomputed on every render, so changes to the entry or the approvals show
		// up without any cached state.
		String sTooltip = getTooltip();
		if (sTooltip == null) {
			// A null tooltip means nothing is written for this widget at all.
			return;
		}
		else {
			setProperty(PROPERTY_TOOLTIP, sTooltip);
			super._render(out);
		}
	}

	protected String getOnclick() {
		try {
			if (m_wWorkListHolder == null) {
				return "";
			}
			if (m_wWorkListHolder instanceof WorkflowWorkListHolder) {
				WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) m_wWorkListHolder;

				// Obtain the Collab Area from the workflow worklist holder.
				ICollaborationArea ca = (ICollaborationArea) wflWorkListHolder.getProperty(WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA);

				// Get the collab area id.
				if (ca != null) {
					// This id is used both for the mapping lookup and as the col_area_id URL
					// parameter.
					int col_area_id = ca.getId();
					if (m_wEntry == null) {
						return "";
					}
					IEntry caEntry = m_wEntry;

					// Looks up the mapping from the collaboration-area entry to its source entry
					// by company, area id and entry id; when no row exists, the method falls
					// through and returns an empty onclick.
					GenWflCemCollEntryMapping cem = GenWflCemCollEntryMappingTable.getByCaEntryId(
							ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getCompanyId(), col_area_id, caEntry.getId());

					// Get the source container (catalog) the Collab Area is associated with.
					int srcCtgId;
					// The source container is either a catalog or a category tree, and its id goes
					// into src_catalog_id in both cases.
					if (ca.isContainerTypeCatalog()) {
						ICatalog srcCtg = (ICatalog) ca.getSrcContainer();
						srcCtgId = srcCtg.getId();
					} else {
						ICategoryTree srcCtr = (ICategoryTree) ca.getSrcContainer();
						srcCtgId = srcCtr.getId();
					}

					if (null != cem) {
						int src_item_id = cem.getSrcEntryId();
						int col_area_item_id = caEntry.getId();
						// Example: source container 5, mapped source entry 7, area 3 and entry 9
						// give the query
						// ?doit=view_col_area_item_diffs&src_catalog_id=5&src_item_id=7&col_area_id=3&col_area_item_id=9,
						// passed with 600 and 800 to openTrigoPopupWin.
						return "openTrigoPopupWin(\"" + Tools.getURL(127)
								+ "?doit=view_col_area_item_diffs&src_catalog_id=" + srcCtgId
								+ "&src_item_id=" + src_item_id
								+ "&col_area_id=" + col_area_id
								+ "&col_area_item_id=" + col_area_item_id + "\", 600, 800)";

					}
				}

				return "";
			} else {
				// The type parameter is item when the entry is an Item and category for every
				// other entry type.
				return "openTrigoPopupWin(\"" + Tools.getURL(129)
						+ "?doit=view_col_area_info"
						+ "&container_id=" + m_wEntry.getContainerId()
						+ "&entry_id=" + m_wEntry.getId()
						+ (m_wEntry instanceof Item ? "&type=item" : "&type=category") + "\", 600, 600)";
			}
		} catch (AustinException e) {
			System.out.println(e);
			return "";
		}
	}

	/*
	 * This method computes the tool tip for the details icon. In a workflow worklist a click
	 * on the icon leads to the entry diffs page. A null tooltip means the icon is not rendered.
	 */
	protected String getTooltip() throws AustinException {
		String sTooltip = null;
		// The info branch runs when there is no holder or the holder is not a workflow worklist
		// holder.
		if (m_wWorkListHolder == null || (!(m_wWorkListHolder instanceof WorkflowWorkListHolder))) {
			if (m_wEntry == null) {
				return null;
			}
			IEntry entry = m_wEntry;
			String colAreaInfoString = entry.getColAreaInfoString();
			if (colAreaInfoString != null && colAreaInfoString.length() > 0) {
				// The stored info string is parsed into the entry's collaboration-area info nodes
				// before they are read.
				entry.updateColAreaInfoFromDb(); // parse the string into special
				// attributes
			}
			IAttributes attributes = entry.getColAreaInfoNodes();
			// A tooltip is set when there are two or more names, or exactly one name that is not
			// empty; for example, names {""} give no tooltip and so no icon, while {"12"} give the
			// checked-out-attributes message.
			if (attributes.getAllNames().size() > 1 || (attributes.getAllNames().size() == 1 && !((String) attributes.getAllNames().toArray()[0]).equals(""))) {
				sTooltip = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLICK_TO_SHOW_CHECKED_OUT_ATTRIBUTES);
			}
		} else {
			WorkflowWorkListHolder wflWorkListHolder = (WorkflowWorkListHolder) m_wWorkListHolder;
			ICollaborationArea ca = (ICollaborationArea) wflWorkListHolder.getProperty(WorkflowWorkListHolder.PROPERTY_COLLABORATION_AREA);
			// In a workflow worklist a missing collaboration area is treated as an error rather
			// than as "no icon".
			if (ca == null) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_COLAREA_UNEXPECTEDLY_NULL));
			}
			IStepAtPath sap = wflWorkListHolder.getWorkflowStep();

			// Get the collab area id.
			int col_area_id = ca.getId();
			if (m_wEntry == null) {
				return null;
			}
			IEntry caEntry = m_wEntry;

			GenWflCemCollEntryMapping cem = null;
			try {
				// Any failure in the lookup is mapped to a null mapping, which hides the icon
				// instead of failing the render.
				cem = GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getCompanyId(), col_area_id, caEntry.getId());
			} catch (Exception e) {
				cem = null;
			}
			if (null == cem) {
				return null;
			}
			int col_area_item_id = caEntry.getId();

			// The step check comes only after a mapping is found, so entries without a mapping
			// return null even when the step is missing.
			if (null == sap) {
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_WFLSTEP_UNEXPECTEDLY_NULL));
			}

			sTooltip = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CLICK_TO_GO_ITEM_DIFFS);

			IWorkflowStep step = sap.getStep();
			// For an AND-approval step, the approval status for this area, step and entry is
			// appended below the base message, separated by a blank line.
			if (step instanceof AndApprovalStep) {
				sTooltip += "\n\n" + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_APPROVALS_STATUS)
				+ "\n" + ((AndApprovalStep) step).showAttributes(ca, sap.getId(), col_area_item_id);
			}
		}

		return sTooltip;
	}

	private String showAttributes(IEntry entry, IAttributes attributes) throws AustinException {
		StringBuffer display = new StringBuffer(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_WIDGETS_CHECKED_OUT_ATTRIBUTES_INFO) + "\n");
		Set keys = attributes.getAllNames();

		// need to get list of attributes and path per collab area id
		// for example
		// Col_Area1 : path1, path2
		// Col_Area2 : path1, path2, path3

		// map of col area id to arraylist of paths
		HashMap hmCaIdToPaths = new HashMap();

		for (Iterator keyIt = keys.iterator(); keyIt.hasNext();) {
			String key = (String) keyIt.next();
			if ("".equals(key) || "-3".equals(key)) {
				continue;
			}

			// find path from node_id
			int nodeId = Checks.checkNodeId(key);
			String path = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_PATH_NONE);
			if (nodeId != Checks.NODE_ID_DEFAULT_VALUE) {
				INode node = entry.getNode(nodeId);
				if (null != node) {
					path = node.getPath();
				}
			}

			ArrayList caIds = attributes.getValues(key);
			ArrayList alPaths = null;
			for (Iterator caIdIt = caIds.iterator(); caIdIt.hasNext();) {
				String caId = (String) caIdIt.next();

				if (hmCaIdToPaths.containsKey(caId)) {
					alPaths = (ArrayList) hmCaIdToPaths.get(caId);
				} else {
					alPaths = new ArrayList();
				}

				alPaths.add(path);

				hmCaIdToPaths.put(caId, alPaths);
			}
		}

		int iLines = 0;

		for (Iterator entryIt = hmCaIdToPaths.entrySet().iterator(); entryIt.hasNext();) {
			Map.Entry mapEntry = (Map.Entry) entryIt.next();

			// collaboration area id from the map key
			int caId = Checks.checkCollaborationAreaId((String) mapEntry.getKey());

			ArrayList alPaths = (ArrayList) mapEntry.getValue();

			display.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COLLABORATION_AREA, new Object[] { CollaborationArea.getNameFromId(caId) }).toString() + "\n");
			iLines++;

			for (int j = 0; j < alPaths.size(); j++) {
				String sPath = (String) alPaths.get(j);

				display.append("  " + sPath + "\n");
				if (++iLines > 20) {
					display.append(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_TOO_MANY_CHECKED_ATTRIBUTES));
					return display.toString();
				}
			}
		}

		return display.toString();
	}
}
