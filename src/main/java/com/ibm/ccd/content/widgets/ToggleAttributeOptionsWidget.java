/*
 * Keeps a per-user 0/1 flag that says whether attribute option buttons are rendered, and supplies
 * the clickable image that flips it. The flags live in one static table that every instance
 * shares. getState seeds a missing user from the user setting. A click reaches _onchange through
 * the listener registered in _init, and _onchange writes the new value back.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;

import java.io.Writer;
import java.util.Hashtable;

public class ToggleAttributeOptionsWidget extends ClickableImageWidget {

	 public static final String copyright =
		"IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static Logger logger;

	/**
	 * Maps an Integer user id to Integer 0 or 1. Because it is static, every widget and request
	 * sees the same entry for a user.
	 */
	private static Hashtable htStates;

	/**
	 * Getter for state according to user Id: 1 when the attribute option
	 * buttons are rendered, 0 otherwise
	 */
	public static int getState(int uid) {
		int state;
		// A first-time user is seeded from the setting and stored. Later calls return the cached
		// value even if the setting changes, until clearStateByUserId removes it.
		if (htStates.containsKey(new Integer(uid)))
			state = ((Integer) htStates.get(new Integer(uid))).intValue();
		else {
			if (isRenderAttrOptionsEnabled())
				state = 1;
			else
				state = 0;
			htStates.put(new Integer(uid), new Integer(state));
		}
		return state;
	}

	public static void clearStateByUserId(int uid) {
		htStates.remove(new Integer(uid));
	}

	protected void _init() throws Exception {
		super._init();

		MessageBundle.Image imgEntryDetails = AustinContext.getCurrentContext().getImage(6650);
		setProperty(ClickableImageWidget.PROPERTY_SRC, imgEntryDetails.getSrc());
		setProperty(ClickableImageWidget.PROPERTY_TOOLTIP, imgEntryDetails.getAlt());

		setProperty(PROPERTY_JAVASCRIPT_ONCLICK, null);
		setProperty(PROPERTY_SUBMIT_ALTERNATE, "toggleAttrOptionsBtns(); submitForm()");
		// Listening to its own PROPERTY_CLICKED is what makes _onchange run after a click.
		addAsyncListenerForProperty(this, PROPERTY_CLICKED);
	}

	/*
	 * The image was clicked. This means that we need to toggle the
	 * state of the current user.
	 */
	protected void _onchange(String sModifiedPath) {
		if (computeRelativePath(sModifiedPath).equals(PROPERTY_CLICKED)) {
			int uid = AustinContext.getCurrentContext().getSecurityContext().getUserId();
			int state;
			if (htStates.containsKey(new Integer(uid))) {
				state = ((Integer) htStates.get(new Integer(uid))).intValue();
				if (state == 0)
					state = 1;
				else
					state = 0;
			} else {
				// With no cached entry, the click stores the setting's value unchanged rather than
				// its opposite. A user whose setting is on gets 1 after the first click and 0
				// after the second.
				if (isRenderAttrOptionsEnabled())
					state = 1;
				else
					state = 0;
			}
			htStates.put(new Integer(uid), new Integer(state));

		}
	}

	protected void _render(Writer out) throws Exception {
		/* If we are not visible, skip us */
		if (!getPropertyAsBoolean(PROPERTY_VISIBLE))
			return;
		super._render(out);
	}

	/** Getter for RenderAttrOptions user setting */
	private static boolean isRenderAttrOptionsEnabled() throws AustinException {
		// Only the exact, case-sensitive string "true" counts as enabled, so "false" or "TRUE"
		// give false.
		return "true".equals(StringUtils.checkString(AustinContext.getCurrentContext().getSecurityContext().getUserSettingValue(
			UserSettingEnum.SINGLEEDIT_RENDER_ATTR_OPTIONS_BUTTONS_ENUM.db,
			"DEFAULT_INSTANCE"), "true"));
	}

	static {
		// The static initializer creates htStates at class load, before getState or _onchange can
		// use it.
		logger = Logger.getLogger(ToggleAttributeOptionsWidget.class.getName());
		htStates = new Hashtable();
	}
}
