/*
 * A document bean for a value set of script input parameters. Each set is stored under a directory
 * for its input spec name and tagged with the spec id. setForScript points the bean at that
 * directory from a ScriptBean, and getInputParamsDocPaths lists the store subtree under the same
 * directory.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.Checks;

public class InputParamsDocBean extends DocBean
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public InputParamsDocBean()
    {
        setType(AvailableBeanTypes.TYPE_INPUT_PARAMETERS_VALUE_SET);
    }

    public String getInputSpecId()
    {
        // When the attribute is unset, the default spec id constant is returned as a string.
        return getAttribute( DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, Checks.SPEC_ID_DEFAULT_VALUE + "" );
    }

    public void setInputSpecId(String sSpecId)
    {
        setAttribute( DocAttrsEnum.ATTR_SCRIPT_INPUT_SPEC_ID_ENUM.db, sSpecId);
    }


    public void setForScript( ScriptBean scriptBean )
    {
         final String sBaseDir = DirectoriesEnum.INPUT_PARAMS_DIR_ENUM.str;
         final String sSpecName = scriptBean.getInputSpecName();
         // The directory ends in "/" so that getPath can append the document name directly.
         // setForScript itself sets no name.
         setDir(sBaseDir + sSpecName + "/");
         setInputSpecId( scriptBean.getInputSpecId());
    }

    public String[] getInputParamsDocPaths() throws AustinException{
        AustinContext ctx = AustinContext.getCurrentContext();
        return ctx.getDocStoreMgr().getSubTree(getDir());
    }
}
