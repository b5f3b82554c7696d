/*
 * Holds eight int values for one source-to-destination map entry: a company, a source and a
 * destination id pair, two version ids and a destination display node. Every field starts at -1
 * until assigned. Callers either pass all eight values to the full constructor or start from the
 * no-argument constructor and use the setters. toString renders the values for reading, and clone
 * copies them into a new instance.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgCgmCatalogCatalogMap implements Cloneable
{
	
	/**
	 * Has no elements, so one shared instance can stand in for any empty result without
	 * allocating.
	 */
	public static final GenCtgCgmCatalogCatalogMap[] EMPTY_ARRAY = new GenCtgCgmCatalogCatalogMap[0];

	/**
	 * The -1 default is what a getter returns for any field never set.
	 */
	protected int m_companyId = -1;
	protected int m_srcCtgId = -1;
	protected int m_srcNodeId = -1;
	protected int m_dstCtgId = -1;
	protected int m_dstNodeId = -1;
	protected int m_versionId = -1;
	protected int m_nextVersionId = -1;
	protected int m_dstDispNodeId = -1;


	
	public GenCtgCgmCatalogCatalogMap()
	{
	}

	
	/**
	 * All eight parameters are int, so passing two of them in the wrong order still compiles and
	 * silently stores them in the wrong fields.
	 */
	public GenCtgCgmCatalogCatalogMap( int companyId,
						int srcCtgId,
						int srcNodeId,
						int dstCtgId,
						int dstNodeId,
						int versionId,
						int nextVersionId,
						int dstDispNodeId )
	{
		m_companyId = companyId;
		m_srcCtgId = srcCtgId;
		m_srcNodeId = srcNodeId;
		m_dstCtgId = dstCtgId;
		m_dstNodeId = dstNodeId;
		m_versionId = versionId;
		m_nextVersionId = nextVersionId;
		m_dstDispNodeId = dstDispNodeId;
	}

	public int getCompanyId() { return m_companyId; }
	public void setCompanyId( int companyId ) { m_companyId = companyId; }     
	public int getSrcCtgId() { return m_srcCtgId; }
	public void setSrcCtgId( int srcCtgId ) { m_srcCtgId = srcCtgId; }     
	public int getSrcNodeId() { return m_srcNodeId; }
	public void setSrcNodeId( int srcNodeId ) { m_srcNodeId = srcNodeId; }     
	public int getDstCtgId() { return m_dstCtgId; }
	public void setDstCtgId( int dstCtgId ) { m_dstCtgId = dstCtgId; }     
	public int getDstNodeId() { return m_dstNodeId; }
	public void setDstNodeId( int dstNodeId ) { m_dstNodeId = dstNodeId; }     
	public int getVersionId() { return m_versionId; }
	public void setVersionId( int versionId ) { m_versionId = versionId; }     
	public int getNextVersionId() { return m_nextVersionId; }
	public void setNextVersionId( int nextVersionId ) { m_nextVersionId = nextVersionId; }     
	public int getDstDispNodeId() { return m_dstDispNodeId; }
	public void setDstDispNodeId( int dstDispNodeId ) { m_dstDispNodeId = dstDispNodeId; }     

	/**
	 * Writes one line per field in declaration order between opening and closing marker lines; for
	 * example, a company id of 5 gives the line "    m_companyId = '5'".
	 */
	public String toString()
	{
		String ret = "<== object 'GenCtgCgmCatalogCatalogMap'\n";
		ret += "    m_companyId = '" + String.valueOf( m_companyId ) + "'\n";
	 	ret += "    m_srcCtgId = '" + String.valueOf( m_srcCtgId ) + "'\n";
	 	ret += "    m_srcNodeId = '" + String.valueOf( m_srcNodeId ) + "'\n";
	 	ret += "    m_dstCtgId = '" + String.valueOf( m_dstCtgId ) + "'\n";
	 	ret += "    m_dstNodeId = '" + String.valueOf( m_dstNodeId ) + "'\n";
	 	ret += "    m_versionId = '" + String.valueOf( m_versionId ) + "'\n";
	 	ret += "    m_nextVersionId = '" + String.valueOf( m_nextVersionId ) + "'\n";
	 	ret += "    m_dstDispNodeId = '" + String.valueOf( m_dstDispNodeId ) + "'\n";
		
		ret += "==>\n";
		
		return ret;
	}
	
	/**
	 * Because the class implements Cloneable, Object.clone does not throw here. Since every field
	 * is a primitive int, the copy shares no state with the original.
	 */
	public Object clone( ) throws CloneNotSupportedException
	{
		return super.clone( );		
	}
}
