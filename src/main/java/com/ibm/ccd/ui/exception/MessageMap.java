/*
 * Collects message codes for a page in the order they are added, keeping duplicates; both getters
 * return the live lists.
 */
package com.ibm.ccd.ui.exception;

import java.util.ArrayList;
import java.util.List;

/**
 * The codes of the messages a portlet shows on its page, information and errors apart.
 */
public class MessageMap {

	private List infoMessages = new ArrayList();
	private List errorMessages = new ArrayList();

	public void addInfoMessage(String code) {
		infoMessages.add(code);
	}

	public void addErrorMessage(String code) {
		errorMessages.add(code);
	}

	public List getInfoMessages() {
		return infoMessages;
	}

	public List getErrorMessages() {
		return errorMessages;
	}
}
