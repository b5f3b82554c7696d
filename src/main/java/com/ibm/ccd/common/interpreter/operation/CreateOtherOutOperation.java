/*
 * Creates a named script output file whose character set comes from an explicit second argument,
 * the script context's charset, or a fixed default, in that order of precedence. _init stores the
 * operand operations once and _invoke evaluates them on each call against the context map, then
 * hands the name and charset to ScriptFileTools.newScriptFile and returns its result.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CreateOtherOutOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/CreateOtherOutOperation.java#3 $";
    private final static String cvsTagName = "$Name$";

    /**
     * Operand yielding the output name; it is evaluated on every invocation, not at init time.
     */
    protected IOperation m_iopName = null;
    /**
     * Stays null unless exactly two arguments were supplied, which is how _invoke tells whether a
     * charset was given explicitly.
     */
    protected IOperation m_iopCharsetValue = null;

    protected void _init(ArrayList al) throws AustinException {
        m_iopName = (IOperation) al.get(0);

        // Only a list of exactly two sets the charset; a single argument leaves the field null so
        // the context or default charset is used.
        if ( al.size() == 2 ) {
          m_iopCharsetValue = (IOperation) al.get(1);
        }
        return;
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        String sOutName = (String) m_iopName.invoke(hmContext);
        // If the code page is not provided as a parameter, first try to get it from the
        // script context charset.
        // If that isn't set either, use the default.
        String sCharsetValue = StringUtils.checkString((String) hmContext.get(ScriptContextEnum.CHARSET_ENUM.db),
          Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE);
        // An explicit charset argument overrides the context or default value computed just above,
        // even if that value was set.
        if ( null != m_iopCharsetValue ) {
          sCharsetValue = (String) m_iopCharsetValue.invoke(hmContext);
        }

        // The evaluated name is passed for both of the first two name arguments, with null in the
        // fourth position.
        return ScriptFileTools.newScriptFile(hmContext, sOutName, sOutName, null, sCharsetValue);
    }
}
