/*
 * Lets a user pick a syndication type from a drop-down and writes the choice back into a
 * SyndicationTypeBean. getCurrent fills the inherited DropDownSelectBean fields (preselection,
 * option labels and values, form mapping) from SyndicationTypeEnum and then hands rendering to the
 * superclass. doSelect later reads the submitted database name under the same
 * getSelectBeanString() parameter name and stores both the enum and its localized name on the
 * bean.
 */
package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.austinBeans.SyndicationTypeBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SyndicationTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;

import javax.servlet.http.HttpServletRequest;

/**
 * Select a syndication.
 *
 *
 */
public class SelectSyndicationType extends DropDownSelectBean {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    private static final String cvsHeader =  "$Header: //depot/dev/release/5_3_2/FP006/src/java/com/ibm/ccd/common/selectBeans/SelectSyndicationType.java#1 $";

    private static final String cvsTagName = "$Name$";

    /**
     * Construct a select bean for syndications.
     * @param ctx
     * @param syndication
     * @exception AustinException
     */
    public SelectSyndicationType(AustinContext ctx, SyndicationTypeBean syndication) throws AustinException {
        super(ctx, syndication);
        // Assigned after super(...) returns, so it replaces any prefix the superclass constructor
        // set.
        prefix = "syndication_type";
    }

    /**
     * Construct a select bean for syndications.
     * @param ctx
     * @param syndication
     * @param dispname
     * @exception AustinException
     */
    public SelectSyndicationType(AustinContext ctx, SyndicationTypeBean syndication, String dispname) throws AustinException {
        super(ctx, syndication, dispname);
        prefix = "syndication_type";
    }

    /**
     * Typed bean.
     * @return SyndicationTypeBean
     */
    public SyndicationTypeBean getBean() {
        // The cast relies on the bean handed to the superclass constructor, which both
        // constructors here require to be a SyndicationTypeBean.
        return (SyndicationTypeBean) bean;
    }

    /**
     * Called to display the select field for a field, if it is set.
     * @param request
     * @return StringBuffer
     * @exception AustinException
     */
    public StringBuffer getCurrent(HttpServletRequest request) throws AustinException {

        // The preselection is the bean's current type rendered through toString(ctx), with ""
        // given to checkString as the fallback.
        initialValue = StringUtils.checkString(getBean().getSyndicationType().toString(ctx), "");

        sort = false;

        // The select mapping carries getSelectBeanString() and nextSequence, and doSelect reads
        // the chosen value back under that same getSelectBeanString() name; the edit, view and new
        // mappings are cleared so only selection is offered.
        fmSelect = new FormMapping(url, getSelectBeanString(), nextSequence, new String[] { "", "sel_syndication_type"} );
        fmEdit = null;
        fmView = null;
        fmNew =  null;

        viewOnly = false;

        // Labels come localized through ctx, while values are the database names that doSelect
        // turns back into an enum with getEnumFromDbName.
        selectTxts = SyndicationTypeEnum.getStrValues(ctx);
        selectValues = SyndicationTypeEnum.getDbNames();

        // Every field above must be set before this call, because the superclass renders from
        // them.
        return super.getCurrent(request);
    }

    /**
     * Completes the selection by setting the syndication type and name.
     * @param request
     * @exception AustinException
     */
    public void doSelect(HttpServletRequest request) throws AustinException {

        setRequest(request);
        String syndication_type = StringUtils.checkString(request.getParameter(getSelectBeanString()), "");

        SyndicationTypeEnum enSyndicationType = SyndicationTypeEnum.getEnumFromDbName(syndication_type);

        getBean().setSyndicationType(enSyndicationType);
        // The stored name is the enum localized through ctx, so it follows the context's locale at
        // selection time.
        getBean().setSyndicationName(enSyndicationType.toString(ctx));
    }
}
