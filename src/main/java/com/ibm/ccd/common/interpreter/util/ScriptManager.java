package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMap;
import com.ibm.ccd.common.gendb.GenSecRsmRoleToScriptMapTable;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.common.DocStoreMgr;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * The script manager class which helps to get the list of scripts available in the file system or database
 */
public class ScriptManager
{
    public static final String copyright = "Examplesoft Confidential OCO Source Materials, 5725-E59. Copyright Examplesoft Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Returns all the script names of a particular type. For example, If the type 
     * is LKP/ (lookup) then the names of lookup export/import scripts are returned.
     * 
     * @param type     the type of the script being used
     * @exception AustinException if a problem occurs accessing files
     */
    public String[] getScriptNames(ScriptTypeEnum type) throws AustinException
    {
        // getSubTree yields full document paths under the type's directory. The loop overwrites
        // each entry in place with only its last path segment, so the returned array is the one
        // the doc store handed back.
        String[] paths = AustinContext.getCurrentContext().getDocStoreMgr().getSubTree( getScriptDirectoryByType( type ) );
        if ( paths != null )
        {
            for ( int i=0 ; i < paths.length ; ++i )
            {
                paths[i] = StringUtils.getNameFromPath( paths[i] );
            }
            return paths;
        }
        else
        {
            // A null subtree becomes the shared empty-array constant, so callers never receive
            // null.
            return Const.JAVA_LANG_STRING_EMPTY_ARRAY;
        }
    }

    /**
     * Returns all the script names and ids of a particular type as a 2D String array, with
     * script name in element [0] and script id in element [1]. For example, If the type 
     * is LKP/ (lookup) then the names and ids of lookup export/import scripts are returned.
     * 
     * @param type     the type of the script being used
     * @exception AustinException if a problem occurs accessing files
     */
    public String[][] getScriptNamesAndIds(ScriptTypeEnum type) throws AustinException
    {
        // Only column 0 of each row is rewritten to a bare name; the id column is returned
        // untouched.
        String[][] pathsAndIds = AustinContext.getCurrentContext().getDocStoreMgr().getSubTreePathsAndIds( getScriptDirectoryByType( type ) );
        if ( pathsAndIds != null )
        {
            for ( int i=0 ; i < pathsAndIds.length ; ++i )
            {
                pathsAndIds[i][0] = StringUtils.getNameFromPath( pathsAndIds[i][0] );
            }
            return pathsAndIds;
        }
        else
        {
            // As in getScriptNames, a null result is replaced by the shared empty constant instead
            // of being passed on.
            return Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;
        }
    }

    /**
     * Returns all the scripts with a particular attribute. For example, if the attribute
     * is the TRIGGER attribute then all the trigger script names are returned.
     * 
     * Scripts that the logged in user has no permission to view get an empty name.
     * 
     * @param type     the type of the script being used
     * @param attribEnum   the document attribute enum value to which this document applies
     *                  (in English, what kind of script does this type of script becomes trigger for)
     * @exception AustinException if a problem occurs accessing files
     */
    public String[][] getScriptNamesWithAttrib(ScriptTypeEnum type, DocAttrsEnum attribEnum) throws AustinException
    {
        String scriptDirByType = getScriptDirectoryByType( type );

        DocStoreMgr docStoreMgr = (DocStoreMgr)AustinContext.getCurrentContext().getDocStoreMgr();

        // Column 0 of each row holds a full path. That cell is reused for the result name, so
        // anything that needs the full path must read it before the cell is overwritten.
        String[][] paths = docStoreMgr.getSubTreeWithAttribute( scriptDirByType, attribEnum );
        if ( paths != null )
        {
            // Blank out paths for which user lacks permission

            ISecurityContext securityContext = AustinContext.getCurrentContext().getSecurityContext();

            // Each path must start with scriptDirByType plus one more character, because the name
            // is taken from index length()+1 onward. A shorter path throws
            // StringIndexOutOfBoundsException.
            for ( int i=0 ; i < paths.length ; ++i )
            {
                // Strip the script directory prefix from the path
                String scriptName = paths[i][0].substring( scriptDirByType.length() + 1 );
                // The lookup uses the full path still stored in column 0; writing the stripped
                // name first would make this lookup use the wrong key.
                IDoc iDoc = docStoreMgr.get( paths[i][0] );

                // Only check documents that exist
                if ( iDoc != null )
                {
                    // Viewable documents get the stripped name and others get an empty string. The
                    // row is kept, so the array length matches what the doc store returned.
                    boolean bViewable = securityContext.hasAccess( ObjectActionInfo.DocStore__view_files, iDoc.getObjectGroupId() );
                    if ( bViewable )
                    {
                        paths[i][0] = scriptName;
                    }
                    else
                    {
                        paths[i][0] = "";
                    }
                }
            }
            // Rows whose document was not found are returned with the full path unchanged, neither
            // stripped nor blanked.
            return paths;
        }
        else
        {
            return Const.JAVA_LANG_STRING_EMPTY_ARRAY_2D;
        }
    }
      
    /**
     * Returns full ending path for a specified script name. For example, If the scriptName is myimport
     * and type is LKP, then LKP/myimport is returned
     * 
     * @param type     the type of the script being used
     * @param scriptName the script name
     * @exception AustinException if a problem occurs accessing files
     */
    public static String getScriptPath(ScriptTypeEnum type, String scriptName) throws AustinException
    {
        // No separator is inserted, so the directory string must supply any separator itself. A
        // null scriptName is appended as the text "null".
        return getScriptDirectoryByType(type) + scriptName;
    }
    
    /**
     * Returns the proper directory by the ScriptTypeEnum
     * For changing the directory referred it only requires to modify the string at the following
     *
     * @param type the script type
     * @return String
     */
    public static String getScriptDirectoryByType(ScriptTypeEnum type) throws AustinException
    {
        String res = null;
        // The case labels are ScriptTypeEnum num values from 0 to 29. A new script type needs its
        // own case here or it reaches the default. A null type throws NullPointerException on this
        // line.
        switch (type.num)
        {
            case ScriptTypeEnum.CTG_IMPORT :
            { 
                res = DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.CTG_EXPORT :
            { 
                res = DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.CTG_DIFF_EXPORT :
            { 
                res = DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.CATALOG :
            { 
                res = DirectoriesEnum.CTG_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.CATEGORY_TREE :
            {
                res = DirectoriesEnum.CTR_SCRIPTS_DIR_ENUM.str;
                break;
            }                
            case ScriptTypeEnum.ENTRY_PREVIEW :
            { 
                res = DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.CATALOG_PREVIEW :
            { 
                res = DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.ENTRY_BUILD :
            { 
                res = DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.ENTRY_MACRO :
            { 
                res = DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.PO_IMPORT :
            { 
                res = DirectoriesEnum.PO_IMPORT_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.PO_EXPORT :
            { 
                res = DirectoriesEnum.PO_EXPORT_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.PO_STATUS_UPDATE_IMPORT :
            { 
                res = DirectoriesEnum.PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.IMG_EXPORT :
            { 
                res = DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR_ENUM.str;
                break;
            }
            case ScriptTypeEnum.IMG_DIFF_EXPORT :
            { 
                res = DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR_ENUM.str;
                break;
            }
            case ScriptTypeEnum.CTR_IMPORT :
            { 
                res = DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR_ENUM.str;
                break;
            }
            case ScriptTypeEnum.LKP_IMPORT :
            { 
                res = DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR_ENUM.str;
                break;
            }            
            case ScriptTypeEnum.DISTRIBUTION :
            {
                res = DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR_ENUM.str;
                break;
            }
            case ScriptTypeEnum.REPORT :
            {
                res = DirectoriesEnum.REPORT_SCRIPTS_DIR_ENUM.str;
                break;
            }
            case ScriptTypeEnum.WBS :
            {
                res = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str;
                break;
            }
            case ScriptTypeEnum.TRIGGER :
            {
                res = DirectoriesEnum.TRIGGER_SCRIPTS_DIR_ENUM.str;
                break;
            }
            case ScriptTypeEnum.SECURE_TRIGGER :
            {
                res = DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.WORKFLOW_STEP :
            {
                res = DirectoriesEnum.WORKFLOW_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.QMSG_PROCESSOR :
            {
                res = DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.CTLG_CTLG_EXPORT :
            {
                res = DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR_ENUM.str;
                break;
            }            
            case ScriptTypeEnum.TRIGO_APP :
            {
                res = DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR_ENUM.str;
                break;
            } 
            case ScriptTypeEnum.LOGIN :
            {
                res = DirectoriesEnum.LOGIN_DIR_ENUM.str;
                break;
            }
            case ScriptTypeEnum.LOGOUT :
            {
                res = DirectoriesEnum.LOGOUT_DIR_ENUM.str;
                break;
            }
            case ScriptTypeEnum.LDAP_USR_FETCH :
            {
                res=DirectoriesEnum.LDAP_USR_FETCH_DIR_ENUM.str;
                break;
            }
            
            case ScriptTypeEnum.SEARCH_RESULT_REPORT :
            {
            	res=DirectoriesEnum.SEARCH_RESULT_REPORT_SCRIPTS_DIR_ENUM.str;
            	break;
            }
            
            case ScriptTypeEnum.CMS_SCRIPT :
            {
            	res=DirectoriesEnum.CMS_SCRIPTS_DIR_ENUM.str;
            	break;
            }

            // fell through switch for some reason, so fail
            default :
            {
                // If fellThroughSwitch returns rather than throws, res is still null and null is
                // returned.
                Assertion.fellThroughSwitch(type.num);
                break;
            }
        }
        
        return res;
    }   
    
    
    /**
     * This method returns the script type for the input sDir, or null if the
     * directory is not a known script directory.
     *
     * @param sDir input string
     * @return ScriptTypeEnum
     * @exception AustinException 
     */
    public static ScriptTypeEnum getScriptTypeByDirectory(String sDir) throws AustinException{
        ScriptTypeEnum res = null;
        // An unrecognised string gives null here. It is mapped to -1, which reaches the default
        // and returns null.
        DirectoriesEnum dir = DirectoriesEnum.getEnumFromStrValue( sDir ); 
        int dirNum = (dir==null)?-1:dir.num;
        // These labels are DirectoriesEnum num values, not ScriptTypeEnum ones, so the two
        // switches do not share numbering. There are fewer cases here than in
        // getScriptDirectoryByType, so some script directories map back to null.
        switch ( dirNum ){
            case DirectoriesEnum.CTG_DIFF_EXPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.CTG_DIFF_EXPORT_ENUM;
                break;
            } 
            case DirectoriesEnum.CTG_EXPORT_SCRIPTS_DIR: 
            {
                res = ScriptTypeEnum.CTG_EXPORT_ENUM;
                break;
            }
            case DirectoriesEnum.CTG_IMPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.CTG_IMPORT_ENUM;
                break;
            }
            case DirectoriesEnum.ENTRY_MACRO_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.ENTRY_MACRO_ENUM;
                break;
            }
            case DirectoriesEnum.CTG_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.CATALOG_ENUM;
                break;
            }
            case DirectoriesEnum.ENTRY_PREVIEW_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.ENTRY_PREVIEW_ENUM;
                break;
            }
            case DirectoriesEnum.CATALOG_PREVIEW_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.CATALOG_PREVIEW_ENUM;
                break;
            }
            case DirectoriesEnum.CTR_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.CATEGORY_TREE_ENUM;
                break;
            }                
            case DirectoriesEnum.CTLG_CTLG_EXPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.CTLG_CTLG_EXPORT_ENUM;
                break;
            }                              
            case DirectoriesEnum.CTR_IMPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.CTR_IMPORT_ENUM;
                break;
            }
            case DirectoriesEnum.DISTRIBUTION_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.DISTRIBUTION_ENUM;
                break;
            }
            case DirectoriesEnum.ENTRY_BUILD_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.ENTRY_BUILD_ENUM;
                break;
            }
            case DirectoriesEnum.IMG_DIFF_EXPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.IMG_DIFF_EXPORT_ENUM;
                break;
            }
            case DirectoriesEnum.IMG_EXPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.IMG_EXPORT_ENUM;
                break;
            }
            case DirectoriesEnum.SEARCH_RESULT_REPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.SEARCH_RESULT_REPORT_ENUM;
                break;
            }
            case DirectoriesEnum.LKP_IMPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.LKP_IMPORT_ENUM;
                break;
            }
            case DirectoriesEnum.PO_EXPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.PO_EXPORT_ENUM;
                break;
            }
            case DirectoriesEnum.PO_IMPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.PO_IMPORT_ENUM;
                break;
            }
            case DirectoriesEnum.PO_STATUS_UPDATE_IMPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.PO_STATUS_UPDATE_IMPORT_ENUM;
                break;
            }
            case DirectoriesEnum.REPORT_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.REPORT_ENUM;
                break;
            }
            case DirectoriesEnum.SECURE_TRIGGER_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.SECURE_TRIGGER_ENUM;
                break;
            }
            case DirectoriesEnum.TRIGGER_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.TRIGGER_ENUM;
                break;
            }
            case DirectoriesEnum.WORKFLOW_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.WORKFLOW_STEP_ENUM;
                break;
            }
            case DirectoriesEnum.TRIGO_APP_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.TRIGO_APP_ENUM;
                break;
            }
            case DirectoriesEnum.QMSG_PROCESSOR_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.QMSG_PROCESSOR_ENUM;
                break;
            }
            case DirectoriesEnum.WBS_SCRIPTS_DIR:
            {
                res = ScriptTypeEnum.WBS_ENUM;
                break;
            }
            case DirectoriesEnum.LOGIN_DIR:
            {
                res = ScriptTypeEnum.LOGIN_ENUM;
                break;
            } 
            case DirectoriesEnum.LOGOUT_DIR:
            {
                res = ScriptTypeEnum.LOGOUT_ENUM;
                break;
            } 
        	
            default:
            {
                res = null;
                break;
            }

        }        
        return res;
    }
    /**
     * This method is used to get the custom tool script names permitted for the given roles
     * @param cmpId 
     * @param roleIdList 
     * @return
     */
    public List<String> getCustomToolScriptByPermission(int cmpId, List<Integer> roleIdList) throws AustinException{
    	// There is one table query per role id, in list order. A script permitted by several roles
    	// appears once per role. An empty role list gives an empty result.
    	List<String> scriptsList = new ArrayList<String>();
    	// A null roleIdList throws NullPointerException here.
    	for (Integer roleId : roleIdList){
	    	GenSecRsmRoleToScriptMap rsms [] = GenSecRsmRoleToScriptMapTable.getByRoleId(ThreadResource.getResourceForCurrentThread().getDBContext(), cmpId, roleId);
	    	for(GenSecRsmRoleToScriptMap rsm: rsms){
	    		scriptsList.add(rsm.getScriptName());
	    	}
    	}
    	return scriptsList;
    }
}
