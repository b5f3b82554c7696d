/*
 * A mutable value object for one tabbed-pane row, made of four ids, a tab order, a container id
 * and three strings, with a getter and setter for each. The three string fields are passed through
 * StringUtils.checkStringLength with limits of 80, 128 and 100, both in the full constructor and
 * in the setters. toString gives a multi-line field dump, and clone copies via Object.clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * This class represents object 'GenCtgEtpEntryTabbedPane'.
 */
public class GenCtgEtpEntryTabbedPane implements Cloneable {
    /**
     * These -1 and "" values are what the no-argument constructor leaves in place.
     */
    protected int     m_companyId     = -1;  
    protected int     m_ctgViewId     = -1;  
    protected int     m_ctgSubViewId  = -1;  
    protected int     m_tabId         = -1;  
    protected String m_tabName        = "";  
    protected int     m_tabOrder      = -1;  
    protected String m_containerType  = "";  
    protected int     m_containerId   = -1;  
    protected String m_tabAttrOrder   = "";  

    /**
     * A shared zero-length array, usable for example as a typed target for toArray.
     */
    public static final GenCtgEtpEntryTabbedPane[] EMPTY_ARRAY = new GenCtgEtpEntryTabbedPane[0];

    public GenCtgEtpEntryTabbedPane(){
        // Default constructor does nothing
    }

    /**
     * Only this constructor turns a null string into "" before the length check; the setters hand
     * null to checkStringLength unchanged.
     */
    public GenCtgEtpEntryTabbedPane(int companyId, int ctgViewId, int ctgSubViewId, int tabId, String tabName,
                                                int tabOrder, String containerType, int containerId, String tabAttrOrder) {
        this.m_companyId    = companyId;
        this.m_ctgViewId    = ctgViewId;
        this.m_ctgSubViewId = ctgSubViewId;
        this.m_tabId        = tabId;
        // The same limits, 80 for tabName, 128 for containerType and 100 for tabAttrOrder, are
        // applied again in the matching setters.
        this.m_tabName      = StringUtils.checkStringLength((null==tabName)?"":tabName, 80);
        this.m_tabOrder     = tabOrder;
        this.m_containerType= StringUtils.checkStringLength((null==containerType)?"":containerType, 128);
        this.m_containerId  = containerId;
        this.m_tabAttrOrder = StringUtils.checkStringLength((null==tabAttrOrder)?"":tabAttrOrder, 100);
    }

    public int  getCompanyId(){
        return this.m_companyId;
    }
    public void setCompanyId(int companyId){
        this.m_companyId = companyId;
    }
    public int  getCtgViewId(){
        return this.m_ctgViewId;
    }
    public void setCtgViewId(int ctgViewId){
        this.m_ctgViewId = ctgViewId;
    }
    public int  getCtgSubViewId(){
        return this.m_ctgSubViewId;
    }
    public void setCtgSubViewId(int ctgSubViewId){
        this.m_ctgSubViewId = ctgSubViewId;
    }
    public int  getTabId(){
        return this.m_tabId;
    }
    public void setTabId(int tabId){
        this.m_tabId = tabId;
    }
    public String getTabName(){
        return this.m_tabName;
    }
    public void setTabName(String tabName){
        this.m_tabName = StringUtils.checkStringLength(tabName, 80);
    }
    public int  getTabOrder(){
        return this.m_tabOrder;
    }
    public void setTabOrder(int tabOrder){
        this.m_tabOrder = tabOrder;
    }
    public String getContainerType(){
        return this.m_containerType;
    }
    public void setContainerType(String containerType){
        this.m_containerType = StringUtils.checkStringLength(containerType, 128);
    }
    public int  getContainerId(){
        return this.m_containerId;
    }
    public void setContainerId(int containerId){
        this.m_containerId = containerId;
    }
    public String getTabAttrOrder(){
        return this.m_tabAttrOrder;
    }
    public void setTabAttrOrder(String tabAttrOrder){
        this.m_tabAttrOrder = StringUtils.checkStringLength(tabAttrOrder, 100);
    }
    @Override
    public String toString() {
        // Each field goes on its own indented line between the "<==" and "==>" markers.
        String ctgModelStamp = "<== object 'GenCtgEtpEntryTabbedPane'\n";
        ctgModelStamp += "    m_companyId = '" + m_companyId + "'\n";
        ctgModelStamp += "    m_ctgViewId = '" + m_ctgViewId + "'\n";
        ctgModelStamp += "    m_ctgSubViewId = '" + m_ctgSubViewId + "'\n";
        ctgModelStamp += "    m_tabId = '" + m_tabId + "'\n";
        ctgModelStamp += "    m_tabName = '" + m_tabName + "'\n";
        ctgModelStamp += "    m_tabOrder = '" + m_tabOrder + "'\n";
        ctgModelStamp += "    m_containerType = '" + m_containerType + "'\n";
        ctgModelStamp += "    m_containerId = '" + m_containerId + "'\n";
        ctgModelStamp += "    m_tabAttrOrder = '" + m_tabAttrOrder + "'\n";
        ctgModelStamp += "==>\n";
        		
        return ctgModelStamp ;
    }
    /**
     * Object.clone copies each field. All fields are primitives or immutable Strings, so the copy
     * shares no mutable state with the original.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
