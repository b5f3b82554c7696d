package com.ibm.pim.extensionpoints;

/**
 * The interface implemented to provide a default value for a 
 * {@link com.ibm.pim.attribute.AttributeInstance}.
 */
public interface DefaultValueRuleFunction {

    /**
     * Implicitly a public static final constant. rule is overloaded four ways, so an
     * implementation must supply all four. A call with a bare null is ambiguous between the
     * overloads and does not compile without a cast. Each overload returns Object, so the type of
     * the default value is not checked at compile time.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 " +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication " +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Method to invoke the rule from an Item catalog context.
     *
     * @param args  the ItemDefaultValueRuleFunctionArguments object.
     * @return  return the default value for an AttributeInstance on the Item.
     */
    public Object rule(final ItemDefaultValueRuleFunctionArguments args);

    /**
     * Method to invoke the rule from a CollaborationItem context.
     *
     * @param args  the CollaborationItemDefaultValueRuleFunctionArguments object.
     * @return  return the default value for an AttributeInstance on the CollaborationItem.
     */
    public Object rule(final CollaborationItemDefaultValueRuleFunctionArguments args);

    /**
     * Method to invoke the rule from a Category context.
     *
     * @param args  the CategoryDefaultValueRuleFunctionArguments object.
     * @return  return the default value for an AttributeInstance on the Category.
     */
    public Object rule(final CategoryDefaultValueRuleFunctionArguments args);

    /**
     * Method to invoke the rule from a CollaborationCategory context.
     *
     * @param args  the CollaborationCategoryDefaultValueRuleFunctionArguments object.
     * @return  return the default value for an AttributeInstance on the CollaborationCategory.
     */
    public Object rule(final CollaborationCategoryDefaultValueRuleFunctionArguments args);
}
