/*
 * Maps each script type to its directory in the document store and lists the scripts kept there.
 * getScriptDirectoryByType is the lookup every other method builds on. getScriptNames and
 * getScriptNamesWithAttrib read the subtree under that directory and strip the stored paths down
 * to names, while getScriptPath joins the directory with a given script name. Both listing methods
 * return an empty constant array rather than null when the store reports nothing.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

/**
 * 
 * The ScriptManager class manages scripts.
 *
 */
public class ScriptManager
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59."
        + " Copyright IBM Corp. 2000, 2020 All Rights Reserved. "
        + "The source code for this program is not published or otherwise divested "
        + "of its trade secrets, irrespective of what has been deposited with the "
        + "U.S. Copyright Office.";
    
    /**
     * Returns an array of strings with all the script file names by the script type.
     */
    public String[] getScriptNames( ScriptTypeEnum type)
        throws AustinException
    {
        // The array from getSubTree is rewritten in place: each full path is reduced by
        // StringUtils.getNameFromPath, and that same array is returned.
        String paths[] = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree( ScriptManager.getScriptDirectoryByType(type));
        
        if( paths != null )
        {
            for( int i = 0; i < paths.length; i++ )
            {
                paths[i] = StringUtils.getNameFromPath( paths[i]);
            }
            return paths;
        }
        
        // A null result from the store becomes the constant empty array, so callers can loop
        // without a null check.
        return Const.JAVA_LANG_STRING_EMPTY_ARRAY;
    }
    
    /**
     * Lists scripts of one type together with the given document attribute; only column 0 of each
     * row, the path, is shortened, and the other columns are returned as the store gave them.
     */
    public String[][] getScriptNamesWithAttrib( ScriptTypeEnum type, DocAttrsEnum attribEnum)
    throws AustinException
    {
        String scriptDirByType = ScriptManager.getScriptDirectoryByType(type);
        String paths[][] = AustinContext.getCurrentContext().getDocStoreMgr().getSubTreeWithAttribute( scriptDirByType, attribEnum);
        
        if( paths != null )
        {
            for( int i = 0; i < paths.length; i++ )
            {
                // Drops the directory prefix plus one following character taken as the separator:
                // with directory scripts/x (9 characters), the path scripts/x/a.js gives
                // substring(10), which is a.js. Any path shorter than the directory length plus
                // one throws StringIndexOutOfBoundsException.
                paths[i][0] = paths[i][0].substring( scriptDirByType.length() + 1);
            }
            return paths;
        }
        
        // Same empty-result rule as getScriptNames, using the two-dimensional empty constant.
        return Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;
    }
               
    /**
     * Returns the full script path name.
     */
    public static String getScriptPath(ScriptTypeEnum type, String scriptName )
        throws AustinException
    {
        // The directory string and the script name are concatenated as they are, with no separator
        // inserted between them.
        return ScriptManager.getScriptDirectoryByType(type) + scriptName;
    }
    
    public static String getScriptDirectoryByType( ScriptTypeEnum type)
        throws AustinException
    {
        String res = null;
        // Switches on the enum's numeric code; each case picks the directory constant for its type
        // and breaks, so a known type gets exactly one assignment.
        switch( type.num)
        {
        case ScriptTypeEnum.CTG_IMPORT:              res = DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case ScriptTypeEnum.CTG_EXPORT:              res = DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case ScriptTypeEnum.CTG_DIFF_EXPORT:         res = DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;             break;
        case ScriptTypeEnum.CATALOG:                 res = DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str;                         break;
        case ScriptTypeEnum.CATEGORY_TREE:           res = DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str;                         break;
        case ScriptTypeEnum.ENTRY_PREVIEW:           res = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str;               break;
        case ScriptTypeEnum.CATALOG_PREVIEW:         res = DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM.str;             break;
        case ScriptTypeEnum.ENTRY_BUILD:             res = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str;                 break;
        case ScriptTypeEnum.ENTRY_MACRO:             res = DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str;                 break;
        case ScriptTypeEnum.PO_IMPORT:               res = DirectoriesEnum.PO_IMPORT_SCRIPTS_DIR_ENUM.str;                   break;
        case ScriptTypeEnum.PO_EXPORT:               res = DirectoriesEnum.PO_EXPORT_SCRIPTS_DIR_ENUM.str;                   break;
        case ScriptTypeEnum.PO_STATUS_UPDATE_IMPORT: res = DirectoriesEnum.PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM.str;     break;
        case ScriptTypeEnum.IMG_EXPORT:              res = DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case ScriptTypeEnum.IMG_DIFF_EXPORT:         res = DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;             break;
        case ScriptTypeEnum.CTR_IMPORT:              res = DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case ScriptTypeEnum.LKP_IMPORT:              res = DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case ScriptTypeEnum.DISTRIBUTION:            res = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str;                break;
        case ScriptTypeEnum.REPORT:                  res = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str;                      break;
        case ScriptTypeEnum.WBS:                     res = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str;                         break;
        case ScriptTypeEnum.TRIGGER:                 res = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str;                     break;
        case ScriptTypeEnum.SECURE_TRIGGER:          res = DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR_ENUM.str;              break;
        case ScriptTypeEnum.WORKFLOW_STEP:           res = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str;                    break;
        case ScriptTypeEnum.QMSG_PROCESSOR:          res = DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR_ENUM.str;              break;
        case ScriptTypeEnum.CTLG_CTLG_EXPORT:        res = DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.str;            break;
        case ScriptTypeEnum.TRIGO_APP:               res = DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str;                   break;
        case ScriptTypeEnum.LOGIN:                   res = DirectoriesEnum.LOGIN_DIR_ENUM.str;                               break;
        case ScriptTypeEnum.LOGOUT:                  res = DirectoriesEnum.LOGOUT_DIR_ENUM.str;                              break;
        case ScriptTypeEnum.LDAP_USR_FETCH:          res = DirectoriesEnum.LDAP_USR_FETCH_DIR_ENUM.str;                      break;
        case ScriptTypeEnum.SEARCH_RESULT_REPORT:    res = DirectoriesEnum.SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM.str;        break;
        case ScriptTypeEnum.CMS_SCRIPT:              res = DirectoriesEnum.CMS_SCRIPTS_DIR_ENUM.str;                         break;
         
        default:
            // An unlisted code goes to Assertion.fellThroughSwitch; if that call returns, res
            // stays null and null is returned, which getScriptPath would concatenate as the text
            // null followed by the name.
            Assertion.fellThroughSwitch(type.num);
        }
        return res;
    }
}
