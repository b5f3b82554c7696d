/*
 * Declares a cache, built on ICache, that looks up spec node ids by an id-name string and returns
 * them as a set, an ordered list or a map. It also fetches group entries and drops cached data by
 * group id or by spec id.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.element.common.AttrGroupCache;
import com.ibm.ccd.element.common.SpecNodeId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface IAttrGroupCache extends ICache
{
  public final static String copyright =
    "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  public Set<SpecNodeId> getSpecNodeIdSet(String idName);

  public ArrayList getSpecNodeIdSetArrayList(ArrayList idNames);

  public List getOrderedSpecNodeIdList(String idName);

  public Map getSpecNodeIdHashMap(String idName, int specId);

  /**
   * Unlike the raw ArrayList overload above, both the argument and the result are generically
   * typed, so callers get cache entries without casting.
   */
  public ArrayList<AttrGroupCache.AttrGroupCacheEntry>  fetchAttrGroup(ArrayList<String> idName);

  public void removeAttrGroup(int id);

  public void flushCacheForSpec(int specId);
}
