/*
 * Builds a dropdown of one spec's leaf attributes, shown under localized display names, where each
 * option's value is the attribute flattened by CategorySpecAttrib. getSelectedAttrs turns the
 * submitted values back into AttrInfo objects. The constructor fills the options only when the
 * name, the current context and the spec are present and the style passes isStyleValid, and then
 * it sets _isCtrlValid.
 */
package com.ibm.ccd.content.controls;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

/**
 * Allows selection of an attribute from a dropdown by name.	 <br>
 * Attributes are displayed by name in a dropdown and their values are attr strings of the form
 * spec_id,node_id,type_enum,display_str
 */
public class SpecAttrsCtrl extends SelectInputCtrl {

	public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. Copyright Example Vendor 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private boolean _isCtrlValid = false;
	private ISpec _spec = null;

	/**
	 * Browser script that takes the selected option's text up to the first " [", so "Name [t]"
	 * yields Name; text without that suffix comes back whole.
	 */
	public String getJSValueAccessor() {
		return "((getSelectedValue(this).text).split(' ['))[0]";
	}

	public SpecAttrsCtrl(ISpec spec, String a_name, int style) {
		super(a_name);
		try {
			// If any check fails, no options are built and _isCtrlValid stays false; an
			// AustinException from building is printed and swallowed.
			if (a_name != null
				&& AustinContext.getCurrentContext() != null
				&& spec != null
				&& isStyleValid(style)) {
				_spec = spec;
				setName(a_name);

				buildAttrsWidget(false);
				setStyle(style);
				_isCtrlValid = true;
			}
		}
		catch (AustinException ae) {
			ae.printStackTrace();
		}
	}

	public static class AttrInfo {
		private int _specId=-1, _nodeId=-1;
		private BasicTypeEnum _type=null;
		private String _displayStr=null;
		public AttrInfo(int specId, int nodeId, BasicTypeEnum type, String displayStr) {_specId=specId;_nodeId=nodeId;_type=type;_displayStr=displayStr;}
		public int getSpecId(){return(_specId);}
		public int getNodeId(){return(_nodeId);}
		public BasicTypeEnum getType(){return(_type);}
		public String getDisplayStr(){return(_displayStr);}
	}

	/**
	 * Each value is split at its first three commas, so the display part may hold commas:
	 * "12,34,t,Red, dark" gives spec 12, node 34, the type looked up from t, and display "Red,
	 * dark". A missing parameter gives an empty array. Any failure, such as a missing comma or a
	 * non-numeric id, discards every value and returns an empty array.
	 */
	public static AttrInfo[] getSelectedAttrs( HttpServletRequest request, String name ) {
		String[] values = request.getParameterValues(name);
		if( values == null ) {
			String value = request.getParameter( name );
			if( value != null ) {
				values = new String[] { value };
			}
			else {
				values = null;
			}
		}
		AttrInfo[] res;
		try {
			if (values != null) {
				res = new AttrInfo[values.length];
				for (int i = 0; i < values.length; i++ ) {
					int index = values[i].indexOf(',');
					int index2 = values[i].indexOf(',', index+1);
					int index3 = values[i].indexOf(',', index2+1);
					int specId = Integer.parseInt(values[i].substring(0, index));
					int nodeId = Integer.parseInt(values[i].substring(index+1, index2));
					BasicTypeEnum type = BasicTypeEnum.getEnumFromStrValue(values[i].substring(index2+1, index3));
					String displayStr = values[i].substring(index3+1, values[i].length());
					res[i] = new AttrInfo(specId, nodeId, type, displayStr);
				}
			}
			else {
				res = new AttrInfo[0];
			}
		}
		catch( Exception e ) {
			res = new AttrInfo[0];
		}
		return( res );
	}

	private void buildAttrsWidget(boolean bShowTypes)
		throws AustinException {
		ArrayList al_attr_vals = null;
		ArrayList al_attr_texts = null;
		String[] s_attr_vals = null;
		String[] s_attr_texts = null;
		ArrayList al_attrs = null;
		int index = 0;
		if (null != _spec) {
			al_attrs = new ArrayList(_spec.getPathMap().values());
			al_attr_texts = new ArrayList();
			al_attr_vals = new ArrayList();
			String t_attr_text = null;
			String t_attr_val = null;
			for (Iterator i = al_attrs.iterator(); i.hasNext();) {
				t_attr_text = null;
				t_attr_val = null;
				INode node = (INode) i.next();
				// Null entries and nodes with children are skipped, so only leaf attributes become
				// options.
				if (null == node || (null != node.getChildren() && 0 != node.getChildren().length)) {
					// not a leaf attribute, skipped
				}
				else {
					node.getId();
					BasicTypeEnum type_enum = node.getBasicType();
					String type_str = BasicTypeEnum.STRING_ENUM.toString();
					CategorySpecAttrib csa = new CategorySpecAttrib(node);
					if (null != type_enum) {
						type_str = type_enum.toString();
					}					
					// The display name is localized to the current context's locale.
					t_attr_text = csa.getDisplayAttributeNameForDisplayIn(AustinContext.getCurrentContext().getLocaleContext().getLocale());
					
					if( bShowTypes ) {
						t_attr_text+=(" ["+type_str+"]");
					}

					// Text and value are added together or not at all, which keeps the two lists
					// index-aligned for setOptions.
					if (null != t_attr_text) {
						t_attr_val = csa.flatten();
						al_attr_texts.add(t_attr_text);
						al_attr_vals.add(t_attr_val);
					}

				}
				index++;

			}

			int size = -1;
			if (null != al_attr_texts) {
				size = al_attr_texts.size();
			}
			s_attr_texts = new String[size];
			s_attr_vals = new String[size];
			for (int i = 0; i < size; i++) {
				s_attr_texts[i] = (String) al_attr_texts.get(i);
				s_attr_vals[i] = (String) al_attr_vals.get(i);
			}
		}

		// With no spec, both arrays are still null when they are passed here.
		setOptions(s_attr_texts, s_attr_vals);
	}
}
