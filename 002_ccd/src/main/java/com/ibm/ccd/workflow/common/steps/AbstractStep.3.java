package com.ibm.ccd.workflow.common.steps;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformer;
import com.ibm.ccd.common.gendb.GenWflStpStepPerformerTable;
import com.ibm.ccd.common.gendb.GenWflWfdWorkflowDef;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Base for all workflow step types. Per-type rules (default exit values, capability flags) live in
 * static maps keyed by the step type's db name, and the instance getters look up the entry for
 * this object's class.
 */
public abstract class AbstractStep implements IWorkflowStep {

	protected static Logger logger = Logger.getLogger(AbstractStep.class.getName());

	private IWorkflow m_wfl = null;

	private Map m_hmNextSteps = new HashMap(); // Steps tied to exit values by
	// id

	private int m_id = Checks.STEP_ID_DEFAULT_VALUE;

	private String m_name = null;

	private String m_desc = null;

	private WorkflowStepTypeEnum m_type = null;

	private ArrayList m_performers = new ArrayList();

	private final static HashMap m_hmTypeExitValues = new HashMap();

	private final static HashMap m_hmTypeTimeoutExitValueStatus = new HashMap();

	private final static HashMap m_hmTypeCanDeleteDefaultExitValues = new HashMap();

	private final static HashMap m_hmTypeCanAddNewExitValues = new HashMap();

	private final static HashMap m_hmTypeCanHaveNodes = new HashMap();

	private final static HashMap m_hmTypeCanAddEntries = new HashMap();

	private final static HashMap m_hmTypeCanHavePerformers = new HashMap();

	private final static HashMap m_hmTypeCanHaveDeadline = new HashMap();

	private final static HashMap m_hmTypeCanRecategorize = new HashMap();

	private final static HashMap m_hmTypeCanReserveEntries = new HashMap();

	private final static HashMap m_hmTypeAtleastOneNode = new HashMap();

	private final static HashMap m_hmTypeReserveEntriesRequired = new HashMap();

	/**
	 * Checks that every step type db name has an entry in the given map. A missing entry is only
	 * printed to standard error, not thrown, so the gap surfaces later as a NullPointerException
	 * in the matching Boolean getter.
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

	public AbstractStep(IWorkflow wfl, String name) throws AustinException {
		setName(name);
		setDesc("");
		setId(Checks.STEP_ID_DEFAULT_VALUE);
		setWorkflow(wfl);
		// Derived from the runtime class rather than passed in, so the stored type always agrees
		// with the subclass that was instantiated.
		setStepType(getStepTypeFromClass());

		// Looked up by class too, so this does not depend on the type just set. A type with no
		// entry gets an empty exit value set instead of null.
		String[] aExitValues = getDefaultExitValues();
		if (null == aExitValues) {
			aExitValues = new String[0];
		}
		// Kept as a set, so duplicate default exit values collapse to one.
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

		setName(name);
		setDesc(desc);
		// Keeps an id that is already valid, so re-applying base settings to a saved step does not
		// lose its identity. Otherwise the id falls back to the default.
		int idToUse = Checks.isStepIdValid(getId()) ? getId()
		      : Checks.STEP_ID_DEFAULT_VALUE;
		setId(idToUse);
		setWorkflow(wfl);
		setPerformers(performers);
		// A null set leaves the current exit values in place rather than clearing them.
		if (null != setExitValues)
			setExitValues(setExitValues);
		setDeadline(deadline);

		setRequiredAttributeGroups(requiredAttrGroups);
		setEditableAttributeGroups(editableAttrGroups);
		setViewableAttributeGroups(viewableAttrGroups);

		// Groups to lock are the required plus the editable groups; viewable groups are not
		// locked. A group in both lists is added twice, since this is a list, not a set.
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
	 * Success, failure and fixit are the end points of a workflow.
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
	 * The first matching check wins, so the order matters if one of these classes extends another.
	 * Any class not listed reports AUTOMATED.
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

		// Builds a new map from the current context on every call, so each image string reflects
		// that context.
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

		// Builds images for every type just to return the one for this class.
		return (String) getStepImageStrings().get(getStepTypeFromClass().db);
	}

	/**
	 * Returns the shared static map itself, so a change made through it affects every step of
	 * every type.
	 */
	public static Map getStepDefaultExitValues() {
		return m_hmTypeExitValues;
	}

	public String[] getDefaultExitValues() {
		return (String[]) getStepDefaultExitValues().get(
		      getStepTypeFromClass().db);
	}

	public static Map getStepTimeoutExitValueStatus() {
		return m_hmTypeTimeoutExitValueStatus;
	}

	public String getTimeoutExitValueStatus() {
		return (String) (getStepTimeoutExitValueStatus().get(getStepTypeFromClass().db));
	}

	public static Map getStepCanDeleteDefaultExitValues() {
		return m_hmTypeCanDeleteDefaultExitValues;
	}

	@Override
	public boolean getCanDeleteDefaultExitValues() throws AustinException {
		// Throws NullPointerException if this type has no entry in the map; the other capability
		// getters below behave the same way.
		return ((Boolean) (getStepCanDeleteDefaultExitValues().get(
		      getStepTypeFromClass().db))).booleanValue();
	}

	public static Map getStepCanAddNewExitValues() {
		return m_hmTypeCanAddNewExitValues;
	}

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

	@Override
	public boolean getCanAddEntries() throws AustinException {
		return ((Boolean) (getStepCanAddEntries().get(getStepTypeFromClass().db)))
		      .booleanValue();
	}

	public static Map getStepCanReserveEntries() {
		return m_hmTypeCanReserveEntries;
	}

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
	 * Returns an empty string when valid, otherwise the error text. If the capability lookup
	 * throws, the stack trace is printed and the step counts as valid.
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
	 * Collects every violation as a newline-terminated line and returns an empty string when there
	 * are none. An AustinException stops the remaining checks and its text is appended.
	 */
	private String validateExitValueSet() {

		Set exitValues = getExitValues();
		String errors = "";

		try {

			// exit value set must contain default exit values

			if (getCanDeleteDefaultExitValues()) {
				// When defaults may be deleted, any non-empty set is accepted. For example, {"x"}
				// passes even if "x" is not a default.
				if (1 > exitValues.size()) {
					errors = errors + "validateExitValueSet: erroneous exitValues="
					      + exitValues + " for step=" + getName() + ", type="
					      + getStepTypeFromClass().db + "\n";
				}
			} else {
				// Otherwise each default exit value must still be present; one line is added per
				// missing value.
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
				// Here the timeout exit value is tied to the deadline: it is required when a
				// deadline is set and rejected when none is set.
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
			errors = errors + e;
		}
		return errors;
	}

	public static IWorkflowStep createStep(WorkflowStepTypeEnum type,
	      IWorkflow wfl, String name) throws AustinException {
		return createStep(type, wfl, name, Checks.STEP_ID_DEFAULT_VALUE);
	}

	/**
	 * Creates a step of the given type. Dispatch is on the numeric value of the type, so each case
	 * number must match the enum's num for that type.
	 */
	public static IWorkflowStep createStep(WorkflowStepTypeEnum type,
	      IWorkflow wfl, String name, int iStepId) throws AustinException {
		AbstractStep step = null;

		int typeIntValue = type.num;
		switch (typeIntValue) {
			case 0:
				step = new InitialStep(wfl, name);
				break;
			case 1:
				step = new FailureStep(wfl, name);
				break;
			case 2:
				step = new SuccessStep(wfl, name);
				break;
			case 3:
				step = new FixitStep(wfl, name);
				break;
			case 10:
				step = new AutomatedStep(wfl, name);
				break;
			case 11:
				step = new WaitStep(wfl, name);
				break;
			case 12:
				step = new MakeUniqueStep(wfl, name);
				break;
			case 15:
				step = new CondenserStep(wfl, name);
				break;
			case 9:
				step = new GeneralStep(wfl, name);
				break;
			case 8:
				step = new MergeStep(wfl, name);
				break;
			case 4:
				step = new AndApprovalStep(wfl, name);
				break;
			case 5:
				step = new OrApprovalStep(wfl, name);
				break;
			case 6:
				step = new ModifyStep(wfl, name);
				break;
			case 7:
				step = new DispatchStep(wfl, name);
				break;
			case 16:
				// A nested workflow step starts with a new, empty workflow definition.
				step = new NestedWorkflowStep(new GenWflWfdWorkflowDef(), wfl, name);
				break;
			case 13:
				step = new InterimCheckoutStep(wfl, name);
				break;
			case 14:
				step = new InterimCheckinStep(wfl, name);
				break;
			// Any num without a case here is rejected with an AustinException.
			default:
				throw new AustinException(
				      AustinContext
				            .getCurrentContext()
				            .getErrorMessage(
				                  ResourceList.WORKFLOW_ERROR_WORKFLOW_ADDSTEP_SWITCH));
		}

		// The constructor left the default id in place. An invalid requested id (including the
		// default) draws a new id from the step definition sequence in the database.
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
	 * Public access to the protected setId.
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
		// Null is stored as an empty string, so getDesc never returns null once set.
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
		// Null becomes an empty list. Otherwise the caller's list is stored as is, so later
		// changes to it show up in this step.
		m_performers = (null == performers) ? new ArrayList() : performers;
	}

	@Override
	public boolean isUserPerformer(String userName) {
		return AustinContext.getCurrentContext().getWorkflowMgr()
		      .isUserPermissioned(userName, m_performers);
	}

	/**
	 * Static form that reads the performers for a step id from the database rather than using an
	 * in-memory step.
	 */
	public static boolean isUserPerformer(String userName, int leafStepPathId)
	      throws AustinException {

		// Cache the results in user session, so that user doesn't need to hit db
		// every time

		AustinContext ctx = AustinContext.getCurrentContext();

		// The cache map is created and stored on first use, then shared by later calls in the same
		// session.
		HashMap hmPerformer = (HashMap) ctx.getSessionContext().getFromSession(
		      "STEP_PERFORMER_MAP");
		if (hmPerformer == null) {
			hmPerformer = new HashMap();
			ctx.getSessionContext().saveIntoSession("STEP_PERFORMER_MAP",
			      hmPerformer);
		}
		// Example: user "user1" and step 42 give "ISUSERPERFORMER::user1::42". Entries are never
		// removed here, so a cached answer stands for the rest of the session.
		String CACHE_KEY = "ISUSERPERFORMER::" + userName + "::" + leafStepPathId;

		Boolean bCacheValue = (Boolean) hmPerformer.get(CACHE_KEY);

		if (bCacheValue == null) {

			ArrayList performers = new ArrayList();
			GenWflStpStepPerformer[] aPerformerDb = GenWflStpStepPerformerTable
			      .getByStepId(ThreadResource.getResourceForCurrentThread()
			            .getDBContext(), ctx.getCompanyId(), leafStepPathId);
			if (aPerformerDb != null) {
				for (int i = 0; i < aPerformerDb.length; i++) {
					// A valid role id takes precedence; the user id is only used when the role id
					// is invalid.
					if (!Checks.isRoleIdValid(aPerformerDb[i].getRoleId())) {

						// Rows with neither a valid role nor a valid user are logged and skipped,
						// not treated as performers.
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

			// Only the computed answer is cached, not the performer list, so a later call for the
			// same key skips both the query and the permission check.
			bCacheValue = new Boolean(ctx.getWorkflowMgr().isUserPermissioned(
			      userName, performers));
			hmPerformer.put(CACHE_KEY, bCacheValue);
		}
		return bCacheValue.booleanValue();
	}

}
