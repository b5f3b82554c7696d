package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;

import java.io.PrintWriter;

/**
 * Arguments supplied to an Item DefaultValueRuleFunction.
 */
public interface ItemDefaultValueRuleFunctionArguments {

   /**
    * A public static final constant, as every interface field is. These arguments reach
    * DefaultValueRuleFunction through its Item overload of rule. They offer no step and no
    * ValidationErrors, only the writers, the item and the attribute instance whose default is
    * wanted.
    */
   final static String copyright =
      "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
         + "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
         + "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

   /**
    * Returns the PrintWriter to use for standard output.
    *
    * @return the PrintWriter to use for standard output.
    */
   PrintWriter getOutput();

   /**
    * Returns the PrintWriter to use for standard errors.
    *
    * @return the PrintWriter to use for standard errors.
    */
   PrintWriter getErrors();

   /**
    * Returns the PrintWriter to use for standard warnings.
    *
    * @return the PrintWriter to use for standard warnings.
    */
   PrintWriter getWarnings();

   /**
    * Returns the Item upon which the rule will be executed.
    *
    * @return the Item upon which the rule will be executed.
    */
   Item getItem();

   /**
    * Returns the Attribute Instance for which the rule will be executed.
    *
    * @return the Attribute Instance for which the rule will be executed.
    */
   AttributeInstance getAttributeInstance();
}
