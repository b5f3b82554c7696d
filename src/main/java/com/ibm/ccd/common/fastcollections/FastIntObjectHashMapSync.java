package com.ibm.ccd.common.fastcollections;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

/**
 *  Class: FastIntObjectHashMapSync
 *  
 *  Description:
 *      Thread safe version of FastIntObjectHashMap.
 */
public class FastIntObjectHashMapSync {

  public static final String	copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Each bucket holds a chain of items. A key lives in bucket getIntHashCode(key), which depends
   * on tableSize, so table and tableSize must always change together.
   */
  FastIntObjectHashMapItem[]	table;
  public static final int		INITIAL_TABLESIZE = 17;

  int				tableSize = INITIAL_TABLESIZE;
  boolean		resizeable = true;
  public boolean debug = false;

  /**
   * Sum of all keys currently held, wrapping on int overflow. hashCode() returns it, and iterators
   * compare it to detect changes to the map.
   */
  private int		mapHashCode = 0;

  private int		elements = 0;  

  /**
   *  Class Constructor
   */
  public FastIntObjectHashMapSync() {
    table = new FastIntObjectHashMapItem [tableSize];
  }

  /**
   *  Class Constructor
   */
  public FastIntObjectHashMapSync(int x) {
    // A size of 0 would make key % tableSize throw ArithmeticException, so it becomes 1 bucket.
    if (x == 0)	x = 1;
    tableSize = x;
    table = new FastIntObjectHashMapItem [tableSize];
  }

  /**
   *  Constructor method that simply takes another FastIntObjectHashMapSync and 
   *  copies objects to this object.
   */
  public FastIntObjectHashMapSync(FastIntObjectHashMapSync original) {
    tableSize = original.tableSize;
    table = new FastIntObjectHashMapItem [tableSize];
    
    // Entries are re-put rather than sharing nodes. This map gets its own items, element count and
    // key sum, but the value objects are the same references.
    for (int i = 0; i < original.tableSize; i++) {
      FastIntObjectHashMapItem oitem = original.table[i];
      while (oitem != null) {
        put(oitem.key, oitem.value);
        oitem = oitem.next;
      }
    }
  }

  /**
   * Add a name-object pair to the hash.
   */
  public synchronized void put(int key, Object value) {
    // If the object exists, replace value.
    int itemHash = getIntHashCode(key);
    FastIntObjectHashMapItem currentItem = table[itemHash];
    while (currentItem != null) {
      if (currentItem.key == key) {
        // Replace Value
        currentItem.value = value;
        return;
      }
      currentItem = currentItem.next;
    }

    // This object was not found...item is being added.
    table[itemHash] = new FastIntObjectHashMapItem(key, value, table[itemHash]);

    // Keep track of number of objects
    elements++;

    // Calculate new Hash Code 
    mapHashCode += key;

    // If the hash needs to be resized.
    if ((resizeable && elements > tableSize)) {
      resizeHash(tableSize * 3);
    }
  }

  /**
   * Change size of hashtable.
   */
  private void resizeHash(int newSize) {
    long resizeStartTime = System.currentTimeMillis();
    FastIntObjectHashMapItem[] newTable = new FastIntObjectHashMapItem[newSize];
    int currentTableSize = tableSize;
    mapHashCode = 0;
    // Must be set before the loop, because getIntHashCode uses tableSize to choose each item's new
    // bucket.
    tableSize = newSize;
    for (int i = 0; i < currentTableSize; i++) {
      FastIntObjectHashMapItem item = table[i];
      while (item != null) {
        int itemHash = getIntHashCode(item.key);
        // Saved before item.next is overwritten by the relink below.
        FastIntObjectHashMapItem nextItem = item.next;
        item.next = newTable[itemHash];
        newTable[itemHash] = item;
        // Calculate new Hash Code 
        mapHashCode += item.key;
        item = nextItem;
      }
    }

    // Reassign hashtable
    table = newTable;
    if (debug == true) {
      System.out.println("Resizing hash to size " + newSize + " (" + (System.currentTimeMillis() - resizeStartTime) + ")");
    }
  }

  /**
   * Compact hash
   */
  public synchronized void compact() {
    // Sizes the bucket count to the element count plus a little slack. For example, 100 elements
    // give (int)(107.0) = 107 buckets, and an empty map gets 5. This can grow the table as well as
    // shrink it.
    resizeHash((int)(elements * 1.02 + 5));
  }

  /**
   * Retrieve an object from the hashtable based on it's key.
   */
  public synchronized Object get(int targetKey) {
    FastIntObjectHashMapItem currentItem = table[getIntHashCode(targetKey)];
    while (currentItem != null) {
      // If the named object was found, return it.
      if (currentItem.key == targetKey)
        return currentItem.value;
      currentItem = currentItem.next;
    }

    // Named object was not found; return null
    return null;
  }

  /**
   * Return whether the object is in the hash.
   */
  public synchronized boolean containsKey(int targetKey) {
    FastIntObjectHashMapItem currentItem = table[getIntHashCode(targetKey)];
    while (currentItem != null) {
      // If the named object was found.
      if (currentItem.key == targetKey)
        return true;
      currentItem = currentItem.next;
    }

    // Named object was not found; return false
    return false;
  }


  /**
   * Remove an object from the hashtable.
   */
  public synchronized Object remove(int targetKey) {
    // Three cases: the bucket is empty, the target is the head, or the target is further down the
    // chain, where previousItem is needed to unlink it.
    int hashCode = getIntHashCode(targetKey);
    FastIntObjectHashMapItem currentItem = table[hashCode];
    if (currentItem == null) {
      // Beginning of existing list is null; no object to remove.
      return null;
    }
    else if (currentItem != null && currentItem.key == targetKey) {
      // If the named object was first on the list, remove and return it.
      table[hashCode] = currentItem.next;
      elements--;
      // Subtracts exactly what put added, so mapHashCode stays equal to the sum of the keys
      // present.
      mapHashCode -= targetKey;
      return currentItem.value;
    }
    else {
      // Step down the list from the first item to locate the object...
      FastIntObjectHashMapItem previousItem = table[hashCode];
      while ((currentItem = previousItem.next) != null) {
        if (currentItem.key == targetKey) {
          // If the named object was found, remove and return it.
          Object removedValue = currentItem.value;
          previousItem.next = currentItem.next;
          elements--;
          mapHashCode -= targetKey;
          return removedValue;
        }
        previousItem = currentItem;
      }

      // Named object was not found, return null...
      return null;
    }
  }

  /**
   * Return number of objects in the hash.
   */
  public synchronized int size() {
    return elements;
  }

  /**
   * Return the keys for this hashtable.
   */
  public synchronized int[] keys() {
    int[] keys = new int[elements];
    int element = 0;
    FastIntObjectHashMapItem currentItem;

    // Step through all buckets, then through all items in each bucket...
    for (int i = 0; i < tableSize; i++) {
      currentItem = table[i];
      while (currentItem != null) {
        // concatenate the item key to the return value
        keys[element++] = currentItem.key;

        // Go to next key in this bucket.
        currentItem = currentItem.next;
      }
    }
    return keys;
  }

/**
 * Return the values in this hashtable.
 *
 * @return java.lang.Object []	Array of values in this hashtable.
 */
  public synchronized Object[] getValues() {
    Object[] values = new Object[elements];
    int element = 0;
    FastIntObjectHashMapItem currentItem;

    // Step through all buckets, then through all items in each bucket...
    for (int i = 0; i < tableSize; i++) {
      currentItem = table[i];
      while (currentItem != null) {
        // concatenate the item value to the return value
        values[element++] = currentItem.value;

        // Go to next object in this bucket.
        currentItem = currentItem.next;
      }
    }
    return values;
  }

  /**
   * Determine homogenized hash code for an int.  This just returns key % tableSize, but
   * other ways of doing the hashcode can be used as needed.
   */
  synchronized int getIntHashCode(int key) {
    // Java's % keeps the dividend's sign, so negative remainders are negated. For example, key -20
    // with 17 buckets gives -(-3) = 3. Keys k and -k share a bucket, and key 0 maps to bucket 0.
    if (key > 0)
      return key % tableSize;
    else
      return -(key % tableSize);   // negative keys need a non-negative bucket, too
  }

  /**
   * To comply with java standards, we've overloaded the hashCode method
   */
  public synchronized int hashCode() {
    return mapHashCode;
  }

  // Execute the procedure for each key/value pair in the hashtable.
  public synchronized void forEachEntry(FastIntObjectProcedure proc) {
    for (int i = 0; i < tableSize; i++) {
      for (FastIntObjectHashMapItem currentItem = table[i]; currentItem != null; currentItem = currentItem.next) {
        proc.execute(currentItem.key, currentItem.value);
      }
    }
  }

  /**
   * Remove all items from the hashtable.
   */
  public synchronized void clear() {
    // Always returns to 17 buckets, whatever size the constructor was given.
    tableSize = INITIAL_TABLESIZE;
    table = new FastIntObjectHashMapItem[tableSize];
    mapHashCode = 0;
    elements = 0;
  }

  public synchronized FastIntObjectIterator getIterator() {
    return new objectValueIterator(this);
  }

  /**
   * Fail-fast iterator. It snapshots elements and mapHashCode, and next() throws
   * ConcurrentModificationException if either has changed. Replacing the value of an existing key
   * changes neither. Its methods do not take the map's lock.
   */
  public class objectValueIterator implements FastIntObjectIterator {
    int             elements;
    /**
     * Index of the bucket currently being walked.
     */
    int             element;
    int             tableSize;
    int             hashCode;
    FastIntObjectHashMapItem item;
    FastIntObjectHashMapSync  hashSet;

    private Object retrievedVal;
    private int retrievedKey;
    private FastIntObjectHashMapItem retrievedItem;

    /**
     * Class Constructor
     */
    objectValueIterator(FastIntObjectHashMapSync set) {
      hashSet = set;
      elements = hashSet.elements;
      tableSize = hashSet.tableSize;
      hashCode = hashSet.mapHashCode;
      element = 0;
      // Starts at bucket 0. If that bucket is empty, progress() moves to the first non-empty one.
      item = hashSet.table[0];
      
      // While there are empty elements, keep going
      if (item == null) {
        progress();
      }
    }
    
    /**
     * This pushes the iterator to it's next unnamed element
     * If there are null buckets, those need to be be skipped over.
     */
    private void progress() {
      // Go to the next item (which should be in the same bucket)
      if (item != null)
        item = item.next;

      // While there are empty elements, keep going
      while (element < tableSize - 1 && item == null) {
        element++;
        item = hashSet.table[element];
      }
    }

    
    /**
     * Return the value of the next item in the iteration.
     * Throws NoSuchElementException if there isn't a 
     * next item.
     */
    public Object next() 
      throws ConcurrentModificationException {
      if (elements == hashSet.elements && hashCode == hashSet.mapHashCode) {
        // If there are no more elements
        if (element >= tableSize - 1 && item == null) {
          throw new NoSuchElementException();
        }
        retrievedVal = item.value;
        retrievedKey = item.key;
        retrievedItem = this.item;
        progress();
        return retrievedVal;
      } else {
        throw new ConcurrentModificationException();
      }
    }

    /**
     * Return whether or not there is another entry.
     */
    public boolean hasNext() {
      // Does not check the snapshot, so it can return true after the map has changed.
      return (item != null);
    }
    
    /**
     * Remove current element in hashtable
     */
    public void remove() {
      // Removes through the map so its counts stay right, then resyncs the snapshot so iteration
      // can continue. If the map has changed since the snapshot, nothing happens. next() has
      // already moved past the removed item, so the position is unaffected.
      if (elements == hashSet.elements && hashCode == hashSet.mapHashCode) {
        hashSet.remove(retrievedKey);
        elements = hashSet.elements;
        hashCode = hashSet.mapHashCode;
      } 
    }

    /**
     * Return key of the last returned item.
     */
    public int key() {
      return retrievedKey;
    }

    /**
     * Return value of the last returned item.
     */
    public Object value() {
      return retrievedVal;
    }

    /**
     * Set the value of the last item retrieved from the hashtable.
     */
    public void setValue(Object val) {
      // Writes straight into the node returned by the last next(), with no modification check.
      // mapHashCode is unchanged because the key stays the same.
      retrievedItem.value = val;
    }

  } // objectValueIterator

  /**
   * Pre-sizes the table to the incoming count when that exceeds this map's element count, then
   * puts each entry. Keys already present take the value from nodes.
   */
  public synchronized void putAll(FastIntObjectHashMapSync nodes) {

    int numKeysToBeAdded = nodes.size();
    
    // No point in doing a put if there is nothing to put.
    if (numKeysToBeAdded == 0) { 
      return;
    }
    
    // If there will be more keys added than this table holds,
    // resize the table to that number of buckets.
    if (numKeysToBeAdded > size()) {
      resizeHash(numKeysToBeAdded);
    }

    // Now iterate through the hashtable, copying the data in
    FastIntObjectIterator i = nodes.getIterator();
    while (i.hasNext()) {
      Object value = i.next();
      int key = i.key();
      put(key, value);
    }
  }

}
