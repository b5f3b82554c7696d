/*
 * Picks a TrigoEntityEnum value from a drop-down and stores its database name in a StringBean.
 * getCurrent fills the option labels and values from all the enum constants. doSelect stores the
 * posted sel_entity_name in the bean, and getAfter maps that database name back to its display
 * text.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.StringBean;
import com.ibm.ccd.common.enums.gen.TrigoEntityEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

public class SelectEntity extends DropDownSelectBean {

    public SelectEntity(StringBean entity) throws AustinException {
        super(entity);
        // The prefix is the bean's type with all spaces removed.
        prefix = StringUtils.removeSpaces(entity.getType());
    }

    /**
     * Returns a StringBuffer containing the current Html representation
     * of the Select Bean.
     *
     * @param request
     *          HttpServletRequest passed on to the parent select bean.
     * @return StringBuffer containing the current Html
     * @throws AustinException
     *         Indicates an error generating the current Html.
     */
    public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {

        // sel_entity_name here matches the parameter name that doSelect reads back.
        fmSelect = new FormMapping(url, this.getSelectBeanString(),
                nextSequence, new String[] { "", "sel_entity_name" });
        TrigoEntityEnum[] enums = TrigoEntityEnum.getEnums();
        selectTxts = new String[enums.length];
        selectValues = new String[enums.length];
        // Each option shows the enum's display text and submits its db value, so the bean later
        // holds a db name rather than a label.
        for (int i = 0; i < enums.length; i++) {
            selectTxts[i] = enums[i].toString();
            selectValues[i] = enums[i].db;
        }
        return super.getCurrent(request);
    }

    /**
     * Returns a StringBuffer containing Html, which is displayed to the user
     * after executing the Select Bean.
     *
     * @return StringBuffer containing Html after executing the Select Bean.
     */
    public StringBuffer getAfter() {
        // With no bean, falls back to the parent's after HTML.
        if (null != bean) {
            StringBuffer table = new StringBuffer("\n<table border=0><tr>\n");
            // getEnumFromDbName maps the stored db name back to the label that was shown in the
            // list.
            table.append("<td>"
                    + super.getAfterMsg(bean.getType(), TrigoEntityEnum
                    .getEnumFromDbName(bean.getName()).toString())
                    + "</td>\n");
            table.append("</tr></table>\n");
            return table;
        } else
            return super.getAfter();
    }

    public void doSelect(HttpServletRequest request) throws AustinException {
        this.setRequest(request);
        // The posted db name replaces the bean's name as is.
        String entity = StringUtils.checkString(request
                .getParameter("sel_entity_name"));
        ((StringBean) this.bean).setName(entity);
    }
}
