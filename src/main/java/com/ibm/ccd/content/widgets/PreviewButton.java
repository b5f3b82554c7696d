/*
 * Macro button that runs entry preview scripts: it points the parent at the preview script runner
 * widget and the preview scripts directory, then relabels the go button and makes its popup open
 * bare in a new browser window.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.widgets.PopupWidget;

/**
 * Widget which shows a button to execute the preview
 */
public class PreviewButton extends MacroButton {
	/**
	 * Copyright notice
	 */
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger = Logger.getLogger(PreviewButton.class .getName());
	
	/**
	 * Name, short code and widget path of the runner that executes preview scripts;
	 * getScriptRunner returns it.
	 */
	public static final IWidgetName WIDGET_WPREVIEWSCRIPTRUNNER = new WidgetName("wPreviewScriptRunner", "PSR", "content/PreviewScriptRunner");

	/**
	 * @see com.ibm.ccd.content.widgets.MacroButton#getScriptRunner()
	 */
	@Override
	protected IWidgetName getScriptRunner() {
		return WIDGET_WPREVIEWSCRIPTRUNNER;
	}

	/**
	 * Calculate the root folder of the scripts for macro properties widget
	 *
	 * @return root path
	 */
	@Override
	protected String getScriptRootPath() {
		return DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str;
	}

	/**
	 * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_init()
	 */
	@Override
	protected void _init() throws Exception {
		// The parent setup runs first, so the overrides below are applied after anything it sets.
		super._init();
		// Label and tooltip text come from the current context's localized messages.
		wGoButton.setProperty(wGoButton.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ACTION_LABEL));
		wGoButton.setProperty(wGoButton.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ACTION_TOOLTIP));
		// The access key is fixed and is not localized.
		wGoButton.setProperty(wGoButton.PROPERTY_ACCESSKEY, "O");

		// The preview result is shown in a separate browser window and rendered bare.
		wPopup.setProperty(PopupWidget.PROPERTY_IN_NEW_BROWSER_WINDOW, true);
		wPopup.setProperty(PopupWidget.PROPERTY_RENDER_BARE, true);
	}
}
