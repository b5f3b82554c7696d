/*
 * Renders a form select whose option order comes from one of three sources, and can register a
 * keyboard shortcut for it. getOrderedOptionValues chooses the order: an orderedOptions map keyed
 * "0", "1", ..., else the insertion order of a LinkedMap, else the options sorted by display name
 * in the current locale. getOrderedOptionNames then looks up each value's label in the options
 * map. _render combines the two, picks a default selection and writes the markup. Every property
 * change invalidates the widget.
 */
package com.ibm.ccd.rendering.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.map.LinkedMap;

public class DropDownWidget extends AbstractWidget
{
	public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(DropDownWidget.class.getName());

	// Properties exposed by this widget ...
	public static final IPropertyName PROPERTY_ACCESSKEY = new PropertyName("accesskey"); //$NON-NLS-1$ // null => no shortcut set ...
	public static final IPropertyName PROPERTY_VISIBLE = new PropertyName("visible"); //$NON-NLS-1$ // Boolean indicating whether
																						// the dropdown is rendered at all ...
	public static final IPropertyName PROPERTY_ONCHANGE = new PropertyName("onchange"); //$NON-NLS-1$ 
	public static final IPropertyName PROPERTY_EXTRA = new PropertyName("extra"); //$NON-NLS-1$ 
	public static final IPropertyName PROPERTY_SELECTED_VALUE = new PropertyName("selectedValue"); //$NON-NLS-1$ 
	public static final IPropertyName PROPERTY_ENABLED = new PropertyName("enabled"); //$NON-NLS-1$ 

	// this can work with either of the next 2 properties
	public static final IPropertyName PROPERTY_OPTIONS = new PropertyName("options"); //$NON-NLS-1$ // map of values to names;
																						// unless it is a LinkedMap, the
																						// dropdown is sorted by name
	public static final IPropertyName PROPERTY_ORDERED_OPTIONS = new PropertyName("orderedOptions"); //$NON-NLS-1$ // if used,
																														// maps "0",
																														// "1", ...
																														// to the
																														// option
																														// values in
																														// display
																														// order

	public static final IPropertyName PROPERTY_LKPID = new PropertyName("lkpid"); //$NON-NLS-1$ 

	/**
	 * DOM id fixed at construction from hashCode, which is not guaranteed unique across instances;
	 * used for the select element and for shortcut focus.
	 */
	private String m_sId;

	public DropDownWidget()
	{
		super();
		m_sId = "dropdownwidget_" + this.hashCode();
	}

	public String getDomId()
	{
		return m_sId;
	}

	public static String[] getOrderedOptionValues(Map<?, ?> optionsMap, Map<?, ?> orderedOptionsMap)
	{
		String[] asOptionValues;
		// orderedOptions wins over the options map's own order; its keys must be the strings "0"
		// to "size-1", and a missing index yields a null entry. Example: {"0":"b","1":"a"} gives
		// ["b","a"].
		if (orderedOptionsMap != null) {
			int size = orderedOptionsMap.size();
			asOptionValues = new String[size];
			for (int i = 0; i < size; i++)
				asOptionValues[i] = (String) orderedOptionsMap.get("" + i); //$NON-NLS-1$
		} else if (optionsMap instanceof LinkedMap) {
			// LinkedMap.get(int) returns the key at that index, so values keep insertion order.
			int size = optionsMap.size();
			asOptionValues = new String[size];
			for (int i = 0; i < size; i++)
				asOptionValues[i] = (String) ((LinkedMap) optionsMap).get(i);
		} else {
			// Calculate the sorted option values
			AustinContext ctx = AustinContext.getCurrentContext();
			// Entries are sorted by their value, the display name, under the current locale; keys
			// go through String.valueOf here, whereas the other branches cast them to String.
			List result = SortingHelper.sortMapByValue(optionsMap, ctx.getLocaleContext().getLocale());
			asOptionValues = new String[result.size()];
			for (int i = 0; i < result.size(); i++) {
				Map.Entry entry = (Map.Entry) result.get(i);
				asOptionValues[i] = String.valueOf(entry.getKey());
			}
		}
		return asOptionValues;
	}

	public static String[] getOrderedOptionNames(String[] asOptionValues, Map<?, ?> optionsMap)
	{
		// Names are parallel to values; any value that is not a key of optionsMap, such as one
		// supplied only by orderedOptions, gets a null name.
		String[] asOptionNames = new String[asOptionValues.length];
		for (int i = 0; i < asOptionValues.length; i++)
			asOptionNames[i] = (String) optionsMap.get(asOptionValues[i]);
		return asOptionNames;
	}

	// init
	protected void _init() throws Exception
	{
		// Default properties ...
		setProperty(PROPERTY_OPTIONS, new HashMap());
		setProperty(PROPERTY_EXTRA, ""); //$NON-NLS-1$
		setProperty(PROPERTY_ENABLED, Boolean.TRUE); // Default enabled
		// A null orderedOptions falls back to the options map's order.
		setProperty(PROPERTY_ORDERED_OPTIONS, null);
		setProperty(PROPERTY_SELECTED_VALUE, ""); //$NON-NLS-1$
		setProperty(PROPERTY_ACCESSKEY, null);
		setProperty(PROPERTY_VISIBLE, true);
	}

	// setProperty
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		// No property needs special handling, so any change simply invalidates the widget.
		invalidate();
	}

	// render
	protected void _render(Writer out) throws Exception
	{

		// When invisible, nothing is written, including the shortcut script.
		if (!getPropertyAsBoolean(PROPERTY_VISIBLE))
			return;

		String sSelectedValue = getPropertyAsString(PROPERTY_SELECTED_VALUE);
		Map<?, ?> optionsMap = (Map<?, ?>) getProperty(PROPERTY_OPTIONS);
		Map<?, ?> orderedOptionsMap = (Map<?, ?>) getProperty(PROPERTY_ORDERED_OPTIONS);
		boolean enabled = getPropertyAsBoolean(PROPERTY_ENABLED);

		String[] asOptionValues = getOrderedOptionValues(optionsMap, orderedOptionsMap);
		String[] asOptionNames = getOrderedOptionNames(asOptionValues, optionsMap);

		// An empty selection defaults to the first option. Example: values ["a","b"] with
		// selectedValue "" render "a" as selected.
		if (sSelectedValue.equals("") && asOptionValues.length > 0) //$NON-NLS-1$
			sSelectedValue = asOptionValues[0];

		out.write("<select class=\"form\" id=\"" + m_sId + "\""); //$NON-NLS-1$ //$NON-NLS-2$
		out.write(" onchange='" + getPropertyAsJSSafeString(PROPERTY_ONCHANGE) + "' "); //$NON-NLS-1$ //$NON-NLS-2$
		// The extra property is written into the tag unescaped, as raw attribute text.
		out.write(getPropertyAsString(PROPERTY_EXTRA));
		// The field name is the absolute path of selectedValue, so the submitted choice maps back
		// onto that property.
		out.write(" name='" + this.computeAbsolutePath(PROPERTY_SELECTED_VALUE) + "' "); //$NON-NLS-1$  //$NON-NLS-2$
		out.write(enabled ? "" : "disabled"); //$NON-NLS-1$ //$NON-NLS-2$
		out.write(">\n"); //$NON-NLS-1$
		for (int i = 0; i < asOptionValues.length; i++) {
			boolean selected = asOptionValues[i].equals(sSelectedValue);
			out.write("<option value='" + StringUtils.escapeForHTML(asOptionValues[i]) + "' " + (selected ? //$NON-NLS-1$ //$NON-NLS-2$
					" selected " : "") + ">"); //$NON-NLS-1$ //$NON-NLS-2$
			out.write(StringUtils.escapeForHTML(asOptionNames[i]));
			out.write("</option>"); //$NON-NLS-1$
		}

		out.write("</select>"); //$NON-NLS-1$
		String js = ""; //$NON-NLS-1$
		// When an access key is set, the element gets a safeFocus function. Shortcut registration
		// is appended to the page-level builder cached under "pageJsSBui1" if that builder exists;
		// otherwise it goes into this widget's inline script.
		if (getProperty(PROPERTY_ACCESSKEY) != null) {
			js += "setEltValue('" + m_sId + "', 'safeFocus', getSafeFunction('safeFocus'));"; //$NON-NLS-1$ //$NON-NLS-2$
			AustinContext ctx = AustinContext.getCurrentContext();
			HashMap cache = ctx.localCache;
			if (cache != null && cache.containsKey("pageJsSBui1")) { //$NON-NLS-1$
				StringBuilder builder = (StringBuilder) cache.get("pageJsSBui1"); //$NON-NLS-1$
				builder.append("registerShortcut(\""); //$NON-NLS-1$
				builder.append(this.getProperty(PROPERTY_ACCESSKEY));
				builder.append("\", \""); //$NON-NLS-1$
				builder.append(m_sId);
				builder.append("\", \"safeFocus\");\n"); //$NON-NLS-1$
			} else {
				js += "registerShortcut(\"" + this.getProperty(PROPERTY_ACCESSKEY) + "\", \"" + m_sId + "\", \"safeFocus\");"; //$NON-NLS-1$//$NON-NLS-2$ //$NON-NLS-3$
			}
		}
		// The script span is written only when there is script to run, which here happens only
		// with an access key.
		if (!"".equals(js)) //$NON-NLS-1$
		{
			out.write("<span refresh='true'><script>\n"); //$NON-NLS-1$
			out.write(js);
			out.write("</script></span>\n"); //$NON-NLS-1$
		}
	}
}
