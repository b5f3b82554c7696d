package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;
import com.ibm.ccd.rendering.widgets.PopupWidget;

import java.io.Writer;

/**
 * Represents the current status of a particular entry.  This widget displays 
 * the current state of an entry as an intuitive image.  If the 
 * state matches validation failed, the icon opens a validation message
 * popup upon clicking it.
 */
public class EntryStatusIcon extends com.ibm.ccd.rendering.widgets.AbstractWidget {

	/**
	 * copyright
	 */
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


	private static Logger
	logger = Logger.getLogger(EntryStatusIcon.class.getName());
	
/**
 * PROPERTY_VALIDATION_ERROR_WIDGET
 */
	public static final IPropertyName PROPERTY_VALIDATION_ERROR_WIDGET = new PropertyName("validation_error_widget"); //$NON-NLS-1$

/**
 * PROPERTY_STATE
 */
	public static final IPropertyName PROPERTY_STATE = new PropertyName("state"); //$NON-NLS-1$
	
/**
 * PROPERTY_ERROR_ALT
 */
	public static final IPropertyName PROPERTY_ERROR_ALT = new PropertyName("errorAlt"); //$NON-NLS-1$


/**
 * WIDGET_WICON
 */
	public static final IWidgetName WIDGET_WICON = new WidgetName("wIcon", "ICN", "rendering/ClickableImageWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

/**
 * Abbreviated name of the validation popup widget
 */
	public static final String WIDGET_WVALIDATIONPOPUP_ABBRVNAME = "VPP"; //$NON-NLS-1$
	
/**
 * WIDGET_WVALIDATIONPOPUP
 */
	public static final IWidgetName WIDGET_WVALIDATIONPOPUP = new WidgetName("wValidationPopup", WIDGET_WVALIDATIONPOPUP_ABBRVNAME, "rendering/PopupWidget"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	
	/**
	 * The entry status icon
	 */
	private ClickableImageWidget wIcon;

	private PopupWidget wPopupValidation;
	
// table to map the state to icon image number
	private static java.util.HashMap m_hmStateImgMap = new java.util.HashMap();
	static {
		
		// Keys are the states' db values. Each maps to an image number held as a String and parsed
		// with checkInt when the state is set.
		m_hmStateImgMap.put(WorkEntryStateEnum.NEW_ENUM.db, "6341");   //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.DB_SYNC_ENUM.db, "6339");   //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db, "6322");  //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.CHECKOUT_FAILED_ENUM.db, "6338"); //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.CHECKOUT_FAILED_DUE_TO_DEPENDANT_ENUM.db, "6335"); //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM.db, "6334"); //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM.db, "6331"); //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.ENTRY_LOCKED_ENUM.db, "6332");  //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM.db, "6333"); //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.SAVE_FAILED_ENUM.db, "6323"); //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.DIRTY_ENUM.db, "6321");   //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.PROCESSING_ENUM.db, "6340");   //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.RESERVE_FAILED_ENUM.db, "6328");   //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.RELEASE_FAILED_ENUM.db, "6329");   //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.RESERVE_FAILED_DUE_TO_DEPENDANT_ENUM.db, "6337");   //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.RELEASE_FAILED_DUE_TO_DEPENDANT_ENUM.db, "6336");   //$NON-NLS-1$
		m_hmStateImgMap.put(WorkEntryStateEnum.MOVEOUT_FAILED_ENUM.db, "6330"); //$NON-NLS-1$

	}
		
	/**
	 * Valid only after _init has built wIcon.
	 */
	public String getIconImgEltId(){
		return wIcon.getImgEltId();
	}
						
/** 
* _init implementation for EntryStatusIcon widget
*
* @throws Exception 
*/
	protected void _init() throws Exception {
		// wIcon is built first because the error-alt and state branches of _setProperty write to
		// it.
		wIcon = (ClickableImageWidget)buildWidget(WIDGET_WICON);
		
		// build the popup used to show validation errors (if any)
		wPopupValidation = (PopupWidget)buildWidget(WIDGET_WVALIDATIONPOPUP);
		wPopupValidation.setProperty(PopupWidget.PROPERTY_HEIGHT, "300"); //$NON-NLS-1$
		wPopupValidation.setProperty(PopupWidget.PROPERTY_WIDTH, "300"); //$NON-NLS-1$
		
		// The order matters: the state set next replaces this empty tooltip with the state image's
		// alt text.
		setProperty(PROPERTY_ERROR_ALT, "");
		
		setProperty(PROPERTY_STATE, WorkEntryStateEnum.DB_SYNC_ENUM.db);
		
	}


/**
* _setProperty implementation for EntryStatusIcon widget
*
* @param	pn	the PropertyName
* @param	oValue	the Value
* @param	f	the SetPropertyFlag

* @throws Exception 
*/
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		if (pn.equals(PROPERTY_STATE)) {					
			// checkInt is given 6339 as the default, so a state missing from the table shows the
			// same image as DB_SYNC.
			MessageBundle.Image img = com.ibm.ccd.common.context.AustinContext
			.getCurrentContext().
			getImage(StringUtils.checkInt((String) m_hmStateImgMap.get(oValue), 6339));	   
			wIcon.setProperty(ClickableImageWidget.PROPERTY_SRC, img.getSrc());
			wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, img.getAlt());
			// Only VALIDATION_FAILED enables the icon, so the validation popup can be opened only
			// in that state.
			wIcon.setProperty(ClickableImageWidget.PROPERTY_ENABLED, 
				(oValue.equals(WorkEntryStateEnum.VALIDATION_FAILED_ENUM.db) ? true : false));
		}
		else if (pn.equals(PROPERTY_VALIDATION_ERROR_WIDGET)) {
			// set the content for the new popup window.
			wPopupValidation.setContent(com.ibm.ccd.common.context.AustinContext
					.getCurrentContext()
					.getMessage(ResourceList.CONTENT_INFO_SHOW_VALIDATION_ERRORS_TITLE),
					(IWidget) oValue,wIcon);
			invalidate();
		}
		else if (pn.equals(PROPERTY_ERROR_ALT)) {
			// This tooltip holds until the next state change, which writes the image alt text over
			// it. Unlike the other branches, this one does not call invalidate.
			wIcon.setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, oValue);
		}
	}

/**
* _render implementation for EntryStatusIcon widget
*
* @param	out	the Writer
* @throws Exception
*/
	protected void _render(Writer out) throws Exception {
		wPopupValidation.render(out, this);
	}
	
}
