/*
 * Runs a nested statement operation inside its own named database transaction, first committing
 * any transaction already open on the script's database context and reopening an unnamed one
 * afterwards. _init stores the single child operation. _invoke performs the sequence of commit,
 * start, run, commit against the context's DB context. getJava emits Java source that repeats the
 * same sequence, so interpreted and generated scripts take the same steps. While a workflow event
 * is being processed, the interpreted path returns null without running the statements.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * IOperation that runs code in a transaction. If a transaction is already pending
 * the operation will commit that transaction before trying to start a new one.
 * When the operation is complete the pending transaction is automatically restarted.
 */
public class UseTransactionOperation
    extends COperation
{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/interpreter/operation/UseTransactionOperation.java#1 $";

    private static final String cvsTagName = "$Name$";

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
    public UseTransactionOperation()
    {
        super();
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        // The first list element must be an IOperation; it becomes the whole body run inside the
        // transaction, and any further elements are ignored.
        m_iopStmts = (IOperation) al.get(0);
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        // The open-transaction state is captured before anything is committed, because the finally
        // block relies on this value to decide whether a transaction must be reopened.
        boolean preExistingTransaction = ctx.getDBContext().inTransaction();
        // Returning here skips the try block entirely, so neither the statements, the commits nor
        // the restart in finally run.
        if(ctx.isProcessingWorkflowEvent())
        { // we are in a workflow so we should not be running this
            return null;
        }
        // txToken stays null until useTransaction returns, so a failure in the earlier commit or
        // in useTransaction itself reaches rollback with a null token.
        String txToken = null;
        try
        {
            // The caller's transaction is committed before the named one starts, so the named
            // transaction's commit and rollback are issued only through the token returned below.
            if(preExistingTransaction)
                ctx.getDBContext().commit(); // commit the previous transaction

            txToken = ctx.getDBContext().useTransaction(getTXName()); // now lets start a new one
            m_iopStmts.invoke(hmContext);

            ctx.getDBContext().commit(txToken); // commit my transaction
        }
        catch(Throwable e)
        {
            // Any Throwable, errors included, is printed, rolled back by token and rethrown
            // wrapped in AustinException, so callers always receive that one exception type.
            e.printStackTrace();
            // we need to rollback our transaction
            ctx.getDBContext().rollback(txToken);

            throw new AustinException(e);
        }
        finally
        {
            // finally runs after success and failure alike, so a caller that was in a transaction
            // is put back into one; the no-argument useTransaction is used here, not the named
            // one.
            if(preExistingTransaction)
                ctx.getDBContext().useTransaction(); // make sure we restart the pending transaction
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
     */
    public String getJava()
    {
        // The prefix keeps generated local names distinct per operation instance: a hash code of
        // -42 gives "_42_", so the emitted code declares _42_ctx and _42_txToken, and nested
        // transaction blocks can share one generated method without name clashes.
        String sPrefix = "_" + Math.abs(hashCode()) + "_";
        StringBuffer sb = new StringBuffer();
        sb.append("{\n");
        // The emitted code reads a variable named hmContext directly, so the generated method it
        // is placed into must have a map of that name in scope.
        sb.append(
            "        AustinContext " + sPrefix
                + "ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);\n");
        sb.append(
            "        boolean " + sPrefix + "preExistingTransaction = " + sPrefix
                + "ctx.getDBContext().inTransaction();\n");
        sb.append("        if (" + sPrefix + "ctx.isProcessingWorkflowEvent())\n");
        sb.append("            return null;\n");
        sb.append("        String " + sPrefix + "txToken=null;\n");
        sb.append("        try\n");
        sb.append("        {\n");

        sb.append("            if (" + sPrefix + "preExistingTransaction)\n");
        sb.append("                " + sPrefix + "ctx.getDBContext().commit();\n");
        sb.append(
            "            " + sPrefix + "txToken = " + sPrefix + "ctx.getDBContext().useTransaction(UseTransactionOperation.getTXName());\n");

        // The body's generated source is spliced into the try block between the named start and
        // its commit, in the same position the body runs in _invoke.
        sb.append(m_iopStmts.getJava());

        sb.append("            " + sPrefix + "ctx.getDBContext().commit(" + sPrefix + "txToken);\n");
        sb.append("        }\n");
        sb.append("        catch (Throwable " + sPrefix + "e)\n");
        sb.append("        {\n");
        sb.append("            " + sPrefix + "e.printStackTrace();\n");
        sb.append("            " + sPrefix + "ctx.getDBContext().rollback(" + sPrefix + "txToken);\n");
        sb.append("            throw new AustinException(" + sPrefix + "e);\n");
        sb.append("        }\n");
        sb.append("        finally\n");
        sb.append("        {\n");
        sb.append("            if (" + sPrefix + "preExistingTransaction)\n");
        sb.append("                " + sPrefix + "ctx.getDBContext().useTransaction();\n");
        sb.append("        }\n");
        sb.append("}\n");

        return sb.toString();
    }

    public static String getTXName()
    {
        return "Script.useTransaction";
    }
}
