/*
 * A named bean for a single marketplace, holding its name and id as public strings. Both start
 * empty and can also be set through setName and setId, and the type is always the marketplace
 * type.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class MktBean implements INamed
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    public String mkt_name = "";
    /**
     * Kept as a string; nothing checks that it is numeric.
     */
    public String mkt_id = "";

    public String getType()
    {
        return AvailableBeanTypes.TYPE_MARKETPLACE;
    }

    public String getName()
    {
        return mkt_name;
    }

    public void setName(String mkt_name) {
        this.mkt_name = mkt_name;
    }

    public String getId()
    {
        return mkt_id;
    }

    public void setId(String mkt_id)
    {
        this.mkt_id = mkt_id;
    }
}
