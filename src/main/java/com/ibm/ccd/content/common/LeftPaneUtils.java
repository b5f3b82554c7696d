package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.enums.NonLocalizedEnum;
import com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPerLftLeftnav;
import com.ibm.ccd.common.gendb.GenPerLftLeftnavTable;
import com.ibm.ccd.common.locale.ResourceList;

/**
 * This is a utility class that deals with manipulating the left-pane window table for each user's windows.
 */
public class LeftPaneUtils
{
    /**
     * Remove all the windows in the database returned by a query. The query must return an array of windows as opposed to a single window or a count.
    * @param ctx - the DbContext to run the remove under
    * @param windowsQ - the query returning multiple windows
    * @param maxWait - not used
     */
    public static void removeWindows(IDBContext ctx, IQuery windowsQ, int maxWait)
    {
        // The cast requires the query to return an array of windows; a single window or a count
        // fails here.
        GenPerLftLeftnav[] windows = (GenPerLftLeftnav[]) windowsQ.execute(GenPerLftLeftnavTable.inst());
        for (int i = 0; i < windows.length; i++)
            removeWindow(ctx, windows[i]);
    }
    
    /**
     * Removes the window and fixes the chaining between windows
     * @param ctx the DbContext to run the remove under
     * @param window the window to remove from the table
     */
    public static synchronized void removeWindow(IDBContext ctx, GenPerLftLeftnav window)
    {
        // A null window is a no-op.
        if (window == null)
            return;
        // Windows form a doubly linked chain through prev and next window ids, where -1 marks an
        // end.
        int prev, next;
        GenPerLftLeftnav windowPrev = null, windowNext = null;
        // first we grab the ID's of the windows we are about to remove, so
        // we can take them out of the chain; -1 means no link
        prev = window.getWindowPrev();
        AustinContext currentContext = AustinContext.getCurrentContext();
        // Both neighbours are loaded before the delete so they can be relinked afterwards.
        if (prev != -1)
        {
            windowPrev = GenPerLftLeftnavTable.getByWindowId(ctx, currentContext.getCompanyId(), prev);
        }
        next = window.getWindowNext();
        if (next != -1)
        {
            windowNext = GenPerLftLeftnavTable.getByWindowId(ctx, currentContext.getCompanyId(), next);
        }
        
        // then we delete the window in question.
        int res = GenPerLftLeftnavTable.delByWindowId(ctx, currentContext.getCompanyId(), window.getWindowId());
        // Exactly one row must be deleted. Otherwise the method throws before any neighbour is
        // relinked.
        if (res != 1)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.MODULES_ERROR_GOT_UNEXPECTED_DELETE_COUNT, 
            new Object[]{Integer.valueOf(res), window}));
        
        // finally we persist the chain changes to the database to splice out the deleted window
        if (windowPrev != null)
        {
            windowPrev.setWindowNext(next);
            res = GenPerLftLeftnavTable.updateWindowPrevNext(ctx, windowPrev);
            if (res != 1)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT, 
            new Object[]{Integer.valueOf(res), windowPrev}));
        }
        if (windowNext != null)
        {
            windowNext.setWindowPrev(prev);
            res = GenPerLftLeftnavTable.updateWindowPrevNext(ctx, windowNext);
            if (res != 1)
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT, 
            new Object[]{Integer.valueOf(res), windowNext}));
        }
    }
    
    /**
     * returns an array containing all the javascript include urls that are necessary to instantiate
     * the given module. The contents of the array will depend on the module number: a dynamic tokenized
     * module gets its module file plus a locale-specific file, a core module gets its module file, and
     * any other module gets a user-specific javascript file.
     * @param module a module type enum - should be one of LeftPaneModuleTypeEnum
     * @return an array of Strings representing the name of the js file(s) required
     * to start a window of that module type. 
     */
    public static String[] getScriptIncludesFor(NonLocalizedEnum module)
    {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        String base = "/js/uicomponents/modules/";
        String userBase = "/user/js/modules/";
        int[] typeNums = LeftPaneModuleTypeEnum.intValues;
        // The listed module numbers get two includes. The second one passes the current locale as
        // a query parameter.
        if (module.num == 8
            || module.num == 0 
            || module.num == 7
            || module.num == 3 
            || module.num == 10 
            || module.num == 5) 
        {
            //a dynamic tokenized module - return language-specific js file
            return 
                new String[] { base + module.db + ".js", 
                    base + module.db + "_dyn.jsp?locale=" + ctx.getLocaleContext().getLocale().toString() };
        }
        
        else if (module.num < typeNums.length)
        {
            //a core module - return module js file
            return new String[] {base +module.db+".js"};
        }
        else
        {
            //a user module - create a user-specific js file
            return new String[] {userBase+module.db+".js"};
        }
    }
}
