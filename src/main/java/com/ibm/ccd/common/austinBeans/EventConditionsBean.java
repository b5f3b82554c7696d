/*
 * Wraps a single event condition string as a named bean of the event-conditions type; getById
 * stores the given id itself as the condition, and getName returns it.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class EventConditionsBean implements INamed
{
	public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Null until getById or a direct assignment sets it.
     */
    public String cond;

    public String getType()
    {
        return AvailableBeanTypes.TYPE_EVENT_CONDITIONS;
    }

    public String getName()
    {
        return cond;
    }

    public void getById(String id)
    {
        cond = id;
    }
}
