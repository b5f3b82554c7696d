/*
 * Represents a search template's attribute group as a pair of database records, a search-specific
 * record holding owner, container, step and name, and a generic attribute-group record held by
 * AttrGroup, both keyed by the same id. Constructors and lookups build the pair, while insert,
 * update, setName and setId write to both records so they stay in step. Static helpers check
 * whether a name exists, delete a group with its node rows, decide whether the current user may
 * delete a group, and list the groups visible to the current user. Admins get only the rows for
 * Checks.USER_ID_DEFAULT_VALUE, the owner stored for groups an admin creates, while other users
 * get those rows plus their own.
 */
package com.ibm.ccd.search.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.AttributeGroupTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAgdAttrGroupDynNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAgnAttrGroupNodeTable;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroup;
import com.ibm.ccd.common.gendb.GenRssRsaSearchAttrGroupTable;
import com.ibm.ccd.common.gendb.GenRssSstSearchTemplateTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SearchAttrGroup extends AttrGroup
{
  public static final String   copyright            = 
      "Contoso Confidential OCO Source Materials, 5725-E59."
    + " Copyright Contoso 2000, 2020"
    + " All Rights Reserved."
    + " The source code for this program is not published or otherwise divested of its trade secrets, "
    + "irrespective of what has been deposited with the U.S. Copyright Office.";

  /**
   * Search-specific record; getId, getName, getContainerId and getStepId read from it rather than
   * from the inherited generic record.
   */
  private GenRssRsaSearchAttrGroup        m_genRsa = null;

  private AttrGroup                       m_attrGroup;

  private static Logger logger = Logger.getLogger(SearchAttrGroup.class.getName());

  /** For new Search Templates. */
  public SearchAttrGroup(int groupId, int companyId, int userId, int containerId, int stepId, String name, String desc)
  {
    // Both records get the same groupId and name. When the user has admin access for the company,
    // the owner stored is Checks.USER_ID_DEFAULT_VALUE instead of userId.
    this(
        new GenRssRsaSearchAttrGroup(groupId, companyId, AustinContext.getCurrentContext().getSecurityContext().hasAdminAccess(userId, companyId) ? Checks.USER_ID_DEFAULT_VALUE : userId, containerId, stepId, name),
        new GenCtgAtgAttrGroup(groupId, companyId, name, AttributeGroupTypeEnum.SEARCH_TEMPLATE_ENUM.db, desc));
  }

  /** For new Search Templates. */
  public SearchAttrGroup(int groupId, int containerId, int stepId)
  {
    // Takes company and user from the current context and starts with an empty name and
    // description; a name can be set later with setName, which updates both records.
    this(groupId, AustinContext.getCurrentContext().getCompanyId(), AustinContext.getCurrentContext().getSecurityContext().getUserId(), containerId, stepId, "", "");
  }

  protected SearchAttrGroup(GenRssRsaSearchAttrGroup genRsa, GenCtgAtgAttrGroup genAtg)
  {
    // The generic record goes to AttrGroup, and the inherited m_genAtg field is what insert,
    // update and the setters below write to.
    super(genAtg);
    m_genRsa = genRsa;
  }

  /**
   * Check if an Attribute Group of a given name exists with the securityContext's company
   */
  public static boolean exists(String name)
      throws AustinException                                                                 
  {
      // Looks only in the search attribute group table, scoped to the current company, so a
      // generic attribute group with the same name alone does not count.
      return GenRssRsaSearchAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                    AustinContext.getCurrentContext().getCompanyId(), 
                                                    name) != null;                 
  }
  
  /**
   * Check if a New Search Search Template of a given name exists with the security Context's
   * company
   */
  public static boolean existsNewSearchTemplate(String name)
      throws AustinException                                                                 
  {
      // Checks a different table, the search template table, and its lookup takes the name before
      // the company id.
      return GenRssSstSearchTemplateTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                    name, AustinContext.getCurrentContext().getCompanyId()) != null;                 
  }
  
  /**
   * Gets the Search Attribute Group by its Id.
   * 
   * @param id The Attribute Group Id 
   * @return The Attribute Group if found, null if not
   */
  public static IAttrGroup getById(int id)
  {
    try
    {
      GenRssRsaSearchAttrGroup agr = GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), 
          id);
      // Both rows are fetched with the same id because the two records share it.
      GenCtgAtgAttrGroup atg = GenCtgAtgAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), 
          id);
      
      // Only the search record decides whether a group is returned; the generic record is passed
      // on as fetched.
      if ((agr == null))
        return null;
      
      
      
      SearchAttrGroup attrGroup = new SearchAttrGroup(agr, atg);
      
      return attrGroup;
    }
    catch (AustinException e)
    {      
      // Database errors are logged and turned into a null return, so callers cannot tell a failure
      // from a missing group.
      logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP), e);
    }

    return null;
  }

  /**
   * Gets the Search Attribute Group by its Name and Company Id.
   * 
   * @param name The Search Attribute Group name
   * @return The Attribute Group if found, null if not
   */
  public static IAttrGroup getByName(String name)
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    
    try
    {
      GenRssRsaSearchAttrGroup agr = GenRssRsaSearchAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
          ctx.getCompanyId(), name);
      GenCtgAtgAttrGroup atg = GenCtgAtgAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), 
          ctx.getCompanyId(), name);
      
      // Unlike getById, both records must be found by name in the current company; if either one
      // is missing the result is null.
      if ((agr == null) || (atg == null))
        return null;
      
      return new SearchAttrGroup(agr, atg);
    }
    catch (AustinException e)
    {
      logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_SEARCHATTRGROUP), e);
    }

    return null;
  }



  public void insert()
      throws AustinException
  {
    // The generic record is written before the search record, and both carry the id given at
    // construction.
    GenCtgAtgAttrGroupTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genAtg);
    GenRssRsaSearchAttrGroupTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genRsa);
  }

  @Override
  public void update()
      throws AustinException
  {
    // Updates both records in the same order as insert, so a name change made through setName
    // reaches both tables.
    GenCtgAtgAttrGroupTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genAtg);
    GenRssRsaSearchAttrGroupTable.update(ThreadResource.getResourceForCurrentThread().getDBContext(), m_genRsa);
  }


  //------------------------------------------------------------------------------------------
  //  Getter and Setters
  //------------------------------------------------------------------------------------------

  private void setId(int id)
  {
    // Keeps the two records' ids equal, which the id-based lookups and delete rely on.
    m_genAtg.setId(id);
    m_genRsa.setId(id);
  }
  public int getContainerId()
  {
    return m_genRsa.getContainerId();
  }
  @Override
  public int getId()
  {
    // Read from the search record; setId keeps the generic record's id the same.
    return m_genRsa.getId();
  }
  @Override
  public String getName()
  {
    return m_genRsa.getName();
  }
  public int getStepId()
  {
    return m_genRsa.getStepId();
  }
  @Override
  public void setName(String name)
  {
    // Written to both records because getName reads the search record while insert and update also
    // store the generic one.
    m_genRsa.setName(name);
    m_genAtg.setName(name);
  }



  //------------------------------------------------------------------------------------------
  //  Delete
  //------------------------------------------------------------------------------------------
  /**
   * Deletes the Attribute Group
   * 
   * @param attrGroupId the attrGroupId to delete
   * @return always true
   * @throws AustinException if problems deleting
   */
  public static boolean delete(int attrGroupId)
      throws AustinException
  {
    // Rows that refer to the group, its dynamic nodes and its nodes, are deleted before the group
    // row and its search record. The method either returns true or throws; it never returns false.
    GenCtgAgdAttrGroupDynNodeTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
    GenCtgAgnAttrGroupNodeTable.delByAttrGroupId(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
    GenCtgAtgAttrGroupTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
    GenRssRsaSearchAttrGroupTable.delById(ThreadResource.getResourceForCurrentThread().getDBContext(), attrGroupId);
    return true;
  }
  
  /** 
   * Will be -1 if the AustinContext says user has Admin rights
   */
  private static int userId()
  {
    int result = 0;
    AustinContext ctx = 
        AustinContext.getCurrentContext();
              
    result = ctx.getSecurityContext().getUserId();
    
    if (ctx.getSecurityContext().hasAdminAccess(result, 
                                                ctx.getCompanyId()))
    {
      // -1 marks admin access for the current company, which checkOwnerForDelete treats as
      // permission to delete any group.
      result = -1;      
    }
    
    return result;
  }
  
  /** 
   * Helper for the default privilege scenarios
   */
  private static boolean checkOwnerForDelete(GenRssRsaSearchAttrGroup attrGroup, int userId)
  {
    boolean result = false;
    
    // Admins may delete any group, even a null one; for others the group must exist and its stored
    // owner must equal the user. Example: user 42 may delete a group whose getUserId() is 42 but
    // not one owned by 7.
    if (userId == -1)
    {
      result = true;
    }
    else if (attrGroup != null)
    {
      if (attrGroup.getUserId() == userId)
      {
        result = true;
      }
    }
    
    return result;
  }
  
  /** 
   * Checks if the current user is allowed to delete the attrGroup.
   * 
   * @param attrGroup The attrGroup to delete
   * @return true if user is allowed to delete, else false
   */
  public static boolean checkOwnerForDelete(GenRssRsaSearchAttrGroup attrGroup)
  {   
    // Resolves the current user through userId(), so an admin gets true whatever record is passed.
    return checkOwnerForDelete(attrGroup, userId());
  }  
  
  /** 
   * Checks if the current user is allowed to delete the attrGroup.
   * 
   * @param attrGroupId The id of the attrGroup to delete
   * @return true if user is allowed to delete, else false
   */
  public static boolean checkOwnerForDelete(int attrGroupId)
  {
    int userId = userId();
    
    // Admins skip the database lookup; for other users an unknown id yields a null record and
    // therefore false.
    return userId == -1 ? true : checkOwnerForDelete(GenRssRsaSearchAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                                                                              attrGroupId), userId);
  }
  
   
  public static Map getSearchAttrGroupNames(int containerId, int stepId)
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // Keyed by the first result column, with the second column as the value.
    Map hmSearchAttrGroups = new HashMap();
    int userId = ctx.getSecurityContext().getUserId();
    String[][] res;
    try 
    {
    
      // First pass loads the groups stored with the default owner value for this container and
      // step.
      res = QueryExec.getAllSearchAttrGroupForContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                        ctx.getCompanyId(), 
                                                        containerId, 
                                                        stepId, 
                                                        Checks.USER_ID_DEFAULT_VALUE);
      for (int i = 0; i < res.length; i++)
      {
          hmSearchAttrGroups.put(res[i][0], res[i][1]);
      }
      
      boolean bIsAdminUser = ctx.getSecurityContext().hasAdminAccess(userId, ctx.getCompanyId());

      // Non-admin users also get their own groups; a key returned by both passes keeps the value
      // from this second pass because put overwrites it.
      if (!bIsAdminUser)
      {
        res = QueryExec.getAllSearchAttrGroupForContainer(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                          ctx.getCompanyId(), 
                                                          containerId, 
                                                          stepId, 
                                                          userId);
        for (int i = 0; i < res.length; i++)
        {
            hmSearchAttrGroups.put(res[i][0], res[i][1]);
        }
      }
    }
    catch (AustinException e)
    {
      // On a database error the map built so far is returned, which may be empty or hold only the
      // first pass.
      logger.error(MessageUtils.getErrorMessage(
          ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE, new Object[] { e }));
    }
    return hmSearchAttrGroups;
  }
  
  
  public static Map getSearchAttrGroupNames()
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    Map hmSearchAttrGroups = new HashMap(); 
    
    int userId = ctx.getSecurityContext().getUserId();
    String[][] res;
    try 
    {
      
      // Same two-pass pattern as the container overload but across the whole company, with each
      // value a two-element array of the second and third columns.
      res = QueryExec.getAllSearchAttrGroup(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                            ctx.getCompanyId(),
                                            Checks.USER_ID_DEFAULT_VALUE);

      for (int i = 0; i < res.length; i++)
      {
         hmSearchAttrGroups.put(res[i][0], new String[]{res[i][1],res[i][2]});
      }

      boolean bIsAdminUser = ctx.getSecurityContext().hasAdminAccess(userId, ctx.getCompanyId());
            
      if (!bIsAdminUser)
      {        
        res = QueryExec.getAllSearchAttrGroup(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                              ctx.getCompanyId(), 
                                              userId); 
        
        for (int i = 0; i < res.length; i++)
        {
           hmSearchAttrGroups.put(res[i][0], new String[]{res[i][1],res[i][2]});
        }            
      }
    }
    catch (AustinException e)
    {
      logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE, new Object[]{e}));
    }
    
    return hmSearchAttrGroups;
  }

  public static LinkedHashMap getSearchAttrGroupNamesAndTypes()
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // LinkedHashMap keeps insertion order, so hierarchy-search groups come first, then item-search
    // ones, each in the order its query returns them.
    LinkedHashMap hmSearchAttrGroups = new LinkedHashMap(); 
    
    int userId = ctx.getSecurityContext().getUserId();
    String sHierarchyRichSearchTemplate = "HRS";
    String sItemRichSearchTemplate = "IRS";
    String sWorkflowSearchTemplate = "WFL";
    String[][] res;
    
    try 
    {
      // Each value is a five-slot array: two result columns, a type code, and two slots left empty
      // until the workflow pass fills them.
      boolean bIsAdminUser = ctx.getSecurityContext().hasAdminAccess(userId, ctx.getCompanyId());
      if (bIsAdminUser)
      {
        // Admins get only the groups stored with the default owner value.
        res = QueryExec.getAllSearchAttrGroupUsedInHierarchyRichSearch(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(),
                Checks.USER_ID_DEFAULT_VALUE);

        for (int i = 0; i < res.length; i++)
        {
           hmSearchAttrGroups.put(res[i][0], new String[]{res[i][1],res[i][2],sHierarchyRichSearchTemplate,"",""});
        }            

        res = QueryExec.getAllSearchAttrGroupUsedInItemRichSearch(ThreadResource.getResourceForCurrentThread().getDBContext(),
                ctx.getCompanyId(),
                Checks.USER_ID_DEFAULT_VALUE); 

        for (int i = 0; i < res.length; i++)
        {
           // A group found by both queries keeps its position from the hierarchy pass, but its
           // type becomes IRS because put replaces the value.
           hmSearchAttrGroups.put(res[i][0], new String[]{res[i][1],res[i][2],sItemRichSearchTemplate,"",""});
        }      
      }
      else
      {
        // Non-admins use the AdminAndUser queries, which take both the default owner value and the
        // user's id in one call.
        res = QueryExec.getAllSearchAttrGroupUsedInHierarchyRichSearchAdminAndUser(ThreadResource.getResourceForCurrentThread().getDBContext(), 
            ctx.getCompanyId(),
            Checks.USER_ID_DEFAULT_VALUE,
            userId);

        for (int i = 0; i < res.length; i++)
        {
        	hmSearchAttrGroups.put(res[i][0], new String[]{res[i][1],res[i][2], sHierarchyRichSearchTemplate,"",""});
        }            
        
        res = QueryExec.getAllSearchAttrGroupUsedInItemRichSearchAdminAndUser(ThreadResource.getResourceForCurrentThread().getDBContext(), 
            ctx.getCompanyId(),
            Checks.USER_ID_DEFAULT_VALUE,
            userId); 

        for (int i = 0; i < res.length; i++)
        {
          hmSearchAttrGroups.put(res[i][0], new String[]{res[i][1],res[i][2],sItemRichSearchTemplate,"",""});
        }            
      }
      
      	// Workflow pass: for each row whose key is already in the map, the existing array is
      	// changed in place to type WFL, with the row's second and third columns in slots 3 and 4.
      	// Keys not already listed are ignored, so this pass never adds groups.
      	res = QueryExec.getCollabAreaIdAndStepPathIdForSearchAttrGroup(ThreadResource.getResourceForCurrentThread().getDBContext(), 
      			ctx.getCompanyId());
              
	    for (int i = 0; i < res.length; i++)
	    {
	        	Object mappedObject  = hmSearchAttrGroups.get(res[i][0]);
	        	if (mappedObject != null) {
	        		String[] searchAttrGroup = (String[]) mappedObject;
	        		searchAttrGroup[2] = sWorkflowSearchTemplate;
	        		searchAttrGroup[3] = res[i][1];      
	        		searchAttrGroup[4] = res[i][2];
	        	}	        	
	    }
    }
    catch (AustinException e)
    {
      // As in the other listing methods, an error leaves whatever was collected, including arrays
      // already changed by the workflow pass.
      logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_ERROR_RETRIEVING_THE_SEARCH_TEMPLATE, new Object[]{e}));
    }
    
    return hmSearchAttrGroups;
  }
  
  @Override
  public String toString()
  {
    // Example: id 5 named Parts gives SearchTemplate Id: [5] Name: [Parts] followed by a newline.
    return "SearchTemplate Id: [" + getId() + "] Name: [" + getName()+"]\n";
  }
  
  
}
