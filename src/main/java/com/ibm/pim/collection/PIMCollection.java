package com.ibm.pim.collection;

import java.util.Collection;
import java.util.Iterator;

/**
 * A modifiable collection of <code>PIMObject</code> objects.  
 * A <code>PIMCollection</code> state is synchronized with the 
 * Product Information Management database in which it is persisted.
 * 
 */
public interface PIMCollection<E> extends Collection<E> 
{
    public final static String copyright = 
		"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
	
	/**
	 * Returns the number of objects in this collection.
	 */
	public int size();

	/**
	 * Returns <tt>true</tt> if this collection contains no
	 * <tt>PIMObject</tt> objects.
	 * 
	 * @return   <tt>true</tt> if this collection contains no
	 *		   <tt>PIMObject</tt> objects.
	 */
	public boolean isEmpty();

	/**
	 * Returns <tt>true</tt> if this collection contains the specified
	 * <tt>PIMObject</tt>
	 * 
	 * @param o     an <tt>Object</tt>
	 * @return <tt>true</tt> if this collection contains the specified
	 * 		 <tt>Object</tt>, <tt>false</tt> otherwise.
	 */
	public boolean contains(Object o);

	/**
	 * Returns an <tt>Iterator</tt> to iterate over the <tt>PIMObject</tt>
	 * objects in this collection.
	 * 
	 * @return an <tt>Iterator</tt> to iterate over the <tt>PIMObject</tt>
	 *		 objects in this collection.
	 */
	public Iterator<E> iterator();

	/**
	 * Returns an array containing all of the <tt>PIMObject</tt> objects 
	 * in this collection.  If this collection makes any ordering 
	 * guarantees, it must return the <tt>PIMObject</tt> objects in the 
	 * order in which they are returned by this collection's 
	 * iterator.
	 *
	 * @return an array containing all of the <tt>PIMObject</tt> objects.
	 */
	public Object[] toArray();

	/**
	 * Returns an array containing all of the <tt>Object</tt> objects
	 * contained in this collection; the runtime type of the returned
	 * array is that of the specified array.  If the collection fits 
	 * in the specified array, it is returned therein.  Otherwise, a 
	 * new array is allocated with the runtime type of the specified 
	 * array and the size of this collection.
	 *
	 * <p>If this collection fits in the specified array with room to spare
	 * (i.e., the array has more elements than this collection), the element
	 * in the array immediately following the end of the collection is set
	 * to null.  This is useful in determining the length of the collection
	 * <i>only</i> if the caller knows that the collection does not contain any
	 * null elements.)
	 *
	 * @param a the array into which the elements of the collection are to
	 *		  be stored, if it is big enough; otherwise, a new array of the
	 * 		 same runtime type is allocated for this purpose.
	 * @return an array containing the elements of the collection
	 * @throws NullPointerException if the specified array is null.
	 */
	public <T> T[] toArray(T[] a);

	/**
	 * Adds the specified <tt>PIMObject</tt> to this collection.
	 * 
	 * @param o <tt>PIMObject</tt> to add to this collection.
	 * @return <tt>true</tt> if this collection changed as a result of the 
	 * 		   call.
	 */
	public boolean add(E o);

	/**
	 * Removes a single instance of the specified </tt>PIMObject</tt> from 
	 * this collection, if it is present.
	 * 
	 * @param o The <tt>PIMObject</tt> to remove from this collection
	 * 
	 * @return <tt>true</tt> if this collection changed as a result of the
	 *		 call.
	 */
	public boolean remove(Object o);


	// Bulk Modification Operations

	/**
	 * Returns <tt>true</tt> if this collection contains all of the
	 * objects of the specified collection.
	 *
	 * @param  c a collection whose elements will be tested for containment
	 *	   in this collection.
	 * @return <tt>true</tt> if this collection contains all of the elements
	 *	  in the specified collection.
	 *
	 * @see #contains(Object)
	 */
	public boolean containsAll(Collection<?> c);

	/**
	 * Adds all of the <tt>PIMObject</tt>s in the specified collection to this
	 * collection.
	 * 
	 * @param c <tt>PIMObject</tt>s to be inserted into this collection.
	 * @return <tt>true</tt> if this collection changed as a result of the
	 * 			 call.
	 * @see #add(Object)
	 */
	public boolean addAll(Collection<? extends E> c);

	/**
	 * Removes all this collection's elements that are also contained in the
	 * specified collection.  After this call returns, this collection will
	 * contain no elements in common with the specified collection.
	 *
	 * @param c elements to be removed from this collection.
	 * @return <tt>true</tt> if this collection changed as a result of the
	 * 		   call.
	 *
	 * @throws UnsupportedOperationException if the <tt>removeAll</tt> method
	 *		 is not supported by this collection.
	 * @throws ClassCastException            if the types of one or more
	 *		 elements in this collection are incompatible with the specified
	 *		 collection (optional).
	 * @throws NullPointerException          if this collection contains one
	 *		 or more null elements and the specified collection does not
	 *		 support null element (optional).
	 * @throws NullPointerException          if the specified collection is
	 *		   null.
	 * 
	 * @see #remove(Object)
	 * @see #contains(Object)
	 */
	public boolean removeAll(Collection<?> c);

	/** 
	 * Retains only the elements in this collection that are contained in the
	 * specified collection.  In other words, removes from this collection 
	 * all of its elements that are not contained in the specified collection.
	 *
	 * @param c elements to be retained in this collection.
	 * @return <tt>true</tt> if this collection changed as a result of the call.
	 * @throws UnsupportedOperationException if the <tt>retainAll</tt> method 
	 * 		 is not supported by this Collection.
	 * @throws ClassCastException if the types of one or more elements 
	 * 		 in this collection are incompatible with the specified 
	 * 		 collection (optional).
	 * @throws NullPointerException if this collection contains one or more 
	 *		 null elements and the specified collection does not support null
	 *		 elements (optional).
	 * @throws NullPointerException if the specified collection is null.
	 * @see #remove(Object)
	 * @see #contains(Object)
	 */
	public boolean retainAll(Collection<?> c);

	/**
	 * Removes all of the elements from this collection (optional operation).
	 * This collection will be empty after this call returns (unless it throws
	 * an exception).
	 *
	 * @throws UnsupportedOperationException clear is not supported by this
	 *	    collection.
	 */
	public void clear();


	// Comparison and hashing

	/**
	 * Compares the specified object with this collection for equality. <p>
	 *
	 * While the <tt>Collection</tt> interface adds no stipulations to the
	 * general contract for the <tt>Object.equals</tt>, programmers who
	 * implement the <tt>Collection</tt> interface "directly" (in other
	 * words, create a class that is a <tt>Collection</tt> but is not a
	 * <tt>Set</tt> or a <tt>List</tt>) must exercise care if they choose
	 * to override the <tt>Object.equals</tt>.  It is not necessary to
	 * do so, and the simplest course of action is to rely on
	 * <tt>Object</tt>'s implementation, but the implementer may wish to 
	 * implement a "value comparison" in place of the default "reference
	 * comparison."  (The <tt>List</tt> and <tt>Set</tt> interfaces mandate
	 * such value comparisons.)<p>
	 *
	 * The general contract for the <tt>Object.equals</tt> method states
	 * that equals must be symmetric (in other words, <tt>a.equals(b)</tt> 
	 * if and only if <tt>b.equals(a)</tt>).  The contracts for 
	 * <tt>List.equals</tt> and <tt>Set.equals</tt> state that lists are only
	 * equal to other lists, and sets to other sets.  Thus, a custom equals 
	 * method for a collection class that implements neither the 
	 * <tt>List</tt> nor <tt>Set</tt> interface must return <tt>false</tt> 
	 * when this collection is compared to any list or set.  (By
	 * transitivity, it follows that <tt>Object.equals</tt> must return
	 * false when a list or set is compared to this collection.)
	 *
	 * @param o Object to be compared for equality with this collection.
	 * @return <tt>true</tt> if the specified object is equal to this
	 *	*		* collection, <tt>false</tt> otherwise.
	 * @see Object#equals
	 * @see Set#equals
	 * @see List#equals
	 */
	public boolean equals(Object o);

	/**
	 * Returns the hash code value for this collection.  While the
	 * <tt>Collection</tt> interface adds no stipulations to the general
	 * contract for the <tt>Object.hashCode</tt> method, programmers should
	 * take note that any class that overrides the <tt>Object.equals</tt>
	 * method must also override the <tt>Object.hashCode</tt> method in order
	 * to satisfy the general contract for the <tt>Object.hashCodecode</tt>
	 * method.  In particular, <tt>c1.equals(c2)</tt> implies that
	 * <tt>c1.hashCode()==c2.hashCode()</tt>.
	 *
	 * @return the hash code value for this collection.
	 * @see Object#hashCode()
	 * @see Object#equals(Object)
	 */
	public int hashCode();
}
