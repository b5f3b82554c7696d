package com.ibm.pim.extensionpoints;

/**
 * This interface must be implemented by any validation rule function used in
 * the application. It should be possible to instantiate any ValidationRuleFunction
 * directly (e.g. using <tt>rf: new &lt;rule function class&gt;()</tt>), and any
 * ValidationRuleFunction should have a no-args constructor.<br>
 * 
 * <pre>
 *     public class FooValidationRuleFunction implements ValidationRuleFunction
 *     {
 *                 
 *      public FooValidationRuleFunction()
 *      {
 *          super();
 *      }
 *     
 *     // do something every time an item, category, collaboration item  
 *     // or collaboration category the validated attribute occurs
 *  
 *     public boolean rule(ItemValidationRuleFunctionArguments arg)
 *     {
 *         // do something that returns a boolean...
 *         if (condition)
 *         {
 *         	return false;
 *         }
 *         else
 *         {
 *         	return true;
 *         }
 *     }
 *     
 *     // do something every time an item, category, collaboration item  
 *     // or collaboration category the validated attribute occurs
 *  
 *     public boolean rule(CollaborationItemValidationRuleFunctionArguments arg)
 *     {
 *         // do something that returns a boolean...
 *         if (condition)
 *         {
 *         	return false;
 *         }
 *         else
 *         {
 *         	return true;
 *         }
 *     }
 *     
 *     // do something every time an item, category, collaboration item  
 *     // or collaboration category the validated attribute occurs
 *  
 *     public boolean rule(CategoryValidationRuleFunctionArguments arg)
 *     {
 *         // do something that returns a boolean...
 *         if (condition)
 *         {
 *         	return false;
 *         }
 *         else
 *         {
 *         	return true;
 *         }
 *     }
 *     
 *     // do something every time an item, category, collaboration item  
 *     // or collaboration category the validated attribute occurs
 *  
 *     public boolean rule(CollaborationCategoryValidationRuleFunctionArguments arg)
 *     {
 *         // do something that returns a boolean...
 *         if (condition)
 *         {
 *         	return false;
 *         }
 *         else
 *         {
 *         	return true;
 *         }
 *     }
 *     }
 * </pre>
 * 
 */
public interface ValidationRuleFunction 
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
	 * value attribute and returns a boolean value.
	 * In this example, the rule was executed on an Item:
	 * <pre>
	 * 	public boolean rule(ItemValidationRuleFunctionArguments args)
	 *	{
	 *      // do some magic here...
	 *      	
	 * 		return true;
     *  }
	 * </pre>
	 * @param args the arguments to the rule function for the context in which 
	 * this was executed. 
	 * @return a boolean value
	 */
	public boolean rule(ItemValidationRuleFunctionArguments args);
    
    /**
     * Executes the functional behavior of a rule that is applied to a CollaborationItem
     * value attribute and returns a boolean value.
     * In this example, the rule was executed on a CollaborationItem:
     * <pre>
     * 	public boolean rule(CollaborationItemValidationRuleFunctionArguments args)
     *	{
     *      // do some magic here...
     *      	
     * 		return true;
     *  }
     * </pre>
     * @param args the arguments to the rule function for the context in which 
     * this was executed. 
     * @return a boolean value
     */
    public boolean rule(CollaborationItemValidationRuleFunctionArguments args);
	
	/**
	 * Executes the functional behavior of a rule that is applied to a Category
	 * value attribute and returns a boolean value.
	 * In this example, the rule was executed on a Category:
	 * <pre>
	 * 	public boolean rule(CategoryValidationRuleFunctionArguments args)
	 *	{
	 *      // do some magic here...
	 *      	
	 * 		return true;
	 *  }
	 * </pre>
	 * @param args the arguments to the rule function for the context in which 
	 * this was executed. 
	 * @return a boolean value
	 */
	public boolean rule(CategoryValidationRuleFunctionArguments args);

    /**
     * Executes the functional behavior of a rule that is applied to a CollaborationCategory
     * value attribute and returns a boolean value.
     * In this example, the rule was executed on a CollaborationCategory:
     * <pre>
     * 	public boolean rule(CollaborationCategoryValidationRuleFunctionArguments args)
     *	{
     *      // do some magic here...
     *      	
     * 		return true;
     *  }
     * </pre>
     * @param args the arguments to the rule function for the context in which 
     * this was executed. 
     * @return a boolean value
     */
    public boolean rule(CollaborationCategoryValidationRuleFunctionArguments args);
}
