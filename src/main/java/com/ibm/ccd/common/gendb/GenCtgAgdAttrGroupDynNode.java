/*
 * Holds six integer identifiers for one node entry as a mutable bean: attribute group, company,
 * spec, node, version and next version. It has plain getters and setters with no validation or
 * range checks, a debug toString, and a clone that copies all six values.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgAgdAttrGroupDynNode implements Cloneable
{
   public static final GenCtgAgdAttrGroupDynNode[] EMPTY_ARRAY = new GenCtgAgdAttrGroupDynNode[0];

   /**
    * Every field is -1 after the no-argument constructor; the full constructor overwrites all six.
    */
   protected int m_attrGroupId = -1;
   protected int m_companyId = -1;
   protected int m_specId = -1;
   protected int m_nodeId = -1;
   protected int m_versionId = -1;
   protected int m_nextVersionId = -1;

   public GenCtgAgdAttrGroupDynNode()
   {
   }

   /**
    * Assigns all six values as given, with no checks, so negative or duplicate ids are stored
    * unchanged.
    */
   public GenCtgAgdAttrGroupDynNode(int attrGroupId, int companyId, int specId, int nodeId,
         int versionId, int nextVersionId)
   {
      m_attrGroupId = attrGroupId;
      m_companyId = companyId;
      m_specId = specId;
      m_nodeId = nodeId;
      m_versionId = versionId;
      m_nextVersionId = nextVersionId;
   }

   public int getAttrGroupId()
   {
      return m_attrGroupId;
   }

   public void setAttrGroupId(int attrGroupId)
   {
      m_attrGroupId = attrGroupId;
   }

   public int getCompanyId()
   {
      return m_companyId;
   }

   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }

   public int getSpecId()
   {
      return m_specId;
   }

   public void setSpecId(int specId)
   {
      m_specId = specId;
   }

   public int getNodeId()
   {
      return m_nodeId;
   }

   public void setNodeId(int nodeId)
   {
      m_nodeId = nodeId;
   }

   public int getVersionId()
   {
      return m_versionId;
   }

   public void setVersionId(int versionId)
   {
      m_versionId = versionId;
   }

   public int getNextVersionId()
   {
      return m_nextVersionId;
   }

   public void setNextVersionId(int nextVersionId)
   {
      m_nextVersionId = nextVersionId;
   }

   /**
    * Lists each field on its own line between "<==" and "==>" markers.
    */
   public String toString()
   {
      return new String("<== object 'GenCtgAgdAttrGroupDynNode'\n"
            + "    m_attrGroupId = '" + m_attrGroupId + "'\n"
            + "    m_companyId = '" + m_companyId + "'\n"
            + "    m_specId = '" + m_specId + "'\n"
            + "    m_nodeId = '" + m_nodeId + "'\n"
            + "    m_versionId = '" + m_versionId + "'\n"
            + "    m_nextVersionId = '" + m_nextVersionId + "'\n"
            + "==>\n");
   }

   /**
    * Because all fields are primitive ints, the shallow Object.clone copy is fully independent of
    * the original.
    */
   public Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }
}
