package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Automatically generated class, please do not make any modifications.
 *
 *
 * This primitive operation returns <em>true</em> if the <em>entry</em> is
 * reserved in the collaboration area <em>area</em>.  Otherwise, it returns
 * <em>false</em>.
 *
 * <p>
 * <em>Applies to:</em><br> workflow (collaboration area)
 * </p>
 *
 **/
public class GenIsEntryReservedOperation extends COperation {

    /**
     * The logger for this class
     */
    private static Logger logger = Logger.getLogger(GenIsEntryReservedOperation.class.getName());

    /**
     * Argument operations set by _init. Either may stay null, and the matching execute argument is
     * then null rather than an error.
     */
    protected IOperation m_iopColArea = null;
    protected IOperation m_iopEntry = null;

    /**
     * Initializes the operation with the arguments.
     * 
     * @param al the list of arguments to the operation
     * @exception AustinException thrown on errors
     */
    protected void _init(ArrayList al) throws AustinException {
        // Argument order is fixed: index 0 is the collaboration area and index 1 is the entry. A
        // list with fewer than two elements throws IndexOutOfBoundsException.
        m_iopColArea = (IOperation) al.get(0);
        m_iopEntry = (IOperation) al.get(1);
    }


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @return the object returned by the evaluation of this operation
     * @exception AustinException thrown on errors
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // The area is evaluated before the entry, so any side effects of the argument operations
        // happen in that order. A result of another type throws ClassCastException here.
        ICollaborationArea colArea = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
        IEntry entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext) : null;
        return execute(hmContext,colArea,entry);
    } // end of _invoke method.


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @param colArea the ICollaborationArea object
     * @param entry the IEntry object
     * @return Object the result of evaluation
     * @exception AustinException if the operation could not be carried out
     */
    public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntry entry) throws AustinException {
        // The database context is read from the evaluation map under the db key. If the key is
        // absent, null is passed on.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsCol_area.isEntryReserved(hmContext,colArea,entry,ctx);
    } // end of execute method.

    /**
     * Returns the return type of the operation.
     * 
     * @return the return type of the operation
     */
    public String getReturnType() {
        return "java.lang.Boolean";
    }


    /**
     * Returns the Java equivalent of the operation.
     * 
     * @return String the Java equivalent of the operation
     */
    public String getJava() {
        // A missing argument renders as the literal null. The casts keep the generated call bound
        // to this execute signature even then.
        String colArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
        String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenIsEntryReservedOperation.execute(hmContext , (com.ibm.ccd.workflow.interfaces.ICollaborationArea) " + colArea + ", (IEntry) " + entry + ")");
        return sb.toString();
    } // end of getJava method.


    /**
     * Returns the import statements needed by the Java equivalent of the
     * operation.
     * 
     * @return HashSet the import statements needed by the Java equivalent of the
     *            operation
     */
    public HashSet<String> getImports() {
        // IEntry appears by simple name in the generated call, so its import is required. The area
        // cast is already fully qualified.
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
        hs.add("com.ibm.ccd.element.interfaces.IEntry");
        return hs;
    } // end of getImports method.

}
