/*
 * Holds one webservice record in memory: two int ids default to -1 and every string field defaults
 * to empty. The full constructor turns null strings into "" and passes each through
 * StringUtils.checkStringLength with that field's limit (100, 2000, 50 or 1). The setters apply
 * the same limits but pass the argument on without replacing null. toString lists every field, and
 * clone makes a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWbsWbsWebservice implements Cloneable {
    /**
     * Shared zero-length array that callers can use, for example as a typed argument to toArray;
     * being empty, it cannot be changed.
     */
    public static final GenWbsWbsWebservice[] EMPTY_ARRAY = new GenWbsWbsWebservice[0];
    
    
    
    /////////////////////////////////   
    // Index
    protected int m_id = -1;
    // Foreign key
    protected int m_cmpId = -1;
    // Data properties
    protected String m_name = "";
    protected String m_implclass = "";
    protected String m_desc = "";
    protected String m_url = "";
    protected String m_wsdlUrl = "";
    protected String m_wsdlDocPath = "";
    protected String m_wsddDocPath = "";
    protected String m_protocol = "";
    protected String m_style = "";
    protected String m_implScriptPath = "";
    protected String m_storeIncoming = "";
    protected String m_storeOutgoing = "";
    protected String m_deployed = "";
    protected String m_authRequired = "";
    protected String m_skipRequestValidation = "";
    protected String m_skipResponseValidation = "";

    
  
    
    
    /**
         Full constructor; null strings become empty.
    */
    public GenWbsWbsWebservice(int id, int cmpId, String name, String implclass, String desc, String url, String wsdlUrl, String wsdlDocPath, String wsddDocPath, String protocol, String style, String implScriptPath, String storeIncoming, String storeOutgoing, String deployed, String authRequired, String skipRequestValidation, String skipResponseValidation)
    {
        // The ids are stored as given, with no range check, so -1 or any other value passes
        // through.
        this.m_id = id;
        this.m_cmpId = cmpId;
        // Each string gets the same two steps: null becomes "", then the length check uses the
        // limit that also appears in the matching setter; name, wsdlDocPath and wsddDocPath use
        // 100.
        this.m_name = StringUtils.checkStringLength((null == name ? "" : name), 100);
        this.m_implclass = StringUtils.checkStringLength((null == implclass ? "" : implclass), 2000);
        this.m_desc = StringUtils.checkStringLength((null == desc ? "" : desc), 2000);
        this.m_url = StringUtils.checkStringLength((null == url ? "" : url), 2000);
        this.m_wsdlUrl = StringUtils.checkStringLength((null == wsdlUrl ? "" : wsdlUrl), 2000);
        this.m_wsdlDocPath = StringUtils.checkStringLength((null == wsdlDocPath ? "" : wsdlDocPath), 100);
        this.m_wsddDocPath = StringUtils.checkStringLength((null == wsddDocPath ? "" : wsddDocPath), 100);
        // protocol and style share the 50 limit, while the URL, description, class and script-path
        // fields use 2000.
        this.m_protocol = StringUtils.checkStringLength((null == protocol ? "" : protocol), 50);
        this.m_style = StringUtils.checkStringLength((null == style ? "" : style), 50);
        this.m_implScriptPath = StringUtils.checkStringLength((null == implScriptPath ? "" : implScriptPath), 2000);
        // The six remaining flag-like fields all have a limit of 1 here and in their setters.
        this.m_storeIncoming = StringUtils.checkStringLength((null == storeIncoming ? "" : storeIncoming), 1);
        this.m_storeOutgoing = StringUtils.checkStringLength((null == storeOutgoing ? "" : storeOutgoing), 1);
        this.m_deployed = StringUtils.checkStringLength((null == deployed ? "" : deployed), 1);
        this.m_authRequired = StringUtils.checkStringLength((null == authRequired ? "" : authRequired), 1);
        this.m_skipRequestValidation = StringUtils.checkStringLength((null == skipRequestValidation ? "" : skipRequestValidation), 1);
        this.m_skipResponseValidation = StringUtils.checkStringLength((null == skipResponseValidation ? "" : skipResponseValidation), 1);
    }
    
    
    
    /**
         Default constructor.
         (Numbers will be initialized to -1.)
    */
    public GenWbsWbsWebservice()
    {
    }
    
    
    
    
    ///////////////////////////////
    // Get/Set methods for properties
  
    public int getId() {
        return m_id;
    }
    
    
    public void setId(int id) {
        m_id = id;
    }
    
  
    public int getCmpId() {
        return m_cmpId;
    }
    
    
    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }
    
  
    public String getName() {
        return m_name;
    }
    
    
    public void setName(String name) {
        // Unlike the constructor, a null argument is not replaced by "" before the check, so the
        // result depends on how checkStringLength treats null.
        m_name = StringUtils.checkStringLength(name, 100);
    }
  
    public String getImplclass() {
        return m_implclass;
    }
    
    
    public void setImplclass(String implclass) {
        // Uses the 2000 limit, matching the constructor; the limits must stay in step between the
        // two places.
        m_implclass = StringUtils.checkStringLength(implclass, 2000);
    }
  
    public String getDesc() {
        return m_desc;
    }
    
    
    public void setDesc(String desc) {
        m_desc = StringUtils.checkStringLength(desc, 2000);
    }
  
    public String getUrl() {
        return m_url;
    }
    
    
    public void setUrl(String url) {
        m_url = StringUtils.checkStringLength(url, 2000);
    }
  
    public String getWsdlUrl() {
        return m_wsdlUrl;
    }
    
    
    public void setWsdlUrl(String wsdlUrl) {
        m_wsdlUrl = StringUtils.checkStringLength(wsdlUrl, 2000);
    }
  
    public String getWsdlDocPath() {
        return m_wsdlDocPath;
    }
    
    
    public void setWsdlDocPath(String wsdlDocPath) {
        // The 100 limit matches the constructor's limit for wsdlDocPath.
        m_wsdlDocPath = StringUtils.checkStringLength(wsdlDocPath, 100);
    }
  
    public String getWsddDocPath() {
        return m_wsddDocPath;
    }
    
    
    public void setWsddDocPath(String wsddDocPath) {
        m_wsddDocPath = StringUtils.checkStringLength(wsddDocPath, 100);
    }
  
    public String getProtocol() {
        return m_protocol;
    }
    
    
    public void setProtocol(String protocol) {
        // Same 50 limit as setStyle and the constructor.
        m_protocol = StringUtils.checkStringLength(protocol, 50);
    }
  
    public String getStyle() {
        return m_style;
    }
    
    
    public void setStyle(String style) {
        m_style = StringUtils.checkStringLength(style, 50);
    }
  
    public String getImplScriptPath() {
        return m_implScriptPath;
    }
    
    
    public void setImplScriptPath(String implScriptPath) {
        m_implScriptPath = StringUtils.checkStringLength(implScriptPath, 2000);
    }
  
    public String getStoreIncoming() {
        return m_storeIncoming;
    }
    
    
    public void setStoreIncoming(String storeIncoming) {
        // The 1 limit is shared with the other five flag setters below.
        m_storeIncoming = StringUtils.checkStringLength(storeIncoming, 1);
    }
  
    public String getStoreOutgoing() {
        return m_storeOutgoing;
    }
    
    
    public void setStoreOutgoing(String storeOutgoing) {
        m_storeOutgoing = StringUtils.checkStringLength(storeOutgoing, 1);
    }
  
    public String getDeployed() {
        return m_deployed;
    }
    
    
    public void setDeployed(String deployed) {
        m_deployed = StringUtils.checkStringLength(deployed, 1);
    }
  
    public String getAuthRequired() {
        return m_authRequired;
    }
    
    
    public void setAuthRequired(String authRequired) {
        m_authRequired = StringUtils.checkStringLength(authRequired, 1);
    }
  
    public String getSkipRequestValidation() {
        return m_skipRequestValidation;
    }
    
    
    public void setSkipRequestValidation(String skipRequestValidation) {
        m_skipRequestValidation = StringUtils.checkStringLength(skipRequestValidation, 1);
    }
  
    public String getSkipResponseValidation() {
        return m_skipResponseValidation;
    }
    
    
    public void setSkipResponseValidation(String skipResponseValidation) {
        m_skipResponseValidation = StringUtils.checkStringLength(skipResponseValidation, 1);
    }
    
  

    @Override
    public String toString()
    {    
        // Each field appears on its own line as name = 'value', between "<== object" and "==>"
        // markers; a null field set through a setter prints as null.
        return "<== object 'GenWbsWbsWebservice'\n"
               + "    m_id = '"
               + m_id
               +"'"
               + "\n"
               + "    m_cmpId = '"
               + m_cmpId
               +"'"
               + "\n"
               + "    m_name = '"
               + m_name
               +"'"
               + "\n"
               + "    m_implclass = '"
               + m_implclass
               +"'"
               + "\n"
               + "    m_desc = '"
               + m_desc
               +"'"
               + "\n"
               + "    m_url = '"
               + m_url
               +"'"
               + "\n"
               + "    m_wsdlUrl = '"
               + m_wsdlUrl
               +"'"
               + "\n"
               + "    m_wsdlDocPath = '"
               + m_wsdlDocPath
               +"'"
               + "\n"
               + "    m_wsddDocPath = '"
               + m_wsddDocPath
               +"'"
               + "\n"
               + "    m_protocol = '"
               + m_protocol
               +"'"
               + "\n"
               + "    m_style = '"
               + m_style
               +"'"
               + "\n"
               + "    m_implScriptPath = '"
               + m_implScriptPath
               +"'"
               + "\n"
               + "    m_storeIncoming = '"
               + m_storeIncoming
               +"'"
               + "\n"
               + "    m_storeOutgoing = '"
               + m_storeOutgoing
               +"'"
               + "\n"
               + "    m_deployed = '"
               + m_deployed
               +"'"
               + "\n"
               + "    m_authRequired = '"
               + m_authRequired
               +"'"
               + "\n"
               + "    m_skipRequestValidation = '"
               + m_skipRequestValidation
               +"'"
               + "\n"
               + "    m_skipResponseValidation = '"
               + m_skipResponseValidation
               +"'"
               + "\n"
               + "==>\n";   
    }
    
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies the fields one by one, so the clone shares the same String
        // references, which cannot be changed, and gets its own copies of the ints.
        return super.clone();
    }
    
}
