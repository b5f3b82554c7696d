package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.WorkflowDeadlineTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.fastcollections.FastIntHashSet;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.CategorySet;
import com.ibm.ccd.content.common.ItemSet;
import com.ibm.ccd.content.domains.DomainEntityInfo;
import com.ibm.ccd.content.domains.MultiDomainEntityUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.search.query.SearchQuery;
import com.ibm.ccd.search.query.SearchResultSet;
import com.ibm.ccd.workflow.common.events.DropEvent;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class CollaborationArea implements ICollaborationArea
{
	private static Logger logger = Logger.getLogger(CollaborationArea.class.getName());

	/**
	 * Caches entry ids that have been reserved or released (unreserved).
	 */
	private FastIntHashSet m_reservedOrReleased = new FastIntHashSet();

  public Node getWorkflowStepsXML(Node nodeWfl, IWorkflowStep step, String sWflStepCount, String nameSpace) {
    String sName = (nameSpace + ":name");
    String sCapName = (nameSpace + ":Name");
    
    String sStep = (nameSpace + ":step");
    String sStepName = (nameSpace + ":stepName");
    String sStepType = (nameSpace + ":stepType");
    String sStepDesc = (nameSpace + ":stepDesc");
    String sAllowEntries = (nameSpace + ":allowEntries");
    String sAllowRecategorize = (nameSpace + ":allowRe-categorization");
    String sReserveToEdit = (nameSpace + ":reserveToEdit");
    String sTimeOut = (nameSpace + ":timeout");
    String sDuration = (nameSpace + ":duration");
    
    String sDate = (nameSpace + ":date");

    String sAttrCols = (nameSpace + ":attributeCollections");
    String sAttrCol = (nameSpace + ":wpcAttributeCollection");
    
    String sPerformers = (nameSpace + ":performers");
    String sRole = (nameSpace + ":role");
    String sUser = (nameSpace + ":user");
    
    String sExitValues = (nameSpace + ":exitValues");
    String sExitValue = (nameSpace + ":exitValue");
    
    String sStepMap = (nameSpace + ":stepMap");
    String sNextStep = (nameSpace + ":nextStep");
    
    Node nodStep = XMLUtils.addElement(nodeWfl, sStep, null);
    Node nodTimeOut = null;
    // Build the XML steps in the workflow
    WorkflowStepTypeEnum stepType = step.getStepType();
    String sWflStepName = step.getName();
    String sWflStepType = stepType.db;
    String sWflStepDesc = step.getDesc();
    String sWflStepAddEntries = String.valueOf(step.getAddEntriesFlag());
    String sWflStepCatEntries = String.valueOf(step.getRecategorizeFlag());
    String sWflStepReserveToEdit = String.valueOf(step.getReserveEntriesFlag());

    XMLUtils.addElement(nodStep, sStepName, sWflStepName, new String[] {"itemCount"}, new String[] {sWflStepCount}, new boolean[] {true});
    XMLUtils.addElement(nodStep, sStepType, sWflStepType);
    XMLUtils.addElement(nodStep, sStepDesc, sWflStepDesc);
    XMLUtils.addElement(nodStep, sAllowEntries, sWflStepAddEntries);
    XMLUtils.addElement(nodStep, sAllowRecategorize, sWflStepCatEntries);
    XMLUtils.addElement(nodStep, sReserveToEdit, sWflStepReserveToEdit);

    String sDeadlineType = null;
    String sStepDeadline = null;
    if ((step.getDeadline() != null) && (step.getDeadline().getType() == WorkflowDeadlineTypeEnum.DURATION_ENUM)) {
      sDeadlineType = step.getDeadline().getType().db;
      long duration = step.getDeadline().getDuration() / 1000L;
      if (-1L != duration) {
        nodTimeOut = XMLUtils.addElement(nodStep, sTimeOut, null, new String[] {"unit"}, new String[] {"MILLISECOND"}, new boolean[] {true});
        XMLUtils.addElement(nodTimeOut, sDuration, String.valueOf(duration));
      }
    }
    else if ((step.getDeadline() != null) && (step.getDeadline().getType() == WorkflowDeadlineTypeEnum.DATE_ENUM))
    {
      sDeadlineType = step.getDeadline().getType().db;
      sStepDeadline = String.valueOf(step.getDeadline().getDate());
      logger.debug(" The sStepDeadline in date format is " + sStepDeadline);

      nodTimeOut = XMLUtils.addElement(nodStep, sTimeOut, null, new String[] {"unit"}, new String[] {"DATE"}, new boolean[] {true});
      XMLUtils.addElement(nodTimeOut, sDuration, sStepDeadline);
    }

    ArrayList alAttrGroups = step.getAttributeGroups();
    if ((alAttrGroups != null) && (alAttrGroups.size() > 0)) {
      Node nodeAttrCols = XMLUtils.addElement(nodStep, sAttrCols, null);
      for (int attrIdx = 0; attrIdx < alAttrGroups.size(); attrIdx++) {
        AttrGroup attrGroup = (AttrGroup) alAttrGroups.get(attrIdx);
        Node attrCollNod = XMLUtils.addElement(nodeAttrCols, sAttrCol, null);
        XMLUtils.addElement(attrCollNod, sCapName, attrGroup.getName());
      }
    }

    ArrayList alPerformers = step.getPerformers();
    if ((alPerformers != null) && (alPerformers.size() > 0)) {
      Node nodePerformers = XMLUtils.addElement(nodStep, sPerformers, null);
      for (int iPerformerIdx = 0; iPerformerIdx < alPerformers.size(); iPerformerIdx++) {
        WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(iPerformerIdx);
        if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType()) {
          XMLUtils.addElement(nodePerformers, sRole, performer.getRoleName());
        }
      }
      for (int iPerformerIdx = 0; iPerformerIdx < alPerformers.size(); iPerformerIdx++) {
        WorkflowPerformer performer = (WorkflowPerformer) alPerformers.get(iPerformerIdx);
        if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType()) {
          XMLUtils.addElement(nodePerformers, sUser, performer.getUserName());
        }
      }
    }

    Set exitValues = step.getExitValues();
    if (exitValues.size() > 0) {
      Node nodExitValues = XMLUtils.addElement(nodStep, sExitValues, null);
      String sWflExitValue;
      for (Iterator exitValuesIterator = exitValues.iterator(); exitValuesIterator.hasNext(); ) {
        sWflExitValue = String.valueOf(exitValuesIterator.next());
        if (sWflExitValue.equalsIgnoreCase(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
          continue;
        }
        XMLUtils.addElement(nodExitValues, sExitValue, sWflExitValue);
      }

      for (Iterator exitValuesIterator = exitValues.iterator(); exitValuesIterator.hasNext(); ) {
        sWflExitValue = String.valueOf(exitValuesIterator.next());
        if (sWflExitValue.equalsIgnoreCase(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
          continue;
        }
        Set nextSteps = step.getNextStepsForExitValue(sWflExitValue);
        if ((nextSteps != null) && (nextSteps.size() > 0)) {
          Node nodeStepMap = null;
          nodeStepMap = XMLUtils.addElement(nodStep, sStepMap, null);
          for (Iterator nextStepsIterator = nextSteps.iterator(); nextStepsIterator.hasNext(); ) {
            String sWflNextStep = String.valueOf(nextStepsIterator.next());
            XMLUtils.addElement(nodeStepMap, sNextStep, sWflNextStep, new String[] {"exitValue"}, new String[] {sWflExitValue}, new boolean[] {true});
          }
        }
      }
    }

    return nodStep;
  }

  public static void main(String[] argv)
  {
    logger.debug("CollaborationArea.main was here");

    if ((argv.length < 5) || ("--help".equals(argv[0]))) {
      printUsage(0);
    }

    AustinContext ctx = null;
    try {
      ctx = AustinContext.getInitializedContext("trigo", "Admin");
    }
    catch (Exception e)
    {
      System.out.println("getInitializedContext failed: " + e);
      System.exit(0);
    }
    HashMap hmParameters = TestUtils.parseInputParameters(argv);

    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    try {
      String sColAreaName = (String) hmParameters.get("collaboration_area_name");

      String sCompanyId = (String) hmParameters.get("company_id");
      int iCompanyId = Integer.parseInt(sCompanyId);
      ctx.getSecurityContext().setEffCmpId(iCompanyId);

      CollaborationArea existingColArea = (CollaborationArea) ctx.getWorkflowMgr().getCollaborationAreaByName(sColAreaName);

      String srcEntryId = (String) hmParameters.get("node_id");
      int iEntryId = Integer.parseInt(srcEntryId);
      ArrayList nodeIds = new ArrayList();
      nodeIds.add(iEntryId + "");
      if (existingColArea.isContainerTypeCatalog()) {
        ICatalog ctg = (ICatalog) existingColArea.getSrcContainer();
        new ItemSet(ctg, true);
      } else {
        ICategoryTree ctr = (ICategoryTree) existingColArea.getSrcContainer();
        new CategorySet(ctr, nodeIds, false);
      }
      existingColArea.toDB(2);
      System.exit(1);

      String sWflId = (String) hmParameters.get("workflow_id");
      IWorkflow wfl = null;
      if ((sWflId != null) && (!(sWflId.equals("null")))) {
        int iWflId = Integer.parseInt(sWflId);
        if (Checks.isWorkflowIdValid(iWflId)) {
          wfl = Workflow.getById(iWflId);
        }
      }
    }
    catch (Exception e)
    {
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      System.out.println("Failed to create Collaboration Area: " + e);
      e.printStackTrace();
    } finally {
      ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    }
    System.exit(0);
  }

  @Override
  public ArrayList getStepsAndCountForAttributeValueAndRole(String attributePath, String value, String roleName)
  {
    ArrayList alStepsAndCnt = null;
    if ((roleName != null) && (!(roleName.equals("")))) {
      alStepsAndCnt = getWflStepsForRole(roleName);
    }
    else {
      alStepsAndCnt = getWflStepsForUser();
    }
    for (int i = 0; i < alStepsAndCnt.size(); ++i) {
      String[] stepPathAndCnt = (String[])(String[]) alStepsAndCnt.get(i);
      String stepPath = stepPathAndCnt[0];
      String strQry = "select item from collaboration_area('" + getName() + "') where item.step.path='" + stepPath + "' and item['" + attributePath + "']='" + value + "'";

      SearchQuery sq = new SearchQuery(strQry);
      SearchResultSet resultSet = sq.execute();
      int countOfEntriesByAttrValue = resultSet.size();
      stepPathAndCnt[1] = String.valueOf(countOfEntriesByAttrValue);
    }
    return alStepsAndCnt;
  }

  @Override
  public String getAccessibleStepsInfoInXML(ArrayList stepsAndCount)
  {
    String nameSpace = "wpc";
    String sCollabArea = (nameSpace + ":wpcCollabArea");

    Document docCollab = XMLUtils.createDocument(sCollabArea);
    Node nod = docCollab.getDocumentElement();
    nod = getCollabAreaStepsXMLInfo(nameSpace, nod);

    IWorkflow wfl = getWorkflow();
    Node nodeWfl = getWorkFlowXML(nod, wfl, nameSpace);

    IStepAtPath stepAtPath = null;
    for (int i = 0; i < stepsAndCount.size(); ++i)
    {
    	String[] stepAndCnt = (String[])(String[]) stepsAndCount.get(i);

      IWorkflowStep step = wfl.getStep(stepAndCnt[0]);
      getWorkflowStepsXML(nodeWfl, step, stepAndCnt[1], nameSpace);
    }

    String sStepsXML = XMLUtils.docToString(docCollab, true);
    logger.debug(">> xml steps >> " + sStepsXML);

    return sStepsXML;
  }

  @Override
  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, int start, int end) {
    return getItemSetByAttrValue(sWflStep, sEntryAttribute, sEntryValue, getSpec().getPrimaryKeyAttributePath(), true, start, end);
  }

  @Override
  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, String sSortBy, boolean isAscending)
  {
    return getItemSetByAttrValue(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, -1, -1);
  }

  @Override
  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue) {
    return getItemSetByAttrValue(sWflStep, sEntryAttribute, sEntryValue, getSpec().getPrimaryKeyAttributePath(), true, -1, -1);
  }

  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, String sSortBy, boolean isAscending, int start, int end)
  {
    return getItemSet(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, start, end, null);
  }

  @Override
  public HashMap getItemSetByAttrValue(String sWflStep, String sEntryAttribute, String sEntryValue, String sSortBy, boolean isAscending, int start, int end, String categoryPKList)
  {
    return getItemSet(sWflStep, sEntryAttribute, sEntryValue, sSortBy, isAscending, start, end, categoryPKList);
  }

  public void dropAllEntries()
  {
    IEntrySet entrySet = getAllEntries();
    int[] entryIds = entrySet.getIdSource().getIds();

    DropEvent evt = new DropEvent(this, entryIds, "Dropping entries", null);
    evt.processSynchronously();
  }

  @Override
  public HashMap getItemSet(String sWflStep, String selectionString, String sSortBy, boolean isAscending, int startIdx, int endIdx)
  { 
	HashMap hmItemsAndCount = new HashMap();
    ArrayList itms = new ArrayList();
    AustinContext currentContext = AustinContext.getCurrentContext();
    GenCtgSelSelection sel = GenCtgSelSelectionTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), currentContext.getCompanyId(), selectionString); 
    int selId = sel.getSelectionId();
    int ctgId = sel.getCatalogId();

    //get ctg name
    String ctgName=currentContext.getCatalogMgr().getCatalogNameById(ctgId);
   
    String strSQL = "select item from catalog('" + ctgName + "') where item.step.path='" + sWflStep + "' order by item['" + sSortBy + "'] " + (isAscending ? "asc" : "desc");
    
    String sqlInitializer = "select cem_ca_entry_id from sit, cem where cem_src_entry_id = sit_item_id and sit_selection_id = "+selId+" and sit_catalog_id = "+ctgId;
    
    SearchQuery searchQ = new SearchQuery(strSQL, sqlInitializer);
    
    SearchResultSet srs = searchQ.execute();
    int size = srs.size();

    //Handle dumb values of startIdx and endIdx
    if (startIdx < 0)
      startIdx = 0;
    
    if (startIdx > size)
      startIdx = size;
    
       
    if (endIdx < 0)
      endIdx = size;
    
    if (endIdx > size)
      endIdx = size;
    
    if (srs.moveCursor(startIdx)) {
    	for (int i = startIdx; srs.next() && (i < endIdx); ++i) {
    		itms.add(srs.getItem(1));
    	}
      }
    
    hmItemsAndCount.put("ITEMSET", ScriptUtils.buildHashMapFromArray(itms.toArray()));
    hmItemsAndCount.put("ITEMCOUNT", srs.size() + "");
    return hmItemsAndCount;
  }

  @Override
  public ArrayList getStepsAndCountForAttributeValueAndUser(String attributePath, String value) {
    return getStepsAndCountForAttributeValueAndRole(attributePath, value, null);
  }

  @Override
  public void setReservedOrReleased(int entry_id) {
    this.m_reservedOrReleased.add(entry_id);
  }

  @Override
  public Collection<Integer> getSecondarySpecIdsOfEntriesInWflStep(Integer stepAtPathId){
    Collection<Integer> colOfSpecIds = new HashSet<Integer>();    
    
    String [][] res;
    if(this.isContainerTypeCatalog()){
      res = QueryExec.getSpecidsRelevantToItemsInCollabAreaStep(
          ThreadResource.getResourceForCurrentThread().getDBContext(),  
          this.getId(), stepAtPathId, Integer.parseInt("-3"),  
          this.getSrcContainer().getId());
    } else {
      res = QueryExec.getSpecidsRelevantToCategoriesInCollabAreaStep(
          ThreadResource.getResourceForCurrentThread().getDBContext(),  
          this.getId(), stepAtPathId);       
    }
    if(null != res){
      for(int i=0; i < res.length; i++){
        int spec_id =  
          StringUtils.checkInt(res[i][0], Checks.SPEC_ID_DEFAULT_VALUE);
        if(Checks.SPEC_ID_DEFAULT_VALUE != spec_id){
          colOfSpecIds.add(spec_id);
        }
      }
    }
    return colOfSpecIds;    
  }

  @Override
  public DomainEntityInfo getDomainEntityInfo(){
    DomainEntityInfo dei = 
        MultiDomainEntityUtils.getInstance().getEffectiveDomainInfoForContainer(
            this.getContainer());
    return dei;
  }
}
