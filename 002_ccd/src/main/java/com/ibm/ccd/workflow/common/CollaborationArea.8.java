package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.HmStrStrProcessor;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.Query;
import com.ibm.ccd.common.enums.gen.ColAreaEventTypeEnum;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.BaseObject;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class CollaborationArea implements ICollaborationArea {
  private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());
  private HashMap populateStartDateForEntries(String stepName, int[] entryIds) {

    String sQuery = "select ceh_entry_key, max(ceh_date) from ceh,itm where ceh_entry_key = itm_primary_key "
    				+ " and ceh_ca_name= '" 
    				+ this.getName() 
    				+ "' and ceh_wfl_name = '" 
    				+ this.getWorkflow().getName()
                    + "' and ceh_step_path = '" 
    				+ stepName + "' and ceh_event = '" 
    				+ ColAreaEventTypeEnum.BEGINSTEP_ENUM.db
                    + "' and itm_next_version_id = " + 999999999 
    				+ " and "  
    				+ DelimitedStringTools.fixInStatementMaxExpression(" itm_id in ", entryIds, false)
                    + " group by ceh_entry_key";
    IQuery q = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sQuery);
    HashMap res = (HashMap) q.execute(HmStrStrProcessor.inst());
    return res;
  }

  public HashMap getItemSet(String sWflStep,String sEntryAttribute,String sEntryValue,String sSortBy,boolean isAscending,int startIdx,int endIdx) {
    return getItemSet(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, startIdx, endIdx, null);
  }

  public HashMap getItemSet(String sWflStep,String sEntryAttribute,String sEntryValue,String sSortBy,boolean isAscending,int startIdx,int endIdx,String categoryPKList) {
    HashMap hmItemsAndCount = new HashMap();
    String catFilterString = "";
    if (categoryPKList != null && !categoryPKList.equals(""))  {
      if (categoryPKList.indexOf(',') == -1) {
        if (categoryPKList.equals("-1")) {
          catFilterString = " and not exists  item.category  ";
        } 
        else { 
          catFilterString = " and item.category.pk='"+categoryPKList+"' ";
        }
      } 
      else { 
        catFilterString = " and item.category.pk in ("+categoryPKList+")  ";
      }
    }
    
    String strSQL = "select item from collaboration_area('"+getName()+"') where item.step.path='"+sWflStep+"' and item['"+sEntryAttribute+"']='"+sEntryValue+"'" + catFilterString + " order by item['"+sSortBy+"'] "+((isAscending)?"asc":"desc");
    logger.debug("query getting fired is : "+strSQL);
    ArrayList itms = new ArrayList();
    //build a SearchQuery object and execute the search query...
    SearchQuery searchQ    = new SearchQuery(strSQL);       
    SearchResultSet srs    = searchQ.execute();
    int iResultSetSize = srs.size();
    startIdx = (startIdx==-1)?0:startIdx;
    endIdx = (endIdx==-1)?iResultSetSize:(endIdx>iResultSetSize)?iResultSetSize:endIdx;
    logger.debug("endidx ... "+endIdx);
    logger.debug("startIdx ... "+startIdx);
    int []aEntryIds = new int[endIdx-startIdx];
    if(srs.moveCursor(startIdx)){
      for(int i=0;srs.next() && i<aEntryIds.length;i++)
        aEntryIds[i] = srs.getInt(1);
    }
    ItemSet itemSet = new ItemSet((ICatalog)getContainer(), aEntryIds, true);
    logger.debug("itemset size "+itemSet.getSize());
    
    Iterator it = itemSet.getIterator();
    while(it.hasNext()) {
      IItem item = (IItem) it.next();
      itms.add(item);
    }
    hmItemsAndCount.put("ITEMSET",ScriptUtils.buildHashMapFromArray(itms.toArray()));
    hmItemsAndCount.put("ITEMCOUNT", iResultSetSize+"");
    return hmItemsAndCount;
  }
  

  @Override
  public int[] getEntrySet(String sWflStep, int start, int count, String sortAttributePath,
      boolean ascending, String[] filterAttributePaths, Object[] filterAttributeValues, 
      int[] totalSize, boolean sortByUser, boolean filterByUser, String filterUserName, String type, Boolean orderByNewest) {
    int[] aEntryIds = null;
    String range = start < 0 ? "" : " range "+(start+1)+" to "+((count<0)?(Integer.MAX_VALUE-1):(start+count));
    String strWQL = "select"+range+" "+type.toLowerCase()+" from collaboration_area('"+getName()+"') where "+type.toLowerCase()+".step.path='"+sWflStep+"'";
    
    if (filterAttributePaths != null) {
      BaseObject.ObjectType objectType = type.equalsIgnoreCase(BaseObject.ObjectType.ITEM.apiType()) ? BaseObject.ObjectType.ITEM : BaseObject.ObjectType.CAT;
      strWQL = SearchQuery.appendtAttrValuePairsToWhereString(filterAttributePaths, 
          filterAttributeValues, strWQL, objectType);
    }
    
    if (sortAttributePath != null) {
      
       ISpec sortAttrSpec = 
         AustinContext.getCurrentContext().getCatalogMgr().getSpecByFullNodePath(sortAttributePath, 
             AustinContext.getCurrentContext().getSecurityContext().getEffCmpId());
       INode sortAttrNode = sortAttrSpec.getNodeFromPath(sortAttributePath);
      boolean typeSupportWithCaseIgnore = SearchUtils.doesSearchIgnoreCase() && 
                                          sortAttrNode != null							   && 
                                          sortAttrNode.doesTypeSupportLIKEQuery();
      strWQL = SearchUtils.getOrderByClause(sortAttributePath, 
                                            ascending, 
                                            type, 
                                            new StringBuffer(strWQL), 
                                            typeSupportWithCaseIgnore).toString();
      
    }
    SearchQuery searchQ = new SearchQuery(strWQL);
    if (orderByNewest != null && sortAttributePath == null && !sortByUser && 
        !filterByUser) {
      StringBuffer[] countQueries = getQueryForDefaultSort(type, orderByNewest,
          searchQ, true);
      StringBuffer countQuery = countQueries[0].append(countQueries[1]);
      IQuery totalCountQuery = new Query(countQuery.toString());
      aEntryIds = (int[]) totalCountQuery.execute(Int1DProcessor.inst());
      totalSize[0] = aEntryIds[0];
      
      StringBuffer[] queries = getQueryForDefaultSort(type, orderByNewest,
          searchQ, false);
      if (start < 0 && count < 0) {
        queries[0].append(queries[1].toString());
      } else {
        queries[0].append(SQLConstJava.getRowNumQuery(queries[1].toString(), start, start + count));
      }
      
      IQuery finalQuery = new Query(queries[0].toString());
      aEntryIds = (int[]) finalQuery.execute(Int1DProcessor.inst());
    } else if (!sortByUser && !filterByUser) {
      
      SearchResultSet srs    = searchQ.execute(totalSize);
      int srsSize = srs.size();      
      aEntryIds = new int[srsSize];
      if (range.isEmpty()) {
        totalSize[0] = srsSize;
      }
      int i=0;
      while(srs.next()){
        aEntryIds[i] = srs.getInt(1);
        i++;
      }
    } else {
      
      StringBuffer[] countQueries = getQueryForSortFilterByUser(ascending,
          sortByUser, filterByUser, filterUserName, searchQ, true, orderByNewest, type);
      StringBuffer countQuery = countQueries[0].append(countQueries[1]);
      IQuery totalCountQuery = new Query(countQuery.toString());
      aEntryIds = (int[]) totalCountQuery.execute(Int1DProcessor.inst());
      totalSize[0] = aEntryIds[0];
      
      StringBuffer[] queries = getQueryForSortFilterByUser(ascending,
          sortByUser, filterByUser, filterUserName, searchQ, false, orderByNewest, type);
      if (start < 0 && count < 0) {
        queries[0].append(queries[1].toString());
      } else {
        queries[0].append(SQLConstJava.getRowNumQuery(queries[1].toString(), start, start + count));
      }
      
      IQuery finalQuery = new Query(queries[0].toString());
      aEntryIds = (int[]) finalQuery.execute(Int1DProcessor.inst());
    }
    return aEntryIds;
  }
  
  private StringBuffer[] getQueryForDefaultSort(String type, Boolean orderByNewest, 
      SearchQuery searchQ, boolean requireTotalItemCount) {
    StringBuffer query = new StringBuffer();
    StringBuffer joinQuery = new StringBuffer();
    StringBuffer[] queries = new StringBuffer[2];
    
    query.append("WITH STEP_ITEMS AS ");
    query.append("\n ( ");
    query.append("\n " + searchQ.getNonJavaSql());
    query.append("\n ) ");
    if (requireTotalItemCount) {
      joinQuery.append("\n select count (si.c1)");
    }
    else if (type.equalsIgnoreCase("ITEM")) {
      joinQuery.append("\n select si.c1, tab.itm_last_modified ");
    }
    else {
      joinQuery.append("\n select si.c1, tab.cat_last_modified ");
    }
    joinQuery.append("\n from STEP_ITEMS si ");
    if (!requireTotalItemCount) {
      if (type.equalsIgnoreCase("ITEM")) {
        joinQuery.append("\n inner join itm tab on si.c1 = tab.itm_id ");
        joinQuery.append("\n where tab.itm_version_id <= 999999999 ");
        joinQuery.append("\n and tab.itm_next_version_id >= 999999999 ");
      }
      else {
        joinQuery.append("\n inner join cat tab on si.c1 = tab.cat_id ");
        joinQuery.append("\n where tab.cat_version_id <= 999999999 ");
        joinQuery.append("\n and tab.cat_next_version_id >= 999999999 ");
      }
      
      if (type.equalsIgnoreCase("ITEM")) {
        joinQuery.append("\n order by tab.itm_last_modified " + 
            (orderByNewest ? "desc" : "asc"));
      }
      else {
        joinQuery.append("\n order by tab.cat_last_modified " + 
            (orderByNewest ? "desc" : "asc"));
      }
    }
    queries[0] = query;
    queries[1] = joinQuery;
    return queries;
  }
  
  private StringBuffer[] getQueryForSortFilterByUser(boolean ascending,
      boolean sortByUser, boolean filterByUser, String filterUserName,
      SearchQuery searchQ, boolean requireTotalItemCount, Boolean orderByNewest, String type) {
    StringBuffer query = new StringBuffer();
    StringBuffer joinQuery = new StringBuffer();
    StringBuffer[] queries = new StringBuffer[2];
    
    query.append("WITH STEP_ITEMS AS ");
    query.append("\n ( ");
    query.append("\n " + searchQ.getNonJavaSql());
    query.append("\n ) ");
    if (requireTotalItemCount) {
      joinQuery.append("\n select count (si.c1)");
    }
    else if (filterByUser && !sortByUser && orderByNewest != null) {
      if (type.equalsIgnoreCase("ITEM")) {
        joinQuery.append("\n select si.c1,scu.scu_username,tab.itm_last_modified ");
      }
      else {
        joinQuery.append("\n select si.c1,scu.scu_username,tab.cat_last_modified ");
      }
    }
    else {
      joinQuery.append("\n select si.c1,scu.scu_username ");
    }
    
    joinQuery.append("\n from STEP_ITEMS si ");
    joinQuery.append("\n   left outer join cel ");
    joinQuery.append("\n on si.c1=cel.cel_entry_id ");
    joinQuery.append("\n   left outer join scu ");
    joinQuery.append("\n on cel.cel_user_id = scu.scu_user_id ");
    
    if (filterByUser) {
      if (!sortByUser) {
        if (orderByNewest != null && !requireTotalItemCount) {
          if (type.equalsIgnoreCase("ITEM")) {
            joinQuery.append("\n inner join itm tab on si.c1 = tab.itm_id ");
            joinQuery.append("\n where tab.itm_version_id <= 999999999 ");
            joinQuery.append("\n and tab.itm_next_version_id >= 999999999 ");
          }
          else {
            joinQuery.append("\n inner join cat tab on si.c1 = tab.cat_id ");
            joinQuery.append("\n where tab.cat_version_id <= 999999999 ");
            joinQuery.append("\n and tab.cat_next_version_id >= 999999999 ");
          }
          if (filterUserName.equalsIgnoreCase("none")) {
            joinQuery.append("\n and scu.scu_username IS NULL");
          }
          else {
            joinQuery.append("\n and lower(scu.scu_username) LIKE '%" + filterUserName.replace("'", "''") + "%'");
          }
        }
        else {
          if (filterUserName.equalsIgnoreCase("none")) {
            joinQuery.append("\n where scu.scu_username IS NULL");
          }
          else {
            joinQuery.append("\n where lower(scu.scu_username) LIKE '%" + filterUserName.replace("'", "''") + "%'");
          }
        }
      }
      else {
        if (filterUserName.equalsIgnoreCase("none")) {
          joinQuery.append("\n where scu.scu_username IS NULL");
        }
        else {
          joinQuery.append("\n where lower(scu.scu_username) LIKE '%" + filterUserName.replace("'", "''") + "%'");
        }
      }
      if (!requireTotalItemCount) {
        if (!sortByUser && orderByNewest != null) {
          if (type.equalsIgnoreCase("ITEM")) {
            joinQuery.append("\n order by tab.itm_last_modified " + 
                (orderByNewest ? "desc" : "asc"));
          }
          else {
            joinQuery.append("\n order by tab.cat_last_modified " + 
                (orderByNewest ? "desc" : "asc"));
          }
        }
        else {
          joinQuery.append("\n order by scu.scu_username " + (ascending ? "asc" : "desc"));
        }
      }
    }
    else if (sortByUser && !requireTotalItemCount) {
      joinQuery.append("\n order by scu.scu_username " + (ascending ? "asc" : "desc"));
    }
    queries[0] = query;
    queries[1] = joinQuery;
    return queries;
  }
  public Node getCollabAreaStepsXMLInfo(String nameSpace, Node nod) {
    
    System.currentTimeMillis();
      
    String sName          = nameSpace+":name";
    String sDesc          = nameSpace+":description";
    String sACG           = nameSpace+":accessControlGroup";
    String sAdministrators= nameSpace+":administrators";
    String sContainerName = nameSpace+":container";
    String sContainerType = nameSpace+":containerType";
    String sTimeOut       = nameSpace+":timeout";
    String sDuration      = nameSpace+":duration";
    String sDate          = nameSpace+":date";
    String sRole          = nameSpace+":role";
    String sUser          = nameSpace+":user";
    
    //From CollaborationArea object
    XMLUtils.setElement((Element)nod, null, new String[]{"Deletewhenempty"} , new String[]{String.valueOf(getDeleteOnExitFlag())}, new boolean[]{true});
    
    String sColName       = getName();
    String sColDesc      = getDesc();
    IContainer container = getSrcContainer();
    String sContName = container.getName();
    String sContType = container.getContainerType().db;
    String sColACGName   = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),getObjectGroupId()).getName();
    
    XMLUtils.addElement(nod, sName, sColName);
    XMLUtils.addElement(nod, sDesc, sColDesc);
    XMLUtils.addElement(nod, sContainerType, sContType);
    XMLUtils.addElement(nod, sContainerName, sContName);
    XMLUtils.addElement(nod, sACG, sColACGName);
    Node nodColAdmin = XMLUtils.addElement(nod, sAdministrators, null);
    
    //Get User Elements
    ArrayList aColUserPerformers = getAdminUsers();
    if(aColUserPerformers!=null)
    {
      for(int iUserIdx = 0 ; iUserIdx < aColUserPerformers.size(); iUserIdx++)
      {
        WorkflowPerformer userPerformer = (WorkflowPerformer)aColUserPerformers.get(iUserIdx);
        XMLUtils.addElement(nodColAdmin, sUser, userPerformer.getUserName());
      }
    }
    
    //Get Role Elements
    ArrayList aColRolePerformers = getAdminRoles();
    if(aColRolePerformers!=null)
    {
      for(int iRoleIdx = 0 ; iRoleIdx < aColRolePerformers.size(); iRoleIdx++)
      {
        WorkflowPerformer rolePerformer = (WorkflowPerformer)aColRolePerformers.get(iRoleIdx);
        XMLUtils.addElement(nodColAdmin, sRole, rolePerformer.getRoleName());
      }
    }
    
    WorkflowDeadline wflDeadLine = getDeadline();
    if(wflDeadLine != null)
    {
      Date wflDate = wflDeadLine.getDate();
      
      logger.debug(" <<<<<<< wfldate >>>>>>>>" + wflDate);
      
      Node nodTimeOut = null;  
      if( wflDate != null )
      {
        nodTimeOut = XMLUtils.addElement(nod, sTimeOut, null, new String[]{"unit"} , new String[]{"DATE"}, new boolean[]{true});
        XMLUtils.addElement(nodTimeOut, sDate, wflDate.toString());
      }
      else
      {
        long duration = wflDeadLine.getDuration();
        
        logger.debug(" The long duration >>>>>>" + duration);
        if(-1 != duration)
        {
          nodTimeOut = XMLUtils.addElement(nod, sTimeOut, null, new String[]{"unit"} , new String[]{"MILLISECOND"}, new boolean[]{true});
          XMLUtils.addElement(nodTimeOut, sDuration, String.valueOf(duration));
        }
      }
    }
    
    return nod;
  }
  
  
  public Node getWorkFlowXML(Node nodColArea, IWorkflow wfl, String nameSpace) {
    System.currentTimeMillis();
    
    String sName          = nameSpace+":name";
    String sDesc          = nameSpace+":description";
    String sWorkflow      = nameSpace+":workflow";
    String sACG           = nameSpace+":accessControlGroup";
    String sContainerName = nameSpace+":containerName";
    String sContainerType = nameSpace+":containerType";
    String sGUIDocStorePath = nameSpace+":GUIDocStorePath";
    
    
    //From Workflow object.
    String sWflName       = wfl.getName();
    String sWflDesc      = wfl.getDesc();
    String sACGName   = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),wfl.getObjectGroupId()).getName();
    String sWflContType = wfl.getContainerType();
    String sWflGUIDocStorePath = wfl.getGUIDocStorePath();
    
    Node nodeWfl = XMLUtils.addElement(nodColArea, sWorkflow, null);
    XMLUtils.addElement(nodeWfl, sName, sWflName);
    XMLUtils.addElement(nodeWfl, sDesc, sWflDesc);
    XMLUtils.addElement(nodeWfl, sACG, sACGName);
    XMLUtils.addElement(nodeWfl, sContainerType, sWflContType);
    XMLUtils.addElement(nodeWfl, sGUIDocStorePath, sWflGUIDocStorePath);
    
    return nodeWfl;
  
  }
}
