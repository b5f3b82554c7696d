/*
 * Holds one trade-item record, a company id and four GTIN strings, with getters, setters, a field
 * dump and a shallow clone. The constructor replaces null strings with empty ones, and every
 * string, there and in the setters, goes through StringUtils.checkStringLength with limit 100,
 * except gtinName at 200.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenTrxTxiTradeitem implements Cloneable
{

   public static final GenTrxTxiTradeitem[] EMPTY_ARRAY = new GenTrxTxiTradeitem[0];

   /**
    * In the no-argument form companyId stays -1 and the strings stay empty.
    */
   protected int m_companyId = -1;
   protected String m_gtin = "";
   protected String m_gtinName = "";
   protected String m_gtinInternalCatId = "";
   protected String m_gtinUdexCatId = "";

   public GenTrxTxiTradeitem()
   {
   }

   /**
    * Null arguments become empty strings before the length check, so this path never passes null
    * to checkStringLength.
    */
   public GenTrxTxiTradeitem
     ( int companyId
     , String gtin
     , String gtinName
     , String gtinInternalCatId
     , String gtinUdexCatId
     )
   {
      m_companyId = companyId;
      m_gtin = StringUtils.checkStringLength(null == gtin ? "" : gtin, 100);
      m_gtinName = StringUtils.checkStringLength(null == gtinName ? "" : gtinName, 200);
      m_gtinInternalCatId = StringUtils.checkStringLength(null == gtinInternalCatId ? "" : gtinInternalCatId, 100);
      m_gtinUdexCatId = StringUtils.checkStringLength(null == gtinUdexCatId ? "" : gtinUdexCatId, 100);
   }

   public int getCompanyId()
   {
      return m_companyId;
   }

   public void setCompanyId(int companyId)
   {
      m_companyId = companyId;
   }

   public String getGtin()
   {
      return m_gtin;
   }

   /**
    * Passes the argument to checkStringLength without the null-to-empty step the constructor
    * applies.
    */
   public void setGtin(String gtin)
   {
      m_gtin = StringUtils.checkStringLength(gtin, 100);
   }

   public String getGtinName()
   {
      return m_gtinName;
   }

   public void setGtinName(String gtinName)
   {
      m_gtinName = StringUtils.checkStringLength(gtinName, 200);
   }

   public String getGtinInternalCatId()
   {
      return m_gtinInternalCatId;
   }

   public void setGtinInternalCatId(String gtinInternalCatId)
   {
      m_gtinInternalCatId = StringUtils.checkStringLength(gtinInternalCatId, 100);
   }

   public String getGtinUdexCatId()
   {
      return m_gtinUdexCatId;
   }

   public void setGtinUdexCatId(String gtinUdexCatId)
   {
      m_gtinUdexCatId = StringUtils.checkStringLength(gtinUdexCatId, 100);
   }

   public String toString()
   {
      return "<== object 'GenTrxTxiTradeitem'\n" +
             "    m_companyId = '" + m_companyId + "'\n" +
             "    m_gtin = '" + m_gtin + "'\n" +
             "    m_gtinName = '" + m_gtinName + "'\n" +
             "    m_gtinInternalCatId = '" + m_gtinInternalCatId + "'\n" +
             "    m_gtinUdexCatId = '" + m_gtinUdexCatId + "'\n" +
             "==>\n";
   }

   /**
    * Shallow Object.clone; all fields are primitives or strings, so the copy shares no mutable
    * state with the original.
    */
   public Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }

}
