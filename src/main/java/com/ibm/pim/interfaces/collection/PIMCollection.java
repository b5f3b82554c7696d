package com.ibm.pim.interfaces.collection;

import java.util.Collection;
import java.util.Iterator;

/**
 * PIMCollection is the collection interface returned by the PIM API.
 * It redeclares the methods of the Java Collection interface.
 */


public interface PIMCollection extends java.util.Collection {

    /**
     * Returns the number of elements in this collection.
     *
     * @return the number of elements in this collection.
     */
    public int size();

    /**
     * Returns true if this collection contains the specified element.
     *
     * @param atElement the element that is being searched for in the collection.
     * @return true if the collection contains the specified object,
     *         false, otherwise.
     */
    public boolean contains(Object atElement);

    /**
     * Returns an iterator over the elements in this collection.
     *
     * @return an <code>Iterator</code> over the elements in this collection.
     */
    public Iterator iterator();

    /**
     * Returns an array containing all of the elements in this collection.
     *
     * @return an <code>Object[]</code> of all objects.
     */
    public Object[] toArray();

    /**
     * Returns an array containing all of the elements in this collection,
     * and has runtime type of the specified array.
     *
     * @param atArray the desired runtime type of the return array.
     * @return an <code>Object[]</code> containing all the objects.
     * @throws ArrayStoreException when the array type cannot be stored
     */
   public Object[] toArray(Object[] atArray);


    /**
     * Guarantees that this collection contains the specified element.
     *
     * @param atElement the element added to the collection.
	 * @return true if the collection-mutator has added the element 
	 * to the collection, false, otherwise.
     * @throws UnsupportedOperationException if the collection-mutator is
     *         immutable
     * @throws ClassCastException if the type is incompatible with objects
     *        that can be stored in this collection-mutator
     * @throws NullPointerException if the <code> element == null</code> and the
     *       collection-mutator cannot store <code>null</code> entries
     */
    public boolean add(Object atElement);

    /**
     * Removes the specified element from the collection-mutator.
     *
     * @param atElement the element to be removed.
     * @return <code>true</code> if the collection-mutator has removed 
     * the element, false, otherwise.
     * @throws UnsupportedOperationException if the collection-mutator is immutable
     */
    public boolean remove(Object atElement);

    /**
     * Returns true if this collection contains all the elements in the 
     * specified collection.
     *
     * @param atCollection the collection containing the elements 
     * that are searched for.
     * @return true if the collection contains all the elements in the specified
     * collection, false, otherwise.
     * @throws NullPointerException if <code>atCollection</code> is <code>null</code>.
     */
    public boolean containsAll(Collection atCollection);
    /**
     * Adds all the elements in the specified collection to this collection.
     *
     * @param atCollection the collection containing elements which will be added 
     * to this collection.
     * @throws UnsupportedOperationException if the collection is immutable
     * @throws ClassCastException atCollection cannot be stored in this collection
     *        as-is.
     * @throws NullPointerException if <code>atCollection</code> is <code>null</code>.
     */
    public boolean addAll(Collection atCollection);

    /**
     * Removes from this collection all of the elements that are contained in
     * the specified argument collection.
     *
     * @param atCollection collection containing elements to remove from this collection.
     * @throws UnsupportedOperationException if the collection-mutator is immutable
     * @throws NullPointerException if <code>atCollection</code> is <code>null</code>.
     */
    public boolean removeAll(Collection atCollection);

    /**
     * Retain in this collection all the elements that are contained in the
     * given collection, any remaining elements are removed.
     *
     * @param atCollection collection containing elements to be retained in this collection.
     * @throws UnsupportedOperationException if the collection-mutator is immutable
     * @throws NullPointerException if <code>atCollection</code> is <code>null</code>.
     */
    public boolean retainAll(Collection atCollection);

    /**
    * Clears the mutator of all mutable contents.
    *
     * @throws UnsupportedOperationException if the collection-mutator is immutable
    */
    public void clear();

    /**
     * Compares the specified object with this collection for equality.
     *
     * @param atObj the object to be compared for equality with this collection.
     * @return <code>true</code> if the specified object is equal to this collection.
     */
    public boolean equals(Object atObj);

    /**
     * Obtains a hashcode for this collection, so it can be used in hashing data
     * structures.
     *
     * @return the hashcode for this collection.
     */
    public int hashCode();

    // A field for the copyright statement
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. " +
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure " +
        "restricted by GSA ADP Schedule Contract with Example Corp.";

}
