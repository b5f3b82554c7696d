/*
 * Marks a Spec subtype; callers work with it through the Spec methods it inherits, since it
 * declares none itself.
 */
package com.ibm.pim.interfaces.spec;

public interface SubSpec extends Spec {

	public static final String copyright = "Licensed Material - Property of Acme "
			+ ", 5724-I68. "
			+ "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Acme Inc.";
}
