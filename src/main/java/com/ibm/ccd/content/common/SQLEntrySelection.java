/*
 * Turns a caller-supplied SQL query into an entry selection over a container.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.element.common.AbstractEntrySelection;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IIdSource;

public class SQLEntrySelection extends AbstractEntrySelection {

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59."
        + " Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
        + "The source code for this program is not published or otherwise divested "
        + "of its trade secrets, irrespective of what has been deposited with the "
        + "U.S. Copyright Office.";
    
    private String m_sSQL = null;
    
    public SQLEntrySelection(IContainer container, String sSQL) {
        m_container = container;
        m_sSQL = sSQL;
    }

    /**
     * With getCount false the stored SQL is returned unchanged; with true it becomes a derived
     * table, so SELECT ID FROM T turns into SELECT COUNT(1) FROM ( SELECT ID FROM T ) with
     * newlines before each wrapper part, which yields the row count.
     */
    @Override
    public String toSql(boolean getCount) throws AustinException {
        return    
		(getCount ? "\n SELECT COUNT(1) FROM ( " : "")
		                                    + m_sSQL
		                                    + (getCount ? "\n ) " : "")
		                                    ;

    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.element.common.AbstractEntrySelection#getIdSource()
     */
    @Override
    public IIdSource getIdSource() { 
       // A catalog container yields item ids from the query; any other container, null included,
       // is read as a category id source.
       if ( m_container instanceof ICatalog) {
          return new ItemSelectionIdSource( this);
       } else {
          return new CategorySelectionIdSource( this);
       }      
    }
    /**
     * Always returns an empty string.
     */
    @Override
    public String getTopWithClause() throws AustinException {
        return "";
    }
}
