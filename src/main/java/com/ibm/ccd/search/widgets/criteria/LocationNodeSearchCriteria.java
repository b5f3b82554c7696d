package com.ibm.ccd.search.widgets.criteria;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

/**
 * LocationNodeSearchCriteria is subclass of NodeSearchCriteria for searching a node in a Location tree, 
 * including overrides. 
 */

public class LocationNodeSearchCriteria extends NodeSearchCriteria
{
    public static final String copyright = "Example Vendor Confidential OCO Source Materials, 5725-E59. " +
		"Copyright Example Vendor 2000, 2020 All Rights Reserved. " +
		"The source code for this program is not published or otherwise " +
		"divested of its trade secrets, irrespective of what has been " +
		"deposited with the U.S. Copyright Office.";

    private String m_sLocationTreeName;     // name of the tree this criteria applies to
    private boolean m_bOverride;        // whether this node is an override on the location profile

    public LocationNodeSearchCriteria(IContainer container, INode node, String sLocationTreeName)
    {
        super(container, node);
        m_sLocationTreeName = sLocationTreeName;
        // A new criteria targets the node itself rather than its override until setOverride(true)
        // is called.
        m_bOverride = false;
    }

    public void setOverride(boolean bOverride)
    {
        m_bOverride = bOverride;
    }

    public boolean isOverride()
    {
        return m_bOverride;
    }
    
    /**
     * Delegates unchanged; the location-specific parts come from getLeftOperand and
     * getExtraPredicate.
     */
    @Override
    public String getQuery()
    {
        return super.getQuery();
    }

    /**
     *  Overrides getLeftOperand()
     */
    @Override
    protected String getLeftOperand()
    {
    	StringBuffer    sbLocationObjectBaseOperand = new StringBuffer();
   
        // e.g. <object>['location:<path>'] or <object>['location.override:<path>']
        sbLocationObjectBaseOperand.append( getObjectForQueryString() );
        sbLocationObjectBaseOperand.append( "['location" );
        sbLocationObjectBaseOperand.append( ( isOverride()? ".override" : "" ) );
        sbLocationObjectBaseOperand.append( ":" );
        sbLocationObjectBaseOperand.append( getPath() );
        sbLocationObjectBaseOperand.append( "']" );

        return sbLocationObjectBaseOperand.toString();
    }
    

    /**
     * Overrides getExtraPredicate()
     */
    @Override
    protected String getExtraPredicate()
    {
        // produce a predicate like the following:
        // <object>.location.hierarchy.name = '<tree_name>' and
        String sTreeName = (m_sLocationTreeName == null) ? null : StringUtils.escapeSqlExact(m_sLocationTreeName);
        return (getObjectForQueryString() + ".location.hierarchy.name = '" + sTreeName + "' and ");
    }
    
    /**
	 *	@return true only if this criteria is of type LocationNodeSearchCriteria and false otherwise
	 */
	@Override
	public boolean isLocationSearchCriteria() {
	    return true;	
	}
    
    
}
