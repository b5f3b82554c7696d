/*
 * Shows a work entry's status as a clickable icon whose image and tooltip follow the state
 * property, with a popup that lists validation errors. _init builds the icon and popup child
 * widgets before it sets any property, because the state branch of _setProperty writes to wIcon.
 * When a widget is given as the validation error widget, it becomes the popup body, tied to the
 * icon. Rendering writes only the popup.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

import java.io.Writer;
import java.util.HashMap;

public class EntryStatusIcon extends AbstractWidget {
    /**
     * The copyright constant.
     */
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";

    /* -------------------------------------------------------------------
   * The logger used by this class to do logging.
   * -------------------------------------------------------------------
   */
    private static Logger logger = Logger.getLogger(EntryStatusIcon.class.getName());

    public static final IPropertyName PROPERTY_VALIDATION_ERROR_WIDGET = new PropertyName("validation_error_widget"); // IWidget

    public static final IPropertyName PROPERTY_STATE = new PropertyName("state"); // String

    public static final IPropertyName PROPERTY_ERROR_ALT = new PropertyName("errorAlt"); // String

    public static final IWidgetName WIDGET_WICON = new WidgetName("wIcon", "ICN", "rendering/ClickableImageWidget");

    public static final String WIDGET_WVALIDATIONPOPUP_ABBRVNAME = "VPP";

    public static final IWidgetName WIDGET_WVALIDATIONPOPUP = new WidgetName("wValidationPopup", WIDGET_WVALIDATIONPOPUP_ABBRVNAME, "rendering/PopupWidget");

    private ClickableImageWidget wIcon;

    private PopupWidget wPopupValidation;

    /**
     * Shared by every instance: it maps each state's db string to an image index held as a string,
     * which _setProperty turns into a number with StringUtils.checkInt.
     */
    private static HashMap m_hmStateImgMap = new HashMap();

    // state -> image index
    static {
        m_hmStateImgMap.put(WorkEntryStateEnum.NEW_ENUM.db, "6636");
        m_hmStateImgMap.put(WorkEntryStateEnum.DB_SYNC_ENUM.db, "6634");
        m_hmStateImgMap.put(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db, "6617");
        m_hmStateImgMap.put(WorkEntryStateEnum.CHECKOUT_FAILED_ENUM.db, "6633");
        m_hmStateImgMap.put(WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM.db, "6630");
        m_hmStateImgMap.put(WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM.db, "6629");
        m_hmStateImgMap.put(WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM.db, "6626");
        m_hmStateImgMap.put(WorkEntryStateEnum.ENTRY_LOCKED_ENUM.db, "6627");
        m_hmStateImgMap.put(WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM.db, "6628");
        m_hmStateImgMap.put(WorkEntryStateEnum.SAVE_FAILED_ENUM.db, "6618");
        m_hmStateImgMap.put(WorkEntryStateEnum.DIRTY_ENUM.db, "6616");
        m_hmStateImgMap.put(WorkEntryStateEnum.PROCESSING_ENUM.db, "6635");
        m_hmStateImgMap.put(WorkEntryStateEnum.RESERVE_FAILED_ENUM.db, "6623");
        m_hmStateImgMap.put(WorkEntryStateEnum.RELEASE_FAILED_ENUM.db, "6624");
        m_hmStateImgMap.put(WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM.db, "6632");
        m_hmStateImgMap.put(WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM.db, "6631");
        m_hmStateImgMap.put(WorkEntryStateEnum.MOVEOUT_FAILED_ENUM.db, "6625");
    }

    /**
     * wIcon is assigned only in _init, so this works only after initialisation.
     */
    public String getIconImgEltId() {
        return wIcon.getImgEltId();
    }

    @Override
    protected void _init() throws Exception {
        wIcon = (ClickableImageWidget) buildWidget(WIDGET_WICON);
        wPopupValidation = (PopupWidget) buildWidget(WIDGET_WVALIDATIONPOPUP);
        wPopupValidation.setProperty(PopupWidget.PROPERTY_HEIGHT, "300");
        wPopupValidation.setProperty(PopupWidget.PROPERTY_WIDTH, "300");
        // The error alt is set before the state on purpose: the state branch then replaces the
        // icon tooltip with the image's alt text, so a new widget shows the DB_SYNC tooltip, not
        // an empty one.
        setProperty(PROPERTY_ERROR_ALT, "");
        setProperty(PROPERTY_STATE, WorkEntryStateEnum.DB_SYNC_ENUM.db);
    }

    @Override
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
        // A state missing from the map gives a null lookup, and 6634 is passed as the fallback
        // index, the same index mapped to DB_SYNC.
        if (pn.equals(PROPERTY_STATE)) {
            // Set appropriate icon
            MessageBundle.Image img = AustinContext.getCurrentContext().getImage
                    (StringUtils.checkInt((String) m_hmStateImgMap.get(oValue), 6634));
            wIcon.setProperty(ClickableImageWidget.PROPERTY_SRC, img.getSrc());
            wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, img.getAlt());
            // Only the VALIDATION_FAILED state enables the icon, so in every other state,
            // including a fallback one, clicking it does nothing.
            wIcon.setProperty(ClickableImageWidget.PROPERTY_ENABLED, oValue.equals(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db));
        } else if (pn.equals(PROPERTY_VALIDATION_ERROR_WIDGET)) {
            // The popup title comes from the resource list, the given widget becomes the popup
            // body, and wIcon is passed as the element the popup belongs to; invalidate marks this
            // widget for a fresh render.
            wPopupValidation.setContent(
                    AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE),
                    (IWidget) oValue, wIcon);
            invalidate();
        } else if (pn.equals(PROPERTY_ERROR_ALT)) {
            // This only replaces the icon tooltip; a later state change writes the image's alt
            // text over it, so set this after the state for it to stay.
            wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, oValue);
        }
    }

    @Override
    protected void _render(Writer out) throws Exception {
        // wIcon is not written directly here; it was handed to the popup in setContent, and this
        // widget is passed as the popup's parent.
        wPopupValidation.render(out, this);
    }
}
