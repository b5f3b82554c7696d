/*
 * Extends WriteOperation so that every written value is followed by a newline, in both interpreted
 * and generated output; all evaluation and writing is inherited, and only the suffix changes.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.error.AustinException;

import java.util.ArrayList;

public class WritelnOperation
    extends WriteOperation
{

    public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    private static final String cvsHeader = "$Header: //depot/dev/release/5_3_2/FP005/src/java/com/ibm/ccd/common/interpreter/operation/WritelnOperation.java#1 $";

    private static final String cvsTagName = "$Name$";

    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++
    // Instance Methods
    //++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++


    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.WriteOperation#_init(java.util.ArrayList)
     */
    protected void _init(ArrayList al)
        throws AustinException
    {
        super._init(al);
        // The suffix is set after super._init has stored both operands. _invoke then writes the
        // string "ok" as "ok" followed by a newline, and getJava emits the newline escaped inside
        // the literal.
        m_sAppend = "\n";
    }

}
