/*
 * Renders a two-column table of attribute and error message for the active work entry. Rows are
 * filled only when the entry's state is the validation-failed value. Global errors come first,
 * each with a link to the tab holding its entry node when it has one. Location errors follow, each
 * labeled with a spec and node path. In any other state, or with no errors, the table shows its
 * empty message.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.rendering.widgets.PostbackWidget;
import com.ibm.ccd.serialized.common.EntryNode;

import java.io.StringWriter;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

public class ValidationErrorWidget extends AbstractHighlightEntryNodeWidget {

	public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/** the log object */
	private static Logger logger = Logger.getLogger(ValidationErrorWidget.class.getName());

	/**
	 * Initialize the view
	 */
	protected void _init() throws AustinException {
		super._init(); // call parent
	}

	/** display the table */
	protected void _render(Writer out) throws Exception {
		// One array is reused for every row, so both cells are set again before each addRow.
		String[] rowCells = new String[2];
		TableBean resultsTable = new TableBean(null,
			m_rend.getSubMenu(),
			AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_VALIDATION_ERRORS),
			2,
			new String[] {
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_DIFF_ATTRIBUTE_TXT),
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_ERROR) },
			null);
		// This message appears whenever no row is added, which includes every state other than
		// validation failed.
		resultsTable.setMsgIfEmpty(AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NO_VALIDATION_ERRORS));

		String sState = m_wWorkEntryHolder.getPropertyAsString(WorkEntryHolder.PROPERTY_WORKENTRY_STATE);
		//  Get work entry view
		ICtgView view = m_wWorkEntryHolder.getApplicableView();

		// Build error messages only if the work entry validation failed
		if (sState.equals(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db)) {
			clearWidgetMap();
			EntryValidationErrors errs = m_wWorkEntryHolder.getWorkEntry().getValidationErrors();
			// Add global errors
			List list = errs.getGlobals();
			if (list != null) {
				for (Iterator it = list.iterator(); it.hasNext();) {
					ValidationError err = (ValidationError) it.next();
					EntryNode entryNode = err.getEntryNode();
					// Reset so that a global error without an entry node gets an empty first cell
					// instead of the previous row's link.
					rowCells[0] = "";
					if (entryNode != null) {
						// Find the tab containing the EntryNode
						int tabIndex = view.getTabIndexContainingNodeId(entryNode.getNode().getId());
						// The link widget is rendered into a string buffer so its HTML can become
						// the first cell's text.
						Writer tmpOut = new StringWriter();
						String path = entryNode.getExactPath();
						PostbackWidget wLink = getEntryNodeLink(tabIndex, path, path, 1);
						wLink.render(tmpOut, this);
						rowCells[0] = tmpOut.toString();
					}
					rowCells[1] = err.toString();
					resultsTable.addRow(rowCells);
				}
			}
			// Add attribute errors
			if (errs.getLocationErrors() != null) {
				// Location errors are grouped in lists, one per map value. Each list is walked in
				// order, and every error in it becomes its own row.
				for (Iterator it = errs.getLocationErrors().values().iterator(); it.hasNext();) {
					List locList = (List) it.next();
					for (int j = 0; j < locList.size(); j++) {
						ValidationError err = (ValidationError) locList.get(j);
						EntryNode entry = err.getEntryNode();
						rowCells[0] = "";
						if (entry != null) {
							// The label is the spec name between slashes followed by the node
							// name. Spec Item with node Color gives "/Item/Color", and a null node
							// name leaves "/Item/".
							String name = "/" + entry.getNode().getSpec().getName() + "/";
							String attrNames = entry.getNode().getName();
							if (attrNames != null) {
								name += attrNames;
							}
							rowCells[0] = name;
						}
						rowCells[1] = err.toString();
						resultsTable.addRow(rowCells);
					}
				}
			}
		}
		// Written in every state, so the table and its header appear even when validation has not
		// failed.
		out.write(resultsTable.displayTable());

	}

}
