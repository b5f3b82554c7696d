package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DynamicRuleTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.SpecEntryType;
import com.ibm.ccd.common.enums.gen.SpecMapType;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMap;
import com.ibm.ccd.common.gendb.GenCtgObmObjectMapTable;
import com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetail;
import com.ibm.ccd.common.gendb.GenCtgOmdObjectMapDetailTable;
import com.ibm.ccd.common.gendb.GenCtgOmsObjectMapScripts;
import com.ibm.ccd.common.gendb.GenCtgOmsObjectMapScriptsTable;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Separator;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.TwoWayMap;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ISpecMap;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.common.CategorySpecAttrib;
import com.ibm.ccd.element.common.Spec;
import com.ibm.ccd.element.common.SpecLoader;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.element.interfaces.ISpecDriven;
import com.ibm.ccd.envexpimp.utils.ExpImpConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

/**
    This class represents a mapping between two SPEC or Category objects, which contain SPEC or Category Attributes.
*/
public class SpecMap implements ISpecMap
{
    //=============
    // Constants
    //=============
    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 " +
                                                   "All Rights Reserved. The source code for this program is not published or " +
                                                   "otherwise divested of its trade secrets, irrespective of what has been " +
                                                   "deposited with the U.S. Copyright Office.";

    /**Logger object for this class.*/
    private static Logger logger = Logger.getLogger(SpecMap.class.getName());

  //===================================================
  // Member Variables
  //===================================================

    /**
        Indicates the SpecMap type.
    */
    public SpecMapType m_map_type;

    /**
        Holds the parent DB Object.
    */
    public GenCtgObmObjectMap m_db_object_map;

    /**
        The versionId to return.
    */
    public int m_browsing_version;

    /**
        SPEC or Catalog source object.
    */
    public ISpecDriven m_src_object;

    /**
        SPEC or Catalog destination object.
    */
    public ISpecDriven m_dst_object;


    /**
        Map between nodes of the source and destination objects.
    */
    public TwoWayMap m_node_map;

    /**
    * List of map entries with paths and ids of the mapped nodes.
    */
    protected ArrayList m_alPathsMap = null;

    /*
        * holds the dest scripts
        */
    private HashMap m_dst_script_map;

    int resUpd;
    String errorMsg;
    String[] params;

  //==========================================
  // Internal caches
  //==========================================
  ArrayList m_alOrderedSrcObjectNodes = null;
  /**
   * Both caches are filled by the getOrdered...ObjectNodes methods and are reused only when those
   * methods are called with true.
   */
  ArrayList m_alOrderedDstObjectNodes = null;

  //===================================================================================================================
  // Public General Methods
  //===================================================================================================================
  // this method returns the company_id for this object
  public int getCompanyId() { return AustinContext.getCurrentContext().getCompanyId(); }

  /**
   * This id comes from the header row and is -1 until insert() assigns a sequence value.
   */
  public int getId() { return m_db_object_map.getId(); }
  public ScriptContextEnum getScriptContextType() { return ScriptContextEnum.CURRENT_SPEC_MAP_ENUM; }
  public String getName() { return m_db_object_map.getName(); }
  public int getVersionId() { return m_browsing_version; }
  /**
   * This returns the database name of the map type, which is the form stored on the header row and
   * compared in getDetailFromDB.
   */
  public String getType()   { return (getMapType()).db; }
  public SpecMapType getMapType()   { return m_map_type; }
  public int getCurrentVersion() throws AustinException
    {
      return AustinContext.getCurrentContext().getCatalogMgr().getCurrentVersion();
    }

  //===================================================================================================================
  // Public Methods related to MAPs of objects
  //===================================================================================================================

  public void addMapping(String sSrcObjectId, String sSrcPath, String sDstObjectId, String sDstPath)
    {
        // Created on first use. These string entries are used only when setMap is called with
        // null.
        if(null == m_alPathsMap) m_alPathsMap = new ArrayList();

        Hashtable ht = new Hashtable();
        ht.put(SpecEntryType.SRC_OBJECT_ID_ENUM.db, sSrcObjectId);
        ht.put(SpecEntryType.SRC_ENTRY_NAME_ENUM.db, sSrcPath);
        ht.put(SpecEntryType.DST_OBJECT_ID_ENUM.db, sDstObjectId);
        ht.put(SpecEntryType.DST_ENTRY_NAME_ENUM.db, sDstPath);

        m_alPathsMap.add(ht);
    }

  /**
    Adds a mapping between two object (SPEC or Category) attributes.
    @param src_object_id    ID of Source Object of the mapping entry.
    @param src_node_id      ID of Source SPEC or Category Attribute of the mapping entry.
    @param dst_object_id    ID of Destination Object of the mapping entry.
    @param dst_node_id      ID of Destination SPEC or Category Attribute of the mapping entry.
  */
  public void addMapping(int src_object_id, int src_node_id, int dst_object_id, int dst_node_id)
    {
      // The attribute map is keyed by the destination "objectId|nodeId" and holds the source in
      // the same form. For example, destination object 12 node 345 mapped from source object 7
      // node 88 is stored as "12|345" -> "7|88". getMap, insert, displayAddModTable and
      // getOrderedDstObjectNodes all split these strings on the pipe, so the format must not
      // change.
      getAttributeMap().put(dst_object_id + "|" + dst_node_id,
        src_object_id + "|" + src_node_id);
    }
  public void addMapping(int src_object_id, int src_node_id, int dst_object_id, int dst_node_id, String script)
    {
      addMapping(src_object_id,src_node_id,dst_object_id,dst_node_id);
      // The script is stored under the same destination key as the attribute map.
      // displayAddModTable, insert and getScriptByDstNode look it up by rebuilding that exact key.
      getDstScriptMap().put(dst_object_id + "|" + dst_node_id,script);
    }

  /** Methods for setting/getting the Map property.  This property is a Map of nodes, mapped from a source
    object to a destination object.
      Each Map entry represents a mapping between a node in one of these objects to a node on the other.
    The format of each Map entry is a HashTable which contains the following keys:

        SRC_OBJECT_ID_ENUM    : id of source object
        SRC_ENTRY_NAME_ENUM  : node full path of source object attribute.
        DST_OBJECT_ID_ENUM     : id of destination object
        DST_ENTRY_NAME_ENUM   : node full path of destination object attribute.

	ArrayList returned by getMap() should be treated as a read only list.
	The client needs to call setMap() with the new ArrayList of maps to modify it.
  */

  /**
    Set the Map from a list of map entries.
    @param     alMap  -   list of map entries; if null, the entries added by addMapping(String, String, String, String) are used.
  */
  @SuppressWarnings("unchecked")
public void setMap(ArrayList alMap) throws AustinException
    {
        // When null is passed, the entries collected by addMapping(String, String, String, String)
        // are used. This is the only place m_alPathsMap is read.
        if(null == alMap) alMap = m_alPathsMap;

      // The node map is replaced here, so every mapping already held is discarded, including rows
      // loaded by getDetailFromDB or added through the int overload of addMapping.
      m_node_map = new TwoWayMap();
      for(int j=0; j<alMap.size(); j++){
        Hashtable htMapEntry = (Hashtable)alMap.get(j);

        // Get object ids as Strings
        String src_object_id = (String)htMapEntry.get(SpecEntryType.SRC_OBJECT_ID_ENUM.db);
        String dst_object_id = (String)htMapEntry.get(SpecEntryType.DST_OBJECT_ID_ENUM.db);
        // Get object ids as int
        int src_obj_id = -1;
        int dst_obj_id = -1;

        // If either id is not numeric, both ids are reset to -1, so one bad id marks the whole
        // entry invalid.
        try
          {
            // Try to convert object ids to int
            src_obj_id = Integer.parseInt(src_object_id);
            dst_obj_id = Integer.parseInt(dst_object_id);
          }
        catch(Exception e)
          {
            // Object ids that are not numeric are marked invalid
            src_obj_id = -1;
            dst_obj_id = -1;
          }

        // Get node paths
        String src_attr_path = (String)htMapEntry.get(SpecEntryType.SRC_ENTRY_NAME_ENUM.db);
        String dst_attr_path = (String)htMapEntry.get(SpecEntryType.DST_ENTRY_NAME_ENUM.db);

        ICatalogMgr ctgMgr = AustinContext.getCurrentContext().getCatalogMgr();
        // Finds node ids from full path
        if(src_attr_path != null && dst_attr_path != null)
        {
        // Each node id is resolved through the spec that owns the full path, not through
        // m_src_object or m_dst_object.
        int src_node_id = ctgMgr.getSpecByFullNodePath(src_attr_path, getCompanyId()).getSpec().getNodeIdFromPath(src_attr_path);
        int dst_node_id = ctgMgr.getSpecByFullNodePath(dst_attr_path, getCompanyId()).getSpec().getNodeIdFromPath(dst_attr_path);
      // If paths found ids
      if(Checks.isNodeIdValid(src_node_id) && Checks.isNodeIdValid(dst_node_id))
    	  getAttributeMap().put(dst_obj_id + "|" + dst_node_id, src_obj_id + "|" + src_node_id);
        }
        else
        {
        	// Object id warnings are reached only when one of the paths is null.
        	if(src_obj_id  == -1)
            {
            	logger.warn(MessageUtils.getWarnMessage
        					(ResourceList.CONTENT_WARN_INCORRECT_SRC_OBJECT, new Object[]{src_object_id}));
            }
        	if(dst_obj_id  == -1)
            {
            	logger.warn(MessageUtils.getWarnMessage
            				(ResourceList.CONTENT_WARN_INCORRECT_DST_OBJECT, new Object[]{dst_object_id}));
            }
        	
        	if(src_attr_path  == null)
            {
            	logger.warn(MessageUtils.getWarnMessage
            				(ResourceList.CONTENT_WARN_DID_NOT_FIND_NODE_WITH_SRC_ATTR_PATH, 
            				new Object[]{src_attr_path}));
            }
        	if(dst_attr_path  == null)
            {
            	logger.warn(MessageUtils.getWarnMessage
            				(ResourceList.CONTENT_WARN_DID_NOT_FIND_NODE_WITH_DST_ATTR_PATH, 
            				 new Object[]{dst_attr_path}));
            }
        }
      	
      }
    }

  /** Returns the Map between the source and destination objects
      which contains mapping information between source and destination nodes.
    @return  ArrayList of map entries.  Each item in this arrayList is a Hashtable with the object ids and node paths.
  */
@SuppressWarnings("unchecked")
public ArrayList getMap() throws AustinException
  {
    ArrayList alObjectMap = new ArrayList();

    // Retrieve src nodes as map for fast access
    Map srcMap = getSrcIdNodeMap();
    Map destMap = getDestIdNodeMap();

    // Iterate over map entries
    for (Iterator i = getAttributeMap().keySet().iterator(); i.hasNext();)
    {
      Hashtable htMapEntry = new Hashtable();

      // Get Attribute ids from map
      String destNode = (String) i.next();
      String srcNode = (String) getAttributeMap().get(destNode);
      //Separate object and atrribute ids.
      Separator sepPipeDest = new Separator(destNode, "|");
      Separator sepPipeSrc = new Separator(srcNode, "|");

      if (null != srcNode)
      {
        // Unparseable parts become -1 instead of throwing.
        Integer objectId = new Integer(StringUtils.checkInt(sepPipeSrc.sBefore, -1));
        htMapEntry.put(SpecEntryType.SRC_OBJECT_ID_ENUM.db, objectId + "");
        objectId = new Integer(StringUtils.checkInt(sepPipeDest.sBefore, -1));
        htMapEntry.put(SpecEntryType.DST_OBJECT_ID_ENUM.db, objectId + "");

        Integer nodeId = new Integer(StringUtils.checkInt(sepPipeSrc.sAfter, -1));

        // Get Node from map by id, and add path to hashtable
        CategorySpecAttrib lookingFor = (CategorySpecAttrib)srcMap.get(nodeId);
        if (lookingFor != null)
        {
        htMapEntry.put(SpecEntryType.SRC_ENTRY_NAME_ENUM.db, lookingFor.getPath());

        // Get Node from map by id, and add path to hashtable
        nodeId = new Integer(StringUtils.checkInt(sepPipeDest.sAfter, -1));
        lookingFor = (CategorySpecAttrib)destMap.get(nodeId);
        if (lookingFor != null)
        {
          htMapEntry.put(SpecEntryType.DST_ENTRY_NAME_ENUM.db, lookingFor.getPath());
          // Add map entry to array
          alObjectMap.add(htMapEntry);
        }
        }
        
      }
    }
    return alObjectMap;
  }

  /**
    Method that returns CategorySpecAttribs for destination object in a Map (node id, node)
    @return Map(Key integer id, value CSA)
    @throws AustinException
  */
  private Map getDestIdNodeMap()
    throws AustinException
  {
    // Built from the cached destination list, so nodes appended for display also appear here once
    // added.
    ArrayList dst_nodes = getOrderedDstObjectNodes(true);
    // Init resulting map
    Map destNodeIdToNode = new HashMap(dst_nodes.size());

    // Put node in map with node id as key
    for (Iterator it = dst_nodes.iterator(); it.hasNext();)
    {
      CategorySpecAttrib node = (CategorySpecAttrib)it.next();
      destNodeIdToNode.put(new Integer(node.getId()), node);
    }

    return destNodeIdToNode;
  }


  /**
  * Method that returns CategorySpecAttribs for source object in a Map (node id, node)
  * @return Map(Key integer id, value CSA)
  * @throws AustinException
  */
  private Map getSrcIdNodeMap()
    throws AustinException
  {
    // Built from the cached source list. Ids that occur more than once keep the last node seen.
    ArrayList src_nodes = getOrderedSrcObjectNodes(true);
    // Init resulting map
    Map srcNodeIdToNode = new HashMap(src_nodes.size());

    // Put node in map with node id as key
    for (Iterator it = src_nodes.iterator(); it.hasNext();)
    {
      CategorySpecAttrib node = (CategorySpecAttrib)it.next();
      srcNodeIdToNode.put(new Integer(node.getId()), node);
    }

    return srcNodeIdToNode;
  }


  //===================================================================================================================
  // Static Methods
  //===================================================================================================================

  //----------------------------------
  // Getters
  //----------------------------------

  public static ISpecMap getById(int id) throws AustinException
    {
      // 999999999 is the version value that isLatest() reports as latest. The same value is passed
      // as the next-version id on every row written by insert.
      return getByIdVersion(id,Const.MAX_VERSION);
    }
  public static ISpecMap getByIdVersion(int id, int version_id) throws AustinException
    {
      AustinContext.getCurrentContext();

      GenCtgObmObjectMap gen_obm = getFromDBByIdVersion(id,version_id);
      if(null == gen_obm){
        return null;
      }
      return getByGenDbObject(gen_obm,version_id);

    }
  public static ISpecMap getByName(String name) throws AustinException
    {
      return getByNameVersion(name,Const.MAX_VERSION);
    }
  public static ISpecMap getByNameVersion(String name, int version_id) throws AustinException
    {
      AustinContext.getCurrentContext();

      GenCtgObmObjectMap gen_obm = getFromDBByNameVersion(name, version_id);
      if(null == gen_obm){
        return null;
      }
      return getByGenDbObject(gen_obm,version_id);
    }

  private static ISpecMap getByGenDbObject(GenCtgObmObjectMap gen_obm, int version_id) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        // The stored type decides whether each side is loaded as a spec or as a catalog. src and
        // dst ids are interpreted accordingly.
        SpecMapType map_type = SpecMapType.getEnumFromDbName(gen_obm.getType());


        int src_object_id = gen_obm.getSrcObjectId();
        int dst_object_id = gen_obm.getDstObjectId();

        boolean bGenFileSpec = false;

        SpecMap obm = null;
        switch (map_type.num)
          {
            case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
                 obm = new SpecMap(gen_obm,map_type,
                        SpecLoader.getByIdVersion(src_object_id,version_id),
                        SpecLoader.getByIdVersion(dst_object_id,version_id));
                 // A file spec whose name ends with the gen-during-feed suffix skips
                 // getDetailFromDB below, so such a map comes back with no mappings or scripts.
                 String fileSpecName = Spec.getNameById(src_object_id);
                 //indicate only if file spec is gen during feed
                 if(fileSpecName.endsWith(ExpImpConstants.GEN_DURING_FEED_TXT))
                     bGenFileSpec = true;

                  break;
            case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
                obm = new SpecMap
                       (gen_obm, map_type,
                         ctx.getCatalogMgr().getSpecByIdVersion(src_object_id,version_id),
                         ctx.getCatalogMgr().getSpecByIdVersion(dst_object_id,version_id));
                break;
            case SpecMapType.__FILE_SPEC_CATALOG_MAP:
                obm = new SpecMap
                        (gen_obm, map_type,
                         ctx.getCatalogMgr().getSpecByIdVersion(src_object_id,version_id),
                         ctx.getCatalogMgr().getCatalogByIdVersion(dst_object_id,version_id));
                break;
            case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
                obm = new SpecMap
                      (gen_obm, map_type,
                         ctx.getCatalogMgr().getCatalogByIdVersion(src_object_id,version_id),
                         ctx.getCatalogMgr().getSpecByIdVersion(dst_object_id,version_id));
                break;
            case SpecMapType.__CATALOG_CATALOG_MAP:
                obm = new SpecMap
                      (gen_obm, map_type,
                         ctx.getCatalogMgr().getCatalogByIdVersion(src_object_id,version_id),
                         ctx.getCatalogMgr().getCatalogByIdVersion(dst_object_id,version_id));
                break;
            default:
              Assertion.fellThroughSwitch(map_type.num);
              break;
          }

          if(!bGenFileSpec)
            obm.getDetailFromDB();

          return obm;
    }

  //----------------------------------
  // Constructors
  //----------------------------------
  /**
    Factory method to construct the appropriate ISpecMap concrete object based
        on the types of src and dst passed in.
  */
  public static ISpecMap newSpecMap(ISpec src, ISpec dst)
    throws AustinException
  {
    AustinContext.getCurrentContext();

    // Spec-to-spec maps allow only file spec to primary or lookup spec, or primary or lookup spec
    // to market spec. Every other pair throws IllegalArgumentException naming both types.
    if(src.getSpecType() == SpecTypeEnum.FILE_SPEC_ENUM &&
      (dst.getSpecType() == SpecTypeEnum.PRIMARY_SPEC_ENUM ||
       dst.getSpecType() == SpecTypeEnum.LKP_SPEC_ENUM))
    {
      return new SpecMap(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM, src, dst);
    }
    else if((src.getSpecType() == SpecTypeEnum.PRIMARY_SPEC_ENUM ||
            src.getSpecType() == SpecTypeEnum.LKP_SPEC_ENUM) &&
      dst.getSpecType() == SpecTypeEnum.MKT_SPEC_ENUM )
    {
      return new SpecMap(SpecMapType.CATALOG_SPEC_MARKET_SPEC_MAP_ENUM, src, dst);
    }
    else
    {
      throw new IllegalArgumentException(
        AustinContext.getCurrentContext().getMessage
          (ResourceList.CONTENT_ERROR_INVALID_SPEC_TYPES_FOR_MAP,
            new Object[]{src.getSpecType().db, dst.getSpecType().db}));
    }
  }
  public static ISpecMap newSpecMap(ISpec src, ICatalog dst)
    throws AustinException
  {
    // The catalog overloads pick the type from the parameter types alone, without checking the
    // spec type.
    return new SpecMap(SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM, src, dst);
  }
  public static ISpecMap newSpecMap(ICatalog src, ISpec dst)
    throws AustinException
  {
    return new SpecMap(SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM, src, dst);
  }
  public static ISpecMap newSpecMap(ICatalog src, ICatalog dst)
    throws AustinException
  {
    return new SpecMap(SpecMapType.CATALOG_CATALOG_MAP_ENUM, src, dst);
  }

  /**
    Creates new spec map for two objects
    @param map_type      Type of SPEC map.
    @param src_object    Source SPEC or Catalog object.
    @param dst_object    Destination SPEC or Catalog object.
  */
  private SpecMap(SpecMapType map_type, ISpecDriven src_object, ISpecDriven dst_object)
    throws AustinException
  {
    // A new map starts with id -1 and an empty name. The negative id makes insert() allocate a
    // sequence id and makes doesMapExist() return false.
    this(new GenCtgObmObjectMap(AustinContext.getCurrentContext().getCompanyId(),
                                -1, "",map_type.db,src_object.getId(), dst_object.getId(),-1,-1),
          map_type, src_object, dst_object);
  }
  private SpecMap(GenCtgObmObjectMap gen_obm, SpecMapType map_type,
                ISpecDriven src_object, ISpecDriven dst_object)
    throws AustinException
  {
    Assertion.failIfNot(src_object != null);
    Assertion.failIfNot(dst_object != null);

    m_map_type = map_type;
    m_db_object_map = gen_obm;

    m_src_object = src_object;
    m_dst_object = dst_object;

    int version_id = -1;

    switch (getMapType().num)
    {
      case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
      case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
      case SpecMapType.__FILE_SPEC_CATALOG_MAP:
      case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
      case SpecMapType.__CATALOG_CATALOG_MAP:
        // Every type takes its version from the source object, and setVersionId then only checks
        // the type.
        version_id = getSrcObject().getVersionId();
        break;
      default:
        Assertion.fellThroughSwitch(getMapType().num);
        break;
    }

    this.setVersionId(version_id);

  }

  //----------------------------------
  // DB OPERATIONS
  //----------------------------------
  /** Returns SPEC map detail from database */
  private static GenCtgObmObjectMap getFromDBById(int id) throws AustinException
    {
      return getFromDBByIdVersion(id,Const.MAX_VERSION);
    }
  /** Returns SPEC map detail from database */
  private static GenCtgObmObjectMap getFromDBByName(String name) throws AustinException
    {
      return getFromDBByNameVersion(name,Const.MAX_VERSION);
    }
  /** Returns SPEC map detail from database */
  private static GenCtgObmObjectMap getFromDBByIdVersion(int id, int version_id) throws AustinException
    {
      GenCtgObmObjectMap genMapRow =
        GenCtgObmObjectMapTable.getByIdVersion(
          ThreadResource.getResourceForCurrentThread().getDBContext(),
          AustinContext.getCurrentContext().getCompanyId(),id,version_id,version_id);

      return genMapRow;
    }

    /** Returns SPEC map detail from database */
  private static GenCtgObmObjectMap getFromDBByNameVersion(String name, int version_id) throws AustinException
    {
      GenCtgObmObjectMap genMapRow =
        GenCtgObmObjectMapTable.getByNameVersion(
          ThreadResource.getResourceForCurrentThread().getDBContext(),
          AustinContext.getCurrentContext().getCompanyId(),name,version_id,version_id);

      return genMapRow;
    }

  /** Loads SPEC map detail from database; returns false if no detail rows exist */
  public boolean getDetailFromDB() throws AustinException
    {
      AustinContext currentContext = AustinContext.getCurrentContext();

      GenCtgOmdObjectMapDetail genMapRows[] =
        GenCtgOmdObjectMapDetailTable.getByObjectMapIdVersion(
          ThreadResource.getResourceForCurrentThread().getDBContext(),
          currentContext.getCompanyId(),
          m_db_object_map.getId(), getVersionId(), getVersionId());
      // Detail rows are keyed exactly like addMapping(int, int, int, int). File spec to catalog
      // spec maps require both node ids. Other types only require the source node, so a
      // destination key such as "12|-1" can occur.
      for(int i = 0; i < genMapRows.length; i++){
        int src_id = genMapRows[i].getSrcNodeId();
        int dst_id = genMapRows[i].getDstNodeId();

        if(SpecMapType.FILE_SPEC_CATALOG_SPEC_MAP_ENUM.db.equals(getType()))
        {
          Assertion.failIfNot(src_id != -1 && dst_id != -1);
        }
        else
        {
          Assertion.failIfNot(src_id != -1);
        }

        getAttributeMap().put(genMapRows[i].getDstObjectId() + "|" + dst_id,
            genMapRows[i].getSrcObjectId() + "|" + src_id);
      }

      GenCtgOmsObjectMapScripts genMapScriptRows[] =
            GenCtgOmsObjectMapScriptsTable.getByObjectMapIdVersion(
              ThreadResource.getResourceForCurrentThread().getDBContext(),
              currentContext.getCompanyId(),
              m_db_object_map.getId(), getVersionId(), getVersionId());

      // A script row is skipped when its path is empty or the doc store returns no document for
      // it.
      if(genMapScriptRows != null)
      {
          for(int i=0; i<genMapScriptRows.length; i++){
                int dst_node_id = genMapScriptRows[i].getDstNodeId();
                String script_path = genMapScriptRows[i].getScriptPath();

                IDoc doc = null;
                if(null != script_path && !"".equals(script_path)){
                  doc = currentContext.getDocStoreMgr().get(script_path);
                }
                if(doc != null){
                  getDstScriptMap().put(genMapScriptRows[i].getDstObjectId() + "|" + dst_node_id,doc.getContent());
                }
          }
      }

      // The return value reflects detail rows only. A map that has scripts but no detail rows
      // still returns false.
      if(genMapRows.length == 0){
        return false;
      }

      return true;
    }

  /** Saves SPEC map detail to database.  Returns result of db operation
    performed, which represents the number of rows affected on DB. */
  public int addNewMap(String error) throws AustinException
    {
      // The version is set to the current catalog version before inserting, so the rows are
      // written under that version. The error argument is not read.
      setVersionId(getCurrentVersion());
      return insert();
    }


    /** Returns the JavaScript used by the spec map page to open the
        expression editor popup and post its result.
    */
    public String displayJS()
    {
      // The ids for the side that does not apply to the map type stay -1 and are passed to the
      // popup as -1.
      int src_spec_id = -1;
      int src_ctg_id = -1;
      int dst_spec_id = -1;
      int dst_ctg_id = -1;
      try
      {
      switch (getMapType().num)
      {
        case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
        case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
          src_spec_id = getSrcObject().getId();
          dst_spec_id = getDstObject().getId();
            break;
        case SpecMapType.__FILE_SPEC_CATALOG_MAP:
          src_spec_id = getSrcObject().getId();
          dst_ctg_id = getDstObject().getId();
            break;
        case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
          src_ctg_id = getSrcObject().getId();
          dst_spec_id = getDstObject().getId();
            break;
        case SpecMapType.__CATALOG_CATALOG_MAP:
          src_ctg_id = getSrcObject().getId();
          dst_ctg_id = getDstObject().getId();
            break;
        default:
          Assertion.fellThroughSwitch(getMapType().num);
            break;
      }
      }
      catch (AustinException ex)
      {
          // A failure here is only printed. The JavaScript is still built, using whatever ids were
          // set.
          ex.printStackTrace();
      }

      // setup buttons for map rules.
      StringBuffer js = new StringBuffer();

      js.append
        ("\n<script language=\"JavaScript\">\n" +
         "var popupWin = null;\n\n" +

         "function openMapWin(doit, destination_attribute, form_element, form_element_handle, node_id)\n" +
         "{\n" +
         "var popupWin = openTrigoPopupWin('" +
            Tools.getURL(168) + "'+" +
                                                  "                                 '?doit='+doit+" +
                                                  "\n                                 '&" + ScriptContextEnum.RULE_RESULT_ENUM.db + "='+destination_attribute+" +
                                                  "\n                                 '&form_element_handle='+form_element_handle+" +
                                                  "\n                                 '&spec_map_id=" + getId()       + "'+" +
                                                  "\n                                 '&attrib_id='+node_id+" +
                                                  "\n                                 '&src_spec_id=" + src_spec_id    + "'+" +
                                                  "\n                                 '&src_ctg_id="  + src_ctg_id    + "'+" +
                                                  "\n                                 '&dst_spec_id=" + dst_spec_id    + "'+" +
                                                  "\n                                 '&dst_ctg_id="  + dst_ctg_id    + "'+" +
                                                  "\n                                 '&map_type="    + this.getType() + "'+" +
                                                  "\n                                 '&editor_type=" + DynamicRuleTypeEnum.SCRIPTLET_ENUM.db + "');" +
         "\n}" +

         "\n\nfunction closeWin() {" +
                 "\n  if (popupWin != null && !popupWin.closed)" +
                 "\n  popupWin.close();" +
         "\n}" +

         /*POPUP RELATED JS*/
         "\n\nfunction postRes(doit, attrib_id, expression) {" +
                 "\n  var f = document.spec_map_form; " +
                 "\n  f.expr.value = expression; " +
                 "\n  closeWin();" +
                 "\n  f.submit();" +
         "\n}" +

         "\n\n</script>\n");
      return js.toString();
    }

    /**
        This method is used to display a spec map in a jsp file.

        @param table this is the body of the table that gets populated by this
        method.  JSP Engineers should make sure to place this table inside of
        another table that has the appropriate headers for the table that gets
        displayed.

        @param formName form name of highest level calling jsp page.  This name
        is needed because calling pages hold the form elements

        @param  viewOnly boolean value denoting whether SpecMap should be
        displayed as read only or not.
    */
    public void displayAddModTable(TableBean table, String formName, boolean viewOnly)
        throws AustinException
    {
        displayAddModTable(table,formName,viewOnly,null,false);
    }

    /**
        This method is used to display a spec map in a jsp file.

        @param table this is the body of the table that gets populated by this
        method.  JSP Engineers should make sure to place this table inside of
        another table that has the appropriate headers for the table that gets
        displayed.

        @param formName form name of highest level calling jsp page.  Should be
        SPEC_MAPS_FORM, SPEC_MAP_FORM, FRAMES_FORM or whatever top level form is
        being used on the page.  This name is needed because calling pages hold
        the form elements

        @param  viewOnly boolean value denoting whether SpecMap should be
        displayed as read only or not.

        @param additionalDstAttribs ArrayList of CategorySpecAttribs representing additional attributes
            to display for destination object drop down.
        @param  bAdditionalSrcAttribs  boolean value denoting whether the source selection is shown
          as a read only text field with a popup button instead of a drop down list.
    */
    public void displayAddModTable(TableBean table, String formName, boolean viewOnly, ArrayList additionalDstAttribs, boolean bAdditionalSrcAttribs)
        throws AustinException
    {
        // Both lists come from the caches, so entries added to them below also land in the cached
        // lists.
        ArrayList src_nodes  = getOrderedSrcObjectNodes(true);
        ArrayList dst_nodes  = getOrderedDstObjectNodes(true);

        if (null != additionalDstAttribs)
        {
            dst_nodes.addAll(additionalDstAttribs);
        }

        AustinContext currentContext = AustinContext.getCurrentContext();

        GenCtgOmsObjectMapScripts genMapScriptRows[] =
            GenCtgOmsObjectMapScriptsTable.getByObjectMapIdVersion(
              ThreadResource.getResourceForCurrentThread().getDBContext(),
              currentContext.getCompanyId(), m_db_object_map.getId(), getVersionId(), getVersionId());

        if(genMapScriptRows != null)
        {
            for(int i=0; i<genMapScriptRows.length; i++)
            {
                  int dst_node_id = genMapScriptRows[i].getDstNodeId();
                  // Destination nodes that have a saved script are appended from their owning
                  // spec, so expression-only mappings still get a row. Any repeated node id is
                  // dropped by the set further down.
                  ISpec spc = currentContext.getCatalogMgr().getSpecByNodeIdVersion(dst_node_id,getVersionId());
                  INode node = spc.getINode(dst_node_id);
                  if (null != node) // prevent null pointers.
                  {
                  String  name = node.getName();
                  String type = node.getBasicType().db;
                  String display_name = node.getDisplayName();
                  String locale_identifier = node.isLocaleNode() ? node.getLocale().toString() : null;
                  int minOccurrence = node.getMinOccurrence();
                  String path = node.getPath();
                  spc.getName();
                  int specId = spc.getId();
                  // Catalog destinations get the catalog id and name on the attribute, matching
                  // getOrderedDstObjectNodes.
                  if((SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM == getMapType()) ||(SpecMapType.CATALOG_CATALOG_MAP_ENUM == getMapType()))
                  {
                  	dst_nodes.add(new CategorySpecAttrib(dst_node_id,
                                            name,
                                            display_name,
                                            locale_identifier,
                                            type,
                                            minOccurrence,
                                            path,
                                            specId,
                                            getDstObject().getId(),
                                            getDstObject().getName(),
                                            node.isUnique(),
                                            node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
                                            node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db),
                                            node.getHelpURL()));

                }
                else
                {
                  dst_nodes.add(new CategorySpecAttrib(dst_node_id,
                                name,
                                display_name,
                                locale_identifier,
                                type,
                                minOccurrence,
                                path,
                                specId,
                                node.isUnique(),
                                node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
                                node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db),
                                node.getHelpURL()));
                  }
                  }

            }
        }

        if(dst_nodes.size() != 0 && src_nodes.size() != 0 ){

            // names and values of the source drop down list
            ArrayList alNames = new ArrayList();
            ArrayList alValues = new ArrayList();

            // "-" is the first option and stands for no source selected.
            alNames.add("-");
            alValues.add("-");

            String row_4c[] = new String[5];

            // Build dropdown list of src nodes
            for (int i = 0; i < src_nodes.size(); i++)
            {
                CategorySpecAttrib node = (CategorySpecAttrib)src_nodes.get(i);
                if(null != node)
                {
                // skip relationship and grouping nodes
                if (node.getType() == null || BasicTypeEnum.RELATIONSHIP_ENUM.db.equals(node.getType())
                    || BasicTypeEnum.GROUPING_ENUM.db.equals(node.getType())) continue;

              switch (getMapType().num)
                  {
                    case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
                    case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
                    case SpecMapType.__FILE_SPEC_CATALOG_MAP:
                        // Source option values encode three pipe-separated parts. Spec-sourced
                        // maps use "-1|specId|nodeId", so spec 7 node 88 gives "-1|7|88".
                        // Catalog-sourced maps use "ctgId|-1|nodeId", so catalog 3 node 88 gives
                        // "3|-1|88". The selected_value built further down must produce the same
                        // string, or no option is preselected.
                        alValues.add("-1|" + node.getSpecId() + "|" + node.getId());
                        break;
                        case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
                        case SpecMapType.__CATALOG_CATALOG_MAP:
                            alValues.add(node.getCtgId() + "|" + "-1|" + node.getId());
                            break;
                    default:
                        Assertion.fellThroughSwitch(getMapType().num);
                        break;
                  }
            alNames.add(node.getDisplayAttributeName());
           }
        }

        String[] names = (String[]) alNames.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);
        String[] values = (String[]) alValues.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

        HashSet set = new HashSet(dst_nodes.size());

          // one row for each of the destination attributes.
          for (int i = 0; i < dst_nodes.size(); i++)
          {
          CategorySpecAttrib node = (CategorySpecAttrib)dst_nodes.get(i);
            // Locale nodes are shown only for locales configured for the company.
            if (node.isLocaleNode() && !currentContext.getSecurityContext().getCompanyLocales().contains(node.getLocale())) continue;
            // filter out relationship and grouping nodes
            if(node.getType().equals(BasicTypeEnum.RELATIONSHIP_ENUM.db)) continue;
            if(node.getType().equals(BasicTypeEnum.GROUPING_ENUM.db)) continue;
            int node_id = node.getId();
            // Node ids are tracked as strings, and only the first occurrence is rendered. Spec
            // attributes come first, so they win over the appended ones.
            if(set.add(node_id + "")) // skip duplicate node ids
            {
                              node.getType();

                              // Form field names are "ita_<nodeId>", with "_display" and "_script"
                              // suffixes for the companion fields. The calling page reads them
                              // under these names.
                              String fieldName = "ita_" + node_id;

                              // src_node maybe null if no mapping is set for this attribute
                              String src_node = (String)getAttributeMap().get(getDstObject().getId() + "|" + node_id);
                              String selected_value = null; // nothing selected.

                              if (null != src_node)
                              {
                                //Separate object and atrribute ids.
                                Separator sepPipeSrc = new Separator(src_node, "|");
                                switch (getMapType().num)
                                    {
                                      case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
                                      case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
                                      case SpecMapType.__FILE_SPEC_CATALOG_MAP:
                                         // This must match the option value format built for the
                                         // source drop-down. The source object id from the
                                         // attribute map goes in the middle slot, so for these
                                         // types the stored source object id has to equal the spec
                                         // id used there.
                                         selected_value = "-1|" + StringUtils.checkInt(sepPipeSrc.sBefore, -1) + "|" + StringUtils.checkInt(sepPipeSrc.sAfter, -1);
                break;
                                      case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
                                      case SpecMapType.__CATALOG_CATALOG_MAP:
                    selected_value = StringUtils.checkInt(sepPipeSrc.sBefore, -1) + "|-1|" + StringUtils.checkInt(sepPipeSrc.sAfter, -1);
                break;
                                      default:
                                        Assertion.fellThroughSwitch(getMapType().num);
                                        break;
                                    }
                              }
                String script = (String)getDstScriptMap().get(getDstObject().getId() + "|" + node_id);

                              if (script != null && !"".equals(script))
                              {
                                  // A non-empty expression takes precedence, and the source
                                  // drop-down is replaced by a fixed label.
                                  row_4c[0] = ("Expression Mapping Defined.");
                              }
                              else if (viewOnly)
                              {
                                  row_4c[0] = (UtilBean.getDropDownText(values, names, selected_value));
                              }
                              else if (bAdditionalSrcAttribs)
                              {
                                  // The hidden field carries the selected value under the plain
                                  // field name, and the read-only text field shows its display
                                  // name. The popup receives both fields so it can fill them.
                                  row_4c[0] = ("<input type=hidden name=ita_" + node_id + " value='" + StringUtils.escapeForHTMLNoPreserve(selected_value) + "'>" +
                                    "<table border=0 cellspacing=0 cellpadding=0><tr><td>" +
                                       "<input class=\"form\" type=text name=ita_" + node_id + "_display size=50 maxlength=50 value='" +
                      UtilBean.getDropDownText(values, names, selected_value) + "' readonly>" +
                                       "</td><td>" +
                 UtilBean.getSubmitButtonJSWithoutMap("", currentContext.getImage(1646), "",
                                       "onClick='popup_(" + formName + ".ita_" + node_id + "_display, " + formName + ".ita_" + node_id + "); return false'",
                                       true, null) +
                                       "</td></tr></table>");
                              }
                              else
                              {
                                  row_4c[0] = (UtilBean.dropDown(fieldName, values, names, selected_value, "", false));
                              }

              // Null becomes an empty string so the hidden script field is always emitted.
              script = (String)getDstScriptMap().get(getDstObject().getId() + "|" + node_id);
                              if(null == script) script = "";
                              row_4c[1] = ("<center>" +
                       UtilBean.getSubmitButtonJS(currentContext.getImage(1683),
                               (currentContext.getMessage(ResourceList.CONTENT_INFO_BUILD_CUSTOM_EXPRESSION, null)),
                               "onclick='openMapWin(\"" + (viewOnly?"view":"") + "\", \"" + ScriptContextEnum.RULE_RESULT_ENUM.db + "\"," +
                formName + ".ita_" + node_id + "_script, \"" + formName + ".ita_" + node_id + "_script\", \"" + node_id +"\"); return false'", true, null) +
                                     "</center><input type=hidden name=ita_" + node_id + "_script value='" + StringUtils.escapeForHTMLNoPreserve(script) + "'>");

                              row_4c[2] = ("<center>" + currentContext.getImageString(1685, (currentContext.getMessage(ResourceList.CONTENT_INFO_MAP, null))) + "</center>");
          row_4c[3] = (StringUtils.escapeForHTML(node.getPath()) + node.getHTMLForAttributes());
          row_4c[4] = BasicTypeEnum.getEnumFromDbName(node.getType()).toString();
            table.addRow(row_4c);

          }
        }
      }
      else
      {
          // Both messages can appear when both sides are empty.
          if (dst_nodes.size() == 0)
              table.addRow(new String[] { currentContext.getMessage(ResourceList.CONTENT_INFO_SPECIFICATION_IS_EMPTY, new Object[]{StringUtils.escapeForHTML(getDstObjectName())})}, new String[]{"colspan=5"});

          if (src_nodes.size() == 0)
              table.addRow(new String[] { currentContext.getMessage(ResourceList.CONTENT_INFO_SPECIFICATION_IS_EMPTY, new Object[]{StringUtils.escapeForHTML(getSrcObjectName())})}, new String[]{"colspan=5"});
      }

    }

    //----------------------------------
    // getters
    //----------------------------------
    public ISpecDriven getSrcObject(){ return m_src_object; }
    public ISpecDriven getDstObject(){ return m_dst_object; }
    public String getSrcObjectName(){ return getSrcObject().getName(); }
    public String getDstObjectName(){ return getDstObject().getName(); }

    public String getScriptByDstNode(int dst_node_id)
    {
        return (String)getDstScriptMap().get(getDstObject().getId() + "|" + dst_node_id);
    }

    /**
     * Concatenates every non-empty destination script in map iteration order. Returns null as soon
     * as a key has no numeric node id after the pipe.
     */
    public StringBuffer getSummaryScript()
        throws AustinException
    {
        StringBuffer summaryScript = new StringBuffer();
        Integer dst_node_id = null;

        for (Iterator i = getDstScriptMap().keySet().iterator();i.hasNext();)
        {
            try
            {
            String dest = (String)i.next();
            int index = dest.indexOf('|');
            // A key without a pipe makes indexOf return -1, so the whole key is parsed.
            String id = dest.substring(index+1);
            dst_node_id = new Integer(Integer.parseInt(id));
            }
            catch (Exception e)
            {
                return null;
            }

            // The key is rebuilt with the current destination object id, so scripts stored under
            // another object id are not included.
            String script =
                (String)getDstScriptMap().get(getDstObject().getId() + "|" + dst_node_id);
            if (script != null && !"".equals(script))
            {
                summaryScript.append(script);
                logger.debug("adding script to summary script is [" + script + "]");
            }
        }

        return summaryScript;
    }


    /**
        returns an ArrayList of CategorySpecAttribs, relevant to getSrcObject() in ordered nature.
        For specs, ordering is as defined in the Spec.  For a Catalog, the spec attributes are
        followed by the category, linked catalog and linked category attributes.
    */
    public ArrayList getOrderedSrcObjectNodes() throws AustinException
    {
        return getOrderedSrcObjectNodes(false);
    }

    /**
        returns an ArrayList of CategorySpecAttribs, relevant to getSrcObject() in ordered nature.
        For specs, ordering is as defined in the Spec.  For a Catalog, the spec attributes are
        followed by the category, linked catalog and linked category attributes.
        @param bUseCache  -  boolean telling from for using or not cached value.
    */
    public ArrayList getOrderedSrcObjectNodes(boolean bUseCache) throws AustinException
    {
         // The list is rebuilt when there is no cache yet or when bUseCache is false. Each rebuild
         // installs a new list, so a list returned earlier keeps its old contents.
         if(null == m_alOrderedSrcObjectNodes || !bUseCache)
         {
            ArrayList  attrs = new ArrayList();

            ISpec spc = null;
            switch (getMapType().num)
            {
                case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
                case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
                case SpecMapType.__FILE_SPEC_CATALOG_MAP:
                case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
                case SpecMapType.__CATALOG_CATALOG_MAP:
                    // This only needs to be a Spec
                    spc = getSrcObject().getSpec();
                    break;
                default:
                    Assertion.fellThroughSwitch(getMapType().num);
                    break;
            }

            //----- Get all the nodes in the format expected for this class.
            ArrayList al = new ArrayList<>(spc.getOrderedAttributeList());

            // Add in CSPec attribs to represent the SPec Attributes.
            for (int i = 0; i < al.size(); i++)
            {
                String attr_id = (String)al.get(i);
                // The ordered attribute list holds node ids as strings, and a non-numeric entry
                // throws NumberFormatException here.
                int node_id = Integer.parseInt(attr_id);
                INode node = spc.getINode(node_id);
                if (null != node) // prevent null pointers.
                {
                           switch (getMapType().num)
                    {
                        case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
                            // For catalog sources, locale nodes are skipped unless the locale is
                            // valid for the current user on the source catalog.
                            AustinContext currentContext = AustinContext.getCurrentContext();
                            // skip locale nodes the user may not see for this catalog
                            if (node.isLocaleNode() && !currentContext.getSecurityContext().getValidLocalesForUserForCatalog(getSrcObject().getId()).contains(node.getLocale()))
                                continue;
                        }

                        String  name = node.getName();
                    String display_name = node.getDisplayName();
                    String locale_identifier = node.isLocaleNode() ? node.getLocale().toString() : null;
                    String type = node.getBasicType().db;
                        int minOccurrence = node.getMinOccurrence();
                        String path = node.getPath();
                        spc.getName();
                        int specId = spc.getId();

                        // Only catalog-sourced attributes carry the catalog id and name.
                        // Spec-sourced ones use the shorter constructor.
                        if((SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM == getMapType()) ||( SpecMapType.CATALOG_CATALOG_MAP_ENUM == getMapType()))
                        {
                            attrs.add(new CategorySpecAttrib(node_id,
                              name,
                          display_name,
                          locale_identifier,
                              type,
                              minOccurrence,
                              path,
                              specId,
                              getSrcObject().getId(),
                              getSrcObject().getName(),
                              node.isUnique(),
                              node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
                              node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db),
                              node.getHelpURL()));
                        }
                        else
                        {
                            attrs.add(new CategorySpecAttrib(node_id,
                              name,
                          display_name,
                          locale_identifier,
                          type,
                          minOccurrence,
                          path,
                          specId,
                          node.isUnique(),
                          node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
                          node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db),
                          node.getHelpURL()));
                        }
                }
            }

            // For catalog sources, the category, linked catalog and linked category attributes are
            // appended after the spec attributes, which gives the documented order.
            if (getMapType() == SpecMapType.CATALOG_MARKET_SPEC_MAP_ENUM ||
                 getMapType() == SpecMapType.CATALOG_CATALOG_MAP_ENUM)
             {
               ICatalog source_ctg = (ICatalog)getSrcObject();

                    // Add all the grouping nodes (Categories)
                attrs.addAll(CategorySpecAttrib.getCategorySpecAttribs(source_ctg));

                    // Add all the Linked Catalog nodes
                attrs.addAll(CategorySpecAttrib.getLinkCtgSpecAttribs(source_ctg));

                    // Add all the Linked Category nodes
                attrs.addAll(CategorySpecAttrib.getLinkCategorySpecAttribs(source_ctg));
             }

            m_alOrderedSrcObjectNodes = attrs;
         }

         return m_alOrderedSrcObjectNodes;
    }

    /**
        @return ArrayList of CategorySpecAttribs, relevant to getDstObject() in ordered nature.
        For specs, ordering is as defined in the Spec.
     */
    public ArrayList getOrderedDstObjectNodes() throws AustinException
    {
        return getOrderedDstObjectNodes(false);
    }

    /**
        @param bUseCache - use cached version of dest nodes
        @return ArrayList of CategorySpecAttribs, relevant to getDstObject() in ordered nature.
        For specs, ordering is as defined in the Spec.  For a Catalog destination, mapped
        attributes that are not in the Spec are appended.
    */
    public ArrayList getOrderedDstObjectNodes(boolean bUseCache) throws AustinException
    {
         if(null == m_alOrderedDstObjectNodes || !bUseCache)
         {
            ArrayList  attrs = new ArrayList();

            HashSet additional_attrs = new HashSet();
             // For catalog destinations, every destination node id already in the attribute map is
             // collected first. Ids found in the spec are removed below, and the rest are appended
             // at the end, so mapped attributes outside the spec still appear.
             if(getMapType().num == SpecMapType.__FILE_SPEC_CATALOG_MAP ||
                SpecMapType.CATALOG_CATALOG_MAP_ENUM == getMapType())
             {
                for (Iterator i = getAttributeMap().keySet().iterator();i.hasNext();)
                {
                    String dest = (String)i.next();
                    // The part after the pipe is the destination node id, for example "345" from
                    // "12|345".
                    Separator sepPipe = new Separator(dest, '|');
                    String id = sepPipe.sAfter;
                    additional_attrs.add(id);
                }
            }

            // Include all Spec Nodes

            ISpec spc = null;

            switch (getMapType().num)
            {
                case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
                case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
                case SpecMapType.__FILE_SPEC_CATALOG_MAP:
                case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
                case SpecMapType.__CATALOG_CATALOG_MAP:
                    // This only needs to be a Spec
                    spc = getDstObject().getSpec();
                    break;
                default:
                    Assertion.fellThroughSwitch(getMapType().num);
                    break;
            }

            //----- Get all the nodes in the format expected for this class.
        ArrayList al = spc.getOrderedAttributeList();

            // Add in CSPec attribs to represent the SPec Attributes.
            for (int i = 0; i < al.size(); i++)
            {
            String attr_id = (String)al.get(i);
            if(getMapType().num == SpecMapType.__FILE_SPEC_CATALOG_MAP ||
                SpecMapType.CATALOG_CATALOG_MAP_ENUM == getMapType())
               additional_attrs.remove(attr_id);

                int node_id = Integer.parseInt(attr_id);
                INode node = spc.getINode(node_id);
                if (null != node) // prevent null pointers.
                {
                    switch (getMapType().num)
                    {
                        case SpecMapType.__FILE_SPEC_CATALOG_MAP:
                            // For catalog destinations, locale nodes are skipped unless the locale
                            // is valid for the current user on the destination catalog.
                            AustinContext currentContext = AustinContext.getCurrentContext();
                            // skip locale nodes the user may not see for this catalog
                            if (node.isLocaleNode() && !currentContext.getSecurityContext().getValidLocalesForUserForCatalog(getDstObject().getId()).contains(node.getLocale()))
                                continue;
                        }

                        String  name = node.getName();
                        String display_name = node.getDisplayName();
                        String locale_identifier = node.isLocaleNode() ? node.getLocale().toString() : null;
                        String type = node.getBasicType().db;
                        int minOccurrence = node.getMinOccurrence();
                        String path = node.getPath();
                        spc.getName();
                        int specId = spc.getId();

                        // Only catalog destinations carry the catalog id and name on each
                        // attribute.
                        if((SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM == getMapType()) ||( SpecMapType.CATALOG_CATALOG_MAP_ENUM == getMapType()))
                        {
                            attrs.add(new CategorySpecAttrib(node_id,
                              name,
                          display_name,
                          locale_identifier,
                              type,
                              minOccurrence,
                              path,
                              specId,
                              getDstObject().getId(),
                              getDstObject().getName(),
                              node.isUnique(),
                              node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
                              node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db),
                              node.getHelpURL()));
                        }
                        else
                        {
                            attrs.add(new CategorySpecAttrib(node_id,
                            name,
                        display_name,
                        locale_identifier,
                            type,
                            minOccurrence,
                            path,
                            specId,
                            node.isUnique(),
                                node.getAttributeValue(SchemaFacetEnum.VALIDATION_RULE_ENUM.db),
                                node.getAttributeValue(SchemaFacetEnum.VALUE_RULE_ENUM.db),
                                node.getHelpURL()));
                        }
                }
            }

                if(getMapType() == SpecMapType.FILE_SPEC_CATALOG_MAP_ENUM  ||
                    SpecMapType.CATALOG_CATALOG_MAP_ENUM == getMapType())
                {
                    // Leftover ids are loaded individually, and ids with no CategorySpecAttrib are
                    // skipped.
                    Iterator i = additional_attrs.iterator();
                    while(i.hasNext())
                    {
                    int csa_id = Integer.parseInt((String)i.next());
                        CategorySpecAttrib csa = CategorySpecAttrib.getById(csa_id);
                        if(csa != null){
                            attrs.add(csa);
                        }
                    }
                }

         m_alOrderedDstObjectNodes = attrs;
         }


         return m_alOrderedDstObjectNodes;

    }

  public ArrayList getOrderedMappedSpecAttributePathList() throws AustinException
  {
    // Only maps with a spec on the mapped side are supported. Catalog to catalog maps hit the
    // assertion and return null.
    switch (this.getMapType().num)
    {
      case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
      case SpecMapType.__FILE_SPEC_CATALOG_MAP:
        return getSrcObject().getSpec().getOrderedAttributePathList();

      case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
      case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
        return getDstObject().getSpec().getOrderedAttributePathList();
      default:
        Assertion.fellThroughSwitch(this.getMapType().num, "Not supported for " + this.getMapType().db);
        return null;

    }
  }

    public ArrayList getSrcElements()
    {
      // Both element lists are copies, so changing them does not change the attribute map.
      return new ArrayList(getAttributeMap().values());
    }
    public ArrayList getDstElements()
    {
      return new ArrayList(getAttributeMap().keySet());
    }
    public HashMap getDstScriptMap()
    {
        // Created on first use, so callers never receive null.
        if (null == m_dst_script_map)
        {
      m_dst_script_map = new HashMap();
         }

         return m_dst_script_map;
    }
    public TwoWayMap getAttributeMap()
    {
        // Created on first use. setMap and setAttributeMap replace it instead.
        if(m_node_map == null){
          m_node_map = new TwoWayMap();
        }
        return m_node_map;
    }

    public boolean doesMapExist()
    {
      // Ids are positive only after insert() has assigned a sequence value. New maps hold -1.
      return (getId() > 0);
    }

    //----------------------------------
    // setters
    //----------------------------------
    public void setId(int id) { m_db_object_map.setId(id); }
    public void setName(String name) { m_db_object_map.setName(name); }
    public void setVersionId(int version_id) throws AustinException
    {
        // The switch only asserts that the type is known. The version is stored for every type.
        m_browsing_version = version_id;
        switch (getMapType().num)
        {
          case SpecMapType.__FILE_SPEC_CATALOG_SPEC_MAP:
          case SpecMapType.__CATALOG_SPEC_MARKET_SPEC_MAP:
          case SpecMapType.__FILE_SPEC_CATALOG_MAP:
          case SpecMapType.__CATALOG_MARKET_SPEC_MAP:
          case SpecMapType.__CATALOG_CATALOG_MAP:
            break;
          default:
            Assertion.fellThroughSwitch(getMapType().num);
          break;
        }
    }

    public void setAttributeMap(TwoWayMap hm)
    {
      m_node_map = hm;
    }

    //----------------------------------
    // DB Operations
    //----------------------------------
    /** inserts element into parent table, and then into child table. */
    public int insert() throws AustinException
    {
      int resUpd = 0;

      AustinContext currentContext = AustinContext.getCurrentContext();


      // A sequence id is allocated and the name checked for duplicates only while the id is
      // negative. Maps that already have an id go straight to the row inserts.
      if(0 > getId()){

        GenCtgObmObjectMap existing_obm =
          GenCtgObmObjectMapTable.getByNameVersion(
              ThreadResource.getResourceForCurrentThread().getDBContext(),
              currentContext.getCompanyId(),
              getName(),Const.MAX_VERSION,Const.MAX_VERSION);

        // Any exception in this block, including the duplicate-name assertion, makes the method
        // return 0 without writing anything.
        try{
          Assertion.failIfNot(null == existing_obm,
            currentContext.getMessage(ResourceList.CONTENT_ERROR_DUPLICATE_MAP_NAME,null));
          setId(GenCtgObmObjectMapTable.getSequence(
                  ThreadResource.getResourceForCurrentThread().getDBContext()));
          // Version fields on the header row are set only for new maps. Existing maps keep the
          // values already on m_db_object_map.
          m_db_object_map.setVersionId(this.getVersionId());
          m_db_object_map.setNextVersionId(Const.MAX_VERSION);

        }
        catch (Exception e)
        {
          logger.debug(currentContext.getMessage(ResourceList.CONTENT_ERROR_DUPLICATE_MAP_NAME,null));
          return resUpd;
        }

      }

      resUpd = GenCtgObmObjectMapTable.insertAll(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        m_db_object_map);

      // One detail row and one script row are created here and then mutated for each entry before
      // being inserted.
      GenCtgOmdObjectMapDetail genMapDetailRow = new GenCtgOmdObjectMapDetail(
        currentContext.getCompanyId(), getId(),
        getSrcObject().getId(),
        Checks.checkNodeId(null),
        getDstObject().getId(),
        Checks.checkNodeId(null),
        this.getVersionId(),Const.MAX_VERSION);

          GenCtgOmsObjectMapScripts genMapScriptRow = new GenCtgOmsObjectMapScripts(
            currentContext.getCompanyId(), getId(),
        getDstObject().getId(),
        Checks.checkNodeId(null),
        null, // script path
        this.getVersionId(),Const.MAX_VERSION);

      for (Iterator i = getDstElements().iterator(); i.hasNext();){

        String dst = (String)i.next(); // dst is the key
        // The value is looked up for the key just read from the copied key list.
        String src = (String)getAttributeMap().get(dst);
        //Separate object and attribute ids.
        Separator sepPipeDest = new Separator(dst, "|");
        Separator sepPipeSrc = new Separator(src, "|");

        int src_object_id = -1;
        int src_node_id   = -1;
        int dst_object_id = -1;
        int dst_node_id   = -1;

        // can be null for now.
        if(src != null && dst != null){

          src_object_id = StringUtils.checkInt(sepPipeSrc.sBefore, -1);
          dst_object_id = StringUtils.checkInt(sepPipeDest.sBefore, -1);

          src_node_id = StringUtils.checkInt(sepPipeSrc.sAfter, -1);
          dst_node_id   = StringUtils.checkInt(sepPipeDest.sAfter, -1);
        // A mapping is saved only when its source node id is valid. The destination node id is not
        // checked.
        if(Checks.isNodeIdValid(src_node_id))
        {

          genMapDetailRow.setSrcObjectId(src_object_id);
          genMapDetailRow.setSrcNodeId(src_node_id);
          genMapDetailRow.setDstObjectId(dst_object_id);
          genMapDetailRow.setDstNodeId(dst_node_id);

          logger.debug("SpecMap:" + getAttributeMap());
          resUpd += GenCtgOmdObjectMapDetailTable.insert(
              ThreadResource.getResourceForCurrentThread().getDBContext(),
              genMapDetailRow);
        }
        }
        // The script is looked up by the destination key and saved even when no detail row was
        // written for that entry.
        String script = (String)getDstScriptMap().get(dst);
            if(script != null && !"".equals(script))
        {
              // The doc store path is the spec map scripts directory plus "srcId_dstId_dstNodeId".
              // For example, source 7, destination 12 and node 345 give "..._7_12_345" under that
              // directory.
              String path = DirectoriesEnum.SPEC_MAP_SCRIPTS_ENUM.str +
                          getSrcObject().getId() + "_" +
                          getDstObject().getId() + "_" +
                          dst_node_id;

              IDoc doc = currentContext.getDocStoreMgr().create(path,false);
              doc.setContent(script);

                  logger.debug("SpecMap:saved script to docstore for [" + dst_node_id + "] path is [" + path + "] content is [" + script + "]");

                  genMapDetailRow.setDstObjectId(dst_object_id);

              genMapScriptRow.setDstNodeId(dst_node_id);
              genMapScriptRow.setScriptPath(path);

                  resUpd += GenCtgOmsObjectMapScriptsTable.insert(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    genMapScriptRow);
        }
      }

      return resUpd;
    }

  /** updates obm set next version */
  public int update() throws AustinException
    {

      // The rows one version back are passed to the next-version updates. For example, a current
      // version of 42 passes 41.
      int old_version = this.getVersionId()-1;
      // The rows at the current version are deleted before insert() writes them again, so the
      // re-insert does not meet the rows it replaces.
      int resUpd = GenCtgObmObjectMapTable.delByIdVersion(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        this.getCompanyId(), this.getId(), getVersionId(), Const.MAX_VERSION);

      resUpd += QueryExec.updateObmNextVersion(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        old_version,
        this.getCompanyId(),
        this.getId(), this.getMapType().db,
        this.getSrcObject().getId(), this.getDstObject().getId(),
        Const.MAX_VERSION);

      resUpd = GenCtgOmdObjectMapDetailTable.delByObjectMapIdVersion(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        this.getCompanyId(),
        this.getId(),this.getVersionId(), Const.MAX_VERSION);

      resUpd += QueryExec.updateOmdNextVersion(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        old_version,
        this.getCompanyId(),
        this.getId(), Const.MAX_VERSION);

      resUpd = GenCtgOmsObjectMapScriptsTable.delByObjectMapIdVersion(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        this.getCompanyId(),
        this.getId(),this.getVersionId(), Const.MAX_VERSION);

      resUpd += QueryExec.updateOmsNextVersion(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        old_version,
        this.getCompanyId(),
        this.getId(), Const.MAX_VERSION);

      // The id is already positive here, so insert() writes the header and details without the
      // duplicate-name check.
      resUpd += this.insert();

      return resUpd;
    }

  /** Delete Spec Map from database */
  public int delete() throws AustinException
    {
      int resUpd = 0;
      int res = 0;

      // check if it's being used for fees.
      res =
        QueryExec.getSpecMapUseCountInFee(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            this.getId());
      // A map still used by a fee is not deleted, and 0 is returned, the same value as when
      // nothing was removed.
      if(res > 0){
        return 0;
      }

      // check if it's being used in syndication
      res =
        QueryExec.getSpecMapUseCountInSyn(
              ThreadResource.getResourceForCurrentThread().getDBContext(),
              this.getId());
      // A map still used in syndication is likewise left in place, and 0 is returned.
      if(res > 0){
        return 0;
      }

      // These deletes go by map id only, so every version of the header, detail and script rows is
      // removed.
      resUpd += GenCtgObmObjectMapTable.delById(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        this.getCompanyId(), this.getId());

      resUpd += GenCtgOmdObjectMapDetailTable.delByObjectMapId(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        this.getCompanyId(),this.getId());

      resUpd += GenCtgOmsObjectMapScriptsTable.delByObjectMapId(
        ThreadResource.getResourceForCurrentThread().getDBContext(),
        this.getCompanyId(),this.getId());

      return resUpd;
    }

  /** Saves SPEC map to database; action 0 inserts, 2 updates, 1 deletes */
  public int toDB(int action) throws AustinException
    {
        int resUpd = 0;

      // The version is set to the current catalog version before any action, including delete.
      this.setVersionId(getCurrentVersion());

      // Action codes: 0 inserts, 2 updates and 1 deletes. Any other value only updates the version
      // and returns 0.
      if( action == 0)
      {
        resUpd += insert();
      }
      else if( action == 2)
      {
          resUpd += update();
      }
      else if (action == 1)
      {
        resUpd += delete();
      }
      return resUpd;
    }

    public String toString()
    {
        return ("<== object 'Object Map'" +
                 "\nm_node_map is [" + m_node_map +
               "]==>\n");

    }

    /**
     * Returns if this is the latest version
     * @return true if the version id is 999999999
     */
    public boolean isLatest()
    {
      // This compares against the same value that insert writes as the next-version id.
      return this.getVersionId() == Const.MAX_VERSION;
    }

    /*
    ================================================================================
    Test Mainline below:
    ================================================================================
    */

  public static void main(String[] argv)
  {
      // The command line expects --company_id and --specmap_id. Fewer than two arguments, or
      // --help, prints the usage and exits.
      if(argv.length < 2 || "--help".equals(argv[0])){
        System.out.println("com.ibm.ccd.content.common.SpecMap --company_id=\"<xyz>\" --specmap_id=\"<xyz>\"");
        System.exit(0);
      }

    HashMap hmParameters = TestUtils.parseInputParameters(argv);
    String sCompanyId = (String)hmParameters.get("company_id");
    int sSpecmapId = Integer.parseInt((String)hmParameters.get("specmap_id"));

    AustinContext ctx = AustinContext.getCurrentContext();

    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

    try
    {
      // A company id that is not numeric falls back to 1.
      ctx.getSecurityContext().setEffCmpId(StringUtils.checkInt(sCompanyId, 1));
      ISpecMap spm = ctx.getCatalogMgr().getSpecMapById(sSpecmapId);

      System.out.println("Retrieved specmap=" + spm);

      if(null != spm){
        System.out.println("spm.getAttributeMap() is ["+spm.getAttributeMap() +"]");
        System.out.println("spm.getSrcElements() is ["+spm.getSrcElements() +"]");
        System.out.println("spm.getDstElements() is ["+spm.getDstElements() +"]");

        System.out.println("spm.getOrderedMappedSpecAttributePathList() is ["+spm.getOrderedMappedSpecAttributePathList() +"]");

        System.out.println("spm.getOrderedSrcObjectNodes() is ["+spm.getOrderedSrcObjectNodes() +"]");
        System.out.println("spm.getOrderedDstObjectNodes() is ["+spm.getOrderedDstObjectNodes() +"]");
      }

    }
    catch (Exception e){
      e.printStackTrace();
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
    }
    finally {
      ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
      // The JVM exits from finally whether or not the lookup succeeded, after cleanUp has run.
      java.lang.System.exit(0);
    }
  }

}
