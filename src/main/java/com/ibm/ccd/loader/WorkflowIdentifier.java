package com.ibm.ccd.loader;

import com.ibm.pim.catalog.item.Item;

/**
 * ProcessorUtils creates implementations by class name, so each needs an accessible no-argument
 * constructor.
 */
public interface WorkflowIdentifier {
	
	//This method returns the name of the collaboration area for the item.
	public String getCollaborationAreaForItem(Item item);

}
