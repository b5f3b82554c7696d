/*
 * Runs a nested statement operation in a database transaction only when none is open; otherwise
 * the statements join the caller's transaction. _invoke opens a transaction named by getTXName
 * when needed, runs the child, and commits only what it opened. On failure it rolls back its own
 * token, or rolls back and then reopens the caller's transaction. getJava emits Java source with
 * the same branches, and getImports adds the IDBContext import that the emitted source declares.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * IOperation that runs code in a transaction. 
 */
public class UseTransactionOperationNew
    extends COperation
{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/release/4_1_0/perf/src/java/austin/interpreter/operation/UseTransactionOperation.java#2 $";

    private static final String cvsTagName = "$Name:  $";

    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Instance Data
    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    IOperation m_iopStmts;

    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Instance Methods
    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * Constructor
     */
    public UseTransactionOperationNew()
    {
        super();
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
     */
    protected void _init(ArrayList al) throws AustinException
    {
        // The first list element is the body run under the transaction; any further elements are
        // ignored.
        m_iopStmts = (IOperation) al.get(0);
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        IDBContext context = ctx.getDBContext();
        // The flag records ownership: only when it is true did this call open the transaction, and
        // only then does it commit or roll back by token.
        boolean newTransactionRequired =  false;
        String txToken=null;
        try
        {
            // If not already in a transaction, start one
        	if(!context.inTransaction()){
        		newTransactionRequired = true;
        		txToken = context.useTransaction(getTXName());
        	}
        	
            m_iopStmts.invoke(hmContext);

            // A transaction that was open before this call is not committed here, so after a
            // success it is still pending for the caller.
            if(newTransactionRequired)
            	context.commit(txToken);
        }
        catch(Throwable e)
        {
            // Throwable covers errors as well as exceptions; each one is printed, handled by one
            // of the two rollback branches, and rethrown as AustinException.
            e.printStackTrace();
            // we need to rollback our transaction
            if(newTransactionRequired){
            	context.rollback(txToken);
            }
            else {
                // rollback any updated parts, and start the new ones that was initially used
            	context.rollback();
            	context.useTransaction();
            }
            // There is no finally block, so when the caller already had a transaction, the reopen
            // happens only on this failure path.
            throw new AustinException(e);
        }
        
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
     */
    public String getJava()
    {
        // The prefix makes emitted variable names unique per instance; a hash code of 7 yields
        // names such as _7_context and _7_txToken.
        String sPrefix = "_" + Math.abs(hashCode()) + "_";
        StringBuffer sb = new StringBuffer();
        sb.append("{\n");
        sb.append(
            "        AustinContext " + sPrefix
                + "ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n");
        // The emitted code declares a variable of type IDBContext, which is why getImports adds
        // that type's import.
        sb.append(
            "        IDBContext " + sPrefix
            + "context = " + sPrefix + "ctx.getDBContext();\n");
        sb.append(
            "        boolean " + sPrefix + "newTransactionRequired =  false;\n");
        sb.append("        String " + sPrefix + "txToken=null;\n");
        sb.append("        try\n");
        sb.append("        {\n");

        sb.append("            if (!" + sPrefix + "context.inTransaction()){\n");
        sb.append("                " + sPrefix + "newTransactionRequired = true;\n");
        sb.append(
            "                " + sPrefix + "txToken = " + sPrefix + "context.useTransaction(UseTransactionOperationNew.getTXName());\n");
        sb.append("            }\n");
        // The child's generated source is placed between the optional start and the conditional
        // commit, matching the order in _invoke.
        sb.append("           " + m_iopStmts.getJava());
        sb.append("            if (" + sPrefix + "newTransactionRequired){\n");
        sb.append("                " + sPrefix + "context.commit(" + sPrefix + "txToken);\n");
        sb.append("            }\n");
        sb.append("        }\n");
        sb.append("        catch (Throwable " + sPrefix + "e)\n");
        sb.append("        {\n");
        sb.append("            " + sPrefix + "e.printStackTrace();\n");
        sb.append("            if (" + sPrefix + "newTransactionRequired){\n");
        sb.append("                " + sPrefix + "context.rollback(" + sPrefix + "txToken);\n");
        sb.append("            } else {\n");
        sb.append("                " + sPrefix + "context.rollback();\n");
        sb.append("                " + sPrefix + "context.useTransaction();\n");
        sb.append("            }\n");
        sb.append("            throw new AustinException(" + sPrefix + "e);\n");
        sb.append("        }\n");
        sb.append("}\n");

        return sb.toString();
    }

    public static String getTXName()
    {
        // This name differs from UseTransactionOperation's, so transactions opened by the two
        // operations carry different names at the DB context.
        return "Script.startTransaction";
    }

    public HashSet getImports()
    {
        // The import is added to the set from the superclass's getImports, and the HashSet absorbs
        // duplicates if the name is already present.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.context.interfaces.IDBContext");
        return hs;
    }
}
