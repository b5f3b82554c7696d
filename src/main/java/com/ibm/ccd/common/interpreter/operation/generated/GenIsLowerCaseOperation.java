package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Automatically generated class, please do not make any modifications.
 *
 *
 * Returns true if the given string is lower case, false otherwise.
 * 
 *
 **/
public class GenIsLowerCaseOperation extends COperation {

    /**
     * The logger for this class
     */
    private static Logger logger = Logger.getLogger(GenIsLowerCaseOperation.class.getName());

    /**
     * String argument operation. It may be null, which passes a null string to execute.
     */
    protected IOperation m_iopS = null;

    /**
     * Initializes the operation with the arguments.
     * 
     * @param al the list of arguments to the operation
     * @exception AustinException thrown on errors
     */
    protected void _init(ArrayList al) throws AustinException {
        // Only index 0 is read. An empty list throws IndexOutOfBoundsException.
        m_iopS = (IOperation) al.get(0);
    }


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @return the object returned by the evaluation of this operation
     * @exception AustinException thrown on errors
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // The argument must evaluate to a String. Any other type throws ClassCastException rather
        // than being converted.
        String s = (m_iopS != null) ? (String) m_iopS.invoke(hmContext) : null;
        return execute(hmContext,s);
    } // end of _invoke method.


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @param s String
     * @return Object the result of evaluation
     * @exception AustinException if the operation could not be carried out
     */
    public static Object execute(HashMap hmContext, String s) throws AustinException {
        // new Boolean allocates a fresh object on every call, so results must be compared with
        // equals or booleanValue, never with ==. Null handling is left to StringUtils.isLowerCase.
        return (Object) (new Boolean(StringUtils.isLowerCase(s)));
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
        String s = (m_iopS == null) ? "null" : m_iopS.getJava();
        StringBuffer sb = new StringBuffer();
        // Example: an argument rendering as s1 gives GenIsLowerCaseOperation.execute(hmContext ,
        // (String) s1).
        sb.append("GenIsLowerCaseOperation.execute(hmContext , (String) " + s + ")");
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
