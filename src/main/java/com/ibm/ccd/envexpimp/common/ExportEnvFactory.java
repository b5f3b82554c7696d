/*
 * Picks the exporter implementation for an environment-export object type, given as its database
 * name string. The name is resolved to an ExportTypeEnum and its numeric code selects a class.
 * Several codes share one class, and the two hierarchy codes share one class that is built with a
 * different tree type. The method returns null for a null name, an unrecognised name, or a
 * recognised code with no case here. Any exception raised while resolving or constructing is
 * rethrown as an AustinException carrying the invalid-object-type message.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;

public class ExportEnvFactory
{
    public static final String copyright = "Northwind Ltd. Confidential OCO Source Materials, 5725-E59. Copyright Northwind Ltd. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Builds a new exporter on every call and keeps no cache, so per-instance state such as
     * MapsExporter's success and failure counters starts at zero for each caller; callers must
     * handle a null result.
     */
    public static IEnvExporter getEnvExporter(String sType)
        throws AustinException
    {
        try
        {
            IEnvExporter envExporter = null;
    
            // A null name returns null here, before the enum lookup is reached.
            if (sType == null)
                return envExporter;
    
            // Names that match no enum entry give null, which the else branch below turns into a
            // null result instead of an exception.
            ExportTypeEnum anEnum = ExportTypeEnum.getEnumFromDbName(sType);
    
            if (anEnum != null)
                switch(anEnum.num)
                {
                case ExportTypeEnum.COMPANYATTR:
                    envExporter = new CmpAttrExporterImporter();
                    break;
    
                // Every spec variant, from plain and sub-specs to destination and script-input
                // specs, is handled by the same SpecsExporter.
                case ExportTypeEnum.SPEC:
                case ExportTypeEnum.SUBSPEC:
                case ExportTypeEnum.LOOKUPTBLSPEC:
                case ExportTypeEnum.PRIMARYSPEC:
                case ExportTypeEnum.SECONDARYSPEC:
                case ExportTypeEnum.FILESPEC:
                case ExportTypeEnum.DESTINATIONSPEC:
                case ExportTypeEnum.SCRIPTINPUTSPEC:
                    envExporter = new SpecsExporter();
                    break;
    
                // Lookup tables and catalogs share one exporter class.
                case ExportTypeEnum.LOOKUPTABLE:
                case ExportTypeEnum.CATALOG:
                    envExporter = new CatalogsExporterImporter();
                    break;
    
                case ExportTypeEnum.ACG:
                    envExporter = new ACGExporterImporter();
                    break;
    
                case ExportTypeEnum.ROLES:
                    envExporter = new RolesExporterImporter();
                    break;
    
                case ExportTypeEnum.ORG_HIERARCHY:
                    // Organisation hierarchies use the same class as HIERARCHY further down, told
                    // apart only by the tree-type enum passed to the constructor.
                    envExporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM);
                    break;
    
                // Org-hierarchy, lookup-table, hierarchy and catalog content and item-category
                // maps all go through ContentExporter.
                case ExportTypeEnum.ORG_HIERARCHY_CONTENT:
                case ExportTypeEnum.LKPTBLCONTENT:
                case ExportTypeEnum.HIERCONTENT:
                case ExportTypeEnum.CTGCONTENT:
                case ExportTypeEnum.ITEMCATEGORYMAPS:
                    envExporter = new ContentExporter();
                    break;
    
                case ExportTypeEnum.USERS:
                    envExporter = new UsersExporterImporter();
                    break;
    
                case ExportTypeEnum.ATTR_COLS:
                    envExporter = new AttrColsExporterImporter();
                    break;
    
                case ExportTypeEnum.HIERARCHY:
                    envExporter = new HierarchiesExporterImporter(CategoryTreeTypeEnum.CATEGORY_TREE_ENUM);
                    break;
    
                case ExportTypeEnum.CONTAINERACCESSPRV:
                    envExporter = new CAPExporterImporter();
                    break;
    
                case ExportTypeEnum.DOCSTORE:
                    envExporter = new DocStoreExporter();
                    break;
    
                case ExportTypeEnum.WORKFLOW:
                    envExporter = new WorkflowsExporterImporter();
                    break;
    
                case ExportTypeEnum.COLLABAREA:
                    envExporter = new CollabAreaExporterImporter();
                    break;
    
                case ExportTypeEnum.DATASOURCE:
                    envExporter = new SourcesExporterImporter();
                    break;
    
                case ExportTypeEnum.FEEDS:
                    envExporter = new FeedsExporterImporter();
                    break;
    
                case ExportTypeEnum.HIERARCHYMAPS:
                    envExporter = new HierarchyMapsExporterImporter();
                    break;
    
                case ExportTypeEnum.JOBS:
                    envExporter = new JobsExporterImporter();
                    break;
    
                case ExportTypeEnum.DISTRIB:
                    envExporter = new DistributionsExporterImporter();
                    break;
    
                case ExportTypeEnum.EXPORTS:
                    envExporter = new SyndicationExporterImporter();
                    break;
    
                case ExportTypeEnum.REPORTS:
                    envExporter = new ReportsExporterImporter();
                    break;
    
                // Catalog views and hierarchy views share one exporter.
                case ExportTypeEnum.CATALOGVIEW:
                case ExportTypeEnum.HIERVIEW:
                    envExporter = new ContainerViewExporterImporter();
                    break;
    
                case ExportTypeEnum.MYSETTINGS:
                    envExporter = new UserSettingsExporterImporter();
                    break;
    
                case ExportTypeEnum.WEBSERVICE:
                    envExporter = new WebServicesExporterImporter();
                    break;
    
                case ExportTypeEnum.SELECTION:
                    envExporter = new SelectionsExporterImporter();
                    break;
                
                case ExportTypeEnum.DISTRIB_GROUP:
                    envExporter = new DistributionGroupExporterImporter();
                    break;
    
                case ExportTypeEnum.ALERT:
                    envExporter = new AlertsExporterImporter();
                    break;
                    
                case ExportTypeEnum.QUEUE:
                    envExporter = new QueuesExporterImporter();
                    break;
                    
                case ExportTypeEnum.SEARCH_TEMPLATES:
                    envExporter = new SearchTemplatesExporterImporter();
                    break;

                case ExportTypeEnum.UDL:
                    envExporter = new UDLExporterImporter();
                    break;
                    
                case ExportTypeEnum.UDL_CONTENT:
                    envExporter = new UDLContentExporterImporter();
                    break;

                case ExportTypeEnum.ROLE_LOCALE_ACCESS:
                	envExporter = new RoleLocaleAccessExporterImporter();
                	break;
                	
                case ExportTypeEnum.SAVED_SEARCHES:
                    envExporter = new SavedSearchExporterImporter();
	                break;
    
                case ExportTypeEnum.RULE:
                    envExporter = new RulesExporterImporter();
                    break;
    
                // Spec maps go to MapsExporter; a new instance here means its success, failure and
                // generated counts cover only this caller's export.
                case ExportTypeEnum.MAPS:
                    envExporter = new MapsExporter();
                    break;
    
                // A recognised type with no case above leaves the result null, the same as an
                // unrecognised name.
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
            // Every exception is caught, including AustinExceptions and constructor failures, and
            // replaced by one message built from the requested type name and the caught exception.
            AustinContext ctx = AustinContext.getCurrentContext();
            throw new AustinException(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_OBJECT_TYPE, new Object[] {sType, e}));
        }
    }
}
