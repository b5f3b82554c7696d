/*
 * Caches, per executable, a description and its required parameter names, loaded by reflection on
 * first request. getDescription and getParams both call getCached, which reads the shared static
 * map keyed by the enum's db value. On a miss, _getCached instantiates the class named by the
 * enum's non-localized string as an IExecutable. A failed load still stores a fallback entry, so
 * later calls return the fallback without retrying.
 */
package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.IExecutable;

import java.util.HashMap;

public class ExecutableCache
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   private static Logger logger = Logger.getLogger(ExecutableCache.class.getName());

   static class CacheData
   {
      private String description;
      private String[] params;

      public String getDescription()
      {
         return description;
      }

      public void setDescription(String description)
      {
         this.description = description;
      }

      public String[] getParams()
      {
         return params;
      }

      public void setParams(String[] params)
      {
         this.params = params;
      }

      public CacheData(String desc, String[] ps)
      {
         this.description = desc;
         this.params = ps;
      }
   }

   /**
    * Maps each ExecutableEnum's db value to its CacheData. Writes in _getCached lock on this map.
    */
   protected static HashMap m_cache = new HashMap();

   public static String getDescription(ExecutableEnum en)
   {
      CacheData cd = getCached(en);
      return cd.getDescription();
   }

   public static String[] getParams(ExecutableEnum en)
   {
      CacheData cd = getCached(en);
      return cd.getParams();
   }

   private static CacheData getCached(ExecutableEnum en)
   {
      CacheData cd = (CacheData) m_cache.get(en.db);
      if (cd == null)
         cd = _getCached(en);

      return cd;
   }

   private static CacheData _getCached(ExecutableEnum en)
   {
      Class c;
      IExecutable iexec = null;
      CacheData cd = null;

      try
      {
         // newInstance needs an accessible no-argument constructor. Any failure, whether a missing
         // class, a failed cast or an exception from the IExecutable getters, goes to the catch
         // block.
         c = Class.forName(en.getNonLocalizedString());
         iexec = (IExecutable) c.newInstance();
         cd = new CacheData(iexec.getDescription(), iexec.getRequiredParams());
         synchronized (m_cache)
         {
            m_cache.put(en.db, cd);
         }
      }
      catch (Exception e)
      {
         AustinContext ctx = AustinContext.getCurrentContext();
         cd = new CacheData(ctx.getMessage(ResourceList.SCHEDULER_INFO_NO_DATE), new String[] {});
         synchronized (m_cache)
         {
            m_cache.put(en.db, cd);
         }
         // Problem in caching Description and params.
         logger.warn(MessageUtils.getWarnMessage(ResourceList.SCHEDULER_WARN_ERROR_IN_CACHING_EXECUTABLE_DATA), e);
      }
      return cd;
   }
}
