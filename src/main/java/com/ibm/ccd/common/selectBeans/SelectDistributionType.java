/*
 * Offers a drop-down of distribution types for a Distribution wrapped in a NamedBean, whose name
 * holds the localized label of the current type. The constructor stores the database names of the
 * allowed LocModeEnum values. getCurrent turns them into option values and labels on each render,
 * and doSelect writes the chosen database name back to the distribution and refreshes the label.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.enums.gen.LocModeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

public class SelectDistributionType extends DropDownSelectBean {
    /**
     * Database names of the types offered, kept in the order given to the constructor.
     */
    protected ArrayList m_alDisplayTypes = null;

    public SelectDistributionType(Distribution dist, LocModeEnum[] aDisplayTypes)
            throws AustinException {
        // The NamedBean starts out with the raw type as its name, and the next statement replaces
        // it with the enum's display text.
        super(new NamedBean(dist, AvailableBeanTypes.TYPE_DISTRIBUTION_TYPE,
                dist.getDistributionType()));
        ((NamedBean) bean).setName(LocModeEnum.getEnumFromDbName(dist
                .getDistributionType()).toString());
        prefix = "source_type";
        m_alDisplayTypes = new ArrayList(aDisplayTypes.length);
        for (int i = 0; i < aDisplayTypes.length; i++) {
            m_alDisplayTypes.add(aDisplayTypes[i].db);
        }
    }

    /**
     * Default list of five types, shown in this order.
     */
    public SelectDistributionType(Distribution dist) throws AustinException {
        this(dist, new LocModeEnum[] { LocModeEnum.FTP_ENUM,
                LocModeEnum.EMAIL_ENUM, LocModeEnum.POST_ENUM,
                LocModeEnum.ARIBA_CATALOG_UPLOAD_ENUM, LocModeEnum.CUSTOM_ENUM });
    }

    public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {
        Distribution dist = (Distribution) ((NamedBean) bean).getBean();
        initialValue = StringUtils.checkString(dist.getDistributionType(), "");

        // Only the select mapping is built; the edit, view and new mappings are cleared and
        // viewOnly is reset on every render.
        fmSelect = new FormMapping(url, this.getSelectBeanString(),
                nextSequence, new String[] { "", "sel_source_type" });
        fmEdit = null;
        fmView = null;
        fmNew = null;
        viewOnly = false;

        // Option values and texts are parallel arrays, so selectTxts[i] is the localized label of
        // the type in selectValues[i].
        selectValues = (String[]) m_alDisplayTypes.toArray(new String[m_alDisplayTypes
                .size()]);
        selectTxts = new String[selectValues.length];
        for (int i = 0; i < selectValues.length; i++) {
            selectTxts[i] = LocModeEnum.getEnumFromDbName(selectValues[i])
                    .toString();
        }

        return super.getCurrent(request);
    }

    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        // A missing parameter becomes an empty type string, which is passed to setType unchanged.
        String source_type = StringUtils.checkString(request
                .getParameter(getSelectBeanString()), "");
        // keep the displayed name in sync with the new distribution type
        Distribution dist = (Distribution) ((NamedBean) bean).getBean();
        dist.setType(source_type);
        ((NamedBean) bean).setName(LocModeEnum.getEnumFromDbName(dist
                .getDistributionType()).toString());
    }

    public void setName(String name) throws AustinException {
        ((NamedBean) bean).setName(name);
    }
}
