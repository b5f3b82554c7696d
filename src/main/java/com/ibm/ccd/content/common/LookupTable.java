/*
 * Loads one version of a catalog into memory as a lookup table keyed by each item's primary-key
 * value, and answers lookups by key, by item id and by column values. The constructor reads the
 * catalog's spec, builds a column-position-to-node-id map from the spec's ordered attribute nodes
 * minus the primary-key node, then reads the items of that version through readFromCtg and
 * addItemToMap. Each item becomes an LkpValues row, stored in a TreeMap by key and indexed by item
 * id in a second map. Every row shares the table's column map by reference. Static helpers find a
 * node's lookup table through the current context and translate between item ids, primary keys,
 * globalized keys and display values.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.cache.MdmVersioned;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntIntProcedure;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.globalization.G11NHelper;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.common.TypeConversionException;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.ItemIterator;
import com.ibm.ccd.serialized.common.PosPath;
import com.ibm.ccd.serialized.common.SerializedTree;
import com.ibm.ccd.serialized.common.UnsetObject;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class LookupTable implements ILookupTable, MdmVersioned {
   public static final String copyright = "Example Corp. Confidential Source Materials. All Rights Reserved.";
   private static Logger logger;
   /**
    * Primary-key string to LkpValues row; being a TreeMap, getKeys and getValues come out in
    * ascending key order, and a later item with the same key replaces the earlier row.
    */
   protected TreeMap _map;
   /**
    * Item id to primary-key string; besides the loaded items it holds the blank entry -999 mapped
    * to "", and it keeps every item id even when two items share a key.
    */
   protected FastIntObjectHashMap _idToKey;
   
   protected ISpec m_spec = null;
   
   protected int m_ctgId = Checks.CATALOG_ID_DEFAULT_VALUE;
   protected int m_versionId;
   protected String m_name = null;
   protected ICatalog m_ctg;
   
   /**
    * Zero-based column position to node id in spec order without the primary key; for ordered
    * nodes [pk, name, price] it holds 0 to name's id and 1 to price's id.
    */
   protected FastIntIntHashMap m_colToNodeMap;
   
   
   /**
    * Stays -1 unless the table was built for the latest version.
    */
   private long updateTimestamp = -1;


   static {
      logger = Logger.getLogger(LookupTable.class.getName());
   }

   public LookupTable(ICatalog ctg) throws AustinException {
      m_ctg = ctg;
      
      m_ctgId = ctg.getId();
      m_versionId = ctg.getVersionId();
      m_name = ctg.getName();
      
      // If reading the spec or its node list throws, the error is only logged and construction
      // goes on to readFromCtg.
      try {
         m_spec = ctg.getSpec();
         
         //create a map of index/nodeId for columns
         m_colToNodeMap = new FastIntIntHashMap();
         List al = m_spec.getOrderedAttributeNodeList();
         //remove PK node
         al.remove(al.indexOf(m_spec.getPrimaryKeyNode()));
         // Positions are assigned from 0 in list order, so columns run contiguously from 0 to
         // count-1, which the row loops that stop at size() rely on.
         int x = 0;
         for(Iterator i = al.iterator();i.hasNext();) {
            INode node = (INode)i.next();            
            m_colToNodeMap.put(x++, node.getId());
         }
         
      } catch (AustinException e) {
         logger.fatal(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
      }
      _map = new TreeMap();
      _idToKey = new FastIntObjectHashMap();
      
      // Runs after m_spec, the column map and both maps are set, because addItemToMap reads the
      // primary-key node, shares the column map and fills both maps.
      readFromCtg(ctg);
      // map the blank entry id -999 to an empty key
      _idToKey.put(-999, "");
      
      // Only the latest version asks for an update timestamp; older versions report -1.
      if(m_versionId == Const.MAX_VERSION){
    	  updateTimestamp = MutableLookupTable.getLkpTimestamp(m_ctgId);
      }
   }
   
   /**
    * This method will return the last update of the Look-up table.
    * @return the last update timestamp, or -1 if not known
    */
   public long getLastUpdate(){
	   return updateTimestamp;
   }
   
   public int getId() {
      return m_ctgId;
   }
   
   public String getName() {
      return m_name;
   }
   
   public int getSpecId() throws AustinException {
      return m_spec.getId();
   }
   
   public ISpec getSpec() throws AustinException {
      return m_spec;
   }
   
   public int getVersionId() {
      return m_versionId;
   }
   
   public int getCurrentVersion() {
      return m_versionId;
   }
   
   public boolean isLatest() {
      return m_versionId == Const.MAX_VERSION;
   }
   
   public ScriptContextEnum getScriptContextType() {
      return ScriptContextEnum.CURRENT_CATALOG_ENUM;
   }
   
   public String getType() {
      return CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db;
   }
   
   public String[] getColumnNames() throws AustinException {
      int len = getColumnCount();
      String[] colNames = new String[len];
      for(int i=0;i<len;i++) {
         int nId = m_colToNodeMap.get(i);
         INode node = m_spec.getINode(nId);
         // A locale node is named with its parent's name and a slash in front, giving
         // "parent/child".
         colNames[i] = (node.isLocaleNode()? node.getParent().getName()+"/" : "") + node.getName();
      }
      return colNames;
   }
   
   public int getColumnCount() {
      return m_colToNodeMap.size();
   }
   
   public int getColumnForNodeId(final int nodeId) {
      // One-element array so the anonymous callback can write the result; it stays -1 when the
      // node is not a column, for example the primary-key node.
      final int[] res = new int[1];
      res[0] = -1;
      m_colToNodeMap.forEachEntry(new FastIntIntProcedure() {
         public boolean execute(int colPos, int colNodeId) {
            if(colNodeId == nodeId) {
               res[0] = colPos;
               // Returning false stops the scan at the first match.
               return false;
            } 
            return true;
         }
      });
      
      return res[0];
   }
   
   public int getNodeIdForColumn(int colPos) {
      return m_colToNodeMap.get(colPos);
   }
   
  /**
   * In charge of loading the lookup table into memory
   * 
   * @param ctg
   * @throws AustinException
   */
   protected void readFromCtg(ICatalog ctg) throws AustinException {
      AustinContext ctx = AustinContext.getCurrentContext();
      // Start and end version are both the table's version, so only that version's items are
      // selected.
      String sQuery = QueryExec.getCatalogItemIdsQ(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(), ctg.getId(),ctg.getVersionId(), ctg.getVersionId()).getSQL();
      
      // retrieve the ctg_elements from the spec in lkpValue and add them to the map.
      sQuery = sQuery + "\n   ORDER BY itm_id";
      ItemIterator  itemIterator = new ItemIterator(sQuery);
      
      while (itemIterator.hasNext()) {
         ISerializedTree  sTree = itemIterator.next();
         addItemToMap(sTree);
      }
   }

   public String toString() {
      StringBuffer sb = new StringBuffer();
      sb.append("[");
      sb.append("[Name=" + getName() + "]");
      sb.append("[Values=");
      sb.append("" + _map);
      sb.append("]]");
      return sb.toString();
   }


   /**
    * One row of the table: display strings and raw objects per node id, plus the item id and
    * primary key; the column map is the table's shared one.
    */
   public static class LkpValues implements ILkpValues {
  
      private FastIntIntHashMap _colPosToNodeIdMap;
      private FastIntObjectHashMap _nodIdToValueMap;
      private FastIntObjectHashMap _nodIdToRawValueMap;
      private int _itm_id;
      private String _key;
      private ISpec _spec;
  
      public LkpValues(FastIntIntHashMap colPosToNodeIdMap, int itmId, String key, ISpec spec) {
         _colPosToNodeIdMap = colPosToNodeIdMap;
         _nodIdToValueMap =  new FastIntObjectHashMap();
         _nodIdToRawValueMap =  new FastIntObjectHashMap();
         _itm_id = itmId;
         _key = key;
         _spec=spec;
      }
  
      public int getItemId() {
         return _itm_id;
      }
  
      public String getKey() {
         return _key;
      }
      
      public String getUIKey(INode node){
    	  return G11NHelper.convertDBValueToUIValue(node, getKey());
      }
  
      public String toString() {
         return "LKPVALUES for " + _key + " \n" +  Debug.toStr(getStringArray()) + "\n";
      }

      public String[] getStringArray() {
         return getStringArray(false);
      }
  
      public String[] getStringArray(boolean resolveItemId) {
         if(_nodIdToValueMap == null || _colPosToNodeIdMap == null) {
            return new String[0];
         }
         // The DB context and company are fetched once, before the loop, and only when item ids
         // are to be resolved.
         IDBContext dbCtx = null;
         int cmpId = 0;
         if(resolveItemId) {
        	 dbCtx = ThreadResource.getResourceForCurrentThread().getDBContext();
        	 cmpId = AustinContext.getCurrentContext().getCompanyId();
         }
         ArrayList al = new ArrayList();
         for(int i=0; i<_colPosToNodeIdMap.size();i++) {
            int nodeid =  _colPosToNodeIdMap.get(i);
 
            // A column with no stored value yields "", so the array length always equals the
            // column count.
            String value = _nodIdToValueMap.get(nodeid) != null ? "" + _nodIdToValueMap.get(nodeid) : "";
            // For a lookup-table column the stored string is parsed as an item id and replaced by
            // that item's primary key at the latest version; empty values are left as they are.
            if(resolveItemId && value.length()>0) {
            	INode iNode = _spec.getINode(nodeid);
            	if(iNode!=null && iNode.getBasicType() == BasicTypeEnum.LOOKUP_TABLE_ENUM ) {
            		int itemId = Integer.parseInt(value);
            		DbEntry itemdb = GenCtgItmItemTable.getByIdVersion(dbCtx, cmpId, itemId, Const.MAX_VERSION, Const.MAX_VERSION); 
            		value = itemdb.getPrimaryKey();
            	}
            }
            al.add(value);
         }
         return (String[])al.toArray(new String[0]);
      }
      
      // returns the rowValue
      public Object[] getRawValueArray() {
         if(_nodIdToRawValueMap == null || _colPosToNodeIdMap == null) {
            return new Object[0];
         }
  
         ArrayList al = new ArrayList();
         for(int i=0; i<_colPosToNodeIdMap.size();i++) {
            int nodeid =  _colPosToNodeIdMap.get(i);
            
            // Unset columns stay null here rather than becoming "".
            al.add( _nodIdToRawValueMap.get(nodeid));
         }
         
         return al.toArray(new Object[0]);
      }
      
      public void addValue(int nodeId, String val, Object rawValue) {
         _nodIdToValueMap.put(nodeId, val);
         _nodIdToRawValueMap.put(nodeId, rawValue);
      }
  
      public String getValueForNodeId(int nodeId) {
         // Gives "" for a node with no value, whereas getValueForColPos gives null.
         return _nodIdToValueMap.get(nodeId) != null ?  (String)_nodIdToValueMap.get(nodeId) : "";
      }
      
      public String getUIValueForNodeId(INode node, int nodeId){
    	  return G11NHelper.convertDBValueToUIValue(node, getValueForNodeId(nodeId));
      }
  
      // same as get strValue, but 0 based colPos
      public String getValueForColPos(int colPos) {
         // Maps the position to a node id through the shared column map, then reads the display
         // string; null when the column has no value.
         return (String) _nodIdToValueMap.get( _colPosToNodeIdMap.get(colPos));
      }
      
      public String getUIValueForColPos(INode node, int colPos){
    	  return G11NHelper.convertDBValueToUIValue(node, getValueForColPos(colPos));
      }
  
      // returns the rowValue
      public Object getRawValueForNodeId(int nodeId) {
         return  _nodIdToRawValueMap.get(nodeId);
      }
  
      protected void setKey(String key) {
         _key = key;
      }
   }
  
   public String[] lookup(String key) throws AustinException {
      return lookup(key, false);
   }
  
   
   public String[] lookup(String key, boolean resolveItemIds) throws AustinException {

      ILkpValues val = getValuesForKey(key);
      // An unknown key yields an empty array, not null.
      if(val == null) {
         return new String[0];
      }
      return val.getStringArray(resolveItemIds);
   }
   
   /**
	 * This method is used to retrieve a Hash Map, where the keys are the
	 * index's in the look-up table, and the values is the value of the index
	 * @param inValues, the lookup contains values for which we are interested 
	 * to retrieve the Keys for those values.
	 * @return the matching keys, or null if inValues is null or empty
	 */
	public HashMap getKeysUsingValues(HashMap inValues)
			throws AustinException {
        if(null == inValues || 0 == inValues.size())
        {
        	return null;
        }
        

        // Keys and rows come from the same TreeMap, so index j pairs each key with its own row.
        String[] keys = this.getKeys();
        ILookupTable.ILkpValues[] values = this.getValues();
        ArrayList keyList = new ArrayList();
        int j = 0;
        
        // For each value in the lookup table, we are comparing the values before we add the key into the Map.
        for(j=0; j<values.length; j++){
        	ILookupTable.ILkpValues lkpValue = values[j];
        	boolean isEqual = true;
        	
        	// as long all the values in the items in the lookup table we are comparing, 
        	// the key is added in the array
        	Iterator it = inValues.keySet().iterator();
        	while(it.hasNext()){
        		String colPosOrPath = (String)it.next();
        	   
        		int nodeId;
           		// A criterion name without "/" is read as a column position, one with "/" as a
           		// spec path; "0" with value "Red" compares column 0 against "Red".
           		if(colPosOrPath.indexOf("/")==-1){
           			try{
           				int colPos = Integer.parseInt(colPosOrPath);
           				nodeId = m_colToNodeMap.get(colPos);
           			}catch(NumberFormatException e){
           				nodeId = -1;
           			}
           		}else{
           			nodeId = m_spec.getNodeIdFromPath(colPosOrPath);
           		}
        		// Criteria that name no node are skipped, so a map holding only such criteria
        		// matches every row.
        		if(nodeId == -1)
        			continue;
        		
        		// A row lacking a value reads as "", so it matches only a criterion whose value is
        		// "".
        		String val = lkpValue.getValueForNodeId(nodeId);
        		if(val != null && !val.equals(inValues.get(colPosOrPath))){
        			isEqual = false;
        			break;
        		}
        		
        	}
        	
        	if(isEqual)
        		keyList.add(keys[j]);
        }
           
        // Now convert the ArrayList we got into a HashMap
        return ScriptUtils.buildHashMapFromArray(keyList);
	}

   public String[] getKeys() {
      // TODO Optimize this.
      return (String[])  _map.keySet().toArray(new String[0]);
   }

   public ILkpValues[] getValues() {
      // TODO Optimize this.
      return (ILkpValues[]) _map.values().toArray(new ILkpValues[0]);
   }

   public ILkpValues getValuesForKey(String key) throws AustinException {

      ILkpValues val = (ILkpValues) _map.get(key);

      return val;
   }

   public String getKeyForId(int id) {
      return (String) _idToKey.get(id);
   }

   public ILkpValues[] sortValues(AustinContext ctx, ILkpValues[] aValues, final int sortColumn, final boolean sortDescending) {

      // The input array is copied so the caller's order is not changed.
      final ILkpValues[] res = new ILkpValues[aValues.length];
      
      for(int i=0;i < aValues.length;i++) {
         res[i] = aValues[i];
      }
      
      final int nodeId;
      //-1 sort over the primary key
      final boolean isKey;
      // Column -1 sorts by the key strings; any other column sorts by the raw values of that
      // column's node.
      if (sortColumn == -1) {
          nodeId = getSpec().getPrimaryKeyNodeId();
          isKey = true;
      }
      else {
          nodeId = getNodeIdForColumn(sortColumn);
          isKey = false;
      } 
      


      java.util.Arrays.sort(res, new java.util.Comparator() {
         public int compare(java.lang.Object o1, java.lang.Object o2) {
            ILkpValues firstItem = (ILkpValues) o1;
            ILkpValues secondItem = (ILkpValues) o2;

            Object firstValue;
            Object secondValue;
            
            if (isKey)
            {
               firstValue = firstItem.getKey();
               secondValue = secondItem.getKey();
            }
            else
            {
               //otherwise sort over the column
               firstValue = firstItem.getRawValueForNodeId(nodeId);
               secondValue = secondItem.getRawValueForNodeId(nodeId);
            }

            //null or unset values sort before set values

            int comparisonResult = 0;
            // Null or unset values sort first when ascending and, since the result is negated,
            // last when descending.
            if (firstValue == null || firstValue instanceof UnsetObject) {
               if (secondValue == null || secondValue instanceof UnsetObject) {
                  comparisonResult = 0;
               } else { //item1 is null, consider lesser than item2
                  comparisonResult = -1;
               }
            }
            else { //item1 is not null
               if (secondValue == null || secondValue instanceof UnsetObject) {
                  //consider greater than the null value second item
                  comparisonResult = 1;
               }
               else
               {
            	   // Comparable raw values compare natively, so Integers 9 and 10 order as 9, 10,
            	   // while the string fallback would order "10" before "9".
            	   if (firstValue instanceof Comparable) {
            		   comparisonResult = ((Comparable)firstValue).compareTo(secondValue);
            	   } else
            	   {
            		   //todo, could add more cases to handle case where both item values are of another type
                	   //but that will justify a type-discriminant and hence some tests anyway
            		   comparisonResult = (firstValue + "").compareTo(secondValue + "");
            	   }
               }
            }
            
            return !sortDescending? comparisonResult : -1*comparisonResult;
         }
      });

      return res;
   }

   public int getStartVersion() {
      return m_ctg.getStartVersion();
   }

   public int getEndVersion() {
      return m_ctg.getEndVersion();
   }
   
   /**
    * Always returns 0; the useful effect is adding the row to both maps.
    */
   protected int addItemToMap(ISerializedTree tree) throws AustinException {
      int res = 0;
      int iPkNodeId = m_spec.getPrimaryKeyNode().getId();


      // The key starts as "", so an item with no primary-key value is stored under "".
      LkpValues values = new LkpValues(m_colToNodeMap, tree.getId(), "", m_spec);

      for (java.util.Iterator i = tree.iterator(); i.hasNext();) {
         SerializedTree.PathValue pathValue = (SerializedTree.PathValue) i.next();
         if (pathValue.getValue() != null) {
            Object rawValue = pathValue.getValue();
            
            String valueStr;
        	
        	// Dates use a fixed pattern and the US locale, so the string form does not depend on
        	// the user's locale.
        	if( rawValue instanceof java.util.Date ){
            	valueStr = DateGlobalizationHelper.formatDate((java.util.Date)rawValue, "dd-MM-yyyy HH:mm:ss", java.util.Locale.US);
            }else if (!(rawValue instanceof String))
        	{
				// All other basic types can use toString to return them in a
				// String.
				valueStr =""+rawValue;
			}
        	else
        	{
        	  // For a String return as a String
        	  valueStr =(String) rawValue;
        	}
        	
              
            PosPath path = pathValue.getPosPath();

               // The last id in the path is the node id of the leaf holding this value.
               int iNodeId = path.lastId();
               if (iNodeId == iPkNodeId) {
                  values.setKey(valueStr);
                 
               } else {
                  values.addValue(iNodeId, valueStr, rawValue);
               }
         }
      }

      // Put only after the loop so the row is filed under its final key; an existing row with the
      // same key is replaced.
      _map.put(values.getKey(), values);
      _idToKey.put(tree.getId(), values.getKey());

      return (res);
   }
   

   /**
    * Returns the dbColumn name.
    * It is used when fetching the data from the table.
    **/
   public String getNodeIdColumnName() {
      return "ita_node_id";
   }

   /**
    * Number of entries in the table. Includes the blank entry (-999
    * entry).
    * 
    * @return Number of entries in the lookup table.
    */
   public int size() {
      // Counts item ids plus the -999 entry, so an empty catalog still reports 1.
      return (_idToKey != null ? _idToKey.size() : 0);
   }
   
   public static String getKeyFromIdIfLookupTable(INode node, Object lkpItemId )
   {

   	ILookupTable lkp = getLookupTable(node);		
   	
   	// A non-numeric id becomes -1 before the table lookup; with no table the result is null.
   	int idAsInt = StringUtils.checkInt(lkpItemId, -1);
   	return lkp ==null? null: lkp.getKeyForId(idAsInt);

   }
   
   public static Object getIdFromKeyIfLookupTable(INode node, String lkpItemPrimaryKey){
	   AustinContext.getCurrentContext();
	   ILookupTable lkp = LookupTable.getLookupTable(node);	
	   // The user-facing key is first turned into its stored form, so lookups compare against the
	   // strings built in addItemToMap.
	   String primaryKey= lkp ==null? null: LookupTable.getKeyFromG11NKey(lkpItemPrimaryKey, lkp);
	   
	   ILookupTable.ILkpValues values = lkp ==null? null: lkp.getValuesForKey(primaryKey);
	   
	   // Gives the item id boxed as an Integer, or null when there is no table or no row for the
	   // key.
	   return values ==null? null: new Integer(values.getItemId());
   }
   
   public static String getKeyFromG11NKey(String globalizedKey, ILookupTable m_lkp){
	   try {
		   INode primaryKeyNode = m_lkp.getSpec().getPrimaryKeyNode();
		   Object key = G11NHelper.convertUIValueToDBValue(primaryKeyNode, globalizedKey);
		   // A conversion that yields null maps to the empty key ""; a conversion error returns
		   // the input unchanged.
		   if(key == null){
			   return "";
		   }else{
			   int pkNum = primaryKeyNode.getBasicType().num;
			   // numeric basic types are normalized through Double
			   if(  pkNum == BasicTypeEnum.NUMBER || pkNum == BasicTypeEnum.CURRENCY || pkNum == BasicTypeEnum.NUMBER_ENUMERATION ){
				   return new Double(key.toString()).toString();
			   }else{
				   return key.toString();
			   }
		   }
	   } catch (TypeConversionException e) {
		   return globalizedKey;
	   } 
   }
   
   public static ILookupTable getLookupTable(INode node){

      	// only lookup table nodes have a lookup table
      	if (node.getBasicType().num != BasicTypeEnum.LOOKUP_TABLE){
      		return null;
      	}
      	
   		// The table id is read from the node's lookup-table attribute and is -1 when absent or not
   		// numeric.
   		int lkpTableId = StringUtils.checkInt(node.getAttributeValue(BasicTypeEnum.LOOKUP_TABLE_ENUM.db),-1);
   	
    	  AustinContext ctx = AustinContext.getCurrentContext();
    	  return ctx.getLkpMgr().getById(lkpTableId);

    }
   
   /**
    * Resolves the id into a value using the node lookup table
    * returns the value if it exists, otherwise 
    * returns the id
    * @return Object value of the node looked up
    */
   public static String getValueFromId(INode node, Object lkpItemId )
   {
		  ILookupTable lkp = null;
		  LookupTable.ILkpValues values;
		  int display_id, col_id, idAsInt;
	  
		  lkp = getLookupTable(node);		
	  
		  Locale userLocale=null;
		  idAsInt = StringUtils.checkInt(lkpItemId, -1);
	  
		  // Node id of the attribute to show; when it is the table's primary key, or there is no
		  // table, the key itself is returned.
		  display_id= node.getLookupTableValueDisplayAttribute();
	     
		  if(lkp != null && display_id != lkp.getSpec().getPrimaryKeyNodeId()){
			  INode lkpDispNode = lkp.getSpec().getINode(display_id);

	  
			  // A localized display node is swapped for its child for the user's display locale,
			  // falling back to the primary-key node when that locale has none.
			  if(lkpDispNode != null && lkpDispNode.isLocalized()){
			  userLocale =UtilBean.getEntryDisplayLocale();

			  if(lkpDispNode.getLocaleNode(userLocale)!=null){
				  display_id = lkpDispNode.getLocaleNode(userLocale).getId();
			  }else{
				  display_id = lkp.getSpec().getPrimaryKeyNodeId();
			  }
			  }

			  // A non-positive display id falls back to returning the key.
			  if(!(display_id > 0)){
			  return lkp ==null? null:  lkp.getKeyForId(idAsInt);
			  }

			  // The primary-key node has no column, so col_id -1 makes the result the row's key.
			  col_id = lkp.getColumnForNodeId(display_id); 

			  // Needs a non-negative id that maps to a key; an unknown id gives null.
			  values = (lkp!=null && idAsInt >=0 && lkp.getKeyForId(idAsInt)!=null) ?lkp.getValuesForKey(lkp.getKeyForId(idAsInt)):null;

			  return values ==null? null: 
			         col_id == -1 ? values.getKey(): values.getValueForColPos(col_id);
		  } else
		  {
			  return lkp ==null? null: lkp.getKeyForId(idAsInt);
		   }
	    
   }
}
