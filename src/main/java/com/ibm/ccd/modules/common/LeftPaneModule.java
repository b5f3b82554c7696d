package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.StringUtils;

import java.util.Set;

public class LeftPaneModule
{
   public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

   private static Logger logger = Logger.getLogger(LeftPaneModule.class.getName());

   /** module name, an internal identifier **/
   protected String m_name;
   /** if allows multi-instance this will be set to a non-null value **/
   protected String m_factory;

   /** init only constructors **/
   public LeftPaneModule()
   {
   }

   /**
    * Constructor - set up module
    *
    * @param module DOM node representing module
    */
   public LeftPaneModule(AustinNode module)
   {
      m_name = module.getValue("@name");
      // The attribute is optional. A missing, empty or whitespace-only value becomes null, so
      // allowMultiInstance returns false; for example "  " ends as null.
      m_factory = module.getValue("@InstanceExplorerClass", false); // optional
      if (m_factory != null && m_factory.length() > 0)
      {
         m_factory = m_factory.trim();
         if (m_factory.length() == 0)
         {
            m_factory = null;
         }
      }
      else
      {
         m_factory = null;
      }
   }

   /**
    * Get the name
    *
    * @return String
    */
   public String getName()
   {
      return m_name;
   }

   /**
    * True if module allows multiple instances
    * by having a left pane data object factory
    *
    * @return boolean
    */
   public boolean allowMultiInstance()
   {
      // A null factory means the module allows a single instance only.
      return m_factory != null;
   }

   public String getLeftPaneDataObjectFactory()
   {
      return m_factory;
   }

   /**
    * Helper method to check that a given name is between 1 and 64 characters
    * long and consists of alpha ascii characters only.
    * The given name must not already be present in the given set; it is added to it.
    *
    * @param names a set of identifiers
    * @param name the identifier we want to check
    * @exception RuntimeException if the name is invalid or incorrect length or in the given set
    */
   public static void checkNameIsValidAndUnique(Set<String> names, String name)
   {
      // Allowed length is 1 to 64 characters. A null name throws NullPointerException here.
      if ((name.length() == 0) || (name.length() > 64))
      {
         throw new RuntimeException("invalid length for name: " + name);
      }
      if (!StringUtils.isAsciiAlpha(name))
      {
         throw new RuntimeException("invalid name: " + name + "\nIdentifiers must consist of alpha ascii characters only: ");
      }
      // The name is added only after all checks pass, so a rejected name leaves the set unchanged.
      // Calling twice with the same name throws on the second call.
      if (names.contains(name))
      {
         throw new RuntimeException("duplicate name found for object: " + name);
      }
      names.add(name);
   }
}
