package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * The <code>GenCntEsaEntrySysAttr</code> class holds the data of a system attribute of a container entry.
 */
public class GenCntEsaEntrySysAttr implements Cloneable {

		  /** Empty array. */
	  public static final GenCntEsaEntrySysAttr[] EMPTY_ARRAY = new GenCntEsaEntrySysAttr[0];

		/** System attribute columns. **/
	  protected int m_companyId = -1;
		/**
		 * As in the entry class, numeric columns start at -1 and the name and value start as empty
		 * strings, so the simple constructor leaves no null fields.
		 */
		protected int m_containerId = -1; 
		protected int m_entryId = -1;
		protected String m_name = ""; 
		protected String m_value = ""; 
		protected int m_versionId = -1; 
		protected int m_nextVersionId = -1; 

	    /** Simple constructor. */
    public GenCntEsaEntrySysAttr () {
    	// nop
    }
    
    /** 
     * Full constructor. 
     * Constructs a GenCntEsaEntrySysAttr with the specified data values. 
     * @param theCompanyId      Company ID.
     * @param theContainerId    Container Id.
     * @param theEntryId        Entry Id.
     * @param theName           Name of the SystemAttr entry.
     * @param theValue          Value for the SystemAttr entry.
     * @param theVersionId      Version Id for the SystemAttr entry.
     * @param theNextVersionId  Next version Id for the SystemAttr entry.
     */  
    public GenCntEsaEntrySysAttr(int theCompanyId,  int theContainerId, int theEntryId,
    		String theName, String theValue, int theVersionId, int theNextVersionId) {
    	// Ids and the version pair are stored unchecked and may hold any value, including the -1
    	// default.
    	m_companyId = theCompanyId;
    	m_containerId = theContainerId;
    	m_entryId = theEntryId;
    	// A null name or value becomes an empty string before the length check. The limits are 100
    	// for the name and 850 for the value. The setters reuse these limits but do not map null
    	// first.
    	m_name = StringUtils.checkStringLength(null == theName ? "" : theName, 100);
    	m_value = StringUtils.checkStringLength(null == theValue ? "" : theValue, 850);
    	m_versionId = theVersionId;
    	m_nextVersionId = theNextVersionId;
    }  
  
    /**
     * @see GenCntEsaEntrySysAttr#m_companyId
     */
    public int getCompanyId() { return m_companyId; }
    /**
     * @see GenCntEsaEntrySysAttr#m_companyId
     */
    public void setCompanyId(int theCompanyId) { m_companyId = theCompanyId; }
    /**
     * @see GenCntEsaEntrySysAttr#m_containerId
     */
    public int getContainerId() { return m_containerId; }
    /**
     * @see GenCntEsaEntrySysAttr#m_containerId
     */
    public void setContainerId(int theContainerId) { m_containerId = theContainerId; }
    /**
     * @see GenCntEsaEntrySysAttr#m_entryId
     */
    public int getEntryId() { return m_entryId; }
    /**
     * @see GenCntEsaEntrySysAttr#m_entryId
     */
    public void setEntryId(int theEntryId) { m_entryId = theEntryId; }
    /**
     * @see GenCntEsaEntrySysAttr#m_name
     */
    public String getName() { return m_name; }
    /**
     * @see GenCntEsaEntrySysAttr#m_name
     */
    public void setName(String theName) { m_name = StringUtils.checkStringLength(theName, 100); }
    /**
     * @see GenCntEsaEntrySysAttr#m_value
     */
    public String getValue() { return m_value; }
    /**
     * @see GenCntEsaEntrySysAttr#m_value
     */
    public void setValue(String theValue) { m_value = StringUtils.checkStringLength(theValue, 850); }
    /**
     * @see GenCntEsaEntrySysAttr#m_versionId
     */
    public int getVersionId() { return m_versionId; }
    /**
     * @see GenCntEsaEntrySysAttr#m_versionId
     */
    public void setVersionId(int theVersionId) { m_versionId = theVersionId; }
    /**
     * @see GenCntEsaEntrySysAttr#m_nextVersionId
     */
    public int getNextVersionId() { return m_nextVersionId; }
    /**
     * @see GenCntEsaEntrySysAttr#m_nextVersionId
     */
    public void setNextVersionId(int theNextVersionId) { m_nextVersionId = theNextVersionId; }

    /**
     * Returns string describing the instance.
     * @return Displayable string describing the instance.
     */
    @Override
    public String toString() {
    	// Values are quoted so that an empty name or value still shows up in the output.
    	return
    		"<== object 'GenCntEsaEntrySysAttr'" + "\n" +
        "    m_companyId = '" + m_companyId + "'" + "\n" +
        "    m_containerId = '" + m_containerId + "'" + "\n" +
    		"    m_entryId = '" + m_entryId + "'" + "\n" +
    		"    m_name = '" + m_name + "'" + "\n" +
    		"    m_value = '" + m_value + "'" + "\n" +
    		"    m_versionId = '" + m_versionId + "'" + "\n" +
    		"    m_nextVersionId = '" + m_nextVersionId + "'" + "\n" +
    		"==>\n";
    }
   
    /**
     * @see Object#clone
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
    	// This is a field-by-field copy through Object.clone, allowed because the class implements
    	// Cloneable. All fields are ints or immutable Strings, so changing the clone never alters
    	// the original.
    	Object obj = super.clone();
        return obj;
    }
}
