package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

/**
 * Create node view for display, including javascript
 */

public class HierarchalNodeView extends NodeView
{
    public static final String copyright = "Licensed Material - Property of IBM ," +
        " 5724-I68. (C) Copyright IBM Corp. 2000, 2006 - All Rights Reserved." +
        " US Government Users Restricted Rights - Use, duplication or" +
        " disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";


    /**
     * Generate this NodeViewsNodeView from specified Node
     */
    public HierarchalNodeView(
        AustinContext ctx, IMutableNode node, boolean readOnly)
    {
        super(ctx, node, readOnly);
    }

    public HierarchalNodeView(IMutableNode node, boolean readOnly)
    {
        this(AustinContext.getCurrentContext(), node, readOnly);
    }

    /**
     * Get javascript when the node has been expanded
     * @return String js for expanded node
     */
    public String getExpandedJS() {
        // The path is HTML-escaped because it is placed inside a single-quoted onclick attribute.
        // An expanded node's click requests "collapse", and a collapsed node's click requests
        // "expand".
        return "onclick='perform_node_action(\"collapse\", \"" +
            StringUtils.escapeForHTML(getPath()) + "\"); return false'";
    }

    /**
     * Get javascript when the node has been collapsed
     * @return String js for collapsed node
     */
    public String getCollapsedJS() {
        return "onclick='perform_node_action(\"expand\", \"" +
            StringUtils.escapeForHTML(getPath()) + "\"); return false'";
    }

    /**
     * Adding is refused for read-only views, for localized or locale nodes, and for primary nodes.
     * Any exception thrown by these checks also yields false, so callers never see an error from
     * this method.
     */
    public boolean canAdd()
    {
        boolean can_add = true;

        try{
            if(isReadOnly() || getINode().isLocalized() || getINode().isLocaleNode())
                can_add = false;
            else
                if(isPrimary())
                    can_add = false;
        }
        catch(Exception e)
        {
            //Not going to be able to add an element when their is an error...
            can_add = false;
        }

        return can_add;
    }
}
