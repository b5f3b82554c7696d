/*
 * Gives workflow steps their shared state and rules: name, type, exit values with their next-step
 * names, performers, deadline, attribute groups and per-sub-view catalog views, plus saving to,
 * loading from and validating against the database. Static tables keyed by step type say which
 * default exit values each type has and which features it permits, and instance getters read the
 * row for the type derived from the concrete subclass. Exit values exist only as keys of the
 * next-steps map, so changes to them pass through setExitValues. Node lists derived from attribute
 * groups are cached until resetAttrGroupCaches or a fromScratch flag rebuilds them.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.cache.CtgViewQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntIntHashMap;
import com.ibm.ccd.common.fastcollections.FastIntObjectHashMap;
import com.ibm.ccd.common.gendb.GenSecCvdCtgViewDetailTable;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValue;
import com.ibm.ccd.common.gendb.GenWflSteStepExitValueTable;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroup;
import com.ibm.ccd.common.gendb.GenWflStgStepAttrGroupTable;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchy;
import com.ibm.ccd.common.gendb.GenWflStlStepLocHierarchyTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformer;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.ICtgViewMgr;
import com.ibm.ccd.element.common.AttrGroup;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowEvent;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/*
 * Base class of workflow steps. It holds a step's settings, its node and
 * attribute group lists, its performers and deadline, and the static lookup
 * tables that record what each step type permits.
 */
public abstract class AbstractStep implements IWorkflowStep
{
   public static final String  copyright =
      "Acme Confidential OCO Source Materials, 5725-E59. " +
      "Copyright Acme Inc. 2000, 2020 " +
      "All Rights Reserved. The source code for this " +
      "program is not published or otherwise divested of " +
      "its trade secrets, irrespective of what has been " +
      "deposited with the U.S. Copyright Office.";
   
   /**
    * Shared by all instances. The static isUserPerformer and getTheRest log performer rows that
    * have neither a valid role id nor a valid user id through it, and getTheRest also logs unknown
    * attribute-group flags, group ids the bulk lookup did not return, and the nested-workflow
    * warning.
    */
   protected static Logger logger = Logger.getLogger(AbstractStep.class.getName());

   /**
    * Captured from the current context when the object is built; the constructor that takes a
    * context overwrites it with the one passed in. The methods in this class fetch
    * AustinContext.getCurrentContext() themselves rather than reading this field.
    */
   protected AustinContext m_ctx = AustinContext.getCurrentContext();

   // The workflow to which this step belongs.
   private IWorkflow m_wfl = null;

   // The map of "next steps" for this step.
   private Map m_hmNextSteps = new HashMap();

   // The ID of the step.
   private int m_id = Checks.STEP_ID_DEFAULT_VALUE;

   // The name of the step.
   private String m_name = null;

   // The description of the step.
   private String m_desc = null;

   // The step type.
   private WorkflowStepTypeEnum m_type = null;

   // The performer list of this step.
   private ArrayList m_performers = new ArrayList();

   // The deadline of this step.
   private WorkflowDeadline m_deadline = new WorkflowDeadline();

   // Attribute-related fields.
   // All of the attribute groups that are used in this step.
   private ArrayList m_alAttrGroups = null;
   // The attribute groups that are required in this step.
   private ArrayList m_alRequiredAttrGroups = null;
   // The attribute groups that are editable in this step.
   private ArrayList m_alEditableAttrGroups = null;
   // The attribute groups that are viewable in this step.
   private ArrayList m_alViewableAttrGroups = null;

   // Categorization settings-related fields.
   // All of the nodes used by this step.
   private ArrayList m_alNodes = null;
   // The nodes that are required in this step.
   private ArrayList m_alRequiredNodes = null;
   // The nodes that are editable in this step.
   private ArrayList m_alEditableNodes = null;
   // The nodes that are viewable in this step.
   private ArrayList m_alViewableNodes = null;

   // IDs of all nodes in this step.
   private ArrayList m_alNodeIds = null;
   // IDs of required nodes in this step.
   private ArrayList m_alRequiredNodeIds = null;
   // IDs of editable nodes in this step.
   private ArrayList m_alEditableNodeIds = null;
   // IDs of viewable nodes in this step.
   private ArrayList m_alViewableNodeIds = null;

   // The nodes that are editable in this step, by sub-view.
   private HashMap m_hmEditableNodesBySubView = null;
   // The nodes that are viewable in this step, by sub-view.
   private HashMap m_hmViewableNodesBySubView = null;
   // The nodes that are required in this step, by sub-view.
   private HashMap m_hmRequiredNodesBySubView = null;

   // Function-specific fields.
   // The path of the script associated with this step.
   private String m_scriptPath = null;

   // The notifications for this step.
   private String m_entryNotifications = null;
   /**
    * Deadline notification addresses held as one string and saved with the step row by toDB. The
    * ArrayList setter stores the list's toString() form, so a list holding A and B is kept as "[A,
    * B]".
    */
   private String m_deadlineNotifications = null;

   // Indicates whether entries can be added in this step.
   private boolean m_bCanAddEntries = false;
   // Indicates whether entries are to be re-categorized in this step.
   private boolean m_bRecategorize = false;
   // Indicates whether entries are to be reserved in this step.
   private boolean m_bReserveEntries = false;

   // The view related to this step.
   private int m_iViewId = Checks.CTG_VIEW_ID_DEFAULT_VALUE;
   // The views of this step.
   private HashMap m_hmViews = null;
   // The location hierarchy availabilities of this step.
   private HashMap m_hmLocHierarchyAvailabilities = null;

   // Step type definitions.
   // The timeout exit value status is specified via one of the constants below.
   private static final HashMap m_hmTypeExitValues = new HashMap();
   /**
    * Maps each step type's db name to one of "must", "can" or "cannot". mustHaveTimeoutExitValue,
    * canHaveTimeoutExitValue and cannotHaveTimeoutExitValue compare against these literals, and
    * validateExitValueSet and setExitValues act on their answers.
    */
   private static final HashMap m_hmTypeTimeoutExitValueStatus = new HashMap();
	
	
	//--------------------------------------------------------------------
	// Can we delete the default exit values from the step?
	//	In other words, can we remove the Done, Success or Failure exit values?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanDeleteDefaultExitValues = new HashMap();
	
	
	//--------------------------------------------------------------------
	// Can we add new exit values beyond the default ones for the step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanAddNewExitValues = new HashMap();
	
	
	//--------------------------------------------------------------------
	// Can we have transitions coming out of this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanHaveNodes = new HashMap();
   /**
    * Per step type, whether the type allows entries to be added; read through getCanAddEntries.
    * The per-instance m_bCanAddEntries flag is a separate value and is the one toDB saves.
    */
   private static final HashMap m_hmTypeCanAddEntries = new HashMap();
	
	
	//--------------------------------------------------------------------
	// Can we have explicity performer assignments to this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanHavePerformers = new HashMap();

	//--------------------------------------------------------------------
	// Can we have a deadline at this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanHaveDeadline = new HashMap();

	//--------------------------------------------------------------------
	// Can entries at this step be recategorized?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanRecategorize = new HashMap();

	//--------------------------------------------------------------------
	// Can we have a reserve entries at this step?
	//--------------------------------------------------------------------
	private static final HashMap m_hmTypeCanReserveEntries = new HashMap();
   /**
    * Per step type, whether the step must have at least one transition. It is read only through
    * getShouldHaveAtleastOneNode; isValid does not consult it.
    */
   private static final HashMap m_hmTypeAtleastOneNode = new HashMap();
   /**
    * Per step type, whether reserving entries is mandatory. Read through
    * getReserveEntriesRequired, separately from m_hmTypeCanReserveEntries, which says whether
    * reserving is allowed at all.
    */
   private static final HashMap m_hmTypeReserveEntriesRequired = new HashMap();

   // Timeout exit value status values.
   public static final String MUST_HAVE_TIMEOUT_EXIT_VALUE = "must";
   /**
    * The static table stores the same literal strings, and the three status predicates also
    * compare against literals, so these constants and those literals must stay equal for the
    * status checks to agree.
    */
   public static final String CAN_HAVE_TIMEOUT_EXIT_VALUE = "can";
   public static final String CANNOT_HAVE_TIMEOUT_EXIT_VALUE = "cannot";
	
	/**
	 * Default exit values per step type, as db names. The constructor seeds each new step with the
	 * entry for its type, and validateExitValueSet requires them to stay present when the type's
	 * m_hmTypeCanDeleteDefaultExitValues entry is FALSE. NESTED_WORKFLOW is the only type listing
	 * timeout among its defaults, in line with its "must" timeout status.
	 */
	static
	{
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.SUCCESS_ENUM.db });
			
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.SUCCESS_ENUM.db });

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.FAILURE_ENUM.db });

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
	
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
	
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.APPROVED_ENUM.db, WorkflowStepExitValueEnum.REJECTED_ENUM.db});

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.APPROVED_ENUM.db, WorkflowStepExitValueEnum.REJECTED_ENUM.db});

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
			
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
	
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
			
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.SUCCESS_ENUM.db, 
							WorkflowStepExitValueEnum.FAILURE_ENUM.db,
							WorkflowStepExitValueEnum.TIMEOUT_ENUM.db });
		
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });

		m_hmTypeExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
	
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,
			new String[] { WorkflowStepExitValueEnum.DONE_ENUM.db });
			
		m_hmTypeExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,
				new String[] { WorkflowStepExitValueEnum.DROP_ENUM.db, WorkflowStepExitValueEnum.CHECKIN_ENUM.db});
	}
	/**
	 * Timeout status per type. With "can", validateExitValueSet demands the timeout exit value
	 * exactly when the deadline is set, and setDeadline adds or removes it to match; with "must",
	 * setExitValues re-adds timeout on every call, so it cannot be removed; with "cannot", its
	 * presence is reported as an error.
	 */
	static
	{
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,		"cannot");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,		"cannot");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,		"cannot");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	"cannot");
		
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	"can");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	"can");
		
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	"can");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	"can");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	"can");	
	
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	"cannot");
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	"can");
	
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	"cannot");

		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.MERGE_ENUM.db,	"cannot");

		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db,	"cannot");

		// Interim steps can have timeouts
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db,	"can");

		// Interim steps can have timeouts
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	"can");
		
		// Must have a timeout exit value
		m_hmTypeTimeoutExitValueStatus.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	"must");
	}
	/**
	 * Whether the type's default exit values may be removed. FALSE makes validateExitValueSet
	 * require each default to remain; TRUE only requires the set to hold at least one exit value
	 * of any kind. Only DISPATCH, GENERAL, AUTOMATED and WAIT are TRUE.
	 */
	static
	{
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,		Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,		Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,		Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
	
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);
	
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanDeleteDefaultExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	/**
	 * Whether exit values beyond the defaults may be added, exposed through
	 * getCanAddNewExitValues. TRUE for the same four types as the deletion table: DISPATCH,
	 * GENERAL, AUTOMATED and WAIT.
	 */
	static
	{
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,		Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,		Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,		Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
	
		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddNewExitValues.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		// Every step can have outgoing transitions except a nested workflow step
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveNodes.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	/**
	 * Whether a type lets entries be added: TRUE only for INITIAL, MODIFY, GENERAL and AUTOMATED.
	 */
	static
	{
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanAddEntries.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	/**
	 * TRUE for both approval types, DISPATCH, MODIFY, GENERAL, AUTOMATED and both interim types;
	 * every other type is FALSE.
	 */
	static
	{
		// The steps marked TRUE must have at least one transition attached to them.
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.TRUE);
		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.TRUE);

		m_hmTypeAtleastOneNode.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	/**
	 * Only MODIFY, GENERAL and AUTOMATED end up TRUE; WAIT and every type listed after it are
	 * FALSE.
	 */
	static
	{
		// These can't be re-catagorized
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);

		// These can be recategorized
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, Boolean.FALSE);

		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanRecategorize.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	/**
	 * Whether performers may be assigned. validatePerformers demands at least one performer for
	 * every TRUE type: both approvals, DISPATCH, MODIFY, GENERAL and WAIT.
	 */
	static
	{
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE); 

		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE); 

		m_hmTypeCanHavePerformers.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	/**
	 * Whether a deadline is allowed: TRUE for both approvals, MODIFY, GENERAL, WAIT and
	 * NESTED_WORKFLOW, FALSE for every other type.
	 */
	static
	{
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE); 

		m_hmTypeCanHaveDeadline.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.TRUE);		
	}
	/**
	 * Whether entries may be reserved: TRUE only for MODIFY and GENERAL. Of these two,
	 * m_hmTypeReserveEntriesRequired makes reserving mandatory for MODIFY alone.
	 */
	static
	{
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.TRUE);

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE); 

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE); 
		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE); 

		m_hmTypeCanReserveEntries.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	static
	{
		// Only a modify step requires its entries to be reserved
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.INITIAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.FAILURE_ENUM.db,	Boolean.FALSE);
		
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.FIXIT_ENUM.db,	Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db,	Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.MODIFY_ENUM.db,	Boolean.TRUE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.GENERAL_ENUM.db,	Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.WAIT_ENUM.db,	Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db,	Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.MERGE_ENUM.db, Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, Boolean.FALSE);
		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db,	Boolean.FALSE);

		m_hmTypeReserveEntriesRequired.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db,	Boolean.FALSE);
	}
	/**
	 * Runs after every table block above because static initializers execute in source order; a
	 * block placed below this one would be checked before it is filled. The two arrays are paired
	 * by index, so a table added to one must be added at the same position in the other.
	 */
	static
	{
		int nIndex;
		// Each table is checked under its own name
		final HashMap[] ahmMaps = {	m_hmTypeExitValues,
										m_hmTypeTimeoutExitValueStatus,
										m_hmTypeCanDeleteDefaultExitValues,
										m_hmTypeCanAddNewExitValues,
										m_hmTypeCanHaveNodes,
										m_hmTypeCanAddEntries,
										m_hmTypeCanRecategorize,
										m_hmTypeAtleastOneNode,
										m_hmTypeCanHavePerformers,
										m_hmTypeCanHaveDeadline,
										m_hmTypeCanReserveEntries,
										m_hmTypeReserveEntriesRequired	};
		final String[] asStrings = {	"m_hmTypeExitValues",
										"m_hmTypeTimeoutExitValueStatus",
										"m_hmTypeCanDeleteDefaultExitValues",
										"m_hmTypeCanAddNewExitValues",
										"m_hmTypeCanHaveNodes",
										"m_hmTypeCanAddEntries",
										"m_hmTypeCanRecategorize",
										"m_hmTypeAtleastOneNode",
										"m_hmTypeCanHavePerformers",
										"m_hmTypeCanHaveDeadline",
										"m_hmTypeCanReserveEntries",
										"m_hmTypeReserveEntriesRequired"	};
		
		for( nIndex = 0; nIndex < asStrings.length; nIndex++ )
		{
			validateStaticHM( ahmMaps[ nIndex ], asStrings[ nIndex ] );
		}
	}

	/**
	 * Reports, but does not fill in, each step type db name from WorkflowStepTypeEnum that has no
	 * entry in the given table, writing one line to standard error per gap and carrying on. Class
	 * loading still succeeds, and a later lookup of a missing type through one of the Boolean
	 * getters would throw NullPointerException when unboxing null.
	 */
	public final static void validateStaticHM(HashMap hm, String sHmName) {
		String[] aStepTypes = WorkflowStepTypeEnum.getDbNames();
		for (int i = 0; i < aStepTypes.length; i++) {
			String sStepType = aStepTypes[i];
			if (null == hm.get(sStepType)) {
				System.err.println("Error initializing AbstractStep: '"
				      + sStepType + "' not present in hashmap '" + sHmName
				      + "'");
			}
		}
	}

	// --- Constructor ---

	public AbstractStep(AustinContext ctx, IWorkflow wfl, String name) throws AustinException {
		// Runs the two-argument constructor first, which sets name, id, workflow, type and default
		// exit values; only then is the passed context stored, replacing the one captured by the
		// field initializer.
		this(wfl, name);
		m_ctx = ctx;
	}

	/**
	 * Starts the step with an empty description and the default id until createStep or setBase
	 * assigns one. Exit values are seeded from the type's defaults; a type missing from the table
	 * yields an empty set, and setExitValues then adds timeout if the type must have it.
	 */
	public AbstractStep(IWorkflow wfl, String name) throws AustinException {
		setName(name);
		setDesc("");
		setId(Checks.STEP_ID_DEFAULT_VALUE);
		setWorkflow(wfl);
		// The type comes from the subclass, not from an argument, so a freshly built step's stored
		// type matches its Java class.
		setStepType(getStepTypeFromClass());

		String[] aExitValues = getDefaultExitValues();
		if (null == aExitValues) {
			aExitValues = new String[0];
		}
		Set setExitValues = new HashSet(Arrays.asList(aExitValues));

		setExitValues(setExitValues);

	}

	// --- Public Methods ---
	@Override
	public void setBase(IWorkflow wfl, String name, String desc,
	      ArrayList performers, Set setExitValues, WorkflowDeadline deadline,
	      ArrayList requiredAttrGroups, ArrayList editableAttrGroups,
	      ArrayList viewableAttrGroups, String scriptPath,
	      String entryNotificationsEmails, String deadlineNotificationsEmails,
	      boolean bCanAddEntries, boolean bRecategorize,
	      boolean bReserveEntries, int iViewId) throws AustinException {

		// Overwrites every setting but keeps the current id when it is valid, so reapplying
		// settings to a step that already has an id keeps that id; an invalid id is normalised to
		// the default value.
		setName(name);
		setDesc(desc);
		int idToUse = Checks.isStepIdValid(getId()) ? getId()
		      : Checks.STEP_ID_DEFAULT_VALUE;
		setId(idToUse);
		setWorkflow(wfl);
		setPerformers(performers);
		// A null set keeps the current exit values and their next steps; otherwise setExitValues
		// keeps next steps only for the exit values that survive.
		if (null != setExitValues)
			setExitValues(setExitValues);
		// Must come after setExitValues: setDeadline adds timeout when the deadline is set and
		// removes it otherwise, so running it first would let the requested set override that
		// adjustment. For a "must" type the removal is undone by setExitValues, so timeout stays.
		setDeadline(deadline);

		// These setters merge into the lists already held rather than replace them, so earlier
		// groups stay present; resetAttrGroupCaches is the path that clears the lists before
		// refilling them.
		setRequiredAttributeGroups(requiredAttrGroups);
		setEditableAttributeGroups(editableAttrGroups);
		setViewableAttributeGroups(viewableAttrGroups);

		// The step-wide list gets required and editable groups only, and viewable-only groups are
		// left out of it. Example: required {A}, editable {B}, viewable {C} puts A and B into the
		// list that getNodes and getNodeIds read.
		ArrayList attrGroupsToLock = new ArrayList();
		if (requiredAttrGroups != null) {
			attrGroupsToLock.addAll(requiredAttrGroups);
		}
		if (editableAttrGroups != null) {
			attrGroupsToLock.addAll(editableAttrGroups);
		}
		setAttributeGroups(attrGroupsToLock);

		setScriptPath(scriptPath);
		setEntryNotifications(entryNotificationsEmails);
		setDeadlineNotifications(deadlineNotificationsEmails);
		setAddEntriesFlag(bCanAddEntries);
		setRecategorizeFlag(bRecategorize);
		setReserveEntriesFlag(bReserveEntries);
		setViewId(iViewId);

	}

	/**
	 * True for success, failure and fixit steps, decided by the object's class rather than by the
	 * stored type field.
	 */
	@Override
	public boolean isFinalStep() {
		if (this instanceof SuccessStep) {
			return true;
		} else if (this instanceof FailureStep) {
			return true;
		} else if (this instanceof FixitStep) {
			return true;
		}
		return false;
	}

	/**
	 * Maps the concrete class to its type with an ordered chain of instanceof checks: the first
	 * match wins, and any class matching none yields AUTOMATED. Every per-type table lookup in
	 * this class goes through this method rather than through m_type.
	 */
	public WorkflowStepTypeEnum getStepTypeFromClass() {
		if (this instanceof InitialStep) {
			return WorkflowStepTypeEnum.INITIAL_ENUM;
		} else if (this instanceof SuccessStep) {
			return WorkflowStepTypeEnum.SUCCESS_ENUM;
		} else if (this instanceof FailureStep) {
			return WorkflowStepTypeEnum.FAILURE_ENUM;
		} else if (this instanceof FixitStep) {
			return WorkflowStepTypeEnum.FIXIT_ENUM;
		} else if (this instanceof AndApprovalStep) {
			return WorkflowStepTypeEnum.AND_APPROVAL_ENUM;
		} else if (this instanceof OrApprovalStep) {
			return WorkflowStepTypeEnum.OR_APPROVAL_ENUM;
		} else if (this instanceof DispatchStep) {
			return WorkflowStepTypeEnum.DISPATCH_ENUM;
		} else if (this instanceof ModifyStep) {
			return WorkflowStepTypeEnum.MODIFY_ENUM;
		} else if (this instanceof GeneralStep) {
			return WorkflowStepTypeEnum.GENERAL_ENUM;
		} else if (this instanceof WaitStep) {
			return WorkflowStepTypeEnum.WAIT_ENUM;
		} else if (this instanceof MakeUniqueStep) {
			return WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM;
		} else if (this instanceof MergeStep) {
			return WorkflowStepTypeEnum.MERGE_ENUM;
		} else if (this instanceof CondenserStep) {
			return WorkflowStepTypeEnum.CONDENSER_ENUM;
		} else if (this instanceof InterimCheckoutStep) {
			return WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM;
		} else if (this instanceof InterimCheckinStep) {
			return WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM;
		} else if (this instanceof NestedWorkflowStep) {
			return WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM;
		} else {
			return WorkflowStepTypeEnum.AUTOMATED_ENUM; // AutomatedStep
		}

	}

	// --- Getters and Setters ---
	public static Map getStepImageStrings() {

		// Builds a fresh map on every call, one image markup string per step type keyed by db
		// name, from numeric resource keys given to getImageString with the same size and
		// alignment arguments. Nothing is cached, so each getStepImageString call rebuilds every
		// entry.
		AustinContext ctx = AustinContext.getCurrentContext();
		HashMap hmTypeImages = new HashMap();
		hmTypeImages.put(WorkflowStepTypeEnum.INITIAL_ENUM.db, ctx
		      .getImageString(11360, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.SUCCESS_ENUM.db, ctx
		      .getImageString(11367, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.FAILURE_ENUM.db, ctx
		      .getImageString(11357, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.AUTOMATED_ENUM.db, ctx
		      .getImageString(11354, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.WAIT_ENUM.db, ctx.getImageString(
		      11368, -1, -1, "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.MAKE_UNIQUE_ENUM.db, ctx
		      .getImageString(11361, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.AND_APPROVAL_ENUM.db, ctx
		      .getImageString(11353, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.OR_APPROVAL_ENUM.db, ctx
		      .getImageString(11364, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.DISPATCH_ENUM.db, ctx
		      .getImageString(11356, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.MODIFY_ENUM.db, ctx.getImageString(
		      11363, -1, -1, "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.GENERAL_ENUM.db, ctx.getImageString(
		      11359, -1, -1, "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.MERGE_ENUM.db, ctx.getImageString(
		      11362, -1, -1, "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM.db, ctx
		      .getImageString(11369, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.CONDENSER_ENUM.db, ctx
		      .getImageString(11355, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.INTERIM_CHECKOUT_ENUM.db, ctx
		      .getImageString(11365, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.INTERIM_CHECKIN_ENUM.db, ctx
		      .getImageString(11366, -1, -1,
		            "absmiddle", ""));
		hmTypeImages.put(WorkflowStepTypeEnum.FIXIT_ENUM.db, ctx.getImageString(
		      11358, -1, -1, "absmiddle", ""));

		return hmTypeImages;
	}

	@Override
	public String getStepImageString() {

		// Looks up the current class's type in a freshly built image map; a type without an image
		// entry would give null.
		return (String) getStepImageStrings().get(getStepTypeFromClass().db);
	}

	/**
	 * Returns the static table itself, not a copy, so a caller that changes it changes the
	 * defaults seen by every step.
	 */
	public static Map getStepDefaultExitValues() {
		return m_hmTypeExitValues;
	}

	/**
	 * Returns the array stored in the static table for this class's type, shared by every step of
	 * that type. The constructor copies it into a new set before use, so step instances never edit
	 * it.
	 */
	public String[] getDefaultExitValues() {
		return (String[]) getStepDefaultExitValues().get(
		      getStepTypeFromClass().db);
	}

	public static Map getStepTimeoutExitValueStatus() {
		return m_hmTypeTimeoutExitValueStatus;
	}

	/**
	 * Yields "must", "can" or "cannot" for this class's type; the three predicates near the end of
	 * the class compare the result against those literals.
	 */
	public String getTimeoutExitValueStatus() {
		return (String) (getStepTimeoutExitValueStatus().get(getStepTypeFromClass().db));
	}

	public static Map getStepCanDeleteDefaultExitValues() {
		return m_hmTypeCanDeleteDefaultExitValues;
	}

	/**
	 * Unboxes the table entry for this class's type; the body itself throws no AustinException,
	 * and a type missing from the table would throw NullPointerException instead.
	 */
	@Override
	public boolean getCanDeleteDefaultExitValues() throws AustinException {
		return ((Boolean) (getStepCanDeleteDefaultExitValues().get(
		      getStepTypeFromClass().db))).booleanValue();
	}

	public static Map getStepCanAddNewExitValues() {
		return m_hmTypeCanAddNewExitValues;
	}

	/**
	 * Answers from the type table only; addExitValue does not consult it, so any restriction on
	 * adding exit values has to be applied by the code that calls addExitValue.
	 */
	@Override
	public boolean getCanAddNewExitValues() throws AustinException {
		return ((Boolean) (getStepCanAddNewExitValues().get(
		      getStepTypeFromClass().db))).booleanValue();
	}

	public static Map getStepCanHaveNodes() {
		return m_hmTypeCanHaveNodes;
	}

	@Override
	public boolean getCanHaveNodes() throws AustinException {
		return ((Boolean) (getStepCanHaveNodes().get(getStepTypeFromClass().db)))
		      .booleanValue();
	}

	public static Map getStepCanAddEntries() {
		return m_hmTypeCanAddEntries;
	}

	public static Map getStepCanRecategorize() {
		return m_hmTypeCanRecategorize;
	}

	/**
	 * Type-level permission only; the instance flag that toDB actually writes to the step row is
	 * getAddEntriesFlag.
	 */
	@Override
	public boolean getCanAddEntries() throws AustinException {
		return ((Boolean) (getStepCanAddEntries().get(getStepTypeFromClass().db)))
		      .booleanValue();
	}

	public static Map getStepCanReserveEntries() {
		return m_hmTypeCanReserveEntries;
	}

	/**
	 * Type-level permission, distinct from getReserveEntriesFlag, which toDB reads to decide
	 * whether existing reservations on the step path are deleted.
	 */
	@Override
	public boolean getCanReserveEntries() throws AustinException {
		return ((Boolean) (getStepCanReserveEntries().get(getStepTypeFromClass().db)))
		      .booleanValue();
	}

	public static Map getStepReserveEntriesRequired() {
		return m_hmTypeReserveEntriesRequired;
	}

	@Override
	public boolean getReserveEntriesRequired() throws AustinException {
		return ((Boolean) (getStepReserveEntriesRequired().get(getStepTypeFromClass().db)))
		      .booleanValue();
	}

	public static Map getStepShouldHaveAtleastOneNode() {
		return m_hmTypeAtleastOneNode;
	}

	@Override
	public boolean getShouldHaveAtleastOneNode() throws AustinException {
		return ((Boolean) (getStepShouldHaveAtleastOneNode().get(getStepTypeFromClass().db)))
		      .booleanValue();
	}

	public static Map getStepCanHavePerformers() {
		return m_hmTypeCanHavePerformers;
	}

	/**
	 * validatePerformers depends on this: when it is TRUE, an empty performer list is reported by
	 * isValid.
	 */
	@Override
	public boolean getCanHavePerformers() throws AustinException {
		return ((Boolean) (getStepCanHavePerformers().get(getStepTypeFromClass().db)))
		      .booleanValue();
	}

	public static Map getStepCanHaveDeadline() {
		return m_hmTypeCanHaveDeadline;
	}

	@Override
	public boolean getCanHaveDeadline() throws AustinException {
		return ((Boolean) (getStepCanHaveDeadline().get(
		      getStepTypeFromClass().db))).booleanValue();
	}

	/**
	 * Returns an empty string when the type allows no performers or at least one is set, and
	 * otherwise a one-line message naming the step, which isValid appends directly. An
	 * AustinException from the type lookup is printed and the empty string returned.
	 */
	private String validatePerformers() {
		String msg = new String();
		try {
			if (getCanHavePerformers() && getPerformers().size() <= 0)
				msg = "Step :[" + getName() + "] must have atleast one performer.";
		} catch (AustinException e) {
			e.printStackTrace();
		}
		return msg;
	}

	/**
	 * Collects every rule violation into one newline-separated string instead of stopping at the
	 * first; an empty string means all rules pass. Example: an AND_APPROVAL step with its deadline
	 * set and only its approved and rejected exit values fails only the "can" rule and gets one
	 * line saying timeout is missing.
	 */
	private String validateExitValueSet() {

		Set exitValues = getExitValues();
		String errors = "";

		try {

			// exit value set must contain default exit values

			if (getCanDeleteDefaultExitValues()) {
				// Deletable defaults: the only error is an exit value set with no members at all.
				if (1 > exitValues.size()) {
					errors = errors + "validateExitValueSet: erroneous exitValues="
					      + exitValues + " for step=" + getName() + ", type="
					      + getStepTypeFromClass().db + "\n";
				}
			} else {
				// Non-deletable defaults: each missing default adds its own line, so two missing
				// defaults produce two lines.
				String[] defaultExitValues = getDefaultExitValues();
				for (int i = 0; i < defaultExitValues.length; i++) {
					if (!exitValues.contains(defaultExitValues[i])) {
						errors = errors + "validateExitValueSet: exitValues="
						      + exitValues + " for step=" + getName() + ", type="
						      + getStepTypeFromClass().db + ", fails to contain default exit value="
						      + defaultExitValues[i] + "\n";
					}
				}
			}

			// exit value set must contain the timeout exit value
			if (mustHaveTimeoutExitValue()) {
				if (!exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
					errors = errors + "validateExitValueSet: exitValues=" + exitValues
					      + " for step=" + getName() + ", type="
					      + getStepTypeFromClass().db + ", fails to contain exit value="
					      + WorkflowStepExitValueEnum.TIMEOUT_ENUM.db + "\n";
				}
			}
			// exit value set must contain the timeout exit value exactly when the
			// step has a deadline
			if (canHaveTimeoutExitValue()) {
				// setDeadline keeps the exit values matching the deadline, so a mismatch here
				// arises when setExitValues is called after setDeadline with a set that disagrees
				// with it.
				if ((getDeadline().isSet())) {
					if (!exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
						errors = errors + "validateExitValueSet: exitValues=" + exitValues
						      + " for step=" + getName() + ", type="
						      + getStepTypeFromClass().db + ", fails to contain "
						      + WorkflowStepExitValueEnum.TIMEOUT_ENUM.db + "\n";
					}
				} else if (exitValues
				      .contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
					errors = errors + "validateExitValueSet: exitValues=" + exitValues
					      + " for step=" + getName() + ", type="
					      + getStepTypeFromClass().db + ", illegally contains "
					      + WorkflowStepExitValueEnum.TIMEOUT_ENUM.db + "\n";
				}
			}
			// exit value set cannot contain the timeout exit value
			if (cannotHaveTimeoutExitValue()) {
				if (exitValues.contains(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db)) {
					errors = errors + "validateExitValueSet: exitValues=" + exitValues
					      + " for step=" + getName() + ", type="
					      + getStepTypeFromClass().db + ", illegally contains exit value="
					      + WorkflowStepExitValueEnum.TIMEOUT_ENUM.db + "\n";
				}
			}
		} catch (AustinException e) {
			// The exception's string form is appended without a trailing newline, after any lines
			// already collected.
			errors = errors + e;
		}
		return errors;
	}

	public static IWorkflowStep createStep(WorkflowStepTypeEnum type,
	      IWorkflow wfl, String name) throws AustinException {
		// Passes the default id, which the overload below replaces with a new sequence value.
		return createStep(type, wfl, name, Checks.STEP_ID_DEFAULT_VALUE);
	}

	/**
	 * Instantiates the subclass for the type's numeric code. Some subclasses are built with the
	 * current context and some without, and a nested workflow step gets a new empty
	 * GenWflWfdWorkflowDef. Any other code throws before an id is assigned.
	 */
	public static IWorkflowStep createStep(WorkflowStepTypeEnum type,
	      IWorkflow wfl, String name, int iStepId) throws AustinException {
		AbstractStep step = null;

		int typeIntValue = type.num;
		switch (typeIntValue) {
			case WorkflowStepTypeEnum.INITIAL:
				step = new InitialStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.FAILURE:
				step = new FailureStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.SUCCESS:
				step = new SuccessStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.FIXIT:
				step = new FixitStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.AUTOMATED:
				step = new AutomatedStep(wfl, name);
				break;
			case WorkflowStepTypeEnum.WAIT:
				step = new WaitStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.MAKE_UNIQUE:
				step = new MakeUniqueStep(wfl, name);
				break;
			case WorkflowStepTypeEnum.CONDENSER:
				step = new CondenserStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.GENERAL:
				step = new GeneralStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.MERGE:
				step = new MergeStep(wfl, name);
				break;
			case WorkflowStepTypeEnum.AND_APPROVAL:
				step = new AndApprovalStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.OR_APPROVAL:
				step = new OrApprovalStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.MODIFY:
				step = new ModifyStep(wfl, name);
				break;
			case WorkflowStepTypeEnum.DISPATCH:
				step = new DispatchStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			case WorkflowStepTypeEnum.NESTED_WORKFLOW:
				step = new NestedWorkflowStep(new GenWflWfdWorkflowDef(), wfl, name);
				break;
			case WorkflowStepTypeEnum.INTERIM_CHECKOUT:
				step = new InterimCheckoutStep(wfl, name);
				break;
			case WorkflowStepTypeEnum.INTERIM_CHECKIN:
				step = new InterimCheckinStep(AustinContext.getCurrentContext(), wfl, name);
				break;
			default:
				throw new AustinException(
				      AustinContext
				            .getCurrentContext()
				            .getErrorMessage(
				                  ResourceList.WORKFLOW_ERROR_WORKFLOW_ADDSTEP_SWITCH));
		}

		// A valid requested id is kept; otherwise the next value of the step definition sequence
		// is drawn, so every step created with the default id gets a fresh one.
		step
		      .setId(Checks.isStepIdValid(iStepId) ? iStepId : GenWflStdStepDefTable
		            .getSequence(ThreadResource.getResourceForCurrentThread()
		                  .getDBContext()));

		return step;
	}

	/** Gets the work flow with which this datum is associated.
	 @return the work flow with which this datum is associated. */
	@Override
	public IWorkflow getWorkflow() {
		return m_wfl;
	}

	/** Sets the work flow with which this datum is associated.
	 @param wfl The work flow with which this datum is associated. */
	@Override
	public void setWorkflow(IWorkflow wfl) {
		m_wfl = wfl;
	}

	/** Gets the next steps for this step, by exit value id.
	 * @return the next steps for this step, by exit value id. */
	@Override
	public Map getNextSteps() {
		// Returns the live map, keyed by exit value with Sets of next-step names as values. Its
		// keys are the step's exit values, so a caller that adds or removes keys changes them
		// directly, bypassing setExitValues and its timeout rule.
		return m_hmNextSteps;
	}

	/** Gets the identifier for this step.
	 @return the identifier for this step. */
	@Override
	public int getId() {
		return m_id;
	}

	/** Sets the identifier for this step.
	 @param id The identifier for this step. */
	protected void setId(int id) {
		m_id = id;
	}

	/**
	 * Public route to the protected setId, with no checks on the value; toDB later rejects any id
	 * that Checks.isStepIdValid refuses.
	 */
	public void trustedSetId(int id) {
		setId(id);
	}

	/** Gets the name of this step.
	 @return the name of this step. */
	@Override
	public String getName() {
		return m_name;
	}

	/** Sets the name of this step.
	 @param name The name of this step. */
	@Override
	public void setName(String name) throws AustinException {
		// Stores the name as given; the allowed characters are checked only later by isValid. The
		// name also forms the default script sub-path, the generated view name and the name given
		// to views by saveViews.
		m_name = name;
	}

	/** Gets the description for this step.
	 @return the description for this step. */
	@Override
	public String getDesc() {
		return m_desc;
	}

	/** Sets the description for this step.
	 @param desc The description for this step. */
	@Override
	public void setDesc(String desc) throws AustinException {
		// Null becomes an empty string, so getDesc does not return null once the constructor has
		// run.
		if (null == desc) {
			desc = "";
		}
		m_desc = desc;
	}

	/** Gets the step type.
	 @return the step type. */
	@Override
	public WorkflowStepTypeEnum getStepType() {
		return m_type;
	}

	/** Sets the step type. This is marked final.
	 @param type The step type. */
	@Override
	final public void setStepType(WorkflowStepTypeEnum type) {
		m_type = type;
	}

	/** Gets the performers.
	 @return the performers. */
	@Override
	public ArrayList getPerformers() {
		return m_performers;
	}

	/** Sets the performers.
	 @param performers The performers. */
	@Override
	public void setPerformers(ArrayList performers) {
		// Null becomes an empty list; otherwise the caller's list itself is stored, so later
		// changes made through it show up here.
		m_performers = (null == performers) ? new ArrayList() : performers;
	}

	@Override
	public boolean isUserPerformer(String userName) {
		// Checks the user against this step's in-memory performer list through the workflow
		// manager, with no caching, unlike the static overload below.
		return AustinContext.getCurrentContext().getWorkflowMgr()
		      .isUserPermissioned(userName, m_performers);
	}

	/**
	 * Answers from the stored performer rows of a step path id and caches the answer per user and
	 * id in a session map saved under STEP_PERFORMER_MAP. Nothing in this method removes entries,
	 * so a cached answer is reused for the rest of the session.
	 */
	public static boolean isUserPerformer(String userName, int leafStepPathId)
	      throws AustinException {

		// Cache the results in user session, so that user doesn't need to hit db
		// every time

		AustinContext ctx = AustinContext.getCurrentContext();

		HashMap hmPerformer = (HashMap) ctx.getSessionContext().getFromSession(
		      "STEP_PERFORMER_MAP");
		if (hmPerformer == null) {
			hmPerformer = new HashMap();
			ctx.getSessionContext().saveIntoSession("STEP_PERFORMER_MAP",
			      hmPerformer);
		}
		// Example: user u1 and id 42 give the key ISUSERPERFORMER::u1::42.
		String CACHE_KEY = "ISUSERPERFORMER::" + userName + "::" + leafStepPathId;

		Boolean bCacheValue = (Boolean) hmPerformer.get(CACHE_KEY);

		if (bCacheValue == null) {

			ArrayList performers = new ArrayList();
			GenWflStpStepPerformer[] aPerformerDb = GenWflStpStepPerformerTable
			      .getByStepId(ThreadResource.getResourceForCurrentThread()
			            .getDBContext(), ctx.getCompanyId(), leafStepPathId);
			if (aPerformerDb != null) {
				for (int i = 0; i < aPerformerDb.length; i++) {
					// A row with a valid role id becomes a role performer even if it also holds a
					// user id; a user performer needs an invalid role id and a valid user id; rows
					// with neither are logged and skipped.
					if (!Checks.isRoleIdValid(aPerformerDb[i].getRoleId())) {

						if (!Checks.isUserIdValid(aPerformerDb[i].getUserId())) { // SANITY
							// CHECK
							logger
							      .error(MessageUtils
							            .getErrorMessage(
							                  ResourceList.WORKFLOW_ERROR_ISUSERPERFORMER_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS_FOR,
							                  new Object[] { aPerformerDb[i] }));
						} else {
							performers.add(new WorkflowPerformer(aPerformerDb[i].getUserId(),
							      WorkflowPerformerTypeEnum.USER_ENUM));
						}
					} else {
						performers.add(new WorkflowPerformer(aPerformerDb[i].getRoleId(),
						      WorkflowPerformerTypeEnum.ROLE_ENUM));
					}
				}
			}

			// The Boolean is cached whether true or false, so a negative answer also spares the
			// database query on the next call.
			bCacheValue = new Boolean(ctx.getWorkflowMgr().isUserPermissioned(
			      userName, performers));
			hmPerformer.put(CACHE_KEY, bCacheValue);
		}
		return bCacheValue.booleanValue();
	}

   public Set getExitValues() {
      // Returns a new set copied from the next-steps keys; editing it changes nothing until it is
      // passed to setExitValues, which is how addExitValue and removeExitValue use it.
      return new HashSet(this.m_hmNextSteps.keySet());
   }

   public ArrayList getExitValuesAsArrayList() {
      return new ArrayList(this.getExitValues());
   }

   public WorkflowDeadline getDeadline() {
      return this.m_deadline;
   }

   public void setDeadline(WorkflowDeadline deadline) throws AustinException {
      // A null deadline becomes an empty WorkflowDeadline. Example: for an OR_APPROVAL step,
      // setting a deadline adds timeout with an empty next-step set, and clearing it removes
      // timeout together with its transitions; for a nested workflow step the removal is undone
      // because setExitValues re-adds timeout.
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

   /**
    * setViews and saveViews also write this field, overwriting any value stored here directly.
    */
   public void setViewId(int iViewId) {
      this.m_iViewId = iViewId;
   }

   private String getStepViewKey(CtgSubView subView) {
      // Keys views and per-sub-view node caches as the sub-view type's db name, a colon and the
      // sub-view id; a sub-view of id 7 gives the db name followed by ":7". It must produce the
      // same text as the overload below, since buildViews stores with that one and lookups use
      // this one.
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

   public ArrayList getNodes(ArrayList attrGroups, boolean fromScratch) {
      // The cached list is returned while it exists, so the attrGroups argument is ignored unless
      // the cache is empty or fromScratch is true.
      if (null == this.m_alNodes || fromScratch) {
         this.m_alNodes = (new AttrGroupDataGatherer()).getNodes(attrGroups);
      }

      return this.m_alNodes;
   }

   public ArrayList getRequiredNodes() {
      if (this.m_alRequiredNodes == null) {
         // Built once from the step-wide required groups and kept until resetAttrGroupCaches sets
         // it to null; setRequiredAttributeGroups on its own does not rebuild it.
         this.m_alRequiredNodes = (new AttrGroupDataGatherer()).getNodes(this.getRequiredAttributeGroups());
      }

      return this.m_alRequiredNodes;
   }

   public ArrayList getRequiredNodes(CtgSubView subView) {
      // Caches the node list per sub-view key, built lazily from the groups whose flag is exactly
      // 'R' in that sub-view's view. An empty list is cached too, since only a missing map entry
      // triggers a rebuild.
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
      // Same per-sub-view caching as getRequiredNodes, for groups flagged 'E' in the sub-view's
      // view.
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
      // Same per-sub-view caching as getRequiredNodes, for groups flagged 'V' in the sub-view's
      // view.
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

   public ArrayList getNodeIds(boolean fromScratch) {
      // The condition reads as (both caches empty) or fromScratch. With fromScratch the ids come
      // from the gatherer's getNodes(groups, true, false); with both caches empty from its
      // getNodeIds; when only the node list is cached, ids are derived from it below. A cached id
      // list is otherwise reused as is.
      if (null == this.m_alNodeIds && null == this.m_alNodes || fromScratch) {
         if (fromScratch) {
            this.m_alNodeIds = (new AttrGroupDataGatherer()).getNodes(this.getAttributeGroups(), true, false);
         } else {
            this.m_alNodeIds = (new AttrGroupDataGatherer()).getNodeIds(this.getAttributeGroups());
         }
      } else if (null == this.m_alNodeIds) {
         // Derives Integer ids from the cached nodes in the same order: nodes with ids 4 and 9
         // give [4, 9].
         this.m_alNodeIds = new ArrayList(this.m_alNodes.size());

         for(int i = 0; i < this.m_alNodes.size(); ++i) {
            int nodeId = ((INode)this.m_alNodes.get(i)).getId();
            this.m_alNodeIds.add(new Integer(nodeId));
         }
      }

      return this.m_alNodeIds;
   }

   public ArrayList getRequiredNodeIds() {
      // Built once from getRequiredNodes and kept until resetAttrGroupCaches clears it, so it
      // follows that list's order.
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

   public ArrayList getAttributeGroups() {
      // Created on demand, so callers never get null; the returned list is the field itself, and
      // changes to it alter the step.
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

   /**
    * Reads the step's view for this sub-view, not the step-wide list, so the two can differ: only
    * groups flagged exactly 'R' in that view are returned.
    */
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
    * Turns each group into its id as a decimal string, so id 12 becomes "12". toDB compares these
    * strings when filtering, and _insertAttributeGroups parses them back to ints.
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
    * Same ids as int values, in list order.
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

   /**
    * May be null until a build, set or availability call creates it. Keys are location hierarchy
    * ids as strings, and values are strings that the getter compares with "Y" and the save reads
    * by their first character.
    */
   public HashMap getLocationHierarchyAvailabilities() {
      return this.m_hmLocHierarchyAvailabilities;
   }

   public HashMap getViews() {
      return this.m_hmViews;
   }

   public boolean buildViews() {
      // Without a valid view id the views are cleared and false is returned; setViews(null) also
      // resets the view id to the default.
      if (!Checks.isCtgViewIdValid(this.getViewId())) {
         this.setViews(null);
         return false;
      } else {
         HashMap hmViews = new HashMap();

         // Walks the enum by integer value from 0 to one less than the enum count, skipping values
         // that map to no enum and the ITEM_LIST view, and loads one step view per sub-view id of
         // the current view.
         for(int i = 0; i < CatalogViewEnum.getEnums().length; ++i) {
            CatalogViewEnum cve = CatalogViewEnum.getEnumFromIntValue(i);
            if (null != cve && !cve.db.equals("ITEM_LIST")) {
               AustinContext currentContext = AustinContext.getCurrentContext();
               ICtgViewMgr viewMgr = currentContext.getCtgViewMgr();
               int[] subViewIds = viewMgr.getSubViewsByViewId(this.getViewId(), cve);

               for(int s = 0; s < subViewIds.length; ++s) {
                  int subViewId = subViewIds[s];
                  ICtgView ctgView = viewMgr.getWorkflowStepViewById(this.getViewId(), null, new CtgSubView(cve, subViewId), this, false);
                  // Stored under the same key format that getStepViewKey(CtgSubView) produces, so
                  // the per-sub-view getters find these views.
                  hmViews.put(this.getStepViewKey(cve, subViewId), ctgView);
               }
            }
         }

         // setViews then takes the view id from one of these views.
         this.setViews(hmViews);
         return true;
      }
   }

   public boolean buildLocationHierarchyAvalabilities() {
      int stepId = this.getId();
      if (null == this.m_hmLocHierarchyAvailabilities) {
         this.m_hmLocHierarchyAvailabilities = new HashMap();
      }

      // Merges stored rows into the existing map instead of replacing it, so entries set earlier
      // for hierarchies without a row remain. Both key and value are stored as strings, and the
      // method returns true in every case.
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

   public void setViews(HashMap hmViews) {
      // Replaces the map reference, then sets the view id from whichever key the HashMap yields
      // first; a null or empty map, or a null view under that key, resets it to the default.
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

   protected void saveLocationHierarchyAvailabilities() {
      if (null != this.m_hmLocHierarchyAvailabilities) {
         Iterator it = this.m_hmLocHierarchyAvailabilities.keySet().iterator();

         while(it.hasNext()) {
            String sLocHierId = (String)(it.next());
            int locHierId = Integer.parseInt(sLocHierId);
            String sAvailable = (String)this.m_hmLocHierarchyAvailabilities.get(sLocHierId);
            // A missing value counts as 'N'; only the first character of the stored string is
            // saved.
            char available = null != sAvailable ? sAvailable.charAt(0) : 'N';
            int stepId = this.getId();
            GenWflStlStepLocHierarchy locHier = GenWflStlStepLocHierarchyTable.getByStepLocationHierarchy(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId);
            // Deletes any existing row for this step and hierarchy before inserting, so the save
            // acts as a replace instead of adding a second row for the same pair.
            if (null != locHier) {
               GenWflStlStepLocHierarchyTable.delByStepLocationHierarchy(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId);
            }

            locHier = new GenWflStlStepLocHierarchy(AustinContext.getCurrentContext().getCompanyId(), stepId, locHierId, available);
            GenWflStlStepLocHierarchyTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), locHier);
         }
      }

   }

   protected void saveViews() {
      CtgViewQueryCacheManager mgr;
      if (this.m_hmViews == null) {
         // With no views the id is set to -2 and no view rows are written.
         this.setViewId(-2);
      } else {
         int[] viewIds = new int[this.m_hmViews.size()];
         int i = 0;
         Iterator it = this.m_hmViews.keySet().iterator();

         while(it.hasNext()) {
            String dbName = (String)(it.next());
            ICtgView ctgView = (ICtgView)this.m_hmViews.get(dbName);
            // Each view is named after the step and saved with its tabs; the step's view id ends
            // as the id of the last view saved in iteration order.
            ctgView.setViewName(this.m_name);
            ctgView.toDB(2, true);
            ctgView.tabsToDB(true);
            this.setViewId(ctgView.getViewId());
            viewIds[i++] = ctgView.getViewId();
         }

         // Evicts cached query results for every view just saved, so later reads load the new
         // definitions.
         mgr = CtgViewQueryCacheManager.getInstance();
         mgr.deleteCachedViewsForViewIds(viewIds);
      }

   }

   public String getScriptPath() {
      return this.m_scriptPath;
   }

   public String getDefaultScriptSubPath() {
      // Example: workflow W and step S give "W/S", which getDefaultScriptPath prefixes with the
      // workflow scripts directory.
      return this.getWorkflow().getName() + "/" + this.m_name;
   }

   public String getDefaultScriptPath() {
      return DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str + this.getDefaultScriptSubPath();
   }

   /**
    * Moves the script only when one is set and the new path differs: the old script's content and
    * attributes are copied into a new script bean and saved, then the old document is deleted and
    * the stored path updated. Both paths must start with the script bean's directory, since that
    * prefix is cut off to form the names.
    */
   public void renameScript(String newScriptPath) throws AustinException {
      String oldScriptPath = this.getScriptPath();
      boolean bHasScriptSet = null != oldScriptPath && !oldScriptPath.equals("");
      if (bHasScriptSet && !newScriptPath.equals(oldScriptPath)) {
         ScriptBean oldScriptBean = SessionBeanBasket.getScriptBean(ScriptTypeEnum.WORKFLOW_STEP);
         oldScriptBean.init(ScriptTypeEnum.WORKFLOW_STEP, ScriptBean.NEW);
         oldScriptBean.setName(oldScriptPath.substring(oldScriptBean.getDir().length(), oldScriptPath.length()));
         // Loads the old script before the new bean is written, so the copy holds the stored
         // content and attributes.
         oldScriptBean.fromDb();
         String oldContent = oldScriptBean.getContent();
         HashMap oldAttrs = oldScriptBean.getAttributes();
         ScriptBean newScriptBean = SessionBeanBasket.getScriptBean(ScriptTypeEnum.WORKFLOW_STEP);
         newScriptBean.init(ScriptTypeEnum.WORKFLOW_STEP, ScriptBean.NEW);
         newScriptBean.setName(newScriptPath.substring(newScriptBean.getDir().length(), newScriptPath.length()));
         newScriptBean.setAttributes(oldAttrs);
         newScriptBean.setContent(oldContent);
         newScriptBean.toDB();
         // Deletion follows the save, so if saving throws the old script is still in place and the
         // path is unchanged.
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

    /**
     * Merges the given attribute groups into the member list.
     * Duplicates are removed; groups are keyed by their id.
     * If listToSet is null, the member list is returned unchanged.
     */
    public static ArrayList _setAttributeGroups(ArrayList memberList, ArrayList listToSet) {
        // Result order follows the HashMap, not either input. When both lists hold the same id,
        // the group from listToSet wins because it is put last. Example: member [A1, B2] and new
        // [B2', C3] give A1, B2' and C3 in some order; null entries in either list are dropped.
        if ( null == listToSet ) return memberList;
        int size = ( ( null == memberList ) ? 0 : memberList.size() ) + ( ( null == listToSet ) ? 0 : listToSet.size() );
        ArrayList al = new ArrayList(size);
        if ( null != memberList ) al.addAll(memberList);
        if ( null != listToSet ) al.addAll(listToSet);
        HashMap hm_attrGroups = new HashMap();
        for (int i=0; i < size; i++) {
            AttrGroup attrGroup = (AttrGroup) al.get(i);
            if ( null != attrGroup ) hm_attrGroups.put(attrGroup.getId() + "", attrGroup);
        }
        return new ArrayList(hm_attrGroups.values());
    }

    /**
     * Sets the attribute groups for this step.
     * The given groups are merged into the existing ones.
     * @param   attrGroups - The attribute groups to set for this step.
     */
    @Override
    public void setAttributeGroups(ArrayList attrGroups) {
        m_alAttrGroups = _setAttributeGroups(m_alAttrGroups, attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are required by all of the users associated with this step.
     * The given groups are merged into the existing ones.
     * @param   attrGroups - The required attribute groups to set for this step.
     */
    @Override
    public void setRequiredAttributeGroups(ArrayList attrGroups) {
        m_alRequiredAttrGroups = _setAttributeGroups(m_alRequiredAttrGroups, attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are editable by all of the users associated with this step.
     * The given groups are merged into the existing ones.
     * @param   attrGroups - The editable attribute groups to set for this step.
     */
    @Override
    public void setEditableAttributeGroups(ArrayList attrGroups) {
        m_alEditableAttrGroups = _setAttributeGroups(m_alEditableAttrGroups, attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are viewable by all of the users associated with this step.
     * The given groups are merged into the existing ones.
     * @param   attrGroups - The viewable attribute groups to set for this step.
     */
    @Override
    public void setViewableAttributeGroups(ArrayList attrGroups) {
        m_alViewableAttrGroups = _setAttributeGroups(m_alViewableAttrGroups, attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are required by all of the users associated with this step for a given CtgSubView.
     * The given groups are merged into the existing ones.
     * @param   CtgSubView subView - The CtgSubView in which this set of attrGroups is required
     * @param   attrGroups - The required attribute groups to set for this step.
     */
    @Override
    public void setRequiredAttributeGroups(CtgSubView subView, ArrayList attrGroups) {
        // Writes to the sub-view's view first, then merges the same groups into the step-wide
        // required list, so the step-wide list gains every group set for any sub-view.
        setAttributeGroups(subView, attrGroups, 'R');
        setRequiredAttributeGroups(attrGroups);
    }

    /**
     * Sets the attribute groups for this step which are editable by all of the users associated with this step for a given CtgSubView.
     * The given groups are merged into the existing ones.
     * @param   CtgSubView subView - The CtgSubView in which this set of attrGroups is editable
     * @param   attrGroups - The editable attribute groups to set for this step.
     */
    @Override
    public void setEditableAttributeGroups(CtgSubView subView, ArrayList attrGroups) {
        setAttributeGroups(subView, attrGroups, 'E');
        setEditableAttributeGroups(attrGroups);

    }

    /**
     * Sets the attribute groups for this step which are viewable by all of the users associated with this step for a given CtgSubView.
     * The given groups are merged into the existing ones.
     * @param   CtgSubView subView - The CtgSubView in which this set of attrGroups is viewable
     * @param   attrGroups - The viewable attribute groups to set for this step.
     */
    @Override
    public void setViewableAttributeGroups(CtgSubView subView, ArrayList attrGroups) {
        setAttributeGroups(subView, attrGroups, 'V');
        setViewableAttributeGroups(attrGroups);
    }

    /**
     * Retrieve a set of attrGroups associated with this workflow step based on a given CtgSubView
     * @param CtgSubView subView - The sub view in which these attrGroups are stored
     * @param cViewable - the required viewable flag value for these attrGroups
     * @return A set of attrGroups associated with this workflow step based on a given CtgSubView and viewable flag value
     */
    private ArrayList getAttributeGroups(CtgSubView subView, char cViewable) {
        // Matches the flag exactly, so a group stored as 'E' is not returned when asking for 'V'.
        // Each match is loaded by id through one gatherer, the result order follows the holder
        // map, and a sub-view without a view gives an empty list.
        ArrayList attrGroups = new ArrayList();
        HashMap hmCurWflStepViews = getViews();
        if (null == hmCurWflStepViews) hmCurWflStepViews = new HashMap();
        String curStepViewkey = getStepViewKey(subView);
        ICtgView curView = (ICtgView) hmCurWflStepViews.get(curStepViewkey);

        AttrGroupDataGatherer attrGroupDataGatherer = new AttrGroupDataGatherer();
        if (null != curView) {
            HashMap hmAttrGroupHolder = curView.getHmAttrGroupHolder();
            Iterator i = hmAttrGroupHolder.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                AttrGroupHolder value = (AttrGroupHolder) entry.getValue();
                if (cViewable == value.getViewable()) {
                    attrGroups.add(attrGroupDataGatherer.getById(value.getAttrGroupId()));
                }
            }
        }
        return attrGroups;
    }

    /**
     * Sets the attribute groups for this step based on a given CtgSubView
     * @param CtgSubView subView - The sub view in which to store these attrGroups
     * @param attrGroups - The set of attrGroups to insert
     * @param cViewable - The viewable flag value for these attrGroups
     */
    private void setAttributeGroups(CtgSubView subView, ArrayList attrGroups, char cViewable) {
        // use the subView that is passed-in
        if ( subView.getType() == CatalogViewEnum.ITEM_LOCATION_ENUM && subView.getId() != 0 )
            setAvailabilityForLocationHierarchy(subView.getId(), true);
        // A location sub-view with a nonzero id has already been marked available above, which is
        // stored only for catalog workflows. With no existing view, a new one is built holding the
        // groups in list order with orders 0, 1, 2 and added to the step's views.
        HashMap hmCurWflStepViews = getViews();
        if (null == hmCurWflStepViews) hmCurWflStepViews = new HashMap();
        String curStepViewkey = getStepViewKey(subView);
        ICtgView curView = (ICtgView) hmCurWflStepViews.get(curStepViewkey);
        if (null == curView) {
            HashMap hmAttrGroupHolder = new HashMap();
            int order = 0;
            Iterator i = attrGroups.iterator();
            while (i.hasNext()) {
                AttrGroup attrGroup = (AttrGroup) i.next();
                int iAttrGroupId = attrGroup.getId();
                AttrGroupHolder attrGroupHolder = new AttrGroupHolder(iAttrGroupId, cViewable, order);
                hmAttrGroupHolder.put(iAttrGroupId + "", attrGroupHolder);
                order++;
            }
            // The new view takes the current view id and the name formed by the step name, two
            // underscores and the workflow name; setViews below then resets the view id from the
            // map.
            curView = new CtgView(getViewId(), getName() + "__" + getWorkflow().getName(), subView, null, hmAttrGroupHolder, this, false);
            hmCurWflStepViews.put(curStepViewkey, curView);
            setViews(hmCurWflStepViews);

        } else {
            // An existing view is changed in place, so the views map needs no update. New groups
            // are appended after the highest existing order: holders at 0, 1 and 2 give the next
            // two new groups orders 3 and 4, and with an empty holder map the first new group gets
            // 1.
            HashMap hmAttrGroupHolder = curView.getHmAttrGroupHolder();
            // find  the max order value
            int order = 0;
            int maxOldOrder = 0;
            Iterator i = hmAttrGroupHolder.entrySet().iterator();
            while (i.hasNext()) {
                Map.Entry entry = (Map.Entry) i.next();
                AttrGroupHolder value = (AttrGroupHolder) entry.getValue();
                if (maxOldOrder < value.getOrder()) {
                    maxOldOrder = value.getOrder();
                }
            }
            order = maxOldOrder + 1;
            i = attrGroups.iterator();
            while (i.hasNext()) {
                AttrGroup attrGroup = (AttrGroup) i.next();
                int iAttrGroupId = attrGroup.getId();
                AttrGroupHolder attrGroupHolder = null;
                if (hmAttrGroupHolder.containsKey(iAttrGroupId + "")) {
                    attrGroupHolder = (AttrGroupHolder) hmAttrGroupHolder.get(iAttrGroupId + "");
                    // A group already present keeps its order and gets whichever flag
                    // CtgView.getMaxViewable picks from the new and old flags.
                    attrGroupHolder.setViewable(CtgView.getMaxViewable(cViewable, attrGroupHolder.getViewable()));
                } else {
                    attrGroupHolder = new AttrGroupHolder(iAttrGroupId, cViewable, order);
                    order++;
                }
                hmAttrGroupHolder.put(iAttrGroupId + "", attrGroupHolder);
            }
        }
    }

    /**
     * Set the IAttrGroups according to their matched accessLevel for a given CtgSubView.
     * @param  subView
     * @param  baseGroups  reference attrGroups
     * @param  accessLevels  accessLevel char for each element in baseGroups
     */
    @Override
    public void setAttributeGroups(CtgSubView subView, IAttrGroup[] baseGroups, char[] accessLevels) {
        // use the subView that is passed-in
        if ( subView.getType() == CatalogViewEnum.ITEM_LOCATION_ENUM && subView.getId() != 0 )
            setAvailabilityForLocationHierarchy(subView.getId(), true);
        // Replaces rather than merges: the sub-view's holder map is cleared and refilled, and
        // resetAttrGroupCaches then rebuilds the step-wide lists from these groups alone, dropping
        // groups that were set for other sub-views.
        HashMap hmCurWflStepViews = getViews();
        if (null == hmCurWflStepViews) hmCurWflStepViews = new HashMap();

        //Get the CtgView.
        String curStepViewkey = getStepViewKey(subView);
        ICtgView curView = (ICtgView) hmCurWflStepViews.get(curStepViewkey);
        //create or clear the hmAttrGroupHolder
        HashMap<String, AttrGroupHolder> hmAttrGroupHolder = null;
        if (null == curView) {
            hmAttrGroupHolder = new HashMap<String, AttrGroupHolder>();
            curView = new CtgView(getViewId(), getName() + "__" + getWorkflow().getName(), subView, null, hmAttrGroupHolder, this, false);
        } else {
            hmAttrGroupHolder = curView.getHmAttrGroupHolder();
            hmAttrGroupHolder.clear();
        }
        // fill the hmAttrGroupHolders by sequence
        int order = 0;
        int i = 0;
        for (IAttrGroup eleAttrGrp : baseGroups) {
            int iAttrGroupId = eleAttrGrp.getId();
            // accessLevels is read at the same index as baseGroups, so it must be at least as
            // long; orders run 0, 1, 2 in array order.
            AttrGroupHolder attrGroupHolder = new AttrGroupHolder(iAttrGroupId, accessLevels[i], order);
            hmAttrGroupHolder.put(iAttrGroupId + "", attrGroupHolder);
            order++;
            i++;
        }

        //set the views
        hmCurWflStepViews.put(curStepViewkey, curView);
        // setViews also resets the step's view id from one of the views in the map.
        setViews(hmCurWflStepViews);

        // reset all of cached attr group lists
        resetAttrGroupCaches(subView, baseGroups, accessLevels);
    }

    /**
     * Clear and repopulate all of the internal attribute groups lists.
     * @param  subView
     * @param  baseGroups
     * @param  accessLevels
     */
    private void resetAttrGroupCaches(CtgSubView subView, IAttrGroup[] baseGroups, char[] accessLevels) {
        //Clear out all attrGroup and attr Node storages, to keep them consistent
        if (m_alAttrGroups != null) m_alAttrGroups.clear();
        // The lists are cleared first because the setters below merge with what is held; without
        // the clearing, old groups would remain next to the new ones.
        if (m_alRequiredAttrGroups != null) m_alRequiredAttrGroups.clear();
        if (m_alEditableAttrGroups != null) m_alEditableAttrGroups.clear();
        if (m_alViewableAttrGroups != null) m_alViewableAttrGroups.clear();
        //Select out the attr groups according to accessLevel
        ArrayList<IAttrGroup> requiredGroups = selectGroups(baseGroups, accessLevels, 'R');
        ArrayList<IAttrGroup> editableGroups = selectGroups(baseGroups, accessLevels, 'E');
        setRequiredAttributeGroups(requiredGroups);
        setEditableAttributeGroups(editableGroups);
        setViewableAttributeGroups(selectGroups(baseGroups, accessLevels, 'V'));
        // requiredGroups is reused as the all-groups list, holding required plus editable groups
        // with viewable ones excluded, the same rule setBase follows.
        requiredGroups.addAll(editableGroups);
        setAttributeGroups(requiredGroups);
        // Every derived node and node-id cache is dropped so the next getter rebuilds from the new
        // groups.
        m_alNodes = null;
        m_alRequiredNodes = null;
        m_alEditableNodes = null;
        m_alViewableNodes = null;

        m_alNodeIds = null;
        m_alRequiredNodeIds = null;
        m_alEditableNodeIds = null;
        m_alViewableNodeIds = null;

        m_hmEditableNodesBySubView = null;
        m_hmViewableNodesBySubView = null;
        m_hmRequiredNodesBySubView = null;
    }

    /**
     * Select attrGroups according to their match AccessLevel(viewable, editable, required).
     * @param baseGroups - all the attrGroup references
     * @param accessLevels - matched 'viewable', 'editable', 'required' char for each element in baseGroups
     * @param accessLevel  - one of char values('V', 'E', 'R')
     * @return the selected attrGroups according to accessLevel
     */
    private ArrayList selectGroups(IAttrGroup[] baseGroups, char[] accessLevels, char accessLevel) {
        // Walks accessLevels and takes the group at the same index, so groups beyond the levels'
        // length are ignored. Example: groups [g1, g2, g3] with levels ['R', 'V', 'R'] and 'R'
        // give [g1, g3].
        ArrayList<IAttrGroup> result = new ArrayList<IAttrGroup>();

        int i = 0;
        for (char level : accessLevels) {
            if (level == accessLevel) result.add(baseGroups[i]);
            i++;
        }
        return result;
    }

    /**
     * Gets the availability of the given location hierarchy for this step.
     * @param locHierId - The location hierarchy id.
     * @return 'true' if the given location is available for editing, 'false' if not.
     */
    @Override
    public boolean getAvailabilityForLocationHierarchy(int locHierId) {
        // Creates the map if absent; only the exact string "Y" counts as available, so a hierarchy
        // with no entry reads as false.
        if (null == m_hmLocHierarchyAvailabilities) m_hmLocHierarchyAvailabilities = new HashMap();
        String sAvailable = (String) m_hmLocHierarchyAvailabilities.get(locHierId + "");
        return ((null != sAvailable) && sAvailable.equals("Y"));
    }

    /**
     * Set the availability of the given location hierarchy id.
     * Only applies to catalog workflows; a locHierId of 0 is ignored.
     * @param locHierId - The location hierarchy id.
     * @param available - 'true' if the location is available for editing, 'false' if not.
     */
    @Override
    public void setAvailabilityForLocationHierarchy(int locHierId, boolean available) {
        if (null == m_hmLocHierarchyAvailabilities) m_hmLocHierarchyAvailabilities = new HashMap();
        // Stored only for catalog workflows and nonzero ids; otherwise the call leaves the map
        // unchanged apart from creating it. m_wfl must be set, since its container type is read.
        if ( m_wfl.getContainerType().equalsIgnoreCase(ContainerTypeEnum.CATALOG_ENUM.db) && locHierId != 0 )
                m_hmLocHierarchyAvailabilities.put(locHierId + "", available ? "Y" : "N");
    }

    /**
     * Clear the location hierarchy availabilities.
     */
    public void clearLocationHierarchyAvailabilities() {
        // Sets null rather than empty: the getters recreate the map on demand, and
        // saveLocationHierarchyAvailabilities then writes nothing.
        m_hmLocHierarchyAvailabilities = null;
    }

    /**
     * Set the pathname to the custom code file for this step.
     * @param scriptPath - The path name of the custom code file.
     */
    @Override
    public void setScriptPath(String scriptPath) {
        m_scriptPath = scriptPath;
    }

    /**
     * Set the notifications which should be emailed when an entity enters this step.
     * @param emails - The email addresses, as a string.
     */
    @Override
    public void setEntryNotifications(String emails) {
        m_entryNotifications = emails;
    }

    /**
     * Set the notifications which should be emailed when an entity enters this step.
     * @param emails - The email addresses, as an ArrayList.
     */
    @Override
    public void setEntryNotifications(ArrayList emails) {
        // Stores the list's toString() form, so a list holding A and B becomes "[A, B]"; a null
        // list is not accepted here.
        m_entryNotifications = emails.toString();
    }

    /**
     * Set the notifications which should be emailed when an entity's current date passes this step's deadline.
     * @param emails - The email addresses, as an ArrayList.
     */
    @Override
    public void setDeadlineNotifications(ArrayList emails) {
        m_deadlineNotifications = emails.toString();
    }

    /**
     * Set the notifications which should be emailed when an entity's current date passes this step's deadline.
     * @param emails - The email addresses, as a string.
     */
    @Override
    public void setDeadlineNotifications(String emails) {
        m_deadlineNotifications = emails;
    }

    @Override
    public String toString() {
        // Example output: workflowstep 'Review' (id=5, viewId=3).
        return "workflowstep '" + m_name + "' (id=" + m_id + ", viewId=" + m_iViewId + ")";
    }

    /**
     * Add an exit value to the set of exit values for this step.
     * If the specified <code>exitValue</code> already exists, it is not added again.
     *
     * @param sExitValue The exit value to add.
     *
     */
    @Override
    public void addExitValue(String sExitValue) throws AustinException {
        // Goes through setExitValues, so the new exit value starts with an empty next-step set and
        // existing transitions are carried over; adding a value already present does nothing.
        Set exitValues = this.getExitValues();
        if (!exitValues.contains(sExitValue)) {
            exitValues.add(sExitValue);
            this.setExitValues(exitValues);
        }
    }

    /**
     * Removes an exit value from the set of exit values for this step.
     * If the specified <code>exitValue</code> doesn't exist, nothing is changed.
     *
     * @param sExitValue The exit value to remove.
     *
     */
    public void removeExitValue(String sExitValue) throws AustinException {
        // Removing an exit value also drops its next steps. For a "must" type, removing timeout
        // has no effect because setExitValues puts it back.
        Set exitValues = this.getExitValues();
        if (exitValues.contains(sExitValue)) {
            exitValues.remove(sExitValue);
            this.setExitValues(exitValues);
        }
    }

    /**
     * Gets the set of possible next steps that correspond to the specified <code>exitValue</code>
     *
     * @param exitValue The exit value to check.
     * @return  Set The 'next steps' that correspond to the specified <code>exitValue</code>.
     */
    @Override
    public Set getNextStepsForExitValue(String exitValue) {
        Set nextSteps;
        // The fixit exit value is answered without looking at the map, always with a fresh set
        // holding the default fixit step name, even when the step has no such exit value.
        if (exitValue.equals(WorkflowStepExitValueEnum.FIXIT_ENUM.db)) {
            nextSteps = new HashSet();
            nextSteps.add(Workflow.DEFAULT_FIXIT_STEP_NAME);
        } else {
            // Returns the live set, so adding to it changes the step's transitions; an exit value
            // the step lacks throws an AustinException naming the map and the step.
            nextSteps = (Set) m_hmNextSteps.get(exitValue);
            if (nextSteps == null) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_NO_NEXT_STEPS_FOR_EXIT, new Object[]{exitValue,
                            m_hmNextSteps, this}));
            }
        }

        return nextSteps;
    }

    /**
     * Sets the next steps for an exit value. This method replaces the existing set
     * of next steps.
     *
     * @param sExitValue The exit value for which to change the next steps.
     * @param setNextStepsNames The list of next steps to register with this exit value.
     * @param bCheckNextStepsPresent If true, checks if all steps in the setNextStepsNames
     *   exist in the workflow.
     *
     */
    @Override
    public void setNextStepsForExitValue(String sExitValue, Set setNextStepsNames, boolean bCheckNextStepsPresent) throws AustinException {
        // The exit value must already exist, and a null name set throws a separate error. The
        // caller's set is stored by reference, replacing the previous one.
        Set setExitValues = getExitValues();
        if ((null != setExitValues) && (null != setNextStepsNames)) {
            if (!setExitValues.contains(sExitValue)) throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_DOES,
                        new Object[]{this.getName(),
                        sExitValue}));
            else if (bCheckNextStepsPresent) {
                Iterator it = setNextStepsNames.iterator();
                while (it.hasNext()) {
                    String nextStepName = (String) it.next();
                    // Names are checked against the workflow only when requested; the first
                    // missing one throws and nothing is stored.
                    IWorkflowStep nextStep = this.getWorkflow().getStep(nextStepName);
                    if (null == nextStep) {
                        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEP_DISPLAY_VALUE,
                                    new Object[]{this.getName(), this.getDisplayName(), sExitValue,
                                    this.getWorkflow().getOuterSteps(),
                                    nextStepName}));
                    }
                }
            }
            m_hmNextSteps.put(sExitValue, setNextStepsNames);
        } else {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_SETNEXTSTEPSFOREXITVALUE_STEP_CALLED,
                        new Object[]{this.getName(),
                        sExitValue, setNextStepsNames}));
        }
    }

    /**
     * Add a next step to an existing workflow step exit value.
     *
     * @param sExitValue The workflow step exit value. If this exit value doesn't exist, it is added to this step.
     * @param sNextStepName The name of the 'next step' corresponding to this exit value.
     * @param bCheckNextStepPresent If true, checks if the step sNextStepName exists.
     *
     */
    @Override
    public void addNextStep(String sExitValue, String sNextStepName, boolean bCheckNextStepPresent) throws AustinException {
        // first add the exit value if it's not already in the list; a new exit value starts with an empty next step set
        this.addExitValue(sExitValue);
        if (bCheckNextStepPresent) {
            IWorkflowStep nextStep = this.getWorkflow().getStep(sNextStepName);
            if (null == nextStep) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEP_WITH_NAME_NOT,
                            new Object[]{
                            sNextStepName}));
            }
        }
        // add the next step for "sExitValue".
        Set setNextSteps = (Set) m_hmNextSteps.get(sExitValue);
        // Never null here because addExitValue above ensured the key exists with a set; the
        // contains test keeps a repeated name from being added twice.
        if (!setNextSteps.contains(sNextStepName)) {
            setNextSteps.add(sNextStepName);
        }
    }

    /**
     * Reports whether this step *must* have a timeout exit value.
     *
     * @return <code>true</code> if the step *must* have a timeout exit value.
     *   <code>false</code> it it <em>cannot</em> have a timeout exit value or it
     *   <em>can</em> optionally have one.
     */
    protected boolean mustHaveTimeoutExitValue() {
        // For any type present in the status table, exactly one of this and the two predicates
        // below returns true.
        return (getTimeoutExitValueStatus().equals("must") ? true : false);
    }

    /**
     * Reports whether this step <em>can</em> have a timeout exit value.
     * @return <code>true</code> if the step <em>can</em> have a timeout exit value.
     *   <code>false</code> it it <em>cannot</em> have a timeout exit value or it <strong>must</strong>
     *   have one.
     */
    protected boolean canHaveTimeoutExitValue() {
        return (getTimeoutExitValueStatus().equals("can") ? true : false);
    }

    /**
     * Reports whether this step <em>cannot</em> have a timeout exit value.
     *
     * @return <code>true</code> if the step <em>cannot</em> have a timeout exit value.
     *   <code>false</code> it it <em>can</em> optionally have a timeout exit value or it <strong>must</strong>
     *   have one.
     */
    protected boolean cannotHaveTimeoutExitValue() {
        return (getTimeoutExitValueStatus().equals("cannot") ? true : false);
    }

    /**
     * Replaces the existing exit values with the new set of exit values.
     * Note: if this step must have exit "timeout", it is added automatically.
     * Next steps of exit values that are kept are preserved.
     *
     * @param requestedExitValues The complete set of exit values requested for this step.
     */
    @Override
    public void setExitValues(Set requestedExitValues) throws AustinException {
        // Builds a new map instead of editing the old one: each requested exit value keeps its
        // existing next-step set, new ones get an empty set, and exit values not requested vanish
        // with their transitions. Example: current {done to {A}, timeout to {B}} and request
        // {done, x} give {done to {A}, x to {}}, plus timeout to {B} restored for a "must" type.
        HashSet setExitValues = new HashSet(requestedExitValues);
        if (mustHaveTimeoutExitValue()) setExitValues.add(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);
        HashMap hmNewNextSteps = new HashMap();
        Iterator i = setExitValues.iterator();
        while (i.hasNext()) {
            String sExitValue = (String) i.next();
            Set nextSteps = (Set) m_hmNextSteps.get(sExitValue);
            if (null == nextSteps) nextSteps = new HashSet();
            hmNewNextSteps.put(sExitValue, nextSteps);
        }
        m_hmNextSteps = hmNewNextSteps;
    }
    
	/*
	 *  Return a hashmap that has as a key the location ID and value is a HashSet, 
	 *  where the HashSet contains the location attribute node IDs. 
	 */
	@Override
	public HashMap getLocAttrNodeIdMap() {
		// will be returned
		HashMap hmLocIdToNodeList = new HashMap(); 
		// Keys come from the availability map, so only hierarchies with an availability entry
		// appear. For each, the nodes of the editable and required groups of that location
		// sub-view go into a set; a null availability map gives an empty result.
		HashMap locIds = getLocationHierarchyAvailabilities();
		if (locIds != null) {
			Iterator i = locIds.keySet().iterator();
			while(i.hasNext()) {
				String locIdStr = (String)i.next();
				int locId = Integer.parseInt(locIdStr);
				ArrayList locGrps = this.getLocAttrGrps(locId);
				ArrayList locNodeIds = (new AttrGroupDataGatherer()).getNodes(locGrps);
				HashSet hsLocIds = new HashSet(locNodeIds.size());
				hsLocIds.addAll(locNodeIds);
				hmLocIdToNodeList.put(locIdStr, hsLocIds);
			}	
		}
		return hmLocIdToNodeList;
	}
	
	/*
	 *  Return ArrayList of the editable and required attr groups of the
	 *  location sub view with the location ID 'locId', without duplicates. 
	 */
	@Override
	public ArrayList getLocAttrGrps(int locId) {
		// The HashSet drops a group listed both as editable and required, and the returned order
		// is arbitrary.
		HashSet hsLocIds = new HashSet();
		hsLocIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId)));
		hsLocIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, locId)));
		ArrayList locIds = new ArrayList(hsLocIds.size());
		locIds.addAll(hsLocIds);
		return locIds;
	}

	/*
	 *  Return ArrayList of the editable and required attr groups of the
	 *  non-location sub views. 
	 */
	@Override
	public ArrayList getNonLocAttrGrps() {
		
		// Covers five non-location sub-view types, editable groups first and then required ones; a
		// group present in several of them appears several times.
		ArrayList thisIds = new ArrayList();		
		// get non-location editable attr groups
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM)));
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM)));
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM)));
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM)));
		thisIds.addAll(this.getEditableAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM)));
		// get non-location required attr groups
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_EDIT_ENUM)));
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM)));
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM)));
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_EDIT_ENUM) ));
		thisIds.addAll(this.getRequiredAttributeGroups(new CtgSubView(CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM)));
		return thisIds;
	}
	
	/*
	 *  Return ArrayList of node IDs of the attr groups of the
	 *  non-location sub views. 
	 */
	@Override
	public ArrayList getNonLocAttrNodeIds() {
		
		return new AttrGroupDataGatherer().getNodes(this.getNonLocAttrGrps());
	}
	
	/*
	 *  Check that every id of the source collection is contained in the target collection.
	 */
	private boolean validateTargetAgainstSrc(Collection sourceSet, Collection targetSet) {
		
		// Stops at the first source element missing from the target. An empty source always
		// passes, even with a null target, because the target is then never touched.
		boolean allFound = true;
		
		Iterator thisIditer = sourceSet.iterator();
		// all ids in the source set must exist in the target set
		while (thisIditer.hasNext()) {
			if (!targetSet.contains(thisIditer.next())) {
				allFound = false;
				break;
			}	    	  
		}
		
		return allFound;
	}

	/**
	 * Determines whether this step collects at least the attributes
	 * (non-location and per-location) that the passed workflow collects
	 * over all its steps, so that none of them is missed.
	 */
	@Override
	public boolean isEquivalentOrGreaterForEditPurposes(IWorkflow sourceWorkflow)
	{
		// Builds, from the whole source workflow, the union of non-location nodes and the
		// per-location node sets, then tests this step as the target. Returns false when the
		// comparison yields any message at all.
		boolean good = true;
		ArrayList srcIds = null;
		HashMap srcLocAttrIds = null;
		HashMap srcLocAvail = null;

		ArrayList nonAttrGrps = sourceWorkflow.getUnionOfAllNonLocAttrGroups();
		srcIds = new AttrGroupDataGatherer().getNodes(nonAttrGrps);

		// srcLocAttrIds should always be empty when srcLocAvail is empty.
		srcLocAvail = sourceWorkflow.getUnionOfLocationAvailabilities();
		srcLocAttrIds = new HashMap();
		for (Iterator i = srcLocAvail.keySet().iterator(); i.hasNext(); )
		{
			String locIdStr = (String) i.next();
			int locId = Integer.parseInt(locIdStr);
			ArrayList grpForLocId = sourceWorkflow.getUnionOfAllAttrGroupsForLocId(locId);
			ArrayList nodesForLocId = new AttrGroupDataGatherer().getNodes(grpForLocId);
			HashSet hsNodeIdsForLocId = new HashSet(nodesForLocId.size());
			hsNodeIdsForLocId.addAll(nodesForLocId);
			srcLocAttrIds.put(locIdStr, hsNodeIdsForLocId);
		}

		if (null != isEquivalentOrGreaterForEditPurposes(srcIds, srcLocAttrIds, srcLocAvail, this))
		{
			good = false;
		}

		return good;
	}

	/**
	 * If the target step is not editing-equivalent to this step for
	 * the sources specified, returns an error message, typically
	 * added to one accumulated message for all such steps.  If
	 * equivalent, returns null.
	 */
	private String isEquivalentOrGreaterForEditPurposes(ArrayList thisNonLocIds, HashMap thisLocIdMap,
														HashMap locAvailabilities, IWorkflowStep targetStep)
	{
		String msg = null;
		boolean allFound = true;

		// A nested workflow target is replaced by the step of its nested workflow found under the
		// initial type's db name, and the rest of the checks run against that step.
		if ((targetStep.getStepType() == WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM) &&
			(targetStep instanceof NestedWorkflowStep))
		{
			// For a nested workflow target, compare against the nested workflow's
			// initial step.
			//
			NestedWorkflowStep wflWflStep = (NestedWorkflowStep) targetStep;
			IWorkflowStep targetInitialStep = wflWflStep.getNestedWorkflow().
				getStep(WorkflowStepTypeEnum.INITIAL_ENUM.db);
			targetStep = targetInitialStep;
		}

		// Fixit targets skip every check and always yield null.
		if (targetStep.getStepType() != WorkflowStepTypeEnum.FIXIT_ENUM)
		{
			ArrayList targetIds = targetStep.getNonLocAttrNodeIds();
			if (!validateTargetAgainstSrc(thisNonLocIds, targetIds))
			{
				allFound = false;
			}

			// Location checks run only after the non-location check passed and when the source has
			// at least one location.
			if (allFound &&
				(thisLocIdMap.size() > 0))
			{
				HashMap targetLocAttrMap = targetStep.getLocAttrNodeIdMap();

				for (Iterator i = thisLocIdMap.keySet().iterator(); i.hasNext(); )
				{
					String locIdStr = (String) i.next();
					HashSet srcSet = (HashSet) thisLocIdMap.get(locIdStr);
					HashSet targetSet = (HashSet) targetLocAttrMap.get(locIdStr);
					// A hierarchy missing from the target fails only if the source needs nodes
					// there; with an empty source set the next branch passes it, because an empty
					// source needs nothing.
					if ((targetSet == null) &&
						(srcSet.size() > 0))
					{
						allFound = false;
						break;
					}
					else if (!validateTargetAgainstSrc(srcSet, targetSet))
					{
						allFound = false;
						break;
					}
					else if (locAvailabilities.get(locIdStr).equals("Y"))
					{
						// ensure the target step has the same availability
						HashMap targetLocAvailabilities = targetStep.getLocationHierarchyAvailabilities();
						// When the source makes a hierarchy available, the target must list it and
						// not mark it "N". Every key of thisLocIdMap comes from locAvailabilities
						// in both callers, so the availability lookup above finds a value.
						if ((targetLocAvailabilities == null) ||
							!targetLocAvailabilities.containsKey(locIdStr) ||
							(targetLocAvailabilities.get(locIdStr).equals("N")))
						{
							allFound = false;
							break;
						}
					}
				}
			}

			if (!allFound)
			{
				// Accumulate a message rather than throwing for the first step that is not satisfied.
				if (null == msg)
				{
					msg = "";
				}
				// The message names this step and the target; the caller concatenates such
				// messages, one per failing target.
				msg += AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_INFO_INSUFFICIENT_ATTRIBUTE_COLLECTION,
																	new String[] { m_name,
																				   targetStep.getName() });
			}
		}

		return msg;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public String isValid()
	{
		// Returns null when nothing is wrong and otherwise all problems joined in one string; toDB
		// throws that string as an AustinException.
		String message = "";

		// check for invalid characters
		if (!StringUtils.checkValidChars(m_name, "[]{}:\\/\"'#@<>,*|&.+()"))
		{
			// The name must avoid every character in the second argument, and the same list is
			// echoed in the message.
			message += AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_INVALID_NAME,
																	new String[] { "workflow step " +
																				   "name '" + m_name + "'",
																				   "[]{}:\\/\"'#@<>,*|&.+()" }) +
					   "\n";
		}

		// validate the exit values
		message += validateExitValueSet();

		// validate the performers
		message += validatePerformers();

		// validate next steps
		for (Iterator i = m_hmNextSteps.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry entry = (Map.Entry) i.next();
			String sExitValue = (String) entry.getKey();
			Set setNextSteps = (Set) entry.getValue();
			for (Iterator j = setNextSteps.iterator(); j.hasNext();)
			{
				String sNextStep = (String) j.next();
				// Every next-step name must resolve to a step of this workflow; each unknown name
				// adds its own line.
				IWorkflowStep step = m_wfl.getStep(sNextStep);
				if (null == step)
				{
					message += "for step '" + m_name + "'" + ", invalid next step '" + sNextStep + "'" +
							   " for exit value '" + sExitValue + "'\n";
				}
			}
		}

		// For nested workflow steps and steps with a deadline set, each timeout target step must
		// collect at least the attributes this step collects, or for a nested workflow step, what
		// the nested workflow collects across its steps.
		if ((this instanceof NestedWorkflowStep) ||
			getDeadline().isSet())
		{
			Set timeoutTargets = this.getNextStepsForExitValue(WorkflowStepExitValueEnum.TIMEOUT_ENUM.db);

			if (timeoutTargets != null)
			{
				String msg = null;
				ArrayList thisIds = null;
				HashMap locAttrIds = null;
				HashMap locAvail = null;

				// For an ordinary step the basis is this step's own non-location nodes, location
				// node map and availabilities.
				if (getStepType() != WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM)
				{
					thisIds = getNonLocAttrNodeIds();
					locAttrIds = this.getLocAttrNodeIdMap();
					locAvail = this.getLocationHierarchyAvailabilities();
				}
				else
				{
					// For a nested workflow step the basis is the union across the nested
					// workflow's steps, built the same way as in the public
					// isEquivalentOrGreaterForEditPurposes.
					NestedWorkflowStep wflWflStep = (NestedWorkflowStep) this;
					IWorkflow nestedWfl = wflWflStep.getNestedWorkflow();
					ArrayList nonAttrGrps = nestedWfl.getUnionOfAllNonLocAttrGroups();
					thisIds = new AttrGroupDataGatherer().getNodes(nonAttrGrps);
					locAvail = nestedWfl.getUnionOfLocationAvailabilities();
					locAttrIds = new HashMap();
					for (Iterator i = locAvail.keySet().iterator(); i.hasNext();)
					{
						String locIdStr = (String) i.next();
						int locId = Integer.parseInt(locIdStr);
						ArrayList grpForLocId = nestedWfl.getUnionOfAllAttrGroupsForLocId(locId);
						ArrayList nodesForLocId = new AttrGroupDataGatherer().getNodes(grpForLocId);
						HashSet hsNodeIdsForLocId = new HashSet(nodesForLocId.size());
						hsNodeIdsForLocId.addAll(nodesForLocId);
						locAttrIds.put(locIdStr, hsNodeIdsForLocId);
					}
				}

				for (Iterator tti = timeoutTargets.iterator(); tti.hasNext(); )
				{
					String targetName = (String) tti.next();
					IWorkflowStep target = m_wfl.getStep(targetName);
					
					msg = isEquivalentOrGreaterForEditPurposes(thisIds, locAttrIds, locAvail, target);
					if (msg != null)
					{
						message += msg;
					}
				}
			}
		}

		if (0 == message.length())
		{
			message = null;
		}

		return message;
	}

	/**
	 * @inheritDoc
	 */
	@Override
	public boolean toDB(int action)
		throws AustinException
	{
		// Acts only for actions 0, 3 and 2; any other value returns false with nothing written.
		if ((0 != action) &&
			(3 != action) &&
			(2 != action))
		{
			return false;
		}

		try
		{
			int iCmpId = AustinContext.getCurrentContext().getCompanyId();
			IWorkflow wfl = getWorkflow();
			int iWflId = wfl.getId();

			Map<Integer, Integer> oldPathIds = wfl.getOldStepPathIds(); // map from step id to step path id, used to avoid changing existing path ids
			Map<Integer, Set<Integer>> oldStepPerformers = wfl.getOldStepPerformers(); // map from step id to set of user ids

			int iStepId = getId();
			// The id must be valid before anything is written, since it keys every row inserted
			// below.
			if (!Checks.isStepIdValid(iStepId))
			{
				throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.WORKFLOW_ERROR_INVALID_ISTEPID,
					new Object[]{Integer.valueOf(iStepId)}));
			}

			// do any final validation
			String sErrors = this.isValid();
			// Validation failures abort before any insert, with all problems in one message.
			if (null != sErrors)
			{
				throw new AustinException(sErrors);
			}

			Date deadlineDate = this.getDeadline().getDate();
			long deadlineDuration = this.getDeadline().getDuration();

			Date effectiveDeadline = null;
			// Flags are stored as 'Y' or 'N'; the view id written is the one held at this point,
			// before saveViews runs further down.
			GenWflStdStepDef stepDb = new GenWflStdStepDef(iCmpId, iWflId, getId(), getName(), getDesc(),
														   getStepType().db, getScriptPath(), deadlineDate,
														   deadlineDuration, getEntryNotifications(),
														   getDeadlineNotifications(),
														   getAddEntriesFlag() ? 'Y' : 'N',
														   getRecategorizeFlag() ? 'Y' : 'N',
														   getReserveEntriesFlag() ? 'Y' : 'N',
														   this.getViewId());
			GenWflStdStepDefTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), stepDb);

			// every step also gets its own step path entry
			String path = StepAtPath.extendPathToChildPath("/", iWflId, this.getId());

			int step_path_id = -1;
			// A step that already had a path keeps its path id, so rows referring to that id, such
			// as the entry locks and area entries handled below, keep pointing at it; a new step
			// draws a fresh id in the else branch.
			if (oldPathIds.containsKey(iStepId))
			{
				step_path_id = oldPathIds.get(iStepId);
				// When reservations are switched off, every lock on the path is deleted and the
				// area entries pointing at deleted locks have their lock id unset.
				if (!this.getReserveEntriesFlag())
				{
					// clean up all the existing reservations for the step path id being updated
					GenWflCelCollEntryLockTable.delbyStepPathId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId,
																step_path_id);
					// remove the lock reference from the CAEs whose locks were removed above.
					QueryExec.updateUnsetLockIdForCaeWhereLockDeleted(ThreadResource.getResourceForCurrentThread().getDBContext(), -1, iCmpId, step_path_id);
				}

				// A duration-only deadline is recomputed in SQL for each entry on the path as the
				// duration added to the latest finish time of its DONE BEGINSTEP event there. The
				// stored duration is in milliseconds, as the division by 1000 before adding
				// SECONDS shows: 172800000 becomes 172800 seconds.
				if ((deadlineDate == null) && (deadlineDuration != 0))
				{
					deadlineDuration = deadlineDuration/1000;
					// Databases other than DB2 and Oracle skip this recomputation.
					if (Const.DB2_INSTANCE)
					{
						String query_db2 = "\nUPDATE TWFL_CAE_COLL_AREA_ENTRY \n SET CAE_DEADLINE = " + deadlineDuration + 
							" SECONDS + (SELECT MAX(WFE_FINISH_TIME) FROM WFE,WEE \n WHERE WFE_EVENT_STATUS = 'DONE' " + 
							"\n AND WFE_EVENT_TYPE LIKE 'BEGINSTEP' \n AND WFE_SOURCE_STEP_AT_PATH_ID = " + step_path_id +
							"\n AND WFE_ID = WEE_EVENT_ID \n AND WEE_ENTRY_ID = CAE_ENTRY_ID " + 
							"\n AND CAE_STEP_PATH_ID = WFE_SOURCE_STEP_AT_PATH_ID) \n WHERE CAE_CMP_ID = " + 
							AustinContext.getCurrentContext().getCompanyId() + "\n AND CAE_STEP_PATH_ID = " + step_path_id;
						ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query_db2);
					}
					else if (Const.ORACLE_INSTANCE)
					{
						// Oracle adds days to a date, so the seconds are divided again with long
						// division: 172800 seconds give 2 days, while 129600 seconds, 36 hours,
						// give 1.
						deadlineDuration = deadlineDuration/86400;
						String query_oracle = "\nUPDATE TWFL_CAE_COLL_AREA_ENTRY \n SET CAE_DEADLINE = " +  deadlineDuration + 
							" + (SELECT MAX(WFE_FINISH_TIME) FROM WFE,WEE \n WHERE WFE_EVENT_STATUS = 'DONE' " +
							"\n AND WFE_EVENT_TYPE LIKE 'BEGINSTEP' \n AND WFE_SOURCE_STEP_AT_PATH_ID = " + step_path_id +
							"\n AND WFE_ID = WEE_EVENT_ID \n AND WEE_ENTRY_ID = CAE_ENTRY_ID " + 
							"\n AND CAE_STEP_PATH_ID = WFE_SOURCE_STEP_AT_PATH_ID) \n WHERE CAE_CMP_ID = " + 
							AustinContext.getCurrentContext().getCompanyId() + "\n AND CAE_STEP_PATH_ID = " + step_path_id;
						ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query_oracle);
					}
				}
				else
				{
					// A fixed date, or no deadline at all, goes through
					// Workflow.updateDeadlineForStep instead.
					Workflow.updateDeadlineForStep(deadlineDate, step_path_id);
				}

				// Clean up CEL reservations and locks for users who are no longer performers of this step.
				//
				Set<Integer> oldUserSet = oldStepPerformers.get(iStepId);
				// Collects every user who stays a performer: directly named users plus all members
				// of named roles; performers without a database user or role add nobody.
				Set<Integer> newUserSet = new HashSet<Integer>(); // includes all users from all role performers and all directly-named user performers designated by this step
				if (null != this.getPerformers())
				{
					for (Iterator it = this.getPerformers().iterator(); it.hasNext();)
					{
						WorkflowPerformer performer = (WorkflowPerformer) it.next();
						if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType())
						{
							GenSecScuUser userDb = performer.getUserDBPerformer();
							if (null != userDb) // creating new PE or editing PE with 'no user' set
							{
								newUserSet.add(userDb.getUserId());
							}
						}
						else if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType())
						{
							GenSecRolRole roleDb = performer.getRoleDBPerformer();
							if (null != roleDb)
							{
								int iRoleId = roleDb.getRoleId();
								GenSecUrmUserRoleMap users[] = GenSecUrmUserRoleMapTable.getByRole(ThreadResource.
									getResourceForCurrentThread().getDBContext(), iRoleId);
								for (int k = 0; k < users.length; k++)
								{
									newUserSet.add(users[k].getUserId());
								}
							}
						}
						else
						{
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.WORKFLOW_ERROR_UNRECOGNIZED_PERFORMER_GETTYPE,
								new Object[]{performer.getType()}));
						}
					}
				}
				// Leaves the users who were performers before but are no longer; this changes the
				// set held in the workflow's old-performer map in place.
				oldUserSet.removeAll(newUserSet);

				// For each dropped user, locks held on this path are unset on the area entries and
				// that user's lock rows for the path are deleted.
				for (Iterator itr = oldUserSet.iterator(); itr.hasNext();)
				{
					int uId = (Integer) itr.next();
					// unset the CAE locks held by this user on this step path
					QueryExec.updateUnsetLockIdForCaeForLocksForGivenUserId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, uId, step_path_id);
					// delete this user's CEL entries on this step path
					QueryExec.deleteFromCelForGivenUserId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, uId, step_path_id);
				}
			}
			else
			{
				step_path_id = GenWflSptStepPathTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
			}

			// The step's own path row has this workflow as both root and leaf, the default as
			// parent step id, and the same string as id path and text path.
			GenWflSptStepPath pathDb = new GenWflSptStepPath(iCmpId, step_path_id, iWflId,
															 Checks.STEP_ID_DEFAULT_VALUE,
															 iWflId, getId(), path, path);
			GenWflSptStepPathTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), pathDb);

			// if this step is a nested workflow, get all the other embedded step paths into that
			// nested workflow.
			if (this instanceof NestedWorkflowStep)
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep) this;

				int iThisWflId = this.getWorkflow().getId();
				int iNestedWflId = wflWflStep.getNestedWorkflowId();
				if (!Checks.isWorkflowIdValid(iNestedWflId))
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
						ResourceList.WORKFLOW_ERROR_TODB_FINDS_INVALID_NESTED_WORKFLOW,
						new Object[]{Integer.valueOf(iWflId)}));
				}
				// Copies every path row rooted at the nested workflow under this step: ids are
				// reused by leaf step id where known and drawn anew otherwise; the root becomes
				// this workflow, paths are extended through this step, and rows without a parent
				// step get this step as parent.
				GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable.getByRootWflId(
					ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iNestedWflId);
				if ((null != aNestedDb) && (aNestedDb.length > 0))
				{
					for (int i = 0; i < aNestedDb.length; i++)
					{
						GenWflSptStepPath nestedDb = aNestedDb[i];

						// check to see if path id can be reused
						if (oldPathIds.containsKey(nestedDb.getLeafStepId()))
						{
							nestedDb.setId(oldPathIds.get(nestedDb.getLeafStepId()));
						}
						else
						{
							nestedDb.setId(GenWflSptStepPathTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext()));
						}

						// update the root workflow and leaf paths
						nestedDb.setRootWflId(iThisWflId);
						String newPath = StepAtPath.extendPathToDirectNestingPath(iThisWflId, this.getId(),
																				  nestedDb.getLeafStepPath());
						nestedDb.setLeafStepPath(newPath);
						nestedDb.setLeafStepTextPath(newPath);

						// update the leaf parent step id for those steps with direct parents
						if (Checks.STEP_ID_DEFAULT_VALUE == nestedDb.getLeafParentStepId())
						{
							nestedDb.setLeafParentStepId(this.getId());
						}

						GenWflSptStepPathTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), nestedDb);
					}
				}
			}

			if (null != this.getExitValues())
			{
				for (Iterator it = this.getExitValues().iterator(); it.hasNext();)
				{
					// One row per exit value; next steps are not written here but by
					// nextStepsToDB.
					GenWflSteStepExitValue exitValueDb =
						new GenWflSteStepExitValue(iCmpId, this.getId(), (String) it.next());
					GenWflSteStepExitValueTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
													   exitValueDb);
				}
			}

			if (null != this.getPerformers())
			{
				for (Iterator it = this.getPerformers().iterator(); it.hasNext();)
				{
					WorkflowPerformer performer = (WorkflowPerformer) it.next();
					// A user performer stores the default role id and a role performer the default
					// user id; a performer lacking its database object stores both defaults.
					int iUserId = Checks.USER_ID_DEFAULT_VALUE;
					int iRoleId = Checks.ROLE_ID_DEFAULT_VALUE;
					if (WorkflowPerformerTypeEnum.USER_ENUM == performer.getType())
					{
						GenSecScuUser userDb = performer.getUserDBPerformer();
						if (null != userDb) // creating new PE or editing PE with 'no user' set
						{
							iUserId = userDb.getUserId();
						}
					}
					else if (WorkflowPerformerTypeEnum.ROLE_ENUM == performer.getType())
					{
						GenSecRolRole roleDb = performer.getRoleDBPerformer();
						if (null != roleDb)
						{
							iRoleId = roleDb.getRoleId();
						}
					}
					else
					{
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.WORKFLOW_ERROR_UNRECOGNIZED_PERFORMER_GETTYPE,
							new Object[]{performer.getType()}));
					}

					GenWflStpStepPerformer performerDb =
						new GenWflStpStepPerformer(iCmpId, this.getId(), iRoleId, iUserId);
					GenWflStpStepPerformerTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
													   performerDb);
				}
			}

			// save the attribute groups of the step
			// (required, editable, viewable)
			ArrayList requiredAttributeGroupIds = getRequiredAttributeGroupIds();
			// Each group is stored once, with precedence required over editable over viewable.
			// Example: required {1}, editable {1, 2} and viewable {2, 3} store 1 as R, 2 as E and
			// 3 as V.
			_insertAttributeGroups(iCmpId, requiredAttributeGroupIds, 'R'); // these are required

			ArrayList editableAttributeGroupIds = getEditableAttributeGroupIds();
			// skip groups already saved as required, to avoid inserting a duplicate key
			ArrayList filteredEditable = new ArrayList();
			for (Iterator i = editableAttributeGroupIds.iterator(); i.hasNext(); )
			{
				Object groupId = i.next();
				if ((requiredAttributeGroupIds != null) &&
					requiredAttributeGroupIds.contains(groupId))
				{
					continue;
				}

				filteredEditable.add(groupId);
			}

			_insertAttributeGroups(iCmpId, filteredEditable, 'E'); // these are input-editable

			ArrayList viewableAttributeGroupIds = getViewableAttributeGroupIds();
			// skip groups already saved as required or editable, to avoid inserting a duplicate key
			ArrayList filteredViewable = new ArrayList();
			for (Iterator i = viewableAttributeGroupIds.iterator(); i.hasNext(); )
			{
				Object groupId = i.next();
				if (((requiredAttributeGroupIds != null) &&
					 requiredAttributeGroupIds.contains(groupId)) ||
					(editableAttributeGroupIds != null) &&
					editableAttributeGroupIds.contains(groupId))
				{
					continue;
				}

				filteredViewable.add(groupId);
			}

			_insertAttributeGroups(iCmpId, filteredViewable, 'V'); // these are view-only
			// Views and location availabilities are saved last, after the step, path, exit value,
			// performer and group rows.
			saveViews();

			this.saveLocationHierarchyAvailabilities();

			return true;
		}
		catch (Throwable e)
		{
			// Any failure, including a validation failure, is printed and rethrown wrapped in one
			// generic save error with the cause attached.
			e.printStackTrace();
			throw new AustinException(AustinContext.getCurrentContext().getMessage(
				ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_STEP_TO),
									  e);
		}
	}

	/**
	 * Parses each string id back to an int and inserts one row with the given flag; a null list
	 * writes nothing.
	 */
	private void _insertAttributeGroups(int cmpId, ArrayList attrGroupIds, char cViewable)
	{
		// save the given attribute groups with the given type (required, editable, viewable)
		if (attrGroupIds != null)
		{
			for (Iterator it = attrGroupIds.iterator(); it.hasNext();)
			{
				String sAttrGroup = (String) it.next();
				GenWflStgStepAttrGroup attrGrpDb = new GenWflStgStepAttrGroup(cmpId, this.getId(),
																			  Integer.parseInt(sAttrGroup), cViewable);
				GenWflStgStepAttrGroupTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
												   attrGrpDb);
			}
		}
	}

    /**
     * Removes exit values, performers, attribute groups and location availabilities first, then
     * reads the step row for its view id, deletes that view and its details, and deletes the step
     * row last, since its view id is needed before it goes.
     */
    public static void delById(int iStepId) throws AustinException
    {
        // delete the step and all the corresponding data
        AustinContext ctx = AustinContext.getCurrentContext();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        GenWflSteStepExitValueTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        GenWflStpStepPerformerTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        GenWflStgStepAttrGroupTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        GenWflStlStepLocHierarchyTable.delByStepId(idbContext, ctx.getCompanyId(), iStepId);
        GenWflStdStepDef std = GenWflStdStepDefTable.getById(idbContext, ctx.getCompanyId(), iStepId);
        int delViewId = std.getViewId();
        GenSecCviCtgViewTable.delById(idbContext, ctx.getCompanyId(), delViewId);
        GenSecCvdCtgViewDetailTable.delByViewId(idbContext, ctx.getCompanyId(), delViewId);
        GenWflStdStepDefTable.delById(idbContext, ctx.getCompanyId(), iStepId);
    }

    /**
     * Writes one graph row per exit value and next-step name, using the destination step's id from
     * the workflow; names the workflow does not know are skipped without error. The destination
     * steps need their ids assigned before this runs.
     */
    public boolean nextStepsToDB(int action) throws AustinException
    {
        if( (0 != action) && (3 != action) && (2 != action) )
            return false; // nothing to do
        try {
            int iCmpId = AustinContext.getCurrentContext().getCompanyId();
            IWorkflow wfl = getWorkflow();
            int iWflId = wfl.getId();
            // iterate throught the hashmap for next steps
            GenWflWfgWorkflowGraph wfg = null;
            Iterator it = m_hmNextSteps.entrySet().iterator();
            while( it.hasNext() )
            {
                Map.Entry entry = (Map.Entry)it.next();
                String sExitValue = (String)entry.getKey();
                Set setNextSteps = (Set)entry.getValue();
                Iterator it2 = setNextSteps.iterator();
                while( it2.hasNext() )
                {
                    String sNextStepName = (String)it2.next();
                    IWorkflowStep nextStep = wfl.getStep(sNextStepName);
                    if( null == nextStep )
                        continue;
                    // Add
                    wfg = new GenWflWfgWorkflowGraph(iCmpId, iWflId, getId(), sExitValue, nextStep.getId());
                    GenWflWfgWorkflowGraphTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), wfg);
                }
            }
            return true;
        }
        catch( Exception e )
        {
            e.printStackTrace();
            throw new AustinException(AustinContext.getCurrentContext().getMessage(ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW_NEXT_STEPS), e);
        }
    }

    public static IWorkflowStep getById(IWorkflow wfl, int iStepId) throws AustinException
    {
        // Resolves the id through the workflow's name index and returns the workflow's own step
        // object; an unknown id throws.
        String stepName = wfl.getStepNameFromStepId(iStepId);
        if (null == stepName) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPNAME_IS_NULL_FOR_STEPID, new Object[] { Integer.valueOf(iStepId), wfl.getName(), Integer.valueOf(wfl.getId()) }));
        }
        return wfl.getStep(stepName);
    }

    /**
     * Rebuilds a step from its stored definition row: performers, exit values, deadline and
     * attribute groups are read from their tables and handed to the workflow's createStep with the
     * stored id, then the nested workflow link and next steps are added.
     */
    public static IWorkflowStep getTheRest(IWorkflow wfl, GenWflStdStepDef stepDb) throws AustinException
    {
        if( null == stepDb ) // this should never happen
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPDB_IS_WORKFLOW, new Object[] { wfl.getName(), Integer.valueOf(wfl.getId()) }));

        AustinContext ctx = AustinContext.getCurrentContext();
        int iCmpId = ctx.getCompanyId();
        int iStepId = stepDb.getId();

        ArrayList performers = new ArrayList();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        GenWflStpStepPerformer aPerformerDb[] = GenWflStpStepPerformerTable.getByStepId(idbContext, iCmpId, iStepId);
        if( aPerformerDb != null )
        {
            for( int i = 0; i < aPerformerDb.length; i++ )
            {
                // Same precedence as the static isUserPerformer: a valid role wins, then a valid
                // user, and otherwise the row is logged and skipped.
                if (!Checks.isRoleIdValid(aPerformerDb[i].getRoleId()))
                {
                    if (!Checks.isUserIdValid(aPerformerDb[i].getUserId())) {
                        logger.error(MessageUtils
                                .getErrorMessage(ResourceList.WORKFLOW_ERROR_GETTHEREST_FOUND_PERFORMER_WITH_BOTH_INVALID_ROLE_AND_USER_IDS),
                                new Throwable());
                    } else {
                        performers.add(new WorkflowPerformer(aPerformerDb[i].getUserId(),
                                WorkflowPerformerTypeEnum.USER_ENUM));
                    }
                }
                else
                    performers.add(new WorkflowPerformer(aPerformerDb[i].getRoleId(), WorkflowPerformerTypeEnum.ROLE_ENUM));
            }
        }

        // exit values
        Set exitValues = new HashSet();
        // Exit values are taken as stored. The deadline built next prefers a stored date, then a
        // nonzero duration, and is otherwise empty.
        GenWflSteStepExitValue aExitValueDb[] = GenWflSteStepExitValueTable.getByStepId(idbContext, iCmpId, iStepId);
        if( null != aExitValueDb && aExitValueDb.length > 0 ) // should always be the case
        {
            for( int i = 0; i < aExitValueDb.length; i++ )
            {
                GenWflSteStepExitValue exitValueDb = aExitValueDb[i];
                exitValues.add(exitValueDb.getExitValue());
            }
        }
        // deadline
        WorkflowDeadline deadline = stepDb.getDeadlineDate() == null ? (stepDb.getDeadlineDuration() == 0 ? new WorkflowDeadline() : new WorkflowDeadline(stepDb.getDeadlineDuration())) : new WorkflowDeadline(stepDb.getDeadlineDate());
        // Attributes groups
        ArrayList requiredAttrGroups = new ArrayList();
        ArrayList editableAttrGroups = new ArrayList();
        ArrayList viewableAttrGroups = new ArrayList();

        GenWflStgStepAttrGroup aAttrGroupDb[] = GenWflStgStepAttrGroupTable.getByStepId(idbContext, iCmpId, iStepId);
        if( aAttrGroupDb != null )
        {
            int grpIds[] = new int[aAttrGroupDb.length];
            // Maps each group id to its stored flag; entries are removed as groups are found, so
            // what remains afterwards are ids the bulk lookup did not return. Example: rows for 5,
            // 6 and 7 with only 5 and 6 found leave 7, which is logged.
            FastIntIntHashMap grpIdToViewableFlag = new FastIntIntHashMap();
            for (int i = 0; i < aAttrGroupDb.length; i++) {
                GenWflStgStepAttrGroup gen = aAttrGroupDb[i];
                grpIds[i] = gen.getAttrGroupId();
                grpIdToViewableFlag.put(grpIds[i], gen.getViewableFlag());
            }
            Set attrGrps = (new AttrGroupDataGatherer()).bulkGetByIds(grpIds);
            for (Iterator iterator = attrGrps.iterator(); iterator.hasNext(); )
            {
                IAttrGroup attrGroup = (IAttrGroup) iterator.next();
                if (null != attrGroup) {
                    int grpId = attrGroup.getId();
                    char flag = (char) grpIdToViewableFlag.remove(grpId);
                    // Flags E, R and V sort groups into the three lists; any other flag is logged
                    // and that group is left out.
                    switch (flag) {
                        case 'E':
                            editableAttrGroups.add(attrGroup);
                            break;
                        case 'R':
                            requiredAttrGroups.add(attrGroup);
                            break;
                        case 'V':
                            viewableAttrGroups.add(attrGroup);
                            break;
                        default:
                            logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GOT_INVALID_FLAG, new Object[] { Character.valueOf(flag), Integer.valueOf(grpId) }));
                            break;
                    }
                }
            }
            if (grpIdToViewableFlag.size() > 0) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.WORKFLOW_ERROR_GOT_INVALID_GROUP_IDS, new Object[] { grpIdToViewableFlag }));
            }
        }

        // now create the step
        IWorkflowStep step = wfl.createStep(stepDb.getName(), stepDb.getDesc(), WorkflowStepTypeEnum.getEnumFromDbName(stepDb.getType()), performers, exitValues, deadline, requiredAttrGroups, editableAttrGroups, viewableAttrGroups, stepDb.getScriptPath(), stepDb.getEntryNotification(), stepDb.getDeadlineNotification(), (stepDb.getAllowAddEntries() == 'Y'), (stepDb.getRecategorize() == 'Y'), (stepDb.getAllowReserveEntries() == 'Y'), stepDb.getViewId(), iStepId);

        if (step instanceof NestedWorkflowStep) {
            NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
            GenWflSptStepPath[] nestedDb = GenWflSptStepPathTable.getByParentStepId(idbContext, iCmpId, iStepId);
            // Takes the leaf workflow of the first path row whose parent is this step; with no
            // such rows the step stays without a nested workflow and only a debug message is
            // logged.
            if (nestedDb.length > 0)
            {
                // There should be only one workflow
                int iNestedWflId = nestedDb[0].getLeafWflId();
                wflWflStep.setNestedWorkflow(iNestedWflId);
            } else
            {
                String msg = "Warning: Unexpected error encountered while processing nested workflow."+"\n" +
                        "         nestedDb.length is 0."+"\n" +
                        "         Details on the nested workflow step:"+"\n" +
                        wflWflStep.toString();
                AustinException e = new AustinException(msg);
                logger.debug(msg, e); // trace
            }
        }
        // The next steps data
        step.getNextStepsData(iStepId);
        return step;
    }

    public void getNextStepsData(int iStepId) throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        int iCmpId = ctx.getCompanyId();

        // Adds one transition per stored graph edge without checking targets, since the target
        // step may not be loaded into the workflow yet; in that case its name comes from the
        // database by id.
        GenWflWfgWorkflowGraph aGraphEdgeDb[] = GenWflWfgWorkflowGraphTable.getBySrcStepId(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iStepId);
        if( null != aGraphEdgeDb && aGraphEdgeDb.length > 0 )
        {
            for( int i = 0; i < aGraphEdgeDb.length; i++ )
            {
                GenWflWfgWorkflowGraph graphEdgeDb = aGraphEdgeDb[i];
                String exitValue = graphEdgeDb.getExitValue();
                int iDstId = graphEdgeDb.getDstStepId();
                String sDstName = m_wfl.getStepNameFromStepId(iDstId);
                if( null == sDstName )
                    sDstName = nameFromId(iCmpId, iDstId);
                addNextStep(exitValue, sDstName, false); // call the generic method, we do not check here
            }
        }
    }

    public static String nameFromId(int iCmpId, int iStepId) throws AustinException
    {
        // Throws when no row exists for the id rather than returning null.
        GenWflStdStepDef stepDb = GenWflStdStepDefTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), iCmpId, iStepId);
        if( null == stepDb )
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.WORKFLOW_ERROR_DATABASE_LOOKUP_FAILED_FOR_ISTEPID, new Object[] {Integer.valueOf(iStepId)}));
        return stepDb.getName();
    }

    /**
     * Returns entryIds unchanged; evt, stepAtPath and the exit value map are not read here.
     */
    public int[] getEntrySetForMoveOut(IWorkflowEvent evt, int[] entryIds, IStepAtPath stepAtPath, FastIntObjectHashMap hmEntryIdToExitValue)
    	throws AustinException
    {
    	// default implementation
    	return entryIds;
    }


    // to determine if a node is required, editable or viewable, we want to see if that node is in
    // the matching list of nodes for this step or not
    public boolean isNodeIncluded(int iNodeId, ArrayList alNodes)
    {
        INode node;
        // Linear scan by node id, so cost grows with the list; the overloads below choose which
        // cached list to scan.
        for( int i = 0; i < alNodes.size(); i++ )
        {
            node = (INode)alNodes.get(i);
            if( node.getId() == iNodeId )
                return true;
        }
        return false;
    }

    public boolean isNodeIncluded(int iNodeId)
    {
        ArrayList alNodes = getNodes();
        return isNodeIncluded(iNodeId, alNodes);
    }

    public boolean isNodeRequired(int iNodeId, CtgSubView subView)
    {
        ArrayList alNodes = getRequiredNodes(subView);
        return isNodeIncluded(iNodeId, alNodes);
    }

    public boolean isNodeEditable(int iNodeId, CtgSubView subView)
    {
        ArrayList alNodes = getEditableNodes(subView);
        return isNodeIncluded(iNodeId, alNodes);
    }

    public boolean isNodeViewable(int iNodeId, CtgSubView subView)
    {
        ArrayList alNodes = getViewableNodes(subView);
        return isNodeIncluded(iNodeId, alNodes);
    }

    /* map all the \uF8FF in a string array to / */
    public String[] mapEscapeDelimiter(String[] strings)
    {
        // Each occurrence of U+F8FF becomes a slash, so a string with that character between a and
        // b gives "a/b". A new array is returned, and an empty input gives a new empty array.
        if (strings.length == 0) return new String[0];
        String out[] = new String[strings.length];
        for (int i = 0; i < strings.length; i++) out[i] = StringUtils.replaceString(strings[i], "\uf8ff", "/");
        return out;
    }
    
    /**
	 * Sends move In/Out notification for selected entry ids to a list of users in one email. If the
	 * to email address list is null or empty, then this method will just return false
	 * 
	 * @param sTos
	 *            , list of users to send email to, in the format of "user1@mail.example, user2@mail.example"
	 * @param inOut
	 *            , in or out
	 * @param caName
	 *            , collaboration area
	 * @param primaryKeys
	 *            , list of entry primary keys
	 * @param stepPath
	 *            step
	 * @throws AustinException
	 */
    public boolean sendEmailNotification(String sTos, String inOut, String caName, String[] primaryKeys, String stepPath) throws AustinException {
		// Nothing is sent and false is returned when there are no recipients. primaryKeys must
		// hold at least one key, since the first one is printed before sending.
		if (sTos == null || sTos.length() <= 0) return false;

		String wflName = getWorkflow().getName();

		String escapedKeys[] = mapEscapeDelimiter(primaryKeys);
		System.out.println("sendEmailNotification, primaryKey=" + primaryKeys[0] + ", escaped=" + escapedKeys[0]);

		// Keys are joined with <br> after the escape mapping; the HTML body also carries the step
		// path, workflow, collaboration area and current date.
		String sSku = StringUtils.getDelimiterSeperatedList(escapedKeys, "<br>");
		String emailSubject = wflName + " notification";
		String emailBody = "The following entries have moved " + inOut + " step <b>[" + stepPath
				+ "]</b> of workflow <b>[" + wflName + "]</b> used by collaboration area <b>[" + caName + "]</b> on "
				+ (new Date()) + ": <p> " + sSku;
		EmailBean eb = new EmailBean(sTos, emailSubject, emailBody, false);
		// Recipients are split on commas, matching the address list format described above.
		eb.setEmailAddressSeperator(",");
		return eb.send();
	}

    /**
	 * Timeout version of sendEmailNotification for a user in one email. If the to email address is
	 * null or empty, then this method will just return false
	 */
    public boolean sendTimeoutEmailNotification(String sTos, String caName, String[] primaryKeys, String stepPath)
    		throws AustinException {
		if (sTos == null || sTos.length() <= 0) return false;

		String wflName = getWorkflow().getName();

		// Unlike sendEmailNotification, keys are not passed through mapEscapeDelimiter and no
		// address separator is set on the bean.
		String sSku = StringUtils.getDelimiterSeperatedList(primaryKeys, "<br>");
		String emailSubject = wflName + " notification";
		String emailBody = "The following entries have timed out of step <b>[" + stepPath + "]</b> of workflow <b>["
				+ wflName + "]</b> used by collaboration area <b>[" + caName + "]</b> on " + (new Date()) + " <p> "
				+ sSku;
		EmailBean eb = new EmailBean(sTos, emailSubject, emailBody, false);
		return eb.send();
	}

    /**
	 * Deletes a set of items from all step's within a collaboration area
	 * 
	 * @param ca
	 *            Collaboration Area
	 * @param entryIds
	 *            Array of entryIds to be deleted from steps
	 */
    public static void deleteEntryIdsInSteps(ICollaborationArea ca, int[] entryIds) {
		// Null or empty ids delete nothing. Lock rows for the entries go first, then the area
		// entries of this collaboration area for this company; the lock query filters by entry id
		// alone.
		if (entryIds == null || entryIds.length < 1) return;

		String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n"
				+ "WHERE " + DelimitedStringTools.fixInStatementMaxExpression(
						" CEL_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

		AustinContext ctx = AustinContext.getCurrentContext();

		query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n"
				+ " WHERE CAE_CMP_ID = " + ctx.getCompanyId() + "\n   AND CAE_CA_ID = " + ca.getId()
				+ "\n   AND " + DelimitedStringTools.fixInStatementMaxExpression(
						" CAE_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
		return;
	}

    public static void deleteEntryIdsInStep(ICollaborationArea ca, int[] entryIds,
    		IStepAtPath stepAtPath) {
		String this_function = "AbstractStep::deleteEntryIdsInStep";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		if (entryIds == null || entryIds.length < 1) return;

		// The path row's id is used as the step path id in both queries.
		int stepId = stepAtPath.getPathDb().getId();
		// For a merge step only area entries whose CAE_DATA is '0' are deleted, while lock rows on
		// the path are deleted regardless.
		boolean isMergeStep = (stepAtPath.getStep().getStepType() == WorkflowStepTypeEnum.MERGE_ENUM);

		String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n" +
					   "WHERE CEL_STEP_PATH_ID = " + stepId + "\n" +
					   "  AND " + DelimitedStringTools.fixInStatementMaxExpression(
							" CEL_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

		AustinContext ctx = AustinContext.getCurrentContext();

		query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
				"WHERE CAE_CMP_ID = "+ ctx.getCompanyId() + "\n" +
				"  AND CAE_CA_ID = " + ca.getId() + "\n" +
				"  AND CAE_STEP_PATH_ID = " + stepId +
				(!isMergeStep ? "" : "\n  AND CAE_DATA = '0'")
					   + "\n" +
				"  AND " + DelimitedStringTools.fixInStatementMaxExpression(
						" CAE_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return;
	}

    protected static void deleteEntryIdsInOtherSteps(ICollaborationArea ca, int[] entryIds,
    		IStepAtPath stepAtPath) {
		String this_function = "AbstractStep::deleteEntryIdsInStep";
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(this_function);

		if (entryIds == null || entryIds.length < 1) return;

		// Complement of deleteEntryIdsInStep: rows on every other step path are removed and those
		// on this one are kept.
		int stepId = stepAtPath.getPathDb().getId();

		String query = "\nDELETE FROM TWFL_CEL_COLL_ENTRY_LOCK \n" +
					   "WHERE CEL_STEP_PATH_ID != " + stepId + "\n" +
					   "  AND " + DelimitedStringTools.fixInStatementMaxExpression(
							" CEL_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);

		AustinContext ctx = AustinContext.getCurrentContext();

		query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY \n" +
				"WHERE CAE_CMP_ID = " + ctx.getCompanyId() + "\n" +
				"  AND CAE_CA_ID = " + ca.getId() + "\n" +
				"  AND CAE_STEP_PATH_ID != " + stepId + "\n" +
				"  AND " + DelimitedStringTools.fixInStatementMaxExpression(
						" CAE_ENTRY_ID IN ", entryIds, false);
		ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(query);
		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(this_function);

		return;
	}

    /*
     * Deletes the collaboration area entries with the given ids from every
     * step path other than the given one, in batches of 1000 ids.
     */
    public static void makeUnique(ICollaborationArea ca, int[] entryIds, IStepAtPath stepAtPath) throws AustinException
    {
        // Sends one DELETE per 1000 ids and one for the remainder: 2500 ids give batches of 1000,
        // 1000 and 500, and no ids give no query. Rows on the given path stay.
        int i =0;
        StringBuffer buf = new StringBuffer();
        for (int j = 0; j < entryIds.length; j++)
        {
            int entryId = entryIds[j];
            // The counter restarts with each batch, so the first id of a batch gets no leading
            // comma.
            String comma = (i==0) ? "" : ",";
            buf.append(comma + entryId);
            i++;
            if (i == 1000)
            {
                i=0;
                String query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
                               "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() +
                               "\n  AND CAE_CA_ID = " + ca.getId() +
                               "\n  AND CAE_STEP_PATH_ID != " + stepAtPath.getPathDb().getId() +
                               "\n  AND CAE_ENTRY_ID IN (" + buf +")";
                IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
                idbContext.executeUpdate(query);
                buf = new StringBuffer();
            }
        }

        if (i > 0)
        {
            String query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
                           "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() +
                           "\n  AND CAE_CA_ID = " + ca.getId() +
                           "\n  AND CAE_STEP_PATH_ID != " + stepAtPath.getPathDb().getId() +
                           "\n  AND CAE_ENTRY_ID IN (" + buf +")";
            IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
            idbContext.executeUpdate(query);
        }
    }

    /*
     * Deletes the collaboration area entries with the given ids from the other
     * step paths within the same workflow nest, in batches of 1000 ids.
     */
    public static void makeUniqueInWorkflowNest(ICollaborationArea ca, int[] entryIds, IStepAtPath stepAtPath)
    throws AustinException
    {
    	// A null area or path is rejected before any query runs.
    	if(ca == null || stepAtPath == null)
    	{
    		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.WORKFLOW_ERROR_NULL_CA_OR_STEPATPATH, new Object[] { ca, stepAtPath }));
    	}
    	
        int i = 0;
        stepAtPath.getRootWorkflowId();
        
        StringBuffer buf = new StringBuffer();
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();
        for (int j = 0; j < entryIds.length; j++)
        {
            int entryId = entryIds[j];
            String comma = (i==0) ? "" : ",";
            buf.append(comma + entryId);
            i++;
            
            if (i == 1000)
            {
                i=0;
                // Unlike makeUnique, the path is compared by stepAtPath.getId(), and only rows on
                // paths under the same root are deleted whose leaf workflow is this path's
                // workflow or the leaf of some path rooted at this path's workflow.
                String query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
                		       "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() +
                               "\n AND CAE_CA_ID = " + ca.getId() +
                               "\n AND CAE_STEP_PATH_ID != " + stepAtPath.getId()+
                               "\n AND CAE_ENTRY_ID IN (" + buf +")" +
                               "\n AND CAE_STEP_PATH_ID in " +
                               "\n (select s1.spt_id from spt s1, spt s2 "+
                               "\n where cae_step_path_id = s1.spt_id " +
                               "\n and cae_step_path_id = s1.spt_id " +
                               "\n and s1.spt_root_wfl_id = "+stepAtPath.getRootWorkflowId()+
                               "\n and ( (s1.spt_leaf_wfl_id = "+stepAtPath.getWorkflowId()+
                               "\n ) or (s2.spt_root_wfl_id = "+stepAtPath.getWorkflowId()+
                                   "\n and s2.spt_leaf_wfl_id = s1.spt_leaf_wfl_id) )" +
                               "\n )";
                
                idbContext.executeUpdate(query);
                buf = new StringBuffer();
            }
        }
        
        if (i > 0)
        {
            String query = "\nDELETE FROM TWFL_CAE_COLL_AREA_ENTRY " +
            			   "\nWHERE CAE_CMP_ID = " + ca.getCompanyId() +
                           "\n AND CAE_CA_ID = " + ca.getId() +
                           "\n AND CAE_STEP_PATH_ID != " + stepAtPath.getId() +
                           "\n AND CAE_ENTRY_ID IN (" + buf +")" +
                           "\n AND CAE_STEP_PATH_ID in " +
                           "\n (select s1.spt_id from spt s1, spt s2 "+
                           "\n where cae_step_path_id = s1.spt_id " +
                           "\n and cae_step_path_id = s1.spt_id " +
                           "\n and s1.spt_root_wfl_id = "+stepAtPath.getRootWorkflowId()+
                           "\n and ( (s1.spt_leaf_wfl_id = "+stepAtPath.getWorkflowId()+
                           "\n ) or (s2.spt_root_wfl_id = "+stepAtPath.getWorkflowId()+
                               "\n and s2.spt_leaf_wfl_id = s1.spt_leaf_wfl_id) )" +
                           "\n )";
            idbContext.executeUpdate(query);
        }
        return;
    }
    
    @Override
    public String getDisplayName()
    {
        return getStepDisplayName(getName());
    }

    /**
     * Only the four default step names are replaced by localized labels; any other name, including
     * null, comes back unchanged.
     */
    public static String getStepDisplayName(String displayName)
    {
        AustinContext ctx = AustinContext.getCurrentContext();

        if (Workflow.DEFAULT_INITIAL_STEP_NAME.equals(displayName)) // initiation
        {
            displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_INITIAL);
        }
        else if (Workflow.DEFAULT_SUCCESS_STEP_NAME.equals(displayName)) // success
        {
            displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_SUCCESS);
        }
        else if (Workflow.DEFAULT_FAILURE_STEP_NAME.equals(displayName)) // failure
        {
            displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_FAILURE);
        }
        else if (Workflow.DEFAULT_FIXIT_STEP_NAME.equals(displayName)) // fixit
        {
            displayName = ctx.getMessage(ResourceList.WORKFLOW_INFO_FIXIT);
        }
        return displayName;
    }

    @Override
    public void getHashMapsOfAttrGroupsFromStepViews(HashMap hmAttrGroupsRequired, HashMap hmAttrGroupsEditable,
        HashMap hmAttrGroupsViewable)
    {
        // Loads every attribute group's id and name as strings to label the results. Each group
        // from the step views lands in one of the caller's maps by its merged flag, keyed by name
        // plus flag and valued by id: group 12 named Dims with flag E puts "Dims (E)" to "12" in
        // the editable map.
        String[][] idNameStr = QueryExec.getAllAttrGroups(ThreadResource.getResourceForCurrentThread().getDBContext(),
            AustinContext.getCurrentContext().getCompanyId());
        HashMap hmAttrIdNames = new HashMap(idNameStr.length);
        for (int i = 0; i < idNameStr.length; i++)
        {
            hmAttrIdNames.put(idNameStr[i][0], idNameStr[i][1]);
        }
        if (null == hmAttrGroupsRequired)
        {
            hmAttrGroupsRequired = new HashMap();
        }
        if (null == hmAttrGroupsEditable)
        {
            hmAttrGroupsEditable = new HashMap();
        }
        if (null == hmAttrGroupsViewable)
        {
            hmAttrGroupsViewable = new HashMap();
        }
        
        HashMap/* <String,String> */hmAttrGroupIdToViewable =  getHashMapOfAttrGroupIdsToViewable();
        Iterator attrGroupIter = hmAttrGroupIdToViewable.entrySet().iterator();
        while (attrGroupIter.hasNext())
        {
            Map.Entry entry = (Map.Entry) attrGroupIter.next();
            String key = (String) entry.getKey(); // attr group id
            // (attrgroupname (required/editable/viewable))
            String value = (String) entry.getValue(); // viewable E/R/V
            String attrName = (String) hmAttrIdNames.get(key);
            String attr_group_name = attrName + " (" + value + ")";
            String attr_group_val = key;

            // Flags other than E, V and R match no case and are left out.
            switch (value.charAt(0))
            {
                case 'E':
                    hmAttrGroupsEditable.put(attr_group_name, attr_group_val);
                    break;

                case 'V':
                    hmAttrGroupsViewable.put(attr_group_name, attr_group_val);
                    break;

                case 'R':
                    hmAttrGroupsRequired.put(attr_group_name, attr_group_val);
                    break;
            }
        }
    }
    
    @Override
    public void getArrayListsOfAttrGroupsFromStepViews(ArrayList alRequiredAttrGroups, 
    												   ArrayList alEditableAtrrGroups,
													   ArrayList alViewableAtrrGroups)
    {
        if (null == alRequiredAttrGroups)
        {
        	alRequiredAttrGroups = new ArrayList();
        }
        if (null == alEditableAtrrGroups)
        {
        	alEditableAtrrGroups = new ArrayList();
        }
        if (null == alViewableAtrrGroups)
        {
        	alViewableAtrrGroups = new ArrayList();
        }
        
        // Uses the same merged flags as the map variant, but loads each group by id, one at a time
        // through a new gatherer, and adds it to the caller's list.
        HashMap/* <String,String> */hmAttrGroupIdToViewable =  getHashMapOfAttrGroupIdsToViewable();
        Iterator attrGroupIter = hmAttrGroupIdToViewable.entrySet().iterator();
        
        while (attrGroupIter.hasNext())
        {
            Map.Entry entry = (Map.Entry) attrGroupIter.next();
            String key = (String) entry.getKey(); // attr group id
            // (attrgroupname (required/editable/viewable))
            String value = (String) entry.getValue(); // viewable E/R/V
            String attr_group_val = key;
            
            int iAttrGroupId = -1;
            IAttrGroup attrGroup = null;
            switch (value.charAt(0))
            {
                case 'E':
                	iAttrGroupId = Integer.parseInt(attr_group_val);
                	attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
                    alEditableAtrrGroups.add(attrGroup);
                    break;

                case 'V':
                	iAttrGroupId = Integer.parseInt(attr_group_val);
                	attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
                    alViewableAtrrGroups.add(attrGroup);
                    break;

                case 'R':
                	iAttrGroupId = Integer.parseInt(attr_group_val);
                	attrGroup = new AttrGroupDataGatherer().getById(iAttrGroupId);
                    alRequiredAttrGroups.add(attrGroup);
                    break;
            }
        }
    }
    

    /**
     * Collects the attribute groups of all views of this step into a
     * HashMap&lt;String, String&gt; whose key is the attribute group id and whose
     * value is the viewable flag. When a group appears in several views, the
     * flag chosen by CtgView.getMaxViewable is kept. Views that do not fit the
     * workflow's container type are skipped.
     */
    private HashMap getHashMapOfAttrGroupIdsToViewable()
    {
        HashMap/* <String,String> */hmCurWflStepViews = getViews();
        HashMap/* <String,String> */hmAttrGroupIdToViewable = new HashMap();
        if (null != hmCurWflStepViews)
        {
            String container = m_wfl.getContainerType();
            /* container is hierarchy or catalog */
            boolean isCatalog = false;
            boolean isHierarchy = false;
            // Only catalog and category tree containers filter views; for any other container type
            // every view is used.
            if (ContainerTypeEnum.CATALOG_ENUM.db.equals(container))
            {
                isCatalog = true;
            }
            else if (ContainerTypeEnum.CATEGORY_TREE_ENUM.db.equals(container))
            {
                isHierarchy = true;
            }

            Iterator viewIter = hmCurWflStepViews.entrySet().iterator();
            while (viewIter.hasNext())
            {
                Map.Entry entry1 = (Map.Entry) viewIter.next();
                String key = (String) entry1.getKey();
                ICtgView value = (ICtgView) entry1.getValue();
                if (null != value)
                {
                    /* skip category edit views on catalogs and item views on hierarchies */

                    CatalogViewEnum ctgType = value.getSubView().getType();
                    if (!(isCatalog && ctgType != null && 
                            (ctgType == CatalogViewEnum.CATEGORY_EDIT_ENUM || ctgType == CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM 
                            )) 
                        && 
                        !(isHierarchy && ctgType != null && 
                            (ctgType == CatalogViewEnum.ITEM_EDIT_ENUM || ctgType == CatalogViewEnum.ITEM_POPUP_ENUM 
                                    || ctgType == CatalogViewEnum.BULK_EDIT_ENUM || ctgType == CatalogViewEnum.ITEM_LOCATION_ENUM 
                                    )))
                    {
                        HashMap hmAttrGroupHolder = value.getHmAttrGroupHolder();
                        Iterator holderIter = hmAttrGroupHolder.entrySet().iterator();
                        while (holderIter.hasNext())
                        {
                            Map.Entry entry2 = (Map.Entry) holderIter.next();
                            AttrGroupHolder holder = (AttrGroupHolder) entry2.getValue();
                            char cViewable = holder.getViewable();
                            int attrGroupId = holder.getAttrGroupId();
                            // A group already seen gets the flag getMaxViewable picks from its old
                            // and new flags; a first sighting stores its flag as is.
                            if (hmAttrGroupIdToViewable.containsKey(attrGroupId+""))
                            {
                                String oldViewable = (String) hmAttrGroupIdToViewable.get(attrGroupId+"");
                                String newViewable = CtgView.getMaxViewable(oldViewable.charAt(0), cViewable)+"";
                                hmAttrGroupIdToViewable.put(attrGroupId+"", newViewable);
                            }
                            else
                            {
                                hmAttrGroupIdToViewable.put(attrGroupId+"", cViewable+"");
                            }
                        }
                    }
                }
            }
        }
        return hmAttrGroupIdToViewable;

    }

    /*
     * To get the exit vals in a sorted order but we have to make sure that
     * the DONE exit value and the FIXIT exit value are placed on the first and
     * the last index respectively
     */
    public static String[] sortExitVals(String[] exitVals)
    {

        // Puts the done value first and the fixit value last, then sorts the rest
        // case-insensitively. The list is backed by the caller's array, so the swaps also reorder
        // that array, while the sort only affects the copy returned. Example: [b, done, a] becomes
        // [done, a, b].
        List list = Arrays.asList(exitVals);
        if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db))
        {
            int index1 = list.indexOf(WorkflowStepExitValueEnum.DONE_ENUM.db);
            exitVals = swapExitVal(list, index1, 0, WorkflowStepExitValueEnum.DONE_ENUM.db);
        }
        if (list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
        {
            int index1 = list.indexOf(WorkflowStepExitValueEnum.FIXIT_ENUM.db);
            // Searching the list again finds fixit even if the done swap moved it, since both
            // swaps write to the same backing array; the copy has the list's length, so index2 is
            // its last slot.
            int index2 = exitVals.length - 1;
            exitVals = swapExitVal(list, index1, index2, WorkflowStepExitValueEnum.FIXIT_ENUM.db);
        }
        if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db)
            && list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
        {
            Arrays.sort(exitVals, 1, (exitVals.length - 1), String.CASE_INSENSITIVE_ORDER);
        }
        else
        {
            if (list.contains(WorkflowStepExitValueEnum.DONE_ENUM.db))
            {
                Arrays.sort(exitVals, 1, exitVals.length, String.CASE_INSENSITIVE_ORDER);
            }
            else if (list.contains(WorkflowStepExitValueEnum.FIXIT_ENUM.db))
            {
                Arrays.sort(exitVals, 0, (exitVals.length - 1), String.CASE_INSENSITIVE_ORDER);
            }
            else
            {
                Arrays.sort(exitVals, String.CASE_INSENSITIVE_ORDER);
            }
        }

        return exitVals;
    }

    private static String[] swapExitVal(List list, int index1, int index2, String exitVal)
    {
        // Moves the value at index2 to index1 and writes exitVal at index2, then returns a fresh
        // array copy; index1 must hold exitVal for this to act as a swap.
        list.set(index1, list.get(index2));

        list.set(index2, exitVal);
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Returns true if the successor of the current step is a merge or condenser step.
     */
    @Override
    public boolean doesEndStepNeedSerialize()
    {
    	// Delegates to the workflow with this step's id.
    	return m_wfl.isDestMergeOrCondenserStep(m_id);
    }

}
