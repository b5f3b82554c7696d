/*
 * A lazy, id-backed collection: it keeps its own copy of the ids and resolves each one through the
 * IDResolver only when iteration reaches it or contains checks it. size counts ids, duplicates
 * included. The collection cannot be changed, because AbstractCollection.add throws and the
 * iterator has no remove.
 */
package com.ibm.ccd.oldapi.collection;

import com.ibm.ccd.api.object.AbstractObjectImpl;
import com.ibm.pim.interfaces.collection.PIMCollection;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A read-only collection of objects of the older Java API that holds only their ids and builds
 * each object through its resolver when the iteration reaches it.
 */
public class PIMCollectionImpl extends AbstractCollection implements PIMCollection
{
    /** Turns the ids held by a collection into the objects they stand for. */
    public interface IDResolver
    {
        /** @return the object of the given id, or null if there is none */
        Object getByID(int id);
    }

    private final IDResolver m_resolver;

    private final int[] m_ids;

    public PIMCollectionImpl(IDResolver resolver, int[] ids)
    {
        m_resolver = resolver;
        // Cloned so that later changes to the caller's array do not change this collection.
        m_ids = ids.clone();
    }

    /** The ids of a list the program gives as numbers or as their strings. */
    public static int[] toIds(Collection ids)
    {
        int[] result = new int[ids.size()];
        int i = 0;
        for (Object id : ids)
            result[i++] = Integer.parseInt(String.valueOf(id));
        return result;
    }

    public int size()
    {
        return m_ids.length;
    }

    /** Objects compare by their ids, so only an object whose id is held here is built. */
    public boolean contains(Object o)
    {
        if (!(o instanceof AbstractObjectImpl))
            return false;
        int id = ((AbstractObjectImpl) o).getID();
        for (int i = 0; i < m_ids.length; i++)
        {
            // Stops at the first matching id; the object must also equal what the resolver builds
            // for that id, so an id match with a differing object still gives false.
            if (m_ids[i] == id)
                return o.equals(m_resolver.getByID(id));
        }
        return false;
    }

    public Iterator iterator()
    {
        return new Iterator()
        {
            private int m_next = 0;

            public boolean hasNext()
            {
                return m_next < m_ids.length;
            }

            public Object next()
            {
                if (m_next >= m_ids.length)
                    throw new NoSuchElementException();
                // When the resolver returns null for an id, next() returns null, so callers may
                // see null elements.
                return m_resolver.getByID(m_ids[m_next++]);
            }
        };
    }
}
