package com.ibm.ccd.common.db;

import java.util.List;

/**
 *Represents result of java.sql.CallableStatement.execute() 
 */
public class StoredProcRes
{
 public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
 
 /**
  * The lists are stored as given and the getters return the same instances.
  */
 public StoredProcRes(List resSets, List updateCnts, List outParamValues){_resSets=resSets; _updateCnts=updateCnts; _outParamValues=outParamValues;}
 /**
  *@return List of objects returned by IRsProcessor
  */
 public List getResultSets(){return _resSets;}
 /**
  *@return List of Integer.
  */
 public List getUpdateCnts(){return _updateCnts;}
 /**
  *Output parameter values in the order of declaration
  */
 public List getOutParamValues(){return _outParamValues;}
 
 private List _resSets;
 private List _updateCnts;
 private List _outParamValues;
}
