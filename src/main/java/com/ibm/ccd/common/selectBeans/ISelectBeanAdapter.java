package com.ibm.ccd.common.selectBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.generate.GenLocale;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>
 * <code>ISelectBeanAdapter</code> is an adapter class for all selection beans. It holds the common
 * state of a select bean and looks up the localized messages shown for it.
 */
public abstract class ISelectBeanAdapter implements ISelectBean {
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Corp. 2000, 2020 All "
            + "Rights Reserved. The source code for this " + "program is not published or otherwise divested of its " + "trade "
            + "secrets, irrespective of what has been deposited with the " + "U.S. Copyright Office.";
    private static Logger logger = Logger.getLogger(ISelectBeanAdapter.class.getName());
    /**
     * Both ids keep the value Checks.checkUserId(null) gives until setAustinContext replaces them
     * with the current company and user.
     */
    protected int eff_comp_id = Checks.checkUserId(null);
    protected int user_id = Checks.checkUserId(null);
    /** The context of the bean: the one of the thread that built it, unless set. */
    protected AustinContext ctx = AustinContext.getCurrentContext();
    protected String url = null;
    protected BackLink currentBackLinks = new BackLink("");
    protected BackLink newBackLinks = new BackLink("");

    protected String prefix = "";
    protected boolean noSelect = false;
    /**
     * Both start at -1; setNextSequence keeps sequence one below nextSequence.
     */
    protected int sequence = -1;
    protected int nextSequence = -1;

    protected HttpServletRequest request = null;
    protected String m_handle = null;

    /**
     * Main call for putting a select bean onto the page
     */
    public abstract StringBuffer getCurrent(HttpServletRequest request) throws AustinException;

    /**
     * Writes out the status of the select bean before the user does the select
     */
    public abstract StringBuffer getBefore();

    /**
     * Write out the status of the select bean after the user does the select
     */
    public abstract StringBuffer getAfter();

    /**
     * Returns "sel_" + prefix, e.g. sel_usr
     */
    public String getSelectBeanString() {
        return "sel_" + prefix;
    }

    /**
     * Define how to do the select call
     * 
     * @throws AustinException
     */
    public void doSelect(HttpServletRequest request) throws AustinException {
        // Subclasses that override this should still store the request, as the ones here do first.
        setRequest(request);
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    public void setAustinContext(AustinContext ctx) {
        this.ctx = ctx;
        eff_comp_id = ctx.getCompanyId();
        user_id = ctx.getSecurityContext().getUserId();
    }

    public void setAustinContext() {
        // Reads the context bound to the current thread, so calling this on a thread without one
        // fails rather than keeping the defaults.
        eff_comp_id = AustinContext.getCurrentContext().getCompanyId();

        user_id = AustinContext.getCurrentContext().getSecurityContext().getUserId();
    }

    public void setURL(String url) {
        this.url = url;
    }

    public void setCurrentBackLinks(BackLink currentBackLinks) {
        this.currentBackLinks = currentBackLinks;
    }

    public void setNewBackLinks(BackLink newBackLinks) {
        this.newBackLinks = newBackLinks;
    }

    /**
     * Returns false if no-select is requested for a bean that has to be sequenced, true otherwise
     * 
     * @param noSelect
     */
    public boolean setNoSelect(boolean noSelect) {
        // The flag is stored only when true is returned, so a refused bean keeps its mode.
        if (noSelect && hasToBeSequenced()) {
            return false;
        }
        this.noSelect = noSelect;
        return true;
    }

    /**
     * Sets the next sequence number; the current sequence is the one before it.
     * @param nextSequence
     */
    public void setNextSequence(int nextSequence) {
        this.nextSequence = nextSequence;
        // For example, setNextSequence(3) makes sequence 2, and setNextSequence(0) gives -1, the
        // same as the unset default.
        sequence = this.nextSequence - 1;
    }
    
    public boolean hasToBeSequenced() {
        return false;
    }

    /**
     * Gets the select message for the given bean type.
     * 
     * @param strType
     * @return String select message
     */
    protected String getBeforeMsg(String strType) {
        // Unlike the other lookups, a failure here is not logged; the returned text names the key
        // base so the gap shows on the page.
        String strMsgBase = GenLocale.getSelBeanSelectMsg(strType);
        String strMsg = "";
        try {
            int msg_id = ResourceList.getId(strMsgBase);
            strMsg = AustinContext.getCurrentContext().getMessage(msg_id);
        }
        catch (Exception e) {
            strMsg = "No message for before: " + strMsgBase;
        }
        return strMsg;
    }

    /**
     * Gets the after select message for the given bean type and selected value.
     * 
     * @param strType
     * @param strBeanSelected
     * @return String after message
     */
    protected String getAfterMsg(String strType, String strBeanSelected) {
        // A null or blank selection is replaced by the localized "none selected" text before
        // formatting, so the message never shows an empty value.
        if (strBeanSelected == null || strBeanSelected.trim().equals("")) {
            strBeanSelected = AustinContext.getCurrentContext().getMessage(
                    ResourceList.COMMON_INFO_SELECTBEANS_NONE_SELECTED);
        }
        String strMsgBase = GenLocale.getSelBeanSelectAfterMsg(strType);
        String strMsg = "";
        try {
            int msg_id = ResourceList.getId(strMsgBase);
            // The selected value fills the single placeholder of the type-specific message.
            strMsg = AustinContext.getCurrentContext().getMessage(msg_id, new Object[] { strBeanSelected });
        }
        catch (Exception e) {
            // On failure the error is logged and a generic message is built from both the type and
            // the selected value, so something is always returned.
            logger.error(
                    MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_AFTER_STATUS_MESSAGE_UNAVAILABLE, new Object[] { strMsgBase }),
                    e);
            strMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECTED_BEAN,
                    new Object[] { strType, strBeanSelected });
        }
        return strMsg;
    }

    /**
     * Same as the before message.
     * 
     * @param strType
     * @return String select message
     */
    protected String getAltSelectMsg(String strType) {
        // Kept as its own hook so a subclass can give the select button's alt text a wording
        // different from the before message.
        return getBeforeMsg(strType);
    }

    /**
     * Gets the alt (mouseover) message for the New button.
     * 
     * @param strType
     * @return String select message
     */
    protected String getAltNewMsg(String strType) {
        String strMsgBase = GenLocale.getSelBeanAltCreateMsg(strType);
        String strMsg = "";
        try {
            int msg_id = ResourceList.getId(strMsgBase);
            strMsg = AustinContext.getCurrentContext().getMessage(msg_id);
        }
        catch (Exception e) {
            // Falls back to a generic "create new" message for the type; the same pattern of
            // logging and a generic fallback repeats in the edit, view, no-bean and available
            // lookups below.
            logger.error(
                    MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_NEW_BUTTON_MESSAGE_UNAVAILABLE, new Object[] { strMsgBase }),
                    e);
            strMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CREATE_NEW_BEAN,
                    new Object[] { strType });
        }
        return strMsg;
    }

    /**
     * Gets the alt (mouseover) message for the edit button.
     * 
     * @param strType
     * @return String select message
     */
    protected String getAltEditMsg(String strType) {
        String strMsgBase = GenLocale.getSelBeanAltEditMsg(strType);
        String strMsg = "";
        try {
            int msg_id = ResourceList.getId(strMsgBase);
            strMsg = AustinContext.getCurrentContext().getMessage(msg_id);
        }
        catch (Exception e) {
            logger.error(
                    MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_EDIT_BUTTON_MESSAGE_UNAVAILABLE, new Object[] { strMsgBase }),
                    e);
            strMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_EDIT_SELECTED, new Object[] { strType });
        }
        return strMsg;
    }

    /**
     * Gets the alt (mouseover) message for the view button.
     * 
     * @param strType
     * @return String select message
     */
    protected String getAltViewMsg(String strType) {
        String strMsgBase = GenLocale.getSelBeanAltViewMsg(strType);
        String strMsg = "";
        try {
            int msg_id = ResourceList.getId(strMsgBase);
            strMsg = AustinContext.getCurrentContext().getMessage(msg_id);
        }
        catch (Exception e) {
            logger.error(
                    MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_VIEW_BUTTON_MESSAGE_UNAVAILABLE, new Object[] { strMsgBase }),
                    e);
            strMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_VIEW_SELECTED, new Object[] { strType });
        }
        return strMsg;
    }

    /**
     * Gets the label for the select button.
     * 
     * @param strType
     * @param isSelectText boolean for type of select bean
     * @return String current select msg
     */
    protected String getCurrentSelectMsg(String strType, boolean isSelectText) {
        String strMsgBase = "";
        String strMsg = "";

        // Text-type beans use a different message key from ordinary select beans.
        if (isSelectText) {
            strMsgBase = GenLocale.getSelBeanTextTypeSelectMsg(strType);
        }
        else {
            strMsgBase = GenLocale.getSelBeanSelectMsg(strType);
        }

        try {
            int msg_id = ResourceList.getId(strMsgBase);
            strMsg = AustinContext.getCurrentContext().getMessage(msg_id);
        }
        catch (Exception e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CURRENT_STATUS_MESSAGE_UNAVAILABLE, new Object[] { strMsgBase }),
                    e);

            // For a text-type bean the fallback is the raw type string itself, not a formatted
            // message.
            strMsg = isSelectText ? strType : AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_SELECT_BEAN,
                    new Object[] { strType });
        }
        return strMsg;
    }

    /**
     * Gets the status message for when there is no bean of the selected type available.
     * 
     * @param strType
     * @return String nobean msg
     */
    protected String getCurrentNoBeanMsg(String strType) {
        String strMsgBase = GenLocale.getSelBeanNoBeanAvailableMsg(strType);
        String strMsg = "";
        try {
            int msg_id = ResourceList.getId(strMsgBase);
            strMsg = AustinContext.getCurrentContext().getMessage(msg_id);
        }
        catch (Exception e) {
            logger.error(
                    MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_NOBEAN_STATUS_MESSAGE_UNAVAILABLE, new Object[] { strMsgBase }),
                    e);
            strMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_NO_BEAN_AVAILABLE, new Object[] { strType });
        }
        return strMsg;
    }

    /**
     * Gets the status message for when there are beans of the selected type available.
     * 
     * @param strType
     * @return String current msg
     */
    protected String getCurrentAvailableBeanMsg(String strType) {
        String strMsgBase = GenLocale.getSelBeanAvailableBeanMsg(strType);
        String strMsg = "";
        try {
            int msg_id = ResourceList.getId(strMsgBase);
            strMsg = AustinContext.getCurrentContext().getMessage(msg_id);
        }
        catch (Exception e) {
            logger.error(
                    MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_AVAILABLE_STATUS_MESSAGE_UNAVAILABLE, new Object[] { strMsgBase }),
                    e);
            strMsg = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_AVAILABLE_BEANS, new Object[] { strType });
        }
        return strMsg;
    }
}
