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
        try
        {
            IEnvImporter envImporter = null;
    
            if (sType == null)
                return envImporter;
    
            ExportTypeEnum anEnum = ExportTypeEnum.getEnumFromDbName(sType);
    
            // Cases compare the enum's num field. Keep them in step with the cases in
            // ExportEnvFactory.
            if (anEnum != null)
                switch(anEnum.num)
                {
                case 0:
                    envImporter = new CmpAttrExporterImporter();
                    break;
    
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    envImporter = new SpecsImporter();
                    break;
    
                case 4:
                case 17:
                    envImporter = new CatalogsExporterImporter();
                    break;
    
                case 10:
                    envImporter = new ACGExporterImporter();
                    break;
    
                case 11:
                    envImporter = new RolesExporterImporter();
                    break;
    
                // One class covers codes 12 and 16. The tree type argument selects organization or
                // category hierarchies.
                case 12:
                    envImporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
                    break;
    
                case 13:
                case 26:
                case 27:
                case 28:
                case 30:
                    envImporter = new ContentImporter();
                    break;
    
                case 14:
                    envImporter = new UsersExporterImporter();
                    break;
    
                case 15:
                    envImporter = new AttrColsExporterImporter();
                    break;
    
                case 16:
                    envImporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
                    break;
    
                case 18:
                    envImporter = new CAPExporterImporter();
                    break;
    
                case 19:
                    envImporter = new DocStoreImporter();
                    break;
    
                case 20:
                    envImporter = new WorkflowsExporterImporter();
                    break;
    
                case 21:
                    envImporter = new CollabAreaExporterImporter();
                    break;
    
                case 23:
                    envImporter = new SourcesExporterImporter();
                    break;
    
                case 24:
                    envImporter = new FeedsExporterImporter();
                    break;
    
                case 29:
                    envImporter = new HierarchyMapsExporterImporter();
                    break;
    
                case 31:
                    envImporter = new JobsExporterImporter();
                    break;
    
                case 32:
                    envImporter = new DistributionsExporterImporter();
                    break;
    
                case 33:
                    envImporter = new SyndicationExporterImporter();
                    break;
    
                case 34:
                    envImporter = new ReportsExporterImporter();
                    break;
    
                case 35:
                case 36:
                    envImporter = new ContainerViewExporterImporter();
                    break;
    
                case 37:
                    envImporter = new UserSettingsExporterImporter();
                    break;
    
                case 38:
                    envImporter = new WebServicesExporterImporter();
                    break;
    
                case 39:
                    envImporter = new SelectionsExporterImporter();
                    break;
    
                case 40:
                    envImporter = new DistributionGroupExporterImporter();
                    break;
    
                case 41:
                    envImporter = new AlertsExporterImporter();
                    break;
                    
                case 42:
                    envImporter = new QueuesExporterImporter();
                    break;
                    
                case 43:
                    envImporter = new SearchTemplatesExporterImporter();
                    break;

                case 44:
                    envImporter = new UDLExporterImporter();
                    break;
                    
                case 45:
                    envImporter = new UDLContentExporterImporter();
                    break;

                case 46:
                	envImporter = new RoleLocaleAccessExporterImporter();
	                break;
	                
                case 49:
                	envImporter = new SavedSearchExporterImporter();
	                break;

                case 50:
                    envImporter = new RulesExporterImporter();
                    break;
	                
                // Case order is irrelevant in a switch, so 22 sitting last changes nothing.
                case 22:
                    envImporter = new MapsImporter();
                    break;

                // Unlisted numbers fall through and produce a null result.
                default:
                break;
                }
            else
            {
                return null;
            }
    
            return envImporter;
        }
        catch (Exception e)
        {
            // The error message is built from the current thread's context.
            AustinContext ctx = AustinContext.getCurrentContext();
            throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE, new Object[] {sType,e}));
        }
    }
}
