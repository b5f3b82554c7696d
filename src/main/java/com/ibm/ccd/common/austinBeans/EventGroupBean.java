/*
 * Names an event group from its numeric string id, using the group tables in EventXML. One getById
 * asks the current context for a localized message keyed by the group's entry in groupsIndex, and
 * falls back to the raw group name on any exception. The other getById localizes the raw group
 * name for the locale it is given.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

public class EventGroupBean implements INamed
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private static final String type = AvailableBeanTypes.TYPE_EVENT_GROUP;
    public String groupId;
    public String groupName;

    public EventGroupBean(){}

    public String getType()
    {
        return type;
    }

    public String getName()
    {
        return groupName;
    }

    public String getId()
        {
            return groupId;
        }

    public void getById(String id)
    {

        groupId = id;
        // The id is parsed outside the try, so a non-numeric id is not caught here. For id "2",
        // both tables are read at index 2.
        int i = Integer.parseInt(id);
        try
        {
        	AustinContext ctx = AustinContext.getCurrentContext();
        	String msgName=EventXML.groupsIndex [i];
        	groupName =  ctx.getMessage(ResourceList.getId(msgName));

        } catch (Exception e)
        {
            // fall back to the unlocalized group name
            groupName =  EventXML.groups[i];
        }
    }

    public void getById(String id, String strCheckLocale)
    {

        groupId = id;
        groupName =  StringUtils.getLocalizedMsg( strCheckLocale,
        		EventXML.groups[Integer.parseInt(id)], "~~" );
    }

}
