/*
 * Holds a filter's name and the name of its implementing class, both set once in the constructor
 * and read back through the getters; neither value is checked for null.
 */
package com.ibm.ccd.element.common;

/**
 * A filter of history subscriptions as the configuration defines it: its name and the name of the
 * class implementing it (null for the built-in object type filter).
 */
public class SubscriptionFilterDefinition
{
  private final String m_name;
  private final String m_implementation;

  public SubscriptionFilterDefinition(String name, String implementation)
  {
    m_name = name;
    m_implementation = implementation;
  }

  public String getName()
  {
    return m_name;
  }

  public String getImplementation()
  {
    return m_implementation;
  }
}
