/*
 * Holds one row's values: company id, cap id, attribute group id and a one-character viewable
 * flag, with getters, setters, a multi-line toString and a clone.
 */
package com.ibm.ccd.common.gendb;

/**
 * <p>GenSecCapCtgAccessPrv table definition.</p>
 */
public class GenSecCapCtgAccessPrv implements Cloneable {
	/**
	 * A single shared zero-length array, usable as a typed target for toArray.
	 */
	public final static GenSecCapCtgAccessPrv[] EMPTY_ARRAY = new GenSecCapCtgAccessPrv[0];
	
	/**
	 * Ids default to -1 and viewable to the NUL character until the four-argument constructor or a
	 * setter assigns them.
	 */
	protected int m_companyId = -1;
	protected int m_capId = -1;
	protected int m_attrGroupId = -1;
	protected char m_viewable = 0x00;
	
	public GenSecCapCtgAccessPrv() {
	}
	
    public GenSecCapCtgAccessPrv(int companyId, int capId, int attrGroupId, char viewable) {
        	m_companyId = companyId;
        	m_capId = capId;
        	m_attrGroupId = attrGroupId;
        	m_viewable = viewable;
	}

	
		
		public int getCompanyId() {
			return m_companyId;
		}		

		public void setCompanyId(int companyId) {
			this.m_companyId = companyId;
			
		}
		
		
		public int getCapId() {
			return m_capId;
		}		

		public void setCapId(int capId) {
			this.m_capId = capId;
			
		}
		
		
		public int getAttrGroupId() {
			return m_attrGroupId;
		}		

		public void setAttrGroupId(int attrGroupId) {
			this.m_attrGroupId = attrGroupId;
			
		}
		
		
		public char getViewable() {
			return m_viewable;
		}		

		public void setViewable(char viewable) {
			this.m_viewable = viewable;
			
		}
			
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("<== object 'GenSecCapCtgAccessPrv'\n");
		buff.append("    m_companyId = '" + m_companyId + "'\n");
        buff.append("    m_capId = '" + m_capId + "'\n");
        buff.append("    m_attrGroupId = '" + m_attrGroupId + "'\n");
        buff.append("    m_viewable = '" + m_viewable + "'\n");
		buff.append("==>\n");
		return buff.toString();
	}
	
	/**
	 * super.clone copies the fields, and since all four are primitives the copy shares no state
	 * with the original.
	 */
	public Object clone() throws CloneNotSupportedException {
		GenSecCapCtgAccessPrv cloneObject = (GenSecCapCtgAccessPrv) super.clone();
		return cloneObject;
	}
}
