/*
 * Combines two selections into one selection whose SQL wraps the SQL of both, built fresh on each
 * toSql call by SQLConstJava.getCompositeSelectStr. The container comes from the first selection,
 * and the name is kept only in this object. Size and id source go through a new ItemIdSource built
 * over this composite. The class keeps no stored identity: its delete and both toDB overloads
 * throw a RuntimeException rather than write anything.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

/*
 * Implements a composite selection.
 */

public class CompositeSelection implements ISelection {
	
	/** for Copyright */
    public static final String copyright =
            "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    /** The fist selection. */
    private ISelection m_first;
    
    /** The second selection. */
    private ISelection m_second;
    
    /** The container. */
    private IContainer m_container;
    
    /** The name. */
    private String m_name;
    
    /**
     * Constructor.
     * 
     * @param first the first selection.
     * @param second the second selection.
     */
    public CompositeSelection(ISelection first, ISelection second) {
        // Only the first selection supplies the container; the second selection's container is
        // never read, and a null first throws NullPointerException here.
        m_container = first.getContainer();
        m_first = first;
        m_second = second;
    }
    
	/**
	 * {@inheritDoc}
	 */
	public IItemSet getItemSet(boolean readOnly) throws AustinException {
        throw new RuntimeException(
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
    }

    /**
     * {@inheritDoc}
     */
    public int size() {
        // No count is cached, so each call builds a new id source and asks it for the size again.
        return getIdSource().size();
    }

    /**
     * {@inheritDoc}
     */
    public IIdSource getIdSource() {
        // A new ItemIdSource wraps this composite on every call, so callers never share one
        // instance.
        return new ItemIdSource(this);
    }

    /**
     * {@inheritDoc}
     */
    public ISelection getSelection() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    public String toSql() throws AustinException {
        // Java evaluates the arguments left to right, so the first selection's SQL is built before
        // the second's, and an AustinException from either one is passed on to the caller.
        return SQLConstJava.getCompositeSelectStr(m_first.toSql(), m_second.toSql());
    }

    /**
     * {@inheritDoc}
     */
    public String getType() {
        return "COMPOSITE_SELECTION";
    }
    
    /**
     * {@inheritDoc}
     */
    public String getName() {
        // Stays null until setName is called, since the constructor never sets a name.
        return m_name;
    }
    
    /**
     * {@inheritDoc}
     */
    public String getHiddenFlag() {
        throw new RuntimeException(
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
    }

    /**
     * {@inheritDoc}
     */
    public IContainer getContainer() {
        return m_container;
    }

    /**
     * {@inheritDoc}
     */
    public void setName(String name) {
        m_name = name;
    }

    /**
     * {@inheritDoc}
     */
    public void setObjectGroupId(int obgId) {
    }

    /**
     * {@inheritDoc}
     */
    public int getObjectGroupId() throws AustinException {
        // Always -1, because setObjectGroupId stores nothing.
        return -1;
    }

    /**
     * {@inheritDoc}
     */
    public int getId() {
        throw new RuntimeException(
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
    }

    /**
     * {@inheritDoc}
     */
    public void setId(int newId) {
        throw new RuntimeException(
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_NOT_YET_IMPLEMENTED));
    }

    /**
     * {@inheritDoc}
     */
    public int delete(boolean checkReference) throws AustinException {
        throw new RuntimeException(
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB));
    }

    /**
     * {@inheritDoc}
     */
    public void toDB() throws AustinException {
        // Passes failIfExists as false, so this overload throws the same RuntimeException as the
        // other one.
        toDB(false);
    }

    /**
     * {@inheritDoc}
     */
    public void toDB(boolean failIfExists) throws AustinException {
        throw new RuntimeException(
                AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_SELECTION_NOT_STORED_IN_DB));
    }

}
