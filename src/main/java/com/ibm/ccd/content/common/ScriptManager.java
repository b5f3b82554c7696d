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
        // Each path is cut down to its file name in place in the array from getSubTree, and that
        // same array is returned.
        String paths[] = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree( ScriptManager.getScriptDirectoryByType(type));
        
        // A null from the doc store becomes the shared empty array, so callers never get null.
        if( paths != null )
        {
            for( int i = 0; i < paths.length; i++ )
            {
                paths[i] = StringUtils.getNameFromPath( paths[i]);
            }
            return paths;
        }
        
        return Const.JAVA_LANG_STRING_EMPTY_ARRAY;
    }
    
    public String[][] getScriptNamesWithAttrib( ScriptTypeEnum type, DocAttrsEnum attribEnum)
    throws AustinException
    {
        String scriptDirByType = ScriptManager.getScriptDirectoryByType(type);
        String paths[][] = AustinContext.getCurrentContext().getDocStoreMgr().getSubTreeWithAttribute( scriptDirByType, attribEnum);
        
        if( paths != null )
        {
            for( int i = 0; i < paths.length; i++ )
            {
                // Drops the directory and one more character for the separator. For example,
                // directory "a/b" and path "a/b/x" give "x". Every path must start with the
                // directory followed by at least one character. Only column 0 changes; the other
                // columns are left as they are.
                paths[i][0] = paths[i][0].substring( scriptDirByType.length() + 1);
            }
            return paths;
        }
        
        // Shared empty constant, returned when the doc store gives null.
        return Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;
    }
               
    /**
     * Returns the full script path name.
     */
    public static String getScriptPath(ScriptTypeEnum type, String scriptName )
        throws AustinException
    {
        // No separator is inserted, so the name is appended straight after the directory string.
        return ScriptManager.getScriptDirectoryByType(type) + scriptName;
    }
    
    public static String getScriptDirectoryByType( ScriptTypeEnum type)
        throws AustinException
    {
        String res = null;
        // Cases follow the numeric codes of ScriptTypeEnum, so a new script type needs a case
        // here. An unknown code goes to Assertion.fellThroughSwitch, and if that call returns,
        // null is returned.
        switch( type.num)
        {
        case 0:                   res = DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case 1:                   res = DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case 2:                   res = DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;             break;
        case 3:                   res = DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str;                         break;
        case 4:                   res = DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str;                         break;
        case 5:                   res = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str;               break;
        case 6:                   res = DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM.str;             break;
        case 7:                   res = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str;                 break;
        case 8:                   res = DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str;                 break;
        case 9:                   res = DirectoriesEnum.PO_IMPORT_SCRIPTS_DIR_ENUM.str;                   break;
        case 10:                  res = DirectoriesEnum.PO_EXPORT_SCRIPTS_DIR_ENUM.str;                   break;
        case 11:                  res = DirectoriesEnum.PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM.str;     break;
        case 12:                  res = DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case 13:                  res = DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;             break;
        case 14:                  res = DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case 15:                  res = DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str;                  break;
        case 16:                  res = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str;                break;
        case 17:                  res = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str;                      break;
        case 18:                  res = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str;                         break;
        case 19:                  res = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str;                     break;
        case 20:                  res = DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR_ENUM.str;              break;
        case 21:                  res = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str;                    break;
        case 22:                  res = DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR_ENUM.str;              break;
        case 23:                  res = DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.str;            break;
        case 24:                  res = DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str;                   break;
        case 25:                  res = DirectoriesEnum.LOGIN_DIR_ENUM.str;                               break;
        case 26:                  res = DirectoriesEnum.LOGOUT_DIR_ENUM.str;                              break;
        case 27:                  res = DirectoriesEnum.LDAP_USR_FETCH_DIR_ENUM.str;                      break;
        case 28:                  res = DirectoriesEnum.SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM.str;        break;
        case 29:                  res = DirectoriesEnum.CMS_SCRIPTS_DIR_ENUM.str;                         break;
         
        default:
            Assertion.fellThroughSwitch(type.num);
        }
        return res;
    }
}
