/*
 * Stores a search definition as a document whose data lives in string attributes: the search type
 * comes from the SearchBean, the catalog id from the CatalogBean, and each search parameter is a
 * flattened CategorySpecAttrib keyed by its index. The constructor must set both beans before it
 * calls setType and init, because the search type is read through the SearchBean and init reads
 * the catalog bean's id. The search type also chooses the storage directory. The path and
 * attribute queries search that directory through the current context's doc store manager.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SearchTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.interfaces.ISpec;

/**
 * Represents a search parameters document.
 */
public class SearchParametersBean extends DocBean
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

	protected SearchBean sb;	
	protected CatalogBean ctg;
	
	/**
	 * Instantiate a new SearchParametersBean given a SearchBean and a CatalogBean.
	 * @param sb
	 * @param ctg
	 */
	public SearchParametersBean(SearchBean sb, CatalogBean ctg) throws AustinException
	{
		this.setSearchBean(sb);
		this.setCatalogBean(ctg);

		// getSearchType is used as an index into getDbNames, so the SearchBean must already be set
		// here. A type outside the array's range throws ArrayIndexOutOfBoundsException.
		setType(SearchTypeEnum.getDbNames()[getSearchType()]);

		// init reads the catalog bean, so it runs only after setCatalogBean.
		init();
	}
	
	/**
	 * Return the SearchBean supplied to the constructor.
	 */
	public SearchBean getSearchBean() { return this.sb; }
	public void setSearchBean(SearchBean sb) { this.sb = sb; }
	
	/**
	 * The CatalogBean supplied to the constructor.
	 */
	public CatalogBean getCatalogBean() { return this.ctg; }
	public void setCatalogBean(CatalogBean ctg) { this.ctg = ctg; }
	
	/**
	 * The type is derived from the SearchBean on each call rather than stored, so it follows any
	 * later change to that bean.
	 */
	public String getType() { return SearchTypeEnum.getDbNames()[getSearchType()]; }
	public int getSearchType() { return getSearchBean().getSearchType(); }
	
	// 0 = basic, 1 = advanced, 2 = aggregate; anything else falls back to basic
	public String getDir()
	{
		switch(getSearchType())
		{
			case SearchTypeEnum.BASIC_SEARCH: 
				return DirectoriesEnum.BASIC_SEARCH_PARAMETERS_DIR_ENUM.str;
			case SearchTypeEnum.ADVANCED_SEARCH:
				return DirectoriesEnum.ADVANCED_SEARCH_PARAMETERS_DIR_ENUM.str;
			case SearchTypeEnum.AGGREGATE_SEARCH:
				return DirectoriesEnum.AGGREGATE_SEARCH_PARAMETERS_DIR_ENUM.str;
		}
		return DirectoriesEnum.BASIC_SEARCH_PARAMETERS_DIR_ENUM.str;
	}
	
	public void init()
		throws AustinException
	{		
		// Content is reset to an empty string before the catalog id attribute is written.
		setContent("");
		// we need to make sure that the catalog id set correctly
		setCatalogId(getCatalogBean().getBean().getId());
	}
	
	public void setContent(String sContent)
		throws AustinException
	{
		super.setContent(sContent);
	}
	
	public void toDB()
		throws AustinException
	{
		super.toDB();
	}
	
	public void fromDb()
		throws AustinException
	{
		super.fromDb();
	}
	
	public String[] getSearchParametersPaths()
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// Only entries under the directory that getDir picks are returned, so a basic search sees
		// only basic search parameters.
		return ctx.getDocStoreMgr().getSubTree(getDir());
	}
	
	public String[] getSearchParametersWithAttributes(String[] asAttrNames,
												  String[] asAttrValues)
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// Both arrays are passed unchanged to the doc store manager, and the search is limited to
		// the same type-specific directory.
		return ctx.getDocStoreMgr().getDocsWithAttributes(getDir(), asAttrNames, asAttrValues);
	}	
	
	public void setInputSpecId(int sSearchParametersInputSpecId)
		throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// The id is stored as decimal text before the spec lookup, so it is written even when no
		// spec is found.
		setAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID_ENUM.db, 
					 Integer.toString(sSearchParametersInputSpecId));
		
		ISpec spec						   = null;
		spec	 						   = ctx.getCatalogMgr().getSpecById(sSearchParametersInputSpecId);
		// When no spec has this id, the localized "none" message is used, so the name attribute is
		// still written.
		String sSearchParametersInputSpecName = 
			(null != spec ? spec.getName() : ctx.getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE));
			
		setAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME_ENUM.db, sSearchParametersInputSpecName);
	}

	public String getInputSpecId()
	{
		// When the attribute is absent, the default is Checks.SPEC_ID_DEFAULT_VALUE as text.
		// needInputParameters tests the result with Checks.isSpecIdValid.
		return getAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_ID_ENUM.db, 
				Checks.SPEC_ID_DEFAULT_VALUE + "");
	}
	
	/**
	 * Check whether a valid input spec id is set, i.e. whether
	 * input parameters are needed.
	 */
	public boolean needInputParameters()
	{
		return Checks.isSpecIdValid(getInputSpecId());
	}
	/**
	 * Return the name of the input spec.
	 */
	public String getInputSpecName()
	{
		return getAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_INPUT_SPEC_NAME_ENUM.db,
				AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AUSTINBEANS_NONE));
	}
		
	/**
	 * Return the catalog id.
	 */
	public int getCatalogId()
	{
		// The stored text, or the default catalog id as text when the attribute is absent, is
		// turned into an int by Checks.checkCatalogId.
		return Checks.checkCatalogId(getAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db, Checks.CATALOG_ID_DEFAULT_VALUE + ""));
	}

	public void setCatalogId(int ctgId)
		throws AustinException
	{
		setAttribute(DocAttrsEnum.CATALOG_ID_ENUM.db, Integer.toString(ctgId));
	}
	
	public CategorySpecAttrib getSearchParameter(int index)
	{
		// Parameters are stored under keys that are their index as text, so index 2 reads
		// attribute "2". A missing attribute passes null to unflatten.
		return CategorySpecAttrib.unflatten(getAttribute(index + "", null));
	}
	
	public void setSearchParameter(int index, CategorySpecAttrib csa)
		throws AustinException
	{
		// A null parameter leaves any attribute already stored at that index unchanged.
		if(null != csa)
			setAttribute(index + "", csa.flatten());
	}
	
	public int getNumberOfSearchParameters()
	{
		// Returns -1 when no count is stored. Integer.parseInt throws NumberFormatException if the
		// stored text is not an integer.
		return Integer.parseInt(getAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS_ENUM.db, "-1"));
	}
	
	public void setNumberOfSearchParameters(int count)
	{
		// The count is kept separately from the parameter attributes, and setSearchParameter does
		// not update it, so callers keep the two in step.
		setAttribute(DocAttrsEnum.ATTR_SEARCHPARAMETERS_NUMBER_OF_PARAMS_ENUM.db, count + "");
	}
	
	public String toString()
	{
		StringBuffer buf = new StringBuffer();
		buf.append( "SearchParametersBean [\n");
		buf.append( "super:\n" );
		buf.append( super.toString() );
		buf.append( "this:\n");
		
		// These labels look like field names, but their values come from the getters.
		buf.append( "m_nSearchType: " + getSearchType() + "\n" );
		buf.append( "_ctgid: " + getCatalogId() + "\n" );
		buf.append( "]" );
		return buf.toString();
	}
}
