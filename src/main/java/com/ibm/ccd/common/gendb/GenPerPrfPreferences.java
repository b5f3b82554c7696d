/*
 * Holds one row of preference values: six int fields for a company, instance, page and module,
 * plus an order and a minimized value, each starting at -1 until a constructor or setter changes
 * it. toString prints each field as name = 'value', one per line, between markers, and clone
 * copies the object field by field.
 */
package com.ibm.ccd.common.gendb;

public class GenPerPrfPreferences implements Cloneable
{

   /**
    * A shared zero-length array that can serve as the element type for toArray calls.
    */
   public static final GenPerPrfPreferences EMPTY_ARRAY[] = new GenPerPrfPreferences[0];

   protected int m_companyId = -1;
   protected int m_instanceId = -1;
   protected int m_pageId = -1;
   protected int m_moduleId = -1;
   protected int m_order = -1;
   protected int m_minimized = -1;

   /**
    * Leaves every field at -1.
    */
   public GenPerPrfPreferences()
   {
   }

   public GenPerPrfPreferences(int companyId, int instanceId, int pageId, int moduleId, int order, int minimized)
   {
      super();
      m_companyId = companyId;
      m_instanceId = instanceId;
      m_pageId = pageId;
      m_moduleId = moduleId;
      m_order = order;
      m_minimized = minimized;
   }

   public int getCompanyId() { return m_companyId; }
   public void setCompanyId(int companyId) { m_companyId = companyId; }

   public int getInstanceId() { return m_instanceId; }
   public void setInstanceId(int instanceId) { m_instanceId = instanceId; }

   public int getPageId() { return m_pageId; }
   public void setPageId(int pageId) { m_pageId = pageId; }

   public int getModuleId() { return m_moduleId; }
   public void setModuleId(int moduleId) { m_moduleId = moduleId; }

   public int getOrder() { return m_order; }
   public void setOrder(int order) { m_order = order; }

   public int getMinimized() { return m_minimized; }
   public void setMinimized(int minimized) { m_minimized = minimized; }

   public String toString()
   {
      StringBuffer b = new StringBuffer();

      b.append("<== object 'GenPerPrfPreferences'\n");
      b.append("    m_companyId").append(" = '").append(m_companyId).append("'\n");
      b.append("    m_instanceId").append(" = '").append(m_instanceId).append("'\n");
      b.append("    m_pageId").append(" = '").append(m_pageId).append("'\n");
      b.append("    m_moduleId").append(" = '").append(m_moduleId).append("'\n");
      b.append("    m_order").append(" = '").append(m_order).append("'\n");
      b.append("    m_minimized").append(" = '").append(m_minimized).append("'\n");
      b.append("==>\n");
      return b.toString();
   }

   /**
    * All six fields are primitive ints, so the shallow copy from Object.clone shares no state with
    * the original.
    */
   public Object clone() throws CloneNotSupportedException
   {
   return super.clone();

   }
}  //  end-'GenPerPrfPreferences'
