/*
 * A named bean that stands for a set of marketplaces, keeping the names and the ids each as a
 * single string.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class MktsBean implements INamed
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    public String mkt_names;
    public String mkt_ids;

    public MktsBean()
    {
        // Both fields start as the literal "All", which getName returns until mkt_names is
        // reassigned. There are no setters, so only direct writes to the fields change them.
        mkt_names = "All";
        mkt_ids = "All";
    }

    public String getType()
    {
        return AvailableBeanTypes.TYPE_MARKETPLACES;
    }

    public String getName()
    {
        return mkt_names;
    }
}
