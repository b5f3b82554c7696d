package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Automatically generated class, please do not make any modifications.
 *
 *
 * This primitive operation takes an item, a category and an attribute path
 * and returns true if that item is inheriting the attribute path in the 
 * given category.
 *
 **/
public class GenIsInheritingOperation extends COperation {

    /**
     * The logger for this class
     */
    private static Logger logger = Logger.getLogger(GenIsInheritingOperation.class.getName());

    /**
     * Item, category and attribute path argument operations. Any of them may be null, which passes
     * null to execute.
     */
    protected IOperation m_iopItem = null;
    protected IOperation m_iopLocation = null;
    protected IOperation m_iopSAttribPath = null;

    /**
     * Initializes the operation with the arguments.
     * 
     * @param al the list of arguments to the operation
     * @exception AustinException thrown on errors
     */
    protected void _init(ArrayList al) throws AustinException {
        // Order is item, category, path. A list with fewer than three elements throws
        // IndexOutOfBoundsException.
        m_iopItem = (IOperation) al.get(0);
        m_iopLocation = (IOperation) al.get(1);
        m_iopSAttribPath = (IOperation) al.get(2);
    }


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @return the object returned by the evaluation of this operation
     * @exception AustinException thrown on errors
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // Arguments are evaluated item first, then category, then path. A result of the wrong type
        // throws ClassCastException.
        IItem item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(hmContext) : null;
        ICategory location = (m_iopLocation != null) ? (ICategory) m_iopLocation.invoke(hmContext) : null;
        String sAttribPath = (m_iopSAttribPath != null) ? (String) m_iopSAttribPath.invoke(hmContext) : null;
        return execute(hmContext,item,location,sAttribPath);
    } // end of _invoke method.


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @param item the IItem object
     * @param location the ICategory object
     * @param sAttribPath the String object
     * @return Object the result of evaluation
     * @exception AustinException if the operation could not be carried out
     */
    public static Object execute(HashMap hmContext, IItem item, ICategory location, String sAttribPath) throws AustinException {
        // No database context is read from the map here, and hmContext is not used.
        return ScriptOperationsEntry.isInheriting(item, location, sAttribPath);
    } // end of execute method.

    /**
     * Returns the return type of the operation.
     * 
     * @return the return type of the operation
     */
    public String getReturnType() {
        return null;
    }


    /**
     * Returns the Java equivalent of the operation.
     * 
     * @return String the Java equivalent of the operation
     */
    public String getJava() {
        String item = (m_iopItem == null) ? "null" : m_iopItem.getJava();
        String location = (m_iopLocation == null) ? "null" : m_iopLocation.getJava();
        String sAttribPath = (m_iopSAttribPath == null) ? "null" : m_iopSAttribPath.getJava();
        StringBuffer sb = new StringBuffer();
        // IItem and ICategory appear by simple name, so the generated code relies on the wildcard
        // import added in getImports. Example: item "i", category "c" and path "p" give
        // GenIsInheritingOperation.execute(hmContext , (IItem) i, (ICategory) c, (String) p).
        sb.append("GenIsInheritingOperation.execute(hmContext , (IItem) " + item + ", (ICategory) " + location + ", (String) " + sAttribPath + ")");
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
        HashSet<String> hs = super.getImports();
        hs.add("com.ibm.ccd.serialized.common.EntryNode");
        // This wildcard supplies IItem and ICategory for the simple-name casts in getJava.
        hs.add("com.ibm.ccd.content.interfaces.*");
        return hs;
    } // end of getImports method.

}
