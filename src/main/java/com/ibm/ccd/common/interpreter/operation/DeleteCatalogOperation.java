/*
 * Deletes a catalog from a script by evaluating its single operand to an ICatalog and passing that
 * catalog's id, as a string, to a CatalogDelete action. The action's boolean outcome is returned
 * to the script as a Boolean object.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.content.common.CatalogDelete;
import com.ibm.ccd.content.interfaces.ICatalog;

import java.util.ArrayList;
import java.util.HashMap;

public class DeleteCatalogOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/DeleteCatalogOperation.java#3 $";
    private final static String cvsTagName = "$Name$";

    /**
     * Operand yielding the catalog to delete; set from the first argument in _init.
     */
    IOperation m_iopCtg = null;

    protected void _init(ArrayList al) throws AustinException {
        m_iopCtg = (IOperation) al.get(0);
        return;
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);

        // The operand must evaluate to an ICatalog; a null result makes getId throw a
        // NullPointerException.
        ICatalog ctg = (ICatalog) m_iopCtg.invoke(hmContext);
        
        int catalog_id = ctg.getId();
        
        CatalogDelete    ctgdel        = new CatalogDelete();
        // CatalogDelete takes its inputs as a map of string values, so the numeric id is
        // converted, e.g. id 42 is stored as "42".
        HashMap          args          = new HashMap();

        // catalog id
        args.put ("catalog_id", catalog_id+"");

        // The boolean from execute is boxed so the script receives an object result.
        return new Boolean(ctgdel.execute(args));
    }
}
