/*
 * Holds one entry of an int-keyed hash table bucket: its key, its value, and a link to the next
 * entry, so each bucket forms a singly linked chain.
 */
package com.ibm.ccd.common.fastcollections;

class FastIntObjectHashMapItem {

  public static final String	copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  int	key;
  Object	value;
  FastIntObjectHashMapItem next;

  FastIntObjectHashMapItem(int newkey, Object newvalue) {
    key = newkey;
    value = newvalue;
    next = null;
  }

  /**
   * Prepends to a chain by linking the new entry to the chain's current head.
   */
  FastIntObjectHashMapItem(int newkey, Object newvalue, FastIntObjectHashMapItem chain) {
    key = newkey;
    value = newvalue;
    next = chain;
  }

}
