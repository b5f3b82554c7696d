package com.ibm.ccd.content.common;

import java.io.Serializable;

/**
 * Serializable pair of m_ctgId and m_ctrId. Both fields are public, so the setters are not the
 * only way they change, and no value is checked.
 */
class SelectionContainerInfo
implements Serializable
{

	/**
	 * Fixed at 1, so older serialized forms still load after a field change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * @uml.property  name="m_ctgId"
	 */
	public int m_ctgId;
	/**
	 * @uml.property  name="m_ctrId"
	 */
	public int m_ctrId;


	public SelectionContainerInfo(int ctgId, int ctrId)
	{
		setCtgId(ctgId);
		setCtrId(ctrId);
	}

	/**
	 * Getter of the property <tt>m_ctgId</tt>
	 * @return  Returns the m_ctgId.
	 * @uml.property  name="m_ctgId"
	 */
	public int getCtgId()
	{
		return m_ctgId;
	}

	/**
	 * Setter of the property <tt>m_ctgId</tt>
	 * @param ctgId  The ctgId to set.
	 * @uml.property  name="m_ctgId"
	 */
	public void setCtgId(int ctgId)
	{
		this.m_ctgId = ctgId;
	}

	/**
	 * Getter of the property <tt>m_ctrId</tt>
	 * @return  Returns the m_ctrId.
	 * @uml.property  name="m_ctrId"
	 */
	public int getCtrId()
	{
		return m_ctrId;
	}

	/**
	 * Setter of the property <tt>m_ctrId</tt>
	 * @param ctrId  The ctrId to set.
	 * @uml.property  name="m_ctrId"
	 */
	public void setCtrId(int ctrId)
	{
		this.m_ctrId = ctrId;
	}

	public String toString()
	{
		StringBuffer str =  new StringBuffer("<= ----------  SelectionContainerInfo");
		str.append("\tctgId = ").append(this.getCtgId());
		str.append("\tctrId = ").append(this.getCtrId());
		str.append("--------- =>");

		return str.toString();
	}


}
