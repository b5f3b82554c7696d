/*
 * Reads the RollingFile appenders from the log4j XML configuration file into two static lookups,
 * one by appender name and one by log file name. configure must run before the lookup methods,
 * which read the static maps directly. If parsing fails, both maps are reset to null, so a later
 * configure call tries again. Each appender is built from a Properties set holding its attributes,
 * its pattern layout, its size trigger and its rollover maximum.
 */
package com.ibm.ccd.common.loganalyzer;

import com.ibm.ccd.common.logger.LoggerConfig;
import com.ibm.ccd.common.util.Const;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class LogParserConfig extends LoggerConfig {
	public static final String FILE_SEPARATOR = System.getProperty("file.separator");
	public static final char FILE_SEPARATOR_CHARACTER = FILE_SEPARATOR.charAt(0);
	public static final String PATH_SEPARATOR = System.getProperty("path.separator");
	public static final String PLATFORM = System.getProperty("os.name");
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");
	public static final Locale LOCALE = new Locale(Const.DEFAULT_LOCALE);
	public static final Locale ENCODING_NAME = new Locale(Const.CHARSET_VALUE);
	
	private static final  String DEFAULT_APPENDER_NAME = "DEFAULT";
	private static HashMap<String, Appender> smAppendersLookupByFileName = null;
	private static HashMap<String, Appender> smAppendersLookupByName = null;
	
	private static Logger logger = LogManager.getLogger(LogParserConfig.class);
	
	public static void configure() throws FileNotFoundException{
		// The maps are only built once: after a successful load, later calls do nothing, and
		// nothing happens when no config file is found.
		if (smAppendersLookupByName == null && LoggerConfig.isConfigFileFound()){
			String patternFilePath = LoggerConfig.getConfigFile();
			File xmlFile = new File(patternFilePath);
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();

			try {
				// do not resolve external entities or DTDs from the configuration file
				dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				dbFactory.setExpandEntityReferences(false);
				DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
				Document doc = dBuilder.parse(xmlFile);
				doc.getDocumentElement().normalize();
				
				NodeList appenders = doc.getElementsByTagName("RollingFile");
				// The map is sized at twice the appender count so that filling it stays within the
				// HashMap load factor.
				smAppendersLookupByName = new HashMap<String, Appender>(appenders.getLength() * 2);
				int count = appenders.getLength();
				for(int index = 0; index < count; index++){
					Properties properties = getAppenderProperties(appenders.item(index));
					Appender appender = new Appender(properties);
					smAppendersLookupByName.put(appender.getName(), appender);
				}

				// A second index keyed by the appender's log file name, built from the name map,
				// so appenders whose file name is null are left out of it.
				smAppendersLookupByFileName = new HashMap<String, Appender>(appenders.getLength() * 2);
				Iterator<String> iAppenderNames = smAppendersLookupByName.keySet().iterator();
				while(iAppenderNames.hasNext()){
					String appenderName = iAppenderNames.next();
					Appender appenderObj =  smAppendersLookupByName.get(appenderName);
					
					String fileName = appenderObj.getLogFileName();
					if (fileName != null){
						String logFileName = appenderObj.getLogFileName();
						smAppendersLookupByFileName.put(logFileName, appenderObj);
					}
				}
			} catch (Exception e) {
				// The error is logged and not rethrown, so callers must expect the lookups to find
				// nothing after a failed load.
				logger.error("Error in parsing log4j configuration file", e);
				smAppendersLookupByName = null;
				smAppendersLookupByFileName = null;
			}
		}
	}
	
	/**
	 * Only the last path segment is used as the key, so "/var/log/app.log" with '/' as the
	 * separator looks up "app.log", and a name with no separator is used as it is.
	 */
	public static Appender getAppenderByLogFileName(String logFileName){
		int fileNameIndex = logFileName.lastIndexOf(FILE_SEPARATOR_CHARACTER);
		String fileName = null;
		if (fileNameIndex < 0){
			fileName = logFileName;
		}else{
			fileName = logFileName.substring(fileNameIndex + 1, logFileName.length());
		}
		return smAppendersLookupByFileName.get(fileName);
	}
	
	public static Appender getDefaultAppender(){
		// Returns the appender whose name attribute is "DEFAULT", or null if the configuration has
		// none.
		return smAppendersLookupByName.get(DEFAULT_APPENDER_NAME);
		
	}
	
	/**
	 * Each RollingFile element is expected to have the name, fileName, append and filePattern
	 * attributes, plus Pattern, SizeBasedTriggeringPolicy and DefaultRolloverStrategy children;
	 * the first matching child of each kind is used.
	 */
	private static Properties getAppenderProperties(Node appender) {
		Properties appenderProperties = new Properties();
		NamedNodeMap appenderNamedNodeMap = appender.getAttributes();
		appenderProperties.put("name", appenderNamedNodeMap.getNamedItem("name").getNodeValue());
		appenderProperties.put("fileName", appenderNamedNodeMap.getNamedItem("fileName").getNodeValue());
		appenderProperties.put("append", appenderNamedNodeMap.getNamedItem("append").getNodeValue());
		appenderProperties.put("filePattern", appenderNamedNodeMap.getNamedItem("filePattern").getNodeValue());
		
		// The layout class is always recorded as the log4j PatternLayout, whatever the XML
		// declares.
		appenderProperties.put("layout_org.apache.log4j.PatternLayout_class", "org.apache.log4j.PatternLayout"); 
		if (appender.getNodeType() == Node.ELEMENT_NODE) {
			Element element = (Element)appender;
			Node patternNode = element.getElementsByTagName("Pattern").item(0);
			String patternVal = patternNode.getTextContent();
			appenderProperties.put("layout_org.apache.log4j.PatternLayout_ConversionPattern", patternVal);

			Node sizeNode = element.getElementsByTagName("SizeBasedTriggeringPolicy").item(0).getAttributes().getNamedItem("size");
			String sizeVal = sizeNode.getNodeValue();
			appenderProperties.put("size", sizeVal);
			
			Node maxNode = element.getElementsByTagName("DefaultRolloverStrategy").item(0).getAttributes().getNamedItem("max");
			String maxVal = maxNode.getNodeValue();
			appenderProperties.put("maxVal", maxVal);
		}
		
		return appenderProperties;
	}
}
