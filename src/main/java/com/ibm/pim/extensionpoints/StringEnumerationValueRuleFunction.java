package com.ibm.pim.extensionpoints;

/**
 * This interface must be implemented by any StringEnumerationValue rule function used
 * in the application. It should be possible to instantiate any
 * StringEnumerationValueRuleFunction directly 
 * (e.g. using <tt>rf: new &lt;rule function class&gt;()</tt>), and any 
 * StringEnumerationValueRuleFunction should have a no-args constructor.<br>
 * 
 * <pre>
 *     public class FooStringEnumerationValueRuleFunction 
 *         implements StringEnumerationValueRuleFunction 
 *     {
 *     
 *         public 
 *         FooStringEnumerationValueRuleFunction() 
 *         {
 *             super();
 *         }
 *     
 *         // do something every time an Item ...
 *         public 
 *         String[] rule(ItemStringEnumerationValueRuleFunctionArguments args) 
 *         {
 *             // do something that returns a String array...
 *             return new String[] { "hello", "happy", "new", "year" };
 *         }
 *     
 *     }
 * </pre>
 * 
 */
public interface StringEnumerationValueRuleFunction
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
     * Executes the functional behavior of a rule that is applied to an Item
     * and returns an array of String values.
     * @param args the arguments to the rule function for the context in which this
     * was executed.
     * @return the String array returned from the rule function
     * execution (may be <tt>null</tt>).
     */
    public String[] rule(ItemStringEnumerationValueRuleFunctionArguments args);
    
    /**
     * Executes the functional behavior of a rule that is applied to a CollaborationItem
     * and returns an array of String values.
     * @param args the arguments to the rule function for the context in which this
     * was executed.
     * @return the String array returned from the rule function
     * execution (may be <tt>null</tt>).
     */
    public String[] rule(CollaborationItemStringEnumerationValueRuleFunctionArguments args);
	
	/**
	 * Executes the functional behavior of a rule that is applied to a Category
	 * and returns an array of String values.
	 * @param args the arguments to the rule function for the context in which this
	 * was executed.
	 * @return the String array returned from the rule function
	 * execution (may be <tt>null</tt>).
	 */
	public String[] rule(CategoryStringEnumerationValueRuleFunctionArguments args);

    /**
     * Executes the functional behavior of a rule that is applied to a CollaborationCategory
     * and returns an array of String values.
     * @param args the arguments to the rule function for the context in which this
     * was executed.
     * @return the String array returned from the rule function
     * execution (may be <tt>null</tt>).
     */
    public String[] rule(CollaborationCategoryStringEnumerationValueRuleFunctionArguments args);
}
