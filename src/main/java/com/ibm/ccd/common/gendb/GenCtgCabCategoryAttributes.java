/*
 * Holds one category attribute row as plain fields. The fields start at -1, an empty string or
 * Double.MIN_VALUE until set. The full constructor replaces null strings with "" before passing
 * both strings through StringUtils.checkStringLength with a limit of 4000. The setters apply the
 * same limit but pass null on unchanged. toString dumps every field, and clone returns a
 * field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCabCategoryAttributes implements Cloneable
{
   /**
    * A shared zero-length array for callers that need a typed empty result.
    */
   public static final GenCtgCabCategoryAttributes[] EMPTY_ARRAY = new GenCtgCabCategoryAttributes[0];

   // -------------------------------------------------------------------------
   // Fields
   // -------------------------------------------------------------------------

   protected int m_companyId = -1;
   protected int m_catTreeId = -1;
   protected int m_categoryId = -1;
   protected int m_nodeId = -1;
   /**
    * Double.MIN_VALUE is the smallest positive double (about 4.9e-324), not a negative number, so
    * this unset marker is a positive value.
    */
   protected double m_valueNumeric = Double.MIN_VALUE;
   protected String m_valueString = "";
   protected int m_versionId = -1;
   protected int m_nextVersionId = -1;
   protected int m_occurrenceId = -1;

   /**
    * Holds a second string value, kept to the same 4000 limit as m_valueString in both the
    * constructor and its setter.
    */
   protected String m_valueStringIgnorecase = "";

   // -------------------------------------------------------------------------
   // Constructors
   // -------------------------------------------------------------------------
   public GenCtgCabCategoryAttributes() {}
   public GenCtgCabCategoryAttributes(final int companyId, final int catTreeId, final int categoryId, final int nodeId, final double valueNumeric,
                          final String valueString, final int versionId, final int nextVersionId, final int occurrenceId, final String valueStringIgnorecase)
   {
      m_companyId = companyId;
      m_catTreeId = catTreeId;
      m_categoryId = categoryId;
      m_nodeId = nodeId;
      m_valueNumeric = valueNumeric;
      // Null is turned into "" before the length check here. setValueString does not do this and
      // hands null straight to checkStringLength.
      m_valueString = StringUtils.checkStringLength(null == valueString ? "" : valueString, 4000);
      m_versionId = versionId;
      m_nextVersionId = nextVersionId;
      m_occurrenceId = occurrenceId;
      m_valueStringIgnorecase = StringUtils.checkStringLength(null == valueStringIgnorecase ? "" : valueStringIgnorecase, 4000);
   }

   // -------------------------------------------------------------------------
   // Public methods
   // -------------------------------------------------------------------------
   public int getCompanyId()
   {
      return m_companyId;
   }

   public void setCompanyId(final int companyId)
   {
      m_companyId = companyId;
   }

   public int getCatTreeId()
   {
      return m_catTreeId;
   }

   public void setCatTreeId(final int catTreeId)
   {
      m_catTreeId = catTreeId;
   }

   public int getCategoryId()
   {
      return m_categoryId;
   }

   public void setCategoryId(final int categoryId)
   {
      m_categoryId = categoryId;
   }

   public int getNodeId()
   {
      return m_nodeId;
   }

   public void setNodeId(final int nodeId)
   {
      m_nodeId = nodeId;
   }

   public double getValueNumeric()
   {
      return m_valueNumeric;
   }

   public void setValueNumeric(final double valueNumeric)
   {
      m_valueNumeric = valueNumeric;
   }

   public String getValueString()
   {
      return m_valueString;
   }

   /**
    * Unlike the constructor, this passes the argument to checkStringLength without replacing null.
    */
   public void setValueString(final String valueString)
   {
      m_valueString = StringUtils.checkStringLength(valueString, 4000);
   }

   public int getVersionId()
   {
      return m_versionId;
   }

   public void setVersionId(final int versionId)
   {
      m_versionId = versionId;
   }

   public int getNextVersionId()
   {
      return m_nextVersionId;
   }

   public void setNextVersionId(final int nextVersionId)
   {
      m_nextVersionId = nextVersionId;
   }

   public int getOccurrenceId()
   {
      return m_occurrenceId;
   }

   public void setOccurrenceId(final int occurrenceId)
   {
      m_occurrenceId = occurrenceId;
   }

   public String getValueStringIgnorecase()
   {
      return m_valueStringIgnorecase;
   }

   public void setValueStringIgnorecase(final String valueStringIgnorecase)
   {
      m_valueStringIgnorecase = StringUtils.checkStringLength(valueStringIgnorecase, 4000);
   }
   /**
    * Writes one "name = 'value'" line per field between the "<==" and "==>" markers.
    */
   public String toString()
   {
      StringBuffer sb = new StringBuffer();
      sb.append("<== object 'GenCtgCabCategoryAttributes'\n");
      sb.append("    m_companyId = '");
      sb.append(m_companyId);
      sb.append("'\n");
      sb.append("    m_catTreeId = '");
      sb.append(m_catTreeId);
      sb.append("'\n");
      sb.append("    m_categoryId = '");
      sb.append(m_categoryId);
      sb.append("'\n");
      sb.append("    m_nodeId = '");
      sb.append(m_nodeId);
      sb.append("'\n");
      sb.append("    m_valueNumeric = '");
      sb.append(m_valueNumeric);
      sb.append("'\n");
      sb.append("    m_valueString = '");
      sb.append(m_valueString);
      sb.append("'\n");
      sb.append("    m_versionId = '");
      sb.append(m_versionId);
      sb.append("'\n");
      sb.append("    m_nextVersionId = '");
      sb.append(m_nextVersionId);
      sb.append("'\n");
      sb.append("    m_occurrenceId = '");
      sb.append(m_occurrenceId);
      sb.append("'\n");

      sb.append("    m_valueStringIgnorecase = '");
      sb.append(m_valueStringIgnorecase);
      sb.append("'\n==>\n");
      return sb.toString();
   }

   /**
    * Object.clone copies each field into a new instance. Because the class implements Cloneable,
    * the declared exception is not raised here.
    */
   public Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }
}
