/*
 * Records a script error for one item. The item id and message come from the two argument
 * operations; the error writers, the input line being processed, the statistics object and the
 * optional file row number come from the script context map. It writes the error text and then the
 * raw input line, and always returns null.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

public class LogErrorOperation extends COperation{
    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/LogErrorOperation.java#3 $";
    private static final String cvsTagName = "$Name$";        

    IOperation m_iopItemId=null;
    IOperation m_iopMsg=null;

    protected void _init(ArrayList al) throws AustinException
    {
        // Argument 0 is the item id and argument 1 the message; both must evaluate to strings or
        // null.
        m_iopItemId=(IOperation)al.get(0);
        m_iopMsg=(IOperation)al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        String sItemId=(String)m_iopItemId.invoke(hmContext);
        String sMsg = (String)m_iopMsg.invoke(hmContext);
        Writer err = (Writer)this.getVariable(hmContext, ScriptContextEnum.ERR_ENUM.db);
        Writer errLines = (Writer)this.getVariable(hmContext, ScriptContextEnum.ERR_LINES_ENUM.db);
        // The raw input line is copied to the error-lines writer so the rows that failed can be
        // collected apart from the messages.
        String sOriginalLine = (String)this.getVariable(hmContext, ScriptContextEnum.LINE_ENUM.db);
        ScriptStats stats = (ScriptStats)this.getVariable(hmContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db);

        // optional file/row numbers
        HashMap hmSummary = (HashMap)this.getVariable(hmContext, ScriptContextEnum.SUMMARY_ENUM.db);
        Integer iFileRowNo = (Integer)this.getVariable(hmContext, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
        // A missing row number counts as 0 and is converted to text so it can be tested against
        // "0" below.
        String sFileRowNo = "" + (null==iFileRowNo ? 0 : iFileRowNo.intValue());
        
        AustinContext ctx = (AustinContext)this.getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        // With row 0 only the checked item id is written; otherwise the localized row-number
        // message is built, e.g. id "A1" at row 12 passes {"A1","12"} as its parameters.
        String sItemIdAndRow = ("0".equals(sFileRowNo) ? StringUtils.checkString(sItemId) : ctx.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {  StringUtils.checkString(sItemId), ""+sFileRowNo}));
        
        // The message is written before the raw line, and both calls receive the same stats
        // object.
        ScriptLog.writeError(stats, err, sItemIdAndRow, sMsg);
        ScriptLog.writeErrorLine(stats, errLines, sOriginalLine);
        return null;
    }
}
