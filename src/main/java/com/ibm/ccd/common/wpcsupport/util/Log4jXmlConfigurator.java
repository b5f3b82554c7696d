/*
 * Rewrites the log4j2 XML file under Const.TOP in place. main parses it through getDocument. When
 * the cmd parameter is start, it moves each RollingFile fileName and filePattern into a
 * redirectedLogs directory, sets each size trigger to 5 MB and sets each Logger level to debug.
 * The document is then written back to the same path for any command, so other commands only
 * re-serialize it.
 */
package com.ibm.ccd.common.wpcsupport.util;

import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class Log4jXmlConfigurator {

	/**
	 * Shared by getDocument and main; if parsing fails, getDocument returns whatever this already
	 * held, which is null on the first call.
	 */
	private static Document doc = null;
	private static final String filepath = Const.TOP + "/etc/default/log4j2.xml";
	private final static String START = "start";
	public static Document getDocument()
	{

		try 
		{
			DocumentBuilderFactory docFactory=DocumentBuilderFactory.newInstance();
			// Turns off external entities so parsing does not pull in outside content.
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder=docFactory.newDocumentBuilder();
			doc=docBuilder.parse(filepath);
		}catch(ParserConfigurationException pce)
		{
			pce.printStackTrace();
		}catch(IOException ioe)
		{
			ioe.printStackTrace();		
		}catch(SAXException sae)
		{
			sae.printStackTrace();
		}catch(Exception E)
		{
			E.printStackTrace();
		}
		return doc;
	}

	// Inserts a redirectedLogs directory into the given log file path
	private static String getUpdatedName(String fileValue)
	{

		String svcName =  "${svc_name}";
		int len = fileValue.length();
		String updateFileValue = null;
		int pos = fileValue.indexOf(svcName);
		// With the placeholder at index 10, "/opt/logs/${svc_name}/x.log" becomes
		// "/opt/logs/redirectedLogs/${svc_name}/x.log"; pos+12 skips the 11-character placeholder
		// and the slash after it.
		if(pos>0)
		{
			updateFileValue = "/"+fileValue.substring(1, pos)+"redirectedLogs/${svc_name}/"+fileValue.substring(pos+12,len);
		}
		else
		{
			// "/opt/logs/x.log" becomes "/opt/logs/redirectedLogs/x.log". The first character is
			// always replaced by "/", and a value with no slash makes substring throw.
			pos = fileValue.lastIndexOf("/");
			updateFileValue = "/"+fileValue.substring(1, pos)+"/redirectedLogs/"+fileValue.substring(pos+1,len);		
		}		
		return updateFileValue;
	}


	/**
	 * Returns the first direct param child whose first-listed attribute value equals paramName, or
	 * null when none matches.
	 */
	public static Node getNodeByParamName(Node appenderNode,String paramName)
	{
		Node fileParamNode = null;
		NodeList appenderChildren = appenderNode.getChildNodes();
		for(int i=0;i<appenderChildren.getLength();i++)
		{
			if(appenderChildren.item(i).getNodeName().equals("param") && appenderChildren.item(i).getAttributes().item(0).getNodeValue().equals(paramName))
			{
				fileParamNode = appenderChildren.item(i);
				break;
			}
		}
		return fileParamNode;
	}

	/**
	 * Searches only direct children and returns the first whose node name matches, or null.
	 */
	public static Node getNodeByElementName(Node node, String elementName)
	{
		Node nodeByElementName = null;
		for (int i=0;i<node.getChildNodes().getLength();i++)
		{
			if(node.getChildNodes().item(i).getNodeName().equals(elementName) )
			{
				nodeByElementName = node.getChildNodes().item(i);
				break;
			}
		}		
		return nodeByElementName;
	}

	public static void main(String[] args)
	{

		doc = getDocument();
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		String sCmd=  StringUtils.checkString((String)hmParameters.get("cmd"), null);
		NodeList appenderList=doc.getElementsByTagName("RollingFile");
		Node node,fileParamNode,maxBIParamNode,filePatternNode;		
		Node loggerNode;
		NodeList loggerList = doc.getElementsByTagName("Logger");

		if(START.equals(sCmd)==true)
		{
			for (int i = 0; i < appenderList.getLength(); i++)
			{
				node =  appenderList.item(i);
				NamedNodeMap appenderNamedNodeMap = node.getAttributes();
				fileParamNode = appenderNamedNodeMap.getNamedItem("fileName");
				filePatternNode = appenderNamedNodeMap.getNamedItem("filePattern");
				if(node.getNodeType()==node.ELEMENT_NODE)
				{
					Element element= (Element) node;
					// Takes the size attribute of the first SizeBasedTriggeringPolicy anywhere
					// below this appender, so each appender needs one.
					maxBIParamNode = element.getElementsByTagName("SizeBasedTriggeringPolicy").item(0).getAttributes().getNamedItem("size");
				}
				else
				{
					maxBIParamNode = null;
				}
				// filePattern is rewritten only inside this check on fileName, and it is expected
				// to be present alongside fileName.
				if(fileParamNode!=null)
				{	
					// On an attribute node, setTextContent replaces the attribute value.
					fileParamNode.setTextContent(getUpdatedName(fileParamNode.getNodeValue()));

					filePatternNode.setTextContent(getUpdatedName(filePatternNode.getNodeValue()));

				}
				if(maxBIParamNode!=null)
				{
					maxBIParamNode.setTextContent("5 MB");
				}
			}
			for(int i=0;i<loggerList.getLength();i++)
			{
				 loggerNode = loggerList.item(i);
				 if("Logger".equals(loggerNode.getNodeName())){
					 loggerNode.getAttributes().getNamedItem("level").setTextContent("debug");
					} 
			}			
		}
		// Runs for every command, writing the DOM over the file it was read from with a default
		// transformer.
		TransformerFactory  transformerFactory=TransformerFactory.newInstance();
		Transformer transformer;

		try {

			transformer = transformerFactory.newTransformer();

			DOMSource source=new DOMSource(doc);
			StreamResult result= new StreamResult(new File(filepath));
			transformer.transform(source, result);
		}catch (TransformerException te) {
			te.printStackTrace();
		}

	}

}
