/*
 * Keeps a selection's container and object group id in its own fields, and delegates type, id,
 * name and hidden flag to the GenCtgSelSelection record set through setDBObj.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySelection;

/*
 * This abstract class takes advantage of access to the GenCtgSelSelection object. In this way, there are many default implementations
 * that children can reuse
 * 
 */
public abstract class AbstractEntrySelection implements IEntrySelection
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


	@SuppressWarnings("unused")
	private static Logger logger = Logger.getLogger(AbstractEntrySelection.class.getName());



	public IContainer m_container;
	public GenCtgSelSelection m_db_sel;
    public int m_object_group_id;


	public AbstractEntrySelection()
	{
		super();
	}


    public void setObjectGroupId(int obgId)
    { 
        // A value of -1 is ignored and the previous value stays, which is 0 for a new object.
        if(-1 != obgId) m_object_group_id = obgId;
    }


    public int getObjectGroupId() throws AustinException
    {
        return m_object_group_id;
    }


	public String getType()
	{
		// Only getType guards against a missing record, returning an empty string; the other
		// delegating accessors need setDBObj called first or throw NullPointerException.
		return (m_db_sel == null ? "" : m_db_sel.getSelectionType());
	}

	
	public void setType(String type)
	{
		m_db_sel.setSelectionType(type);
	}


	public int getId()
	{
		return m_db_sel.getSelectionId();
	}


	public String getName()
	{
		return m_db_sel.getSelectionName();
	}
	

	public String getHiddenFlag()
	{
		return m_db_sel.getHiddenFlag();
	}

	
	public void setHiddenFlag(String flag)
	{
		m_db_sel.setHiddenFlag(flag);
	}


	public IContainer getContainer()
	{
		return m_container;
	}


	public void setDBObj(GenCtgSelSelection db_sel)
	{
		m_db_sel = db_sel;
	}


	public GenCtgSelSelection getDBObj()
	{
		return m_db_sel;
	}


	public void setContainer(IContainer container)
	{
		m_container = container;
	}
}
