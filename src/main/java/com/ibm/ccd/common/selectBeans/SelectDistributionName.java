/*
 * Edits a distribution's name through a text field whose value is held in a NamedBean that wraps
 * the Distribution. getCurrent refreshes the field's initial value from the wrapped distribution
 * on each render. doSelect copies a non-empty posted name onto the wrapped distribution, the
 * element value and the dist field.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.NamedBean;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;

import javax.servlet.http.HttpServletRequest;

public class SelectDistributionName extends SelectTextFieldBean {

    /**
     * The distribution whose name is selected.
     */
    private Distribution dist;

    public SelectDistributionName(Distribution dist, String uiString)
            throws AustinException {

        // dist.getName() is evaluated while building the super arguments, so a null distribution
        // fails here.
        super(new NamedBean(dist, AvailableBeanTypes.TYPE_DISTRIBUTION_NAME,
                dist.getName()), "dist_name",
                "[]{}:\\/\"'#@<>,*|", uiString);
        this.dist = dist;
    }

    public StringBuffer getCurrent(HttpServletRequest request)
            throws AustinException {
        // Rereads the name on each render so changes to the wrapped distribution show up; a null
        // name shows as empty.
        Distribution dist = (Distribution) ((NamedBean) bean).getBean();
        ((NamedBean) bean).setName(dist.getName());
        initialValue = StringUtils.checkString(dist.getName(), "");
        return super.getCurrent(request);
    }

    public void doSelect(HttpServletRequest request) throws AustinException {
        setRequest(request);
        super.doSelect(request);

        String ds_name = StringUtils.checkString(request
                .getParameter(elementName), "");
        // An empty or missing value leaves the current name unchanged.
        if (null != ds_name && !ds_name.equals("")) {
            ((Distribution) ((NamedBean) bean).getBean()).setName(ds_name);
            this.setElementValue(ds_name);
            this.dist.setName(ds_name);
        }
    }

    /**
     * Applies the same update as doSelect, but without a request, and it leaves the dist field
     * alone.
     */
    public void setName(String ds_name) throws AustinException {
        if (null != ds_name && !ds_name.equals("")) {
            ((Distribution) ((NamedBean) bean).getBean()).setName(ds_name);
            this.setElementValue(ds_name);
        }
    }
}
