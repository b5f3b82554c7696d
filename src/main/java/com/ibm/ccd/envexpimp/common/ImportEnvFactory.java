/*
 * Turns a stored export type name into a new importer for that kind of object, case for case
 * alongside ExportEnvFactory. The name is resolved to an ExportTypeEnum by its db name, and a
 * switch on the enum's num field picks the class to build. Most cases build the same class that
 * the export factory returns for that code, so one class serves both directions and only the spec,
 * content, doc store and maps codes differ. Each call constructs a new instance, so nothing built
 * here is shared between calls. A null result is a normal outcome, so callers must check for it
 * before use.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.envexpimp.interfaces.IEnvImporter;

/**
 * Maps a stored export type name to a new importer. It uses the same numeric codes as
 * ExportEnvFactory. Only codes 1 to 9 except 4, 13/26/27/28/30, 19 and 22 get import-only classes.
 * Every other code uses the same combined ExporterImporter class as the export side.
 */
public class ImportEnvFactory
{
    public static final String copyright = "Northwind Ltd. Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
 
    /**
     * Returns null for a null sType, for an unknown db name, or for a number without a case (25,
     * 47 and 48 have none). Any exception from the lookup or from a constructor is rethrown as an
     * AustinException naming sType and the cause.
     */
    public static IEnvImporter getEnvImporter(String sType)
        throws AustinException
    {
        // The try covers the lookup and every constructor below. A constructor that fails
        // therefore surfaces as the invalid-object-type error built in the catch, not as its own
        // exception.
        try
        {
            // Starts as null, so a number that reaches the default case returns null unchanged.
            IEnvImporter envImporter = null;
    
            // Checked before the lookup, so a null name never reaches getEnumFromDbName and the
            // still-null envImporter is returned.
            if (sType == null)
                return envImporter;
    
            // A null result here skips the switch and takes the else branch below.
            ExportTypeEnum anEnum = ExportTypeEnum.getEnumFromDbName(sType);
    
            // Cases compare the enum's num field. Keep them in step with the cases in
            // ExportEnvFactory.
            if (anEnum != null)
                switch(anEnum.num)
                {
                // Company attributes use the same class that the export factory builds for this
                // code.
                case ExportTypeEnum.COMPANYATTR:
                    envImporter = new CmpAttrExporterImporter();
                    break;
    
                case ExportTypeEnum.SPEC:
                case ExportTypeEnum.SUBSPEC:
                case ExportTypeEnum.LOOKUPTBLSPEC:
                case ExportTypeEnum.PRIMARYSPEC:
                case ExportTypeEnum.SECONDARYSPEC:
                case ExportTypeEnum.FILESPEC:
                case ExportTypeEnum.DESTINATIONSPEC:
                case ExportTypeEnum.SCRIPTINPUTSPEC:
                    // All eight spec codes share one import-only class, while export uses
                    // SpecsExporter. A new spec type added to ExportTypeEnum needs a case here and
                    // in ExportEnvFactory, or it falls to default and yields null.
                    envImporter = new SpecsImporter();
                    break;
    
                case ExportTypeEnum.LOOKUPTABLE:
                case ExportTypeEnum.CATALOG:
                    // Lookup tables and catalogs share one class, exactly as on the export side.
                    envImporter = new CatalogsExporterImporter();
                    break;
    
                case ExportTypeEnum.ACG:
                    envImporter = new ACGExporterImporter();
                    break;
    
                case ExportTypeEnum.ROLES:
                    envImporter = new RolesExporterImporter();
                    break;
    
                // One class covers codes 12 and 16. The tree type argument selects organization or
                // category hierarchies.
                case ExportTypeEnum.ORG_HIERARCHY:
                    envImporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
                    break;
    
                case ExportTypeEnum.ORG_HIERARCHY_CONTENT:
                case ExportTypeEnum.LKPTBLCONTENT:
                case ExportTypeEnum.HIERCONTENT:
                case ExportTypeEnum.CTGCONTENT:
                case ExportTypeEnum.ITEMCATEGORYMAPS:
                    // These five content codes go to one import-only class, where the export
                    // factory builds ContentExporter for the same codes.
                    envImporter = new ContentImporter();
                    break;
    
                case ExportTypeEnum.USERS:
                    envImporter = new UsersExporterImporter();
                    break;
    
                case ExportTypeEnum.ATTR_COLS:
                    envImporter = new AttrColsExporterImporter();
                    break;
    
                case ExportTypeEnum.HIERARCHY:
                    // Same class as code 12, built with the category tree type instead of the
                    // organization one.
                    envImporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
                    break;
    
                case ExportTypeEnum.CONTAINERACCESSPRV:
                    envImporter = new CAPExporterImporter();
                    break;
    
                case ExportTypeEnum.DOCSTORE:
                    // Import-only class for the doc store code; export of this code uses
                    // DocStoreExporter.
                    envImporter = new DocStoreImporter();
                    break;
    
                case ExportTypeEnum.WORKFLOW:
                    envImporter = new WorkflowsExporterImporter();
                    break;
    
                case ExportTypeEnum.COLLABAREA:
                    envImporter = new CollabAreaExporterImporter();
                    break;
    
                case ExportTypeEnum.DATASOURCE:
                    envImporter = new SourcesExporterImporter();
                    break;
    
                case ExportTypeEnum.FEEDS:
                    envImporter = new FeedsExporterImporter();
                    break;
    
                case ExportTypeEnum.HIERARCHYMAPS:
                    envImporter = new HierarchyMapsExporterImporter();
                    break;
    
                case ExportTypeEnum.JOBS:
                    envImporter = new JobsExporterImporter();
                    break;
    
                case ExportTypeEnum.DISTRIB:
                    envImporter = new DistributionsExporterImporter();
                    break;
    
                case ExportTypeEnum.EXPORTS:
                    envImporter = new SyndicationExporterImporter();
                    break;
    
                case ExportTypeEnum.REPORTS:
                    envImporter = new ReportsExporterImporter();
                    break;
    
                case ExportTypeEnum.CATALOGVIEW:
                case ExportTypeEnum.HIERVIEW:
                    // Catalog views and hierarchy views share one class in both factories.
                    envImporter = new ContainerViewExporterImporter();
                    break;
    
                case ExportTypeEnum.MYSETTINGS:
                    envImporter = new UserSettingsExporterImporter();
                    break;
    
                case ExportTypeEnum.WEBSERVICE:
                    envImporter = new WebServicesExporterImporter();
                    break;
    
                case ExportTypeEnum.SELECTION:
                    envImporter = new SelectionsExporterImporter();
                    break;
    
                case ExportTypeEnum.DISTRIB_GROUP:
                    envImporter = new DistributionGroupExporterImporter();
                    break;
    
                case ExportTypeEnum.ALERT:
                    envImporter = new AlertsExporterImporter();
                    break;
                    
                case ExportTypeEnum.QUEUE:
                    envImporter = new QueuesExporterImporter();
                    break;
                    
                case ExportTypeEnum.SEARCH_TEMPLATES:
                    envImporter = new SearchTemplatesExporterImporter();
                    break;

                case ExportTypeEnum.UDL:
                    envImporter = new UDLExporterImporter();
                    break;
                    
                case ExportTypeEnum.UDL_CONTENT:
                    envImporter = new UDLContentExporterImporter();
                    break;

                case ExportTypeEnum.ROLE_LOCALE_ACCESS:
                	envImporter = new RoleLocaleAccessExporterImporter();
	                break;
	                
                case ExportTypeEnum.SAVED_SEARCHES:
                	envImporter = new SavedSearchExporterImporter();
	                break;

                case ExportTypeEnum.RULE:
                    envImporter = new RulesExporterImporter();
                    break;
	                
                // Case order is irrelevant in a switch, so 22 sitting last changes nothing.
                case ExportTypeEnum.MAPS:
                    // Export of this code uses MapsExporter, which writes each map to its own XML
                    // file and lists those file paths in MAPS.xml, one per line.
                    envImporter = new MapsImporter();
                    break;

                // Unlisted numbers fall through and produce a null result.
                default:
                break;
                }
            else
            {
                // An unknown db name ends here with null, so a caller cannot tell it apart from a
                // null sType or an unmapped number.
                return null;
            }
    
            // Non-null only when one of the cases above matched and its constructor returned
            // normally.
            return envImporter;
        }
        catch (Exception e)
        {
            // The error message is built from the current thread's context.
            AustinContext ctx = AustinContext.getCurrentContext();
            // sType and the caught exception fill the invalid-object-type message's arguments, in
            // that order. Building the message needs a current context on this thread.
            throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE, new Object[] {sType,e}));
        }
    }
}
