/*
 * Base for exporters that keeps, per object type, a map from object name to output file name;
 * callers can replace it with setNameMap or read it back with getNameMap. getFinalMappedName
 * returns the file name already recorded for a type and name, and otherwise records the given
 * default and returns it. getDefaultName builds such a default from the type and id.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.envexpimp.interfaces.IEnvExporter;

import java.util.HashMap;
import java.util.Map;

/**
 * Base component to Import and Export Objects
 *
 */
public abstract class BaseExporter implements IEnvExporter
{
   Map<String, String> m_hmNameMap = new HashMap<String, String>();
   /**
    * Object type mapped to (object name to file name).
    */
   Map<String, Map<String, String>> m_hmNameMapping =  new HashMap<String, Map<String,String>>();
   
   
   @Override
   public void setNameMap(Map<String, Map<String,String>> nameMap){
      // Only the reference is stored, so getFinalMappedName then reads and adds entries to the
      // caller's map itself.
      m_hmNameMapping = nameMap;
   }
   
   @Override
   public Map<String, Map<String,String>> getNameMap(){
      return m_hmNameMapping;
   }

   
   public String getFinalMappedName(String defaultFileName, String exportObjectName, String exportObjectType){
      	   
   	Map<String, String> objectFileMap = new HashMap<String, String>();
   	String fileName = null;

   	if(m_hmNameMapping.containsKey(exportObjectType)){   	  
   	  objectFileMap = m_hmNameMapping.get(exportObjectType);
   	  if(objectFileMap.containsKey(exportObjectName)){
         fileName = objectFileMap.get(exportObjectName);
   	  }else{
   		fileName = defaultFileName;
   		// Because the default is recorded, a later call for the same type and name returns this
   		// first file name even if a different default is passed.
   		objectFileMap.put(exportObjectName, fileName);
   		m_hmNameMapping.put(exportObjectType, objectFileMap);
   	  }
   	}else{      
   		fileName = defaultFileName;
   		objectFileMap.put(exportObjectName, fileName);
   		m_hmNameMapping.put(exportObjectType, objectFileMap);   	
   	}   	
   	
   	return fileName;

   }

   protected abstract String getDefaultMapping(Object obj);

   
   /**
    * Builds the default file name from object type and id, without spaces.
    */
   protected String getDefaultName(int objectId, String objectType){
      String result = null ; 
      // For type "ACG" and id 12 this gives "ACG_12.xml" before any spaces are removed.
      result = objectType+"_"+objectId+".xml"; //$NON-NLS-1$ //$NON-NLS-2$
      result = StringUtils.removeSpaces(result);
      
      return result;
   }
   
   
}
