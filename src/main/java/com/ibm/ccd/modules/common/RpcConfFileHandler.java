/*
 * Reads the rpc.conf.xml file under Const.TOP's etc/default directory into immutable Module,
 * Method, Arg and Error structs, one struct per XML element, in document order. Names are checked
 * at each level against a set of their own: module names across the file, method names within a
 * module, arg names within a method, and error ids within a module. Any invalid or duplicate name
 * throws a RuntimeException, and no result is returned for the file.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.HashSet;
import java.util.Set;

import org.w3c.dom.Document;

/**
 * This class is here to read rpc.conf.xml into simple module descriptions.
 * 
 * This only does validation of the names of modules, methods, args and errors.
 */
public class RpcConfFileHandler
{       
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    // Simple structs that map to XML
    public static class Module
    {
       public static class Method
       {
          public static class Arg
          {
             public final String name;
             public final String type;
             public Arg( String name, String type )
             {
                this.name = name;
                this.type = type;
             }
          }
          public final Arg[] args;
          public final String name;
          public Method( String name, Arg[] args )
          {
             this.name = name;
             this.args = args;
          }
       }
       public static class Error
       {
          public final String id;
          public Error( String id )
          {
             this.id = id;
          }
       }
       public final String name;
       public final Method[] methods;
       public final String className;
       public final Error[] errors;
       
       public Module( String name, Method[] methods, Error[] errors, String clazz )
       {
          this.name = name;
          this.methods = methods;
          this.className = clazz;
          this.errors = errors;
       }
    }

    
    public static Module [] parseFile() throws FileNotFoundException
    {
       String leftPaneConfFile = Const.TOP + "/etc/default/rpc.conf.xml";
       Document d = XMLUtils.read(new FileReader(leftPaneConfFile), false);
       AustinNode n = new AustinNode(d);
       // Every missing node list is treated as empty, so a module without methods, args or errors
       // gets empty arrays rather than null.
       AustinNode[] modules = n.getNodes("module", false);
       // if no modules are configured then there is nothing to return
       modules = modules == null ? new AustinNode[0] : modules;
       Module[] javaModules = new Module[modules.length];
       Set moduleNames = new HashSet();
       for (int i=0; i<modules.length; ++i) {
          AustinNode module = modules[i];
          // The class attribute is stored without any check; only the name goes through the
          // validator.
          String className = module.getValue("@class");
          String moduleName = module.getValue("@name");
          checkNameIsValidAndUnique( moduleNames, moduleName );
          AustinNode[] methods = module.getNodes("method", false);
          methods = methods == null ? new AustinNode[0] : methods;
          Module.Method[] javaMethods = new Module.Method[methods.length];
          Set methodNames = new HashSet();
          for ( int j = 0; j < methods.length; ++j )
          {
             AustinNode method = methods[j];
             String methodName = method.getValue("@name");
             checkNameIsValidAndUnique( methodNames, methodName );             
             AustinNode[] args = method.getNodes("args/arg", false);
             args = args == null ? new AustinNode[0] : args;
             Module.Method.Arg[] javaArgs = new Module.Method.Arg[args.length];
             Set argNames = new HashSet();
             for ( int k = 0; k < args.length; ++ k )
             {
                AustinNode arg = args[k];
                String argName = arg.getValue("@name");
                checkNameIsValidAndUnique( argNames, argName );
                // The arg type is stored as read, unchecked.
                javaArgs[k] = new Module.Method.Arg( argName, arg.getValue("@type") );
             }
             javaMethods[j] = new Module.Method( methodName, javaArgs );
          }
          AustinNode[] errors = module.getNodes("errors/error", false);
          errors = errors == null ? new AustinNode[0] : errors;
          Module.Error[] javaErrors = new Module.Error[errors.length];
          {
             // error ids may contain '_', which the name check does not accept, so replace it before checking
             Set errorIds = new HashSet();
             for ( int j = 0; j < errors.length; ++j )
             {
                AustinNode error = errors[j];
                String id = error.getValue("@id");
                // Because of the substitution, ids that differ only by '_' versus 'a', such as A_B
                // and AaB, count as duplicates.
                checkNameIsValidAndUnique( errorIds, id.replace( '_', 'a' ) ); // dont allow duplicates
                javaErrors[j] = new Module.Error( id );
             }
          }
          javaModules[i] = new Module(moduleName, javaMethods, javaErrors, className );
       }
       return javaModules;
    }

   public static void checkNameIsValidAndUnique( Set names, String name )
   {
       // Names must be 1 to 64 ascii letters and not already in the given set;
       // the name is added to the set once checked.
       if (name.length() == 0 || name.length()>64) {
          throw new RuntimeException( "invalid length for name: " + name );
       }
       
       // Length is checked first, so a 65-character name fails with the length message even if it
       // also holds non-letters; a null name throws NullPointerException at that check.
       if ( ! StringUtils.isAsciiAlpha( name ) )
       {
          throw new RuntimeException( "invalid name: " + name + "\nIdentifiers must consist of alpha ascii characters only: " );
       }
       
       if ( names.contains( name ) )
       {
          throw new RuntimeException( "duplicate name found for object: " + name );
       }
       // The name is added only after every check passes, so a rejected name never enters the set.
       names.add( name );
       
    }
}
