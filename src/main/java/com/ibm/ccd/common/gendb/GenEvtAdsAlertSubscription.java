package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * <h1>GenEvtAdsAlertSubscription</h1>
 * <p/>
 * <p><blockquote><pre>
 * Data layer object (DTO) class for database table: tevt_ads_alert_subscription.
 * String attributes are cut to their column lengths when set.
 * </pre></blockquote></p>
 * <p/>
 * <p><blockquote><pre>
 * @see java.lang.Cloneable
 * </pre></blockquote></p>
 */
public class GenEvtAdsAlertSubscription implements Cloneable {

    /**
     * <p><blockquote><pre>
     * Constructor: do nothing (all values will be initialized by default values for all attributes).
     * </pre></blockquote></p>
     */
    public GenEvtAdsAlertSubscription() {
    }

    /**
     * <p><blockquote><pre>
     * Constructor: initialize all the attributes of the DTO from the arguments.
     * </pre></blockquote></p>
     */
    public GenEvtAdsAlertSubscription(int arlDescId, String userIdList, int cmpId, String distGrps, String dists) {
        m_arlDescId = arlDescId;
        // Null strings become "" before being cut to 300 characters, so an object built here holds
        // no null strings. All three string fields share the 300 limit, the same as the
        // varchar(300) columns in the table's CREATE statement.
        m_userIdList = StringUtils.checkStringLength(null == userIdList ? "" : userIdList, 300);
        m_cmpId = cmpId;
        m_distGrps = StringUtils.checkStringLength(null == distGrps ? "" : distGrps, 300);
        m_dists = StringUtils.checkStringLength(null == dists ? "" : dists, 300);
    }

    public int getArlDescId() {
        return m_arlDescId;
    }

    public void setArlDescId(int arlDescId) {
        m_arlDescId = arlDescId;
    }

    public String getUserIdList() {
        return m_userIdList;
    }

    public void setUserIdList(String userIdList) {
        // Unlike the constructor, setters do not map null to "" first. A null reaching a setter is
        // handled however checkStringLength handles it.
        m_userIdList = StringUtils.checkStringLength(userIdList, 300);
    }

    public int getCmpId() {
        return m_cmpId;
    }

    public void setCmpId(int cmpId) {
        m_cmpId = cmpId;
    }

    public String getDistGrps() {
        return m_distGrps;
    }

    public void setDistGrps(String distGrps) {
        m_distGrps = StringUtils.checkStringLength(distGrps, 300);
    }

    public String getDists() {
        return m_dists;
    }

    public void setDists(String dists) {
        m_dists = StringUtils.checkStringLength(dists, 300);
    }

    /**
     * <p><blockquote><pre>
     * Return the informational contents of the DTO object.
     * Overrides: toString() method in <CODE>Object</CODE>
     * </pre></blockquote></p>
     *
     * @return a representation of the DTO object.
     */
    public String toString() {
        return "<== object 'GenEvtAdsAlertSubscription'\n" + "    m_arlDescId = '" + m_arlDescId + "'\n" + "    m_userIdList = '" + m_userIdList + "'\n" + "    m_cmpId = '" + m_cmpId + "'\n" + "    m_distGrps = '" + m_distGrps + "'\n" + "    m_dists = '" + m_dists + "'\n" + "==>\n";
    }

    /**
     * <p><blockquote><pre>
     * Clone the DTO object, and return the clone.
     * Overrides: clone() method in <CODE>Object</CODE>
     * </pre></blockquote></p>
     *
     * @return the clone DTO object.
     * @throws CloneNotSupportedException
     */
    public Object clone() throws CloneNotSupportedException {
        // Every field is an int or an immutable string, so the field-by-field copy from
        // super.clone() leaves nothing shared that could be changed through the original.
        return super.clone();
    }

//-- Other Global Static Constants

    public static final GenEvtAdsAlertSubscription[] EMPTY_ARRAY = new GenEvtAdsAlertSubscription[0];

    /**
     * These start equal to the initial *_DEFAULT_VALUE constants that processRecord substitutes
     * for SQL NULL. An unset object and a row of NULLs therefore look alike.
     */
    protected int m_arlDescId = -1;
    protected String m_userIdList = "";
    protected int m_cmpId = -1;
    protected String m_distGrps = "";
    protected String m_dists = "";

}
