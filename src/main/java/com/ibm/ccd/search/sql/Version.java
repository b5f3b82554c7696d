/*
 * Carries a version name from a query together with the id that setId gives it later; isValid
 * checks only the name, never whether an id was set.
 */
package com.ibm.ccd.search.sql;

/**
 * A container version named in a query; its id is looked up in the database before the query is
 * turned into SQL.
 */
public class Version {
    protected String m_name;
    protected int m_id = -1;

    public Version(String name) {
        m_name = name;
    }

    public String getName() {
        return m_name;
    }

    /** -1 until it is looked up */
    public int getId() {
        return m_id;
    }

    public void setId(int id) {
        m_id = id;
    }

    /** A version needs a name that is not blank. */
    public boolean isValid() {
        return m_name != null && m_name.trim().length() > 0;
    }
}
