package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Automatically generated class, please do not make any modifications.
 *
 *
 * Returns whether or not the item is available in the given location.
 *
 **/
public class GenIsItemAvailableInLocationOperation extends COperation {

    /**
     * The logger for this class
     */
    private static Logger logger = Logger.getLogger(GenIsItemAvailableInLocationOperation.class.getName());

    /**
     * Item and location argument operations. Either may be null, which passes null to execute.
     */
    protected IOperation m_iopItem = null;
    protected IOperation m_iopLocation = null;

    /**
     * Initializes the operation with the arguments.
     * 
     * @param al the list of arguments to the operation
     * @exception AustinException thrown on errors
     */
    protected void _init(ArrayList al) throws AustinException {
        // Index 0 must be the item and index 1 the location. A shorter list throws
        // IndexOutOfBoundsException.
        m_iopItem = (IOperation) al.get(0);
        m_iopLocation = (IOperation) al.get(1);
    }


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @return the object returned by the evaluation of this operation
     * @exception AustinException thrown on errors
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // The item is evaluated before the location. A result of the wrong type throws
        // ClassCastException.
        IItem item = (m_iopItem != null) ? (IItem) m_iopItem.invoke(hmContext) : null;
        ICategory location = (m_iopLocation != null) ? (ICategory) m_iopLocation.invoke(hmContext) : null;
        return execute(hmContext,item,location);
    } // end of _invoke method.


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @param item the IItem object
     * @param location the ICategory object
     * @return Object the result of evaluation
     * @exception AustinException if the operation could not be carried out
     */
    public static Object execute(HashMap hmContext, IItem item, ICategory location) throws AustinException {
        // The database context comes from the map under the db key and is null if absent. The map
        // itself is also passed through.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsItem.isAvailableInLocation(hmContext,item,location,ctx);
    } // end of execute method.

    /**
     * Returns the return type of the operation.
     * 
     * @return the return type of the operation
     */
    public String getReturnType() {
        // No return type is declared for this operation; callers get null.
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
        StringBuffer sb = new StringBuffer();
        // Missing arguments render as the literal null. The casts keep the call bound to the
        // three-argument execute.
        sb.append("GenIsItemAvailableInLocationOperation.execute(hmContext , (IItem) " + item + ", (ICategory) " + location + ")");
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
        // The wildcard covers IItem and ICategory, which getJava writes by simple name.
        hs.add("com.ibm.ccd.content.interfaces.*");
        hs.add("java.util.*");
        return hs;
    } // end of getImports method.

}
