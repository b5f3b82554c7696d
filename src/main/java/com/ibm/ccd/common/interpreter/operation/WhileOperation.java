/*
 * Interprets and generates a script while loop: a condition operation is evaluated before each
 * pass, and a body operation runs while the condition yields true. _invoke catches the
 * interpreter's ReturnBreakContinueException around each body pass, turning break and continue
 * into loop control and passing return outward. getJava chooses between a primitive boolean
 * condition and a cast of the boxed result. getSourceAsComment renders the loop header as a
 * comment above the generated loop.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;

import java.util.ArrayList;
import java.util.HashMap;

public class WhileOperation
    extends COperation
{
    
    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
    
    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/interpreter/operation/WhileOperation.java#1 $";

    private static final String cvsTagName = "$Name$";

    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Instance Data
    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    
    IOperation m_iopCond;
    
    IOperation m_iopWhileStmts;
    
    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Instance Methods
    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    
    /**
     * Constructor
     */
    public WhileOperation(IOperation iopCond, IOperation iopWhileStmts)
        throws AustinException
    {
        // The constructor fills the children list directly, condition first and then body, without
        // calling _init, and also keeps both in typed fields for _invoke and getJava.
        m_alChildren = new ArrayList();
        m_alChildren.add(iopCond);
        m_alChildren.add(iopWhileStmts);
        m_iopCond = iopCond;
        m_iopWhileStmts = iopWhileStmts;
    }

    
    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
     */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // One stack frame is pushed for the whole loop, before the first condition test, not one
        // per pass.
        pushStackFrame(hmContext);

        // The condition must return a Boolean: any other type fails the cast with
        // ClassCastException, and null fails with NullPointerException. It is re-evaluated after
        // every pass, including after a continue.
        while(((Boolean) m_iopCond.invoke(hmContext)).booleanValue())
        {
            try
            {
                m_iopWhileStmts.invoke(hmContext);
            }
            catch(ReturnBreakContinueException re)
            {
                // A return is rethrown so enclosing operations unwind. A break leaves the loop,
                // while a continue, or an exception that is none of the three, falls through to
                // the next condition test.
                if(re.isReturn())
                    throw re;
                else if(re.isBreak())
                    break;
                else if(re.isContinue())
                    ; // just continue in the loop
            }
        }

        return null;
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
     */
    public String getJava()
    {
        String sPrefix = "_" + Math.abs(hashCode()) + "_";
        // getJavaUnboxed returns null when no primitive form is available, which sends generation
        // into the cast branch below.
        String sCondUnBoxed = m_iopCond.getJavaUnboxed();
        
        StringBuffer sb = new StringBuffer();
        sb.append("\n" + getSourceAsComment(true));
        
        if(
            (Boolean.class.getName().equals(m_iopCond.getReturnType())) &&
            (sCondUnBoxed != null)
        )
        { // the condition can be generated using the primitive boolean value.
            // Java rejects a loop body under the constant condition false as unreachable code, so
            // the literal is stored in a variable first: with prefix "_42_" this emits "boolean
            // _42_value = false;" followed by "while(_42_value)".
            if(sCondUnBoxed.equals("false"))
            { // the condition evaluates to false, better just to expicitly initialise a variable.
                sb.append(getIndentation() + "boolean " + sPrefix + "value" + " = " + sCondUnBoxed + ";\n");
                sb.append(getIndentation() + "while(" + sPrefix + "value" + ")\n");
            }
            else
                sb.append(getIndentation() + "while(" + sCondUnBoxed + ")\n");
        }
        else
        { // the condition must be generated using the cast to Boolean.
            sb.append(getIndentation() + "while(");
            sb.append("((Boolean) " + m_iopCond.getJava() + ").booleanValue()");
            sb.append(")\n");
        }
        printOpeningBrace(sb);
        sb.append(m_iopWhileStmts.getJava());
        printClosingBrace(sb);
        
        return sb.toString();
    }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#getSourceAsComment(boolean)
     */
    public String getSourceAsComment(
        boolean addTrailingReturn)
    {
        StringBuffer sb = new StringBuffer();
        // With true the result is a full indented comment line such as "// while (x < 3)" plus a
        // newline. With false it is only the "while (...)" text, which is also the form requested
        // from the condition for nesting.
        if(addTrailingReturn)
            sb.append(getIndentation() + "// ");
        sb.append("while (");
        String conditionalAsComment = m_iopCond.getSourceAsComment(false); // now get the subcomment for sub elements
        sb.append(conditionalAsComment + ")");
        
        if(addTrailingReturn)
            sb.append("\n");
        
        return sb.toString();
    }  
}
