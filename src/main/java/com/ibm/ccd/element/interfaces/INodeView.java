/*
 * UI-side wrapper around one IMutableNode in a spec editor. It holds display state such as
 * expansion, read-only and image stage, and renders detail, form, and expand or collapse script
 * text. It applies an HTTP request through processRequest in the context of an ISpecView. The
 * string constants give the set and unset forms for the node flags.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;

import javax.servlet.http.HttpServletRequest;

public interface INodeView {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
   
	public static final String _PRIMARY = "_primary";   

	/**
	 * The literal forms are not uniform: some begin with an underscore, some with set_ or unset_.
	 * Use these constants rather than building the text from a flag name.
	 */
	public static final String _SET_UNIQUE = "_unique";
	public static final String _UNSET_UNIQUE = "unset_unique";
	public static final String _SET_EDITABLE = "_editable";   
	public static final String _UNSET_EDITABLE = "unset_editable";
	public static final String _SET_LINK = "set_link";
	public static final String _UNSET_LINK = "unset_link";
	public static final String _SET_LOCALIZED = "_set_localized";   
	public static final String _UNSET_LOCALIZED = "_unset_localized";
	public static final String _SET_CASCADE = "_set_cascade";
	public static final String _UNSET_CASCADE = "_unset_cascade";
	public static final String _SET_HIDDEN = "_set_hidden";   
	public static final String _UNSET_HIDDEN = "_unset_hidden";
	public static final String _SET_NON_PERSISTED = "_set_non_persisted";   
	public static final String _UNSET_NON_PERSISTED = "_unset_non_persisted";
	public static final String _SET_INDEXED = "_set_indexed";   
	public static final String _UNSET_INDEXED = "_unset_indexed";

	public String getPath();
	public String getName();
	public String getImage();
	public void setImage(int nStage);
	public void setReadOnly();
	public int getId();
	public IMutableNode getINode();
	public boolean hasPrimaryKey();
	public boolean isPrimary();
	public boolean isLinkAttrMapped();
	public boolean isRoot();
	public boolean isReadOnly();
	public boolean isExpanded();
	public void setExpanded(boolean b);
	/**
	 * The request is handled together with the owning ISpecView, and the outcome comes back as a
	 * String.
	 */
	public String processRequest(ISpecView iSpecView, HttpServletRequest request);
	public String getNodeDetail(HttpServletRequest request,boolean bDetail ) throws AustinException;
	public void _getSpecDetails(TableBean tableBean,
			HttpServletRequest request);
	public String toString();
	public String extraString();
	public String getExpandedJS();
	public String getCollapsedJS();
	public String getFormJS(
			HttpServletRequest request, int nIndex, String sRenamePath);
	/**
	 * Four array getters describe node attributes in four forms: SchemaFacetEnum values, names,
	 * values and BasicTypeEnum types.
	 */
	public SchemaFacetEnum[] getValidNodeAttr();
	public String[] getValidNodeAttrNames();
	public String[] getValidNodeAttrValues();
	public BasicTypeEnum[] getValidNodeAttrType();
	public boolean isAttributeVisible(String sAttr);
	public boolean canDelete();
	public boolean canAdd();

}
