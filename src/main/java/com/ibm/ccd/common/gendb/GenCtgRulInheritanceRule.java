/*
 * Holds one inheritance-rule row in memory: company and rule ids, a name, source ids, a
 * collaboration id and a version and next-version pair. The constructor and setName limit the name
 * to 900 characters through StringUtils.checkStringLength, and every other field is a plain int
 * copied in and out with no checks.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

//-----------------------------------------------------------------------------------------------
// com.ibm.ccd.common.gendb
//-----------------------------------------------------------------------------------------------
public class GenCtgRulInheritanceRule
	implements 
		Cloneable
{
	//------------------------------------------------------------------------------------------
	// Public static constants
	//------------------------------------------------------------------------------------------
	
	public static final GenCtgRulInheritanceRule[] EMPTY_ARRAY = new GenCtgRulInheritanceRule []{};

	//------------------------------------------------------------------------------------------
	// Protected member data
	//------------------------------------------------------------------------------------------

	protected int m_companyId;
	protected int m_id;
	protected String m_name;
	protected int m_srcCtgId;
	protected int m_srcCtrId;
	protected int m_collabId;
	protected int m_versionId;
	protected int m_nextVersionId;
	
	//------------------------------------------------------------------------------------------
	// com.ibm.ccd.common.gendb.GenCtgRulInheritanceRule
	//------------------------------------------------------------------------------------------
	public GenCtgRulInheritanceRule()
	{
		// All ids default to -1 and the name to an empty string.
		this.m_companyId = -1;
		this.m_id = -1;
		this.m_name = "";
		this.m_srcCtgId = -1;
		this.m_srcCtrId = -1;
		this.m_collabId = -1;
		this.m_versionId = -1;
		this.m_nextVersionId = -1;
	}
	
	public GenCtgRulInheritanceRule(
		int companyId,
		int id,
		String name,
		int srcCtgId,
		int srcCtrId,
		int collabId,
		int versionId,
		int nextVersionId
	)
	{
		this.m_companyId = companyId;
		this.m_id = id;
		// A null name becomes "" before the 900-character check; setName below does not map null
		// first.
		this.m_name = StringUtils.checkStringLength((null==name?"":name),900);
		this.m_srcCtgId = srcCtgId;
		this.m_srcCtrId = srcCtrId;
		this.m_collabId = collabId;
		this.m_versionId = versionId;
		this.m_nextVersionId = nextVersionId;
	}
	
	public int getCompanyId()
	{
		return m_companyId;
	}
	
	public void setCompanyId(int companyId)
	{
		this.m_companyId = companyId;
	}
	
	public int getId()
	{
		return m_id;
	}
	
	public void setId(int id)
	{
		this.m_id = id;
	}
	
	public String getName()
	{
		return m_name;
	}
	
	public void setName(String name)
	{
		this.m_name = StringUtils.checkStringLength(name,900);
	}
	
	public int getSrcCtgId()
	{
		return m_srcCtgId;
	}
	
	public void setSrcCtgId(int srcCtgId)
	{
		this.m_srcCtgId = srcCtgId;
	}
	
	public int getSrcCtrId()
	{
		return m_srcCtrId;
	}
	
	public void setSrcCtrId(int srcCtrId)
	{
		this.m_srcCtrId = srcCtrId;
	}
	
	public int getCollabId()
	{
		return m_collabId;
	}
	
	public void setCollabId(int collabId)
	{
		this.m_collabId = collabId;
	}
	
	public int getVersionId()
	{
		return m_versionId;
	}
	
	public void setVersionId(int versionId)
	{
		this.m_versionId = versionId;
	}
	
	public int getNextVersionId()
	{
		return m_nextVersionId;
	}
	
	public void setNextVersionId(int nextVersionId)
	{
		this.m_nextVersionId = nextVersionId;
	}
	
	public String toString()
	{
		// Lists every field on its own line between the "<==" and "==>" markers, each value in
		// single quotes.
		return "<== object 'GenCtgRulInheritanceRule'\n"+
			"    m_companyId = '"+m_companyId+"'\n"+
			"    m_id = '"+m_id+"'\n"+
			"    m_name = '"+m_name+"'\n"+
			"    m_srcCtgId = '"+m_srcCtgId+"'\n"+
			"    m_srcCtrId = '"+m_srcCtrId+"'\n"+
			"    m_collabId = '"+m_collabId+"'\n"+
			"    m_versionId = '"+m_versionId+"'\n"+
			"    m_nextVersionId = '"+m_nextVersionId+"'\n"+
			"==>\n";
	}
	
	public Object clone()
		throws
			CloneNotSupportedException
	{
		// Shallow copy, which still gives an independent object because every field is an int or
		// an immutable String.
		return super.clone();
	}
	
} // GenCtgRulInheritanceRule
