/*
 * Holds a set of objects whose size always comes from an IIdSource. Iteration draws either from an
 * array already held in m_trigoObjects or, when that is null, from pages that a subclass loads
 * into m_trigoObjectArray through fetchTrigoObjects. Subclasses must set m_idSource before calling
 * getSize, isEmpty or iterating. Ids can be sorted once by the object comparator, but only for
 * sets that were not given local objects.
 */
package com.ibm.ccd.element.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IIdSource;
import com.ibm.ccd.element.interfaces.ITrigoObject;
import com.ibm.ccd.element.interfaces.ITrigoObjectSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class AbstractTrigoObjectSet
    implements ITrigoObjectSet {
    
	public static final String copyright =
		"Northwind Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Northwind Inc. 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise " +
		"divested of its trade secrets, irrespective of what has been " +
		"deposited with the U.S. Copyright Office.";
	
	private static Logger logger = Logger.getLogger(AbstractTrigoObjectSet.class.getName());
	/**
	 * Current page of loaded objects, filled by fetchTrigoObjects. Positions in it are relative to
	 * the start of the page.
	 */
	protected Object[] m_trigoObjectArray;

	boolean m_iterator_gotten = false;
    private boolean m_local = false;

	protected IIdSource m_idSource;
	protected ITrigoObject[] m_trigoObjects;
	protected int m_version_id = Const.MAX_VERSION;

	/**
	 * Page size for iteration, read from the max_fetch_value setting with 100 as the default given
	 * to checkInt.
	 */
	protected int m_fetchSize = StringUtils.checkInt(Configuration.getValue("max_fetch_value"), 100);

    private boolean m_readOnly = false;
	
	/**
	 * Marks the set as local, which stops sortTrigoObjectIds, and builds the id source from the
	 * objects' own ids.
	 */
	protected void setLocalTrigoObjectsAndPopulateTrigoObjectIds(ITrigoObject[] trigoObjects) {
        	    
		m_local = true;
        m_trigoObjects = trigoObjects;
		m_idSource = new ArrayIdSource(trigoObjects);
		
	}

	/**
	 * Must load the objects for the half-open row range [rowstart, rowend) into
	 * m_trigoObjectArray.
	 */
	protected abstract void fetchTrigoObjects(int rowstart, int rowend)
		throws AustinException;
	
	public class AbstractTrigoObjectSetIterator implements Iterator {
		int fetchCnt = 0;
		int start = 0;
		int index = 0;
		/**
		 * The page size is fixed when the iterator is created. Later calls to setFetchSize do not
		 * affect an iterator already in use.
		 */
		int fetchSize = m_fetchSize;
		Object nextTrigoObject = null;
		
		public boolean hasNext() {
			return fetchCnt<getSize();
		}

		public Object next() {
			if (hasNext()) {
				if (m_trigoObjects != null) {
					return m_trigoObjects[fetchCnt++];
				}
				
				// Loads a new page on the first call, when no page exists yet, or when the current
				// page is used up. For example, with size 250 and page size 100, the loads are
				// (0,100), (100,200) and (200,250).
				if (m_trigoObjectArray == null || index == m_trigoObjectArray.length || fetchCnt == 0) {
					try {
						fetchTrigoObjects(fetchCnt, Math.min(fetchCnt+ fetchSize,getSize()));
						index = 0;
					} catch (AustinException e) {
						e.printStackTrace();
						throw new RuntimeException(e);
					}
				}

				nextTrigoObject = null;
				// An empty page yields null instead of an exception, but still moves fetchCnt on.
				if (m_trigoObjectArray != null && m_trigoObjectArray.length > 0) {
					nextTrigoObject = m_trigoObjectArray[index];
				}
				fetchCnt++;
				index++;
				return nextTrigoObject;				
			}
			throw new NoSuchElementException();
		}

		public void remove() {
			throw new UnsupportedOperationException();
		}
		
		
	}
	
	public String getName() {
		return "AbstractTrigoObjectSet";
	}
	
	public String getType() {
		return "AbstractTrigoObjectSet";
	}

	public int getSize() {
		try {
			return m_idSource.size();
		} catch (AustinException e) {
			throw new RuntimeException();
		}
	}

	public boolean isEmpty() {
		return getSize() == 0;
	}

    protected void setReadOnly(boolean bool) {
        m_readOnly = bool;
    }

    public boolean isReadOnly() {
        return m_readOnly;
    }

	public Iterator getIterator() {

		return new AbstractTrigoObjectSetIterator();
	}
	
	public int getFetchSize() {
		return m_fetchSize;
	}
	
	public void setFetchSize(int fetchSize) {
		m_fetchSize = fetchSize;
	}

	public IIdSource getIdSource() {
		return m_idSource;
	}



    protected void sortTrigoObjectIds() {

        // Sorts only once, since the flag is set the first time, and never for local sets or when
        // no object array is held.
        if (null != m_trigoObjects && !m_local && !m_iterator_gotten) {

			m_iterator_gotten = true;

            ArrayList al_m_trigoObjects = new ArrayList(Arrays.asList(m_trigoObjects));
            Collections.sort(al_m_trigoObjects, new ITrigoObject.CompareITrigoObject());
            m_trigoObjects = (ITrigoObject[])al_m_trigoObjects.toArray(new ITrigoObject[0]);
        }
        
    }
}
