/*
 * Supplies portlets with a product server context, message texts and a per-request message map.
 * getWPSContext opens the context from sign-in values the session must already hold and caches it
 * in the session. getMessageMap gives every call within one request the same map. handleException
 * records a mediator failure as an error code in that map, and getTextMessages turns codes into
 * text for the page.
 */
package com.ibm.ccd.ui.portlets;

import com.ibm.ccd.ui.exception.MessageMap;
import com.ibm.ccd.ui.mediator.WPCMediatorException;
import com.ibm.pim.context.Context;
import com.ibm.pim.context.PIMContextFactory;

import java.util.ResourceBundle;

import org.apache.jetspeed.portlet.PortletAdapter;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletSession;

/**
 * Base of the portlets on the product server: each one works through the context of the user on
 * the server, kept in the portlet session, and reports to its page through a message map.
 */
public abstract class BasePortlet extends PortletAdapter {

	/** Session keys of the user's sign-in to the product server, set when the user signs in. */
	public static final String WPC_USER = "WPC_USER";
	public static final String WPC_PASSWORD = "WPC_PASSWORD";
	public static final String WPC_COMPANY = "WPC_COMPANY";
	/** Session key of the context opened on the server. */
	public static final String WPC_CONTEXT = "WPC_CONTEXT";
	/** Request key of the message map of the page. */
	public static final String MESSAGE_KEY = "MESSAGE_KEY";
	/** Bundle of the texts of the message codes. */
	public static final String MESSAGES_BUNDLE = "com.ibm.ccd.ui.portlets.messages";

	/** The context of the user on the product server, opened on the first call of the session. */
	protected Context getWPSContext(PortletRequest request) throws PortletException {
		// The context is opened once per session and reused afterwards.
		PortletSession session = request.getPortletSession();
		Context ctx = (Context) session.getAttribute(WPC_CONTEXT);
		if (ctx == null) {
			try {
				ctx = PIMContextFactory.getContext((String) session.getAttribute(WPC_USER),
					(String) session.getAttribute(WPC_PASSWORD), (String) session.getAttribute(WPC_COMPANY));
			} catch (Exception e) {
				// A failed open stores nothing, so the next request tries again with the same
				// session values.
				throw new PortletException(e.getMessage(), e);
			}
			session.setAttribute(WPC_CONTEXT, ctx);
		}
		return ctx;
	}

	/** The text of a message code in the language of the request. */
	protected String getTextMessages(PortletRequest request, String code) {
		// A code missing from the bundle makes getString throw MissingResourceException.
		return ResourceBundle.getBundle(MESSAGES_BUNDLE, request.getLocale()).getString(code);
	}

	/** The message map of the page, made on the first call for the request. */
	protected MessageMap getMessageMap(PortletRequest request) {
		// The map lives in the request, so it starts empty for every new request.
		MessageMap messageMap = (MessageMap) request.getAttribute(MESSAGE_KEY);
		if (messageMap == null) {
			messageMap = new MessageMap();
			request.setAttribute(MESSAGE_KEY, messageMap);
		}
		return messageMap;
	}

	/** Shows the failure of a request to the server as an error of the page. */
	protected void handleException(WPCMediatorException e, PortletRequest request) {
		// The exception message, the catalog or report name given by WPCMediator, is added as the
		// error code.
		getMessageMap(request).addErrorMessage(e.getMessage());
	}
}
