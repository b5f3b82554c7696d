package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.CategorySpecAttrib;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

/**
 * This class represents the Select output control for selecting specification
 * attributes
 * 
 * 
 */
public class CatalogAttrsCtrl extends SelectInputCtrl {
	public static final String copyright = "Licensed Material - Property of Nexora , 5724-I68. Copyright Nexora 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Nexora.";

	private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/content/controls/CatalogAttrsCtrl.java#1 $";
	private static final String cvsTagName = "$Name:  $";

	// *********************************************************************************************
	// STATIC VARIABLES
	// *********************************************************************************************

	private static Logger logger = Logger.getLogger(CatalogAttrsCtrl.class
			.getName());

	// *********************************************************************************************
	// CLASS VARIABLES
	// *********************************************************************************************

	private boolean _isCtrlValid = false;
	private ICatalog _ctg;

	// **********************************************************************************************
	// CONSTRUCTORS
	// **********************************************************************************************

	/**
	 * Creates an catalog Specification attribute selection control
	 * 
	 * @param attribs
	 *            the specification attributes offered as options
	 * @param name
	 *            control name
	 * @param style
	 *            control style
	 * @throws AustinException
	 */
	public CatalogAttrsCtrl(CategorySpecAttrib[] attribs,
			String name, int style) throws AustinException {
		// Defaults to including the blank first entry.
		this(attribs, name, style, true);
	}

	/**
	 * Creates an catalog Specification attribute selection control
	 * 
	 * @param attribs
	 *            the specification attributes offered as options
	 * @param name
	 *            control name
	 * @param style
	 *            control style
	 * @param includeEmptyRow
	 *            indicates if a blank entry is needed
	 * @throws AustinException
	 */
	public CatalogAttrsCtrl(CategorySpecAttrib[] attribs,
			String name, int style, boolean includeEmptyRow)
			throws AustinException {
		super(AustinContext.getCurrentContext(), name);

		// Set the style
		setStyle(style);
		_isCtrlValid = true;

		// Build the selection list
		buildAttrsLevelWidget(attribs, includeEmptyRow);
	}

	// *********************************************************************************************
	// CONTROL METHODS
	// *********************************************************************************************

	/*****************************************************************************************
	 * Retrieves the list of CategorySpecAttributes selected for display in the catalog
	 * listing.
	 * 
	 * @param req
	 *            HTTP request to get the parameter values from
	 * @param attr_name
	 *            the name of the widget that selection output control
	 * 
	 * @return returns selected specification attributes, or an empty array of
	 *         nothing is selected
	 */
	public static CategorySpecAttrib[] getSelectedAttrs(AustinContext ctx,
			ServletRequest req, String attr_name) {
		CategorySpecAttrib[] res = null;
		String[] values = req.getParameterValues(attr_name);

		// If no parameter values were found, check to see if there was just one specified.
		if (values == null) {
			String value = req.getParameter(attr_name);
			if (value != null) {
				// If there was just one, set the values as an array.
				values = new String[] { value };
			} else {
				// Otherwise, set the values to null.
				values = null;
			}
		}
		// The result is never null: no parameter, or any parse failure, gives an empty array.
		try {
			if (values != null) {
				res = new CategorySpecAttrib[values.length];
				for (int i = 0; i < values.length; i++) {
					// Each option value was written by flatten() in buildAttrsLevelWidget, so
					// unflatten() here reverses it; one value that fails to parse discards the
					// whole selection.
					res[i] = CategorySpecAttrib.unflatten(values[i]);
				}
			} else {
				res = new CategorySpecAttrib[0];
			}
		} catch (Exception e) {
			// values that cannot be parsed yield an empty selection
			res = new CategorySpecAttrib[0];
		}
		return res;
	}

	// **************************************************************************
	// ROUTINES HANDLING WIDGET BUILDING
	// **************************************************************************

	/**
	 * This routine builds the options of the Catalog Attribute selector control
	 * 
	 * @param ctg_spec_attrs
	 *            the CategorySpecAttrib list
	 * @param includeEmptyRow
	 *            indicates if an Empty row need to be displayed
	 */
	private void buildAttrsLevelWidget(CategorySpecAttrib[] ctg_spec_attrs,
			boolean includeEmptyRow) throws AustinException {
		// Texts and values are always appended in pairs, so index i of one list matches index i of
		// the other.
		ArrayList al_attr_vals = new ArrayList();
		ArrayList al_attr_texts = new ArrayList();
		String[] s_attr_vals = null;
		String[] s_attr_texts = null;
		// Add the Empty option if need to
		if (includeEmptyRow == true) {
			// The blank row is always option 0, shown as "" with the value "-", which the
			// flatten() form of an attribute is expected not to produce.
			al_attr_texts.add("");
			al_attr_vals.add("-");
		}

		// Step through the CategorySpecAttrib, get Attribute id, display attribute name and add
		// to arraylist
		String t_attr_text = null;
		String t_attr_val = null;
		// A null array gives a list holding at most the blank row.
		for (int i = 0; ctg_spec_attrs != null && i < ctg_spec_attrs.length; i++) {
			t_attr_text = null;
			t_attr_val = null;
			t_attr_text = ctg_spec_attrs[i].getDisplayAttributeName();
			// Only the part after the first colon is shown, so "Spec:Color" shows "Color" and
			// "a:b:c" shows "b:c"; a name without a colon is kept whole.
			int idx = t_attr_text == null ? -1 : t_attr_text.indexOf(':');
			if (idx != -1) {
				t_attr_text = t_attr_text.substring(idx + 1);
			}

			// An attribute with a null display name gets no option, so there can be fewer options
			// than attributes.
			if (null != t_attr_text) {
				t_attr_val = ctg_spec_attrs[i].flatten();
				al_attr_texts.add(t_attr_text);
				al_attr_vals.add(t_attr_val);
			}
		}

		// Now get the arraylist into String array iterat through array list and add to the
		// string object
		int size = -1;
		if (null != al_attr_texts) {
			size = al_attr_texts.size();
		}
		// Example: three named attributes plus the blank row give four texts and four values.
		s_attr_texts = new String[size];
		s_attr_vals = new String[size];
		for (int i = 0; i < size; i++) {
			s_attr_texts[i] = (String) al_attr_texts.get(i);
			s_attr_vals[i] = (String) al_attr_vals.get(i);
		}

		// Set the options using the generated arrays
		setOptions(s_attr_texts, s_attr_vals);
	}

}
