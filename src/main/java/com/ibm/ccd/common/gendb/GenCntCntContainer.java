/*
 * Holds one container row as six fields with getters and setters, starting at -1 for ints and the
 * empty string for strings. The full constructor turns null strings into "" and passes each
 * through checkStringLength, with limit 100 for name and type and 128 for container type. The
 * setters apply the same limits but no null substitution. toString prints every field, and clone
 * copies them all.
 */
package com.ibm.ccd.common.gendb;

public class GenCntCntContainer implements java.lang.Cloneable{
	/**
	 * Shared zero-length array, usable as the target type for toArray conversions.
	 */
	public static final GenCntCntContainer[] EMPTY_ARRAY = new GenCntCntContainer[0];

	public GenCntCntContainer() {
	}

	public GenCntCntContainer(int pCompanyId,
							   int pId,
							   String pName,
							   String pType,
							   int pObjectGroupId,
							   String pContainerType) {
		m_companyId = pCompanyId;
		m_id = pId;
		// Null becomes "" before the length check, so string fields start non-null when built
		// through this constructor.
		m_name = com.ibm.ccd.common.util.StringUtils.checkStringLength((null == pName) ? "" : pName, 100);
		m_type = com.ibm.ccd.common.util.StringUtils.checkStringLength((null == pType) ? "" : pType, 100);
		m_objectGroupId = pObjectGroupId;
		m_containerType = com.ibm.ccd.common.util.StringUtils.checkStringLength((null == pContainerType) ? "" : pContainerType, 128);
	}

	protected int m_companyId = -1;
	public int	getCompanyId() { return m_companyId; }
	public void setCompanyId( int pCompanyId ) { m_companyId = pCompanyId; }

	protected int m_id = -1;
	public int	getId() { return m_id; }
	public void setId( int pId ) { m_id = pId; }

	protected String m_name = "";
	public String getName() { return m_name; }
	/**
	 * Unlike the constructor, this setter passes a null argument straight to checkStringLength.
	 */
	public void setName( String pName ) { m_name = com.ibm.ccd.common.util.StringUtils.checkStringLength(pName, 100); }

	protected String m_type = "";
	public String getType() { return m_type; }
	public void setType( String pType ) { m_type = com.ibm.ccd.common.util.StringUtils.checkStringLength(pType, 100); }

	protected int m_objectGroupId = -1;
	public int	getObjectGroupId() { return m_objectGroupId; }
	public void setObjectGroupId( int pObjectGroupId ) { m_objectGroupId = pObjectGroupId; }

	protected String m_containerType = "";
	public String getContainerType() { return m_containerType; }
	public void setContainerType( String pContainerType ) { m_containerType = com.ibm.ccd.common.util.StringUtils.checkStringLength(pContainerType, 128); }

	public String toString() {
		StringBuffer buf = new StringBuffer();
		buf.append("<== object 'GenCntCntContainer'\n");
		buf.append("    m_companyId = '").append(m_companyId).append("'\n");
		buf.append("    m_id = '").append(m_id).append("'\n");
		buf.append("    m_name = '").append(m_name).append("'\n");
		buf.append("    m_type = '").append(m_type).append("'\n");
		buf.append("    m_objectGroupId = '").append(m_objectGroupId).append("'\n");
		buf.append("    m_containerType = '").append(m_containerType).append("'\n");
		buf.append("==>\n");
		return buf.toString();
	}
	/**
	 * super.clone copies all six fields; they are ints and immutable strings, so the replica
	 * shares nothing that can change under the original.
	 */
	public Object clone() throws CloneNotSupportedException
	{
		GenCntCntContainer replica;
		replica = (GenCntCntContainer)	super.clone();
		return replica;
	}
}
