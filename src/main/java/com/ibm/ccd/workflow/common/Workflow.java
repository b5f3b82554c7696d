package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.austinBeans.ScriptBean;
import com.ibm.ccd.common.cache.WorkflowQueryCacheManager;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ExtraAttribsEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.fastcollections.FastIntArrayList;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMap;
import com.ibm.ccd.common.gendb.GenSecUrmUserRoleMapTable;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntry;
import com.ibm.ccd.common.gendb.GenWflCaeCollAreaEntryTable;
import com.ibm.ccd.common.gendb.GenWflCelCollEntryLockTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformer;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDefTable;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraph;
import com.ibm.ccd.common.gendb.GenWflWfgWorkflowGraphTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.CaseInsensitiveHashMap;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.PersistUtils;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.connectivity.common.Feed;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.workflow.common.steps.AbstractStep;
import com.ibm.ccd.workflow.common.steps.CondenserStep;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.InitialStep;
import com.ibm.ccd.workflow.common.steps.MergeStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.StepAtPath;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowMgr;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Workflow class.
 */
public class Workflow
	implements
		IWorkflow
{

	public static final String copyright =
		"Confidential Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Logger
     */
    private static Logger logger =
		Logger.getLogger( Workflow.class.getName() );

	// predefined script function names
	public static final String IN = "IN";
	public static final String OUT = "OUT";
	public static final String TIMEOUT = "TIMEOUT";
	
	// characters excluded from step, exit value and workflow names, escaped for JS
	public static final String EXCLUDE_CHARS_FOR_WORKFLOW_STEP_EXIT_NAME_IN_JS =
		StringUtils.escapeForJS("[]{}:\\/\"'#@<>,*|&.+()");

	/**
	 * The description list is shorter than the name list. Both are escaped for use inside
	 * JavaScript string literals.
	 */
	public static final String EXCLUDE_CHARS_FOR_WORKFLOW_DESC_IN_JS =
		StringUtils.escapeForJS("'\"<>/");

	// generated default script text
	private static final String DEFAULT_IN =
		"function IN(entrySet, colArea, workflow, step, stepPath)\n" +
		"{\n" +
		"  // entrySet: entry set\n" +
		"  // colArea: collaboration area\n" +
		"  // workflow: workflow\n" +
		"  // step: step\n" +
		"  // stepPath: step path\n" +
		"}\n";

	/**
	 * All three default hooks take the same five parameters: entry set, collaboration area,
	 * workflow, step and step path.
	 */
	private static final String DEFAULT_OUT =
		"function OUT(entrySet, colArea, workflow, step, stepPath)\n" +
		"{\n" +
		"  // entrySet: entry set\n" +
		"  // colArea: collaboration area\n" +
		"  // workflow: workflow\n" +
		"  // step: step\n" +
		"  // stepPath: step path\n" +
		"}\n";

	private static final String DEFAULT_TIMEOUT =
		"function TIMEOUT(entrySet, colArea, workflow, step, stepPath)\n" +
		"{\n" +
		"  // entrySet: entry set\n" +
		"  // colArea: collaboration area\n" +
		"  // workflow: workflow\n" +
		"  // step: step\n" +
		"  // stepPath: step path\n" +
		"}\n";

	// default step names
	public static String DEFAULT_INITIAL_STEP_NAME =
		WorkflowStepTypeEnum.INITIAL_ENUM.db;

	/**
	 * The default step names are the step type db values, so a default step can be found with
	 * getStep(type.db), as setFixitAttrsFromWfl does for FIXIT.
	 */
	public static String DEFAULT_SUCCESS_STEP_NAME =
		WorkflowStepTypeEnum.SUCCESS_ENUM.db;

	public static String DEFAULT_FAILURE_STEP_NAME =
		WorkflowStepTypeEnum.FAILURE_ENUM.db;

	public static String DEFAULT_FIXIT_STEP_NAME =
		WorkflowStepTypeEnum.FIXIT_ENUM.db;

	// default step displays
	public static String m_defaultInitialStepDisplay;

	public static String m_defaultSuccessStepDisplay;

	public static String m_defaultFailureStepDisplay;

	public static String m_defaultFixitStepDisplay;

	// message strings
	public static final String
		WARNING_UNSAVED_WFL_MSG =
		"\nWarning: The workflow has unsaved changes. Please save the workflow, if you would like to save the changes to the database.\n";

	/**
     * Whether the workflow has unsaved changes.
     */
    protected boolean m_bTobeSaved = false;

	// our underlying database object.
	private GenWflWfdWorkflowDef	m_wflDb = null;

	/**
	 * addStep sets these whenever a step of the matching class is added, so each holds the last
	 * such step added.
	 */
	private InitialStep		m_initialStep = null;
	private SuccessStep		m_successStep = null;
	private FailureStep		m_failureStep = null;
    private FixitStep       m_fixitStep = null;

	// m_hmSteps: includes inner steps of all nested workflows under the
	// current workflow
	private Map		m_hmSteps = new CaseInsensitiveHashMap(); // name -> IWorkflowStep

	// m_hmOuterSteps: includes only the steps that are defined as part of the
	// current workflow
	private Map		m_hmOuterSteps = new CaseInsensitiveHashMap(); // name -> IWorkflowStep

	// keep old step paths around
	private Map m_hmOldStepPaths = new HashMap();

	/**
	 * Step id to step name, filled only when steps are loaded from the database; it stays empty
	 * for a workflow built in memory.
	 */
	private Map m_hmIdToNames = new HashMap();
    
    /**
     * Leaf step id to step path id of this workflow's own paths, taken before a save deletes them
     * so the ids can be reused.
     */
    private Map<Integer, Integer> m_hmOldStepPathIds = new HashMap<Integer, Integer>();
	
	/**
	 * Per nesting point, leaf step id to old step path id under that containing workflow; read by
	 * insertNestingPointDescendants.
	 */
	private Map<String, Map<Integer, Integer>> m_hmOldPathIdsNestingPoints =
		new HashMap<String, Map<Integer,Integer>>();
	
	/**
	 * Step id to the users who could work on the step before the save, with roles expanded to
	 * their members.
	 */
	private Map<Integer, Set<Integer>> m_hmOldPerformers =
		new HashMap<Integer, Set<Integer>>();
    
	/**
	 * Root workflow id to whether toDB obtained its master lock. Only the true entries are
	 * released in the finally block.
	 */
	private Map<Integer,Boolean> m_LockedContainingWflIds =
		new HashMap<Integer, Boolean>();
	
	/**
	 * Ids of merge and condenser steps, plus the steps with an edge into them; filled by
	 * endStepNeedSync.
	 */
	private Set<Integer> m_stepsEndStepSync = new HashSet<Integer>();

	/**
	 * When set, toDB renames each saved step's script to workflowName/stepName.
	 */
	private boolean		m_bUpdateNameDependencies = false;

	// whether the master lock on this workflow was acquired by toDB
	private boolean		m_aquiredMasterLock = false;

	// html markup representation of this workflow
	// (used by the workflow designer to display representation)
	String m_sHTML = null;
	/**
	 * The GUI document path is GUI_PATH followed by the workflow name and ".html".
	 */
	private static final String GUI_PATH =
		"/" + DirectoriesEnum.WORKFLOW_GUI_DIR_ENUM.str;
	private boolean				m_bHasGUIString = false;

	// when workflow has not been saved to database yet, this is true.
	private boolean				m_bNewWfl = true;

	// constructors
	protected Workflow()
		throws
			AustinException
	{
		this("");
	}

	protected Workflow(String name)
		throws
			AustinException
	{
		// A workflow built without a container type is a catalog workflow.
		this(name, ContainerTypeEnum.CATALOG_ENUM);
	}

	protected Workflow(String name, ContainerTypeEnum containerType)
		throws
			AustinException
	{
		// The company id is set before setName, which looks up name clashes within that company.
		m_wflDb = new GenWflWfdWorkflowDef();
		AustinContext	currentContext =
			AustinContext.getCurrentContext();
		m_wflDb.setCmpId(currentContext.getCompanyId());
		setContainerType(containerType);
		// setName rejects a name already used by another workflow of the company, and any name
		// holding an excluded character.
		setName(name);
		
		// register initial, success, failure and fixit steps
		m_initialStep =
			( InitialStep )addStep(
				WorkflowStepTypeEnum.INITIAL_ENUM,
				DEFAULT_INITIAL_STEP_NAME);

		m_successStep =
			( SuccessStep )addStep(
				WorkflowStepTypeEnum.SUCCESS_ENUM,
				DEFAULT_SUCCESS_STEP_NAME);

		m_failureStep =
			( FailureStep )addStep(
				WorkflowStepTypeEnum.FAILURE_ENUM,
				DEFAULT_FAILURE_STEP_NAME);

        m_fixitStep =
            ( FixitStep )addStep(
                WorkflowStepTypeEnum.FIXIT_ENUM,
                DEFAULT_FIXIT_STEP_NAME);

		// These static display strings are reset from the current context's messages by every
		// new-workflow constructor, so they hold the wording of the last workflow built.
		m_defaultInitialStepDisplay =
			currentContext.getMessage(
				ResourceList.WORKFLOW_INFO_INITIAL );

		m_defaultSuccessStepDisplay =
			currentContext.getMessage(
				ResourceList.WORKFLOW_INFO_SUCCESS);

		m_defaultFailureStepDisplay =
			currentContext.getMessage(
				ResourceList.WORKFLOW_INFO_FAILURE);
		
		m_defaultFixitStepDisplay =
			currentContext.getMessage(
				ResourceList.WORKFLOW_INFO_FIXIT);
		
		m_bNewWfl = true;
		// The id comes from the table sequence at construction, so an unsaved workflow already has
		// the id that toDB will insert.
		setId(
			GenWflWfdWorkflowDefTable.getSequence(
				ThreadResource.getResourceForCurrentThread().
					getDBContext() ) );
	}

	protected Workflow(GenWflWfdWorkflowDef wflDb)
		throws
			AustinException
	{
		// A loaded workflow starts as saved, so toDB deletes and rewrites its rows and skips the
		// name-clash check used for new workflows.
		m_bNewWfl = false;
		m_wflDb = wflDb;

		// set our steps (if there are any).
		setSteps(new HashMap());
		// These HashMaps replace the CaseInsensitiveHashMap instances from the field initializers,
		// and setStepsFromDb replaces them again. Step name lookups on a loaded workflow are
		// therefore case-sensitive.
		setOuterSteps(new HashMap());

		// 'T' is the value toDB writes when a GUI string exists. Any other value means
		// getGUIString never tries to load a document.
		setHasGUIString('T' == m_wflDb.getGuiAvailable());

		// fetch the steps
		setStepsFromDb();
	}

	/**
	 * Get a workflow from the database.
	 */
	public static IWorkflow getByName(String sWflName)
	{
		AustinContext		ctx = AustinContext.getCurrentContext();
		GenWflWfdWorkflowDef		wflDb =
			GenWflWfdWorkflowDefTable.
				getByName(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					ctx.getCompanyId(),
					sWflName);
		if (null == wflDb)
		{
			return null;
		}
		else
		{
			// Going through getById lets a name lookup use the same caches as an id lookup.
			return getById(wflDb.getId());
		}
	}

	/**
	 * Get a workflow by id, from the short term cache or the workflow query cache.
	 */
	public static IWorkflow getById(int iWflId)
	{
		AustinContext.getCurrentContext();
		// The session's short-term cache is tried first. On a miss the workflow query cache
		// supplies the object, which is then put in the short-term cache so later calls in the
		// session skip the query cache.
		IWorkflow wfl = getEventWorkflowFromShortTermCache(iWflId);

		if(wfl == null)
		{
			WorkflowQueryCacheManager workflowQueryCacheManager = WorkflowQueryCacheManager.getInstance();
			wfl = (IWorkflow)workflowQueryCacheManager.getObjectById(iWflId);

			if(wfl == null)
			{
				// null only when neither cache yields the workflow.
				return null;
			}
			cacheEventWorkflowInShortTermContext(wfl);
			if(logger.isDebugEnabled())
			{
				logger.debug("Workflow.getById() cached WFL id = "+iWflId+" in the Short Term Cache");
			}
		}
		else
		{
			if(logger.isDebugEnabled())
			{
				logger.debug("Workflow.getById() successfully retrieved WFL id = "+iWflId+" from the Short Term Cache");
			}
		}

		return wfl;
	}

	/**
	 * Builds a fresh Workflow directly from the database, bypassing both caches. Returns null when
	 * the current company has no workflow with this id.
	 */
	public static IWorkflow getByIdWorker(int iWflId)
	{
		AustinContext		ctx = AustinContext.getCurrentContext();
		GenWflWfdWorkflowDef		wflDb =
			GenWflWfdWorkflowDefTable.
				getById(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					ctx.getCompanyId(),
					iWflId);

		return null == wflDb ? null : new Workflow(wflDb);
	}

	/**
	 * Returns true if the workflow has unsaved changes and needs to be saved.
	 * @return returns boolean
	 */
	public boolean doesWorkflowNeedToBeSaved(){
		return m_bTobeSaved;
	}

	/**
	 * Marks whether the workflow has unsaved changes and needs to be saved.
	 * @param bSave boolean flag: needs to be saved
	 */
	public void setWorkflowNeedToBeSaved(boolean bSave){
		m_bTobeSaved = bSave;
	}

	/**
	 * Get the default script for a step.
	 */
	public String getDefaultScriptForStep()
	{
		// The three default functions are joined with a blank line between them.
		return DEFAULT_IN  +
			"\n"  +
			DEFAULT_OUT +
			"\n"  +
			DEFAULT_TIMEOUT;
	}

	/**
	 * Get the initial step.
	 */
	public InitialStep getInitialStep()
	{
		return m_initialStep;
	}

	/**
	 * Get the success step.
	 */
	public SuccessStep getSuccessStep()
	{
		return m_successStep;
	}
	
	/**
	 * Get the failure step.
	 */
	public FailureStep getFailureStep()
	{
		return  m_failureStep;
	}

    /**
     * Get the FIXIT step.
     */
    public FixitStep getFixitStep()
    {
        return  m_fixitStep;
    }

	/**
	 * Get a step by name.
	 */
	public IWorkflowStep getStep(String sStepName)
	{
		// Inner steps of nested workflows are keyed as nestingStep/innerStep.
		return( IWorkflowStep ) m_hmSteps.get(sStepName);
	}

	public String getStepNameFromStepId(
		int stepId )
	{
		// Returns null for any id not loaded from the database.
		return( String ) m_hmIdToNames.get(
			new Integer(
				stepId ) );
	}

	/**
	 * Delete the workflow bearing this name from the database.
	 */
	public static void delByName(String sName)
		throws
			AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		GenWflWfdWorkflowDef oldWflDb =
			GenWflWfdWorkflowDefTable.
				getByName(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					ctx.getCompanyId(),
					sName);

		// A name with no workflow is a no-op.
		if (null != oldWflDb)
		{
			delById(oldWflDb.getId());
		}
	}

	/**
	 * Delete the workflow bearing this id from the database.
	 */
	public static void delById(int iWflId)
		throws
			AustinException
	{
		// Refuses to delete any workflow that has a collaboration area.
		delById(iWflId, false);
	}

	/**
	 * Delete the workflow bearing this id from the database.
	 */
	public static void delById(int iWflId, boolean allowIfHasOnlyEmptyCAs)
		throws
			AustinException
	{
		// make sure we don't accidentally delete a workflow
		// which has collaboration areas, unless explicitly allowed.
		if (workflowHasCollaborationAreas(iWflId) && !allowIfHasOnlyEmptyCAs)
		{
			// With allowIfHasOnlyEmptyCAs set, collaboration areas do not block the delete here.
			// toDB uses this to rewrite a workflow that already has collaboration areas.
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
                    ResourceList.
						WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_0,
                    new Object[]
						{
							new Integer( iWflId )
						}
                ));
		}

		AustinContext			ctx =
			AustinContext.getCurrentContext();

		// Check further if the workflow is not nested by a valid workflow.
		canWorkflowBeDeleted(iWflId, allowIfHasOnlyEmptyCAs, ctx);

		// delete the cached object from the workflow query cache
		WorkflowQueryCacheManager.getInstance().removeFromCache(iWflId);

		// remove from the short term event cache if present
		removeEventWorkflowFromShortTermCache(iWflId);

		// first delete all of our steps.
		GenWflStdStepDef[]	aStepDb =
			GenWflStdStepDefTable.
				getByWflId(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					ctx.getCompanyId(),
					iWflId);
		// Steps are deleted first, then the graph rows, then the step paths rooted in this
		// workflow, and the workflow row last.
		if (null != aStepDb && aStepDb.length > 0)
		{
			for (int i = 0; i < aStepDb.length; ++i)
			{
				GenWflStdStepDef			stepDb =
					aStepDb[i];
				int			iStepId = stepDb.getId();
				AbstractStep.delById(iStepId);
			}
		}

		// now delete the workflow graph rows of our workflow.
		GenWflWfgWorkflowGraphTable.
			delByWflId(
				ThreadResource.getResourceForCurrentThread().
					getDBContext(),
				ctx.getCompanyId(),
				iWflId);

		// now delete our step paths based on our root workflow id.
		GenWflSptStepPathTable.
			delByRootWflId(
				ThreadResource.getResourceForCurrentThread().
					getDBContext(),
				ctx.getCompanyId(),
				iWflId);

		// finally, delete ourself.
		GenWflWfdWorkflowDefTable.
			delById(
				ThreadResource.getResourceForCurrentThread().
					getDBContext(),
				ctx.getCompanyId(),
				iWflId);	
	}
	
	/**
	 * Check that the workflow is not nested by another workflow.
	 */
	public static void canWorkflowBeDeleted(int iWflId, boolean allowIfHasOnlyEmptyCAs, AustinContext ctx)
	{
		// Rows whose leaf workflow is this one include its own paths, whose root is itself. More
		// than one row is needed before any containing workflow is considered.
		GenWflSptStepPath[] aNestedDb =
			GenWflSptStepPathTable.
				getByLeafWflId(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					ctx.getCompanyId(),
					iWflId);

		if (null != aNestedDb && aNestedDb.length > 1)
		{
			for (int i=0;i<aNestedDb.length;++i)
			{
				int iRootWflId =
					aNestedDb[i].getRootWflId();
				// With allowIfHasOnlyEmptyCAs set, nothing is thrown here however the workflow is
				// nested.
				if (allowIfHasOnlyEmptyCAs)
				{
					if (workflowHasCollaborationAreas(iRootWflId))
					{
					}
				}
				else if (iRootWflId != iWflId)
				{
					// The count reported is the number of rows less one.
					throw new AustinException(
						AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.
								WORKFLOW_ERROR_CANNOT_DELETE_WORKFLOW_NESTED,
							new Object[]
								{
									new Integer( iWflId ),
									new Integer( aNestedDb.length - 1 )
								}
						) );
				}
			}
		}
	}

	/**
	 * The order is initial, success, failure, fixit. A new array is built on each call, so a
	 * caller may change it.
	 */
	public static String[] getDefaultStepTypeDBEnumValues()
	{
		String[]	default_steps =
			{
                WorkflowStepTypeEnum.INITIAL_ENUM.db,
                WorkflowStepTypeEnum.SUCCESS_ENUM.db,
                WorkflowStepTypeEnum.FAILURE_ENUM.db,
                WorkflowStepTypeEnum.FIXIT_ENUM.db
            };
		return default_steps;
	}
	
	public static boolean isDefaultStepTypeDBEnumValue(String stepType)
	{
		// A null stepType throws NullPointerException.
		return stepType.equals( WorkflowStepTypeEnum.INITIAL_ENUM.db )	||
			stepType.equals( WorkflowStepTypeEnum.SUCCESS_ENUM.db )	||
			stepType.equals( WorkflowStepTypeEnum.FAILURE_ENUM.db )	||
            stepType.equals( WorkflowStepTypeEnum.FIXIT_ENUM.db );
	}

	public String getType()
	{
		return null;
	}

	/**
	 * Get the workflow name.
	 */
	public String getName()
	{
		return m_wflDb.getName();
	}

	/**
	 * Get the workflow id.
	 */
	public int getId()
	{
		return m_wflDb.getId();
	}

    public ScriptContextEnum getScriptContextType()
	{
		return ScriptContextEnum.CURRENT_WORKFLOW_ENUM;
	}

	/**
	 * Set the HTML GUI representation of the workflow.
	 */
	public void setGUIString(String sHTML)
	{
		m_sHTML = sHTML;
		// Setting null also clears the has-GUI flag, so getGUIString will not try the document
		// store again.
		setHasGUIString(null != m_sHTML);
	}

	/**
	 * Get the HTML GUI representation of the workflow.
	 */
	public String getGUIString()
	{
		// Loads the GUI lazily, only when the flag says one exists and nothing is held in memory.
		if (hasGUIString() && null == m_sHTML)
		{
			getGUIFromDb();
		}

		return m_sHTML;
	}

	/**
	 * Get the Document Store path for the workflow HTML data.
	 */
	public String getGUIDocStorePath()
	{
		// Example: a workflow named Approve maps to GUI_PATH + "Approve.html", so renaming a
		// workflow changes the path.
		return GUI_PATH + getName() + ".html";
	}

	public boolean hasGUIString()
	{
		return m_bHasGUIString;
	}

	private void setHasGUIString(boolean b)
	{
		m_bHasGUIString = b;
	}

	/**
	 * Set the workflow name.
	 */
	public void setName(String sName)
		throws
			AustinException
	{
		GenWflWfdWorkflowDef		wflDb =
			GenWflWfdWorkflowDefTable.
				getByName(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					getCompanyId(),
					sName);

		AustinContext currentContext = AustinContext.getCurrentContext();
		
		// A match on this workflow's own id is allowed, so setting the current name again passes.
		if ( wflDb != null && wflDb.getId() != getId() )
		{
			throw new AustinException(
				currentContext.getInfoMessage(
					ResourceList.
						WORKFLOW_INFO_WORKFLOW_NAME_EXISTS_PLEASE_RENAME ) );
		}

		// we cannot allow invalid name. we need to restrict what
		// characters are allowed for name.
		if ( !StringUtils.checkValidChars( sName,
				"[]{}:\\/\"'#@<>,*|&.+()" ))
		{
				// The list shown in the message must match the literal passed to checkValidChars
				// above.
				throw new AustinException( currentContext.getMessage(
						ResourceList.COMMON_ERROR_INVALID_NAME, new String[]{
							"workflow",
							"[]{}:\\/\"'#@<>,*|&.+()"}));
		}
		m_wflDb.setName(sName);
	}

	/**
	 * Get all steps, including all the inner steps from all nested workflows under
	 * the current workflow.
	 */
	public Collection getSteps()
	{
		return m_hmSteps.values();
	}

	public Collection getStepNames()
	{
		return m_hmSteps.keySet();
	}

	/**
	 * Get only the steps that are defined as part of the current workflow.
	 */
	public Collection getOuterSteps()
	{
		return m_hmOuterSteps.values();
	}

	/**
	 * Set the workflow id.
	 */
	public void setId(int id)
	{
		m_wflDb.setId(id);
	}

	/**
	 * Set the workflow description.
	 */
	public void setDesc(String sDesc)
		throws
			AustinException
	{
		if (null == sDesc)
		{
			// A null description is stored as an empty string.
			sDesc = "";
		}

		m_wflDb.setDesc(sDesc);
	}

	/**
	 * Get the workflow description.
	 */
	public String getDesc()
	{
		return m_wflDb.getDesc();
	}

    /**
     * Set the container type.
     */
    public void setContainerType( ContainerTypeEnum type )
    {
        // Stores the enum's db value, and getContainerType returns that raw string.
        m_wflDb.setContainerType( type.db );
    }

    /**
     * Get the container type.
     */
    public String getContainerType()
    {
        return( m_wflDb.getContainerType() );
    }


	public int getCompanyId()
	{
		return m_wflDb.getCmpId();
	}

	public void setCompanyId(int id)
	{
		m_wflDb.setCmpId(id);
	}

	public void setSteps(Map hmSteps)
	{
		// null becomes an empty HashMap, so the maps are never null after this call.
		m_hmSteps =
			( null == hmSteps )
				? new HashMap()
				: hmSteps;
	}

	public void setOuterSteps(Map hmOuterSteps)
	{
		m_hmOuterSteps =
			( null == hmOuterSteps )
				? new HashMap()
				: hmOuterSteps;
	}

	/**
	 * Returns false if workflow has been saved to the database at least
	 * once.
	 */
	public boolean isNewWfl()
	{
		return m_bNewWfl;
	}

	/**
	 * Create a workflow step of this type with this name, but don't
	 * add it to our workflow.
	 */
	public IWorkflowStep createStep(
		WorkflowStepTypeEnum type,
		String name )
			throws
				AustinException
	{
		return AbstractStep.createStep(
			type, this, name );
	}

	/**
	 * Create a workflow step but do not add it to our workflow.
	 */
	public IWorkflowStep createStep(
		String sName,
		String sDesc,
		WorkflowStepTypeEnum stepType,
		ArrayList alPerformers,
		Set exitValues,
		WorkflowDeadline deadline,
		ArrayList alRequiredAttrGroups,
		ArrayList alAttrGroups,
		ArrayList alViewableAttrGroups,
		String sScript,
		String sEmailAddrToNotifyOnEntry,
		String sEmailAddrToNotifyOnDeadline,
		boolean allowEntries,
		boolean allowRecategorizeTarget,
		boolean allowReserveEntries,
		int ctgViewId,
		int iStepId )
			throws
				AustinException
	{
		// addStep callers pass STEP_ID_DEFAULT_VALUE as the id.
		IWorkflowStep step =
			AbstractStep.createStep(
				stepType,
				this,
				sName,
				iStepId );

		// set the base fields for all steps.
		step.setBase(
			this,
			sName,
			sDesc,
			alPerformers,
			exitValues,
			deadline,
			alRequiredAttrGroups,
			alAttrGroups,
			alViewableAttrGroups,
			sScript,
			sEmailAddrToNotifyOnEntry,
			sEmailAddrToNotifyOnDeadline,
			allowEntries,
			allowRecategorizeTarget,
			allowReserveEntries,
			ctgViewId
            );

		return step;
	}

	/**
	 * Create a nested workflow step but do not add it to our workflow.
	 */
	public NestedWorkflowStep createNestedWorkflowStep(
		int iWflId,
		String sName,
		String sDesc,
		ArrayList alPerformers,
		WorkflowDeadline deadline,
		ArrayList alRequiredAttrGroups,
		ArrayList alAttrGroups,
		ArrayList alViewableAttrGroups,
		String sScript,
		String sEmailAddrToNotifyOnEntry,
		String sEmailAddrToNotifyOnDeadline )
			throws
				AustinException
	{
		// Nesting a workflow directly in itself is rejected here. Deeper cycles are caught in
		// addNestedWorkflowStep.
		if (getId() == iWflId)
		{
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.
						WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_NEST_WORKFLOW,
                    new Object[]
						{
							new Integer( getId() )
						}
                ) );
		}

		NestedWorkflowStep step =
			( NestedWorkflowStep )
				AbstractStep.createStep(
					WorkflowStepTypeEnum.NESTED_WORKFLOW_ENUM,
					this,
					sName);

		step.setNestedWorkflow(iWflId);

		// A nested workflow step has no exit values of its own and never allows adding,
		// recategorizing or reserving entries. Its catalog view is the default.
		step.setBase(
			this,
			sName,
			sDesc,
			alPerformers,
			null, // exitValues
			deadline,
			alRequiredAttrGroups,
			alAttrGroups,
			alViewableAttrGroups,
			sScript,
			sEmailAddrToNotifyOnEntry,
			sEmailAddrToNotifyOnDeadline,
			false, // allowEntries
			false, // allowRecategorizeTarget
            false, // allowReserveEntries
			Checks.CTG_VIEW_ID_DEFAULT_VALUE );

		return step;
	}

    /**
     * Adds an existing Workflow step to this workflow.
     *
     * @param step the step to add
     * @return the step added
     */
    protected IWorkflowStep addStep(IWorkflowStep step)
        throws AustinException
    {
        // do not add the step if it belongs to another workflow
        if (step.getWorkflow() != this)
        {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.
							    WORKFLOW_ERROR_ADDSTEP_WORKFLOW_INTEGRITY,
                            new Object[] { step.getName(),
                            step.getWorkflow().getName(), getName() } )
                );
        }

        // prevent the addition of a name already in use.
        IWorkflowStep sameNameStep = getStep(step.getName());
        if (sameNameStep != null)
        {
            throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.
							    WORKFLOW_ERROR_STEP_WITH_NAME_ALREADY,
                            new Object[] { step.getName() } )
                    );
        }

        // special processing for special steps
        if (step instanceof InitialStep) m_initialStep = (InitialStep)step;
        // A second step of a special class with a different name replaces the typed field, while
        // the earlier step stays in both maps.
        if (step instanceof SuccessStep) m_successStep = (SuccessStep)step;
        if (step instanceof FailureStep) m_failureStep = (FailureStep)step;
        if (step instanceof FixitStep) m_fixitStep = (FixitStep)step;

        // add the instance variables
        m_hmSteps.put(step.getName(), step);
        // Both maps get the step: m_hmSteps lists every step, and m_hmOuterSteps only this
        // workflow's own steps.
        m_hmOuterSteps.put(step.getName(), step);

        return step;
    }

	public IWorkflowStep addStep(
		WorkflowStepTypeEnum type,
		String name )
			throws
				AustinException
	{
		IWorkflowStep step =
			createStep(
				type,
				name);

		return addStep(step);
	}

	/**
	 * Add a workflow step and add it to our steps collection.
	 */
	public IWorkflowStep addStep(
		String sName,
		String sDesc,
		WorkflowStepTypeEnum type,
		ArrayList alPerformers,
		Set		  exitValues,
		WorkflowDeadline deadline,
		ArrayList alRequiredAttrGroups,
		ArrayList alAttrGroups,
		ArrayList alViewableAttrGroups,
		String sScript,
		ArrayList alEntryEmailAddrs,
		ArrayList alDeadlineEmailAddrs,
		boolean allowEntries,
		boolean allowRecategorizeTarget,
		boolean allowReserveEntries,
		int ctgViewId )
			throws
				AustinException
	{
		// Email lists are passed on in their List.toString form, for example "[first, second]".
		// Null lists throw NullPointerException.
		return addStep(
			sName,
			sDesc,
			type,
			alPerformers,
			exitValues,
			deadline,
			alRequiredAttrGroups,
			alAttrGroups,
			alViewableAttrGroups,
			sScript,
			alEntryEmailAddrs.toString(),
			alDeadlineEmailAddrs.toString(),
			allowEntries,
			allowRecategorizeTarget,
			allowReserveEntries,
			ctgViewId );
	}

	/**
	 * Add a workflow step and add it to our steps collection.
	 */
	public IWorkflowStep addStep(
		String sName,
		String sDesc,
		WorkflowStepTypeEnum type,
		ArrayList alPerformers,
		Set		  exitValues,
		WorkflowDeadline deadline,
		ArrayList alRequiredAttrGroups,
		ArrayList alAttrGroups,
		ArrayList alViewableAttrGroups,
		String sScript,
		String sEmailAddrToNotifyOnEntry,
		String sEmailAddrToNotifyOnDeadline,
		boolean allowEntries,
		boolean allowRecategorizeTarget,
		boolean allowReserveEntries,
		int ctgViewId )
			throws
				AustinException
	{
		IWorkflowStep step =
			createStep(
				sName,
				sDesc,
				type,
				alPerformers,
				exitValues,
				deadline,
				alRequiredAttrGroups,
				alAttrGroups,
				alViewableAttrGroups,
				sScript,
				sEmailAddrToNotifyOnEntry,
				sEmailAddrToNotifyOnDeadline,
				allowEntries,
				allowRecategorizeTarget,
				allowReserveEntries,
				ctgViewId,
				Checks.STEP_ID_DEFAULT_VALUE );

		return addStep(step);
	}

	/**
	 * Add a workflow step and add it to our steps collection.
	 */
	public IWorkflowStep addStep(
		String sName,
		String sDesc,
		WorkflowStepTypeEnum type,
		ArrayList alPerformers,
		WorkflowDeadline deadline,
		ArrayList alRequiredAttrGroups,
		ArrayList alAttrGroups,
		ArrayList alViewableAttrGroups,
		String sScript,
		String sEmailAddrToNotifyOnEntry,
		String sEmailAddrToNotifyOnDeadline,
		boolean allowEntries,
		boolean allowRecategorizeTarget,
		boolean allowReserveEntries,
		int ctgViewId )
			throws
				AustinException
	{
		// Steps added through this overload get no exit values.
		return addStep(
			sName,
			sDesc,
			type,
			alPerformers,
			null,  // exitValues
			deadline,
			alRequiredAttrGroups,
			alAttrGroups,
			alViewableAttrGroups,
			sScript,
			sEmailAddrToNotifyOnEntry,
			sEmailAddrToNotifyOnDeadline,
			allowEntries,
			allowRecategorizeTarget,
			allowReserveEntries,
			ctgViewId);
	}

	/**
	 * Add a nested workflow step and add it to our steps collection.
	 */
	public NestedWorkflowStep addNestedWorkflowStep(
		GenWflWfdWorkflowDef wflDb,
		String sName,
		String sDesc,
		ArrayList alPerformers,
		WorkflowDeadline deadline,
		ArrayList alRequiredAttrGroups,
		ArrayList alAttrGroups,
		ArrayList alViewableAttrGroups,
		String sScript,
		String sEmailAddrToNotifyOnEntry,
		String sEmailAddrToNotifyOnDeadline )
			throws
				AustinException
	{
		// wflDb must not be null; only its id is used.
		return addNestedWorkflowStep(
			wflDb.getId(),
			sName,
			sDesc,
			alPerformers,
			deadline,
			alRequiredAttrGroups,
			alAttrGroups,
			alViewableAttrGroups,
			sScript,
			sEmailAddrToNotifyOnEntry,
			sEmailAddrToNotifyOnDeadline);
	}

	/**
	 * Add a nested workflow step and add it to our steps collection.
	 * Returns null if the nesting would be cyclical.
	 */
	public NestedWorkflowStep addNestedWorkflowStep(
		int iWflId,
		String sName,
		String sDesc,
		ArrayList alPerformers,
		WorkflowDeadline deadline,
		ArrayList alRequiredAttrGroups,
		ArrayList alAttrGroups,
		ArrayList alViewableAttrGroups,
		String sScript,
		String sEmailAddrToNotifyOnEntry,
		String sEmailAddrToNotifyOnDeadline )
			throws
				AustinException
	{
		NestedWorkflowStep step =
			createNestedWorkflowStep(
				iWflId,
				sName,
				sDesc,
				alPerformers,
				deadline,
				alRequiredAttrGroups,
				alAttrGroups,
				alViewableAttrGroups,
				sScript,
				sEmailAddrToNotifyOnEntry,
				sEmailAddrToNotifyOnDeadline);
		
		//check for cyclical nesting
		if (((Workflow) step.getNestedWorkflow()).checkForCyclicalNestings(this))
			return null;
		
		// Reached only when the nested workflow does not already nest this one at any depth.
		// Otherwise null was returned above and the step was not added.
		return( NestedWorkflowStep ) addStep(step);
	}
	
	/**
	 * True when some nested workflow step, at any depth below this workflow, nests wf. getSteps
	 * already holds the inner steps of nested workflows, so the deeper levels are visited both
	 * here and through the recursion.
	 */
	public boolean checkForCyclicalNestings(Workflow wf)
	{
		for(Iterator it = getSteps().iterator(); it.hasNext();){
			IWorkflowStep step = ( IWorkflowStep ) it.next();
			
			step.getLocationHierarchyAvailabilities();
			
			if(step instanceof NestedWorkflowStep)
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;
				if (((Workflow) wflWflStep.getNestedWorkflow()).getId() == wf.getId())
						return true;
				if (((Workflow) wflWflStep.getNestedWorkflow()).checkForCyclicalNestings(wf))
					return true;
			}
		}
		return false;
		
	}

	/**
	 * Replace a step with another step and add it to our steps collection.
	 *
	 * @param oldStep
	 * @param newStep
	 */
	public String replaceStep(
		IWorkflowStep oldStep,
		IWorkflowStep newStep)
			throws
				AustinException
	{
		// you should only replace steps of the same type or you
		// won't know where your next steps are coming from.
		if (( oldStep instanceof InitialStep && !( newStep instanceof InitialStep ) ) ||
			(oldStep instanceof SuccessStep && !( newStep instanceof SuccessStep ) ) ||
			(oldStep instanceof FailureStep && !( newStep instanceof FailureStep ) ) ||
			(oldStep instanceof FixitStep && !( newStep instanceof FixitStep ) ) ||
			(!(oldStep instanceof InitialStep) && ( newStep instanceof InitialStep ) ) ||
			(!(oldStep instanceof SuccessStep) && ( newStep instanceof SuccessStep ) ) ||
			(!(oldStep instanceof FailureStep) && ( newStep instanceof FailureStep ) ) ||
			(!(oldStep instanceof FixitStep) && ( newStep instanceof FixitStep ) ))
		{
			// Special steps may only be swapped for a step of the same special class, and an
			// ordinary step may not be replaced by a special one.
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.WORKFLOW_ERROR_ILLEGAL_ATTEMPT_TO_REPLACE,
					new Object[]
						{
							getName(),
							getClass().getName(),
							newStep.getName(),
							newStep.getClass().getName()
						}
					));
		}
		
		// the new step reuses the id of the old step
		int idToReuse = oldStep.getId();

		// keep around the name so that references to new step can be updated if need be
		String sNewStepName = newStep.getName();
		String sOldStepName = oldStep.getName();

		String message =
			null;

		// The new step is validated before the old one is removed, so a failed check leaves the
		// workflow unchanged.
		message =
			newStep.isValid();

		if (null != message)
		{
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.WORKFLOW_ERROR_REPLACEMENT_FAILS_STEP,
					new Object[]
						{
							sNewStepName
						}
					));
		}
		
        // remove the old step
        m_hmSteps.remove(sOldStepName);
        // The old name is removed first so the new step may take the same name without failing
        // addStep's duplicate check.
        m_hmOuterSteps.remove(sOldStepName);

		// From here the old step is out of both maps. The result is isValid's text, and a non-null
		// result does not undo the replacement.
		try
		{
			// set the id on the new step to match the old step
			((AbstractStep) newStep).trustedSetId( idToReuse );

			// add the new step
			addStep( newStep );

			// the new step inherits the next steps of the old step; references
			// to the old name are renamed if the name changed.
			if (!sNewStepName.equals( sOldStepName ))
			{
				// The old step's next steps are merged into the new step before other steps'
				// references to the old name are renamed.
				mergeNextSteps(
					newStep,
					sOldStepName,
					( HashMap ) oldStep.getNextSteps() );

				renameDestinationNextStepInAllSteps(
					sOldStepName,
					sNewStepName );
			}
			else
			{
				// With the name unchanged, references held by other steps still match, so only the
				// merge is needed.
				mergeNextSteps(
					newStep,
					sOldStepName,
					( HashMap ) oldStep.getNextSteps() );
			}

			// returns null if the workflow is valid.
			return isValid();
		}
		catch (AustinException e)
		{
			// failed, put old step back.
			addStep(oldStep);
			throw e;
		}
	}

	/**
	 * Remove a step from our steps collection.
	 */
	public void removeStep(String sStepName)
		throws
			AustinException
	{
		// An unknown name throws rather than being ignored.
		IWorkflowStep sameNameStep = getStep(sStepName);

		if( sameNameStep == null )
		{
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.WORKFLOW_ERROR_NO_STEP_WITH_NAME_FOUND,
					new Object[]
						{
							sStepName
						}
					));
		}

		// remove from our steps collection
		m_hmSteps.remove(sStepName);
		// The step is already out of both maps; references to it are removed next, then its
		// dependent feeds are deleted.
		m_hmOuterSteps.remove(sStepName);

		// remove references to the step from the other steps
		removeNextStepFromAllSteps( sStepName );

		// delete the feeds that depend on this step
		deleteDependentObjectsForStep( sameNameStep );
	}
	
	// delete the feeds that depend on this step
	private void deleteDependentObjectsForStep(IWorkflowStep step)
	{
		IWorkflowStep wflStep = null;
		try
		{
			// The query finds feeds whose extra attributes contain the step-path attribute name
			// anywhere, using LIKE with % on both sides. Each candidate is then checked exactly by
			// resolving its stored path to a step and comparing ids.
			String[][] res =
				QueryExec.getWflRelatedFeeds(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					AustinContext.getCurrentContext().getCompanyId(),
					"%" + ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db + "%");

			if (null != res && res.length > 0)
			{
				for (int j = 0; j < res.length; ++j)
				{
					IStepAtPath             wflStepAtPath = null;
					// A feed id that is not numeric becomes -1.
					int feed_id = StringUtils.checkInt(res[j][0],-1);
					GenCtgFeeFeed fee = GenCtgFeeFeedTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),feed_id);
					IAttributes attrs = Attributes.unflatten(fee.getExtraAttribs());
					String sStepPath  = StringUtils.checkString(attrs.getValue(ExtraAttribsEnum.WORKFLOW_STEP_PATH_ENUM.db),null);
					wflStepAtPath = StepAtPath.getByIdPath(sStepPath);
					wflStep = wflStepAtPath.getStep();
					if(step.getId()==wflStep.getId())
					{
						Feed.deleteById(feed_id);
					}
				}
				
			}
		}
		catch(Exception e)
		{
			// Any failure, such as a feed whose stored path does not resolve, aborts with an
			// AustinException. AustinExceptions are passed through unchanged.
			e.printStackTrace();
			if(e instanceof AustinException)
			{
				throw ((AustinException)e);
			}
			else
			{
				throw new AustinException(e);
			}
		}

	}

	/**
	 * Remove the specified next step name from all steps in our collection.
	 */
	private void removeNextStepFromAllSteps(String nextStepName)
	{
		// Removing a name from a set that lacks it changes nothing, so every exit value of every
		// step is tried.
		for (Iterator it = getSteps().iterator(); it.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) it.next();
			Map		 hmNextSteps = step.getNextSteps();

			// go through its next steps on all exit values
			for (Iterator it2 = hmNextSteps.keySet().iterator(); it2.hasNext(); )
			{
				String srcExitValue = ( String ) it2.next();
				HashSet	nextSteps =	( HashSet ) hmNextSteps.get( srcExitValue );
				nextSteps.remove( nextStepName );
			}
		}
	}

	/**
	 * Rename any nextStep pointing to the old step name with the newer step
	 * name instead.
	 */
	private void renameDestinationNextStepInAllSteps(
		String oldDestStepName,
		String newDestStepName)
	{
		for (Iterator it = getSteps().iterator(); it.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) it.next();
			Map		 hmNextSteps =
				step.getNextSteps();

			// go through its next steps on all exit values
			for (Iterator it2 = hmNextSteps.keySet().iterator();
				 it2.hasNext(); )
			{
				String srcExitValue =
					( String ) it2.next();

				HashSet	nextSteps =
					( HashSet ) hmNextSteps.get(
						srcExitValue );

				// Only sets that held the old name gain the new one.
				boolean found =
					nextSteps.remove( oldDestStepName );

				// if we removed it, put new one back in.
				if (found)
				{
					nextSteps.add( newDestStepName );
				}
			}
		}
	}

	/**
	 * Merge the next steps of the old step into the new step.
	 */
	private void mergeNextSteps(
		IWorkflowStep newStep,
		String sOldStepName,
		HashMap hmOldNextSteps )
	{
		String sNewStepName = newStep.getName();
		Set newExitValues = newStep.getExitValues();

		// Exit values the new step does not define are dropped together with their targets.
		// Example: old step A with OK -> {A, B} and TIMEOUT -> {} is replaced by A2, which defines
		// OK only. A2's OK set gains {A2, B}, and TIMEOUT is not carried over.
		for (Iterator it = hmOldNextSteps.keySet().iterator(); it.hasNext(); )
		{
			String oldExitValue = ( String ) it.next();

			// only exit values that are also defined for the new step
			if (newExitValues.contains(oldExitValue))
			{
				HashSet oldNextSteps = ( HashSet )
					hmOldNextSteps.get(oldExitValue);

				// update any reference in the oldNextSteps that named the old step
				boolean found = oldNextSteps.remove( sOldStepName );

				// found old name, so update with new
				if (found)
				{
					oldNextSteps.add(sNewStepName);
				}

				// ok then get the next steps for this value from the new step
				HashSet	newNextSteps = ( HashSet )
					newStep.getNextStepsForExitValue(oldExitValue);

				newNextSteps.addAll(oldNextSteps);
			}
		}
	}

	/*----------------------------------------------------------------------
	 |	isValid
	 + Returns a string describing reasons why the workflow
	 |	can't be saved, or null if it is valid.
	 +---------------------------------------------------------------------*/
	public String isValid()
	{
		// Errors are numbered in the order found: the path check from the initial step first, then
		// step errors and entry-adding steps in the iteration order of m_hmSteps.
		InitialStep initial = getInitialStep();
		String message = "";
		int errorCount = 0;
		AustinContext currentContext = AustinContext.getCurrentContext();

		// first validate that all of the paths from the initial step reach a final step
		if (!allPathsReachFinalStep(initial, new HashSet()))
		{
			message +=
				currentContext.getMessage(
					ResourceList.WORKFLOW_INFO_ERROR,
					new Object[]
						{
							String.valueOf(++errorCount)
						} ) +
				currentContext.getMessage(
					ResourceList.
						WORKFLOW_INFO_SOME_PATHS_DO_NOT_REACH_FINAL_STEP );
		}

		// for each step
		for ( Iterator it = getSteps().iterator(); it.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) it.next();

			// check for step-level validation errors.
			String stepMessage = step.isValid();
			if (null != stepMessage)
			{
				message +=
					currentContext.getMessage(
							ResourceList.WORKFLOW_INFO_ERROR,
							new Object[]
								{
									String.valueOf(++errorCount)
								} ) +
					currentContext.getMessage(
						ResourceList.
							WORKFLOW_INFO_FAILED_VALIDATION_MESSAGES,
						new Object[]
							{
								step.getName()
							} );

				message += stepMessage;
			}

			// steps that allow entries to be added must reach a final step too
			if (step.getAddEntriesFlag() && !allPathsReachFinalStep(step,
					new HashSet()))
			{
					// A step that allows entries to be added is a second starting point, so it
					// gets the same reachability check as the initial step, with a fresh visited
					// set.
					message +=
						currentContext.getMessage(
							ResourceList.WORKFLOW_INFO_ERROR,
							new Object[]
								{
									String.valueOf(++errorCount)
								} ) +
						currentContext.getMessage(
							ResourceList.
								WORKFLOW_INFO_STEP_ALLOWS_ENTRY_TO_BE_ADDED_DO_NOT_REACH_FINAL_STEP,
							new Object[]
								{
									step.getName()
								} );
			}
		}

		// An empty message means the workflow is valid, and that is reported as null.
		if (message.length() == 0)
		{
			message = null;
		}

		return message;
	}

	/*----------------------------------------------------------------------
	 |	allPathsReachFinalStep
	 |	see if all paths from this step reach a final step (success,
	 |	failure or fixit). Steps already visited are not followed again.
	 |	An exit value that maps to no next steps is only allowed for
	 |	the TIMEOUT exit value.
	 +---------------------------------------------------------------------*/
	private boolean allPathsReachFinalStep(
		IWorkflowStep step,
		Set		stepsVisited)
	{
		// add to visited.
		stepsVisited.add(step.getName());

		// end of the line.
		if (step instanceof SuccessStep ||
			step instanceof FailureStep ||
            step instanceof FixitStep)

		{
			// Success, failure and fixit end a path whatever next steps they have themselves.
			return true;
		}
		else
		{
			// look at its next steps
			Map	 hmNextSteps = step.getNextSteps();

			// on all exit values
			Collection	cValues = hmNextSteps.keySet();

			// if no values at all then fail this path.
			if (null != cValues && cValues.size() > 0)
			{
				// for each value defined in the hash of next steps
				for ( Iterator it = cValues.iterator(); it.hasNext(); )
				{
					String sValue = ( String ) it.next();

					// get the next steps on that value
					Set  sSteps =
						( HashSet ) hmNextSteps.get(
							sValue);

					// if this exit value is defined with a non-empty set, pursue this path.
					if (sSteps.size() > 0)
					{
						// for each of the next steps
						for (Iterator it2 = sSteps.iterator(); it2.hasNext(); )
						{
							// Next steps are found by name in m_hmSteps, and a name with no step
							// there fails the whole check.
							IWorkflowStep next = getStep((String) it2.next());

							if (null == next)
							{
								return false;
							}
							// follow steps not yet visited; if one doesn't reach the end, fail.
							else if (!stepsVisited.contains(next.getName()) &&
									!allPathsReachFinalStep(next, stepsVisited))
							{
								// The visited set is shared across all branches, and a step
								// already visited counts as passing. A loop A -> B -> A is
								// therefore judged only by the other branches leaving A and B.
								return false;
							}
						}
					}
					// no next steps for this value, so it must be the timeout value
					else if (
						!sValue.equals(
							WorkflowStepExitValueEnum.
								TIMEOUT_ENUM.db))
					{
						// Example: OK -> {B} with TIMEOUT -> {} passes, while ERROR -> {} fails.
						return false;
					}
				}
			}
			else
			{
				// no exit values defined at all.
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns true if this workflow has collaboration areas.
	 */
	public boolean hasCollaborationAreas()
		throws
			AustinException
	{
		return workflowHasCollaborationAreas(getId());
	}

	/**
	 * Return true if the workflow has collaboration areas.
	 */
	private static boolean workflowHasCollaborationAreas(int iWflId)
		throws
			AustinException
	{
		GenWflCoaCollaborationArea[]		coas =
			GenWflCoaCollaborationAreaTable.
				getByWflId(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					iWflId);

		// A null or empty result means no collaboration areas.
		return null != coas && coas.length > 0;
	}

    /**
	 * Do the collaboration areas of the workflows nesting this workflow have entries?
	 */
	public boolean hasCollaborationAreaEntries()
		throws
			AustinException
	{
		// The roots of every path ending in this workflow, including its own root rows. The set
		// drops duplicates and -1 roots.
		GenWflSptStepPath[] spts =
			GenWflSptStepPathTable.getByLeafWflId(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(),
				getId());

		HashSet hs_wfls = new HashSet(spts.length);

		for ( int s=0; s<spts.length; s++ )
		{
			int curRootWflId = spts[s].getRootWflId();

			if ( curRootWflId != -1 )
			{
				hs_wfls.add( new Integer(curRootWflId) );

			}
		}

		boolean hasCAEntries = false;

		for ( Iterator i=hs_wfls.iterator(); i.hasNext(); )
		{
			Integer rootWflId = (Integer)i.next();

			if ( workflowHasCollaborationAreaEntries(rootWflId) )
			{
				hasCAEntries = true;

			}
		}

		return hasCAEntries;

	}

	/**
	 * Do this workflow's collaboration areas (if any) have entries?
	 */
	private static boolean workflowHasCollaborationAreaEntries(
			int iWflId )
					throws
						AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		GenWflCoaCollaborationArea[] coas =
			GenWflCoaCollaborationAreaTable.getByWflId(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					iWflId);

		boolean hasEntriesInColAreasOfWfl = false;

		if ((null != coas) && (coas.length > 0))
		{
		}

		for ( int w=0; w < coas.length; w++ )
		{
			int iColAreaId =
				coas[w].getId();

			int entriesCount =
				QueryExec.getColAreaNonEmptyEntriesCountInSteps(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					ctx.getCompanyId(),
					iColAreaId);

			// Stops at the first collaboration area that has an entry in any step.
			if (entriesCount > 0)
			{
				hasEntriesInColAreasOfWfl = true;
				break;

			}
		}

		return hasEntriesInColAreasOfWfl;
	}

	/**
	 * Get the set of nesting points.
	 */
	public Set getNestingPoints()
		throws
			AustinException
	{
		// the parent paths of the steps where this workflow is nested;
		// a set so there are no duplicates.
		Set nestingPoints = new HashSet();
		int iWflId = getId();
		AustinContext currentContext = AustinContext.getCurrentContext();

		GenWflSptStepPath[] aNestedDb =
			GenWflSptStepPathTable.
				getByLeafWflId(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					currentContext.getCompanyId(),
					iWflId);

		if (null != aNestedDb && aNestedDb.length > 0)
		{
			for (int i = 0; i < aNestedDb.length; ++i)
			{
				String path = aNestedDb[i].
					getLeafStepPath();

				// only paths below the top level are nested
				if (StepAtPath.pathDepth(path) >= 2)
				{
					// The parent path names the nested workflow step in the containing workflow.
					// The set keeps one nesting point per place this workflow is nested, however
					// many of its steps appear there; depth-1 paths are its own.
					String parentPath = StepAtPath.getParentPath(path);

					nestingPoints.add(parentPath);
				}
			}
		}

		return nestingPoints;
	}

	/**
	 * Set the text paths of the step paths of this workflow and of the
	 * nested paths at each nesting point.
	 */
	public void addTextPaths(Set nestingPoints)
		throws
			AustinException
	{
		int iWflId = getId();
		AustinContext currentContext = AustinContext.getCurrentContext();

		GenWflSptStepPath[] aNestedDb =
			GenWflSptStepPathTable.getByRootWflId(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				currentContext.getCompanyId(), iWflId);

		if (null != aNestedDb && aNestedDb.length > 0 )
		{
			for (int i=0; i < aNestedDb.length; i++)
			{
				String path = aNestedDb[i].getLeafStepPath();
				// This workflow's own paths are rewritten first. Then each copy under a nesting
				// point gets the nesting path extended by the leaf path, as text.
				String shortTextPath = StepAtPath.pathAsText(path);
				aNestedDb[i].setLeafStepTextPath(shortTextPath);
				GenWflSptStepPathTable.updateTextPath(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						aNestedDb[i]);
			}

			Iterator it = nestingPoints.iterator();
			while (it.hasNext())
			{
				String nestingPoint = (String) it.next();
				for(int i=0;i < aNestedDb.length;i++)
				{
					String newPath = StepAtPath.extendPathToNestedPath(nestingPoint, aNestedDb[i].getLeafStepPath() );
					// The extended path must already have a row, so this runs after
					// insertNestingPointDescendants.
					IStepAtPath sap = StepAtPath.getByIdPath(newPath);
					GenWflSptStepPath sapDb = sap.getPathDb();
					String shortTextPath = StepAtPath.pathAsText(newPath);
					sapDb.setLeafStepTextPath(shortTextPath);
					GenWflSptStepPathTable.updateTextPath(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							sapDb);
				}
			}
		}
		else {
			// A workflow with no step path rows of its own throws here.
			throw new AustinException(
					AustinContext.getCurrentContext().getErrorMessage(
							ResourceList.WORKFLOW_ERROR_UNEXPECTED_NULL_OR_SPT,
							new Object[] { Integer.valueOf(iWflId) }
					)
			);
		}
	}

	/**
	 * Delete the step paths of this workflow nested under the root workflow
	 * of each nesting point.
	 */
	public void deleteNestingPointDescendants(Set nestingPoints)
		throws
			AustinException
	{
		for (Iterator it = nestingPoints.iterator(); it.hasNext(); )
		{
			String nestingPoint = (String) it.next();

			// Only rows under the containing root whose leaf workflow is this one are deleted; the
			// containing workflow's own paths stay.
			int iRootWflId = StepAtPath.getRootWflIdFromPath(nestingPoint);

			AustinContext currentContext = AustinContext.getCurrentContext();

			GenWflSptStepPath[] aNestedDb =
				GenWflSptStepPathTable.
					getByRootWflIdLeafWflId(
						ThreadResource.getResourceForCurrentThread().
							getDBContext(),
						currentContext.getCompanyId(),
						iRootWflId,
						getId());

			if (null != aNestedDb && aNestedDb.length > 0)
			{
				for (int i = 0; i < aNestedDb.length; ++i)
				{
					GenWflSptStepPath nestedDb =
						aNestedDb[i];

					GenWflSptStepPathTable.
						delById(
							ThreadResource.getResourceForCurrentThread().
								getDBContext(),
							currentContext.getCompanyId(),
							nestedDb.getId());
				}
			}
		}
	}
	
	public Map getOldStepPaths()
	{
		return m_hmOldStepPaths;
	}

	/**
	 * Check if a step path exists.
	 * @param spt step path
	 * @return the id of the existing step path, or -1
	 */
	public int checkIfStepPathExists(GenWflSptStepPath spt)
	{
		// The key joins company, root workflow, leaf parent step, leaf workflow and leaf step. Two
		// rows for the same step at the same place share a key whatever their id or text path.
		String keyForPath = StepAtPath.getKeyForStepPath(spt.getCmpId(),
														  spt.getRootWflId(),
														  spt.getLeafParentStepId(),
														  spt.getLeafWflId(),
														  spt.getLeafStepId()
								);
		GenWflSptStepPath oldSpt = null;
		if(getOldStepPaths().containsKey(keyForPath))
		{
			oldSpt = (GenWflSptStepPath)getOldStepPaths().get(keyForPath);
			return oldSpt.getId();
		}
		return -1;
	}
	
	public void addStepPathToOldStepPaths(GenWflSptStepPath spt)
	{
		String keyForPath = StepAtPath.getKeyForStepPath(spt.getCmpId(),
				  spt.getRootWflId(),
				  spt.getLeafParentStepId(),
				  spt.getLeafWflId(),
				  spt.getLeafStepId()
                  );

		// A later path with the same key replaces the earlier one.
		m_hmOldStepPaths.put(keyForPath,spt);
	}

	private void copyOldStepPaths() 
	 	throws
	 		AustinException 
	{
		GenWflSptStepPath[] aNestedDb =
			GenWflSptStepPathTable.
				getByRootWflId(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					AustinContext.getCurrentContext().getCompanyId(), 
					getId() );
		if (null != aNestedDb && aNestedDb.length > 0) 
		{
			for (int i=0; i<aNestedDb.length; ++i) 
			{ 
				// Keyed by leaf step id, so when several rows share a step the last one read wins.
				m_hmOldStepPathIds.put( 
					aNestedDb[i].getLeafStepId(), 
					aNestedDb[i].getId() ); 
			}
		}
	}

	/**
	 * Copy old performers. 
	 */
	private void copyOldPerformers() 
	 	throws
	 		AustinException 
	{
		Set<Integer> userSet = null;
		int[] stepIds = null;

		GenWflStdStepDef[] aStepDb =
			GenWflStdStepDefTable.getByWflId(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(),
				getId());
		if (null != aStepDb && aStepDb.length > 0)
		{
			for (int i = 0; i < aStepDb.length; ++i)
			{
				GenWflStdStepDef stepDb = aStepDb[i];
				int iStepId = stepDb.getId();

				userSet = new HashSet<Integer>();

				GenWflStpStepPerformer[] performerDb =
					GenWflStpStepPerformerTable.getByStepId(
						ThreadResource.getResourceForCurrentThread().
							getDBContext(),
						AustinContext.getCurrentContext().getCompanyId(),
						iStepId);

				for (int j = 0; j < performerDb.length; ++j)
				{
					int userId =
						performerDb[j].getUserId();

					int roleId =
						performerDb[j].getRoleId();

					// A user id of -1 marks a role performer, and the role's members are added
					// instead.
					if( userId == -1 )
					{
						GenSecUrmUserRoleMap[] users = 
							GenSecUrmUserRoleMapTable.
												getByRole(
														ThreadResource.getResourceForCurrentThread().
															getDBContext(),
														roleId);

						for( int k = 0; k < users.length; k++ )
						{
							userSet.add( new Integer( users[k].getUserId() ) );
						}
					}
					else
					{
						userSet.add( new Integer(userId) );	
					}
				}
				// Every step gets an entry, empty when it has no performers.
				m_hmOldPerformers.put( iStepId, userSet );
			}
		}		
	}
	
	private void copyOldPathIdsForNestingPoints( Set nestingPoints )
		throws
			AustinException
	{
		for ( Iterator it = nestingPoints.iterator(); it.hasNext(); )
		{
			String nestingPoint = (String) it.next();
			int iRootWflId = StepAtPath.getRootWflIdFromPath(nestingPoint);
			AustinContext currentContext = AustinContext.getCurrentContext();
			GenWflSptStepPath[] aNestedDb = GenWflSptStepPathTable
			 .getByRootWflIdLeafWflId(
			 		ThreadResource.getResourceForCurrentThread()
			 							.getDBContext(),
		 			currentContext.getCompanyId(),
		 			iRootWflId,
		 			getId() );

			Map<Integer,Integer> leafStepIdPathId =
				new HashMap<Integer,Integer>();

			if (null != aNestedDb
				&& aNestedDb.length > 0)
			{
				for (int i = 0; i < aNestedDb.length;
					++i)
				{
					leafStepIdPathId.put(
						aNestedDb[i].getLeafStepId(),
						aNestedDb[i].getId() );
				}
			}
			// An empty map is stored for a nesting point with no rows, so the later lookup finds a
			// map rather than null.
			m_hmOldPathIdsNestingPoints.put( nestingPoint,
											 leafStepIdPathId );
		}
	}
	
	public Map<Integer, Integer> getOldStepPathIds()
	{
		return m_hmOldStepPathIds;
	}
	

	/**
	 * Insert Nesting Point descendants: inserts the step paths of this
	 * workflow under each nesting point and moves the entries of step paths
	 * that no longer exist to the FIXIT step.
	 */
	public void insertNestingPointDescendants(Set nestingPoints)
		 throws
			AustinException
	{
		int iRootWflId = getId();

		AustinContext currentContext = AustinContext.getCurrentContext();

		// These rows have this workflow as both root and leaf, so they are its own step paths.
		// Each is copied under every nesting point below.
		GenWflSptStepPath[] aNestedDb =
			GenWflSptStepPathTable.
				getByRootWflIdLeafWflId(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					currentContext.getCompanyId(),
					iRootWflId,
					getId());

		for (Iterator it = nestingPoints.iterator(); it.hasNext(); )
		{
			String nestingPoint = (String) it.next();

			// Requires copyOldPathIdsForNestingPoints to have run for the same set first. A
			// nesting point missing from that map gives null here.
			Map<Integer,Integer> leafStepIdPathId = m_hmOldPathIdsNestingPoints.get( nestingPoint );
			
			Set<Integer> oldNestedStepPathIds = new HashSet<Integer>();
			Set<Integer> newNestedStepPathIds = new HashSet<Integer>();
			
			Set<Integer> leafStepIds = leafStepIdPathId.keySet();
			
			
			for(Integer leafStepId : leafStepIds)
			{
				oldNestedStepPathIds.add(leafStepIdPathId.get(leafStepId));
			}
			
			int RootWflId = StepAtPath.getRootWflIdFromPath(nestingPoint);
			
			GenWflCoaCollaborationArea[] collabAreas
				= GenWflCoaCollaborationAreaTable.
				getByWflId(
						ThreadResource.
							getResourceForCurrentThread().
								getDBContext(), RootWflId );
			
			Set<Integer> collabAreaIds = new HashSet<Integer>();
			
			if (null != collabAreas &&
					collabAreas.length > 0)
			{
				for (int i = 0; i < collabAreas.length; ++i)
				{
					
					collabAreaIds.add(collabAreas[i].getId());
				}
					
			}

			// The containing workflow must have a step path whose text path is FIXIT. Entries of
			// removed paths are moved there.
			GenWflSptStepPath fixitStepPath =
				GenWflSptStepPathTable.getByTextPath(
						ThreadResource.getResourceForCurrentThread().
						getDBContext(),
						AustinContext.getCurrentContext().getCompanyId(),
						RootWflId,
						"FIXIT");
			
			int fixitPathId = fixitStepPath.getId();
			
			if (null != aNestedDb && aNestedDb.length > 0)
			{
				for (int i = 0; i < aNestedDb.length; ++i)
				{
					//the variable nestedDb represents an entry in the table TWFL_SPT_STEP_PATH.
					GenWflSptStepPath nestedDb = aNestedDb[i];

					GenWflStdStepDef leafStepDef =
						GenWflStdStepDefTable.
							getById(
								ThreadResource.getResourceForCurrentThread().
									getDBContext(),
								AustinContext.getCurrentContext().getCompanyId(),
								nestedDb.getLeafStepId());
					
					Date deadlineDate = leafStepDef.getDeadlineDate(); 
					long duration = leafStepDef.getDeadlineDuration();
					
					Set<Integer> oldPerformers = m_hmOldPerformers.get(nestedDb.getLeafStepId());

					// Current performers count both the user and the role on the same row.
					// copyOldPerformers, by contrast, expands the role only when no user is set.
					GenWflStpStepPerformer[] stepPerformers = 
						GenWflStpStepPerformerTable.getByStepId(
								ThreadResource.
									getResourceForCurrentThread().
									getDBContext(),
							 	AustinContext.
							 		getCurrentContext().getCompanyId(),
								nestedDb.getLeafStepId());
					
					Set<Integer> performers = new HashSet<Integer>();
					
					for( int j = 0; j < stepPerformers.length; j++ )
					{
						if( stepPerformers[j].getUserId() != -1 )
						{
							performers.add( new Integer( stepPerformers[j].getUserId() ) );
						}
						
						if( stepPerformers[j].getRoleId() != -1 )
						{
							GenSecUrmUserRoleMap[] users = 
								GenSecUrmUserRoleMapTable.getByRole(
										ThreadResource.
											getResourceForCurrentThread().
											getDBContext(),
										 stepPerformers[j].getRoleId());
							
							for( int k = 0; k < users.length; k++ )
							{
								performers.add( new Integer( users[k].getUserId() ) );
							} 
						}
					}
					
					char reserveEntries = leafStepDef.getAllowReserveEntries();
					Date effectiveDeadline = null;
					
					int stepPathId = -1;
					// A leaf step that already had a path under this nesting point keeps that path
					// id, so its entries, locks and events stay attached. A step with no earlier
					// path gets a fresh sequence id.
					if(leafStepIdPathId.containsKey(nestedDb.getLeafStepId()))
					{
						stepPathId = leafStepIdPathId.get(nestedDb.getLeafStepId());
						
						// When the step no longer allows reserving entries, all reservation locks
						// on the path are dropped, and entries pointing at those locks are
						// unlinked.
						if (reserveEntries == 'N') 
						{	
							GenWflCelCollEntryLockTable.delbyStepPathId(
							ThreadResource.getResourceForCurrentThread().
								getDBContext(),
							AustinContext.getCurrentContext().getCompanyId(),
							stepPathId);
							
							QueryExec.updateUnsetLockIdForCaeWhereLockDeleted(
									ThreadResource.getResourceForCurrentThread().
										getDBContext(),
									-1,
									AustinContext.getCurrentContext().getCompanyId(),
									stepPathId);
						}
						
						// A relative deadline is recomputed from each entry's latest completed
						// BEGINSTEP event at this path. The else branch takes an absolute date,
						// and also a null date with zero duration, which sets the deadline to
						// null.
						if( deadlineDate == null && duration != 0 )
						{
							// duration is kept in milliseconds
							duration = duration/1000;

							// Duration is now in seconds, for example 172800000 ms becomes 172800,
							// and DB2 adds it with its SECONDS unit. With neither the DB2 nor the
							// Oracle flag set, a relative deadline is not updated here.
							if(Const.DB2_INSTANCE)
							{
								String query_db2 = "\nUPDATE TWFL_CAE_COLL_AREA_ENTRY " +
								"\n SET CAE_DEADLINE = "+duration+" SECONDS + " +
								"(SELECT MAX(WFE_FINISH_TIME) FROM WFE,WEE \n WHERE WFE_EVENT_STATUS = 'DONE' " +
								"\n AND WFE_EVENT_TYPE LIKE 'BEGINSTEP' \n AND WFE_SOURCE_STEP_AT_PATH_ID = "+stepPathId +
								"\n AND WFE_ID = WEE_EVENT_ID \n AND WEE_ENTRY_ID = CAE_ENTRY_ID \n AND CAE_STEP_PATH_ID = " +
								"WFE_SOURCE_STEP_AT_PATH_ID) \n WHERE CAE_CMP_ID = " +
								AustinContext.getCurrentContext().getCompanyId() +
								"\n AND CAE_STEP_PATH_ID = " +
								stepPathId;
								
							 	ThreadResource.getResourceForCurrentThread().
									getDBContext().executeUpdate(query_db2);
							}
							else if(Const.ORACLE_INSTANCE)
							{
								// Oracle date arithmetic is in days
								duration = duration/(60*60*24);
								// Whole days only, by integer division: 172800 seconds becomes 2
								// days, and 90000 seconds becomes 1 day with the remainder
								// dropped.
								String query_oracle = "\nUPDATE TWFL_CAE_COLL_AREA_ENTRY " +
								"\n SET CAE_DEADLINE = "+duration+" + " +
								"(SELECT MAX(WFE_FINISH_TIME) FROM WFE,WEE \n WHERE WFE_EVENT_STATUS = 'DONE' " +
								"\n AND WFE_EVENT_TYPE LIKE 'BEGINSTEP' \n AND WFE_SOURCE_STEP_AT_PATH_ID = "+stepPathId +
								"\n AND WFE_ID = WEE_EVENT_ID \n AND WEE_ENTRY_ID = CAE_ENTRY_ID \n AND CAE_STEP_PATH_ID = " +
								"WFE_SOURCE_STEP_AT_PATH_ID) \n WHERE CAE_CMP_ID = " +
								AustinContext.getCurrentContext().getCompanyId() +
								"\n AND CAE_STEP_PATH_ID = " +
								stepPathId;
								
								ThreadResource.getResourceForCurrentThread().
									getDBContext().executeUpdate(query_oracle);
							}
						}
						else
						{
							updateDeadlineForStep(deadlineDate, stepPathId);
						}
						
						// release the locks of users that are no longer performers
						oldPerformers.removeAll( performers );
						// oldPerformers now holds only the users dropped from the step, and each
						// of them loses its locks on entries at this path. The set stored in
						// m_hmOldPerformers is changed in place.
						Iterator itr = oldPerformers.iterator();
						
						while( itr.hasNext() )
						{
							int uId = ( ( Integer ) itr.next() ).intValue();
							
							QueryExec.updateUnsetLockIdForCaeForLocksForGivenUserId(
									ThreadResource.getResourceForCurrentThread().
										getDBContext(),
									AustinContext.getCurrentContext().getCompanyId(),
									uId,
									stepPathId );
							
							QueryExec.deleteFromCelForGivenUserId(
									ThreadResource.getResourceForCurrentThread().
										getDBContext(),
									AustinContext.getCurrentContext().getCompanyId(),
									uId,
									stepPathId );
						}
						
					}
					else
					{
						stepPathId = GenWflSptStepPathTable.getSequence(
								ThreadResource.getResourceForCurrentThread().
								getDBContext());
					}
					
					// Every path id kept or created is recorded, so the old ids left after the
					// removeAll below belong to paths that no longer exist.
					newNestedStepPathIds.add(stepPathId);

					// the new path is the nesting point path extended by the leaf step path
					String newPath = StepAtPath.extendPathToNestedPath(nestingPoint, nestedDb.
																getLeafStepPath() );

					int iParentStepId = 0;
					// A leaf step at the top of this workflow has no parent inside it, so its
					// parent becomes the nested workflow step named by the nesting point.
					if (Checks.STEP_ID_DEFAULT_VALUE ==
						nestedDb.getLeafParentStepId())
					{
						// the nested workflow step is a root step
						iParentStepId =
							StepAtPath.getLeafStepIdFromPath(
								nestingPoint );
					}
					else
					{
						iParentStepId =
							nestedDb.getLeafParentStepId();
					}

					// now make a new definition row for a nested
					// workflow step path.
					GenWflSptStepPath pathDb =
						new GenWflSptStepPath(
								nestedDb.getCmpId(),
								stepPathId,
								StepAtPath.getRootWflIdFromPath(nestingPoint),
								iParentStepId,
								nestedDb.getLeafWflId(),
								nestedDb.getLeafStepId(),
								newPath, newPath );	

					// A row whose key is already in m_hmOldStepPaths keeps that row's id.
					// Otherwise the new row is recorded, so a later duplicate with the same key
					// reuses its id.
					if(checkIfStepPathExists(pathDb) == -1)
					{
						GenWflSptStepPathTable.
							insertAll(
								ThreadResource.getResourceForCurrentThread().
									getDBContext(),
								pathDb);
						
						addStepPathToOldStepPaths(pathDb);
					}
					else 
					{
						int oldSptId = checkIfStepPathExists(pathDb);
						pathDb.setId(oldSptId);
						
						GenWflSptStepPathTable.
							insertAll(
								ThreadResource.getResourceForCurrentThread().
								getDBContext(),
								pathDb);
					}
				}
				
				// Example: old ids {11, 12, 13} with kept or created ids {11, 13, 20} leaves only
				// 12, whose events are deleted and whose entries move to FIXIT.
				oldNestedStepPathIds.removeAll( newNestedStepPathIds );
				
				Iterator itr = oldNestedStepPathIds.iterator();
				
				while( itr.hasNext() )
				{
					int spId = ( ( Integer ) itr.next() ).intValue();
					
					QueryExec.deleteFromWeeForGivenStepPathIdAndEventStatus(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							spId );
					
					QueryExec.deleteFromWfeForGivenStepPathIdAndEventStatus(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							spId );

					// move the entries to Fixit.
					Iterator caItr = collabAreaIds.iterator();
					while (caItr.hasNext())
					{
						int collabAreaId = (( Integer ) caItr.next()).intValue();
						
						CollaborationArea.getById(
							collabAreaId );
						
						GenWflCaeCollAreaEntry[] collabAreaEntries = 
							GenWflCaeCollAreaEntryTable.getByCaStepPathId(
									ThreadResource.getResourceForCurrentThread().
										getDBContext(),
									AustinContext.getCurrentContext().getCompanyId(),
									collabAreaId, 
									spId );
						
						int[] entryIds = new int[collabAreaEntries.length];
						
						if (null != collabAreaEntries &&
								collabAreaEntries.length > 0)
						{
							for (int i = 0; i < collabAreaEntries.length; ++i)
							{
								entryIds[i] = collabAreaEntries[i].getEntryId();
							}
						}
						
						// Locks on the removed path go first, then its entries. Each entry is
						// re-inserted at the FIXIT path with the current time, no deadline, object
						// version "1" and active 'Y'.
						GenWflCelCollEntryLockTable.delbyStepPathId(
								ThreadResource.getResourceForCurrentThread().
									getDBContext(),
								AustinContext.getCurrentContext().getCompanyId(),
								spId);

						GenWflCaeCollAreaEntryTable.delByCaStepPathId(
								ThreadResource.getResourceForCurrentThread().getDBContext(),
								AustinContext.getCurrentContext().getCompanyId(),
								collabAreaId,
								spId);
						
						Date stepEntryDate =
							new Date(System.currentTimeMillis());
						
						for (int j = 0; j < entryIds.length; ++j)
						{
							GenWflCaeCollAreaEntry fixitEntry = 
								new GenWflCaeCollAreaEntry(
										AustinContext.getCurrentContext().getCompanyId(),
										collabAreaId,
										entryIds[j],
										fixitPathId,
										fixitPathId,
										null, // stepEntryDeadline
										"1", // objectVersionId
										'Y', // active
										-1,
										stepEntryDate );
							
							GenWflCaeCollAreaEntryTable.insert(
									ThreadResource.getResourceForCurrentThread().getDBContext(),
									fixitEntry);
						}
					}
				}
			}
			// The containing workflow's collaboration areas are refreshed once its nesting point
			// has been processed.
			refreshCollaborationAreas(RootWflId);
		}
	}
	
	public static void updateDeadlineForStep( Date deadlineDate, int stepPathId )
	{
		// Nothing is written when no collaboration area has an entry at this path. Otherwise every
		// entry at the path gets the same deadline, null included.
		int count = QueryExec.getCaStepEntryCountForStepAcrossCollabAreas(
				ThreadResource.getResourceForCurrentThread().
					getDBContext(),
				AustinContext.getCurrentContext().getCompanyId(),
				stepPathId);

		if(count > 0)
		{
			Date effectiveDeadline = deadlineDate;

			GenWflCaeCollAreaEntry caeEntry = new GenWflCaeCollAreaEntry();
			caeEntry.setCmpId(AustinContext.getCurrentContext().getCompanyId());
			caeEntry.setStepPathId(stepPathId);
			caeEntry.setDeadline(effectiveDeadline);

			GenWflCaeCollAreaEntryTable.updateDeadlineForStep(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					caeEntry);
		}
	}

	// Sets the attribute groups and location availabilities of the FIXIT step
	// to the union of those of all the steps in this workflow.
	private void setFixitAttrsFromWfl()
	{
		// FIXIT is found by its default name in m_hmSteps, so that step must exist.
		IWorkflowStep fstep =
			getStep( WorkflowStepTypeEnum.FIXIT_ENUM.db );

		AustinContext.getCurrentContext().getCtgViewMgr().cleanCacheForWflView(getId(),fstep.getViewId());
			
		// clear everything out and start again
		fstep.getAttributeGroups().clear();
		fstep.getEditableAttributeGroups().clear();
		fstep.getViewableAttributeGroups().clear();
		fstep.getRequiredAttributeGroups().clear();
		fstep.setLocationHierachyAvailabilities( new HashMap() );
		fstep.setViews( new HashMap() );
		
		// editable groups are the union of all non-location attribute groups
		// in all steps in this workflow.
		ArrayList editGrps = getUnionOfAllNonLocAttrGroups();
		// no required or viewable-only groups
		ArrayList reqGrps =  new ArrayList( 0 );
		ArrayList viewGrps = new ArrayList( 0 );
		
		// list of all possibly available attribute groups
		ArrayList modifiableGrps =  new ArrayList( );
		// The full group list is the non-location groups plus each location's groups. Duplicates
		// across locations are kept.
		modifiableGrps.addAll(editGrps);
		
		HashMap hmUnionLocAvail = getUnionOfLocationAvailabilities();

		for ( Iterator i=hmUnionLocAvail.keySet().iterator(); i.hasNext() ; )
		{
			String locIdStr = (String) i.next();
			// Location keys are decimal strings; a non-numeric key throws NumberFormatException.
			int locId = Integer.parseInt( locIdStr );

			ArrayList grpForLocId =
				getUnionOfAllAttrGroupsForLocId( locId );
			fstep.setEditableAttributeGroups( new CtgSubView( CatalogViewEnum.ITEM_LOCATION_ENUM, locId ), grpForLocId );

			// Available only where the merged value is "Y".
			fstep.setAvailabilityForLocationHierarchy(locId,
					hmUnionLocAvail.get(locIdStr).equals("Y"));
			
			modifiableGrps.addAll(grpForLocId);
		}

		fstep.setAttributeGroups( modifiableGrps );

		// the non-location views
		fstep.setEditableAttributeGroups(
				new CtgSubView( CatalogViewEnum.ITEM_EDIT_ENUM ), editGrps );
		fstep.setEditableAttributeGroups(
				new CtgSubView( CatalogViewEnum.BULK_EDIT_ENUM ), editGrps );
		fstep.setEditableAttributeGroups(
					new CtgSubView( CatalogViewEnum.ITEM_POPUP_ENUM ), editGrps );
		fstep.setEditableAttributeGroups(
				new CtgSubView( CatalogViewEnum.CATEGORY_EDIT_ENUM ), editGrps );
		fstep.setEditableAttributeGroups(
				new CtgSubView( CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM ), editGrps );

		fstep.setViewableAttributeGroups(
				new CtgSubView( CatalogViewEnum.ITEM_EDIT_ENUM ), viewGrps );
		fstep.setViewableAttributeGroups(
				new CtgSubView( CatalogViewEnum.BULK_EDIT_ENUM), viewGrps );
		fstep.setViewableAttributeGroups(
				new CtgSubView( CatalogViewEnum.ITEM_POPUP_ENUM), viewGrps );
		fstep.setViewableAttributeGroups(
				new CtgSubView( CatalogViewEnum.CATEGORY_EDIT_ENUM), viewGrps );
		fstep.setViewableAttributeGroups(
				new CtgSubView( CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM), viewGrps );

		// set the required attributes
		fstep.setRequiredAttributeGroups(
				new CtgSubView( CatalogViewEnum.ITEM_EDIT_ENUM ), reqGrps );
		fstep.setRequiredAttributeGroups(
				new CtgSubView( CatalogViewEnum.BULK_EDIT_ENUM ), reqGrps );
		fstep.setRequiredAttributeGroups(
					new CtgSubView( CatalogViewEnum.ITEM_POPUP_ENUM ), reqGrps );
		fstep.setRequiredAttributeGroups(
				new CtgSubView( CatalogViewEnum.CATEGORY_EDIT_ENUM), reqGrps );
		fstep.setRequiredAttributeGroups(
				new CtgSubView( CatalogViewEnum.CATEGORY_BULK_EDIT_ENUM), reqGrps );
		
	}

	/**
	 *  Save ourselves to the database, including the steps, the step paths
	 *  and the step paths at the nesting points of this workflow.
	 */
	public boolean toDB(int action)
		throws
			AustinException
	{
		// Nesting points are read before any row is changed, because the save deletes and rewrites
		// step paths.
		Set nestingPoints = getNestingPoints();
		return toDB(action, nestingPoints);
	}
	
	public boolean toDB( int action, Set nestingPoints )
		throws
			AustinException
	{
		// only actions 0, 2 and 3 are supported
		if (!(0 == action || 3 == action || 2 == action ) )
		{
			// Any other action returns false without starting a transaction or taking a lock.
			return false;
		}

		AustinContext		currentContext =
			AustinContext.getCurrentContext();

		// A transaction the caller already opened is joined, not ended here. Only a transaction
		// this call starts is committed or rolled back by it.
		boolean isInTransactionPreviously
			= ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction();

		try
		{
			// wrap the whole thing in a transaction.
			try
			{
				if( !isInTransactionPreviously)
				{
					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				}

				// Action 0, or a workflow never saved, only initializes the lock entry. Otherwise
				// this workflow and the root workflow of every nesting point are master-locked
				// before anything is changed.
				if (0 == action || isNewWfl())
				{
					ThreadResource.getResourceForCurrentThread().getLockMgr()
						.initForEntity(LockObjectEnum.WORKFLOW_ENUM,getId(),false);
					
				}
				// an existing workflow: lock it and the workflows nesting it.
				else
				{
					if (!ThreadResource.getResourceForCurrentThread().getLockMgr()
							.acquireMasterLock(LockObjectEnum.WORKFLOW_ENUM,
									getId(), true) )
					{
						throw new AustinException(
								AustinContext.getCurrentContext().getErrorMessage(
											ResourceList.
												WORKFLOW_ERROR_EXCLUSIVE_LOCK_WORKFLOW,
										new Object[]
											{
												getName()
											}
								));
					}
					
					// Recorded so the finally block releases this workflow's lock only when it was
					// taken.
					this.m_aquiredMasterLock = true;
					
					
					for( Iterator it = nestingPoints.iterator(); it.hasNext(); )
					{
						String nestingPoint = (String)it.next();
						int RootWflId = StepAtPath.getRootWflIdFromPath(nestingPoint);
						
						if (!ThreadResource.getResourceForCurrentThread().getLockMgr()
								.acquireMasterLock(LockObjectEnum.WORKFLOW_ENUM,
										RootWflId, true) )
						{
							String wflName =
								GenWflWfdWorkflowDefTable.getById(
										ThreadResource.getResourceForCurrentThread().
										getDBContext(), AustinContext.getCurrentContext().
										getCompanyId(), RootWflId).getName();
							// A refused containing lock is recorded as false so the finally block
							// skips it. Locks already taken for earlier nesting points are still
							// released there.
							m_LockedContainingWflIds.put(RootWflId, false);
							throw new AustinException(
									AustinContext.getCurrentContext().getErrorMessage(
												ResourceList.
													WORKFLOW_ERROR_EXCLUSIVE_LOCK_WORKFLOW,
											new Object[]
												{
													wflName
												}
									));
						}
						else
						{
							m_LockedContainingWflIds.put(RootWflId, true);
						}
					}
					
				}

				// delete the cached object from the workflow query cache
				WorkflowQueryCacheManager.getInstance().removeFromCache(getId());

				// At save time the name is checked against checkValidChars' default set, and the
				// message lists the same characters as setName.
				if (!StringUtils.checkValidChars(m_wflDb.getName()))
				{
					throw new Exception(
						currentContext.getMessage(
							ResourceList.COMMON_ERROR_INVALID_NAME,
							new String[]{
								"workflow name",
								"[]{}:\\/\"'#@<>,*|&.+()"}));
				}

				// if the workflow has no steps defined, do not save the workflow.
				if ((null == m_hmSteps || 0 == m_hmSteps.size()))
				{
					throw new Exception(
						AustinContext.getCurrentContext().getMessage(
							ResourceList.WORKFLOW_ERROR_NO_STEPS_DEFINED_FOR_WORKFLOW ) );
				}

				String message = isValid();

				// if this workflow fails its internal validation code,
				// reject it and do not save it.
				if (null != message)
				{
					throw new Exception(
						AustinContext.getCurrentContext().getMessage(
							ResourceList.WORKFLOW_ERROR_WORKFLOW_FAILS_ERROR,
							new Object[]
								{
									getName(),
									getId(),
									message
								} ) );
				}

				int iWflId = m_wflDb.getId();

				int iCmpId = currentContext.getCompanyId();

				if (!isNewWfl()) 
				{
					
					// The old path ids and performers are copied first, because delById(iWflId,
					// true) then deletes the rows they come from. The true flag lets the delete go
					// ahead even when collaboration areas exist; everything is re-inserted below.
					copyOldStepPaths();
					
					copyOldPerformers();
					
					// first delete everything that this workflow has in
					// the database.
					delById(iWflId, true);
				}
				else
				{
					GenWflWfdWorkflowDef
						oldWflDb =
							GenWflWfdWorkflowDefTable.
								getByName(
									ThreadResource.getResourceForCurrentThread().
										getDBContext(),
									iCmpId,
									m_wflDb.getName());

					if (null != oldWflDb)
					{
						// A new workflow may not take a name that another workflow has saved since
						// it was built.
						throw new AustinException(
							AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.
								    WORKFLOW_ERROR_A_WORKFLOW_WITH_THE_SAME));
					}

					// the next toDB should result in an update
					m_bNewWfl = false;
				}

				m_wflDb.setCmpId(iCmpId);

				// increase the object version id with each save
				m_wflDb.setObjectVersionId(
					m_wflDb.getObjectVersionId() + 1 );

				m_wflDb.setGuiAvailable(
					hasGUIString()
						?'T':'F');

				// default the object group if it is not valid
				if (!Checks.isObjectGroupIdValid(
							m_wflDb.getObjectGroupId() ))
				{
					m_wflDb.setObjectGroupId(
						currentContext.getSecurityContext().
							getDefaultObjectGroupId());
				}

				// now save the workflow.
				GenWflWfdWorkflowDefTable.
					insertAll(
						ThreadResource.getResourceForCurrentThread().
							getDBContext(),
						m_wflDb);

				if (null != m_hmSteps)
				{
					Collection stepsToUse = null;

					// Action 0 saves every step, including the inner steps of nested workflows
					// held in m_hmSteps. Actions 2 and 3 save only the steps defined in this
					// workflow itself.
					if (0 == action)
					{
						stepsToUse = getSteps();
					}
					else
					{
						stepsToUse = getOuterSteps();
					}

					// FIXIT is rebuilt from the union of all steps before any step is saved, so
					// the saved FIXIT row carries the groups and availabilities of every step as
					// they are in memory now.
					setFixitAttrsFromWfl();


					// for each step
					for ( Iterator it = stepsToUse.iterator(); it.hasNext(); )
					{
						IWorkflowStep step = ( IWorkflowStep ) it.next();

						// do we need to update script names?
						if ( this.m_bUpdateNameDependencies )
						{
							String wflStepName = step.getName();

							ScriptBean scriptBean =
								SessionBeanBasket.getScriptBean(
								ScriptTypeEnum.WORKFLOW_STEP);

							scriptBean.setName(
								this.getName() + "/" + wflStepName );

							String scriptPath = StringUtils.checkString(
									scriptBean.getPath(), "" );

							step.renameScript( scriptPath );
						}

						step.toDB(action);
					}
				}

				if (null != m_hmSteps)
				{
					// Next steps are written only after every step row exists, and for all steps
					// whatever the action, so an edge can refer to any saved step.
					for ( Iterator it = getSteps().iterator(); it.hasNext(); )
					{
						IWorkflowStep step = ( IWorkflowStep ) it.next();
						step.nextStepsToDB(action);
					}
				}
				
				// Order matters here: old path ids per nesting point are read before those rows
				// are deleted, new rows are inserted next, and text paths are set only after the
				// rows they describe exist.
				copyOldPathIdsForNestingPoints( nestingPoints );

				deleteNestingPointDescendants(nestingPoints);

				insertNestingPointDescendants(nestingPoints);
				
				addTextPaths(nestingPoints);
				
				
				// delete the events of the step paths that no longer exist
				
				Set<Integer> oldPathIds = new HashSet<Integer>();
				Set<Integer> newPathIds = new HashSet<Integer>();
				
				// Path ids of this workflow before the save, minus those present after it, are the
				// removed paths. Their events are deleted, and their entries move to this
				// workflow's FIXIT path in every collaboration area.
				Set<Integer> stepIds = m_hmOldStepPathIds.keySet();
				
				for(Integer stepId : stepIds)
				{
					oldPathIds.add(m_hmOldStepPathIds.get(stepId));
				}
				
				GenWflSptStepPath[] aNestedDb =
					GenWflSptStepPathTable.getByRootWflId(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							AustinContext.getCurrentContext().getCompanyId(),
							getId());
						
				if (null != aNestedDb && aNestedDb.length > 0)
				{
					for (int i = 0; i < aNestedDb.length; i++)
					{
						newPathIds.add(aNestedDb[i].getId());
					}
				}
				oldPathIds.removeAll(newPathIds);
				
				Iterator itr = oldPathIds.iterator();
				
				while(itr.hasNext())
				{
					int spId = ((Integer) itr.next()).intValue();
					
					QueryExec.deleteFromWeeForGivenStepPathIdAndEventStatus(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							spId);
					
					QueryExec.deleteFromWfeForGivenStepPathIdAndEventStatus(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							spId);
				}
				
				// move the entries of the step paths that no longer exist
				// to the FIXIT step of each collaboration area of this workflow
				GenWflCoaCollaborationArea[] collabAreas
					= GenWflCoaCollaborationAreaTable.
					getByWflId(
							ThreadResource.
								getResourceForCurrentThread().
									getDBContext(), iWflId );
				
				Set<Integer> collabAreaIds = new HashSet<Integer>();
				
				if (null != collabAreas &&
						collabAreas.length > 0)
				{
					for (int i = 0; i < collabAreas.length; ++i)
					{
						
						collabAreaIds.add(collabAreas[i].getId());
					}
						
				}

				GenWflSptStepPath fixitStepPath =
					GenWflSptStepPathTable.getByTextPath(
							ThreadResource.getResourceForCurrentThread().
							getDBContext(),
							AustinContext.getCurrentContext().getCompanyId(),
							iWflId,
							"FIXIT");
				
				// This workflow must have a step path whose text path is FIXIT at this point,
				// since the moved entries are inserted there.
				int fixitPathId = fixitStepPath.getId();

				// move the entries to Fixit.
				Iterator caItr = collabAreaIds.iterator();
				while (caItr.hasNext())
				{
					int collabAreaId = (( Integer ) caItr.next()).intValue();
					
					CollaborationArea.getById(
						collabAreaId );
					
					Iterator itr1 = oldPathIds.iterator();
					while (itr1.hasNext())
					{
						int iPathId = (( Integer ) itr1.next()).intValue();
					
						GenWflCaeCollAreaEntry[] collabAreaEntries = 
							GenWflCaeCollAreaEntryTable.getByCaStepPathId(
									ThreadResource.getResourceForCurrentThread().
										getDBContext(),
									AustinContext.getCurrentContext().getCompanyId(),
									collabAreaId, 
									iPathId );
						
						int[] entryIds = new int[collabAreaEntries.length];
						
						if (null != collabAreaEntries &&
								collabAreaEntries.length > 0)
						{
							for (int i = 0; i < collabAreaEntries.length; ++i)
							{
								entryIds[i] = collabAreaEntries[i].getEntryId();
							}
						}
						
						GenWflCelCollEntryLockTable.delbyStepPathId(
								ThreadResource.getResourceForCurrentThread().
									getDBContext(),
								AustinContext.getCurrentContext().getCompanyId(),
								iPathId);

						GenWflCaeCollAreaEntryTable.delByCaStepPathId(
								ThreadResource.getResourceForCurrentThread().getDBContext(),
								AustinContext.getCurrentContext().getCompanyId(),
								collabAreaId,
								iPathId);
						
						Date stepEntryDate =
							new Date(System.currentTimeMillis());
						
						for (int j = 0; j < entryIds.length; ++j)
						{
							GenWflCaeCollAreaEntry fixitEntry = 
								new GenWflCaeCollAreaEntry(
										AustinContext.getCurrentContext().getCompanyId(),
										collabAreaId,
										entryIds[j],
										fixitPathId,
										fixitPathId,
										null, // stepEntryDeadline
										"1", // objectVersionId
										'Y', // active
										-1,
										stepEntryDate );
							
							GenWflCaeCollAreaEntryTable.insert(
									ThreadResource.getResourceForCurrentThread().getDBContext(),
									fixitEntry);
						}
					}
					
					
				}
				
				
				
			// The GUI document is written only when a GUI string is held in memory. A loaded
			// workflow whose GUI was never read leaves its stored document as it is.
			if (null != m_sHTML)
				{
					// store the GUI document
					IDoc doc =
						currentContext.getDocStoreMgr().create(
							getGUIDocStorePath(), false);

					doc.setContent(m_sHTML);
				}

				refreshCollaborationAreas(getId());

				// clear the collaboration area caches which may hold a stale workflow
				currentContext.getWorkflowMgr().
					clearCollaborationAreaCache();

				if( !isInTransactionPreviously )
				{
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				}

				return true;
			}
			catch( Exception e )
			{
				// Any failure above, including a refused lock or a failed validation, ends here
				// and is rethrown as a save error that wraps the original exception.
				if( !isInTransactionPreviously )
				{
					ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				}
				throw new AustinException(
					AustinContext.getCurrentContext().getMessage(
						ResourceList.WORKFLOW_ERROR_CANNOT_SAVE_WORKFLOW,
						new Object[]
							{
								e.getMessage()
							}
						), e);
			}
		}
		finally
		{
			// Locks are released whether the save succeeded or not.
			if (m_aquiredMasterLock)
			{
				ThreadResource.getResourceForCurrentThread().getLockMgr().
						releaseMasterLockForThread(LockObjectEnum.WORKFLOW_ENUM,
								getId() );
			}
			
			Set<Integer> wflIds = m_LockedContainingWflIds.keySet();
			
			for(Integer wflId : wflIds)
			{
				// Entries are only ever put as true or false, so unboxing here does not meet a
				// null.
				if(m_LockedContainingWflIds.get(wflId) == true)
				{
					ThreadResource.getResourceForCurrentThread().getLockMgr().
							releaseMasterLockForThread(LockObjectEnum.WORKFLOW_ENUM,
									wflId );
				}
			}
		}
	}

	// refresh all of the collaboration areas of this workflow
	private void refreshCollaborationAreas(int wflId)
	{
		AustinContext currentContext = AustinContext.getCurrentContext();

		// lookup existing collaboration areas for this workflow
		GenWflCoaCollaborationArea[]
			coas = GenWflCoaCollaborationAreaTable.
				getByWflId(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					wflId );

		IWorkflowMgr wflMgr =
			currentContext.getWorkflowMgr();

		for ( int i=0; i<coas.length; i++ )
		{
			GenWflCoaCollaborationArea coa = coas[i];

			ICollaborationArea ca =
				wflMgr.getCollaborationAreaById(
					coa.getId() );

			// Each collaboration area is fetched through the workflow manager and refreshed after
			// the save.
			ca.refresh();

		}

	}

    /*----------------------------------------------------------------------
	 |	updateNameDependencies
     |
     |  declare that name dependencies should be updated on this
     |  object. currently only script names need updating.
     *----------------------------------------------------------------------*/
    public void updateNameDependencies()
    {
        m_bUpdateNameDependencies = true;
    }

	/**
	 * Get the workflow HTML GUI representation.
	 */
	private void getGUIFromDb()
	{
		String sHTML = null;

		try
		{
			// load the GUI document.
			IDoc doc =
				AustinContext.getCurrentContext().getDocStoreMgr().get(
					getGUIDocStorePath(), false);

			if (null != doc)
			{
				sHTML = doc.getContent();
			}
		}
		catch (AustinException e)
		{
		}

		// A read failure or missing document leaves null, which also clears the has-GUI flag.
		setGUIString(sHTML);
	}

	/**
	 * Put the steps into memory from the database.
	 */
	private void setStepsFromDb()
		throws
			AustinException
	{
		// Replaces any earlier steps with plain HashMaps, so name lookups from here on are
		// case-sensitive.
		m_hmSteps = new HashMap();
		m_hmOuterSteps = new HashMap();

		Set<Integer> mergeOrCondenserSteps = new HashSet<Integer>();
		
		if (null == m_wflDb)
		{
			return;
		}

		AustinContext.getCurrentContext();

		// get each step for this workflow
		GenWflStdStepDef[]
			aStepDb = GenWflStdStepDefTable.
				getByWflId(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					m_wflDb.getCmpId(),
					m_wflDb.getId());

		if (null != aStepDb && aStepDb.length > 0)
		{
			for (int i = 0; i < aStepDb.length; ++i)
			{
				GenWflStdStepDef std = aStepDb[i];
				// Every id-to-name entry is filled before any step is built, so a lookup by id
				// works even for steps later in the array.
				m_hmIdToNames.put( new Integer(std.getId()),std.getName());
			}

			for (int i = 0; i < aStepDb.length; ++i)
			{
				GenWflStdStepDef stepDb = aStepDb[i];

				IWorkflowStep step =
					AbstractStep.getTheRest(this, stepDb);

				step.buildViews();
				step.buildLocationHierarchyAvalabilities();

				// for a nested workflow, also get the steps of the nested workflow.
				if( step instanceof NestedWorkflowStep )
				{
					NestedWorkflowStep nestedwfstep = (NestedWorkflowStep)step;
					IWorkflow wf = nestedwfstep.getNestedWorkflow();
					
					if( null != wf )
					{
						Collection cl = wf.getSteps();
						Iterator it = cl.iterator();
						while( it.hasNext() )
						{
							IWorkflowStep nestedStep =
								(IWorkflowStep)it.next();

							String shortNestedStepName =
								nestedStep.getName();

							// keep the namespace flat with a slash separator
							String nestedName =
								step.getName() + "/" + shortNestedStepName;
							
							// Inner steps go into m_hmSteps only, under keys such as
							// "Review/Check". Inner steps with an empty name are left out.
							if (shortNestedStepName != null && !"".equals(shortNestedStepName))
							{
								m_hmSteps.put(nestedName, nestedStep);
							}

						}
					}
					else
					{
						// A nesting step whose workflow cannot be read is still added; the problem
						// is only logged at debug level.
						String msg = "Warning: Unexpected error encountered while processing nested workflow.\n";
						msg += "         Workflow object could not be retrieved using the workflow step.\n";
						msg += "         Details on the nested workflow step:\n";
						msg += nestedwfstep.toString();

						AustinException e = new AustinException(msg);
						logger.debug(msg, e);
					}
				}

				// The nesting step is added after its inner steps, into both maps.
				addStep(step);
				
				if (step instanceof MergeStep || step instanceof CondenserStep)
				{
					mergeOrCondenserSteps.add( step.getId() );
				}
				
			}
		}
		// Runs even when there are no steps; the graph rows decide what is recorded.
		endStepNeedSync(mergeOrCondenserSteps);
	}

	/**
	 * Get all of the full step paths for this workflow.
	 */
	public String[] getStepPaths()
	{
		try
		{
			String[][]	res =
				QueryExec.getWflFullStepPaths(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
                    getCompanyId(),
                    getId());

			// Returns null, not an empty array, when there are no paths or the query fails.
			if (res == null || res.length <= 0)
			{
				return null;
			}
			else
			{
				String[] paths = new String[res.length];
				for (int i = 0; i < res.length; i++)
				{
					paths[i] = res[i][0];
				}
				return paths;
			}
		}
		catch (AustinException e)
		{
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Get the union of all node IDs.
	 */
	public ArrayList getUnionOfAllNodeIds()
	{
		return getUnionOfAllNodeIds( false );
	}

	/**
	 * Get the union of all node IDs.
	 */
	public ArrayList getUnionOfAllNodeIds(boolean fromScratch)
	{
		ArrayList alNodeIds = new ArrayList(10);

		for ( Iterator i = getSteps().iterator(); i.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) i.next();
			// A nested workflow step contributes its workflow's union rather than nodes of its
			// own. Duplicates are kept.
			if( step instanceof NestedWorkflowStep )
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
				alNodeIds.addAll(
					wflWflStep.getNestedWorkflow().
						getUnionOfAllNodeIds( fromScratch ) );
			}
			else
			{
				alNodeIds.addAll(
					step.getNodeIds( fromScratch ) );
			}
		}

		return alNodeIds;
	}

	/**
	 * Get the union of all nodes.
	 */
	public ArrayList getUnionOfAllNodes()
	{
		return getUnionOfAllNodes(false);
	}

	/**
	 * Get the union of all nodes.
	 */
	public ArrayList getUnionOfAllNodes(boolean fromScratch)
	{
		ArrayList alNodes = new ArrayList(10);

		for ( Iterator i = getSteps().iterator(); i.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) i.next();
			if( step instanceof NestedWorkflowStep )
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
				alNodes.addAll(
					wflWflStep.getNestedWorkflow().
						getUnionOfAllNodes( fromScratch ) );
			}
			else
			{
				alNodes.addAll(
					step.getNodes( fromScratch ) );
			}
		}

		return alNodes;
	}

	/**
	 * Get the attribute group ids of all the steps in this workflow.
	 */
	public ArrayList getUnionOfAllAttrGroupIds()
	{
		ArrayList alAttrGroupIds = new ArrayList(10);

		// get the union of the attributes for all of our steps
		for ( Iterator i = getSteps().iterator(); i.hasNext();)
		{
			IWorkflowStep step = ( IWorkflowStep ) i.next();

			if( step instanceof NestedWorkflowStep )
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
				alAttrGroupIds.addAll(
					wflWflStep.getNestedWorkflow().getUnionOfAllAttrGroupIds() );
			}
			else
			{
				alAttrGroupIds.addAll(
					step.getAttributeGroupIds() );

				logger.debug( "getUnionOfAllAttrGroupIds, for step=" +
							  step.getName() +
							  " got attr group ids=" +
							  alAttrGroupIds );
			}
		}

		return alAttrGroupIds;
	}

	/**
	 * get list of the union of all non-loc attribute groups
	 * in all steps in this workflow set
	 */
	public ArrayList getUnionOfAllNonLocAttrGroups()
	{
		HashSet hsAttrGroups = new HashSet();

		for ( Iterator i = getSteps().iterator(); i.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) i.next();

			if( step instanceof NestedWorkflowStep )
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
				hsAttrGroups.
					addAll(
						wflWflStep.getNestedWorkflow().
							getUnionOfAllNonLocAttrGroups() );
			}
			else
			{
				ArrayList alAttrGroups = step.getNonLocAttrGrps();
				hsAttrGroups.addAll( alAttrGroups );
			}
		}

		// The set removes duplicates, and the list follows HashSet iteration order.
		ArrayList retval = new ArrayList( hsAttrGroups.size() );
		retval.addAll( hsAttrGroups );
		return retval;
	}

	/**
	 * get list of the union of all loc id attribute groups
	 * in all steps in this workflow set
	 */
	public ArrayList getUnionOfAllAttrGroupsForLocId(int locId)
	{
		HashSet hsAttrGroups = new HashSet();

		for ( Iterator i = getSteps().iterator(); i.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) i.next();

			if( step instanceof NestedWorkflowStep )
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
				hsAttrGroups.
					addAll(
						wflWflStep.getNestedWorkflow().
							getUnionOfAllAttrGroupsForLocId( locId ) );

			}
			else
			{
				ArrayList alAttrGroups = step.getLocAttrGrps(locId);
				hsAttrGroups.addAll( alAttrGroups );

			}
		}

		ArrayList retval = new ArrayList( hsAttrGroups.size() );
		retval.addAll( hsAttrGroups );
		return retval;
	}

	/**
	 * Merges the second map of location availabilities into the first.
	 * A location is available if it is available in either map.
	 */
	private void mergeLocationAvailabilities(HashMap master, HashMap source)
	{
		if (source == null) return;

		for ( Iterator i = source.keySet().iterator(); i.hasNext(); )
		{
			String locId =
			(String) i.next();
			// Example: master {"7":"N"} merged with source {"7":"Y","9":"N"} gives
			// {"7":"Y","9":"N"}. "Y" overrides, and a new key is copied as it is.
			if ( master.containsKey( locId ) )
			{
				String
					avail =
						(String)source.get( locId );

				if ( avail.equals("Y") )
				{
					master.put(	locId,avail );
				}
			}
			else
			{
				master.put(	locId, source.get( locId ) );

			}
		}


	}

	/**
	 * get map of all location hierarchy availabilities, available if
	 * any step of this workflow makes it available.
	 */
	public HashMap getUnionOfLocationAvailabilities()
	{
		HashMap hmLocAvail = new HashMap();

		for ( Iterator i = getSteps().iterator(); i.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) i.next();

			if( step instanceof NestedWorkflowStep )
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
				mergeLocationAvailabilities(
					hmLocAvail,
					wflWflStep.getNestedWorkflow().
						getUnionOfLocationAvailabilities());
			}
			else
			{
				mergeLocationAvailabilities(
					hmLocAvail,
					step.getLocationHierarchyAvailabilities() );
			}
		}

		return hmLocAvail;
	}

	/**
	 * Can any step in this workflow recategorize?
	 */
	public boolean canAnyStepRecategorize()
	{
		try
		{
			// The database count covers this workflow, and nested workflows are asked one by one.
			// Any AustinException is answered as false.
			boolean b =
				(QueryExec.getRecategorizationCount(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					getCompanyId(),
					getId() ) >= 1);

			if (b)
			{
				return true;
			}

			for( Iterator i = getSteps().iterator(); i.hasNext(); )
			{
				IWorkflowStep step = ( IWorkflowStep ) i.next();

				if( step instanceof NestedWorkflowStep )
				{
					NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;

					b=wflWflStep.getNestedWorkflow().
						canAnyStepRecategorize();

					if (b)
					{
						return true;
					}
				}
			}
		}
		catch (AustinException ae)
		{
			return false;
		}

		return false;
	}

	public int getObjectVersionId()
	{
		return m_wflDb.getObjectVersionId();
	}

	/**
	 * Get the union of all step information for this and any nested workflow:
	 * text path to step, and "/" + text path to "/" + id path.
	 */
	public HashMap getUnionOfAllStepInfo()
		throws
			AustinException
	{
		// Example: workflow 3 has nesting step Review, id 17, over workflow 5 with step Check, id
		// 40. The keys are "Review" -> step, "/Review" -> "/3.17", "Review/Check" -> step,
		// "/Review/Check" -> "/3.17/5.40".
		HashMap hmPathToStep = new HashMap();
		getUnionOfAllStepInfo(
			null, null, hmPathToStep);
		return hmPathToStep;
	}

	/**
	 * Get the union of all step information for this and any nested workflow.
	 */
	private void getUnionOfAllStepInfo(
		String sParentIdPath,
		String sParentTxtPath,
		HashMap hmPathToStep)
			throws
				AustinException
	{
		for ( Iterator i = getOuterSteps().iterator(); i.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) i.next();

			// skip the fixit step of nested workflows
			if( step instanceof FixitStep && sParentTxtPath!=null )
			{
				// The FIXIT steps of nested workflows are left out, so only the top-level FIXIT
				// appears.
				continue;
			}

			String sRelativeTxtPath = step.getName();
			String sRelativeIdPath = getId() + "." + step.getId();
			String sTxtPath =
				( null != sParentTxtPath )
					? ( sParentTxtPath + "/" + sRelativeTxtPath )
					: sRelativeTxtPath;

			String sIdPath =
				( null != sParentIdPath )
					? ( sParentIdPath + "/" + sRelativeIdPath )
					: sRelativeIdPath;

			hmPathToStep.put(sTxtPath, step);
			hmPathToStep.put(
				"/" + sTxtPath,
				"/" + sIdPath);

			if( step instanceof NestedWorkflowStep )
			{
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
				// recurse into the nested workflow
				( ( Workflow)wflWflStep.getNestedWorkflow() ).
					getUnionOfAllStepInfo(
						sIdPath, sTxtPath, hmPathToStep);
			}
		}
	}

	/**
	 * Indicate to the caller if this workflow has any steps that can make
	 * modifications to items at the location hierarchy for 'locationHierarchyId'.
	 */
	public boolean canModifyAvailabilities(int locationHierarchyId)
		throws
			AustinException
	{
		for ( Iterator i = getSteps().iterator(); i.hasNext(); )
		{
			IWorkflowStep step = ( IWorkflowStep ) i.next();

			if( step instanceof NestedWorkflowStep )
			{
			    NestedWorkflowStep wflWflStep = (NestedWorkflowStep)step;
			    if (((Workflow) wflWflStep.getNestedWorkflow()).canModifyAvailabilities(locationHierarchyId))
			    {
			        return true;
			    }
			}
			else
			{
				if (step.getAvailabilityForLocationHierarchy(locationHierarchyId))
				{
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Returns true if the given map of availabilities marks the location
	 * hierarchy 'locationHierarchyId' as available ("Y").
	 */
	public boolean canModifyAvailabilities(
		int locationHierarchyId,
		HashMap hmLocHierarchyAvailabilities )
	{
		// if no hashmap provided, create one.
		if( null == hmLocHierarchyAvailabilities ){
			hmLocHierarchyAvailabilities = new HashMap();
		}

		// The key is the hierarchy id as a decimal string, so 12 is looked up as "12". A missing
		// key means not available.
		String sAvailable =
			(String)hmLocHierarchyAvailabilities.get( locationHierarchyId + "" );

		return (( null != sAvailable ) && sAvailable.equals("Y"));
	}

	/**
	 *  Returns locationHierarchy availabilities hashmap containing a
	 * 'Y' for every location hierarchy that any step in this
	 * workflow (or any nested workflow) can modify items at.
	 */
	public HashMap getLocationHierarchyAvailabilities()
	{
		HashMap hmLocHierarchyAvailabilities = new HashMap();
		getLocationHierarchyAvailabilities(hmLocHierarchyAvailabilities);
		return hmLocHierarchyAvailabilities;
	}


	/**
	 * Helper that adds the location hierarchy availabilities of all steps,
	 * including those of nested workflows, to the given map.
	 *
	 * @param hmLocHierarchyAvailabilities HashMap
	 */
	protected void getLocationHierarchyAvailabilities(HashMap hmLocHierarchyAvailabilities)
	{
		for (Iterator it = getSteps().iterator(); it.hasNext(); ) {

			IWorkflowStep step = (IWorkflowStep) it.next();
			HashMap stepHm = step.getLocationHierarchyAvailabilities();

			if (step instanceof NestedWorkflowStep) {
				NestedWorkflowStep wflWflStep = (NestedWorkflowStep) step;

				((Workflow) wflWflStep.getNestedWorkflow()).getLocationHierarchyAvailabilities(hmLocHierarchyAvailabilities);

			} else {

				for (Iterator it2 = stepHm.keySet().iterator(); it2.hasNext(); ) {
					// "Y" wins: once any step marks a hierarchy available it stays "Y", and
					// otherwise "N" is written.
					int locHierId = Integer.parseInt((String) it2.next());

					boolean bAvailableStep = step.getAvailabilityForLocationHierarchy(locHierId);

					String sAvailableWfl = (String) hmLocHierarchyAvailabilities.get(locHierId + "");

					boolean bAvailableWfl = ((null != sAvailableWfl) && (sAvailableWfl.equals("Y")));

					// once at least one step allows a location to be editable,
					// the workflow allows it too.
					bAvailableWfl = (bAvailableWfl || bAvailableStep);

					// modify the overall map for this workflow.
					hmLocHierarchyAvailabilities.put(locHierId + "", ((bAvailableWfl) ? "Y" : "N"));

				}
			}
		}
    }

	/**
	 * Set the object group id.
	 */
	public void setObjectGroupId(int obgId)
	{
		// -1 is ignored and the current group is kept. toDB later replaces an invalid group with
		// the default.
		if( -1 != obgId)
		{
			m_wflDb.setObjectGroupId(obgId);
		}
	}

	/**
	 * Get the object group id.
	 */
	public int getObjectGroupId()
		throws
			AustinException
	{
		return m_wflDb.getObjectGroupId();
	}


	public String toString()
	{
		return "workflow '" + getName() + "' (id=" + getId() + ")";
	}

	/**
	 * For tiny testing.
	 */
	public static void main(String[] args)
	{
		AustinContext	ctx =
			null;

		try
		{
			ctx =
				AustinContext.
					getInitializedContext(
						"acme", "Admin" );
		}
		catch (Exception e)
		{
            AustinContext.shutdown();
			System.exit(0);
		}

		try
		{
			int[] wflIds = { 2 };

			for (int i = 0; i < wflIds.length; ++i)
			{
				IWorkflow wfl = getById(wflIds[i]);
				wfl.toDB( 3 );
			}

		}
		catch( Exception e )
		{
			logger.error(
				MessageUtils.getErrorMessage(
					ResourceList.COMMON_ERROR_GENERIC_EXCEPTION ), e );
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			AustinContext.shutdown();
		}
	}

	public static boolean isDefaultStepTypeEnum(WorkflowStepTypeEnum workflowStepTypeEnum)
	{
		return workflowStepTypeEnum == WorkflowStepTypeEnum.INITIAL_ENUM ||
			workflowStepTypeEnum == WorkflowStepTypeEnum.SUCCESS_ENUM ||
			workflowStepTypeEnum == WorkflowStepTypeEnum.FAILURE_ENUM ||
			workflowStepTypeEnum == WorkflowStepTypeEnum.FIXIT_ENUM;
	}

	public static WorkflowStepTypeEnum[] getDefaultStepTypeEnums()
	{

		WorkflowStepTypeEnum[] wste = {
			WorkflowStepTypeEnum.INITIAL_ENUM,
			WorkflowStepTypeEnum.SUCCESS_ENUM,
			WorkflowStepTypeEnum.FAILURE_ENUM,
			WorkflowStepTypeEnum.FIXIT_ENUM };

		return wste;
	}

	public static String normalizedWorkflowStepName(String workflowStepNameToNormalize)
	{
		String workflowStepNameToReturn;
		// null maps to the initial step name.
		if (workflowStepNameToNormalize == null)
		{
			workflowStepNameToReturn = Workflow.DEFAULT_INITIAL_STEP_NAME;
		}
		else
		{
			String upperCaseWorkFlowStepName = workflowStepNameToNormalize.toUpperCase();
			if (upperCaseWorkFlowStepName.equals(Workflow.DEFAULT_INITIAL_STEP_NAME) ||
					upperCaseWorkFlowStepName.equals(Workflow.DEFAULT_SUCCESS_STEP_NAME) ||
					upperCaseWorkFlowStepName.equals(Workflow.DEFAULT_FAILURE_STEP_NAME) ||
					upperCaseWorkFlowStepName.equals(Workflow.DEFAULT_FIXIT_STEP_NAME))
			{
				// Returned in upper case only when the upper-cased form equals one of the four
				// default names; any other name is returned unchanged.
				workflowStepNameToReturn = upperCaseWorkFlowStepName;
			}
			else
			{
				workflowStepNameToReturn = workflowStepNameToNormalize;
			}
		}
		return workflowStepNameToReturn;
	}
	
	public static void updateDependentWorkflowObjectVersionIds(int attrGroupId)
	{
		//update object_version_id on wfd
		QueryExec.increwmentWfdObjectVersionIdDependingOnAttrCollection(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				attrGroupId);
		
		// The id and name query runs only to build the debug log line.
		if (logger.isDebugEnabled()) {

			StringBuffer sb = new StringBuffer("Updated object_version_id on following workflows: ");
			
			String[][] wfdIds = QueryExec.getWfdIdNameDependingOnAttrCollection(
					ThreadResource.getResourceForCurrentThread().getDBContext(),
					attrGroupId);
			for (int i = 0; i < wfdIds.length; i++) {
				String[] row = wfdIds[i];
				String wfdId = row[0];
				String wfdName = row[1];
				
				if (i>0) {
					sb.append(", ");
				}
				sb.append(wfdId+":"+wfdName);
			}
			
			logger.debug(sb);
		}
			
		
		//remove workflow from object cache, so they are rebuilt on 
		//next call of a workflow object
		int[] aiParams = new int[1];
        aiParams[0] = attrGroupId;
        String[] asParams = null;

        IQuery qry = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(
        		QueryXML.GET_WFD_ID_DEPENDING_ON_ATTR_COLLECTION, aiParams, asParams);
        qry.setErrMsg("Failed to get workflow depending on attr collection");
        int[] wflIds = (int[]) qry.execute(Int1DProcessor.inst());
        
        // Workflows are evicted after their version bump, so the next lookup rebuilds them.
        for(int i=0; i<wflIds.length; i++)
        {
        	int wflId = wflIds[i];
        	WorkflowQueryCacheManager.getInstance().removeFromCache(wflId);
        }
	}
	
	public static void cacheEventWorkflowInShortTermContext(IWorkflow wfl)
	{
		int wflId = wfl.getId();

		AustinContext ctx = AustinContext.getCurrentContext();
		ctx.getSessionContext().putInShortTermCache(
				getKeyForShortTermCachedEventWorkflow(wflId),
				wfl);

		if(logger.isDebugEnabled())
		{
			logger.debug("put WFL into short term cache: WFL = "+wfl);
		}
	}

	public static void removeEventWorkflowFromShortTermCache(int wflId)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		ctx.getSessionContext().flushShortTermCacheByKey(getKeyForShortTermCachedEventWorkflow(wflId));
	}

	public static IWorkflow getEventWorkflowFromShortTermCache(int wflId)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		return (IWorkflow)ctx.getSessionContext().getFromShortTermCache(getKeyForShortTermCachedEventWorkflow(wflId));
	}

	private static String getKeyForShortTermCachedEventWorkflow(int wflId)
	{
		// Example: workflow 42 is cached under "EVENT_WORKFLOW:42".
		return "EVENT_WORKFLOW:"+wflId;
	}
	
	public FastIntArrayList getCategoryTreeIdsForRecategorization()
	{
		FastIntArrayList categoryTreeIdsList = new FastIntArrayList(); 
		// The ids are stored as a flattened attribute on the workflow's script document, not in
		// the workflow row.
		String docStoreScriptPath = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str + 
												  getId();
		
		 IDoc doc = AustinContext.getCurrentContext().getDocStoreMgr().get(
					docStoreScriptPath,
					false);
		
		 if (null != doc)
		 {
			//Get Attributes.
			Object oValue = doc.getAttributes().
				get("ATTRIBUTES");

			String flattenedAttributes = (null != oValue
						? oValue + ""
						: null);
			
			if(flattenedAttributes != null)
			{
				IAttributes attributes =
						Attributes.unflatten(flattenedAttributes);	
				
				if(attributes != null)
				{
					ArrayList ctrIdsList = attributes.getValues("CATEGORY_TREE_IDS");
					
					for(Object ctrIdObj : ctrIdsList)
					{
						String strId = (String)ctrIdObj;
						// A stored id that is not numeric throws NumberFormatException.
						int id = Integer.parseInt(strId);
						categoryTreeIdsList.add(id);
					}
				}
			}
		}
		 
		return categoryTreeIdsList;
	}
	
	
	public void setCategoryTreesForRecategorization(FastIntArrayList ids)
	{
		ArrayList<String> alCtrIds = new ArrayList<String>();
		
		for(Integer id : ids.toNativeArray())
		{
			alCtrIds.add(id.toString());
		}
		
		IAttributes attributes = new Attributes();
		attributes.setValues("CATEGORY_TREE_IDS", alCtrIds);
		
		String docStoreScriptPath = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str + 
												  getId();
		
		// Overwrites the ATTRIBUTES parameter that getCategoryTreeIdsForRecategorization reads.
		PersistUtils.saveParameter( docStoreScriptPath, "ATTRIBUTES", attributes.flatten());
	}

	public void update(
		int wflId )
	{
		// Only the in-memory row changes: the version is bumped and the GUI flag refreshed, and
		// nothing is written.
		AustinContext
			currentContext =
				AustinContext.getCurrentContext();

		int iCmpId = currentContext.getCompanyId();

		GenWflWfdWorkflowDefTable.
			getByName(
				ThreadResource.getResourceForCurrentThread().
					getDBContext(),
				iCmpId,
				m_wflDb.getName());

		// increase the object version id with each save
		m_wflDb.setObjectVersionId(
				m_wflDb.getObjectVersionId() + 1 );

		m_wflDb.setGuiAvailable(
				hasGUIString()
					?'T':'F');
	}
	
    public Map<Integer,Set<Integer>> getOldStepPerformers()
	{
		return m_hmOldPerformers;
	}
    
    // Records the merge and condenser steps and the steps leading directly into them.
    private void endStepNeedSync( Set<Integer> mergeOrCondenser )
	{
		GenWflWfgWorkflowGraph[] aStepDb =
			GenWflWfgWorkflowGraphTable.
				getByWflId(
					ThreadResource.getResourceForCurrentThread().
						getDBContext(),
					m_wflDb.getCmpId(),
					m_wflDb.getId() );
		
		if (null != aStepDb && aStepDb.length > 0)
		{
			for ( int i=0; i<aStepDb.length; i++ )
			{
				GenWflWfgWorkflowGraph wfg = aStepDb[i];
				
				// Records the source of every edge that ends in a merge or condenser step.
				if( mergeOrCondenser.contains(wfg.getDstStepId()) )
				{
					m_stepsEndStepSync.add(wfg.getSrcStepId());
				}
			}
			
			// The merge and condenser steps themselves are added only when the workflow has graph
			// rows.
			m_stepsEndStepSync.addAll( mergeOrCondenser );
		}
		
	}
    
    public boolean isDestMergeOrCondenserStep(
			int stepId )
	{
    	// True for merge and condenser steps themselves as well as the steps leading into them.
    	if ( m_stepsEndStepSync.contains(stepId) )
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
	}
    
    public String[][] getContainers()
    {
    	AustinContext context = AustinContext.getCurrentContext();
    	IDBContext dbContext =
    		ThreadResource.getResourceForCurrentThread().getDBContext();
    	
    	String[][] containers = null;
    	
    	String containerType = this.m_wflDb.getContainerType();
    	
    	int workflowId = this.m_wflDb.getId();
    	
    	int companyId = context.getCompanyId();
    	
    	// The query parameters are the company id twice, then the workflow id, in that order.
    	int[] aiParams = { companyId, companyId, workflowId };
    	String[] asParams = new String[0];
    	
    	String containerQry = null;
    	
    	// Any container type other than CATALOG, in any letter case, is treated as hierarchies.
    	if(containerType.equalsIgnoreCase("CATALOG"))
    	{
    		containerQry = dbContext.newQuery( QueryXML.GET_WORKFLOW_CATALOGS,
    				aiParams, asParams).getSQL();
    	}
    	else
    	{
    		containerQry = dbContext.newQuery( QueryXML.GET_WORKFLOW_HIERARCHIES,
    				aiParams, asParams).getSQL();
    	}
    	
    	// The query text is built first and then run as raw SQL. An empty text returns null.
    	if(!StringUtils.isEmpty( containerQry ))
    	{
    		IQuery containerQuery = dbContext.newQuery( containerQry );
    		containers = (String[][])containerQuery.execute( String2DProcessor.inst() );
        		
    	}
    	
    	return containers;
    }
}
