package com.ibm.ccd.console.attrCollection;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.element.common.AbstractTrigoObjectSet;
import com.ibm.ccd.element.common.ArrayIdSource;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * An <CODE>AttrCollectionSet</CODE> manages a collection of attribute group records. It is responsible for fetching objects
 * from the database on demand and caching them.
 * 
 */
public class AttrCollectionSet extends AbstractTrigoObjectSet {

    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * The attribute group id of each attribute group is placed in here.
     */
    public static final int ATG_ID = 0;
    /**
     * The name of the attribute group is placed in here.
     */
    public static final int ATG_NAME = 1;
    /**
     * The attribute group description is placed in here.
     */
    public static final int ATG_DESCRIPTION = 2;

    /**
     * Creates an <CODE>AttrCollectionSet</CODE> for the array of ids.
     * 
     * @param aTrigoObjectIds
     *            An array of objects ids for the objects in the set.
     * @param bReadOnly
     *            Determines whether the set is read-only (<CODE>true</CODE>) or updatable (<CODE>false</CODE>).
     * @throws AustinException
     *             Thrown if an unexpected error occurs.
     */
    public AttrCollectionSet(int[] aTrigoObjectIds, boolean bReadOnly) throws AustinException {
        // The order of the ids given here is the order in which fetchTrigoObjects lays out the
        // rows.
        setReadOnly(bReadOnly);
        m_idSource = new ArrayIdSource(aTrigoObjectIds);
    }

    /**
     * Builds a map of attribute group id to the attribute group's data row.
     * 
     * @param sDelimitedIds
     *            The ids to fetch.
     * @return Map The <CODE>Map</CODE> with which to populate the set.
     * @throws AustinException
     *             Thrown if an unexpected error occurs.
     */
    private Map populateTrigoObjectMap(String sDelimitedIds) throws AustinException {
        // Rows are limited to the current context's company and to attribute groups of the general
        // type. The company id and the type code are passed as query parameters.
        int iCompId = AustinContext.getCurrentContext().getCompanyId();
        int[] aiParams = new int[] {iCompId};
        String[] asParams = new String[] {AttributeGroupTypeEnum.GENERAL_ENUM.db};
        String error = "Failed to execute 'populateTrigoObjectMap' on 'AttrCollectionSet.java'.";
        IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(QueryXML.POPULATE_TRIGO_OBJECT_MAP, aiParams, asParams);
        query.setErrMsg(error);
        String[][] asaResult = (String[][]) query.execute();

        // Keyed by the id in the first column of each row
        Map dataMap = new HashMap();

        // Each row is keyed by its first column (ATG_ID) as a string. If an id appears twice, the
        // later row replaces the earlier one. An empty result gives an empty map.
        for (int i = 0; i < asaResult.length; i++) {
            String[] asaData = asaResult[i];
            dataMap.put(asaData[0], asaData);
        }

        return dataMap;
    }

    /**
     * Fetches all objects identified by ids between <CODE>iStart</CODE> and <CODE>iEnd</CODE> from the database, and
     * stores them locally in an array.
     * 
     * @param iStart
     *            The first id to fetch.
     * @param iEnd
     *            The last id to fetch.
     * @throws AustinException
     *             Thrown if an unexpected error occurs.
     */
    protected void fetchTrigoObjects(int iStart, int iEnd) throws AustinException {
        // The ids in the requested window are joined with commas, so {3, 7} becomes "3,7".
        int[] aIds = m_idSource.getIds(iStart, iEnd);
        String sDelimitedIds = DelimitedStringTools.arrayToDelim(aIds, ",");

        /* Populate objects with list of data objects */
        Map idToTrigoObjectMap = populateTrigoObjectMap(sDelimitedIds);

        /* Construct our array of objects in the order defined by the ID source. */
        m_trigoObjectArray = new String[aIds.length][];
        // Map keys are strings, so each int id is turned into a string before lookup, for example
        // 7 becomes "7". An id with no matching row leaves a null at its position, and positions
        // follow the id source order.
        for (int i = 0; i < aIds.length; i++) {
            m_trigoObjectArray[i] = (String[]) idToTrigoObjectMap.get((aIds[i] + ""));
        }

        idToTrigoObjectMap = null;
    }
}
