/*
 * Holds one workflow definition record as plain fields with getters and setters. The full
 * constructor turns null strings into empty ones and then passes name, description and container
 * type through StringUtils.checkStringLength with limits of 200, 3000 and 200. The setters apply
 * the same limits. The no-argument constructor sets the ids to -1, the strings to empty and the
 * GUI flag to character 0. toString dumps every field, and clone makes a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWflWfdWorkflowDef implements Cloneable
  {
    /**
     * A shared zero-length array that can serve as a typed target for toArray.
     */
    public static final GenWflWfdWorkflowDef[] EMPTY_ARRAY = new GenWflWfdWorkflowDef[0];

    protected int m_cmpId;
    protected int m_id;
    

    protected String m_name;
    protected String m_desc;
    protected String m_containerType;
    protected char m_guiAvailable;
    protected int m_objectGroupId          = -1;
    protected int m_objectVersionId        = -1;

    public int getCmpId()
      {
        return m_cmpId;
      }
    public void setCmpId(int cmpId)
      {
        m_cmpId = cmpId;
      }
    public int getId()
      {
        return m_id;
      }
    public void setId(int id)
      {
        m_id = id;
      }
    public String getName()
      {
        return m_name;
      }
    public void setName(String name)
      {
        // Unlike the full constructor, this passes null straight to checkStringLength instead of
        // turning it into an empty string first.
        m_name = StringUtils.checkStringLength(name, 200);
      }
    public String getDesc()
      {
        return m_desc;
      }
    public void setDesc(String desc)
      {
        m_desc = StringUtils.checkStringLength(desc, 3000);
      }
    public String getContainerType()
      {
        return m_containerType;
      }
    public void setContainerType(String containerType)
      {
        m_containerType = StringUtils.checkStringLength(containerType, 200);
      }
    public char getGuiAvailable()
      {
        return m_guiAvailable;
      }
    public void setGuiAvailable(char guiAvailable)
      {
        m_guiAvailable = guiAvailable;
      }
    public int getObjectGroupId()
      {
        return m_objectGroupId;
      }
    public void setObjectGroupId(int objectGroupId)
      {
        m_objectGroupId = objectGroupId;
      }
    public int getObjectVersionId()
      {
        return m_objectVersionId;
      }
    public void setObjectVersionId(int objectVersionId)
      {
        m_objectVersionId = objectVersionId;
      }

    public GenWflWfdWorkflowDef()
      {
        m_cmpId = -1;
        m_id = -1;
        m_name = "";
        m_desc = "";
        m_containerType = "";
        // Assigns the character with code 0, not the digit '0'; the int literal narrows to char
        // because it is a constant in range.
        m_guiAvailable = 0;
        m_objectGroupId = -1;
        m_objectVersionId = -1;
      }
    public GenWflWfdWorkflowDef(int cmp_id, int id, String name, String desc, 
        String container_type, char gui_available, int object_group_id, int object_version_id)
      {
        m_cmpId = cmp_id;
        m_id = id;
        // Null is replaced with the empty string before the length check, so each of these three
        // fields starts non-null whenever checkStringLength returns its argument.
        m_name = StringUtils.checkStringLength(null == name ? "": name, 200);
        m_desc = StringUtils.checkStringLength(null == desc ? "": desc, 3000);
        m_containerType = StringUtils.checkStringLength(null == container_type ? "": container_type, 200);
        m_guiAvailable = gui_available;
        m_objectGroupId = object_group_id;
        m_objectVersionId = object_version_id;
      }
    public String toString()
      {
        StringBuilder sb = new StringBuilder();
        // Each field goes on its own line with its value in quotes, between the <== and ==>
        // markers.
        sb.append("<== object 'GenWflWfdWorkflowDef'\n    m_cmpId = '")
          .append(m_cmpId).append("'\n    m_id = '")
          .append(m_id).append("'\n    m_name = '")
          .append(m_name).append("'\n    m_desc = '")
          .append(m_desc).append("'\n    m_containerType = '")
          .append(m_containerType).append("'\n    m_guiAvailable = '")
          .append(m_guiAvailable).append("'\n    m_objectGroupId = '")
          .append(m_objectGroupId).append("'\n    m_objectVersionId = '")
          .append(m_objectVersionId).append("'\n==>\n");
        return sb.toString();
      }
    public Object clone()
    throws CloneNotSupportedException
      {
        // Object.clone copies each field. Every field is a primitive or a String, and Strings
        // cannot be changed, so the copy and the original share nothing that can be modified.
        // Because the class implements Cloneable, super.clone does not throw here.
        return super.clone();
      }
  }
