/*
 * Defines what an environment exporter offers: exportEnv takes a container, an object ID and a
 * logger, may throw AustinException and returns a List, after which success, failure and generated
 * counts can be read. A two-level string name map can be set and read back.
 */
package com.ibm.ccd.envexpimp.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.util.List;
import java.util.Map;

public interface IEnvExporter
{
   public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. (C) Copyright Sample Vendor Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";
   public static final String ALL = "*";

   /**
    * Returns a raw List, so callers must cast its elements.
    */
   List exportEnv(EnvObjectContainer envContainer, String sObjectID,ExportImportLogger logger) throws AustinException;

   void setNameMap(Map<String, Map<String,String>> nameMap);

   Map<String, Map<String,String>> getNameMap();

   int getSuccessCount();

   int getFailureCount();

   int getGeneratedCount();

   /**
    * The objects, as ObjTypeAndNames, that the named object needs in the target environment.
    */
   List getDependentsForExport(String sObjType, Object objName);
}
