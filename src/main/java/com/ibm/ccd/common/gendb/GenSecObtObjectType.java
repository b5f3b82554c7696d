package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Generated class which holds values stored in a row of
 * the object type table.
 *
 */
public class GenSecObtObjectType implements Cloneable {
    
    /**
     * Shared zero-length array of this type; being empty, it can be handed to any caller.
     */
    public final static GenSecObtObjectType [] EMPTY_ARRAY =
        new GenSecObtObjectType[0];
    
    
    /**
     * Default constructor leaves the fields at their initial values.
     */
    public GenSecObtObjectType() {    
    }
    
    
    /**
     * Constructor initializes values to the passed parameters.
     * @param id
     * @param name
     * @param desc
     * @param defaultObg
     */
    public GenSecObtObjectType(int id,
                               String name,
                               String desc,
                               String defaultObg) {
        m_id = id;
        // Null becomes an empty string before each length check; the limits are 60 for name, 200
        // for desc and 1 for defaultObg.
        m_name = StringUtils.checkStringLength
            ((null == name ? "" : name), 60);
        m_desc = StringUtils.checkStringLength
            ((null == desc ? "" : desc), 200);
        m_defaultObg = StringUtils.checkStringLength
            ((null == defaultObg ? "" : defaultObg), 1);
    }
    
    /**
     * Retrieves the object type ID.
     * @return the object type ID
     */
    public int getId() {
        return m_id;
    }

    /**
     * Sets the object type ID.
     * @param id the object type ID
     */
    public void setId(int id) {
        m_id = id;
    }

    /**
     * Retrieves the name of the object type.
     * @return the name of object type
     */
    public String getName() {
        return m_name;
    }

    /**
     * Sets the name of the object type.
     * @param name the name of object type
     */
    public void setName(String name) {
        // The setters pass null through to the length check unchanged, unlike the constructor,
        // which substitutes an empty string.
        m_name = StringUtils.checkStringLength(name, 60);
    }

    /**
     * Retrieves the object type description.
     * @return the object type description
     */
    public String getDesc() {
        return m_desc;
    }

    /**
     * Sets the object type description.
     * @param desc the object type description
     */
    public void setDesc(String desc) {
        m_desc = StringUtils.checkStringLength(desc, 200);
    }

    /**
     * Retrieves the default object group value.
     * @return default object group value
     */
    public String getDefaultObg() {
        return m_defaultObg;
    }

    /**
     * Sets the default object group value.
     * @param defaultObg default object group value
     */
    public void setDefaultObg(String defaultObg) {
        // Same one-character limit as the constructor applies.
        m_defaultObg = StringUtils.checkStringLength(defaultObg, 1);
    }

    /**
     * @return a string which contains GenSecObtObjectType
     *   member fields names and values.
     */
    public String toString() {
        return ( "<== object 'GenSecObtObjectType'\n" +
              "    m_id = '" + m_id + "'\n" +
              "    m_name = '" + m_name + "'\n" +
              "    m_desc = '" + m_desc + "'\n" +
              "    m_defaultObg = '" + m_defaultObg + "'\n" +
              "==>\n" );
    }
    
    /**
     * Clones the object.
     */
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy is enough because the fields are an int and immutable Strings.
        return super.clone();
    }

  /** the object type ID */
  protected int m_id = -1;
  /** the name of object type */
  protected String m_name = "";
  /** the object type description */
  protected String m_desc = "";
  /** default object group value */
  protected String m_defaultObg = "";
}
