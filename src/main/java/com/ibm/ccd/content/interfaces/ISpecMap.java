/*
 * Declares a spec map: a versioned, uniquely identified mapping between nodes of a source and a
 * destination spec-driven object, where each mapping may carry a script. Mappings are added one at
 * a time through the addMapping overloads or replaced as a whole with setMap, and the pairing can
 * also be read and set as a TwoWayMap. The interface also renders the map for editing through a
 * TableBean and JavaScript output, and saves it with toDB.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.util.TwoWayMap;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.element.interfaces.IUnique;
import com.ibm.ccd.element.interfaces.IVersioned;

import java.util.ArrayList;

/**
 * Used for SpecMaps
 */
public interface ISpecMap extends IUnique, IVersioned
{
	public final static String copyright =
			"IBM Confidential OCO Source Materials, 5725-E59. " +
	           "Copyright IBM Corp. 2000, 2020 All Rights Reserved. " +
	           "The source code for this program is not published or " +
	           "otherwise divested of its trade secrets, irrespective of " +
	           "what has been deposited with the U.S. Copyright Office.";

	/**
	 * The constant has leading and trailing slashes, so a file name can be appended directly to
	 * it.
	 */
	public static final String SPEC_MAP_DIRECTORY = "/scripts/spec_map_entry_scripts/";

    public int getCompanyId();
    public int getCurrentVersion() throws AustinException;
	public SpecMapType getMapType();
    
    /**
     * The three addMapping forms identify the two ends differently: by string keys with a script
     * and path, by node and location id pairs, or by object id and node id with a script.
     */
    public void addMapping(String srcKey, String destKey, String script, String path);

    public void addMapping(int srcNode, int srcLoc, int destNode, int destLoc);

    public void addMapping(int srcObjectId, int srcNode, int destObjectId, int destNode, String script);
    public void setMap(ArrayList newMap) throws AustinException;
    public ArrayList getMap() throws AustinException;

    public int addNewMap(String name) throws AustinException;

    public String displayJS();
    public void displayAddModTable(TableBean table, String nowByte, boolean isModify)
		throws AustinException;
    /**
     * This extends the form above with a list of source node type exclusions and a bothDirections
     * flag.
     */
    public void displayAddModTable(TableBean table, String nowByte, boolean isModify,
		ArrayList srcNodeTypeExclusions, boolean bothDirections) throws AustinException;
    public ISpecDriven getSrcObject();
    public ISpecDriven getDstObject();
    public String getSrcObjectName();
    public String getDstObjectName();
    public String getScriptByDstNode(int nodeId);
    public StringBuffer getSummaryScript() throws AustinException;
    public ArrayList getSrcElements();
    public ArrayList getDstElements();
    public TwoWayMap getAttributeMap();

    public void setId(int id);
    public void setName(String name);
    public void setAttributeMap(TwoWayMap newMap);
    /**
     * Each ordered-node getter has a no-argument form that leaves out the includeScript choice.
     */
    public ArrayList getOrderedSrcObjectNodes(boolean includeScript) throws AustinException;
    public ArrayList getOrderedSrcObjectNodes() throws AustinException;
    public ArrayList getOrderedDstObjectNodes(boolean includeScript) throws AustinException;
    public ArrayList getOrderedDstObjectNodes() throws AustinException;
    public ArrayList getOrderedMappedSpecAttributePathList() throws AustinException;

	public boolean doesMapExist();

	public int toDB(int specMapId) throws AustinException;

}
