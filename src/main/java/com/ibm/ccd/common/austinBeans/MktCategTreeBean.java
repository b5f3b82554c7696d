/*
 * A named bean for a market category tree, with public name and id fields. Construction, init and
 * invalidate each clear both fields to empty strings. isValid then reports false until a real id
 * is set.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;

public class MktCategTreeBean implements INamed
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    public String mktcategtree_name;
    public String mktcategtree_id;

    public MktCategTreeBean(){
        invalidate();
    }

    public String getType()
    {
        return AvailableBeanTypes.TYPE_MARKET_CATEG_TREE;
    }

    public String getName()
    {
        return mktcategtree_name;
    }

    public void setName(String mktcategtree_name) {
        this.mktcategtree_name = mktcategtree_name;
    }

    public String getId()
    {
        return mktcategtree_id;
    }

    public void setId(String mktcategtree_id)
    {
        this.mktcategtree_id = mktcategtree_id;
    }

    /**
     * The id "-1" and the cleared id "" count as invalid.
     */
    public boolean isValid()
    {
        // For example, ids "-1" and "" both give false, while "7" gives true.
        return !mktcategtree_id.equals("-1") && !mktcategtree_id.equals("");
    }

    public void invalidate()
    {
        // The name is cleared as well, although isValid checks only the id.
        mktcategtree_name = "";
        mktcategtree_id = "";
    }

    public void init()
    {
        // Has the same effect as invalidate.
        invalidate();
    }
}
