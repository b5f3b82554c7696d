/*
 * Creates a new empty item in a catalog and returns it with all attributes enabled. The catalog
 * comes from the optional argument, which may yield a catalog object or a catalog name; without
 * it, or when it yields null, the catalog held in the script context is used.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;

public class NewCtgItemOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Northwind Systems , 5724-I68. (C) Copyright Northwind Systems 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Systems.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/NewCtgItemOperation.java#3 $";
    private static final String cvsTagName = "$Name$";


    IOperation m_iopCtgName = null;


    protected void _init(ArrayList al) throws AustinException
    {
        // With no arguments the field stays null and the context catalog is used.
        if (al.size() > 0)
            m_iopCtgName = (IOperation)al.get(0);

    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        AustinContext ctx = (AustinContext)this.getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        ICatalog ctg = null;

        Object obj = null;
        if (null != m_iopCtgName)
            obj = m_iopCtgName.invoke(hmContext);

        // Resolution order: null takes the context catalog, an `ICatalog` is used as is, and a
        // `String` is looked up by name through the catalog manager; any other type leaves `ctg`
        // null.
        if(obj == null)
            ctg = (ICatalog)this.getVariable(hmContext, ScriptContextEnum.CTG_ENUM.db);
        else if (obj instanceof ICatalog)
            ctg = (ICatalog)obj;
        else if (obj instanceof String)
            ctg = ctx.getCatalogMgr().getCatalogByName((String)obj);
        //add a new empty item
        IItem item = ctg.newItem();
        // Every attribute is enabled on the fresh item before it is handed back to the script.
        item.setEnabledForAllAttributes(true);
        return item;
    }
}
