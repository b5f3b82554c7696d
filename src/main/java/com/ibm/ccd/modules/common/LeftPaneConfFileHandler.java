package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;

import java.io.FileNotFoundException;

/**
 * This class reads a left pane modules config file, and gives you back a list
 * of LeftPaneModule objects
 *
 * If a user config file is read as well, the modules in
 * there will be added to the modules found in the default config file.
 *
 */
public class LeftPaneConfFileHandler extends ModuleConfigurator
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   /** the defaults **/
   private static final String DEFAULT_LEFT_PANE_CONF_FILE = Const.TOP + "/etc/default/leftPane.conf.xml";
   /**
    * Lives in the same directory as the default file. Its modules are added to the default ones,
    * not swapped in for them.
    */
   private static final String EXT_LEFT_PANE_CONF_FILE = Const.TOP + "/etc/default/user_leftPane.conf.xml";

   /**
    * Load up the default set of modules.
    *
    * @return LeftPaneModule[]
    * @exception FileNotFoundException if panels cannot be found
    */
   public static LeftPaneModule[] parseFile() throws FileNotFoundException
   {
      // Reads only the default file, so user modules are never part of this result.
      LeftPaneConfFileHandler leftPaneConfigurator = new LeftPaneConfFileHandler();
      leftPaneConfigurator.readDefaultDefinitionFile();
      return leftPaneConfigurator.getDefaultModules();
   }

   /**
    * Populates the default and user modules.
    *
    * @return all modules
    * @exception FileNotFoundException if panels cannot be found
    */
   public LeftPaneModule[] readDefinitionFiles() throws FileNotFoundException
   {
      // Defaults are read first and user modules second, so the user modules are added on top of
      // the defaults.
      readDefaultDefinitionFile();
      readUserDefinitionFile();
      return getAllModules();
   }

   @Override
   protected LeftPaneModule getModule(AustinNode moduleDef)
   {
      // Builds one module from one module definition node.
      return new LeftPaneModule(moduleDef);
   }

   public void readDefaultDefinitionFile() throws FileNotFoundException
   {
      parseDefaultFile(DEFAULT_LEFT_PANE_CONF_FILE);
   }

   public void readUserDefinitionFile() throws FileNotFoundException
   {
      parseUserFile(EXT_LEFT_PANE_CONF_FILE);
   }
}
