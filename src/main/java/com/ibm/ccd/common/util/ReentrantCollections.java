/*
 * Wraps a Map, Set or Collection in a view that forwards every call to the wrapped object while
 * holding one side of a ReentrantReadWriteLock. Queries such as get, contains, size and toString
 * take the shared read lock, and changes such as put, add, remove and clear take the exclusive
 * write lock. The static factory methods give each wrapper a fresh lock. A wrapped map returns its
 * key, entry and value views wrapped with the map's own lock, so changes through a view and
 * through the map exclude each other. Every lock is released in a finally block, so an exception
 * from the wrapped object never leaves it held.
 */
package com.ibm.ccd.common.util;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * <p>The ReentrantCollections class consist entirely of the simple policy of returning the
 * non-synchronized Map,Set,Collection
 *
 */
public class ReentrantCollections 
{
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

    private ReentrantCollections(){} // prevent instantiation

  //Map methods

    /**
    * Returns a non-synchronized (Re-entrant) view of the specified Map.
    * <p>Make sure to use only synchronized-collection-view methods.
    * @return Map entrySet, keys, values are lock protected too.
    * @param left the Map to be synchronized
    * @exception NullPointerException If the Map specified is null.
    */
    public static <K,V> Map<K,V> synchronizedMap(Map<K,V> left) {
        // Each call builds a new lock, so wrapping the same map twice gives two views that do not
        // exclude each other; threads must all share one returned wrapper for the locking to order
        // their calls. A null map is rejected by the wrapper's constructor with a
        // NullPointerException.
        return  new ReentrantReadPreferredMap<K,V>(left);
    }


    /**
    * Returns a non-synchronized (Re-entrant) view of the specified Set.
    * <p>Make sure to use only synchronized-collection-view methods.
    * @return an Re-entrant Set as specified.
    * @param left the Set to be synchronized
    * @exception NullPointerException If the Set specified is null.
    */
    public static <E> Set<E> synchronizedSet(Set<E> left) {
        // As with the map, each call creates a new lock: callers must share the returned set, not
        // the argument, for reads and writes to be ordered against each other.
        return new ReentrantReadPreferredSet<E>(left);
    }

    /**
    * Returns a non-synchronized (Re-entrant) view of the specified Collection.
    * <p>Make sure to use only synchronized-collection-view methods.
    * @return an Re-entrant Collection as specified.
    * @param left the Collection to be synchronized
    * @exception NullPointerException If the Collection specified is null.
    */
    public static <E> Collection<E> synchronizedCollection(Collection<E> left) {
       // The wrapped object is exposed only through the Collection interface; a List passed in,
       // for example, comes back without list-only methods such as get(int).
       return new ReentrantReadPreferredCollection<E>(left);
    }

    /**
    * @exclude
    */

    private static class ReentrantReadPreferredMap<K,V> implements  Map<K,V> ,Serializable {

        /**
         * The delegate that every method forwards to; it is assigned only in the constructors.
         */
        private Map<K,V> m_map;
        /**
         * Either created by the constructor or supplied by the caller; the read and write locks
         * below are taken from it once, so each method can lock without fetching them again.
         */
        private final ReentrantReadWriteLock m_rwLock;
        private final ReentrantReadWriteLock.ReadLock m_rLock;
        private final ReentrantReadWriteLock.WriteLock m_wLock;

        /**
         * Used by the factory method; the null check makes a null map fail here rather than on the
         * first forwarded call.
         */
        ReentrantReadPreferredMap(Map<K,V> map) {
            if(map == null )
                throw new NullPointerException();
            m_map = map;
            m_rwLock= new ReentrantReadWriteLock();
            m_rLock= m_rwLock.readLock();
            m_wLock= m_rwLock.writeLock();
        }
        /**
         * Takes a lock from the caller so this map can share it with other wrappers; both
         * arguments must be non-null.
         */
        ReentrantReadPreferredMap(Map<K,V> map,ReentrantReadWriteLock rwLock) {
            if(map == null || rwLock == null)
                throw new NullPointerException();
            m_map = map;
            m_rwLock= rwLock;
            m_rLock= m_rwLock.readLock();
            m_wLock= m_rwLock.writeLock();

        }

        @Override
        public void clear() {
            // The write lock waits until every current reader and writer has left, including any
            // thread holding the lock through a key, entry or value view.
            m_wLock.lock();
            try {
                m_map.clear();
            }
            finally {
                // Runs even if the delegate throws, for example an UnsupportedOperationException
                // from an unmodifiable map, so the lock is never left held.
                m_wLock.unlock();
            }
        }
        @Override
        public boolean containsKey(Object key) {
            // Several threads can hold the read lock at once; it blocks only while some thread
            // holds the write lock.
            m_rLock.lock();
            try{
                return m_map.containsKey(key);
            }
            finally {
                m_rLock.unlock();
            }
        }

        @Override
        public boolean containsValue(Object value) {
             m_rLock.lock();
             try {
                 return m_map.containsValue(value);
             }
             finally {
                 m_rLock.unlock();
             }
        }
        @Override
        public Set<Entry<K,V>> entrySet() {
            m_rLock.lock();
            try{
                // The delegate's view is backed by the delegate, so it is wrapped with this map's
                // m_rwLock rather than a new lock; removing an entry through the returned set then
                // takes the same write lock as put or remove on the map.
                Set<Map.Entry<K,V>> result = m_map.entrySet();
                // A null view from the delegate is passed through unwrapped, instead of failing in
                // the set constructor's null check.
                if(result != null){
                  result =  new ReentrantReadPreferredSet<Map.Entry<K,V>> (result,m_rwLock);
                }
                return result;
            }
            finally{
                m_rLock.unlock();
            }

        }
        @Override
        public V get(Object key) {
             m_rLock.lock();
             try{
                 return m_map.get(key);
             }
             finally {
                 m_rLock.unlock();
             }
        }

        @Override
        public boolean isEmpty() {
            m_rLock.lock();
             try {
                 return m_map.isEmpty();
             }
             finally {
                 m_rLock.unlock();
             }
        }

        @Override
        public Set<K> keySet() {
            m_rLock.lock();
            try {
                // Wrapped with the shared lock for the same reason as entrySet, so
                // keySet().remove(k) and remove(k) exclude each other.
                Set<K> result = m_map.keySet();
                if(result != null){
                   result =  new ReentrantReadPreferredSet<K> (result,m_rwLock);
                }
                return result;
            }
            finally {
                m_rLock.unlock();
            }
        }


        @Override
        public V put(K key, V value) {
            m_wLock.lock();
            try{
                // Returns whatever the delegate returns, normally the previous value for key, or
                // null if there was none.
                return m_map.put(key,value);
            }
            finally {
                m_wLock.unlock();
            }
        }
        @Override
        public void putAll(Map<? extends K, ? extends V> t) {
            // One write lock covers the whole copy, so a reader sees the map either before or
            // after all of t's entries are added, never partway through.
            m_wLock.lock();
            try{
                m_map.putAll(t);
            }
            finally {
                m_wLock.unlock();
            }
        }

        @Override
        public V remove(Object key) {
            m_wLock.lock();
            try {
                return m_map.remove(key);
            }
            finally {
                m_wLock.unlock();
            }
        }

        @Override
        public int size() {
            m_rLock.lock();
            try {
                return m_map.size();
            }
            finally {
                m_rLock.unlock();
            }

        }

        @Override
        public Collection<V> values() {
            // Unlike keySet and entrySet, this takes the write lock while obtaining the view, so
            // it waits for all readers to leave first; the returned collection then uses the
            // shared lock like the other views.
            m_wLock.lock();
            try {
                Collection<V> result = m_map.values();
                if(result != null){
                   result =  new ReentrantReadPreferredCollection<V> (result,m_rwLock);
                }
                return result;
            }
            finally {
                m_wLock.unlock();
            }
        }

        @Override
        public String toString() {
            // Holding the read lock keeps writers out while the delegate builds the string from
            // all of its entries.
            m_rLock.lock();
           try {
                return m_map.toString();
            }
            finally {
                m_rLock.unlock();
            }
        }

     }//Class ReentrantReadPreferredMap

    /**
     * Collection counterpart of the map wrapper, with the same split of read lock for queries and
     * write lock for changes; its lock fields are not final but are set only in the constructors.
     */
    private static class ReentrantReadPreferredCollection<E> implements  Collection<E> ,Serializable
    {
        private Collection<E> m_collection;
        private ReentrantReadWriteLock m_rwLock;
        private ReentrantReadWriteLock.ReadLock m_rLock;
        private ReentrantReadWriteLock.WriteLock m_wLock;

        ReentrantReadPreferredCollection(Collection<E> collection){
            if(collection == null)
              throw new NullPointerException();
            m_collection = collection;
            m_rwLock= new ReentrantReadWriteLock();
            m_rLock= m_rwLock.readLock();
            m_wLock= m_rwLock.writeLock();
        }
        /**
         * Used by the map's values view: sharing the map's lock orders changes made through the
         * view against changes made through the map.
         */
        ReentrantReadPreferredCollection(Collection<E> collection,ReentrantReadWriteLock rwLock){
            if(collection == null || rwLock == null)
              throw new NullPointerException();
            m_collection = collection;
            m_rwLock= rwLock;
            m_rLock= m_rwLock.readLock();
            m_wLock= m_rwLock.writeLock();
        }

        @Override
        public boolean add(E o) {
            m_wLock.lock();
            try{
                return m_collection.add(o);
            }
            finally {
                m_wLock.unlock();
            }
        }
        @Override
        public boolean addAll(Collection<? extends E> c) {
            // The whole addAll runs under one write lock, so no reader sees a partly added batch.
            m_wLock.lock();
            try{
                return m_collection.addAll(c);
            }
            finally {
                m_wLock.unlock();
            }
        }

        @Override
        public void clear() {
            m_wLock.lock();
           try{
               m_collection.clear();
           }
           finally {
               m_wLock.unlock();
           }
        }
        @Override
        public boolean contains(Object o) {
            m_rLock.lock();
            try{
                return m_collection.contains(o);
            }
            finally {
                m_rLock.unlock();
            }
        }
        @Override
        public boolean containsAll(Collection<?> c) {
            m_rLock.lock();
            try{
                return m_collection.containsAll(c);
            }
            finally {
                m_rLock.unlock();
            }
        }
        @Override
        public boolean isEmpty() {
            m_rLock.lock();
            try{
                return m_collection.isEmpty();
            }
            finally {
                m_rLock.unlock();
           }
        }
        @Override
        public Iterator<E> iterator() {
            // The lock is held only while the iterator is created and is released on return;
            // stepping through the iterator, and calling its remove, go straight to the delegate
            // with no lock held.
            m_rLock.lock();
            try{
                return m_collection.iterator();
            }
            finally {
                m_rLock.unlock();
            }
        }
        @Override
        public boolean remove(Object o) {
            m_wLock.lock();
            try {
                return m_collection.remove(o);
            }
            finally {
                m_wLock.unlock();
            }
        }
        @Override
        public boolean removeAll(Collection<?> c) {
            m_wLock.lock();
            try {
                return m_collection.removeAll(c);
            }
            finally {
                m_wLock.unlock();
            }
        }


        @Override
        public boolean retainAll(Collection <?> c) {
            // Removes, in one write-locked step, every element not contained in c; containment is
            // decided by the delegate.
            m_wLock.lock();
            try{
                return m_collection.retainAll(c);
            }
            finally {
                m_wLock.unlock();
            }
        }


        @Override
        public int size() {
            m_rLock.lock();
            try{
                return m_collection.size();
            }
            finally{
                m_rLock.unlock();
            }
        }

        @Override
        public Object[] toArray() {
            m_rLock.lock();
            try{
                return m_collection.toArray();
            }
            finally {
                m_rLock.unlock();
            }
        }
        @Override
        public  <T> T[] toArray(T[] a) {
           // Forwards a, so the delegate either fills it when it is large enough or returns a new
           // array of the same runtime type, as the Collection contract describes.
           m_rLock.lock();
            try{
                return m_collection.toArray(a);
            }
            finally {
                m_rLock.unlock();
            }
        }

         @Override
         public String toString() {
            m_rLock.lock();
            try{
                return m_collection.toString();
            }
            finally {
                m_rLock.unlock();
            }
        }
     } //ReentrantReadPreferredCollection

     /**
      * Set counterpart of the collection wrapper. The field m_set is typed as Collection, but both
      * constructors accept only a Set, so the delegate is always a set.
      */
     private static class ReentrantReadPreferredSet<E> implements Set<E>,Serializable {

        private Collection<E> m_set;
        private ReentrantReadWriteLock m_rwLock;
        private ReentrantReadWriteLock.ReadLock m_rLock;
        private ReentrantReadWriteLock.WriteLock m_wLock;



        ReentrantReadPreferredSet(Set<E> s){
            if(s == null)
                throw new NullPointerException();
            m_set = s;
            m_rwLock= new ReentrantReadWriteLock();
            m_rLock= m_rwLock.readLock();
            m_wLock= m_rwLock.writeLock();
        }
        /**
         * Used by the map's keySet and entrySet views so that they lock with the map's lock; a
         * null set or lock throws NullPointerException.
         */
        ReentrantReadPreferredSet(Set<E> s,ReentrantReadWriteLock rwLock){
            if( s == null || rwLock == null )
                throw new NullPointerException();
            m_set = s;
            m_rwLock= rwLock;
            m_rLock= m_rwLock.readLock();
            m_wLock= m_rwLock.writeLock();
        }

        @Override
        public boolean add(E o) {
            m_wLock.lock();
            try{
                return m_set.add(o);
            }
            finally {
                m_wLock.unlock();
            }
        }
        @Override
        public boolean addAll(Collection<? extends E> c) {
            m_wLock.lock();
            try{
                return m_set.addAll(c);
            }
            finally {
                m_wLock.unlock();
            }
        }

        @Override
        public  void clear() {
             m_wLock.lock();
            try{
                m_set.clear();
           }
            finally {
                m_wLock.unlock();
            }
        }
        @Override
        public boolean  contains(Object o) {
            m_rLock.lock();
             try{
                 return m_set.contains(o);
             }
             finally {
                 m_rLock.unlock();
             }
        }

        @Override
        public boolean containsAll(Collection<?> c) {
            m_rLock.lock();
             try{
                 return m_set.containsAll(c);
             }
             finally {
                 m_rLock.unlock();
             }
        }
        @Override
        public boolean isEmpty() {
            m_rLock.lock();
           try{
                 return m_set.isEmpty();
           }
           finally {
                 m_rLock.unlock();
           }
        }
        @Override
        public Iterator<E> iterator() {
             // As in the collection wrapper, only the creation of the iterator is done under the
             // read lock.
             m_rLock.lock();
           try{
                return m_set.iterator();
           }
           finally {
                m_rLock.unlock();
           }
        }
        @Override
        public boolean  remove(Object o){
             m_wLock.lock();
             try{
                 return m_set.remove(o);
             }
             finally {
                 m_wLock.unlock();
             }

        }
        @Override
        public boolean removeAll(Collection<?> c)  {
            // Returns true only if the delegate reports that at least one element was removed.
            m_wLock.lock();
            try{
                return m_set.removeAll(c);
            }
                finally {
                    m_wLock.unlock();
            }
        }
        @Override
        public boolean retainAll(Collection<?> c) {
            m_wLock.lock();
            try {
                return m_set.retainAll(c);
            }
            finally {
                m_wLock.unlock();
             }
        }
        @Override
        public int size() {
            m_rLock.lock();
            try {
                return m_set.size();
            }
            finally {
               m_rLock.unlock();
            }
        }
        @Override
        public Object[] toArray() {
            m_rLock.lock();
            try {
                return m_set.toArray();
            }
            finally {
               m_rLock.unlock();
            }
        }
        @Override
        public  <T> T[] toArray(T[] a) {
            m_rLock.lock();
            try {
                return m_set.toArray(a);
            }
            finally {
               m_rLock.unlock();
            }
        }
        @Override
        public String toString(){
            m_rLock.lock();
            try {
                return m_set.toString();
            }
            finally {
               m_rLock.unlock();
            }
        }
    } //ReentrantReadPreferredSet
}//class
