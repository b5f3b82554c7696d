/*
 * Runs a script statement block once per catalog item, binding each item in turn to a named script
 * variable. With three arguments the items come from one catalog chosen by name; with two they
 * come from the item sets already stored in the script context. _invoke first applies context
 * fetch settings to every item set, then walks their iterators one after another as if they were
 * one sequence, reporting progress and handling script break, continue and return through
 * ReturnBreakContinueException.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.ReturnBreakContinueException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ForEachCtgItemOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/ForEachCtgItemOperation.java#3 $";
    private final static String cvsTagName = "$Name$";

    /**
     * Set only in the three-argument form; null here is what selects the context item sets in
     * _invoke.
     */
    IOperation m_iopCtgName = null;
    IOperation m_iopItemObj = null;
    /**
     * The statement block run for each item.
     */
    IOperation m_iop = null;

    protected void _init(ArrayList al) throws AustinException {
        // Overloaded:
        //   forEachCtgItem (<ctg>, <item>, <statements>)
        //   forEachCtgItem (<item>, <statements>)

        // If 2 paramters
        if ( al.size() == 2 ) {
            m_iopItemObj = (IOperation) al.get(0);
            m_iop = (IOperation) al.get(1);
        } else if ( al.size() == 3 ) {
            // 3 parameters
            m_iopCtgName = (IOperation) al.get(0);
            m_iopItemObj = (IOperation) al.get(1);
            m_iop = (IOperation) al.get(2);
        }

        return;
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        // The item operand is never evaluated; only its variable name is used, so it must be a
        // GetOperation or this cast throws ClassCastException.
        String sItemObjName = ((GetOperation) m_iopItemObj).getObjName();
        IProgress progress = (IProgress) getVariable(hmContext,ScriptContextEnum.PROGRESS_ENUM.db);

        IItemSet[] itemSets;

        if ( null != m_iopCtgName ) {
            // 3 paramaters, the item is based on a catalog parm
            String sCtgName = (String) m_iopCtgName.invoke(hmContext);
            
            ICatalog contextCtg = (ICatalog) getVariable(hmContext, ScriptContextEnum.CTG_ENUM.db);
            ICatalog ctg = null;
            // With no catalog in the context, the catalog is looked up by name alone.
            if(contextCtg==null)
                ctg = ctx.getCatalogMgr().getCatalogByName(sCtgName);
            else {
                // If the named catalog is the context catalog, that object is reused; otherwise
                // the named catalog is loaded at the context catalog's version, keeping both
                // catalogs on the same version.
                if(contextCtg.getName().equals(sCtgName))
                    ctg = contextCtg;
                else
                    ctg = ctx.getCatalogMgr().getCatalogByNameVersion(sCtgName,contextCtg.getVersionId());
            }       
            Boolean readOnly = (Boolean) getVariable(hmContext,ScriptContextEnum.ALL_ITEMSET_READONLY_ENUM.db);
            // Read-only defaults to false when the context holds no setting.
            itemSets = new IItemSet[] { ctg.getItemSet(null != readOnly ? readOnly.booleanValue() : false) };
        } else {
            itemSets = (IItemSet[]) getVariable(hmContext, ScriptContextEnum.ITEMS_ENUM.db);
        }

        //
        // Check if there's any scripting settings for the ItemSet
        //
        Boolean fetchCatSpecAttrib = 
            (Boolean) getVariable(hmContext, ScriptContextEnum.ALL_ITEMSET_FETCH_CATEGORY_SPECIFIC_ATTRIB_ENUM.db);
        
        // These settings are copied onto each item set before any iterator is created below, so
        // they affect how the items are fetched.
        if ( null != itemSets ) {
            for ( int s = 0; s < itemSets.length; s++ ) {
                // If specified, carry forward the scripting fetchCatSpecAttrib parameter if specified.
                if (null != fetchCatSpecAttrib ) {
                    itemSets[s].setFetchCategorySpecificAttributes(fetchCatSpecAttrib);
                }

                // If specified, carry forward the scripting fetchLinkeItem parameter if specified.
                Boolean fetchLinkedItem = 
                    (Boolean) getVariable(hmContext,ScriptContextEnum.ALL_ITEMSET_FETCH_LINKED_ITEM_ENUM.db);
                if ( null != fetchLinkedItem ) {
                    itemSets[s].setFetchLinkedItems(fetchLinkedItem);
                }
            }
        }

        int i = 0;
        // c is the total item count over all sets and i the number of items started so far, used
        // for the progress percentage.
        int c=0;
        Iterator[] itemIterators = new Iterator[itemSets.length];

        for (int j = 0; j < itemSets.length; j++) {
            IItemSet itemSet = itemSets[j];

            itemIterators[j] = itemSet.getIterator();
            c += itemSet.getSize();
        }

        // The loop treats the iterators as one chain; reaching the end of the last one ends the
        // loop.
        final int iMaxIteratorIndex = itemIterators.length - 1;
        int iCurrentIteratorIndex = 0;

        // At least one item set is required here, since index 0 is read without a length check.
        Iterator items = itemIterators[iCurrentIteratorIndex];
        
        IItem item = null;

        // A new stack frame is pushed before any item variable is set.
        pushStackFrame(hmContext);
        
        // The loop ends only when the last iterator is exhausted or the script issues a break; a
        // script return is rethrown to the caller.
        while (true) {
            try {
                // If the current iterator doesn't have any more elements, and there are more iterators
                // left, pick the next one.
                if ( !items.hasNext() ) {
                    // If there are no more iterators to investigate, break out of the bigger loop.
                    if ( iCurrentIteratorIndex == iMaxIteratorIndex ) break;
                    iCurrentIteratorIndex++;
                    items = itemIterators[iCurrentIteratorIndex];
                    // Go around again and see if the next iterator has more elements
                    if ( !items.hasNext() ) continue;
                }
                // If the current iterator has elements, process the first/next element

                ctx.getPerfLog().beginIteration("Script::run::ForEachCtgItemOperation");
                i++;
                if(progress!=null && c>0) 
                    progress.setPercentCompleted((100*i)/c);   
                item = (IItem) items.next();
                // Each item is stored under the item operand's variable name, overwriting the
                // previous item, so the block sees the current one.
                setVariable(hmContext, sItemObjName, item);

                m_iop.invoke(hmContext);
                ctx.getPerfLog().endIteration("Script::run::ForEachCtgItemOperation");
            } catch (ReturnBreakContinueException re) {
                if (re.isReturn())
                    throw re;// percolate up the call stack
                if (re.isBreak())
                    break;
                // A continue needs no action: the next pass of the while loop fetches the next
                // item, because this one was already taken by next().
                if (re.isContinue())
                    ;// keep going
            }
        }

        return null;
    }
}
