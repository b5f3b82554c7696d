package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;

import java.io.PrintWriter;

/**
 * This interface is used to pass the object references relating to a particular
 * execution of a validation rule function.
 */
public interface ItemValidationRuleFunctionArguments
{

	/**
	 * A copyright statement contained in the built form of this interface.
	 */
	public static final String copyright =
	"Licensed Material - Property of IBM "
		+ ", 5724-I68."
		+ " Copyright IBM Corp. 2000, 2007"
		+ " - All Rights Reserved."
		+ " US Government Users Restricted Rights"
		+ " - Use, duplication or disclosure restricted"
		+ " by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * @return a print stream for out-of-band standard output messages.
	 */
	public PrintWriter getOutput();

	/**
	 * @return a print stream for out-of-band error output messages.
	 */
	public PrintWriter getErrors();

	/**
	 * @return a print stream for out-of-band warning output messages.
	 */
	public PrintWriter getWarnings();

	/**
	 * @return the Item that the rule is being executed on
	 */
	public Item getItem();

	/**
	 * @return the AttributeInstance that the rule is being executed on
	 */
	public AttributeInstance getAttributeInstance();
}
