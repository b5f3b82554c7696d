package com.ibm.ccd.common.web.webobjects.validators;

/*******************************************************************************
 * Interface for an object that renders out JavaScript validation functions. These
 * functions should return:
 * <OL>
 * <LI>"" (empty string) if successful</LI>
 * <LI>An error message if unsuccessful</LI>
 * </OL>
 * Please note that validation should be implemented client-side for user convenience,
 * but should be validated server-side, to ensure that the client did not change the
 * JavaScript or send in bogus data through another method.
 */

public interface IInputValidator {
	public static final String copyright =
		"Licensed Material - Property of IBM "
			+ ", 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Appends one JS expression that yields "" on success or the error message on failure. Several
	 * results can then be joined with + and tested for emptiness.
	 */
	public void render(StringBuffer buf);
}
