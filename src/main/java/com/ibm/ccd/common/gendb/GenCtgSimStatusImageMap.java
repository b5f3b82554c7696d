/*
 * Plain data holder for one record of five fields: company id, object container id, object type,
 * status and image URL, each with a getter and setter. The full constructor replaces null strings
 * with "" and passes object type, status and image URL through StringUtils.checkStringLength with
 * limits 50, 300 and 500. The setters use the same limits without the null replacement. toString
 * lists every field on its own line between start and end markers.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class  GenCtgSimStatusImageMap
        implements Cloneable {

    public static final GenCtgSimStatusImageMap[] EMPTY_ARRAY = new GenCtgSimStatusImageMap[0];

    public GenCtgSimStatusImageMap() {
    }

    /**
     * Ids are stored as given; only the three strings are null-replaced and length-checked.
     */
    public GenCtgSimStatusImageMap(int companyId, int objectContainerId, String objectType, String status, String imageUrl) {
        m_companyId = companyId;
        m_objectContainerId = objectContainerId;
        m_objectType = StringUtils.checkStringLength((null==objectType)?"":objectType,50);
        m_status = StringUtils.checkStringLength((null==status)?"":status,300);
        m_imageUrl = StringUtils.checkStringLength((null==imageUrl)?"":imageUrl,500);
    }

    public int getCompanyId() {
        return m_companyId;
    }
    public void setCompanyId(int companyId) {  m_companyId = companyId; }

    public int getObjectContainerId() {
        return m_objectContainerId;
    }
    public void setObjectContainerId(int objectContainerId) {  m_objectContainerId = objectContainerId; }

    public String getObjectType() {
        return m_objectType;
    }
    public void setObjectType(String objectType) {  m_objectType = StringUtils.checkStringLength(objectType,50); }

    public String getStatus() {
        return m_status;
    }
    public void setStatus(String status) {  m_status = StringUtils.checkStringLength(status,300); }

    public String getImageUrl() {
        return m_imageUrl;
    }
    public void setImageUrl(String imageUrl) {  m_imageUrl = StringUtils.checkStringLength(imageUrl,500); }

    @Override
    public String toString() {
        return "<== object 'GenCtgSimStatusImageMap'\n" +
                "    m_companyId = '" + m_companyId + "'\n" +
                "    m_objectContainerId = '" + m_objectContainerId + "'\n" +
                "    m_objectType = '" + m_objectType + "'\n" +
                "    m_status = '" + m_status + "'\n" +
                "    m_imageUrl = '" + m_imageUrl + "'\n" +
                "==>\n";
    }

    /**
     * super.clone copies fields one by one; all fields are ints or immutable Strings, so the clone
     * and the original change independently.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Defaults for the no-argument constructor: -1 for both ids and "" for the three strings.
     */
    protected int  m_companyId = -1;
    protected int  m_objectContainerId = -1;
    protected String  m_objectType = "";
    protected String m_status ="";
    protected String m_imageUrl = "";

}
