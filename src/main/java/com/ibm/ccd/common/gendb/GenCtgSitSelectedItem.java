/*
 * Holds one selected-item record as five int IDs (company, selection, category tree, catalog and
 * item), with getters and setters that do no checking. The no-argument constructor leaves every ID
 * at -1, while the five-argument one sets all of them at once; toString prints each field on its
 * own line.
 */
package com.ibm.ccd.common.gendb;

    public class GenCtgSitSelectedItem implements java.lang.Cloneable
    {
   public GenCtgSitSelectedItem()
   {
   }
         public GenCtgSitSelectedItem(int companyId,
    int selectionId,
    int catTreeId,
    int catalogId,
    int itemId)
   {
           m_companyId=companyId;
           m_selectionId=selectionId;
           m_catTreeId=catTreeId;
           m_catalogId=catalogId;
           m_itemId=itemId;
   }
   public int getCompanyId()
   {
          return m_companyId;
   }
   public void setCompanyId(int companyId)
   {
          m_companyId=companyId;
   }
   public int getSelectionId()
   {
          return m_selectionId;
   }
   public void setSelectionId(int selectionId)
   {
          m_selectionId=selectionId;
   }
   public int getCatTreeId()
   {
          return m_catTreeId;
   }
   public void setCatTreeId(int catTreeId)
   {
          m_catTreeId=catTreeId;
   }
   public int getCatalogId()
   {
          return m_catalogId;
   }
   public void setCatalogId(int catalogId)
   {
          m_catalogId=catalogId;
   }
   public int getItemId()
   {
          return m_itemId;
   }
   public void setItemId(int itemId)
   {
          m_itemId=itemId;
   }
         public String toString()
         {
            return "<== object 'GenCtgSitSelectedItem'\n    m_companyId = '" + this.m_companyId + "'\n    m_selectionId = '" + this.m_selectionId + "'\n    m_catTreeId = '" + this.m_catTreeId + "'\n    m_catalogId = '" + this.m_catalogId + "'\n    m_itemId = '" + this.m_itemId + "'\n==>\n";
         }
         /**
          * Object.clone copies all five int fields, so the copy shares no state with the original;
          * because the class implements Cloneable, CloneNotSupportedException is not thrown here.
          */
         public Object clone() throws CloneNotSupportedException
   {
          return super.clone();
   }
         /**
          * A single shared zero-length array; since it holds no elements it can be reused wherever
          * an empty result of this type is needed.
          */
         public static final GenCtgSitSelectedItem [] EMPTY_ARRAY = new GenCtgSitSelectedItem [0];

   /**
    * The value -1 marks an ID that has not been set since construction with the no-argument
    * constructor.
    */
   protected int m_companyId = -1;
   protected int m_selectionId = -1;
   protected int m_catTreeId = -1;
   protected int m_catalogId = -1;
   protected int m_itemId = -1;
    }
