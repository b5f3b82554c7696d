package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * The <code>GenCntEntEntry</code> class holds the data of a container entry.
 */
public class GenCntEntEntry implements Cloneable {

		  /** Empty array. */
	  public static final GenCntEntEntry[] EMPTY_ARRAY = new GenCntEntEntry[0];

		/** Entry columns. **/
	  protected int m_companyId = -1;
		/**
		 * Numeric columns start at -1 and text columns at an empty string, so an entry made with
		 * the simple constructor has no null fields.
		 */
		protected int m_id = -1; 
		protected int m_containerId = -1;
		protected String m_primaryKey = ""; 
		protected int m_versionId = -1; 
		protected int m_nextVersionId = -1; 
		protected String m_status = ""; 
		protected String m_collabInfo = "";
	  protected String m_entryType = "";

	    /** Simple constructor. */
    public GenCntEntEntry () {
    	// nop
    }
    
    /** 
     * Full constructor. 
     * Constructs a GenCntEntEntry with the specified data values. 
     * @param theCompanyId      Company ID.
     * @param theId             Entry Id.
     * @param theContainerId    Container Id.
     * @param thePrimaryKey     Primary key for the entry.
     * @param theVersionId      Version Id for the entry.
     * @param theNextVersionId  Next version Id for the entry.
     * @param theStatus         Status of the entry.
     * @param theCollabInfo     Collaboration info associated with the version of the entry.
     * @param theEntryType      Type of entry
     */  
    public GenCntEntEntry(int theCompanyId, int theId, int theContainerId,
    		String thePrimaryKey, int theVersionId, int theNextVersionId, String theStatus,
    		String theCollabInfo, String theEntryType) {
    	// Ids and version numbers are stored as given, with no range check, so -1 or any other
    	// value may be passed in.
    	m_companyId = theCompanyId;
    	m_id = theId;
    	m_containerId = theContainerId;
    	// A null text argument becomes an empty string before the length check. The limits are 300
    	// for the primary key and status, 3000 for collaboration info and 128 for the entry type.
    	// The setters use the same limits but pass their argument to the check without this null
    	// mapping.
    	m_primaryKey = StringUtils.checkStringLength(null == thePrimaryKey ? "" : thePrimaryKey, 300);
    	m_versionId = theVersionId;
    	m_nextVersionId = theNextVersionId;
    	m_status = StringUtils.checkStringLength(null == theStatus ? "" : theStatus, 300);
    	m_collabInfo = StringUtils.checkStringLength(null == theCollabInfo ? "" : theCollabInfo, 3000);
    	m_entryType = StringUtils.checkStringLength(null == theEntryType ? "" : theEntryType, 128);
    }  
  
    /**
     * @see GenCntEntEntry#m_companyId
     */
    public int getCompanyId() { return m_companyId; }
    /**
     * @see GenCntEntEntry#m_companyId
     */
    public void setCompanyId(int theCompanyId) { m_companyId = theCompanyId; }
    /**
     * @see GenCntEntEntry#m_id
     */
    public int getId() { return m_id; }
    /**
     * @see GenCntEntEntry#m_id
     */
    public void setId(int theId) { m_id = theId; }
    /**
     * @see GenCntEntEntry#m_containerId
     */
    public int getContainerId() { return m_containerId; }
    /**
     * @see GenCntEntEntry#m_containerId
     */
    public void setContainerId(int theContainerId) { m_containerId = theContainerId; }
    /**
     * @see GenCntEntEntry#m_primaryKey
     */
    public String getPrimaryKey() { return m_primaryKey; }
    /**
     * @see GenCntEntEntry#m_primaryKey
     */
    public void setPrimaryKey(String thePrimaryKey) { m_primaryKey = StringUtils.checkStringLength(thePrimaryKey, 300); }
    /**
     * @see GenCntEntEntry#m_versionId
     */
    public int getVersionId() { return m_versionId; }
    /**
     * @see GenCntEntEntry#m_versionId
     */
    public void setVersionId(int theVersionId) { m_versionId = theVersionId; }
    /**
     * @see GenCntEntEntry#m_nextVersionId
     */
    public int getNextVersionId() { return m_nextVersionId; }
    /**
     * @see GenCntEntEntry#m_nextVersionId
     */
    public void setNextVersionId(int theNextVersionId) { m_nextVersionId = theNextVersionId; }
    /**
     * @see GenCntEntEntry#m_status
     */
    public String getStatus() { return m_status; }
    /**
     * @see GenCntEntEntry#m_status
     */
    public void setStatus(String theStatus) { m_status = StringUtils.checkStringLength(theStatus, 300); }
    /**
     * @see GenCntEntEntry#m_collabInfo
     */
    public String getCollabInfo() { return m_collabInfo; }
    /**
     * @see GenCntEntEntry#m_collabInfo
     */
    public void setCollabInfo(String theCollabInfo) { m_collabInfo = StringUtils.checkStringLength(theCollabInfo, 3000); }
    /**
     * @see GenCntEntEntry#m_entryType
     */
    public String getEntryType() { return m_entryType; }
    /**
     * @see GenCntEntEntry#m_entryType
     */
    public void setEntryType(String theEntryType) { m_entryType = StringUtils.checkStringLength(theEntryType, 128); }

    /**
     * Returns string describing the instance.
     * @return Displayable string describing the instance.
     */
    @Override
    public String toString() {
    	// Each value is wrapped in single quotes so that an empty string or trailing spaces stay
    	// visible in the output.
    	return
    		"<== object 'GenCntEntEntry'" + "\n" +
        "    m_companyId = '" + m_companyId + "'" + "\n" +
    		"    m_id = '" + m_id + "'" + "\n" +
    		"    m_containerId = '" + m_containerId + "'" + "\n" +
    		"    m_primaryKey = '" + m_primaryKey + "'" + "\n" +
    		"    m_versionId = '" + m_versionId + "'" + "\n" +
    		"    m_nextVersionId = '" + m_nextVersionId + "'" + "\n" +
    		"    m_status = '" + m_status + "'" + "\n" +
    		"    m_collabInfo = '" + m_collabInfo + "'" + "\n" +
    		"    m_entryType = '" + m_entryType + "'" + "\n" +
    		"==>\n";
    }
   
    /**
     * @see Object#clone
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
    	// Object.clone copies field by field and does not throw CloneNotSupportedException here
    	// because the class implements Cloneable. Every field is an int or an immutable String, so
    	// the clone can be changed through its setters without affecting the original.
    	Object obj = super.clone();
        return obj;
    }
}
