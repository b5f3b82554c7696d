package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISessionContext;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMapSync;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.MonitoredCacheLRU;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISessionCacheMgr;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the session cache, a short term cache and the current node and spec
 * caches for an Austin context.
 */

public class SessionContext implements ISessionContext, ISessionCacheMgr
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   // Initialize Logger
   private static Logger logger = Logger.getLogger(SessionContext.class.getName());

   // Session cache, monitored and LRU-bounded.
   protected Map m_hm = new MonitoredCacheLRU(this, 100);
   /**
    * Holds values only until the next flushShortTermCache. A flush replaces the whole map instead
    * of clearing it.
    */
   private volatile Map m_hmShortTermCache = new ConcurrentHashMap();

   /**
    * Maps node id to the node from the latest cached spec. It is cleared together with the spec
    * cache, so it never outlives the specs it came from.
    */
   private FastIntObjectHashMapSync m_nodeIdToCurrentNodeCache = new FastIntObjectHashMapSync(200);
   private FastIntObjectHashMapSync m_specIdToCurrentSpecCache = new FastIntObjectHashMapSync(5);

   /**
    * Returns the key identifying this session cache.
    */

   public String getSessionCacheKey()
   {

      String username = "Unknown";
      if (getCtx().getSecurityContext() != null)
         username = StringUtils.checkString(getCtx().getSecurityContext().getUsername(), "None Available");

      // The identity hash keeps keys distinct for two sessions of the same user.
      int hCode = this.hashCode();

      return "SessionContext: " + username + "[" + hCode + "]";
   }

   public Object getFromSession(String sName)
   {
      return m_hm.get(sName);
   }

   public void saveIntoSession(String sName, Object o)
   {
      // Usage is recorded before the value is stored, for every save including overwrites.
      getCtx().recordSessionUsage(sName);
      m_hm.put(sName, o);
   }

   public void cleanUpSession()
   {
      m_hm.clear();
   }

   public void flushSessionCacheByType(String type)
   {
      Iterator i = m_hm.keySet().iterator();
      while (i.hasNext())
      {
         // Keys must be Strings here; any key type is accepted by put, but a non-String key makes
         // this cast fail.
         String key = (String) i.next();
         if (key.startsWith(type))
            i.remove();
      }
   }

   public void flushSessionCacheByKey(String key)
   {
      m_hm.remove(key);
   }

   public Object getFromShortTermCache(Object key)
   {
      return m_hmShortTermCache.get(key);
   }

   public void flushCurrentNodeForNodeIdCache()
   {
      m_specIdToCurrentSpecCache.clear();
      m_nodeIdToCurrentNodeCache.clear();
   }


   public INode getCurrentNodeForNodeId(int nodeId)
   {

      // Look to see if the node is already in the cache
      INode node = (INode)m_nodeIdToCurrentNodeCache.get(nodeId);
      if (node != null)
         return node;

      // If not, get the spec Id associated with the node id.
      Integer specId = (Integer)SpecLoader.getNodeIdToSpecIdCache().get(nodeId);
      if (specId == null)
         return null;

      // Look to see if the most current version of the spec is already in the cache
      ISpec spec = (ISpec)m_specIdToCurrentSpecCache.get(specId);
      if (spec == null)
      {
         // If not, get it by id/version
         spec = SpecLoader.getByIdVersion(specId.intValue(), Const.MAX_VERSION);
         if (spec == null)
            return null;

         // Put this spec in the cache
         m_specIdToCurrentSpecCache.put(specId, spec);
      }

      // Grab the node from the spec
      node = spec.getINode(nodeId);
      // A node missing from the cached spec is looked up in the catalog manager's current spec.
      // That spec is not put into the spec cache; only the node found in it is cached.
      if (node == null)
      {
         // The cached spec version does not contain the node,
         // so grab the current version of the spec
         ISpec currentSpecById = this.getCtx().getCatalogMgr().getSpecById(specId.intValue());

         // get the node from the current version
         node = currentSpecById.getINode(nodeId);

         // if its still null, return null
         if (node == null)
         {
            logger.debug("WARNING: node == null for spec for specId " + specId.intValue() + " and nodeId "
                         + nodeId + ", spec = " + spec.toString());
            return null;
         }
      }

      // Cache it so we don't have to do that lookup again
      m_nodeIdToCurrentNodeCache.put(nodeId, node);

      // Return node
      return node;
   }

   public void putInShortTermCache(Object key, Object value)
   {
      // Null values are skipped. The ConcurrentHashMap would throw NullPointerException on them.
      if (value != null)
         m_hmShortTermCache.put(key, value);
   }

   public boolean existsInShortTermCache(Object key)
   {
      return m_hmShortTermCache.containsKey(key);
   }

   public void flushShortTermCache()
   {
      m_hmShortTermCache = new ConcurrentHashMap();

      // Clear the current node and spec caches as well.
      flushCurrentNodeForNodeIdCache();
   }

   public void flushShortTermCacheByKey(String key)
   {
      m_hmShortTermCache.remove(key);
   }

   public void flushShortTermCacheByType(String type)
   {
      Iterator i = m_hmShortTermCache.keySet().iterator();
      while (i.hasNext())
      {
         // Like the session cache, the type flush needs every key to be a String, although the
         // short-term cache accepts Object keys.
         String key = (String) i.next();
         if (key.startsWith(type))
            i.remove();
      }
   }

   // ===========================
   // Convenience methods
   // ===========================

   public AustinContext getCtx()
   {
      return AustinContext.getCurrentContext();
   }

   public void cleanUp()
   {
      // Clears the session cache first, then the short-term, node and spec caches.
      cleanUpSession();
      flushShortTermCache();
   }

} //SessionContext Bean
