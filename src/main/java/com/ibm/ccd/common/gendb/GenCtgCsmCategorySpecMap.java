/*
 * Holds one row of the category-spec mapping table as seven int ids. Each field starts at -1, so a
 * field never set can be told apart from a real id. The table class builds these objects from
 * query results, where by default a NULL column also becomes -1. It reads the fields back through
 * the getters when it inserts a row.
 */
package com.ibm.ccd.common.gendb;

/**
 * GenCtgCsmCategorySpecMap.java
 * 
 * Row value of the table tctg_csm_category_spec_map.
 */
public class GenCtgCsmCategorySpecMap
implements Cloneable
{
	/**
	 * A shared zero-length array, passed to toArray so that query results come back typed as this
	 * class.
	 */
	public static final GenCtgCsmCategorySpecMap[] EMPTY_ARRAY = new GenCtgCsmCategorySpecMap[0];

	/**
	 * Every field starts at -1, the same value the table class uses for a NULL column and for a
	 * missing map key on insert. An object built with no arguments and written as-is therefore
	 * sends -1 for each column.
	 */
	protected int m_companyId = -1;
	protected int m_catTreeId = -1;
	protected int m_categoryId = -1;
	protected int m_specId = -1;
	protected int m_filterCatalogId = -1;
	protected int m_versionId = -1;
	protected int m_nextVersionId = -1;

	public GenCtgCsmCategorySpecMap()
	{
		super();
	}

	/**
	 * Arguments follow column order: company, tree, category, spec, filter catalog, version, next
	 * version. processRecord relies on this order when it passes columns 1 to 7.
	 */
	public GenCtgCsmCategorySpecMap( int companyId_, int catTreeId_, int categoryId_, int specId_, int filterCatalogId_, int versionId_, int nextVersionId_ )
	{
		super();
		m_companyId = companyId_;
		m_catTreeId = catTreeId_;
		m_categoryId = categoryId_;
		m_specId = specId_;
		m_filterCatalogId = filterCatalogId_;
		m_versionId = versionId_;
		m_nextVersionId = nextVersionId_;
	}

	public int getCompanyId()
	{
		return m_companyId;
	}
	
	public void setCompanyId( int companyId_ )
	{
		m_companyId = companyId_;
	}
	public int getCatTreeId()
	{
		return m_catTreeId;
	}
	
	public void setCatTreeId( int catTreeId_ )
	{
		m_catTreeId = catTreeId_;
	}
	public int getCategoryId()
	{
		return m_categoryId;
	}
	
	public void setCategoryId( int categoryId_ )
	{
		m_categoryId = categoryId_;
	}
	public int getSpecId()
	{
		return m_specId;
	}
	
	public void setSpecId( int specId_ )
	{
		m_specId = specId_;
	}
	public int getFilterCatalogId()
	{
		return m_filterCatalogId;
	}
	
	public void setFilterCatalogId( int filterCatalogId_ )
	{
		m_filterCatalogId = filterCatalogId_;
	}
	public int getVersionId()
	{
		return m_versionId;
	}
	
	public void setVersionId( int versionId_ )
	{
		m_versionId = versionId_;
	}
	public int getNextVersionId()
	{
		return m_nextVersionId;
	}
	
	public void setNextVersionId( int nextVersionId_ )
	{
		m_nextVersionId = nextVersionId_;
	}

	/**
	 * Dumps every field on its own line with the value in single quotes, for logging. For example,
	 * a fresh object shows '-1' for all seven.
	 */
	public String toString()
	{
		return "<== object 'GenCtgCsmCategorySpecMap'\n"
			+"    m_companyId = '"+m_companyId+"'\n"
			+"    m_catTreeId = '"+m_catTreeId+"'\n"
			+"    m_categoryId = '"+m_categoryId+"'\n"
			+"    m_specId = '"+m_specId+"'\n"
			+"    m_filterCatalogId = '"+m_filterCatalogId+"'\n"
			+"    m_versionId = '"+m_versionId+"'\n"
			+"    m_nextVersionId = '"+m_nextVersionId+"'\n"
			+"==>\n";
	}

	/**
	 * Object.clone makes a field-by-field copy. All fields are primitive ints, so the copy shares
	 * no state with the original.
	 */
	public Object clone()
	throws CloneNotSupportedException
	{
		return super.clone();
	}
	
}
