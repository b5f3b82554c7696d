/*
 * Returns changes as an ordered JSON object, looked up by a type and an id.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.json.java.OrderedJSONObject;

public interface IChanges
{
  public OrderedJSONObject getChanges(String type, String id);
}
