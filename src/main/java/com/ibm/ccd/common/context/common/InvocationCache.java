/*
 * Wraps one map as a key-value cache whose put, get and remove pass straight through and return
 * what the map returns, such as the previous value or null when a key is absent; clear empties it
 * and logs a debug line naming this instance.
 */
package com.ibm.ccd.common.context.common;

import com.ibm.ccd.common.logger.Logger;

import java.util.Map;

import org.apache.commons.collections4.map.HashedMap;

public class InvocationCache
{

  /**
   * HashedMap from commons-collections4 accepts null keys and values.
   */
  private Map m_keyToValue = new HashedMap();
  private static Logger m_logger = Logger.getLogger(InvocationCache.class.getName());

  //+------------------------------------------------------------------------
  // Put
  //+------------------------------------------------------------------------
  public Object put(Object key, Object value)
  {
    return m_keyToValue.put(key, value);
  }

  //+------------------------------------------------------------------------
  // Get
  //+------------------------------------------------------------------------
  public Object get(Object key)
  {
    return m_keyToValue.get(key);
  }

  //+------------------------------------------------------------------------
  // Remove
  //+------------------------------------------------------------------------
  public Object remove(Object key)
  {
    return m_keyToValue.remove(key);
  }

  //+------------------------------------------------------------------------
  // Clear
  //+------------------------------------------------------------------------
  public void clear()
  {
    m_keyToValue.clear();

    // The guard skips building the message, which calls toString on this instance, when debug
    // logging is off.
    if (m_logger.isDebugEnabled()) {
      m_logger.debug("InvocationCache cleared for: "+this);
    }
  }

}
