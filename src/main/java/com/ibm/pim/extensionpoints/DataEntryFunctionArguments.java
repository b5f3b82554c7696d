package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.category.Category;

/**
 * The arguments passed to the DataEntryFunction.
 */
public interface DataEntryFunctionArguments {

    /**
     * Public, static and final by virtue of being an interface field. These arguments carry no
     * writers, so a DataEntryFunction gets no output, error or warning stream from them.
     */
    final static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft 2000, 2007 "
            +
            "- All Rights Reserved. US Government Users Restricted Rights - Use, duplication "
            +
            "or disclosure restricted by GSA ADP Schedule Contract with Examplesoft";

    /**
     * Returns the Category upon which the rule will be executed.
     * 
     * @return the Category upon which the rule will be executed.
     */
    public Category getCategory();

    /**
     * Returns the Item upon which the rule will be executed.
     * 
     * @return the Item upon which the rule will be executed.
     */
    public Item getItem();

}
