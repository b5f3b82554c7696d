package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;

/**
 * Maps a stored export type name to a new exporter for that kind of object. Each call builds a
 * fresh instance, so per-run state held by an exporter, such as the counters in MapsExporter, is
 * never shared between calls.
 */
public class ExportEnvFactory
{
    public static final String copyright = "Northwind Ltd. Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Returns null when sType is null, when no ExportTypeEnum has that db name, or when the enum's
     * number has no case below (25, 47 and 48 have none). Any exception from the lookup or from a
     * constructor is rethrown as an AustinException with the invalid-object-type message, sType
     * and the cause.
     */
    public static IEnvExporter getEnvExporter(String sType)
        throws AustinException
    {
        try
        {
            IEnvExporter envExporter = null;
    
            if (sType == null)
                return envExporter;
    
            ExportTypeEnum anEnum = ExportTypeEnum.getEnumFromDbName(sType);
    
            // The switch is on the enum's numeric code, not its name. ImportEnvFactory uses the
            // same numbers to pick importers, so a code added here usually needs a matching case
            // there.
            if (anEnum != null)
                switch(anEnum.num)
                {
                case 0:
                    envExporter = new CmpAttrExporterImporter();
                    break;
    
                // Codes 1 to 9, except 4, all go to the spec exporter.
                case 1:
                case 2:
                case 3:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    envExporter = new SpecsExporter();
                    break;
    
                case 4:
                case 17:
                    envExporter = new CatalogsExporterImporter();
                    break;
    
                case 10:
                    envExporter = new ACGExporterImporter();
                    break;
    
                case 11:
                    envExporter = new RolesExporterImporter();
                    break;
    
                // Codes 12 and 16 use the same class. The tree type passed in decides whether
                // organization or category hierarchies are exported.
                case 12:
                    envExporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
                    break;
    
                case 13:
                case 26:
                case 27:
                case 28:
                case 30:
                    envExporter = new ContentExporter();
                    break;
    
                case 14:
                    envExporter = new UsersExporterImporter();
                    break;
    
                case 15:
                    envExporter = new AttrColsExporterImporter();
                    break;
    
                case 16:
                    envExporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
                    break;
    
                case 18:
                    envExporter = new CAPExporterImporter();
                    break;
    
                case 19:
                    envExporter = new DocStoreExporter();
                    break;
    
                case 20:
                    envExporter = new WorkflowsExporterImporter();
                    break;
    
                case 21:
                    envExporter = new CollabAreaExporterImporter();
                    break;
    
                case 23:
                    envExporter = new SourcesExporterImporter();
                    break;
    
                case 24:
                    envExporter = new FeedsExporterImporter();
                    break;
    
                case 29:
                    envExporter = new HierarchyMapsExporterImporter();
                    break;
    
                case 31:
                    envExporter = new JobsExporterImporter();
                    break;
    
                case 32:
                    envExporter = new DistributionsExporterImporter();
                    break;
    
                case 33:
                    envExporter = new SyndicationExporterImporter();
                    break;
    
                case 34:
                    envExporter = new ReportsExporterImporter();
                    break;
    
                case 35:
                case 36:
                    envExporter = new ContainerViewExporterImporter();
                    break;
    
                case 37:
                    envExporter = new UserSettingsExporterImporter();
                    break;
    
                case 38:
                    envExporter = new WebServicesExporterImporter();
                    break;
    
                case 39:
                    envExporter = new SelectionsExporterImporter();
                    break;
                
                case 40:
                    envExporter = new DistributionGroupExporterImporter();
                    break;
    
                case 41:
                    envExporter = new AlertsExporterImporter();
                    break;
                    
                case 42:
                    envExporter = new QueuesExporterImporter();
                    break;
                    
                case 43:
                    envExporter = new SearchTemplatesExporterImporter();
                    break;

                case 44:
                    envExporter = new UDLExporterImporter();
                    break;
                    
                case 45:
                    envExporter = new UDLContentExporterImporter();
                    break;

                case 46:
                	envExporter = new RoleLocaleAccessExporterImporter();
                	break;
                	
                case 49:
                    envExporter = new SavedSearchExporterImporter();
	                break;
    
                case 50:
                    envExporter = new RulesExporterImporter();
                    break;
    
                // Case order does not matter in a switch, so 22 is matched here like any other
                // code.
                case 22:
                    envExporter = new MapsExporter();
                    break;
    
                // An enum number with no case here yields null, not an error.
                default:
                break;
                }
            else
            {
                return null;
            }
    
            return envExporter;
        }
        catch (Exception e)
        {
            // Building the message needs a current context on this thread.
            AustinContext ctx = AustinContext.getCurrentContext();
            throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE, new Object[] {sType, e}));
        }
    }
}
