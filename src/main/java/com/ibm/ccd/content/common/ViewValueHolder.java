package com.ibm.ccd.content.common;

import com.ibm.ccd.common.enums.gen.CtgViewSettingsEnum;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;

/**
 * Transient on-the-fly class. Not persistent.
 * 
 * Holds view information for an item for a view.
 * 
 * 
 */
public class ViewValueHolder {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Constant for having no secondary number associated with this order.
	 */
	public static final int NO_ORDER = -1;

	private int m_iOrder = NO_ORDER;

	/**
	 * This holds a single character code. The enum-based setters keep only the first character of
	 * the setting's db string.
	 */
	private char m_cViewable;

	/**
	 * Creates a new instance of ViewValueHolder. Assumes NO_ORDER.
	 * 
	 * @param cViewable
	 */
	public ViewValueHolder(char cViewable) {
		this(NO_ORDER, cViewable);
	}

	/**
	 * Creates a new instance of ViewValueHolder. Assumes NO_ORDER.
	 * 
	 * @param setting
	 */
	public ViewValueHolder(CtgViewSettingsEnum setting) {
		this(NO_ORDER, setting);
	}

	/**
	 * Creates a new instance of ViewValueHolder.
	 * 
	 * @param iOrder
	 * @param setting
	 */
	public ViewValueHolder(int iOrder, CtgViewSettingsEnum setting) {
		this(iOrder, setting.db.charAt(0));
	}

	/**
	 * Creates a new instance of ViewValueHolder.
	 * 
	 * @param iOrder
	 * @param cViewable
	 */
	public ViewValueHolder(int iOrder, char cViewable) {
		m_iOrder = iOrder;
		m_cViewable = cViewable;
	}

	/**
	 * Get viewable
	 * 
	 * @return char
	 */
	public char getViewable() {
		return m_cViewable;
	}

	/**
	 * Get order
	 * 
	 * @return int
	 */
	public int getOrder() {
		return m_iOrder;
	}

	/**
	 * Set viewable
	 * 
	 * @param viewable
	 */
	public void setViewable(char viewable) {
		m_cViewable = viewable;
	}

	/**
	 * Set viewable
	 * 
	 * @param setting
	 */
	public void setViewable(CtgViewSettingsEnum setting) {
		setViewable(setting.db.charAt(0));
	}

	/**
	 * Set order
	 * 
	 * @param order
	 */
	public void setOrder(int order) {
		m_iOrder = order;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The character 'x' with order 3 prints as "x(3)".
		return m_cViewable + "(" + m_iOrder + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * Flattens an attribute to a string. Must use Attributes.unflatten for delimiter consistency. Intended for session parrotbacks of filters, whereever possible.
	 * 
	 * @return a flat string representing the attribute
	 */
	public String flatten() {
		IAttributes attr = new Attributes();
		// The keys must match those read in unflatten.
		attr.setValue("order", m_iOrder + ""); //$NON-NLS-1$
		attr.setValue("viewable", m_cViewable + ""); //$NON-NLS-1$
		return attr.flatten();
	}

	/**
	 * Unflattens an attribute from a string. Must use Attributes.unflatten for delimiter consistency. Intended for session parrotbacks of filters, whereever possible.
	 * 
	 * @param s
	 *            flat string representing the attribute
	 */
	public static ViewValueHolder unflatten(String s) {
		IAttributes attr = Attributes.unflatten(s);
		// A missing or non-numeric order becomes 0. The viewable value must have at least one
		// character, because charAt(0) on an empty string throws StringIndexOutOfBoundsException.
		ViewValueHolder holder = new ViewValueHolder(StringUtils.checkInt(attr
			.getValue("order"), 0), attr.getValue("viewable").charAt(0)); //$NON-NLS-1$ //$NON-NLS-2$
		return holder;
	}

}
