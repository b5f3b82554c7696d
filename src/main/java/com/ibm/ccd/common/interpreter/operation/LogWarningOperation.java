/*
 * Records a script warning for one item. It evaluates the item id and message arguments, reads the
 * warning writer, statistics and optional file row number from the script context, and writes a
 * single warning entry. Unlike the error variant it copies no raw input line, and it always
 * returns null.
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

public class LogWarningOperation extends COperation{
    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/LogWarningOperation.java#3 $";
    private static final String cvsTagName = "$Name$";        

    IOperation m_iopItemId=null;
    IOperation m_iopMsg=null;

    protected void _init(ArrayList al) throws AustinException
    {
        // Argument 0 yields the item id and argument 1 the message text; both are cast to
        // `String`.
        m_iopItemId=(IOperation)al.get(0);
        m_iopMsg=(IOperation)al.get(1);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        String sItemId=(String)m_iopItemId.invoke(hmContext);
        String sMsg=(String)m_iopMsg.invoke(hmContext);
        Writer wrn = (Writer)this.getVariable(hmContext, ScriptContextEnum.WRN_ENUM.db);
        ScriptStats stats = (ScriptStats)this.getVariable(hmContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
        Integer iFileRowNo = (Integer)this.getVariable(hmContext, ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
        // An absent row number is treated as 0, which later selects the plain item-id form.
        String sFileRowNo = "" + (null==iFileRowNo ? 0 : iFileRowNo.intValue());
        
        AustinContext ctx = (AustinContext)this.getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        // Row 0 writes only the checked item id; any other row formats the localized row-number
        // message with the id and row, e.g. {"B7","3"} for row 3.
        String sItemIdAndRow = ("0".equals(sFileRowNo) ? StringUtils.checkString(sItemId) : ctx.getMessage(ResourceList.INTERPRETER_INFO_ROW_NUMBER, new Object[] {  StringUtils.checkString(sItemId), ""+sFileRowNo}));

        // Only the warning writer is used; no error-lines output is produced for warnings.
        ScriptLog.writeWarning(stats, wrn, sItemIdAndRow, sMsg);
        return null;
    }
}
