/*
 * Keeps a growable array of object ids and a count of live entries, and resolves each id to an
 * object only when the iterator reaches it, so the objects themselves are never stored. contains
 * and remove compare ids alone. add accepts only persisted objects that the resolver rebuilds as
 * equal. Every structural change bumps a counter that open iterators check so they fail fast.
 */
package com.ibm.ccd.api.collection;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.collection.PIMCollection;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A collection of API objects that holds only their ids and builds each object through its
 * resolver when the iteration reaches it.
 */
public class PIMCollectionImpl<E> extends AbstractCollection<E> implements PIMCollection<E>
{
    private final PIMIDResolver m_resolver;

    /**
     * Slots from m_size onward are spare capacity, left over after growth, remove or clear.
     */
    private int[] m_ids;

    private int m_size;

    /**
     * add, removeAt and clear raise this value; iterators compare it with the value they captured.
     */
    private int m_modCount;

    public PIMCollectionImpl(PIMIDResolver resolver, int[] ids)
    {
        m_resolver = resolver;
        // The array is cloned, so later changes to the caller's array do not reach the collection.
        m_ids = ids.clone();
        m_size = ids.length;
    }

    public int size()
    {
        return m_size;
    }

    public boolean contains(Object o)
    {
        return indexOf(o) >= 0;
    }

    /** @return true if the collection holds the object of the id */
    public boolean containsId(int id)
    {
        for (int i = 0; i < m_size; i++)
        {
            if (m_ids[i] == id)
                return true;
        }
        return false;
    }

    /** @return the class of the object that builds the elements, which tells their kind */
    public Class<? extends PIMIDResolver> getResolverClass()
    {
        return m_resolver.getClass();
    }

    public boolean add(E o)
    {
        int id = idOf(o);
        // A full array grows to twice the size, with a minimum of 8: a collection built from an
        // empty array gets 8 slots on its first add, and a full one of 8 grows to 16.
        if (m_size == m_ids.length)
            m_ids = Arrays.copyOf(m_ids, Math.max(8, m_size * 2));
        // Duplicates are not checked, so the same id can be added twice.
        m_ids[m_size++] = id;
        m_modCount++;
        return true;
    }

    public boolean remove(Object o)
    {
        int index = indexOf(o);
        if (index < 0)
            return false;
        removeAt(index);
        return true;
    }

    public void clear()
    {
        // Only the count is reset; the old ids stay in the array but lie outside m_size.
        m_size = 0;
        m_modCount++;
    }

    public Iterator<E> iterator()
    {
        return new Iterator<E>()
        {
            private int m_next = 0;
            private int m_last = -1;
            private int m_expectedModCount = m_modCount;

            public boolean hasNext()
            {
                // hasNext does not check the modification count; only next and remove do.
                return m_next < m_size;
            }

            @SuppressWarnings("unchecked")
            public E next()
            {
                if (m_expectedModCount != m_modCount)
                    throw new ConcurrentModificationException();
                if (m_next >= m_size)
                    throw new NoSuchElementException();
                m_last = m_next++;
                // The resolver is called on every next, so two passes over the same id can yield
                // separate objects.
                return (E) m_resolver.getByID(m_ids[m_last]);
            }

            public void remove()
            {
                if (m_last < 0)
                    throw new IllegalStateException();
                if (m_expectedModCount != m_modCount)
                    throw new ConcurrentModificationException();
                removeAt(m_last);
                // Stepping back to m_last makes the element that shifted into the removed slot the
                // next one returned, and m_last = -1 blocks a second remove until next is called
                // again.
                m_next = m_last;
                m_last = -1;
                // removeAt raised m_modCount, so the iterator takes the new value to stay valid.
                m_expectedModCount = m_modCount;
            }
        };
    }

    private void removeAt(int index)
    {
        // The later ids shift one slot left: removing index 1 from [4,6,9] copies 9 into slot 1
        // and drops the size to 2.
        System.arraycopy(m_ids, index + 1, m_ids, index, m_size - index - 1);
        m_size--;
        m_modCount++;
    }

    private int indexOf(Object o)
    {
        // Anything that is not a PIMObject, null included, is reported absent rather than
        // rejected.
        if (!(o instanceof PIMObject))
            return -1;
        int id = ((PIMObject) o).getID();
        for (int i = 0; i < m_size; i++)
        {
            if (m_ids[i] == id)
                return i;
        }
        return -1;
    }

    /** The id of an object that may join the collection: one of the kind its resolver builds. */
    private int idOf(Object o)
    {
        if (o == null)
        {
            throw new NullPointerException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_COLLECTION_DOES_NOT_SUPPORT_NULL_ENTRIES));
        }
        // The resolver rebuilds the object from its id, and the result must equal the given
        // object, which keeps out objects of a kind the resolver does not build.
        if (!(o instanceof PIMObject) || !((PIMObject) o).persisted() || !o.equals(m_resolver.getByID(((PIMObject) o).getID())))
        {
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_COLLECTION_CANNOT_CONTAIN_OBJECT_TYPE,
                    new Object[] { o.getClass().getName() }));
        }
        return ((PIMObject) o).getID();
    }
}
