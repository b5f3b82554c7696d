/*
 * Holds at most one signed-on content server user per manager and hands it to
 * ContentIntegratorImpl. getUser signs on lazily with the helper's configuration, and signs on
 * again when the held user is no longer logged in; logoff drops the user. Both methods are
 * synchronized, so concurrent callers of one manager share a single sign-on.
 */
package com.ibm.ccd.integration.cms;

import com.ibm.ccd.common.error.AustinException;
import com.venetica.vbr.client.User;

import java.io.IOException;

/**
 * The single sign-on of a context to the content management server: the user of the
 * configuration is signed on at the first use and signed off with the context.
 */
public class ContentIntegratorSSOMgr {

	private User m_user = null;

	/**
	 * The signed-on user; signs on with the user name, password and URL of the configuration when
	 * there is none yet.
	 */
	public synchronized User getUser() {
		// A held user whose isLoggedIn is false is replaced by a fresh sign-on, not reused.
		if (m_user == null || !m_user.isLoggedIn()) {
			User user = new User(ContentIntegratorHelper.getUserNameForSso());
			try {
				user.login(ContentIntegratorHelper.getPasswordForSso(), ContentIntegratorHelper.getSsoUrl());
			} catch (IOException e) {
				throw new AustinException(e);
			}
			// Assigned only after login succeeds, so a failed sign-on leaves the previous value
			// and the next call tries again.
			m_user = user;
		}
		return m_user;
	}

	/**
	 * Signs off; nothing to do when no user signed on, so the configuration is not read then.
	 */
	public synchronized void logoff() {
		if (m_user != null) {
			m_user.logoff();
			m_user = null;
		}
	}
}
