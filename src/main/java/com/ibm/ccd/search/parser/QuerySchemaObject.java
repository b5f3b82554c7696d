/*
 * Represents one named object in the query model. It has fixed spec-driven and multi-occurrence
 * flags and a name-keyed property map, which QuerySchema fills only after it has created every
 * object.
 */
package com.ibm.ccd.search.parser;

import java.util.HashMap;
import java.util.Map;

public class QuerySchemaObject
{
  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private Map<String, QuerySchemaProperty> m_properties = new HashMap<String, QuerySchemaProperty>();

  private final String m_name;

  private final boolean m_specDriven;

  private final boolean m_multiOccurrence;

  QuerySchemaObject(String name, boolean specDriven, boolean multiOccurrence)
  {
    m_name = name;
    m_specDriven = specDriven;
    m_multiOccurrence = multiOccurrence;
  }
  
  /**
   * Adds to the existing map rather than replacing it, so a property whose name repeats overwrites
   * the earlier one.
   */
  void setProperties(QuerySchemaProperty[] properties)
  {
    for (int i = 0; i < properties.length; i++)
    {
      QuerySchemaProperty property = properties[i];
      m_properties.put(property.getName(), property);
    }
  }

  public boolean isSpecDriven()
  {
    return m_specDriven;
  }

  public boolean isMultiOccurrence()
  {
    return m_multiOccurrence;
  }
  
  public QuerySchemaProperty getProperty(String name)
  {
    return m_properties.get(name);
  }

  public QuerySchemaProperty[] getProperties()
  {
    // Builds a new array on each call. Its order follows the hash map, not the declaration order.
    return m_properties.values().toArray(new QuerySchemaProperty[0]);
  }
  
  public String getName()
  {
    return m_name;
  }
  
  @Override
  public String toString()
  {
    return m_name;
  }
}
