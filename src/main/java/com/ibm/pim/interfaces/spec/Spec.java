package com.ibm.pim.interfaces.spec;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.specnode.SpecNode;

import java.util.Collection;

/**
 * Represents a Spec in the system.
 */

public interface Spec {

	/**
	 * Spec type codes run from 0 to 6. They overlap the SearchColumnType and SpecNode numbering,
	 * so a code only has meaning together with the interface that defines it. getLocales returns
	 * null rather than an empty collection when the spec is not localizable, so check isLocalized
	 * or test for null first.
	 */
	public static final String copyright = "Licensed Material - Property of Acme "
			+ ", 5724-I68. "
			+ "Copyright Acme Inc. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - "
			+ "Use, duplication or disclosure restricted by GSA ADP "
			+ "Schedule Contract with Acme Inc.";

	/** Spec type of FileSpec */
	public final static int FILE_SPEC = 0;
	/** Spec type of PrimarySpec */
	public final static int PRIMARY_SPEC = 1;
	/** Spec type of SecondarySpec */
	public final static int SECONDARY_SPEC = 2;
	/** Market spec type */
	public final static int MKT_SPEC = 3;
	/** Lookup spec type */
	public final static int LKP_SPEC = 4;
	/** Script input spec type */
	public final static int SCRIPT_INPUT_SPEC = 5;
	/** SUB_SPEC spec type */
	public final static int SUB_SPEC = 6;

	/**
	 * Returns the <code>String</code> which represents the display name
	 * of the Spec.
	 *
	 * @return The display name of the Spec.
	 * @throws PIMInternalException
	 * @throws PIMAuthorizationException
	 */
	public String getDisplayName() throws PIMInternalException,
			PIMAuthorizationException;

	/**
	 * Gets the <code>SpecNode</code>s associated
	 * with this Spec.  Returned Collection members will be of type
	 * <code>SpecNode</code>.
	 * @return Collection containing all the SpecsNodes
	 * @throws PIMInternalException
	 * @throws PIMAuthorizationException
	 */
	public Collection getSpecNodes() throws PIMInternalException,
			PIMAuthorizationException;

	/**
	 * Gets the <code>SpecNode</code> or it's children
	 * specified in the spec node path
	 *
	 * @param path Path to the spec node
	 * @return Spec node found.  Null if given
	 * the path can't be found
	 * @throws PIMInternalException
	 * @throws PIMAuthorizationException
	 */
	public SpecNode getSpecNodeByPath(
			String path)
			throws PIMInternalException, PIMAuthorizationException;

	/**
	 * Returns whether the spec is localized.
	 *
	 * @return true if localized
	 * @throws PIMInternalException
	 * @throws PIMAuthorizationException
	 */
	public boolean isLocalized() throws PIMInternalException,
			PIMAuthorizationException;

	/**
	 * Returns null if spec is not localizable
	 * otherwise returns a collection of valid locales
	 *
	 * @return Collection of valid locales
	 * @throws PIMInternalException
	 * @throws PIMAuthorizationException
	 */
	public Collection getLocales() throws PIMInternalException,
			PIMAuthorizationException;
}
