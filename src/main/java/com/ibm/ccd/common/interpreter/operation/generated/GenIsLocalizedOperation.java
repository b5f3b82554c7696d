package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Automatically generated class, please do not make any modifications.
 *
 *
 * Return true/false if element is localized.
 * 
 *
 **/
public class GenIsLocalizedOperation extends COperation {

    /**
     * The logger for this class
     */
    private static Logger logger = Logger.getLogger(GenIsLocalizedOperation.class.getName());

    /**
     * Spec argument operation. It may be null, which passes a null spec to execute.
     */
    protected IOperation m_iopSpec = null;

    /**
     * Initializes the operation with the arguments.
     * 
     * @param al the list of arguments to the operation
     * @exception AustinException thrown on errors
     */
    protected void _init(ArrayList al) throws AustinException {
        // Only index 0 is read. An empty list throws IndexOutOfBoundsException.
        m_iopSpec = (IOperation) al.get(0);
    }


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @return the object returned by the evaluation of this operation
     * @exception AustinException thrown on errors
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // The argument must evaluate to an ISpec, or the cast throws ClassCastException.
        ISpec spec = (m_iopSpec != null) ? (ISpec) m_iopSpec.invoke(hmContext) : null;
        return execute(hmContext,spec);
    } // end of _invoke method.


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @param spec the ISpec object
     * @return Object the result of evaluation
     * @exception AustinException if the operation could not be carried out
     */
    public static Object execute(HashMap hmContext, ISpec spec) throws AustinException {
        // The database context is read from the map under the db key. It is null when absent and
        // is passed on unchanged with the map.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsSpec.isLocalized(hmContext,spec,ctx);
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
        String spec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
        StringBuffer sb = new StringBuffer();
        // The cast is fully qualified, so getImports adds nothing. A null argument operation
        // renders as (com.ibm.ccd.element.interfaces.ISpec) null.
        sb.append("GenIsLocalizedOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) " + spec + ")");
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
        return hs;
    } // end of getImports method.

}
