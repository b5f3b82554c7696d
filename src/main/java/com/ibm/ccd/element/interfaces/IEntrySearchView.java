package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.ITabularDataSource;
import com.ibm.ccd.element.common.CategorySpecAttrib;

import java.util.ArrayList;
import java.util.List;

/**
 * This interface defines a view of an Entry Set (search) to be displayed in the search/mass-update UI
*/
public interface IEntrySearchView {
	/**
	 * Form field names and values are shared between the search form and the code that reads it
	 * back. Changing a name here breaks that link.
	 */
	public final static String SEARCH_ATTRIBUTE_FORM_FIELD_NAME = "search_attributes";
	public final static String INCLUDE = "include";
	public final static String NEGATE = "negate";
	public final static String PREDICATE = "op";
	public final static String SEARCH_STRING = "searchString";
	/**
	 * Fixed width used for search input boxes.
	 */
	public final static int SEARCH_INPUT_BOX_LENGTH = 20;

	/**
	*	Get view containerNodes.
	*/
	public ArrayList getMyContainerAttribs() throws AustinException;

	/**
	*	Get view attribNodes excluding containerNodes.
	*/
	public ArrayList getMyAttribsExclContainer() throws AustinException;
	
	public CategorySpecAttrib[] getAllMyAttribs() throws AustinException;

	/**
	*	Populate the view with rows of data
	*/
	public ITabularDataSource getDataSource() throws AustinException;

	public Form getForm();
	
	public List getCheckedAttributes()	throws AustinException; 
	
	public void populateSearchParameters(SearchParametersBean result) throws AustinException;
	
	/**
	 * Builds a hidden form for the preselected attributes under the field name that is passed in.
	 */
	public String getPreselectedAttribsHiddenForm(String formFieldName);
	public static final String copyright = IConstants.copyright;
}
