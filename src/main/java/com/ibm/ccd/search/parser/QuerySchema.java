/*
 * Holds the query object model and the callable functions, loaded once from an XML file and then
 * served by name. The first getInstance call runs the constructor, which parses the file, and
 * later calls reuse the same instance and maps. Loading makes three passes: it registers objects,
 * attaches properties while checking that non-literal property types name a registered object,
 * then builds function descriptors. Any load failure surfaces as an AustinException, so no
 * instance is stored.
 */
package com.ibm.ccd.search.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import org.apache.xpath.XPathAPI;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Query object model and a list of functions
 * that may be used in a query
 */
public class QuerySchema
{
  private static Logger logger = Logger.getLogger( QuerySchema.class.getName() );

  public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

  private static final String SCHEMA_FILE_PATH = Const.CCD_ETC_DIR + "/default/wpc_query_object_model.xml";
  
  /**
   * Property types listed here are treated as scalar values and are not looked up as schema
   * objects.
   */
  private static String[] m_literalTypes = new String[]
  {
    "int","string","literal","date"
  };
  
  private static QuerySchema m_instance;
  public static QuerySchema getInstance()
  {
    if (m_instance == null)
    {
      m_instance = new QuerySchema();
    }
    return m_instance;
  }

  /**
   * Keyed by the object's name attribute, so a repeated name replaces the earlier object.
   */
  private Map<String, QuerySchemaObject> m_objects = new HashMap<String, QuerySchemaObject>();

  private Map<String, QuerySchemaFunction> m_functions = new HashMap<String, QuerySchemaFunction>();
  
  private QuerySchema()
  {
    loadSchema();
  }
  
  private void loadSchema()
  {
    Reader reader = null;
    try
    {
      reader = new InputStreamReader(new FileInputStream(SCHEMA_FILE_PATH), "UTF-8");
      Document doc = XMLUtils.read( reader, false, false );
      Element e = doc.getDocumentElement();
  
      {
        // This first pass only creates the objects. That lets the second pass resolve property
        // types that refer to objects declared later in the file.
        NodeList nl = XPathAPI.selectNodeList(e, "objects/object");
        for (int i = 0; i < nl.getLength(); i++)
        {
          Element schemaObj = (Element) nl.item(i);
          String name = schemaObj.getAttribute("name");
          String specDriven = schemaObj.getAttribute("spec-driven");
          // The DOM returns a missing attribute as an empty string, so an absent flag defaults to
          // false. Only the exact text true enables it.
          if (specDriven == null || specDriven.length() <= 0)
          {
            specDriven = "false";
          }
          String multiOccurrence = schemaObj.getAttribute("multi-occurrence");
          if (multiOccurrence == null || multiOccurrence.length() <= 0)
          {
            multiOccurrence = "false";
          }
          m_objects.put(name, new QuerySchemaObject(name, "true".equals(specDriven), "true".equals(multiOccurrence)));
  
        }
      }
  
      {
        NodeList nl = XPathAPI.selectNodeList(e, "objects/object");
        for (int i = 0; i < nl.getLength(); i++)
        {
          Element schemaObj = (Element) nl.item(i);
          String name = schemaObj.getAttribute("name");
          QuerySchemaObject obj = m_objects.get(name);
          NodeList properties = XPathAPI.selectNodeList(schemaObj, "property");
          QuerySchemaProperty[] props = new QuerySchemaProperty[properties.getLength()];
          for (int j = 0; j < properties.getLength(); j++)
          {
            Element property = (Element) properties.item(j);
            String propName = property.getAttribute("name");
            String propType = property.getAttribute("type");
            if (!isLiteralType(propType))
            {
              // Fails the whole load when a non-literal type names no registered object, for
              // example a property of type foo with no object named foo.
              QuerySchemaObject type = m_objects.get(propType);
              if (type == null)
              {
                throw new AustinException(
                    AustinContext.getCurrentContext().getErrorMessage(ResourceList.SEARCH_ERROR_GOT_INVALID_TYPE,
                        new Object[]{propType}));
              }
            }
            // Each property keeps a back reference to the object that declares it.
            props[j] = new QuerySchemaProperty(propName, obj, propType);
          }
          obj.setProperties(props);
        }
      }
      
      {
        NodeList nl = XPathAPI.selectNodeList(e, "functions/function");
        for (int i = 0; i < nl.getLength(); i++)
        {
          Element fctElement = (Element) nl.item(i);
          String fctName = fctElement.getAttribute("name");
          // Any value other than true, including a missing attribute, means not spec-driven.
          boolean isSpecDriven = "true".equals(fctElement.getAttribute("spec-driven"));
          NodeList argElements = XPathAPI.selectNodeList(fctElement, "arg");
          QuerySchemaFunction.Arg[] args = new QuerySchemaFunction.Arg[argElements.getLength()];
          for (int j = 0; j < argElements.getLength(); j++)
          {
            Element property = (Element) argElements.item(j);
            String argName = property.getAttribute("name");
            String argType = property.getAttribute("type");
            boolean isOptional = "true".equals(property.getAttribute("optional"));
            args[j] = new QuerySchemaFunction.Arg(argName, argType, isOptional);
          }
          // The function constructor rejects a required argument after an optional one, which
          // aborts the load through the catch below.
          QuerySchemaFunction fctObj = new QuerySchemaFunction(fctName, args, isSpecDriven);
          m_functions.put( fctName, fctObj );
        }
      }
    }
    catch (Throwable e)
    {
      // Catching Throwable wraps parse, XPath, I/O and validation errors alike, and keeps the
      // original as the cause.
      throw new AustinException(
          AustinContext.getCurrentContext().getMessage(ResourceList.SEARCH_ERROR_FAILED_TO_INITIALIZE_QUERY_SCHEMA), e);
    }
    finally
    {
      // Closing runs whether or not loading succeeded. A close failure is only logged, so it never
      // replaces the load result.
      if (reader != null)
      {
        try
        {
          reader.close();
        }
        catch (IOException e)
        {
          logger.error(MessageUtils.getErrorMessage(ResourceList.SEARCH_ERROR_FAILED_TO_CLOSE_READER), e);
        }
      }
    }
  }
  
  /**
   * Exact, case-sensitive match against the literal type list, so a null type matches nothing.
   */
  private static boolean isLiteralType(String type)
  {
    for (int i = 0, cnt = m_literalTypes.length; i < cnt; i++)
    {
      if (m_literalTypes[i].equals(type))
      {
        return true;
      }
    }

    return false;
  }
  
  /**
   * Both lookups return null for an unknown name.
   */
  public QuerySchemaObject getObject( String name )
  {
    return m_objects.get( name );
  }
  
  public QuerySchemaFunction getFunction( String name )
  {
    return m_functions.get( name );
  }
}
