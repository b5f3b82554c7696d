package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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
    * Subclasses share this logger, so their messages appear under the AbstractStep class name, not
    * their own.
    */
   protected static Logger logger = Logger.getLogger(AbstractStep.class.getName());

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
    * Held apart from the entry notifications, so entry and deadline notifications can be set
    * independently.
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
    * Static and final, so every step of every workflow shares one table; final fixes only the
    * reference, and the contents can still change. Values here are one of the three status strings
    * below.
    */
   private static final HashMap m_hmTypeTimeoutExitValueStatus = new HashMap();
   private static final HashMap m_hmTypeCanDeleteDefaultExitValues = new HashMap();
   private static final HashMap m_hmTypeCanAddNewExitValues = new HashMap();
   private static final HashMap m_hmTypeCanHaveNodes = new HashMap();
   /**
    * The type tables record what a step type permits, while instance fields such as
    * m_bCanAddEntries hold a single step's own setting.
    */
   private static final HashMap m_hmTypeCanAddEntries = new HashMap();
   private static final HashMap m_hmTypeCanHavePerformers = new HashMap();
   private static final HashMap m_hmTypeCanHaveDeadline = new HashMap();
   private static final HashMap m_hmTypeCanRecategorize = new HashMap();
   private static final HashMap m_hmTypeCanReserveEntries = new HashMap();
   /**
    * Stricter than the can-have-nodes table: a type listed here needs at least one node rather
    * than merely allowing nodes.
    */
   private static final HashMap m_hmTypeAtleastOneNode = new HashMap();
   /**
    * Likewise stricter than the can-reserve table: reserving entries is required rather than
    * optional.
    */
   private static final HashMap m_hmTypeReserveEntriesRequired = new HashMap();

   // Timeout exit value status values.
   public static final String MUST_HAVE_TIMEOUT_EXIT_VALUE = "must";
   /**
    * These are plain strings, so compare them with equals rather than ==.
    */
   public static final String CAN_HAVE_TIMEOUT_EXIT_VALUE = "can";
   public static final String CANNOT_HAVE_TIMEOUT_EXIT_VALUE = "cannot";

}
