/*
 * Names an event type from its numeric string id, using the current context's messages. getById
 * gives the generic error description for the id "-1". For any other id it reads the message name
 * at that index of EventXML.eventDesc and localizes it.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.event.EventXML;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.INamed;

public class EventTypeBean implements INamed
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public String eventTypeId;
    public String eventName;
    /**
     * Public and mutable, so getType returns whatever was last assigned here rather than a fixed
     * constant.
     */
    public String type= AvailableBeanTypes.TYPE_EVENT_TYPE;

    public String getType()
    {
        return type;
    }

    public String getName()
    {
        return eventName;
    }

    public void getById(String id)
    {
    	AustinContext ctx = AustinContext.getCurrentContext();
        eventTypeId = id;
        if( id.equals("-1") ){
        	eventName = ctx.getErrorMessageDescription( ResourceList.getId("GENERIC_ERROR_MESSAGE"));
        }
        else{
            String msgName=EventXML.eventDesc[Integer.parseInt(id)];
            eventName =  ctx.getMessage(ResourceList.getId(msgName));
        }
    }
}
