package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;

import java.io.PrintWriter;

/**
 * This interface is used to pass the object references relating to a particular
 * execution of a string enumeration rule function.
 */
public interface ItemStringEnumerationValueRuleFunctionArguments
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
	 * @return the Item that the string enumeration rule is being executed on
	 */
	public Item getItem();

	/**
	 * @return the AttributeInstance that the string enumeration rule is being
	 * executed on
	 * 
	 */
	public AttributeInstance getAttributeInstance();

    /**
     * Interface to configure whether or not this StringValue 
     * enumeration rule should be re-run per occurrence. 
     * 
     */
    public interface ItemReRunPerOccurrenceControl
    {
        /**
         * @param reRunPerOccurrence whether the rule is re-run per occurrence
         */
        public void setReRunPerOccurrence(boolean reRunPerOccurrence);
        
        /**
         * @return whether the rule is re-run per occurrence
         */
        public Boolean getReRunPerOccurrence();
    }
    
    /**
     * @return the rules control for re-running this enumeration rule per
     * occurrence
     * 
     */
    public ItemReRunPerOccurrenceControl getReRunPerOccurrenceControl();
}
