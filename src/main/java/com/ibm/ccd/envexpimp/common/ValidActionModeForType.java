/*
 * Decides whether an import action mode is allowed for an export type: the mode must first pass
 * ObjNameAndActionMode.isValidActionMode, and DELETE is then accepted only for the types in
 * TYPES_WITH_DELETE.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.enums.gen.ExportTypeEnum;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Which action modes the import supports for which export type: every type can be created or
 * updated; only the types whose importers delete objects accept DELETE.
 */
public class ValidActionModeForType
{
    /**
     * Types are matched by their database names, the same strings passed as sType; adding a type
     * here allows DELETE for it.
     */
    private static final Set<String> TYPES_WITH_DELETE = new HashSet<String>(Arrays.asList(new String[] {
        ExportTypeEnum.SPEC_ENUM.db, ExportTypeEnum.SUBSPEC_ENUM.db, ExportTypeEnum.LOOKUPTBLSPEC_ENUM.db,
        ExportTypeEnum.PRIMARYSPEC_ENUM.db, ExportTypeEnum.SECONDARYSPEC_ENUM.db, ExportTypeEnum.FILESPEC_ENUM.db,
        ExportTypeEnum.DESTINATIONSPEC_ENUM.db, ExportTypeEnum.SCRIPTINPUTSPEC_ENUM.db, ExportTypeEnum.ROLES_ENUM.db,
        ExportTypeEnum.MAPS_ENUM.db, ExportTypeEnum.REPORTS_ENUM.db, ExportTypeEnum.QUEUE_ENUM.db,
        ExportTypeEnum.SEARCH_TEMPLATES_ENUM.db, ExportTypeEnum.UDL_ENUM.db, ExportTypeEnum.ROLE_LOCALE_ACCESS_ENUM.db,
        ExportTypeEnum.SAVED_SEARCHES_ENUM.db }));

    public static boolean isValidActionModeForType(String sActionMode, String sType)
    {
        if (!ObjNameAndActionMode.isValidActionMode(sActionMode))
            return false;
        // E.g. DELETE with ROLES_ENUM.db gives true, DELETE with WORKFLOW_ENUM.db gives false, and
        // any other valid mode gives true for every type.
        return !"DELETE".equals(sActionMode) || TYPES_WITH_DELETE.contains(sType);
    }
}
