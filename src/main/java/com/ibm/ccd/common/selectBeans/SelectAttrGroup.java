/*
 * Renders a drop-down of the current company's attribute groups and writes the user's choice back
 * into an AttrGroupBean. getCurrent loads the groups from the database, sets the form mappings and
 * hands rendering to DropDownSelectBean. doSelect later reads back the two field names named in
 * the select mapping. getAfter reports the bean's name, HTML-escaped, through the adapter's after
 * message.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.AttrGroupBean;
import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSynAgrAttrGroup;
import com.ibm.ccd.common.gendb.GenSynAgrAttrGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Drop-down select bean listing the attribute groups of the current company.
 */
public class SelectAttrGroup extends DropDownSelectBean {
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    CatalogBean m_ctgBean;

    public SelectAttrGroup(AttrGroupBean agb, CatalogBean ctgBean) throws AustinException {
        super(agb);
        // getSelectBeanString prepends sel_, so the form name becomes sel_sel_attr_group.
        this.prefix = "sel_attr_group";
        m_ctgBean = ctgBean;
    }

    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {
        // The stored group name is the pre-selected value; a null name becomes empty.
        initialValue = StringUtils.checkString(((AttrGroupBean) this.bean).getAttrGroupName(), "");
        // These field names are the ones doSelect reads back, name first and id second;
        // nextSequence is the value set by setNextSequence.
        this.fmSelect = new FormMapping(this.url, this.getSelectBeanString(), nextSequence, new String[] {
                "sel_attr_group_name", "sel_attr_group_id" });
        this.fmEdit = null;
        this.fmView = null;
        this.fmNew = new FormMapping(Tools.getURL(ResourceList.PAGE_OBJ_ATTR_GROUP_CREATE), "new", 2, null);

        GenSynAgrAttrGroup[] attrGroups = GenSynAgrAttrGroupTable.getByCompany(ThreadResource.getResourceForCurrentThread()
                .getDBContext(), AustinContext.getCurrentContext().getCompanyId());
        // When no groups come back, selectTxts and selectValues are left unchanged.
        if (null != attrGroups && 0 != attrGroups.length) {
            String[] names = new String[attrGroups.length];
            String[] ids = new String[attrGroups.length];
            for (int x = 0; x < attrGroups.length; x++) {
                names[x] = attrGroups[x].getAttrGroupName();
                // Names and ids pair by index: a group with id 12 at index 0 gives option value
                // "12" shown as names[0].
                ids[x] = attrGroups[x].getAttrGroupId() + "";
            }
            this.selectTxts = names;
            this.selectValues = ids;
        }

        // REVIEW: This isn't filtered in any way
        return super.getCurrent(request);
    }

    /**
     * Returns a message for after calling 'select' Ex. 'Application selected: abc'
     */
    public StringBuffer getAfter() {
        return new StringBuffer("<table><tr><td>" + this.getAfterMsg(this.bean.getType(), escapeHtml(this.bean.getName())) + "</b>"
                + ".</td></tr>" + "</table>\n");
    }

    /**
     * Replaces the five HTML-special characters with entities, so a<b becomes a&lt;b; null stays
     * null.
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    public void doSelect(HttpServletRequest req) throws AustinException {
        setRequest(req);
        ((AttrGroupBean) this.bean).setAttrGroupName(StringUtils.checkString(req.getParameter("sel_attr_group_name"), ""));
        // -1 is the fallback checkInt is given for the id parameter.
        int ATTR_ID = StringUtils.checkInt(req.getParameter("sel_attr_group_id"), -1);
        ((AttrGroupBean) this.bean).setAttrGroupId(ATTR_ID);
    }
}
