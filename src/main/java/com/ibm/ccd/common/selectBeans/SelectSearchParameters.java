/*
 * Drop-down of saved search parameter sets that belong to the bean's catalog. getCurrent takes
 * paths from getSearchParametersList, which applies any attribute filter set by
 * filterByAttributes. It keeps only documents whose catalog id attribute matches the bean's
 * catalog and builds options headed by a none entry. doSelect stores the chosen name and reloads
 * the bean from the database, and getAfter reports that name. The filter arrays are instance
 * state, so filterByAttributes must be called before getCurrent to affect the list.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SearchParametersBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SearchTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

 public class SelectSearchParameters extends DropDownSelectBean {
   public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   public static final String SEARCH_TYPE = "search_type";

   /**
    * Names and values for the attribute filter; the filter is applied only when both arrays are
    * non-null.
    */
   protected String[] asAttrNames = null; 
   protected String[] asAttrValues = null; 
   


public SearchParametersBean getBean() {
	return 	(SearchParametersBean) bean;
}


   public SelectSearchParameters(SearchParametersBean sp) throws AustinException {
    super(sp);
	// The prefix is the database name of the bean's search type, looked up by using that type as
	// the array index; a type outside the array throws ArrayIndexOutOfBoundsException.
	prefix = SearchTypeEnum.getDbNames()[sp.getSearchType()];
   }

  /** get catalogID of the search parameters */
  private int getCatalogId () throws AustinException 
{

	return getBean().getCatalogId();


 }


  /**
   * Only stores the arrays; they take effect the next time getSearchParametersList runs.
   */
  public void filterByAttributes( String[] asNames, String[] asValues)
  {
    this.asAttrNames = asNames;
    this.asAttrValues = asValues;
  }

    @Override
	public StringBuffer getCurrent(HttpServletRequest  req) throws AustinException
	{
		initialValue = StringUtils.checkString(getBean().getName(),"");
		
	  	fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence,
			  		new String[]{"", "sel_search_name"});
         		
	  	String sJSEdit = "<input type=hidden name=search_type value='" + getBean().getSearchType() + "'>";
	  	String sJSNew = "<input type=hidden name=search_type value='" + getBean().getSearchType() + "'>";
	  	fmView = null;
		fmEdit = null;
		fmNew = null;
		 
		 
		String[] asPaths = getSearchParametersList();
		ArrayList al = new ArrayList();
		String[] values = null;
		AustinContext austinCtx = AustinContext.getCurrentContext();
				
			
		// Collect the names of the documents belonging to this catalog, out of the list above,
		// so that a filter set by filterByAttributes applies
		String[] paths = asPaths;
		
		ArrayList names = new ArrayList();
		
		// With no documents under the directory (or none passing the filter), the list is empty
		// and only the none entry is offered.
		if(paths == null || paths.length==0)
   		asPaths= (String[]) names.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
		else{
   			for(int i=0;i<paths.length;i++){
	  	      // Each path is loaded from the doc store; a document with no catalog id attribute is
	  	      // skipped, and a non-numeric attribute makes parseInt throw NumberFormatException.
	  	      IDoc document = austinCtx.getDocStoreMgr().get(paths[i], true);
	  	      String attrValue = document.getAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db);
	  	      if(attrValue != null){
	  	      	int ctgId = Integer.parseInt(attrValue);
	   		if(ctgId == getCatalogId())	
	   		{
		   		String value = StringUtils.getNameFromPath(paths[i]);
		   		names.add(value);
		   	}
      		}
	 }
	 asPaths= (String[]) names.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
	 }
	 
	 String tempName=austinCtx.getMessage(ResourceList.COMMON_INFO_NONE2);
	 
	 // The localized none label always goes first, so index 0 holds the none entry.
	 al.add(tempName);
		
		
		if (asPaths != null && asPaths.length != 0) {
			for (int i = 0; i < asPaths.length; i++) {
				String value = StringUtils.getNameFromPath(asPaths[i]);
				// Entries whose name equals the none label are dropped, so that label appears only
				// once.
				if(!value.equals(austinCtx.getMessage(ResourceList.COMMON_INFO_NONE2)))
					al.add(value);
			}
		} 		String[] asDisplayNames = new String[al.size()];
		String[] asNames = new String[al.size()];
		// Each entry's display text and value are the same string, except the none label whose value is "-1".
		for (int i = 0; i < asNames.length; i++) {
			// For al = [None, a, b] the values become [-1, a, b] and the texts [None, a, b].
			asNames[i] = (i == 0) ? "-1" : (String) al.get(i);
			asDisplayNames[i] = (String) al.get(i);
		}
		
		selectTxts = asDisplayNames;
		selectValues = asNames;
	
	return super.getCurrent(req);
	}



/**
 * 
 * @return array of paths to existing parameters
 * 
 * @throws AustinException
 */

  public String[] getSearchParametersList() throws AustinException
   {
    String[] asPaths;
	
	// use the filtered version of params when a filter is applied
	if( null != asAttrNames && null != asAttrValues )
	{
		asPaths = getBean().getSearchParametersWithAttributes(asAttrNames, asAttrValues);
	}
	else
	{
		asPaths = getBean().getSearchParametersPaths();
	}
	return asPaths;
   }

    @Override
	public void doSelect(HttpServletRequest  req) throws AustinException {
		setRequest(req);
		// A missing name is stored as an empty string; fromDb then reloads the bean's data using
		// that name.
		String sName = StringUtils.checkString(req.getParameter("sel_search_name"),"");
		getBean().setName(sName);
		getBean().fromDb();
	}


	@Override
	 public StringBuffer getAfter() {
		// The none value -1 is reported as no selection by passing null.
		if(  "-1".equals( getBean().getName()) ){
			return new StringBuffer(getAfterMsg(bean.getType(), null));
		}
		return new StringBuffer(getAfterMsg(bean.getType(), bean.getName()));
	}
 
 }
