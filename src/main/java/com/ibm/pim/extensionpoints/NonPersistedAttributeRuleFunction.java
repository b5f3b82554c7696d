package com.ibm.pim.extensionpoints;

/**
 * This interface must be implemented by any Non-Persisted rule function used in
 * the application. It should be possible to instantiate any NonPersistedAttributeRuleFunction
 * directly (e.g. using <tt>rf: new &lt;rule function class&gt;()</tt>), and any
 * NonPersistedAttributeRuleFunction should have a no-args constructor.<br>
 * 
 * <pre>
 *     public class FooNonPersistedAttributeRuleFunction implements NonPersistedAttributeRuleFunction
 *     {
 *                 
 *      public FooNonPersistedAttributeRuleFunction()
 *      {
 *          super();
 *      }
 *     
 *     // do something every time an item, category, collaboration item  
 *     // or collaboration category the non-persisted attribute occurs
 *     public Object rule(ItemNonPersistedAttributeRuleFunctionArguments arg)
 *     {
 *         // do something that returns an object...
 *     	   Object obj = new Object();
 *         return obj;
 *     }
 *     
 *     // do something every time an item, category, collaboration item  
 *  	   // or collaboration category the non-persisted attribute occurs
 *     public Object rule(CollaborationItemNonPersistedAttributeRuleFunctionArguments arg)
 *     {
 *         // do something that returns an object...
 *     	   Object obj = new Object();
 *         return obj;
 *     }
 *     
 *     // do something every time an item, category, collaboration item  
 *  	   // or collaboration category the non-persisted attribute occurs
 *     public Object rule(CategoryNonPersistedAttributeRuleFunctionArguments arg)
 *     {
 *         // do something that returns an object...
 *     	   Object obj = new Object();
 *         return obj;
 *     }
 *     
 *     // do something every time an item, category, collaboration item  
 *  	   // or collaboration category the non-persisted attribute occurs.
 *     public Object rule(CollaborationCategoryNonPersistedAttributeRuleFunctionArguments arg)
 *     {
 *         // do something that returns an object...
 *     	   Object obj = new Object();
 *         return obj;
 *     }
 *     
 *     }
 * </pre>
 * 
 */
public interface NonPersistedAttributeRuleFunction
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
	 * non-persisted attribute and returns an Object value
	 * In this example, the rule was executed on an Item:
	 * <pre>
	 * 	public Object rule(ItemNonPersistedAttributeRuleFunctionArguments args)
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
	public Object rule(ItemNonPersistedAttributeRuleFunctionArguments args);
    
    /**
     * Executes the functional behavior of a rule that is applied to a CollaborationItem
     * non-persisted attribute and returns an Object value
     * In this example, the rule was executed on a CollaborationItem:
     * <pre>
     * 	public Object rule(CollaborationItemNonPersistedAttributeRuleFunctionArguments args)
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
    public Object rule(CollaborationItemNonPersistedAttributeRuleFunctionArguments args);
	
	/**
	 * Executes the functional behavior of a rule that is applied to a Category
	 * non-persisted attribute and returns an Object value
	 * In this example, the rule was executed on a Category:
	 * <pre>
	 * 	public Object rule(CategoryNonPersistedAttributeRuleFunctionArguments args)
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
	public Object rule(CategoryNonPersistedAttributeRuleFunctionArguments args);

    /**
     * Executes the functional behavior of a rule that is applied to a CollaborationCategory
     * non-persisted attribute and returns an Object value
     * In this example, the rule was executed on a CollaborationCategory:
     * <pre>
     * 	public Object rule(CollaborationCategoryNonPersistedAttributeRuleFunctionArguments args)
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
    public Object rule(CollaborationCategoryNonPersistedAttributeRuleFunctionArguments args);
}
