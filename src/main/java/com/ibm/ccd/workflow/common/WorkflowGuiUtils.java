package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.WorkflowStepExitValueEnum;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.common.steps.FailureStep;
import com.ibm.ccd.workflow.common.steps.FixitStep;
import com.ibm.ccd.workflow.common.steps.NestedWorkflowStep;
import com.ibm.ccd.workflow.common.steps.SuccessStep;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Static helpers that generate the javascript describing workflow steps for the GUI.
 */
public class WorkflowGuiUtils
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " //$NON-NLS-1$
                            + "The source code for this program is not published or otherwise divested of its trade secrets, " //$NON-NLS-1$
                            + "irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

    
    // Logger to use for this class.
    private static Logger logger = Logger.getLogger(WorkflowGuiUtils.class.getName());

    /**
     * Generates the define_steps js function content, including the item counts per step.
     *
     * @param ca  Collaboration area
     * @return the generated define_steps function.
     */
    public static String getInitStepsFunction(ICollaborationArea ca)
    {
        // Step definitions come before the item count calls because the set_extra_info calls use
        // the step variables declared there.
        return "function define_steps()\n" 
                + "{\n"
                + "    var wfl_name = '"+escapeForJS(ca.getWorkflow().getName())+"';\n" 
                + getDefineStepsFunction(ca.getWorkflow())
                + "\n" + getItmCountFunction(ca)
                + "}\n";
    }

    /**
     * Generates the define_steps js function content.
     *
     * @param wfl  Workflow
     * @return the generated define_steps function.
     */
    public static String getInitStepsFunction(IWorkflow wfl)
    {
        return "function define_steps()\n" 
                + "{\n"
                + "    var wfl_name = '"+escapeForJS(wfl.getName())+"';\n" 
                + getDefineStepsFunction(wfl)
                + "}\n";
    }
    
    /**
     * Escape backslashes, quotes, line breaks and angle brackets for use in a Javascript string literal
     * 
     * @param sTxt
     * @return altered version of sTxt
     */
    private static String escapeForJS(String sTxt)
    {
        // Backslashes must be doubled first; done later, this would also double the backslashes
        // added for quotes, so ' would end up as \\' instead of \'.
        String sRes = StringUtils.replaceString(sTxt, "\\", "\\\\");
        sRes = StringUtils.replaceString(sRes, "'", "\\'");
        sRes = StringUtils.replaceString(sRes, "\"", "\\\"");
        sRes = StringUtils.replaceString(sRes, "\n", "\\n");
        sRes = StringUtils.replaceString(sRes, "\r", "\\r");
        // U+2028 and U+2029 end a line inside a Javascript string literal in older engines, just
        // like \n, so they are written as escapes.
        sRes = StringUtils.replaceString(sRes, "\u2028", "\\u2028");
        sRes = StringUtils.replaceString(sRes, "\u2029", "\\u2029");
        sRes = StringUtils.replaceString(sRes, "<", "\\u003c");
        sRes = StringUtils.replaceString(sRes, ">", "\\u003e");
        return sRes;
    }
    /**
     * Generates the set_extra_info js calls holding the item count and view flag of each step.
     * 
     * @param ca
     * @return generated function content
     */
    private static String getItmCountFunction(ICollaborationArea ca)
    {
        // Returns an empty string when ca is null.
        StringBuffer sb = new StringBuffer (5000);
        if (null != ca)
        {
            IWorkflow wfl = ca.getWorkflow();
            
            try
            {
                AustinContext ctx = AustinContext.getCurrentContext();
                String sUserName = ctx.getSecurityContext().getUsername();
                
                boolean bIsUserPerformerForColArea = CollaborationArea.isUserPerformer(sUserName, ca.getId());
                
                // If getUnionOfAllStepInfo throws, the map stays empty and no steps are listed.
                HashMap mapPathToStep = new HashMap();
                try
                {
                    mapPathToStep = wfl.getUnionOfAllStepInfo();
                }
                catch(Exception e)
                {
                    // ignored
                }
                
                StringBuffer sbStepList = new StringBuffer(5000);
                boolean bFirst = true;
                
                // build up the list of leaf steps
                for(Iterator it = mapPathToStep.entrySet().iterator();it.hasNext();)
                {
                    Map.Entry entry = (Map.Entry) it.next();
                    String sKey = (String) entry.getKey();
                    
                    if (isKeyTxtpath(sKey))
                    {
                        IWorkflowStep step = (IWorkflowStep) entry.getValue();
                        
                        if (isValidGUIStep(wfl, step))
                        {
                            // key is a text path
                            // get id path
                            String sTxtPath = sKey;
                            // The id path is stored under the text path with a leading slash.
                            String sIdPath = (String)
                                    (mapPathToStep.get("/"+sTxtPath));
    
                            if (!bFirst)
                            {
                                sbStepList.append(",");
                            }
                            // Each id path is quoted so the list can go into the SQL IN clause.
                            sbStepList.append("'" + sIdPath + "'");
                            bFirst = false;
                        }
                    }
                }
                
                
                // use sbStepList to get the count of items on each step
                String sQuery = 
                    "select spt_id, spt_leaf_step_path, spt_leaf_step_text_path, "
                    + "(select count(*) from cae where cae_step_path_id = spt_id and cae_cmp_id = "+ctx.getCompanyId()+" and cae_ca_id = "+ca.getId()+")\n"
                    + "from spt \n"
                    + "where spt_cmp_id = "+ctx.getCompanyId() +"\n"
                    + "and "
                    + "spt_leaf_step_path in (" +sbStepList.toString() +")";

                String res[][] = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sQuery);
                
                if (null != res)
                {
                    for(int i=0;i<res.length;i++)
                    {
                        String[] oneRow = res[i];
                        
                        // A row whose spt id is not a number gets -1 and is skipped; a count that
                        // is not a number is taken as 0.
                        int iSptId = StringUtils.checkInt(oneRow[0], -1);
                                
                        String sIdPath = oneRow[1];
                        String sTxtPath = oneRow[2];
                        int iCount = StringUtils.checkInt(oneRow[3], 0);
                        
                        if (-1 != iSptId)
                        {
                            boolean bHasEntries = iCount > 0;
                            // The step is looked up by the text path returned from the database,
                            // which must be a key of the map.
                            IWorkflowStep step = (IWorkflowStep) 
                                mapPathToStep.get(sTxtPath);

                            boolean bCanAddEntries = step.getAddEntriesFlag();
                            
                            // check to see if user is assigned to this step
                            boolean bIsPerformer = step.isUserPerformer(sUserName)|| bIsUserPerformerForColArea;
                            // The step can be viewed only by a performer of the step or of the
                            // collaboration area, and only if it already has entries or allows
                            // adding them.
                            boolean bView = bIsPerformer && ( bHasEntries || bCanAddEntries);
                            
                            // Arguments are the item count, the spt id and the view flag; the step
                            // variable must already be declared by the step definitions.
                            sb.append("step_"+getTxtIdFromIdPath(sIdPath)+".set_extra_info("+iCount+", "+iSptId+", "+bView+");\n");
                        }
                    }
                }
            }
            catch(Exception e)
            {
                // ignored
            }
        }
        logger.debug("itmCountFunction="+sb.toString());
        return sb.toString();
    }


    /** Returns the text id of the step built from the workflow id and the step id. */
    public static String getStepId(IWorkflow wfl, IWorkflowStep step)
    {
        // The relative id path has no leading slash, so e.g. workflow 5 and step 7 give "5_7"
        // without a leading "__".
        String sRelativeIdPath = wfl.getId() + "." + step.getId();
        return getTxtIdFromIdPath(sRelativeIdPath);
    }
    

    /**
     * Generates the js step definitions and their next step links used in the define_steps function.
     * Returns an empty string if the provided IWorkflow is null.
     * 
     * @param wfl
     * @return Content for the define_steps function
     */
    public static String getDefineStepsFunction(IWorkflow wfl)
    {
        StringBuffer sb = new StringBuffer (5000);
        if (null != wfl)
        {
            HashMap mapPathToStep = new HashMap();
            try
            {
                mapPathToStep = wfl.getUnionOfAllStepInfo();
            }
            catch(Exception e)
            {
                // Ignore
            }
            for(Iterator it = mapPathToStep.entrySet().iterator();it.hasNext();)
            {
                Map.Entry entry = (Map.Entry) it.next();
                String sKey = (String) entry.getKey();
                if (isKeyTxtpath(sKey))
                {
                    IWorkflowStep step = (IWorkflowStep) entry.getValue();
                    if (isValidGUIStep(wfl, step))
                    {
                        // key is a text path
                        // get id path
                        String sTxtPath = sKey;
                        String sWflName = step.getWorkflow().getName();

                        String sIdPath = (String)
                                (mapPathToStep.get("/"+sTxtPath));
                        String sTxtId = getTxtIdFromIdPath(sIdPath);
                        String sJSDesc = escapeForJS(step.getDesc());
                        String sJSType = escapeForJS(step.getStepType().db).toLowerCase();
                        String sJSName = escapeForJS(sTxtPath);
                        String sJSWflName = escapeForJS(sWflName);
    
                        // All step variables are declared in this first pass so the set_next_step
                        // calls in the second pass can refer to any step, including ones that come
                        // later in map order.
                        sb.append("var step_"+sTxtId+" = new step_object('"+sTxtId+"', '"+sJSType+"', '"+sJSName+"', '"+sJSDesc+"', '"+sJSWflName+"');\n");                    
                    }
                }
            }
            sb.append("\n");
            for(Iterator it = mapPathToStep.entrySet().iterator();it.hasNext();)
            {
                Map.Entry entry = (Map.Entry) it.next();
                String sKey = (String) entry.getKey();
                if (isKeyTxtpath(sKey))
                {
                    IWorkflowStep step = (IWorkflowStep) entry.getValue();
                    if (isValidGUIStep(wfl, step))
                    {
                        // key is a text path
                        // get id path
                        String sTxtPath = sKey;
                        String sIdPath = (String)
                                (mapPathToStep.get("/"+sTxtPath));
                        String sTxtId = getTxtIdFromIdPath(sIdPath);
                        Set setExitValues = step.getExitValues();
                        Iterator i = setExitValues.iterator();
                        while (i.hasNext())
                        {
                            String sExitValue = (String) i.next();
                            
                            Set setNextStepPaths = getNextStepTxtPaths(sTxtPath, sExitValue, mapPathToStep, wfl);
                            
                            StringBuffer sbStepList = new StringBuffer(500);
                            boolean bFirst = true; // flag for putting a ", " in befor each
                                                   // entry after the first one
                            Iterator k = setNextStepPaths.iterator();
                            while (k.hasNext())
                            {
                                String sDestTxtPath = (String) k.next();
                                String sDestIdPath = (String)
                                    (mapPathToStep.get("/"+sDestTxtPath));
                                // A destination with no id path entry is left out of the list
                                // instead of producing an undefined step variable.
                                if (null != sDestIdPath)
                                {
                                    if (!bFirst)
                                    {
                                        sbStepList.append(", ");
                                    }
                                    sbStepList.append("step_" + getTxtIdFromIdPath(sDestIdPath));
                                    bFirst = false;
                                }
                            }
                            // An exit value with no reachable GUI steps still gets a call, with an
                            // empty array.
                            sb.append("step_"+sTxtId
                                    +".set_next_step('"+escapeForJS(sExitValue)+"', [" 
                                    +sbStepList
                                    +"]);\n");
                        }
                    }
                }
            }
        }
        logger.debug("defineStepsFunction="+sb.toString());
        return sb.toString();

    }
    
    /**
     * Get the txtPath of the parent step. 
     * @param sTxtPath
     * @return the txtPath of the parent step, or an empty string "" if the step as no parent.
     */
    private static String getParentTxtPath(String sTxtPath)
    {
        // "a/b/c" gives "a/b"; a path with no slash gives "".
        int iIndex = sTxtPath.lastIndexOf('/');
        String sParentTxtPath = "";
        if (iIndex != -1)
        {
            sParentTxtPath = sTxtPath.substring(0, iIndex);
        }
        return sParentTxtPath;
    }

    /**
     * Return the set of next steps for the step at the specified path and exit value.
     * Success and failure steps of nested workflows continue with the next steps of the
     * enclosing nested workflow step; next steps that are nested workflows are replaced
     * with the path to their initial step.
     * 
     * @param sTxtPath
     * @param sExitValue
     * @param mapPathToStep Map containing all of the step paths for this workflow
     * @param rootWfl the top level workflow
     * @return the set of next step text paths
     */
    private static Set getNextStepTxtPaths(String sTxtPath,
                                  String sExitValue,
                                  Map mapPathToStep,
                                  IWorkflow rootWfl)
    {
        IWorkflowStep step = (IWorkflowStep) mapPathToStep.get(sTxtPath);
        String sParentTxtPath = getParentTxtPath(sTxtPath);
        
        String sTxtPathForNextSteps = sParentTxtPath;
        
        // the end steps of a nested workflow lead to the next steps of the nested workflow step
        Set setNextSteps = null;
        // A success step of a nested workflow has the nested workflow step as its parent, so the
        // next steps are those of that parent for SUCCESS. They are resolved relative to the
        // grandparent, e.g. "Sub/Success" continues from the steps after "Sub" at the top level.
        if ( (step instanceof SuccessStep) && (step.getWorkflow() != rootWfl) )
        {
            // The parent path of an end step outside the root workflow is expected to map to a
            // NestedWorkflowStep.
            NestedWorkflowStep nestedWorkflowstep = (NestedWorkflowStep)mapPathToStep.get(sParentTxtPath);
            setNextSteps = nestedWorkflowstep.getNextStepsForExitValue(WorkflowStepExitValueEnum.SUCCESS_ENUM.db);
            sTxtPathForNextSteps = getParentTxtPath(sParentTxtPath);
        }
        else if ( (step instanceof FailureStep) && (step.getWorkflow() != rootWfl) )
        {
            NestedWorkflowStep nestedWorkflowstep = (NestedWorkflowStep)mapPathToStep.get(sParentTxtPath);
            setNextSteps = nestedWorkflowstep.getNextStepsForExitValue(WorkflowStepExitValueEnum.FAILURE_ENUM.db);
            sTxtPathForNextSteps = getParentTxtPath(sParentTxtPath);
        }
        else
        {
            setNextSteps = step.getNextStepsForExitValue(sExitValue);
        }
        
        HashSet newSet = new HashSet();
        for (Iterator k = setNextSteps.iterator(); k.hasNext(); /* no increment */)
        {
            String sStepName = (String) k.next();
            
            // add a '/' only if needed
            String sDestStepPath =  
                    sTxtPathForNextSteps.endsWith("/")||sTxtPathForNextSteps == "" ? 
                        sTxtPathForNextSteps+sStepName : 
                        sTxtPathForNextSteps+"/"+sStepName;
            
            IWorkflowStep destStep = (IWorkflowStep) mapPathToStep.get(sDestStepPath);
            // A nested workflow is never a GUI step, so the link goes to its initial step instead,
            // e.g. "Sub" becomes "Sub/" plus the default initial step name.
            if (destStep instanceof NestedWorkflowStep)
            {
                newSet.add(sDestStepPath + "/" + Workflow.DEFAULT_INITIAL_STEP_NAME);
            }
            else
            {
                newSet.add(sDestStepPath);
            }
        }
        return newSet;
    }
    
    /**
     * Return the text id of a step given its path as an id.
     * 
     * @param sIdPath
     * @return The text id of the step.
     */
    private static String getTxtIdFromIdPath(String sIdPath)
    {
        // Turns an id path into a Javascript identifier suffix, e.g. "/12.3/4" becomes
        // "__12_3__4".
        String sId = StringUtils.replaceString(sIdPath, "/", "__");
        sId = StringUtils.replaceString(sId, ".", "_");
        return sId;
    }

    /**
     * For GUI only
     * Is the key fron the map of all step info a text id path or an
     * id path?
     * 
     * @param sIdPath key of the map
     * @return true if the key is a txt id path
     */
    private static boolean isKeyTxtpath(String sIdPath)
    {
        // The step map holds two kinds of keys: a text path with no leading slash maps to the
        // step, and "/" plus that text path maps to its id path. Keys must be non-empty, since
        // charAt(0) throws on "".
        return sIdPath != null && sIdPath.charAt(0) != '/';
    }
    
    /**
     * Defines which steps are valid in the item config tab
     * 
     * @param wfl
     * @param step
     * @return true if step is valid for display in this way/
     */
    private static boolean isValidGUIStep(IWorkflow wfl, IWorkflowStep step)
    {
        // Nested workflow steps are not shown themselves; their inner steps are.
        if (step instanceof NestedWorkflowStep)
        {
            return false;
        }
        else if ( (step instanceof FixitStep) && (step.getWorkflow() != wfl))
        {
            return false;
        }
        else
        {
            return true;
        }
    }
}
