/*
 * Looks up one value in a lookup table from a script. The first argument yields either the table
 * itself or its name, the second the row key, and an optional third chooses which column of the
 * matching row to return, by index or by column name. The lookup manager from the script context
 * resolves names, and the result is that column's string or null when there is no row or too few
 * values.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;

import java.util.ArrayList;
import java.util.HashMap;

public class LkpLookupOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/LkpLookupOperation.java#3 $";
    private static final String cvsTagName = "$Name$";


    /**
     * Argument operations in their script order; the secondary-key operation stays null unless
     * exactly three arguments were given.
     */
    IOperation m_iopLkpTable;
    IOperation m_iopKey;
    IOperation m_iopSecKey;

    protected void _init(ArrayList al) throws AustinException
    {
        // note that a GetOperation can be an argument
        // otherwise, it yields the table or the name of the table
        m_iopLkpTable = (IOperation)al.get(0);
        m_iopKey = (IOperation)al.get(1);
        // Only a size of exactly three sets the column selector, so with four arguments it stays
        // null and column 0 is returned.
        if (al.size()==3)
            m_iopSecKey = (IOperation)al.get(2);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // The manager is fetched up front but is used only when the table argument does not
        // already yield an `ILookupTable`.
        AustinContext ctx = (AustinContext)this.getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);


        ILkpMgr lkpMgr = ctx.getLkpMgr();


        // the key to lookup
        String sKey=(String)m_iopKey.invoke(hmContext);
        
        // hack to process a GetOperation and get "raw" object name
        Object table;
        // A `GetOperation` that evaluates to null falls back to its object name, so a bare table
        // name in the script still resolves through `lkpMgr.getByName`.
        if (m_iopLkpTable instanceof GetOperation)
        {
            GetOperation get = (GetOperation)m_iopLkpTable;
            table = get.invoke(hmContext);
            if (table == null)
                table = get.getObjName();
        }
        else
        {
            table = m_iopLkpTable.invoke(hmContext);
        }
        
        ILookupTable lkp;
        // Anything else is turned into text by string concatenation and resolved by name.
        if (table instanceof ILookupTable)
            lkp = (ILookupTable)table;
        else
            lkp = lkpMgr.getByName(""+table);
        
        int iSecKey=0;
        if (m_iopSecKey!=null)
        {
            Object val=m_iopSecKey.invoke(hmContext);
            // An `Integer` is used as the column index directly; a `String` is matched against the
            // column names, first exact match wins, e.g. names {"code","desc"} with "desc" gives
            // 1; no match, null names or any other type leaves index 0.
            if (val instanceof Integer)
                iSecKey = ((Integer)val).intValue();
            else if (val instanceof String)
            {
                String[] names=lkp.getColumnNames();
                if (names!=null)
                    for (int i=0;i<names.length;i++)
                    {
                        if (names[i]!=null && names[i].equals(val))
                        {
                            iSecKey=i;
                            break;
                        }
                    }
            }
            else
                iSecKey=0;
        }

        String[] asValues = lkp.lookup(sKey);

        
        // A row must hold at least `iSecKey+1` values: with index 2 a three-value row returns its
        // third value, while a two-value row or a missing row returns null.
        return null!=asValues && asValues.length>=(iSecKey+1) ? asValues[iSecKey] : null;
    }

}
