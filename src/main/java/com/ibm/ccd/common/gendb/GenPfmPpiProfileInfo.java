package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * <pre>
 * Class: GenPfmPpiProfileInfo This is a generated base class holding
 * profile information.
 * </pre>
 */
public class GenPfmPpiProfileInfo implements Cloneable {
    /**
     * An empty array of the same type as the bean
     */
    public static final GenPfmPpiProfileInfo[] EMPTY_ARRAY = 
        new  GenPfmPpiProfileInfo[0];

    
    /**
	 * <pre>
	 *            The company id.
	 *         
	 * </pre>
	 */
    protected int m_companyId = -1;

	 /**
	 * <pre>
	 *            The user id.
	 *         
	 * </pre>
	 */
    protected int m_userId = -1;

	 /**
	 * <pre>
	 *            The profile id.
	 *         
	 * </pre>
	 */
    protected int m_profileId = -1;

	 /**
	 * <pre>
	 *            The profile name.
	 *         
	 * </pre>
	 */
    protected String m_profileName = "";
	 /**
	 * <pre>
	 *            profile start time in milliseconds.
	 *         
	 * </pre>
	 */
    protected long m_startTime = -1;

	 /**
	 * <pre>
	 *            profile load date.
	 *         
	 * </pre>
	 */
    protected Date m_date;


	/**
	 * No arguments constructor.
	 */
    public GenPfmPpiProfileInfo()  {
    }
    
    /**
     * Six arguments constructor.
     * @param  companyId   The company id.
     * @param  userId   The user id.
     * @param  profileId   The profile id.
     * @param  profileName   The profile name.
     * @param  startTime   profile start time in milliseconds.
     * @param  date   profile load date.
     */
    public GenPfmPpiProfileInfo(
        int companyId, 
        int userId, 
        int profileId, 
        String profileName, 
        long startTime, 
        Date date) {
        // A null profileName is turned into "" before checkStringLength is applied with a limit of
        // 128.
        m_companyId = companyId;
        m_userId = userId;
        m_profileId = profileId;
        m_profileName = StringUtils.checkStringLength(null == profileName ? "" : profileName, 128);
        m_startTime = startTime;
        // The Date is stored by reference, so later changes the caller makes to it are visible
        // here.
        m_date = date;
    }
    
    /**
	 * <pre>
		  * Getter for companyId field.
	 * <pre>
	   *    Description: The company id.
    * </pre>
	 * @return The company id.
	 */
    public int getCompanyId()  {
        return m_companyId;
    }
    
    /**
	 * <pre>
		  * Setter for companyId field.
	 * <pre>
	   *    Description: The company id.
    * </pre>
	 * @param companyId the company id.
	 */
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }
    
    /**
	 * <pre>
		  * Getter for userId field.
	 * <pre>
	   *    Description: The user id.
    * </pre>
	 * @return The user id.
	 */
    public int getUserId()  {
        return m_userId;
    }
    
    /**
	 * <pre>
		  * Setter for userId field.
	 * <pre>
	   *    Description: The user id.
    * </pre>
	 * @param userId the user id.
	 */
    public void setUserId(int userId) {
        m_userId = userId;
    }
    
    /**
	 * <pre>
		  * Getter for profileId field.
	 * <pre>
	   *    Description: The profile id.
    * </pre>
	 * @return The profile id.
	 */
    public int getProfileId()  {
        return m_profileId;
    }
    
    /**
	 * <pre>
		  * Setter for profileId field.
	 * <pre>
	   *    Description: The profile id.
    * </pre>
	 * @param profileId the profile id.
	 */
    public void setProfileId(int profileId) {
        m_profileId = profileId;
    }
    
    /**
	 * <pre>
		  * Getter for profileName field.
	 * <pre>
	   *    Description: The profile name.
    * </pre>
	 * @return The profile name.
	 */
    public String getProfileName()  {
        return m_profileName;
    }
    
    /**
	 * <pre>
		  * Setter for profileName field.
	 * <pre>
	   *    Description: The profile name.
    * </pre>
	 * @param profileName the profile name.
	 */
    public void setProfileName(String profileName) {
        // Unlike the constructor, this setter passes null to checkStringLength unchanged.
        m_profileName = StringUtils.checkStringLength(profileName, 128);
    }
    
    /**
	 * <pre>
		  * Getter for startTime field.
	 * <pre>
	   *    Description: profile start time in milliseconds.
    * </pre>
	 * @return profile start time in milliseconds.
	 */
    public long getStartTime()  {
        return m_startTime;
    }
    
    /**
	 * <pre>
		  * Setter for startTime field.
	 * <pre>
	   *    Description: profile start time in milliseconds.
    * </pre>
	 * @param startTime profile start time in milliseconds.
	 */
    public void setStartTime(long startTime) {
        m_startTime = startTime;
    }
    
    /**
	 * <pre>
		  * Getter for date field.
	 * <pre>
	   *    Description: profile load date.
    * </pre>
	 * @return profile load date.
	 */
    public Date getDate()  {
        return m_date;
    }
    
    /**
	 * <pre>
		  * Setter for date field.
	 * <pre>
	   *    Description: profile load date.
    * </pre>
	 * @param date profile load date.
	 */
    public void setDate(Date date) {
        // The reference is stored as given; null is allowed and is also the state left by the
        // no-argument constructor.
        m_date = date;
    }
    
    

	/**
	 * An unset date prints as null.
	 */
	public String toString() {
		return "<== object 'GenPfmPpiProfileInfo'\n" +
			"    m_companyId = '" + m_companyId + "'\n" +
			"    m_userId = '" + m_userId + "'\n" +
			"    m_profileId = '" + m_profileId + "'\n" +
			"    m_profileName = '" + m_profileName + "'\n" +
			"    m_startTime = '" + m_startTime + "'\n" +
			"    m_date = '" + m_date + "'\n" +
			"==>\n";
	}
	
    /**
     * super.clone() copies fields shallowly, so a clone and its original share the same Date
     * object.
     */
    public Object clone() throws CloneNotSupportedException{
        return super.clone();
    }
    }
