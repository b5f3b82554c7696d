/*
 * Value object for one attribute group row: an attrGroupId, a cmpId and a name. The no-argument
 * constructor sets -1, -1 and "". Both the full constructor and the setter pass the name through
 * StringUtils.checkStringLength with a limit of 100.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSynAgrAttrGroup implements Cloneable
{
   public static final GenSynAgrAttrGroup[] EMPTY_ARRAY = new GenSynAgrAttrGroup[0];

   protected int m_attrGroupId;

   protected int m_cmpId;

   protected String m_attrGroupName;

   public GenSynAgrAttrGroup()
   {
      m_attrGroupId = -1;
      m_cmpId = -1;
      m_attrGroupName = "";
   }

   public GenSynAgrAttrGroup(int attrGroupId, int cmpId, String attrGroupName)
   {
      m_attrGroupId = attrGroupId;
      m_cmpId = cmpId;
      // A null name is turned into "" before the length check, but setAttrGroupName passes its
      // argument to the check without this replacement.
      m_attrGroupName = StringUtils.checkStringLength((null == attrGroupName ? ""
            : attrGroupName), 100);
   }

   public int getAttrGroupId()
   {
      return m_attrGroupId;
   }

   public void setAttrGroupId(int attrGroupId)
   {
      m_attrGroupId = attrGroupId;
   }

   public int getCmpId()
   {
      return m_cmpId;
   }

   public void setCmpId(int cmpId)
   {
      m_cmpId = cmpId;
   }

   public String getAttrGroupName()
   {
      return m_attrGroupName;
   }

   public void setAttrGroupName(String attrGroupName)
   {
      m_attrGroupName = StringUtils.checkStringLength(attrGroupName, 100);
   }

   public String toString()
   {
      return "<== object 'GenSynAgrAttrGroup'\n    m_attrGroupId = '" + m_attrGroupId
            + "'\n    m_cmpId = '" + m_cmpId + "'\n    m_attrGroupName = '"
            + m_attrGroupName + "'\n==>\n";
   }

   /**
    * Object.clone copies the fields one by one. The copy shares the name String, which is
    * immutable, so the clone's fields are independent of the original.
    */
   public Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }

}
