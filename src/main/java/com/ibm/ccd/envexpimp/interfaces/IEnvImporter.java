/*
 * Defines what an environment importer offers: importEnv takes a raw ArrayList of objects with a
 * container and a logger and may throw AustinException, after which getSuccessCount reports the
 * result; getDependentsForImport may throw IOException while reading the object's file.
 */
package com.ibm.ccd.envexpimp.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.envexpimp.common.EnvObjectContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public interface IEnvImporter
{
   public static final String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. (C) Copyright Sample Vendor Corp. 2000, 2006 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor Corp.";

   void importEnv(ArrayList envObjects, EnvObjectContainer envContainer,ExportImportLogger logger) throws AustinException;

   /**
    * Only a success count is exposed here, unlike the exporter's three counters.
    */
   int getSuccessCount();

   /**
    * The objects, as ObjTypeAndNames, that the named object of the file needs to be imported first.
    */
   List getDependentsForImport(String sType, String sName, Object sPath) throws IOException;
}
