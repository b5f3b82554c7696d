/*
 * Holds one history subscription: its filter name, object type, optional IFilter and a map from
 * event type to logging level. Callers first ask shouldLog, with either the whole object or just
 * its name, and then read the level for an event with getLogLevel. A policy without a filter never
 * reports a match.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.element.interfaces.IBaseObject;
import com.ibm.ccd.element.interfaces.IFilter;

import java.util.HashMap;

/**
 * a history policy stores the filter name, the object type, the logging levels per event type and the IFilter to use with this policy.
 */
@SuppressWarnings("unchecked")
public class HistoryPolicy
{
  String                   m_filterName     = null;
  String                   m_objectType     = null;
  IFilter                  m_filter     = null;
  /**
   * Keys are matched exactly, so an event type that differs only in case finds no level.
   */
  HashMap<String,String>  m_logLevels      = null;

  HistoryPolicy(String filterName, IFilter impl, String objectType, HashMap<String,String> logLevels)
  {
     m_filterName = filterName;
     m_filter = impl;
     m_objectType = objectType;
     m_logLevels       = logLevels;
  }

  public boolean hasFilter()
  {
    return (m_filter != null);
  }

  String getFilterName()
  {
     return m_filterName;
  }

  String getObjectType()
  {
     return m_objectType;
  }

   
  
  /**
   * Returns the filter's verdict. With no filter, or when the filter throws, it returns false; the
   * exception is logged with the filter class and object name rather than propagated.
   */
  boolean shouldLog(IBaseObject object)
  {
     if (hasFilter())
     {
        try
        {
          return m_filter.apply(object);
        }
        catch (Exception e)
        {
          Logger.getLogger(HistoryManager.class.getName())
                      .error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_FILTER_NOT_APPLIED,
                                         new Object[] { m_filter.getClass().getName(), object.getName() }));
        }
     }
     return false;
  }
/**
 * Same contract as the object form, but it passes only the name, for filters that match by name.
 */
public boolean shouldLog(String name)
  {
     if (hasFilter())
     {
        try
        {
          return m_filter.apply(name);
        }
        catch (Exception e)
        {
          Logger.getLogger(HistoryManager.class.getName())
                      .error(MessageUtils.getErrorMessage(ResourceList.ELEMENT_ERROR_FILTER_NOT_APPLIED,
                                         new Object[] { m_filter.getClass().getName(), name }));
        }
     }
     return false;
  }

  /**
   * An event type with no entry yields the NONE_DEFINED level as a string instead of null.
   */
  String getLogLevel(String eventType)
  {
    if (this.m_logLevels.containsKey(eventType))
      return this.m_logLevels.get(eventType);
    else
      return HistoryManager.LogLevel.NONE_DEFINED.toString();
  }

  public IFilter getFilter()
  {
    return m_filter;
  }
}
