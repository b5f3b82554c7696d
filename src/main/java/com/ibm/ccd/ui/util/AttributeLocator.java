package com.ibm.ccd.ui.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.OrderedJSONObject;

/**
 *
 *         This class is used to get the path representing an atttribute in a
 *         document.
 */
public class AttributeLocator
{

    private JSONArray m_loc;

    private int[] m_nodeIdArry;
    private int[] m_indexArray;
    static final String SPEC_ID = "spec_id";
    static final String INDEX = "index";
    static final String NODE_ID = "node_id";

    public AttributeLocator(JSONArray loc)
    {
        this.m_loc = loc;
        calculate();
    }

    /**
     *
     * @return an array of node IDs in the given attribute locator
     */
    public int[] getNodeIdArray()
    {
        return m_nodeIdArry;
    }

    /**
     *
     * @return an array of index in the given attribute locator
     */
    public int[] getIndexArray()
    {
        return m_indexArray;
    }

    /**
     * Calculates the node ID array and index array.
     *
     */
    private void calculate()
    {
        // One slot for every element except the one carrying spec_id. An empty locator throws
        // NegativeArraySizeException here.
        m_nodeIdArry = new int[m_loc.size() - 1];
        m_indexArray = new int[m_loc.size() - 1];

        int count = 0;
        // Walks from the last element to the first, so the output is reversed. For [spec, A, B]
        // both arrays hold B at 0 and A at 1.
        for (int i = m_loc.size() - 1; i >= 0; i--)
        {
            OrderedJSONObject locatorElement = (OrderedJSONObject) m_loc.get(i);

            if (locatorElement.get(SPEC_ID) == null)
            {
                int index = -1;
                Object indexObj = locatorElement.get(INDEX);
                if (null != indexObj)
                {
                    // Long covers numbers from parsed JSON. Any other non-null index must be a
                    // numeric String.
                    if (indexObj instanceof Long)
                    {
                        index = ((Long) indexObj).intValue();
                    }
                    else
                    {
                        index = Integer.parseInt((String) indexObj);
                    }

                }

                // Appending "" lets a Long or a String node_id parse the same way. A missing
                // node_id becomes "null" and throws NumberFormatException.
                int nodeId = Integer.parseInt(locatorElement.get(NODE_ID) + "");

                m_nodeIdArry[count] = nodeId;
                m_indexArray[count] = index;
                count++;
            }
        }
    }
}
