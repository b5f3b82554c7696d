/*
 * Holds one row of tctg_agn_attr_group_node as seven mutable fields with plain getters and
 * setters. The no-arg constructor sets every int to -1 and included to the zero char. The other
 * constructor takes the columns in field order. toString prints every field, and clone makes a
 * field-by-field copy.
 */
package com.ibm.ccd.common.gendb;

/**
 * A data object for storing values for a row of the tctg_agn_attr_group_node table.
 */

public class GenCtgAgnAttrGroupNode implements Cloneable {

   /**
    * Default EMPTY_ARRAY which can be returned instead of null
    */
   static public final GenCtgAgnAttrGroupNode[] EMPTY_ARRAY = new GenCtgAgnAttrGroupNode[0] ;
   protected int m_attrGroupId ;
   protected int m_companyId ;
   protected int m_specId ;
   protected int m_nodeId ;
   /**
    * This is a single char rather than a boolean, so callers compare it against character codes.
    */
   protected char m_included ;
   protected int m_versionId ;
   protected int m_nextVersionId ;

   public GenCtgAgnAttrGroupNode() { 
	   
	   m_attrGroupId = -1;
	   m_companyId = -1;
	   m_specId = -1;
	   m_nodeId = -1;
	   // The zero char keeps an unset value apart from any printable flag character.
	   m_included = (char)0x0000;
	   m_versionId = -1;
	   m_nextVersionId = -1;

	   }


   /**
    * Constructor for GenCtgAgnAttrGroupNode
    */
   public GenCtgAgnAttrGroupNode (int attrGroupId, 
                                int companyId, 
                                int specId, 
                                int nodeId, 
                                char included, 
                                int versionId, 
                                int nextVersionId) 
   {
      this.m_attrGroupId = attrGroupId ;
      this.m_companyId = companyId ;
      this.m_specId = specId ;
      this.m_nodeId = nodeId ;
      this.m_included = included ;
      this.m_versionId = versionId ;
      this.m_nextVersionId = nextVersionId ;
   }


   public int getAttrGroupId() {
      return m_attrGroupId ;
   }
   public void setAttrGroupId(int attrGroupId) {
      m_attrGroupId = attrGroupId ;
   }

   public int getCompanyId() {
      return m_companyId ;
   }
   public void setCompanyId(int companyId) {
      m_companyId = companyId ;
   }

   public int getSpecId() {
      return m_specId ;
   }
   public void setSpecId(int specId) {
      m_specId = specId ;
   }

   public int getNodeId() {
      return m_nodeId ;
   }
   public void setNodeId(int nodeId) {
      m_nodeId = nodeId ;
   }

   public char getIncluded() {
      return m_included ;
   }
   public void setIncluded(char included) {
      m_included = included ;
   }

   public int getVersionId() {
      return m_versionId ;
   }
   public void setVersionId(int versionId) {
      m_versionId = versionId ;
   }

   public int getNextVersionId() {
      return m_nextVersionId ;
   }
   public void setNextVersionId(int nextVersionId) {
      m_nextVersionId = nextVersionId ;
   }

   public String toString() {
      // Prints one field per line, with each value in single quotes, between the <== and ==>
      // markers.
      return "<== object \'GenCtgAgnAttrGroupNode\'\n"
        + "    m_attrGroupId = \'" + m_attrGroupId + "\'\n"
        + "    m_companyId = \'" + m_companyId + "\'\n"
        + "    m_specId = \'" + m_specId + "\'\n"
        + "    m_nodeId = \'" + m_nodeId + "\'\n"
        + "    m_included = \'" + m_included + "\'\n"
        + "    m_versionId = \'" + m_versionId + "\'\n"
        + "    m_nextVersionId = \'" + m_nextVersionId + "\'\n"
        + "==>\n" ;
   }
   
   /**
    * Object.clone copies all seven primitive fields, so the copy shares no state with the
    * original. Overriding it as public makes clone callable from outside the package.
    */
   public Object clone() throws CloneNotSupportedException {
      return super.clone() ;
   }
}
