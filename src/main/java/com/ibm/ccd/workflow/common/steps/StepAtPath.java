package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowStepTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflSptStepPath;
import com.ibm.ccd.common.gendb.GenWflSptStepPathTable;
import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.gendb.GenWflStdStepDefTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.workflow.common.Workflow;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.StringTokenizer;

/**
 * An instance of class 'StepAtPath' holds an object reference, a "handle", to
 * a step.  In addition, it also keeps the path, id path and name path,
 * of the step it refers to.  In particular, it has the StepId of the step,
 * and the StepPathId which keys the path portion in the database.
 */
public class StepAtPath
        implements IStepAtPath {
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";


    private GenWflSptStepPath m_pathDb = null;
    private IWorkflowStep     m_step   = null;
    private String            m_path   = null;

    /**
     * This constructor creates a handle to a step at a given textPath.  It will
     * throw an exception if the path is invalid.
     */
    public StepAtPath(String path, int wflId)
            throws AustinException {
        setTextPath(path, wflId);
        return;
    }


    /**
     * This constructor creates a handle to a step at a given path (database entry).
     */
    public StepAtPath(GenWflSptStepPath pathDb)
            throws AustinException {
        // m_path stays null with this constructor, so getPath returns null until setPath is
        // called.
        m_pathDb = pathDb;
        return;
    }


    /**
     * This constructor creates an empty handle without a path db entry.
     */
    public StepAtPath() {
        // Every accessor that goes through getPathDb throws until an entry is present. In this
        // class only the constructors set m_pathDb.
        return;
    }

    /**
     * This static "factory" method creates a StepAtPath when 
     * given the database id (identity) of a database entry
     * on the GenWflSptStepPath table.
     */
    public static IStepAtPath getById(int iPathDbId) {
        try {
            // Returns null both when no row matches and when the lookup throws, so callers cannot
            // tell the two cases apart.
            GenWflSptStepPath spt = GenWflSptStepPathTable.getById(ThreadResource
                    .getResourceForCurrentThread().getDBContext(),
                    AustinContext.getCurrentContext().getCompanyId(),
                    iPathDbId);

            if (null == spt) {
                return null;
            }

            return new StepAtPath(spt);
        } catch (AustinException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * This static "factory" method creates a StepAtPath when 
     * given a database entry which contains the path as text.
     */
    public static IStepAtPath getByTextPath(int wflId, String textPath) {
        try {
            // Same contract as getById: null for no matching row and for a failed lookup.
            GenWflSptStepPath spt = GenWflSptStepPathTable.getByTextPath(ThreadResource
                    .getResourceForCurrentThread().getDBContext(),
                    AustinContext.getCurrentContext().getCompanyId(), wflId,
                    textPath);
            if (null == spt) {
                return null;
            }

            return new StepAtPath(spt);
        } catch (AustinException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * This static "factory" method creates a StepAtPath when 
     * given a database entry which contains the path as the Id path
     * (which is the IDs of the steps involved in the path).
     */
    public static IStepAtPath getByIdPath(String idPath) {
        try {
            // Same contract: null for no matching row and for a failed lookup. Navigation methods
            // such as getParent and getSibling pass this null on.
            GenWflSptStepPath spt = GenWflSptStepPathTable.getByIdPath(ThreadResource
                    .getResourceForCurrentThread().getDBContext(),
                    AustinContext.getCurrentContext().getCompanyId(), idPath);
            if (null == spt) {
                return null;
            }

            return new StepAtPath(spt);
        } catch (AustinException e) {
            e.printStackTrace();
            return null;
        }
    }


    //  ***** Static methods that "do" things.
    public static String getRootPath() {
        return "/";
    }


    /**
     * This method initializes the path of this object based on an original
     * textPath input.
     */
    private void setTextPath(String path, int wflId)
            throws AustinException {
        // The lookup uses the text path, but m_path is then set to the entry's id path, so getPath
        // returns the id form.
        m_pathDb = GenWflSptStepPathTable.getByTextPath(ThreadResource
                .getResourceForCurrentThread().getDBContext(),
                getContext().getCompanyId(), wflId, path);

        if (null == m_pathDb) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_PATH_NOT_FOUND,
                                     new Object[] { path }));
        }

        m_path = m_pathDb.getLeafStepPath();
    }


    public static boolean isRootPath(String path) {
        // Only the exact string "/" counts as root; null and the empty string do not.
        if (null == path) {
            return false;
        }

        if (path.equals("/")) {
            return true;
        }

        return false;
    }


    //  ***** Getters and Setters
    public AustinContext getContext() {
        return AustinContext.getCurrentContext();
    }


    /**
     * Getter method: return the path to the step we know, that is, to the final
     * or leaf step.
     */
    public String getPath() {
        return m_path;
    }


    /**
     * Setter method: establish the path to the step in the object handle
     * we hold.  Be careful using this as it will set its path to the given path
     * which may make identification unreliable.
     */
    public void setPath(String path) {
        m_path = path;
        return;
    }


    //  ***** End of Getters and Setters
    /**
     * This method will return the path to the current step in text form.
     */
    @Override
    public String getPathAsText()
            throws AustinException {
        return getPathDb().getLeafStepTextPath();
    }


    /**
     * Returns the path in text form, and is presented to user
     */
    @Override
    public String getDisplayPath() {
        String        displayPath     = getPathAsText();
        IWorkflowStep step            = getStep();
        WorkflowStepTypeEnum stepTypeEnum = step.getStepType();

        if (stepTypeEnum.equals(WorkflowStepTypeEnum.INITIAL_ENUM)
                || stepTypeEnum.equals(WorkflowStepTypeEnum.SUCCESS_ENUM)
                || stepTypeEnum.equals(WorkflowStepTypeEnum.FAILURE_ENUM)
                || stepTypeEnum.equals(WorkflowStepTypeEnum.FIXIT_ENUM)) {
            // For the initial, success, failure and fixit steps, the last text segment is replaced
            // by the step's display name. The parent part and its trailing slash are kept, so
            // "A/B/Success" becomes "A/B/" plus the display name. With no slash, lastIndexOf gives
            // -1, the prefix is empty and the whole path becomes the display name.
            String stepPath = displayPath.substring(0,
                    displayPath.lastIndexOf("/") + 1);
            displayPath = stepPath + step.getDisplayName();
        }

        return displayPath;
    }


    /**
     * This method will return the path identified by id the current step.
     */
    @Override
    public String getIdPath()
            throws AustinException {
        return getPathDb().getLeafStepPath();
    }


    /**
     * This method will return the text path of the path db entry with the given id.
     */
    public static String getPathAsText(int stepPathId)
            throws AustinException {
        GenWflSptStepPath spt = GenWflSptStepPathTable.getById(ThreadResource
                .getResourceForCurrentThread().getDBContext(),
                AustinContext.getCurrentContext().getCompanyId(), stepPathId);
        return spt.getLeafStepTextPath();
    }


    /**
     * This method will return the id path of the parent of the current step.
     * For a top level step this is the root path.
     */
    @Override
    public String getParentPath()
            throws AustinException {
        return getParentPath(m_pathDb.getLeafStepPath());
    }


    /**
     * This method will return the parent step at path of the current step
     */
    @Override
    public IStepAtPath getParent()
            throws AustinException {
        return getByIdPath(getParentPath());
    }


    /**
     * This method returns the PathDbId identity of the step (don't be confused)
     * This is not the StepId!
     */
    @Override
    public int getId()
            throws AustinException {
        return getPathDb().getId();
    }


    /**
     * This method gets the object at the database path reference level.
     */
    @Override
    public GenWflSptStepPath getPathDb()
            throws AustinException {
        // Null only after the no-arg constructor or when a null entry was passed in.
        if (null != m_pathDb) {
            return m_pathDb;
        }

        //  If we reach here, we have a major error; we should always have a
        //  path db object.  Throw an error.
        throw new AustinException(AustinContext.getCurrentContext().getErrorMessage
                (ResourceList.WORKFLOW_ERROR_M_PATHDB_IS_NULL));
    }


    /**
     * This method returns the StepId of the current step reference.
     */
    @Override
    public int getStepId()
            throws AustinException {
        return getPathDb().getLeafStepId();
    }


    /**
     * This method returns the step, the actual object, that the step reference
     * points to.  If it has to retrieve the step, it does so.  Then it keeps
     * it for future queries.
     */
    @Override
    public IWorkflowStep getStep()
            throws AustinException {
        // The step is loaded once and kept. Nothing in this class clears m_step, so a later
        // setPath does not change which step is returned.
        if (null != m_step) {
            return m_step;
        }

        IWorkflow stepWfl = Workflow.getById(getWorkflowId());
        m_step = AbstractStep.getById(stepWfl, m_pathDb.getLeafStepId());

        return m_step;
    }


    /**
     * This method returns the StepId of the current step's parent.
     * @return int: the StepId. It will be PATH_ID_DEFAULT_VALUE
     * if this step is the top level step.
     */
    @Override
    public int getLeafParentStepId()
            throws AustinException {
        // Depth 1 is a step of the root workflow, which has no enclosing step, so the default
        // value is returned without reading the db entry.
        if (1 == pathDepth()) {
            return Checks.PATH_ID_DEFAULT_VALUE;
        }

        return getPathDb().getLeafParentStepId();
    }


    /**
     * @return The leaf step of the parent path.
     * @see getLeafParentStepId
     */
    public IWorkflowStep getLeafParentStep()
            throws AustinException {
        // For a top-level step the parent path is "/", whose empty last chunk has no dot, so
        // getLeafStepFromPath throws the step path syntax error.
        return getLeafStepFromPath(getParentPath());
    }


    /**
     * Determines the depth of the step. For root, depth equals 0
     * @return int: the position or depth of the step
     */
    @Override
    public int pathDepth()
            throws AustinException {
        return pathDepth(getPathDb().getLeafStepPath());
    }


    /**
     * This method is a convenience method which reveals if the current step
     * is a nested workflow step.
     */
    @Override
    public boolean isNestedWorkflowStep()
            throws AustinException {
        IWorkflowStep step = getStep();
        if (step instanceof NestedWorkflowStep) {
            return true;
        }

        return false;
    }


    /**
     * This implementation returns whether this is a SuccessStep which ends a Nested Workflow.
     */
    @Override
    public boolean isNestedSuccessStep()
            throws AustinException {
        IWorkflowStep step = getStep();
        // A success step at depth 1 ends the root workflow; only deeper ones end a nested
        // workflow.
        if ((step instanceof SuccessStep) && (pathDepth() > 1)) {
            return true;
        }

        return false;
    }


    /**
     * This method is a StepAtPath convenience method to return a StepAtPath to the
     * initial step of a nested workflow, if the current step is a nested workflow step.
     */
    @Override
    public IStepAtPath getNestedWorkflowInitialStep()
            throws AustinException {
        if (!isNestedWorkflowStep()) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_INVALID_ARGUMENT_NOT_A_NESTEDWORKFLOWSTEP,
                                     new Object[] { this }));
        }

        NestedWorkflowStep nestedWflStep = (NestedWorkflowStep) getStep(); //  Cannot be null as isNestedWorkflowStep() checks that
        IWorkflow          nestedWfl     = nestedWflStep.getNestedWorkflow();
        IWorkflowStep nestedInitialStep = nestedWfl.getInitialStep();

        // The initial step comes from the nested workflow definition and is resolved as a child of
        // this step's id path. Null if no db entry exists.
        return getChild(nestedInitialStep);
    }


    /**
     * This method returns the StepAtPath of the given sibling step, that is,
     * the step under the same parent path as the current step.
     */
    @Override
    public IStepAtPath getSibling(IWorkflowStep siblingStep)
            throws AustinException {
        // The sibling is resolved under this step's parent path, so inside a nested workflow it
        // stays nested. Null if no db entry exists for that path.
        String siblingPath = getChildPath(getParentPath(), siblingStep);

        return getByIdPath(siblingPath);
    }


    /**
     * This method handles all Step-object based retrievals of a child
     * at the current step path.  If this current step is not a nested workflowstep,
     * then it is disallowed by this method.
     */
    @Override
    public IStepAtPath getChild(IWorkflowStep step)
            throws AustinException {
        if (!isNestedWorkflowStep()) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_THIS_IS_NOT_A_NESTEDWORKFLOWSTEP,
                                     new Object[] { this }));
        }

        IWorkflow wfl       = step.getWorkflow();
        // No root special case is needed, because the id path of a nested workflow step always has
        // at least one chunk. The new chunk uses the given step's own workflow id.
        String    childPath = getIdPath() + "/" + wfl.getId() + "." + step.getId();

        return getByIdPath(childPath);
    }


    /**
     * This method handles all id-based retrievals of a child
     * at the current step path.
     */
    @Override
    public IStepAtPath getChild(int iWflId, int iStepId)
            throws AustinException {
        if (!isNestedWorkflowStep()) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_THIS_IS_NOT_A_NESTEDWORKFLOWSTEP,
                                     new Object[] { this }));
        }

        String childPath = getIdPath() + "/" + iWflId + "." + iStepId;

        return getByIdPath(childPath);
    }


    /**
     * This method returns the root workflow Id for the entire path.
     */
    @Override
    public int getRootWorkflowId()
            throws AustinException {
        if (null != m_pathDb) {
            return m_pathDb.getRootWflId();
        }

        return getRootWflIdFromPath(getIdPath());
    }


    /**
     * This method returns the exact workflow Id that this step belongs to.
     */
    @Override
    public int getWorkflowId()
            throws AustinException {
        // Lookup order is the db entry, then the cached step, then parsing the id path.
        if (null != m_pathDb) {
            return m_pathDb.getLeafWflId();
        } else if (null != m_step) {
            return m_step.getWorkflow().getId();
        }

        return getLeafWflIdFromPath(getIdPath());
    }


    /**
     * This method returns the workflow for this step.
     */
    @Override
    public IWorkflow getWorkflow()
            throws AustinException {
        // Here the cached step takes precedence over the db entry, the reverse of getWorkflowId.
        if (null != m_step) {
            return m_step.getWorkflow();
        } else if (null != m_pathDb) {
            return Workflow.getById(m_pathDb.getLeafWflId());
        }

        return Workflow.getById(getLeafWflIdFromPath(getIdPath()));
    }


    /**
     * Returns the StepAtPath of the Success step of this step's workflow,
     * under the same parent path as this step.
     */
    @Override
    public IStepAtPath getMyWorkflowSuccessStep()
            throws AustinException {
        IWorkflowStep step = getWorkflow().getSuccessStep();

        // The success step of this step's own workflow is placed under the same parent path, so a
        // nested workflow's success step keeps its nesting prefix.
        return getByIdPath(getChildPath(getParentPath(), step));
    }


    /**
     * Returns the StepAtPath of the Failure step of this step's workflow,
     * under the same parent path as this step.
     */
    @Override
    public IStepAtPath getMyWorkflowFailureStep()
            throws AustinException {
        IWorkflowStep step = getWorkflow().getFailureStep();

        return getByIdPath(getChildPath(getParentPath(), step));
    }


    /**
     * Returns the StepAtPath of the Fixit step of this step's workflow,
     * under the same parent path as this step.
     */
    @Override
    public IStepAtPath getMyWorkflowFixitStep()
            throws AustinException {
        IWorkflowStep step = getWorkflow().getFixitStep();

        return getByIdPath(getChildPath(getParentPath(), step));
    }


    //  ***** Static Utility Methods
    public static String getKeyForStepPath(int cmp_id, int rootWflId,
                                           int leafParentStepId, int leafWflId,
                                           int leafStepId) {
        String separator = ":";
        // Fields are joined by ":" in a fixed order, so (1, 10, 20, 30, 40) gives "1:10:20:30:40".
        // Code that builds or splits these keys must keep this order.
        return cmp_id + separator + rootWflId + separator
                + leafParentStepId + separator + leafWflId + separator
                + leafStepId;
    }


    @Override
    public String toString() {
        return toString(0);
    }


    @Override
    public String toString(int indent) {
        try {
            GenWflSptStepPath pathDb        = null;
            String            pathDbString  = null;
            IWorkflowStep     step          = null;
            String            stepString    = null;
            // Each part is captured separately so that a failure in one still lets the other
            // appear, as its exception text.
            try {
                pathDb       = getPathDb();
                pathDbString = pathDb.toString();
            } catch (AustinException e) {
                pathDbString = e.toString();
            }

            try {
                step       = getStep();
                stepString = step.getName();
            } catch (AustinException e) {
                stepString = e.toString();
            }

            String leftPad = "";
            for (int i = 0; i < indent; i++) {
                leftPad = leftPad + leftPad + "   ";
            }

            // getIdPath is outside the inner tries; if the db entry is missing, the outer catch
            // returns only the exception text.
            return ("" + leftPad + "<== object 'StepAtPath'\n" + leftPad
                    + "  path=" + leftPad + getIdPath() + "\n" + leftPad
                    + "  pathDb=" + leftPad + pathDbString + "\n" + leftPad
                    + "  step=" + leftPad + stepString + "\n" + leftPad + "==>\n");
        } catch (AustinException e) {
            e.printStackTrace();
            return e.toString();
        }
    }


    //  ***** PATH UTILITIES
    /**
     * Given an id path, this static utility transforms it into text path format.
     */
    public static String pathAsText(String path)
            throws AustinException {
        String textPath = "";

        if (isRootPath(path)) {
            return textPath;
        }

        // The result has no leading slash and uses step names in place of ids. "/1.2004/2.1339"
        // becomes the name of step 2004, a slash, then the name of step 1339. The root path
        // becomes the empty string.
        ArrayList chunks = getPathChunks(path);
        for (int i = 0; i < chunks.size(); ++i) {
            String              chunk  = (String) chunks.get(i);
            //  Validates the chunk format; the workflow id itself is not needed
            getWorkflowIdFromPathChunk(chunk);
            int                 iStepId = getStepIdFromPathChunk(chunk);
            AustinContext       ctx    = AustinContext.getCurrentContext();
            // Step definitions are looked up by company and step id only; the workflow id in the
            // chunk plays no part in the lookup.
            GenWflStdStepDef    stepDb = GenWflStdStepDefTable.getById
                    (ThreadResource.getResourceForCurrentThread().getDBContext(),
                            ctx.getCompanyId(), iStepId);

            if (i > 0) {
                textPath += "/";
            }
            textPath += stepDb.getName();
        }

        return textPath;
    }


    /**
     * This method returns the StepAtPath of the Success Step of a Workflow
     * at the top level path.
     *
     * @param wfl IWorkflow: The workflow to get the Success Step of.
     * @return IStepAtPath of the Success Step, or null if none is found.
     */
    public static IStepAtPath getWorkflowSuccessStep(IWorkflow wfl) {
        IWorkflowStep step = wfl.getSuccessStep();

        // At the top level the child path is a single chunk, for example "/3.7" for workflow 3 and
        // step 7.
        return getByIdPath(getChildPath("/", step));
    }


    /**
     * This method returns the StepAtPath of the Failure Step of a Workflow
     * at the top level path.
     *
     * @param wfl IWorkflow: The workflow to get the Failure Step of.
     * @return IStepAtPath of the Failure Step, or null if none is found.
     */
    public static IStepAtPath getWorkflowFailureStep(IWorkflow wfl) {
        IWorkflowStep step = wfl.getFailureStep();

        return getByIdPath(getChildPath("/", step));
    }


    /**
     * This method returns the StepAtPath of the Fixit Step of a Workflow
     * at the top level path.
     *
     * @param wfl IWorkflow: The workflow to get the Fixit Step of.
     * @return IStepAtPath of the Fixit Step, or null if none is found.
     */
    public static IStepAtPath getWorkflowFixitStep(IWorkflow wfl) {
        IWorkflowStep step = wfl.getFixitStep();

        return getByIdPath(getChildPath("/", step));
    }


    /**
     * Given a parent path and some IStep, this static utility method provides
     * the child path to that step.
     */
    public static String getChildPath(String parentPath, IWorkflowStep step) {
        String newPath = null;

        IWorkflow wfl = step.getWorkflow();
        if (parentPath.equals("/")) {
            // The root parent is special-cased so the result is "/3.7" rather than "//3.7". A
            // parent "/1.2" with workflow 3 and step 7 gives "/1.2/3.7". The workflow id comes
            // from the step, not from the parent path.
            newPath = "/" + wfl.getId() + "." + step.getId();
        } else {
            newPath = parentPath + "/" + wfl.getId() + "." + step.getId();
        }

        return newPath;
    }


    /**
     * Given a parent path and some IStep component references, this static utility method provides
     * the child path to that step.
     */
    public static String extendPathToChildPath(String parentPath, int iWflId,
                                               int iStepId) {
        String newPath = null;

        // Same rule as getChildPath but with ids given directly: "/" with 3 and 7 gives "/3.7".
        if (parentPath.equals("/")) {
            newPath = "/" + iWflId + "." + iStepId;
        } else {
            newPath = parentPath + "/" + iWflId + "." + iStepId;
        }

        return newPath;
    }


    /**
     * Prepends the path element of the given enclosing workflow Id and
     * enclosing workflow step Id to the given path.
     */
    public static String extendPathToDirectNestingPath(int iEnclosingWflId,
                                                       int iEnclosingStepId,
                                                       String path) {
        // Prepends one chunk: enclosing workflow 5, step 9 and path "/1.2" give "/5.9/1.2". The
        // given path is expected to start with a slash.
        return "/" + iEnclosingWflId + "." + iEnclosingStepId + path;
    }


    /**
     * The descendant path is assumed to be a legal path and is appended to the nesting point path.
     * @param nestingPointPath
     * @param descendantPath
     * @throws AustinException
     * @return String
     */
    public static String extendPathToNestedPath(String nestingPointPath,
                                                String descendantPath)
            throws AustinException {
        // Plain concatenation. The descendant path must start with a slash, and a nesting point of
        // "/" would produce a double slash.
        return nestingPointPath + descendantPath;
    }


    /**
     * This method takes two paths and returns whether they are equal.
     * Both must be well-formed and not null.
     */
    public static boolean isAncestorPath(String ancestorPath, String path) {
        return ancestorPath.equals(path);
    }


    public static ArrayList getPathChunks(String path) {
        // StringTokenizer drops empty tokens, so "/" gives an empty list and repeated or trailing
        // slashes add no chunks. "/1.2004/2.1339" gives ["1.2004", "2.1339"].
        ArrayList       chunks = new ArrayList();
        StringTokenizer st     = new StringTokenizer(path, "/"); //  Refactor move to constants
        while (st.hasMoreTokens()) {
            chunks.add(st.nextToken());
        }
        return chunks;
    }


    public static int getWorkflowIdFromPathChunk(String chunk)
            throws AustinException {
        if (null == chunk) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_NULL_CHUNK));
        }

        // Exactly two tokens are required. "1.2004" passes, "1.2.3" fails, and "1." also fails
        // because the tokenizer skips the empty token. A non-numeric token makes Integer.parseInt
        // throw NumberFormatException, which is not wrapped in AustinException.
        StringTokenizer st = new StringTokenizer(chunk, "."); //  Refactor move to constants
        if (2 != st.countTokens()) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_FAILED_TO_GET_TWO_TOKENS,
                                     new Object[] { chunk }));
        }

        String wflId  = st.nextToken();
        return Integer.parseInt(wflId);
    }


    public static int getStepIdFromPathChunk(String chunk)
            throws AustinException {
        if (null == chunk) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_NULL_CHUNK));
        }

        StringTokenizer st = new StringTokenizer(chunk, "."); //  Refactor move to constants
        if (2 != st.countTokens()) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_FAILED_TO_GET_TWO_TOKENS,
                                     new Object[] { chunk }));
        }

        // Skips the workflow id token, so "1.2004" yields 2004.
        st.nextToken();
        String stepId  = st.nextToken();
        return Integer.parseInt(stepId);
    }


    /**
     * Counts chunks, so "/" is 0, "/1.2004" is 1 and "/1.2004/2.1339" is 2. Depth 1 is a step of
     * the root workflow.
     */
    public static int pathDepth(String path) {
        return getPathChunks(path).size();
    }


    /**
     * Returns the parent of the given id path, or the root path for a
     * top level path.
     * @param stepPath
     * @return String
     */
    public static String getParentPath(String stepPath) {
        String parentPath = stepPath;
        int    lastSlashIndex = parentPath.lastIndexOf("/");

        // Index 0 means the only slash is the leading one, so a top-level path such as "/1.2004"
        // and the root "/" both yield "/". "/1.2004/2.1339" yields "/1.2004". A path with no slash
        // at all also yields "/".
        if (lastSlashIndex > 0) {
            parentPath = parentPath.substring(0, lastSlashIndex);
        } else {
            parentPath = "/";
        }

        return parentPath;
    }


    /**
     * A step id path looks like the following (as an example):
     * /1.2004/2.1339/3.2345
     * Essentially, /wflId.StepId/wflId.StepId/wflId.StepId
     * This method gets the step id of the leaf (last) element.
     * For the root path, STEP_ID_DEFAULT_VALUE is returned.
     * @param stepPath
     * @throws AustinException
     * @return int
     */
    public static int getLeafStepIdFromPath(String stepPath)
            throws AustinException {
        // The root path has no leaf, so the default step id is returned instead of an error.
        // getLeafWflIdFromPath throws for the same input.
        if (stepPath.equals("/")) {
            return Checks.STEP_ID_DEFAULT_VALUE;
        }

        int    lastMajorSepIndex = stepPath.lastIndexOf("/");
        String deepestStepChunk  = stepPath.substring(lastMajorSepIndex + 1); //  2.1231
        int    minorSepIndex     = deepestStepChunk.indexOf(".");
        if (minorSepIndex < 0) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_SYNTAX_ERROR,
                                     new Object[] { deepestStepChunk,
                    Integer.valueOf(minorSepIndex) }));
        }

        //  Let's now obtain the Id of this deepest step
        String deepestStepId = deepestStepChunk.substring(minorSepIndex + 1);
        // "/1.2004/2.1339" yields 1339; a non-numeric id throws NumberFormatException.
        return Integer.parseInt(deepestStepId);
    }


    /**
     * Extracts and returns the workflow id portion of the last chunk.
     */
    public static int getLeafWflIdFromPath(String stepPath)
            throws AustinException {
        if (stepPath.equals("/")) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_IS_ROOT_PATH));
        }

        int    lastMajorSepIndex = stepPath.lastIndexOf("/");
        String deepestStepChunk  = stepPath.substring(lastMajorSepIndex + 1); //  2.1231
        int    minorSepIndex     = deepestStepChunk.indexOf(".");
        if (minorSepIndex < 0) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_SYNTAX_ERROR,
                                     new Object[] { deepestStepChunk,
                    Integer.valueOf(minorSepIndex) }));
        }

        //  Let's now obtain the Id of this deepest step's wfl (as opposed to its step id).
        String deepestStepWflId = deepestStepChunk.substring(0, minorSepIndex);

        // "/1.2004/2.1339" yields 2.
        return Integer.parseInt(deepestStepWflId);
    }


    public static int getRootWflIdFromPath(String stepPath)
            throws AustinException {
        if (stepPath.equals("/")) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_IS_ROOT_PATH));
        }

        // Takes the text between the first slash and the first dot, so "/1.2004/2.1339" gives 1.
        // The path must start with a slash and its first chunk must contain a dot; otherwise the
        // substring bounds are invalid and a runtime exception escapes.
        int    majorSepIndex = stepPath.indexOf("/");
        int    minorSepIndex = stepPath.indexOf(".");
        String rootWflId     = stepPath.substring(majorSepIndex + 1,
                minorSepIndex);

        return Integer.parseInt(rootWflId);
    }


    public static IWorkflowStep getLeafStepFromPath(String stepPath)
            throws AustinException {
        // Root is not special-cased here: "/" leaves an empty chunk and is reported as a syntax
        // error. For "/1.2004/2.1339", workflow 2 is loaded and step 1339 is fetched from it.
        int    lastMajorSepIndex = stepPath.lastIndexOf("/");
        String deepestStepChunk  = stepPath.substring(lastMajorSepIndex + 1); //  2.1231
        int    minorSepIndex     = deepestStepChunk.indexOf(".");
        if (minorSepIndex < 0) {
            throw new AustinException(AustinContext
                    .getCurrentContext()
                    .getErrorMessage(ResourceList.WORKFLOW_ERROR_STEPPATH_SYNTAX_ERROR,
                                     new Object[] { deepestStepChunk,
                    Integer.valueOf(minorSepIndex) }));
        }

        //  Let's now obtain the Id (wfl and step) of this step. 
        String deepestStepWflId = deepestStepChunk.substring(0, minorSepIndex);
        String deepestStepId    = deepestStepChunk.substring(minorSepIndex + 1);
        int    iStepWflId       = Integer.parseInt(deepestStepWflId);
        int    iStepId          = Integer.parseInt(deepestStepId);

        IWorkflow    stepWfl = Workflow.getById(iStepWflId);
        return AbstractStep.getById(stepWfl, iStepId);
    }


    public static void testPath(String path, final int iSiblingStepId, int wflId)
            throws AustinException {
        IStepAtPath sap = null;
        sap = getByIdPath(path);
        System.out.println("sap(" + path + ")=" + sap);
        System.out.println("getParentPath=" + getParentPath(path));
        System.out.println("getLeafStepIdFromPath="
                + getLeafStepIdFromPath(path));
        System.out.println("getLeafWflIdFromPath=" + getLeafWflIdFromPath(path));
        System.out.println("getRootWflIdFromPath=" + getRootWflIdFromPath(path));
        // A non-positive sibling id stops after the path-parsing output.
        if (iSiblingStepId <= 0) {
            return;
        }

        IWorkflow     wfl       = sap.getWorkflow();
        IWorkflowStep siblingStep = AbstractStep.getById(wfl, iSiblingStepId);
        IStepAtPath   sibSap    = sap.getSibling(siblingStep);

        System.out.println("sibling StepAtPath=" + sibSap);

        int id = sap.getId();
        System.out.println("id of original StepAtPath=" + id);
        IStepAtPath newSap = StepAtPath.getById(id);
        System.out
                .println("Original sap retrieved by id from db=" + newSap);
    }


    public static void main(String[] args)
            throws AustinException {
        AustinContext ctx = null;
        try {
            // The program stops with exit status 0 if no context can be initialized, since every
            // lookup needs the current context.
            ctx = AustinContext.getInitializedContext("acme", "Admin");
        } catch (Exception e) {
            System.out.println("getInitializedContext failed: " + e);
            System.exit(0);
        }

        testPath("/", 0, 1);
        testPath("/2.6068", 30, 1);
        testPath("/24.82938", 82940, 1);

    }
} //  class StepAtPath
