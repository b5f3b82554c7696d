/*
 * Primary-key node view for category spec nodes. It reports no primary key and returns false from
 * isLink.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.element.interfaces.IMutableNode;

public class CategorySpecNodeView extends PrimaryKeyNodeView
{
	public static final String copyright =
    	    "Acme Confidential OCO Source Materials, 5725-E59. " +
    	    "Copyright Acme Corp. 2000, 2020 " +
    	    "All Rights Reserved. " +
    	    "The source code for this program is not published or otherwise " +
    	    "divested of its trade secrets, " +
    	    "irrespective of what has been deposited with the U.S. Copyright Office.";
    
    public CategorySpecNodeView(IMutableNode node, boolean readOnly)
    {
        super(node, readOnly);
    }

    public boolean hasPrimaryKey()
    {
        return false;
    }
    
    protected boolean isLink() 
    {
        return false;
    }
}
