/*
 * Builds a dropdown of a spec's single-value string attributes in the order the spec returns them.
 * Each option shows the attribute path and submits the attribute id as a string. The constructor
 * stores the three filter flags and the spec before buildWidget passes those flags to the spec
 * query, so the assignment order matters.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;

public class SingleValueSpecAttributesCtrl extends SelectInputCtrl {
	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private ISpec m_spec = null;
	private boolean m_includeLocalizedAttributes;
	private boolean m_restrictToRuntimeSearchableAttribute;
	private boolean m_restrictToRequiredAttribute;

	public SingleValueSpecAttributesCtrl(
		ISpec a_spec,
		String a_name,
		boolean a_includeLocalizedAttributes,
		boolean a_restrictToRuntimeSearchableAttribute,
		boolean a_restrictToRequiredAttribute) {
		super(a_name);
		try {
			m_includeLocalizedAttributes = a_includeLocalizedAttributes;
			m_restrictToRuntimeSearchableAttribute =
				a_restrictToRuntimeSearchableAttribute;
			m_restrictToRequiredAttribute = a_restrictToRequiredAttribute;
			m_spec = a_spec;
			setName(a_name);
			buildWidget();
		}
		catch (AustinException ae) {
			ae.printStackTrace();
		}
	}

	private void buildWidget() throws AustinException {
		ArrayList singleValueAttributeNodes =
			m_spec.getOrderedSingleValueStringAttributeList(
				m_includeLocalizedAttributes,
				m_restrictToRuntimeSearchableAttribute,
				m_restrictToRequiredAttribute);
		// These are parallel arrays sized to the list, and index i in both describes the same
		// attribute; for example, a node with id 7 gives the value "7" next to its path.
		String[] selectTxts = new String[singleValueAttributeNodes.size()];
		String[] selectValues = new String[singleValueAttributeNodes.size()];
		INode iNode = null;
		String path = null;
		String value = null;
		int i = 0;
		for (Iterator v = singleValueAttributeNodes.iterator(); v.hasNext();) {
			iNode = (INode) v.next();
			path = iNode.getPath();
			value = iNode.getId() + "";
			selectTxts[i] = path;
			selectValues[i] = value;
			i++;
		}
		setOptions(selectTxts, selectValues);
	}
}
