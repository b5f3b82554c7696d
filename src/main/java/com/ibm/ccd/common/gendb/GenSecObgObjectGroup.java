package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Generated class which holds values stored in a row of
 * TSEC_OBG_OBJECT_GROUP.
 *
 */
public class GenSecObgObjectGroup implements Cloneable {
    
    /**
     * Shared zero-length array. The table class passes it to toArray, so result arrays get this
     * runtime type, and an empty result returns this very instance.
     */
    public final static GenSecObgObjectGroup [] EMPTY_ARRAY =
        new GenSecObgObjectGroup[0];
    
    
    /**
     * Default constructor initializes values to the
     * default values defined in the database.
     */
    public GenSecObgObjectGroup() {    
    }
    
    
    /**
     * Constructor initializes values to the passed parameters.
     * @param companyId
     * @param id
     * @param name
     * @param description
     */
    public GenSecObgObjectGroup(int companyId,
                                int id,
                                String name,
                                String description) {
        m_companyId = companyId;
        m_id = id;
        // Null becomes an empty string before the length check. The limits of 100 and 200 match
        // the varchar lengths declared for obg_name and obg_description in the table metadata.
        m_name = StringUtils.checkStringLength
            ((null == name ? "" : name), 100);
        m_description = StringUtils.checkStringLength
            ((null == description ? "" : description), 200);
    }
    
    /**
     * Retrieves the value for the column 'obg_company_id' in table 'tsec_obg_object_group'.
     * @return company ID key field for the group
     */
    public int getCompanyId() {
        return m_companyId;
    }

    /**
     * Sets the value for the column 'obg_company_id' in table 'tsec_obg_object_group'.
     * @param companyId company ID key field for the group
     */
    public void setCompanyId(int companyId) {
        m_companyId = companyId;
    }

    /**
     * Retrieves the value for the column 'obg_id' in table 'tsec_obg_object_group'.
     * @return ID key field for the group
     */
    public int getId() {
        return m_id;
    }

    /**
     * Sets the value for the column 'obg_id' in table 'tsec_obg_object_group'.
     * @param id ID key field for the group
     */
    public void setId(int id) {
        m_id = id;
    }

    /**
     * Retrieves the value for the column 'obg_name' in table 'tsec_obg_object_group'.
     * @return group name
     */
    public String getName() {
        return m_name;
    }

    /**
     * Sets the value for the column 'obg_name' in table 'tsec_obg_object_group'.
     * @param name group name
     */
    public void setName(String name) {
        // Unlike the constructor, this setter passes null to the length check without replacing it
        // with an empty string.
        m_name = StringUtils.checkStringLength(name, 100);
    }

    /**
     * Retrieves the value for the column 'obg_description' in table 'tsec_obg_object_group'.
     * @return group description
     */
    public String getDescription() {
        return m_description;
    }

    /**
     * Sets the value for the column 'obg_description' in table 'tsec_obg_object_group'.
     * @param description group description
     */
    public void setDescription(String description) {
        m_description = StringUtils.checkStringLength(description, 200);
    }

    /**
     * @return a string which contains GenSecObgObjectGroup
     *   member fields names and values.
     */
    public String toString() {
        return ( "<== object 'GenSecObgObjectGroup'\n" +
              "    m_companyId = '" + m_companyId + "'\n" +
              "    m_id = '" + m_id + "'\n" +
              "    m_name = '" + m_name + "'\n" +
              "    m_description = '" + m_description + "'\n" +
              "==>\n" );
    }
    
    /**
     * Clones the object.
     */
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy is enough because the fields are ints and immutable Strings, so the clone
        // shares no mutable state.
        return super.clone();
    }

  /** company ID key field for the group, ('obg_company_id' in 'tsec_obg_object_group') */
  protected int m_companyId = -1;
  /** ID key field for the group, ('obg_id' in 'tsec_obg_object_group') */
  protected int m_id = -1;
  /** group name, ('obg_name' in 'tsec_obg_object_group') */
  protected String m_name = "";
  /** group description, ('obg_description' in 'tsec_obg_object_group') */
  protected String m_description = "";
}
