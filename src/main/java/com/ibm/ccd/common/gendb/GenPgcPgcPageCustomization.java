/*
 * Holds one row of a page customization: a company id, a page id and a page name that is run
 * through a 100-length check on the way in. Ids default to -1 and the name defaults to empty.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenPgcPgcPageCustomization
implements Cloneable {
    public static final GenPgcPgcPageCustomization[] EMPTY_ARRAY = new GenPgcPgcPageCustomization[0];
    protected int m_companyId = -1;
    protected int m_pageId = -1;
    protected String m_pageName = "";

    public GenPgcPgcPageCustomization() {
    }

    public GenPgcPgcPageCustomization(int companyId, int pageId, String pageName) {
        this.m_companyId = companyId;
        this.m_pageId = pageId;
        // A null name is turned into "" before the length check; setPageName does not do this.
        this.m_pageName = StringUtils.checkStringLength(null == pageName ? "" : pageName, 100);
    }

    public int getCompanyId() {
        return this.m_companyId;
    }

    public void setCompanyId(int companyId) {
        this.m_companyId = companyId;
    }

    public int getPageId() {
        return this.m_pageId;
    }

    public void setPageId(int pageId) {
        this.m_pageId = pageId;
    }

    public String getPageName() {
        return this.m_pageName;
    }

    public void setPageName(String pageName) {
        this.m_pageName = StringUtils.checkStringLength(pageName, 100);
    }

    public String toString() {
        return "<== object 'GenPgcPgcPageCustomization'\n    m_companyId = '" + this.m_companyId + "'\n    m_pageId = '" + this.m_pageId + "'\n    m_pageName = '" + this.m_pageName + "'\n==>\n";
    }

    /**
     * Object.clone copies the fields one by one, and implementing Cloneable keeps it from
     * throwing.
     */
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
