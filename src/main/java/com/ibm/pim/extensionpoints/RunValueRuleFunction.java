package com.ibm.pim.extensionpoints;

/**
 * This interface must be implemented by any RunValue rule function used in
 * the application. It should be possible to instantiate any RunValueRuleFunction
 * directly (e.g. using <tt>rf: new &lt;rule function class&gt;()</tt>), and any
 * RunValueRuleFunction should have a no-args constructor.<br>
 * 
 * <pre>
 *     public class FooValueRuleFunction implements RunValueRuleFunction
 *     {
 *                 
 *      public FooValueRuleFunction()
 *      {
 *          super();
 *      }
 *     
 *     // do something every time an item, category, collaboration item 
 *     // or collaboration category the RunValue attribute occurs, i.e. calculated attribute
 *     public Object rule(ItemRunValueRuleFunctionArguments arg)
 *     {
 *         // do something that returns an object...
 *     	   Object obj = new Object();
 *         return obj;
 *     	}
 *     
 *     // do something every time an item, category, collaboration item 
 *     // or collaboration category the RunValue attribute occurs, i.e. calculated attribute
 *     public Object rule(CollaborationItemRunValueRuleFunctionArguments arg)
 *     {
 *         // do something that returns an object...
 *     	   Object obj = new Object();
 *         return obj;
 *  	}
 *     
 *     // do something every time an item, category, collaboration item 
 *     // or collaboration category the RunValue attribute occurs, i.e. calculated attribute
 *     public Object rule(CategoryRunValueRuleFunctionArguments arg)
 *     {
 *         // do something that returns an object...
 *     	   Object obj = new Object();
 *         return obj;
 *  	}
 *     
 *     // do something every time an item, category, collaboration item 
 *     // or collaboration category the RunValue attribute occurs, i.e. calculated attribute
 *     public Object rule(CollaborationCategoryRunValueRuleFunctionArguments arg)
 *     {
 *         // do something that returns an object...
 *     	   Object obj = new Object();
 *         return obj;
 *  	}
 *     	
 *     }
 * </pre>
 * 
 */
public interface RunValueRuleFunction 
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
	 * run value attribute and returns an Object value
	 * In this example, the rule was executed on an Item:
	 * <pre>
	 * 	public Object rule(ItemRunValueRuleFunctionArguments args)
	 *	{
	 * 		Object obj = new Object();
	 *      return obj;
	 *	}
	 * </pre>
	 * @param args the arguments to the rule function for the context in which 
	 * this was executed. 
	 * @return the value returned from the rule function execution
	 * (may be <tt>null</tt>).
	 */
	public Object rule(ItemRunValueRuleFunctionArguments args);
    
    /**
     * Executes the functional behavior of a rule that is applied to a CollaborationItem
     * run value attribute and returns an Object value
     * In this example, the rule was executed on a CollaborationItem:
     * <pre>
     * 	public Object rule(CollaborationItemRunValueRuleFunctionArguments args)
     *	{
     * 		Object obj = new Object();
     *      return obj;
     *	}
     * </pre>
     * @param args the arguments to the rule function for the context in which 
     * this was executed. 
     * @return the value returned from the rule function execution
     * (may be <tt>null</tt>).
     */
    public Object rule(CollaborationItemRunValueRuleFunctionArguments args);
	
	/**
	 * Executes the functional behavior of a rule that is applied to a Category
	 * run value attribute and returns an Object value
	 * In this example, the rule was executed on a Category:
	 * <pre>
	 * 	public Object rule(CategoryRunValueRuleFunctionArguments args)
	 *	{
	 * 		Object obj = new Object();
	 *      return obj;
	 *	}
	 * </pre>
	 * @param args the arguments to the rule function for the context in which 
	 * this was executed. 
	 * @return the Object returned from the rule function execution
	 * (may be <tt>null</tt>).
	 */
	public Object rule(CategoryRunValueRuleFunctionArguments args);

    /**
     * Executes the functional behavior of a rule that is applied to a CollaborationCategory
     * run value attribute and returns an Object value
     * In this example, the rule was executed on a CollaborationCategory:
     * <pre>
     * 	public Object rule(CollaborationCategoryRunValueRuleFunctionArguments args)
     *	{
     * 		Object obj = new Object();
     *      return obj;
     *	}
     * </pre>
     * @param args the arguments to the rule function for the context in which 
     * this was executed. 
     * @return the Object returned from the rule function execution
     * (may be <tt>null</tt>).
     */
    public Object rule(CollaborationCategoryRunValueRuleFunctionArguments args);
}
