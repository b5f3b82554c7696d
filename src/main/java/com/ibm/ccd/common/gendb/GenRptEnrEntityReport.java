package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Object backing up RPT_ENR_ENTITY_REPORT table
 *
 */
public class GenRptEnrEntityReport implements Cloneable {

    /**
     * With the no-argument constructor, ids stay at -1 and strings at "" until they are set.
     */
    protected int m_companyId = -1;
    protected int m_entityReportId = -1;
    protected int m_containerId = -1;
    protected String m_containerType = ""; //NO_NLS
    protected String m_entityType = ""; //NO_NLS
    protected String m_key = ""; //NO_NLS
    protected String m_value = ""; //NO_NLS

    /**
     * This is a shared zero-length array, safe to reuse because nothing can be stored in it.
     */
    public static final GenRptEnrEntityReport[] EMPTY_ARRAY = new GenRptEnrEntityReport[0];

    /**
     * Constructor
     */
    public GenRptEnrEntityReport() {
    }

    /**
     * Constructor with variables
     * @param companyId
     * @param entityReportId
     * @param containerId
     * @param containerType
     * @param entityType
     * @param key
     * @param value
     */
    public GenRptEnrEntityReport(int companyId, int entityReportId, int containerId, String containerType, String entityType, String key, String value) {
        m_companyId = companyId;
        m_entityReportId = entityReportId;
        m_containerId = containerId;
        // The constructor turns null into "" before the length check with limits 80 and 800. The
        // setters do not, so they pass null to checkStringLength unchanged.
        m_containerType = StringUtils.checkStringLength(null == containerType ? "" : containerType, 80);
        m_entityType = StringUtils.checkStringLength(null == entityType ? "" : entityType, 800);
        m_key = StringUtils.checkStringLength(null == key ? "" : key, 80);
        m_value = StringUtils.checkStringLength(null == value ? "" : value, 800);
    }

    /**
     * Returns Company identifier.
     * @return companyId
     */
    public int getCompanyId() {
        return m_companyId;
    }

    /**
     * Set Company identifier.
     * @param companyId
     */
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    /**
     * Returns Entity Report unique identifier.
     * @return entityReportId
     */
    public int getEntityReportId() {
        return m_entityReportId;
    }

    /**
     * Set Entity Report unique identifier.
     * @param entityReportId
     */
    public void setEntityReportId(int entityReportId) {
        m_entityReportId = entityReportId;
    }

    /**
     * Returns Container unique identifier.
     * @return containerId
     */
    public int getContainerId() {
        return m_containerId;
    }

    /**
     * Set Container unique identifier.
     * @param containerId
     */
    public void setContainerId(int containerId) {
        m_containerId = containerId;
    }

    /**
     * Returns Type of container.
     * @return containerType
     */
    public String getContainerType() {
        return m_containerType;
    }

    /**
     * Set Type of container.
     * @param containerType
     */
    public void setContainerType(String containerType) {
        m_containerType = StringUtils.checkStringLength(containerType, 80);
    }

    /**
     * Returns Entity type.
     * @return entityType
     */
    public String getEntityType() {
        return m_entityType;
    }

    /**
     * Set Entity type.
     * @param entityType
     */
    public void setEntityType(String entityType) {
        m_entityType = StringUtils.checkStringLength(entityType, 800);
    }

    /**
     * Returns Entity key that associates to the report.
     * @return key
     */
    public String getKey() {
        return m_key;
    }

    /**
     * Set Entity key that associates to the report.
     * @param key
     */
    public void setKey(String key) {
        m_key = StringUtils.checkStringLength(key, 80);
    }

    /**
     * Return Entity value that associates to the entity key.
     * @return value
     */
    public String getValue() {
        return m_value;
    }

    /**
     * Set Entity value that associates to the entity key.
     * @param value
     */
    public void setValue(String value) {
        m_value = StringUtils.checkStringLength(value, 800);
    }

    /**
     * Generate a readable string listing the object's members
     * @return string representation of the object
     */
    @Override
    public String toString() {
        return "<== object 'GenRptEnrEntityReport'\n" + //NO_NLS
               "    m_companyId = '" + m_companyId + "'\n" + //NO_NLS
               "    m_entityReportId = '" + m_entityReportId + "'\n" + //NO_NLS
               "    m_containerId = '" + m_containerId + "'\n" + //NO_NLS
               "    m_containerType = '" + m_containerType + "'\n" + //NO_NLS
               "    m_entityType = '" + m_entityType + "'\n" + //NO_NLS
               "    m_key = '" + m_key + "'\n" + //NO_NLS
               "    m_value = '" + m_value + "'\n" + //NO_NLS
               "==>\n"; //NO_NLS
    }

    /**
     * Control Clone functionality, copy all members over.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
               // The copy is shallow. All fields are ints or immutable Strings, so the clone
               // shares no mutable state with the source. The class implements Cloneable, so
               // super.clone does not throw here.
               return super.clone();
    }
}
