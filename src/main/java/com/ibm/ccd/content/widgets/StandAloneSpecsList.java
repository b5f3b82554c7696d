package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;

/**
 * Shows a list of stand alone specs.
 */

public class
StandAloneSpecsList
    extends ItemCategorySpecsList
{
    public static final String copyright =
        "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. " +
        "The source code for this program is not published or otherwise divested of its trade secrets, " +
        "irrespective of what has been deposited with the U.S. Copyright Office.";

    private static Logger logger = Logger.getLogger(StandAloneSpecsList.class.getName());


    /**
     * Provide a title for the pane.
     * @return String representation of the title
     */
    protected String
    getTitle()
    {
        // This title is shown for the stand-alone specs pane.
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_COMMON_STANDALONE_SPECS);
    }


    /**
     * Return a message to indicate that there's nothing in this list.
     */
    protected String
    getEmptyListMessage()
    {
        return AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NO_STANDALONE_SPECS);
    }


    /**
     * Provides the list of specs.
     * @param entry the entry in question
     * @return the secondary specs of a category, or an empty list for other entries.
     * @throws AustinException trouble
     */
    protected ArrayList
    getSpecs(IEntry entry) throws AustinException
    {
        // Only categories carry stand-alone (secondary) specs. Any other entry gets a new empty
        // list rather than null.
        if (entry instanceof ICategory) {
            return ((ICategory)entry).getSecondarySpecsDefiningMyAttrs();
        }
        else {
            return new ArrayList();
        }
    }

    /**
     * Return a list of the containers for a given spec.
     * @param iSpecId the spec id
     * @return a list of containers.
     * @throws AustinException trouble
     */
    protected String
    getContainerList(int iSpecId) throws AustinException
    {
        // An empty string means no container list is shown for stand-alone specs.
        return "";
    }


}
