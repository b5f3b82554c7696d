/*
 * Deletes a category from a script: the single operand is evaluated to an ICategory, the category
 * is marked deleted, and its whole category tree is then written back to the database as an
 * update. The operation returns null, so scripts get no success flag.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.common.EntryValidationErrors;

import java.util.ArrayList;
import java.util.HashMap;

public class DeleteCategoryOperation extends COperation {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. (C) Copyright IBM Corp. 2000, 2004 - All Rights Reserved. US "
            + "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP "
            + "Schedule Contract with IBM Corp.";

    private final static String cvsHeader = "$Header: //depot/dev/release/5_2_1/limited_availability/src/java/com/ibm/ccd/common/interpreter/operation/DeleteCategoryOperation.java#3 $";
    private final static String cvsTagName = "$Name$";

    /**
     * Operand yielding the category to delete; taken from the first argument in _init.
     */
    IOperation m_iopCat = null;

    protected void _init(ArrayList al) throws AustinException {
        m_iopCat = (IOperation) al.get(0);
        return;
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        AustinContext ctx = (AustinContext) getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);
        // A null result from the operand makes the delete call below throw a NullPointerException.
        ICategory cat = (ICategory) m_iopCat.invoke(hmContext);
        cat.delete();
        // The delete is persisted only by saving the owning tree, so this write must come after
        // cat.delete(); it uses the UPDATE action with a fresh validation-error collector and
        // marks the save as a script save.
        cat.getCategoryTree().toDB(DatabaseActionEnum.UPDATE,
        		new EntryValidationErrors(), SaveEventTypeEnum.SCRIPT_SAVE_CTR_ENUM);

        return null;
    }
}
