/*
 * Holds one preferences row as five int fields (company, instance, page, module and order), each
 * -1 until set through the constructor or a setter. Getters and setters expose the fields,
 * toString lists all five for logging, and clone is made public.
 */
package com.ibm.ccd.common.gendb;

public class GenPgcPfrPreferences 
implements Cloneable
{
    /**
     * Shared zero-length array, usable as a toArray argument so the result is typed
     * GenPgcPfrPreferences[].
     */
    final static public GenPgcPfrPreferences[] EMPTY_ARRAY = new GenPgcPfrPreferences[0];

    protected int m_companyId = -1;
    protected int m_instanceId = -1;
    protected int m_pageId = -1;
    protected int m_moduleId = -1;
    protected int m_order = -1;
    
    public GenPgcPfrPreferences() {
    }

    public GenPgcPfrPreferences(int companyId,
    	  int instanceId,
    	  int pageId,
    	  int moduleId,
    	  int order) {
    	m_companyId = companyId;
    	m_instanceId = instanceId;
    	m_pageId = pageId;
    	m_moduleId = moduleId;
    	m_order = order;
    }

    public int getCompanyId() {
    	return m_companyId;
    }
    
    public void setCompanyId(int companyId) {
    	m_companyId = companyId;
    }

    public int getInstanceId() {
    	return m_instanceId;
    }
    
    public void setInstanceId(int instanceId) {
    	m_instanceId = instanceId;
    }

    public int getPageId() {
    	return m_pageId;
    }
    
    public void setPageId(int pageId) {
    	m_pageId = pageId;
    }

    public int getModuleId() {
    	return m_moduleId;
    }
    
    public void setModuleId(int moduleId) {
    	m_moduleId = moduleId;
    }

    public int getOrder() {
    	return m_order;
    }
    
    public void setOrder(int order) {
    	m_order = order;
    }

    
    public String toString()
    {
        return "<== object 'GenPgcPfrPreferences'\n"
        	 + "    m_companyId = '" + m_companyId + "'\n"
        	 + "    m_instanceId = '" + m_instanceId + "'\n"
        	 + "    m_pageId = '" + m_pageId + "'\n"
        	 + "    m_moduleId = '" + m_moduleId + "'\n"
        	 + "    m_order = '" + m_order + "'\n"
             + "==>\n";
    }
    
    
    /**
     * Overriding the clone() method and changing its access level to public
     */   
    public Object clone()
        throws CloneNotSupportedException
    {
        // Object.clone copies the fields one by one; since every field is an int, the copy shares
        // no state with the original.
        return super.clone();
    }
    
}
