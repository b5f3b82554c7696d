/*
 * Holds one version string that is cut down through StringUtils.checkStringLength to at most 20
 * characters, with a text dump and a shallow clone from Object.clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenSynchDbvSchema
   implements Cloneable
{
   public static final GenSynchDbvSchema[] EMPTY_ARRAY = { };

   protected String m_version = "";

   public GenSynchDbvSchema() {
   }
   public GenSynchDbvSchema(String version) {
      // The constructor turns a null version into "" before the length check, but setVersion
      // passes its value on unchanged.
      m_version = StringUtils.checkStringLength((null == version) ? "" : version, 20) ;
   }

   public String getVersion() { return m_version; }
   public void setVersion(String version) { m_version = StringUtils.checkStringLength(version, 20) ; }

   public String toString() {
      return new StringBuilder("<== object 'GenSynchDbvSchema'\n"
         + "    m_version = '" + m_version + "'\n"
         + "==>\n").toString() ;
   }

   public Object clone() throws CloneNotSupportedException {
      return super.clone();
   }
}
