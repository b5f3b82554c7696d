/*
 * Writes one evaluated script value to a Writer produced by another operation, followed by the
 * suffix in m_sAppend, which is empty here and can be changed by subclasses. _init takes the
 * writer operation first and the value operation second. _invoke evaluates both, converts the
 * value to text, then writes and flushes it. getJava emits an equivalent write call as a Java
 * expression.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class WriteOperation
    extends COperation
{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/interpreter/operation/WriteOperation.java#1 $";

    private static final String cvsTagName = "$Name$";

    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Instance Data
    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    protected IOperation m_iopOut = null;
    protected IOperation m_iop = null;
    /**
     * The suffix is appended after every written value; the empty default adds nothing, and
     * WritelnOperation sets it to a newline.
     */
    protected String m_sAppend = "";

    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Instance Methods
    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++

    /**
     * Constructor
     */
    public WriteOperation()
    {
        super();
    }

    /**
     * Constructor
     */
    public WriteOperation(IOperation iopOut, IOperation iop)
        throws AustinException

    {
        // The order matters, because _init reads index 0 as the writer operation and index 1 as
        // the value operation.
        ArrayList al = new ArrayList();
        al.add(iopOut);
        al.add(iop);
        init(al);
    }

    /*-------------------------------------------------------------------------
    / class _init
    ------------------------------------------------------------------------*/
    protected void _init(ArrayList al)
        throws AustinException
    {
        m_iopOut = (IOperation) al.get(0);
        m_iop = (IOperation) al.get(1);
    }

    /*-------------------------------------------------------------------------
    / class _invoke
    ------------------------------------------------------------------------*/
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // ctx is only used to obtain the number format for Double values.
        AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);

        try
        {
            // The writer is evaluated before the value; a failure in either, including a
            // ClassCastException when the result is not a Writer, is caught below as an Exception.
            Writer out = (Writer) m_iopOut.invoke(hmContext);
            
            Object o = m_iop.invoke(hmContext);
	    String s;
	    // Doubles pass through the context's no-scientific number format so they are not written
	    // in exponent form; every other value uses string concatenation, which turns null into
	    // "null".
	    if (o instanceof Double){
		s = ctx.getDateContext().getNumberFormatDoubleNoScientific().format(((Double)o).doubleValue());
	    }else{
		s = o + "";
	    }
            out.write(s + m_sAppend);
            // The writer is flushed after each write, so each value is pushed through any
            // buffering the Writer does.
            out.flush();
        }
        catch(Exception e)
        {
            e.printStackTrace();
            throw new AustinException(e);
        }

        return null;
    }

    /*-------------------------------------------------------------------------
    / class getJava
    ------------------------------------------------------------------------*/
    public String getJava()
    {
        String sUnbox = m_iop.getJavaUnboxed();
        String sBox = m_iop.getJava();
        String sValue = sBox;
        // The unboxed form is parenthesised so it is evaluated before the leading "" + starts
        // string concatenation: with a=1 and b=2, "" + a + b gives "12" while "" + (a + b) gives
        // "3".
        if(sUnbox != null)
            sValue = "(" + sUnbox + ")";
        // The suffix is placed inside a Java string literal, so each newline is replaced by a
        // backslash and n; for WritelnOperation this emits + "\n" in the generated source.
        return
            "((Writer) "
                + m_iopOut.getJava()
                + ").write(\"\" + "
                + sValue
                + " + \""+ StringUtils.replaceString(m_sAppend, "\n", "\\n") +"\")";

    }
}
