/*
 * Validates an EntryNode with a boolean result; the ValidationError comes from a separate
 * no-argument getter, so it is not tied to any node argument.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.serialized.common.EntryNode;

public interface IEntryValidator {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	public boolean isValid(EntryNode node);
	public ValidationError getValidationError();
}
