package com.ibm.pim.collaboration;

/**
 * Result of a checkout.
 */
public enum CheckoutStatus
{

	/**
	 * The checkout was successful.
	 */
	CHECKOUT_SUCCESSFUL,

	/**
	 * At least one attribute is locked.
	 */
	ATTRIBUTE_LOCKED,

	/**
	 * The checkout failed.
	 */
	CHECKOUT_FAILED,

	/**
	 * The object is already checked out.
	 */
	ALREADY_CHECKEDOUT
}
