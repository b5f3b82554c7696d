/*
 * Places a catalog item into a set of categories taken from a map's values. Each category whose
 * tree allows items only on leaves but which has children is rejected with a logged error listing
 * its full paths; the rest are collected. The collected list is then either moved to or added to
 * the item, depending on the optional Boolean third argument. The error writers and raw line are
 * stored in fields at the start of `_invoke` so `logError` can reach them, and the method returns
 * null.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class MoveCtgItemToCategoriesOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/MoveCtgItemToCategoriesOperation.java#3 $";
    private static final String cvsTagName = "$Name:  $";
    /**
     * Filled from the script context at the start of each `_invoke`; `logError` depends on them,
     * so it must only run after that assignment.
     */
    Writer m_err;
    Writer m_errLines;
    String m_sOriginalLine;

    IOperation m_iopItemObj = null;
    IOperation m_iopCategoryHmObj = null;
    IOperation m_iopAdd = null;

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopItemObj = (IOperation)al.get(0);
        m_iopCategoryHmObj = (IOperation)al.get(1);
        // The third argument is optional; when absent the operation moves rather than adds.
        if (al.size() > 2)
            m_iopAdd = (IOperation)al.get(2);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        m_err = (Writer)getVariable(hmContext, ScriptContextEnum.ERR_ENUM.db);
        m_errLines = (Writer)getVariable(hmContext, ScriptContextEnum.ERR_LINES_ENUM.db);
        m_sOriginalLine = (String)getVariable(hmContext, ScriptContextEnum.LINE_ENUM.db);

        IItem item = (IItem)this.m_iopItemObj.invoke(hmContext);
        HashMap categories = (HashMap)this.m_iopCategoryHmObj.invoke(hmContext);
        Boolean bAdd = null; 
        if (this.m_iopAdd != null)
            bAdd = (Boolean)this.m_iopAdd.invoke(hmContext);
        // A null result from the third argument also means move.
        boolean add = bAdd != null ? bAdd.booleanValue() : false;
        String sCatDelimiter = (String)this.getVariable(hmContext, ScriptContextEnum.CAT_DELIMITER_ENUM.db);

        ArrayList category_list = new ArrayList();
        // A null or empty delimiter from the context falls back to "----", which only shapes the
        // paths shown in error messages.
        if (sCatDelimiter == null || "".equals(sCatDelimiter))
            sCatDelimiter = "----";

        // Only the map's values are used; keys are ignored and iteration order follows the
        // `HashMap`.
        Iterator it = categories.values().iterator();
        while (it.hasNext())
        {
            ICategory category = (ICategory)it.next();
            ScriptStats stats = (ScriptStats)this.getVariable(hmContext, ScriptContextEnum.SCRIPT_STATS_ENUM.db);
            // the hierarchy only allows items on leaf nodes, so skip nodes that have children
            if (category.getCategoryTree().itemsOnlyOnLeaves() && category.hasChildren())
            {
                ArrayList fullPaths = category.getFullPaths(sCatDelimiter, false);
                
                String myFullPath = "";
                for (int i=0; i<fullPaths.size(); i++)
                {
                    // Each path goes on its own tab-indented line, e.g. a single path
                    // "Root----Shoes" becomes "\tRoot----Shoes\n".
                    myFullPath = myFullPath + "\t" + (String)fullPaths.get(i) + "\n";   
                }

                // A rejected category is logged and skipped while the remaining categories are
                // still applied, so one bad node does not stop the whole placement.
                this.logError(stats,
                    "Tried to move an item to a hierarchy node that has sub-categories when the hierarchy does not allow it.  The hierarchy node in question is: \n"
                    + myFullPath, item.getPrimaryKey());
            }
            else
                category_list.add(category);
        }
        
        // The filtered list is passed even when empty, e.g. when every category was rejected.
        if (!add)
            item.moveToCategories(category_list);
        else
            item.addToCategoryMapAndCCMCategories(category_list);
                    
        return null;
    }

    /**
     * The item key and message are HTML-escaped before writing, while the raw input line is
     * written to the error-lines writer unchanged.
     */
    protected void logError(ScriptStats stats, String sMsg, String sItemIdAndRow) throws AustinException
    {
        ScriptLog.writeError(stats, m_err, StringUtils.escapeForHTML(sItemIdAndRow), StringUtils.escapeForHTML(sMsg));
        ScriptLog.writeErrorLine(stats, m_errLines, this.m_sOriginalLine);
    }
}
