/*
 * Builds, merges, checks and stores per-container attribute-group access for roles, kept as a map
 * from attribute group id to an AttrGroupHolder carrying a viewable flag. getByCtgRole fills the
 * map for one role through mergeRoleCap. getByCtgUser starts from role -1, merges each of the
 * user's roles, and switches to FullHashMap when nothing restricts access. isPermissionAvailable
 * and isEditable resolve a node to the attribute groups that cover it and read their flags. toDB
 * writes the map back under an existing or newly allocated cap id.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrv;
import com.ibm.ccd.common.gendb.GenSecCapCtgAccessPrvTable;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMap;
import com.ibm.ccd.common.gendb.GenSecCmaCapRoleObjectMapTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.common.SpecNodeId;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CtgAccessPrv implements ICtgAccessPrv
{
  public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * toDB refuses to write anything while this equals Integer.MIN_VALUE.
   */
  public int m_iRoleId; 
  public IContainer m_container;
  /**
   * Keys are attribute group ids turned into decimal strings (getAttrGroupId() + ""), and values
   * are AttrGroupHolder. When null, getCAPFlagForNodeId fills it from the current user's roles.
   */
  protected HashMap m_hmAttrGroupHolder = null; //map of attrgroupholder objects

  /**
   * bPopulate is never read. The given map is kept by reference, so later merges write into the
   * caller's map.
   */
  public CtgAccessPrv(IContainer container, int iRoleId, HashMap attrGroupHolder, boolean bPopulate)
  {
    m_container = container; 
    m_iRoleId = iRoleId; 
    m_hmAttrGroupHolder = attrGroupHolder;
  }
  
  /**
   * Reads every role/object mapping row for the current company and keeps only catalog-tree and
   * catalog object types; rows of any other type add nothing. Each kept row yields one
   * CtgAccessPrv, which getByCtgRole loads with a further query.
   */
  public static Collection getAll() throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    Collection caps = new ArrayList();
    
    GenSecCmaCapRoleObjectMap[] cmas = 
        GenSecCmaCapRoleObjectMapTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
    
    for (int i = 0; i < cmas.length; i++)
    {
      ContainerTypeEnum cntEnum = null;
      SessionBeanEnum sesEnum = SessionBeanEnum.getEnumFromDbName(cmas[i].getObjectType());
      if (sesEnum == SessionBeanEnum.CATTREE_ENUM)
      {
        cntEnum = ContainerTypeEnum.CATEGORY_TREE_ENUM;
      }
      
      if(sesEnum == SessionBeanEnum.CTG_ENUM)
      {
        cntEnum = ContainerTypeEnum.CATALOG_ENUM;
      }
      if(null != cntEnum)
      {
        IContainer cnt = ctx.getCatalogMgr().getContainerByIdType(cmas[i].getObjectId(), cntEnum);
        CtgAccessPrv cap = getByCtgRole(cnt, cmas[i].getRoleId());
        caps.add(cap);
      }
    }
    return caps;
  }
  
  /**
   * The map starts empty, so a role with no mapping row for this container comes back with an
   * empty map.
   */
  public static CtgAccessPrv getByCtgRole(IContainer container, int iRoleId) 
    throws AustinException
  {
    HashMap hmAttrGroupHolder = new HashMap();
    CtgAccessPrv cap = new CtgAccessPrv(container, iRoleId, hmAttrGroupHolder, true);
    cap.mergeRoleCap(iRoleId);
    return cap;
  }
  
  public int getRoleId()
  {
    return m_iRoleId;
  }
  
  public IContainer getContainer()
  {
    return m_container;
  }
  
  public static CtgAccessPrv getByCtgUser( IContainer container ) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();

    ctx.getCompanyId();

    // Start with the capabilities set for all roles (role id -1)
    boolean hasAllRolesCap = false; 
    // Role -1 holds the capabilities shared by all roles.
    CtgAccessPrv cap = getByCtgRole( container, -1 );
    // The flag is taken before any user role is merged, because the merges grow this same map.
    if (cap.getHmAttrGroupHolder().size() > 0)
    {
      hasAllRolesCap = true;
    }
    
    GenSecRolRole[] aUserRoles = 
      ctx.getSecurityContext().getRolesForUser(ctx.getSecurityContext().getUserId(),
                                               AustinContext.getCurrentContext().getCompanyId() );
    
    // Merge the capabilities of every role of the user
    if( 0 != aUserRoles.length )
    {
      for( int i=0; i<aUserRoles.length; i++ )
      {
        cap.getHmAttrGroupHolder().size();
        int iRoleId = aUserRoles[i].getRoleId();
        // Merges accumulate in one map. For example, if role A gives group 7 'E' and role B gives
        // it 'V', group 7 stays 'E', because an existing key is only overwritten by an 'E'.
        cap.mergeRoleCap( iRoleId );
        // No restriction for all roles and none so far from the user's roles: full access
        if( hasAllRolesCap == false &&  cap.getHmAttrGroupHolder().size() == 0)
        {
          // The check runs after each merge, so the loop returns as soon as a merge leaves the map
          // empty, and later roles are not merged.
          cap.m_hmAttrGroupHolder = new FullHashMap();
          return cap;
        }
      }
    }
    else
    {
      // User has no roles... 
      if( hasAllRolesCap == false )
      {
        // No restriction for all roles either, so grant full access
        cap.m_hmAttrGroupHolder = new FullHashMap();
      }
    }
    return cap;
  }
  
  private void mergeRoleCap(final int iRoleId) throws AustinException
  {
    IDBContext dbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
    // The lookup runs with the object query cache bypassed. The returned null is ignored, and the
    // only result is the change to m_hmAttrGroupHolder.
    dbContext.runCodeBlockWithoutObjectQueryCache(new DBContext.DBQueryCodeRunner()
    {
      public Object runCode()
      {
      GenSecCmaCapRoleObjectMap cma;
      // The mapping is looked up by container id, container type db name and role. A null result
      // means the role has no capability set for this container.
      cma = GenSecCmaCapRoleObjectMapTable.getByObjectRole(
          ThreadResource.getResourceForCurrentThread().getDBContext(), 
          CtgAccessPrv.this.m_container.getId(), CtgAccessPrv.this.m_container.getTypeEnum().db, iRoleId);
        if(cma != null){
          GenSecCapCtgAccessPrv[] aPrvs =   
            GenSecCapCtgAccessPrvTable.getByCapId(ThreadResource.getResourceForCurrentThread().getDBContext(), cma.getCapId());
          for (int j = 0; j < aPrvs.length; j++)
          {
        GenSecCapCtgAccessPrv cap = aPrvs[j];
        AttrGroupHolder holder = new AttrGroupHolder(cap.getAttrGroupId(), cap.getViewable() );
        // Add new attribute groups; an editable flag always overrides an existing entry
        if (!CtgAccessPrv.this.m_hmAttrGroupHolder.containsKey(cap.getAttrGroupId() + "") || cap.getViewable() == 'E')
        {
          CtgAccessPrv.this.m_hmAttrGroupHolder.put(cap.getAttrGroupId() + "", holder);
        }
      }
    }
      return null;
      }
    });
  }
  /**
   * get returns the same holder for every key, and put throws. The map itself stays empty, so
   * size() is 0, getCAPFlagForNodeId takes its empty-map branch and returns 'E', and toDB inserts
   * no rows for it.
   */
  public static class FullHashMap extends HashMap
  { // Map that reports every attribute group as editable
    static final AttrGroupHolder ALWAYS_EDITABLE = new AttrGroupHolder( 69 );
    public Object get( Object o )
    {
      return ALWAYS_EDITABLE;
    }
    public Object put( Object key, Object o )
    {
      throw new UnsupportedOperationException( "put() not allowed for FullHashMap" );
    }
    public String toString()
    {
      return "FullHashMap";
    }
  }
  
  /**
   * Returns the live map rather than a copy. getByCtgUser relies on its size to tell whether any
   * restriction exists.
   */
  public HashMap getHmAttrGroupHolder()
  {
    return m_hmAttrGroupHolder;
  }

  public String toString()
  {
    return (( "CtgAccessPrv\n" ) + "  m_hmAttrGroupHolder [" +  m_hmAttrGroupHolder.toString() + "]");
  }
  
  /**
   * Accepts only actions 0, 2 and 3 and returns false for anything else. Returns true after the
   * mapping and capability rows are written.
   */
  public boolean toDB( int action ) throws AustinException
  {
    // Only actions 0, 2 and 3 are handled
    if( ( 0 != action ) && ( 3 != action ) && ( 2 != action ))
    {
      return false;
    }
    
    // Do not add anything if role id is not specified...
    if( Integer.MIN_VALUE == m_iRoleId )
    {
      return false;
    }

    AustinContext currentContext = AustinContext.getCurrentContext();
    int iCmpId = currentContext.getCompanyId();
    //Clean up content view cache
    currentContext.getCtgViewMgr().cleanCacheForCtg(m_container.getTypeEnum(), m_container.getId());
    //get by role and object. if so reuse cap_id 
    GenSecCmaCapRoleObjectMap cam;
    cam = GenSecCmaCapRoleObjectMapTable.getByObjectRole(
      ThreadResource.getResourceForCurrentThread().getDBContext(), 
      this.m_container.getId(), m_container.getTypeEnum().db, m_iRoleId);

    int capId;
    if(cam != null){
      capId = cam.getCapId();      
      // The cap id is kept, but its old capability rows are deleted, so after the inserts below
      // the stored set matches the current map exactly.
      GenSecCapCtgAccessPrvTable.delByCapId(ThreadResource.getResourceForCurrentThread().getDBContext(), cam.getCapId());
    } else 
    {
      //if not capId exists create one.
      capId = GenSecCmaCapRoleObjectMapTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
      GenSecCmaCapRoleObjectMapTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(),
        new GenSecCmaCapRoleObjectMap(currentContext.getCompanyId(), m_iRoleId, m_container.getId(), m_container.getTypeEnum().db,  capId));
    }
    
    // start adding all attrgroups again for this capid.
    Iterator it = m_hmAttrGroupHolder.entrySet().iterator();
    while( it.hasNext() )
    {
      Map.Entry entry = (Map.Entry) it.next();
      AttrGroupHolder holder = (AttrGroupHolder) entry.getValue();
      // Each row takes the group id from the holder, not from the map key.
      GenSecCapCtgAccessPrv capDb = new GenSecCapCtgAccessPrv(iCmpId, capId, holder.getAttrGroupId(), holder.getViewable());
      GenSecCapCtgAccessPrvTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), capDb);
    }
    
    return true;
  }
  
  //
  // Get the permission character: 'E' if any attribute group covering the node
  // is editable, otherwise the last flag found
  private char getCAPFlagForNodeId(int nodeId)
  {
    // Populate from the current user's roles if no map was given
    if( m_hmAttrGroupHolder == null )
    {
      // Lazy fill, done at most once per instance while the map is null.
      m_hmAttrGroupHolder = getByCtgUser( m_container ).getHmAttrGroupHolder();
    }

    // 0 matches neither 'V' nor 'E', so a node covered by no held group gets neither view nor
    // edit.
    char capFlag = 0;

    Set hsAttrGroupIds = m_hmAttrGroupHolder.keySet();
    
    if( ( hsAttrGroupIds != null ) && hsAttrGroupIds.isEmpty() == false)
    {
       // The held group ids are joined into one comma-separated list, so the gatherer can return
       // the ones that cover this node at Const.MAX_VERSION.
       String sAttrGroupsIds = StringUtils.getCommaSeperatedList( hsAttrGroupIds );

       Map<String, Set<SpecNodeId>> hmAttrGroupIdSpecNodeSet = (new AttrGroupDataGatherer()).getSpecNodeIdHashMapForIds(sAttrGroupsIds, Const.MAX_VERSION, nodeId);

       if( hmAttrGroupIdSpecNodeSet != null )
       {
         Iterator iterTest = hmAttrGroupIdSpecNodeSet.entrySet().iterator();
         while(iterTest.hasNext())
         {
           Map.Entry entry = (Map.Entry)iterTest.next();
           String sAttrGroupId = (String)entry.getKey(); 
           AttrGroupHolder agh = (AttrGroupHolder) m_hmAttrGroupHolder.get(sAttrGroupId);
           if (agh == null)
           {
             // No holder for this attribute group; skip it
           }
           else
           {
             // Without an 'E', the result is the flag of whichever covering group is read last.
             // For example, if groups 3 ('V') and 5 ('E') both cover the node, the result is 'E'
             // once group 5 is reached.
             capFlag = agh.getViewable();
             if(capFlag == 'E')
             {
               break;
             }
           }
         }
       }
    }
    else
    {
       // An empty key set means no group is restricted, so the node counts as editable.
       // FullHashMap lands here.
       capFlag = 'E';
    }
    return capFlag;
  } 

  public boolean isPermissionAvailable(int iNodeId)
  {
    char capFlag = getCAPFlagForNodeId(iNodeId);
    // Both 'V' and 'E' grant access. Any other flag, or 0, denies it.
    return ((capFlag == 'V') || (capFlag == 'E'));
  }

  public boolean isPermissionAvailable(INode node)
  {
    return isPermissionAvailable(node.getId());
  }

  public boolean isEditable(int iNodeId)
  {
    char capFlag = getCAPFlagForNodeId(iNodeId);
    return (capFlag == 'E');
  }

  public boolean isEditable(INode node)
  {
    return isEditable(node.getId());
  }
}
