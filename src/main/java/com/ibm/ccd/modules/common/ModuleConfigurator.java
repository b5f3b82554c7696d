/*
 * Holds left-pane modules read from a default XML file and a user XML file and hands them out as
 * newly built arrays, with the defaults first and the user modules appended. Subclasses decide
 * through getModule which LeftPaneModule each module node becomes. Every parsed name is passed
 * with m_moduleNameChecker to LeftPaneModule.checkNameIsValidAndUnique, so both files share one
 * name set until reset creates a new one or setKnowModules replaces it.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * This abstract class is here to share code to merge default and user 
 * customization of modules.
 */
public abstract class ModuleConfigurator
{       
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    private static Logger logger = Logger.getLogger(ModuleConfigurator.class.getName());
    
    /**
     * Both arrays stay null until the matching parse call succeeds, and reset puts them back to
     * null.
     */
    LeftPaneModule [] m_defaultModules = null;
    LeftPaneModule [] m_userModules = null;
    Set<String> m_moduleNameChecker = null;
    
    public ModuleConfigurator() 
    {
       reset();
    }

    /**
     * Return default modules, or null if there are none
     */
    public LeftPaneModule[] getDefaultModules()
    {
       // merge gives null both when nothing was parsed and when the default file had no modules,
       // so callers must handle null here.
       return merge(m_defaultModules, null);
    }
    /**
     * Return user modules, or an empty array if there are none
     */
    public LeftPaneModule[] getUserModules()
    {
       LeftPaneModule[] result = merge(null, m_userModules);
       // An empty or unparsed user file also yields null from merge, which is replaced by an empty
       // array here.
       if (result == null) result = new LeftPaneModule[0];
       return result;
    }
    
    /**
     * Return all modules
     */
    public LeftPaneModule[] getAllModules()
    {
       return merge(m_defaultModules, m_userModules);
    }
    
    /**
     * Parse the default modules file
     */
    public void parseDefaultFile(String filePath) throws FileNotFoundException
    {
       m_defaultModules = parseFile(filePath);
    }
    
    /**
     * Parse the user modules file
     */
    public void parseUserFile(String filePath) throws FileNotFoundException
    {
       m_userModules = parseFile(filePath);
    }

    /**
     * Set the module names used to check that parsed module names are unique
     */
    public void setKnowModules( Set<String> names )
    {
       m_moduleNameChecker = names;
    }
    
    /**
     * Remove any modules set
     */
    public void reset()
    {
       m_userModules = null;
       m_defaultModules = null;
       m_moduleNameChecker  = new HashSet<String>();
    }
    
    /**
     * Parse file into module objects. 
     * 
     * Note that the type of LeftPaneModule added depends on the concrete subclass.
     */
    private LeftPaneModule[] parseFile( String path ) throws FileNotFoundException
    {
       String leftPaneConfFile = path;
       // A missing file throws FileNotFoundException from the FileReader before any field changes.
       // A file with no module nodes gives an empty array.
       Document d = XMLUtils.read(new FileReader(leftPaneConfFile), false);
       AustinNode n = new AustinNode(d);
       AustinNode[] modules = n.getNodes("module", false);
       // if no modules are configured then there is nothing to return
       modules = modules == null ? new AustinNode[0] : modules;
       LeftPaneModule[] javaModules = new LeftPaneModule[modules.length];
       for (int i=0; i<modules.length; ++i) {
          // Each module is built by the subclass before its name is checked. A failing check ends
          // parsing before the result is assigned, so the previously stored array stays in place.
          javaModules[i] = getModule(modules[i]);
           String moduleName = javaModules[i].getName();
           LeftPaneModule.checkNameIsValidAndUnique(m_moduleNameChecker, moduleName);
       }
       return javaModules;
    }
    
    /**
     * Creates the module described by the given XML node.
     */
    protected abstract LeftPaneModule getModule( AustinNode node );

    /**
     * Returns the two arrays merged, user modules added to the end.
     */
    private LeftPaneModule[] merge( LeftPaneModule[] defaultModules, LeftPaneModule[] userModules )
    {
       int countDefaultModules = defaultModules == null ? 0 : defaultModules.length;
       int countUserModules = userModules == null ? 0 : userModules.length;
       int totalCount = countDefaultModules + countUserModules;
       // Zero modules in total gives null, not an empty array. For example, 3 defaults and 2 user
       // modules give a new array of 5, with the user modules at indexes 3 and 4.
       if (totalCount == 0) {return null;}
       LeftPaneModule[] result = new LeftPaneModule[totalCount];
       if ( countDefaultModules > 0 )
          System.arraycopy( defaultModules, 0, result, 0, countDefaultModules );
       if ( countUserModules > 0 )
          System.arraycopy( userModules, 0, result, countDefaultModules, countUserModules );
       return result;
    }
}
