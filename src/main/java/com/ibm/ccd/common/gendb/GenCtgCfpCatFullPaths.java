/*
 * Holds one category full-path record: company, category tree and category ids, a path type and
 * path text, and a version id paired with a next version id. A record is built either by the
 * seven-argument constructor or by the no-argument constructor followed by setters. Both paths
 * send the two string fields through StringUtils.checkStringLength, with limits of 100 for the
 * type and 850 for the path. toString lists every field and clone gives a field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenCtgCfpCatFullPaths implements Cloneable {

   /**
    * Shared zero-length array; having no elements, it cannot be altered, so callers can return it
    * instead of allocating a new empty array.
    */
   public static final GenCtgCfpCatFullPaths[] EMPTY_ARRAY =
      new GenCtgCfpCatFullPaths[0];

   public GenCtgCfpCatFullPaths() {
   }

   public GenCtgCfpCatFullPaths(
         int companyId,
         int catTreeId,
         int categoryId,
         String fullPathType,
         String fullPath,
         int versionId,
         int nextVersionId) {
      m_companyId = companyId;
      m_catTreeId = catTreeId;
      m_categoryId = categoryId;
      // Null becomes the empty string before the length check, so the field matches its "" default
      // rather than holding null.
      m_fullPathType = StringUtils.checkStringLength(null==fullPathType ? "" : fullPathType,100);
      m_fullPath = StringUtils.checkStringLength(null==fullPath ? "" : fullPath,850);
      m_versionId = versionId;
      m_nextVersionId = nextVersionId;
   }

   public int getCompanyId() { return m_companyId; }
   public void setCompanyId(int companyId) { m_companyId = companyId; }

   public int getCatTreeId() { return m_catTreeId; }
   public void setCatTreeId(int catTreeId) { m_catTreeId = catTreeId; }

   public int getCategoryId() { return m_categoryId; }
   public void setCategoryId(int categoryId) { m_categoryId = categoryId; }

   public String getFullPathType() { return m_fullPathType; }
   /**
    * Uses the same limit of 100 as the constructor, but the argument goes to the check without the
    * null-to-empty substitution.
    */
   public void setFullPathType(String fullPathType) { m_fullPathType = StringUtils.checkStringLength(fullPathType,100); }

   public String getFullPath() { return m_fullPath; }
   /**
    * Same 850 limit as the constructor, again with no null substitution.
    */
   public void setFullPath(String fullPath) { m_fullPath = StringUtils.checkStringLength(fullPath,850); }

   public int getVersionId() { return m_versionId; }
   public void setVersionId(int versionId) { m_versionId = versionId; }

   public int getNextVersionId() { return m_nextVersionId; }
   public void setNextVersionId(int nextVersionId) { m_nextVersionId = nextVersionId; }

   @Override
   public String toString() {
      return "<== object 'GenCtgCfpCatFullPaths'\n" +
             "    m_companyId = '" + m_companyId + "'\n" +
             "    m_catTreeId = '" + m_catTreeId + "'\n" +
             "    m_categoryId = '" + m_categoryId + "'\n" +
             "    m_fullPathType = '" + m_fullPathType + "'\n" +
             "    m_fullPath = '" + m_fullPath + "'\n" +
             "    m_versionId = '" + m_versionId + "'\n" +
             "    m_nextVersionId = '" + m_nextVersionId + "'\n" +
             "==>\n";
   }

   /**
    * Object.clone copies each field as it stands; the strings are immutable, so the copy shares
    * nothing that can change.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }

   /**
    * These defaults stay in place when the no-argument constructor is used, so -1 marks an id that
    * was never set.
    */
   protected int m_companyId = -1;
   protected int m_catTreeId = -1;
   protected int m_categoryId = -1;
   protected String m_fullPathType = "";
   protected String m_fullPath = "";
   protected int m_versionId = -1;
   protected int m_nextVersionId = -1;

}
