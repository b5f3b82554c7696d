package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.cache.CtgViewQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchy;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchyTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractStep implements IWorkflowStep {
   private Map m_hmNextSteps = new HashMap();
   private String m_name = null;
   private WorkflowDeadline m_deadline = new WorkflowDeadline();
   private ArrayList m_alAttrGroups = null;
   private ArrayList m_alRequiredAttrGroups = null;
   private ArrayList m_alEditableAttrGroups = null;
   private ArrayList m_alViewableAttrGroups = null;
   private ArrayList m_alNodes = null;
   private ArrayList m_alRequiredNodes = null;
   private ArrayList m_alEditableNodes = null;
   private ArrayList m_alViewableNodes = null;
   private ArrayList m_alNodeIds = null;
   private ArrayList m_alRequiredNodeIds = null;
   private ArrayList m_alEditableNodeIds = null;
   private ArrayList m_alViewableNodeIds = null;
   private HashMap m_hmEditableNodesBySubView = null;
   private HashMap m_hmViewableNodesBySubView = null;
   private HashMap m_hmRequiredNodesBySubView = null;
   private String m_scriptPath = null;
   private String m_entryNotifications = null;
   private String m_deadlineNotifications = null;
   private boolean m_bCanAddEntries = false;
   private boolean m_bRecategorize = false;
   private boolean m_bReserveEntries = false;
   private int m_iViewId = Checks.CTG_VIEW_ID_DEFAULT_VALUE;
   private HashMap m_hmViews = null;
   private HashMap m_hmLocHierarchyAvailabilities = null;

   /**
    * Returns a copy, so changes to the set do not alter the next-step map.
    */
   public Set getExitValues() {
      return new HashSet(this.m_hmNextSteps.keySet());
   }

   /**
    * Order follows the HashSet and is unspecified.
    */
   public ArrayList getExitValuesAsArrayList() {
      return new ArrayList(this.getExitValues());
   }

   public WorkflowDeadline getDeadline() {
      return this.m_deadline;
   }

   /**
    * A null deadline becomes an unset WorkflowDeadline, so getDeadline never returns null. The
    * TIMEOUT exit value is added or removed so exit values always match whether a deadline is set.
    */
   public void setDeadline(WorkflowDeadline deadline) throws AustinException {
      this.m_deadline = null == deadline ? new WorkflowDeadline() : deadline;
      if (this.m_deadline.isSet()) {
         this.addExitValue(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
      } else {
         this.removeExitValue(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
      }

   }

   public boolean getAddEntriesFlag() {
      return this.m_bCanAddEntries;
   }

   public void setAddEntriesFlag(boolean bCanAddEntries) {
      this.m_bCanAddEntries = bCanAddEntries;
   }

   public boolean getRecategorizeFlag() {
      return this.m_bRecategorize;
   }

   public void setRecategorizeFlag(boolean bRecategorize) {
      this.m_bRecategorize = bRecategorize;
   }

   public boolean getReserveEntriesFlag() {
      return this.m_bReserveEntries;
   }

   public void setReserveEntriesFlag(boolean bReserveEntries) {
      this.m_bReserveEntries = bReserveEntries;
   }

   public int getViewId() {
      return this.m_iViewId;
   }

   public void setViewId(int iViewId) {
      this.m_iViewId = iViewId;
   }

   /**
    * Key format is the type's db value, a colon, then the sub-view id. For example, db "X" and id
    * 5 give "X:5". Both overloads must stay in step.
    */
   private String getStepViewKey(CtgSubView subView) {
      return subView.getType().db + ":" + subView.getId();
   }

   private String getStepViewKey(CatalogViewEnum cve, int subViewId) {
      return cve.db + ":" + subViewId;
   }

   public ArrayList getNodes() {
      return this.getNodes(false);
   }

   public ArrayList getNodes(boolean fromScratch) {
      return this.getNodes(this.getAttributeGroups(), fromScratch);
   }

   /**
    * The first result is cached. Later calls ignore attrGroups unless fromScratch is true.
    */
   public ArrayList getNodes(ArrayList attrGroups, boolean fromScratch) {
      if (null == this.m_alNodes || fromScratch) {
         this.m_alNodes = (new AttrGroupDataGatherer()).getNodes(attrGroups);
      }

      return this.m_alNodes;
   }

   /**
    * Cached after the first call. Later edits to the required groups list are not reflected.
    */
   public ArrayList getRequiredNodes() {
      if (this.m_alRequiredNodes == null) {
         this.m_alRequiredNodes = (new AttrGroupDataGatherer()).getNodes(this.getRequiredAttributeGroups());
      }

      return this.m_alRequiredNodes;
   }

   /**
    * Results are cached per sub-view key and never invalidated. An empty list counts as a hit. A
    * null from the gatherer is stored, but it reads as a miss, so it is gathered again next time.
    */
   public ArrayList getRequiredNodes(CtgSubView subView) {
      String curStepViewKey = this.getStepViewKey(subView);
      Object requiredNodesForView = null;
      AttrGroupDataGatherer gatherer = null;
      ArrayList alNodes = null;
      if (this.m_hmRequiredNodesBySubView != null) {
         requiredNodesForView = this.m_hmRequiredNodesBySubView.get(curStepViewKey);
      }

      if (requiredNodesForView == null) {
         gatherer = new AttrGroupDataGatherer();
         alNodes = gatherer.getNodes(this.getRequiredAttributeGroups(subView));
         if (this.m_hmRequiredNodesBySubView == null) {
            this.m_hmRequiredNodesBySubView = new HashMap();
         }

         this.m_hmRequiredNodesBySubView.put(curStepViewKey, alNodes);
      } else {
         alNodes = (ArrayList)requiredNodesForView;
      }

      return alNodes;
   }

   public ArrayList getEditableNodes() {
      if (this.m_alEditableNodes == null) {
         this.m_alEditableNodes = (new AttrGroupDataGatherer()).getNodes(this.getEditableAttributeGroups());
      }
      return this.m_alEditableNodes;
   }

   public ArrayList getEditableNodes(CtgSubView subView) {
      String curStepViewKey = this.getStepViewKey(subView);
      Object editableNodesForView = null;
      AttrGroupDataGatherer gatherer = null;
      ArrayList alNodes = null;
      if (this.m_hmEditableNodesBySubView != null) {
         editableNodesForView = this.m_hmEditableNodesBySubView.get(curStepViewKey);
      }

      if (editableNodesForView == null) {
         gatherer = new AttrGroupDataGatherer();
         alNodes = gatherer.getNodes(this.getEditableAttributeGroups(subView));
         if (this.m_hmEditableNodesBySubView == null) {
            this.m_hmEditableNodesBySubView = new HashMap();
         }

         this.m_hmEditableNodesBySubView.put(curStepViewKey, alNodes);
      } else {
         alNodes = (ArrayList)editableNodesForView;
      }

      return alNodes;
   }

   public ArrayList getViewableNodes() {
      if (this.m_alViewableNodes == null) {
         this.m_alViewableNodes = (new AttrGroupDataGatherer()).getNodes(this.getViewableAttributeGroups());
      }

      return this.m_alViewableNodes;
   }

   public ArrayList getViewableNodes(CtgSubView subView) {
      String curStepViewKey = this.getStepViewKey(subView);
      Object viewableNodesForView = null;
      AttrGroupDataGatherer gatherer = null;
      ArrayList alNodes = null;
      if (this.m_hmViewableNodesBySubView != null) {
         viewableNodesForView =  this.m_hmViewableNodesBySubView.get(curStepViewKey);
      }

      if (viewableNodesForView == null) {
         gatherer = new AttrGroupDataGatherer();
         alNodes = gatherer.getNodes(this.getViewableAttributeGroups(subView));
         if (this.m_hmViewableNodesBySubView == null) {
            this.m_hmViewableNodesBySubView = new HashMap();
         }

         this.m_hmViewableNodesBySubView.put(curStepViewKey, alNodes);
      } else {
         alNodes = (ArrayList)viewableNodesForView;
      }

      return alNodes;
   }

   public ArrayList getNodeIds() {
      return this.getNodeIds(false);
   }

   /**
    * Ids are rebuilt from the attribute groups on fromScratch, or when neither ids nor nodes are
    * cached. Otherwise they are derived from cached nodes. Once m_alNodeIds is set, it is returned
    * unchanged, even after getNodes(true) refreshes the nodes, until fromScratch is passed here.
    */
   public ArrayList getNodeIds(boolean fromScratch) {
      if (null == this.m_alNodeIds && null == this.m_alNodes || fromScratch) {
         if (fromScratch) {
            this.m_alNodeIds = (new AttrGroupDataGatherer()).getNodes(this.getAttributeGroups(), true, false);
         } else {
            this.m_alNodeIds = (new AttrGroupDataGatherer()).getNodeIds(this.getAttributeGroups());
         }
      } else if (null == this.m_alNodeIds) {
         this.m_alNodeIds = new ArrayList(this.m_alNodes.size());

         for(int i = 0; i < this.m_alNodes.size(); ++i) {
            int nodeId = ((INode)this.m_alNodes.get(i)).getId();
            this.m_alNodeIds.add(new Integer(nodeId));
         }
      }

      return this.m_alNodeIds;
   }

   /**
    * Built once from getRequiredNodes() and cached, so it shares that method's staleness.
    */
   public ArrayList getRequiredNodeIds() {
      if (null != this.m_alRequiredNodeIds) {
         return this.m_alRequiredNodeIds;
      } else {
         ArrayList alNodes = this.getRequiredNodes();
         this.m_alRequiredNodeIds = new ArrayList(alNodes.size());

         for(int i = 0; i < alNodes.size(); ++i) {
            int nodeId = ((INode)alNodes.get(i)).getId();
            this.m_alRequiredNodeIds.add(new Integer(nodeId));
         }

         return this.m_alRequiredNodeIds;
      }
   }

   public ArrayList getEditableNodeIds() {
      if (null != this.m_alEditableNodeIds) {
         return this.m_alEditableNodeIds;
      } else {
         ArrayList alNodes = this.getEditableNodes();
         this.m_alEditableNodeIds = new ArrayList(alNodes.size());

         for(int i = 0; i < alNodes.size(); ++i) {
            int nodeId = ((INode)alNodes.get(i)).getId();
            this.m_alEditableNodeIds.add(new Integer(nodeId));
         }

         return this.m_alEditableNodeIds;
      }
   }

   public ArrayList getViewableNodeIds() {
      if (null != this.m_alViewableNodeIds) {
         return this.m_alViewableNodeIds;
      } else {
         ArrayList alNodes = this.getViewableNodes();
         this.m_alViewableNodeIds = new ArrayList(alNodes.size());

         for(int i = 0; i < alNodes.size(); ++i) {
            int nodeId = ((INode)alNodes.get(i)).getId();
            this.m_alViewableNodeIds.add(new Integer(nodeId));
         }

         return this.m_alViewableNodeIds;
      }
   }

   /**
    * Returns the stored list itself, never null, so additions by callers change the step's groups
    * directly.
    */
   public ArrayList getAttributeGroups() {
      if (null == this.m_alAttrGroups) {
         this.m_alAttrGroups = new ArrayList();
      }

      return this.m_alAttrGroups;
   }

   public ArrayList getRequiredAttributeGroups() {
      if (null == this.m_alRequiredAttrGroups) {
         this.m_alRequiredAttrGroups = new ArrayList();
      }

      return this.m_alRequiredAttrGroups;
   }

   public ArrayList getRequiredAttributeGroups(CtgSubView subView) {
      return this.getAttributeGroups(subView, 'R');
   }

   public ArrayList getEditableAttributeGroups() {
      if (null == this.m_alEditableAttrGroups) {
         this.m_alEditableAttrGroups = new ArrayList();
      }

      return this.m_alEditableAttrGroups;
   }

   public ArrayList getEditableAttributeGroups(CtgSubView subView) {
      return this.getAttributeGroups(subView, 'E');
   }

   public ArrayList getViewableAttributeGroups() {
      if (null == this.m_alViewableAttrGroups) {
         this.m_alViewableAttrGroups = new ArrayList();
      }

      return this.m_alViewableAttrGroups;
   }

   public ArrayList getViewableAttributeGroups(CtgSubView subView) {
      return this.getAttributeGroups(subView, 'V');
   }

   /**
    * Ids are returned as decimal strings. For example, group id 42 gives "42". Order follows the
    * input list.
    */
   private ArrayList _getAttrGroupIdsFromAttrGroups(ArrayList alAttrGroups) {
      ArrayList alAttrGroupIds = new ArrayList(alAttrGroups.size());

      for(int i = 0; i < alAttrGroups.size(); ++i) {
         int nodeId = ((AttrGroup)alAttrGroups.get(i)).getId();
         alAttrGroupIds.add(nodeId + "");
      }

      return alAttrGroupIds;
   }

   public ArrayList getAttributeGroupIds() {
      ArrayList alAttrGroups = this.getAttributeGroups();
      return this._getAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public ArrayList getRequiredAttributeGroupIds() {
      ArrayList alAttrGroups = this.getRequiredAttributeGroups();
      return this._getAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public ArrayList getRequiredAttributeGroupIds(CtgSubView subView) {
      ArrayList alAttrGroups = this.getRequiredAttributeGroups(subView);
      return this._getAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public ArrayList getEditableAttributeGroupIds() {
      ArrayList alAttrGroups = this.getEditableAttributeGroups();
      return this._getAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public ArrayList getEditableAttributeGroupIds(CtgSubView subView) {
      ArrayList alAttrGroups = this.getEditableAttributeGroups(subView);
      return this._getAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public ArrayList getViewableAttributeGroupIds() {
      ArrayList alAttrGroups = this.getViewableAttributeGroups();
      return this._getAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public ArrayList getViewableAttributeGroupIds(CtgSubView subView) {
      ArrayList alAttrGroups = this.getViewableAttributeGroups(subView);
      return this._getAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   /**
    * Same order as the input list. An empty list gives a zero-length array.
    */
   private int[] _getListOfAttrGroupIdsFromAttrGroups(ArrayList alAttrGroups) {
      int[] iAttrGroupIds = new int[alAttrGroups.size()];

      for(int i = 0; i < alAttrGroups.size(); ++i) {
         int nodeId = ((AttrGroup)alAttrGroups.get(i)).getId();
         iAttrGroupIds[i] = nodeId;
      }

      return iAttrGroupIds;
   }

   public int[] getListofAttrGroupIds() {
      ArrayList alAttrGroups = this.getAttributeGroups();
      return this._getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public int[] getListofRequiredAttrGroupIds() {
      ArrayList alAttrGroups = this.getRequiredAttributeGroups();
      return this._getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public int[] getListofEditableAttrGroupIds() {
      ArrayList alAttrGroups = this.getEditableAttributeGroups();
      return this._getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public int[] getListofViewableAttrGroupIds() {
      ArrayList alAttrGroups = this.getViewableAttributeGroups();
      return this._getListOfAttrGroupIdsFromAttrGroups(alAttrGroups);
   }

   public HashMap getLocationHierarchyAvailabilities() {
      return this.m_hmLocHierarchyAvailabilities;
   }

   public HashMap getViews() {
      return this.m_hmViews;
   }

   /**
    * An invalid view id clears the views, and setViews(null) also resets the view id to the
    * default. The result is false in that case and true otherwise.
    */
   public boolean buildViews() {
      if (!Checks.isCtgViewIdValid(this.getViewId())) {
         this.setViews(null);
         return false;
      } else {
         HashMap hmViews = new HashMap();

         // Enum int values are walked from 0 to length-1. Values with no enum are skipped, as is
         // ITEM_LIST.
         for(int i = 0; i < CatalogViewEnum.getEnums().length; ++i) {
            CatalogViewEnum cve = CatalogViewEnum.getEnumFromIntValue(i);
            if (null != cve && !cve.db.equals("ITEM_LIST")) {
               AustinContext currentContext = AustinContext.getCurrentContext();
               ICtgViewMgr viewMgr = currentContext.getCtgViewMgr();
               int[] subViewIds = viewMgr.getSubViewsByViewId(this.getViewId(), cve);

               for(int s = 0; s < subViewIds.length; ++s) {
                  int subViewId = subViewIds[s];
                  ICtgView ctgView = viewMgr.getWorkflowStepViewById(this.getViewId(), null, new CtgSubView(cve, subViewId), this, false);
                  // The key must match getStepViewKey(CtgSubView), because both overloads build
                  // the same "type:id" form.
                  hmViews.put(this.getStepViewKey(cve, subViewId), ctgView);
               }
            }
         }

         this.setViews(hmViews);
         return true;
      }
   }

   /**
    * Rows are merged into any existing map without clearing it, so hierarchies absent from the
    * table keep their old entries. Keys and values are stored as strings, the form
    * saveLocationHierarchyAvailabilities expects. Always returns true.
    */
   public boolean buildLocationHierarchyAvalabilities() {
      int stepId = this.getId();
      if (null == this.m_hmLocHierarchyAvailabilities) {
         this.m_hmLocHierarchyAvailabilities = new HashMap();
      }

      GenWflStlStepLocHierarchy[] locHierarchiesInStep = GenWflStlStepLocHierarchyTable.getByStepId(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), stepId);
      if (null != locHierarchiesInStep) {
         for(int l = 0; l < locHierarchiesInStep.length; ++l) {
            this.m_hmLocHierarchyAvailabilities.put(locHierarchiesInStep[l].getLocHierarchyId() + "", locHierarchiesInStep[l].getModifyAvailability() + "");
         }
      }

      return true;
   }

   public void setLocationHierachyAvailabilities(HashMap hmLocHierAvail) {
      this.m_hmLocHierarchyAvailabilities = hmLocHierAvail;
   }

   /**
    * The view id comes from whichever key the HashMap yields first, and that order is unspecified.
    * So this relies on every view in the map carrying the same view id. An empty map or a null
    * first view resets the id to the default.
    */
   public void setViews(HashMap hmViews) {
      this.m_hmViews = hmViews;
      if (hmViews != null && hmViews.size() > 0) {
         String key = (String)hmViews.keySet().toArray()[0];
         ICtgView view = (ICtgView)hmViews.get(key);
         if (null != view) {
            this.setViewId(view.getViewId());
         } else {
            this.setViewId(Checks.CTG_VIEW_ID_DEFAULT_VALUE);
         }
      } else {
         this.setViewId(Checks.CTG_VIEW_ID_DEFAULT_VALUE);
      }

   }

   /**
    * Each entry replaces its row: an existing row for step and hierarchy is deleted, then a new
    * one is inserted. Keys must parse as ints, or NumberFormatException stops the loop after
    * earlier rows were already written.
    */
   protected void saveLocationHierarchyAvailabilities() {
      if (null != this.m_hmLocHierarchyAvailabilities) {
         Iterator it = this.m_hmLocHierarchyAvailabilities.keySet().iterator();

         while(it.hasNext()) {
            String sLocHierId = (String)(it.next());
            int locHierId = Integer.parseInt(sLocHierId);
            String sAvailable = (String)this.m_hmLocHierarchyAvailabilities.get(sLocHierId);
            // Only the first character of the stored value is kept. A null value becomes 'N', and
            // an empty string throws StringIndexOutOfBoundsException.
            char available = null != sAvailable ? sAvailable.charAt(0) : 'N';
            int stepId = this.getId();
            GenWflStlStepLocHierarchy locHier = GenWflStlStepLocHierarchyTable.getByStepLocationHierarchy(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId);
            if (null != locHier) {
               GenWflStlStepLocHierarchyTable.delByStepLocationHierarchy(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId);
            }

            locHier = new GenWflStlStepLocHierarchy(AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId, available);
            GenWflStlStepLocHierarchyTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), locHier);
         }
      }

   }

   /**
    * A null views map sets the view id to -2 and writes nothing. Otherwise every view is renamed
    * to the step name and written. A null value in the map throws NullPointerException.
    */
   protected void saveViews() {
      CtgViewQueryCacheManager mgr;
      if (this.m_hmViews == null) {
         this.setViewId(-2);
      } else {
         int[] viewIds = new int[this.m_hmViews.size()];
         int i = 0;
         Iterator it = this.m_hmViews.keySet().iterator();

         while(it.hasNext()) {
            String dbName = (String)(it.next());
            ICtgView ctgView = (ICtgView)this.m_hmViews.get(dbName);
            ctgView.setViewName(this.m_name);
            ctgView.toDB(2, true);
            ctgView.tabsToDB(true);
            // The id is read after the writes. When views differ, the last one iterated wins.
            this.setViewId(ctgView.getViewId());
            viewIds[i++] = ctgView.getViewId();
         }

         // Cached queries are dropped only after all views are written, using the ids collected in
         // the loop.
         mgr = CtgViewQueryCacheManager.getInstance();
         mgr.deleteCachedViewsForViewIds(viewIds);
      }

   }

   public String getScriptPath() {
      return this.m_scriptPath;
   }

   /**
    * For example, workflow "W" and step "S" give "W/S". A null step name yields "W/null".
    */
   public String getDefaultScriptSubPath() {
      return this.getWorkflow().getName() + "/" + this.m_name;
   }

   public String getDefaultScriptPath() {
      return DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str + this.getDefaultScriptSubPath();
   }

   /**
    * Nothing happens when no script is set or the path is unchanged. A null newScriptPath throws
    * NullPointerException. The content and attributes are copied to the new name before the old
    * document is deleted. If the copy throws, the old script and path stay as they were.
    */
   public void renameScript(String newScriptPath) throws AustinException {
      String oldScriptPath = this.getScriptPath();
      boolean bHasScriptSet = null != oldScriptPath && !oldScriptPath.equals("");
      if (bHasScriptSet && !newScriptPath.equals(oldScriptPath)) {
         ScriptBean oldScriptBean = SessionBeanBasket.getScriptBean(21);
         oldScriptBean.init(21, 0);
         // The name is the path with the bean's directory prefix cut off. For example, dir
         // "scripts/" and path "scripts/wf/s" give "wf/s". Both paths must start with that
         // directory, or the substring is wrong or throws.
         oldScriptBean.setName(oldScriptPath.substring(oldScriptBean.getDir().length(), oldScriptPath.length()));
         oldScriptBean.fromDb();
         String oldContent = oldScriptBean.getContent();
         HashMap oldAttrs = oldScriptBean.getAttributes();
         ScriptBean newScriptBean = SessionBeanBasket.getScriptBean(21);
         newScriptBean.init(21, 0);
         newScriptBean.setName(newScriptPath.substring(newScriptBean.getDir().length(), newScriptPath.length()));
         newScriptBean.setAttributes(oldAttrs);
         newScriptBean.setContent(oldContent);
         newScriptBean.toDB();
         AustinContext.getCurrentContext().getDocStoreMgr().delete(oldScriptPath);
         this.setScriptPath(newScriptPath);
      }

   }

   public String getEntryNotifications() {
      return this.m_entryNotifications;
   }

   public String getDeadlineNotifications() {
      return this.m_deadlineNotifications;
   }
}
