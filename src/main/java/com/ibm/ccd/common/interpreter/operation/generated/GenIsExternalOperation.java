package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.ldap.LdapAttribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Automatically generated class, please do not make any modifications.
 *
 *
 * This primitive operation returns true if the attribute is external and
 * false otherwise
 *
 **/
public class GenIsExternalOperation extends COperation {

    /**
     * The logger for this class
     */
    private static Logger logger = Logger.getLogger(GenIsExternalOperation.class.getName());

    /**
     * Stays null when _init received a null element. execute then gets a null attribute.
     */
    protected IOperation m_iopAttribute = null;

    /**
     * Initializes the operation with the arguments.
     * 
     * @param al the list of arguments to the operation
     * @exception AustinException thrown on errors
     */
    protected void _init(ArrayList al) throws AustinException {
        // Only index 0 is read. Extra elements are ignored, and an empty list throws
        // IndexOutOfBoundsException.
        m_iopAttribute = (IOperation) al.get(0);
    }


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @return the object returned by the evaluation of this operation
     * @exception AustinException thrown on errors
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // The argument must evaluate to an LdapAttribute, or the cast throws ClassCastException.
        LdapAttribute attribute = (m_iopAttribute != null) ? (LdapAttribute) m_iopAttribute.invoke(hmContext) : null;
        return execute(hmContext,attribute);
    } // end of _invoke method.


    /**
     * Evaluates the operation based on the context provided.
     * 
     * @param hmContext the context to be used when evaluating this operation
     * @param attribute the LdapAttribute object
     * @return Object the result of evaluation
     * @exception AustinException if the operation could not be carried out
     */
    public static Object execute(HashMap hmContext, LdapAttribute attribute) throws AustinException {
        // The attribute is dereferenced directly, so a null attribute throws NullPointerException
        // instead of yielding false. The shared Boolean constants are returned, never new
        // instances.
        if (attribute.isExternal()) {
	return java.lang.Boolean.TRUE;
        } else {
	return java.lang.Boolean.FALSE;
        }
    } // end of execute method.

    /**
     * Returns the return type of the operation.
     * 
     * @return the return type of the operation
     */
    public String getReturnType() {
        // Callers get null here, while execute itself always yields a Boolean.
        return null;
    }


    /**
     * Returns the Java equivalent of the operation.
     * 
     * @return String the Java equivalent of the operation
     */
    public String getJava() {
        String attribute = (m_iopAttribute == null) ? "null" : m_iopAttribute.getJava();
        StringBuffer sb = new StringBuffer();
        // The cast is fully qualified, so the generated call needs no import beyond the defaults.
        sb.append("GenIsExternalOperation.execute(hmContext , (com.ibm.ccd.ldap.LdapAttribute) " + attribute + ")");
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
