/*
 * Decides which import bridge fits a given input and builds it. Every file- and stream-based
 * getBridge overload fills in defaults and ends in the private method. That method returns a
 * SpecXSDBridge for schema imports. Otherwise it parses the XML (from a file, with its sniffed
 * encoding, or from a stream) and dispatches on the root element and Header/Type to SpecBridge or
 * SpecMapBridge. getXMLFileEncoding reads the encoding from the first non-blank line and is also
 * used by SpecXSDBridge. The attribute helpers convert between Attribs/Attrib nodes with Name and
 * Value children and maps from names to collections of values.
 */
package com.ibm.ccd.content.impexp;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryXML;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.BridgeTypeEnum;
import com.ibm.ccd.common.enums.gen.SpecFileTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinTokenizer;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.w3c.dom.Document;

/**
 * Factory class that creates bridges for the different XML formats available.
 */

public class XMLDBBridgeFactory {

	public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. "
		+ "Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not "
		+ "published or otherwise divested of its trade secrets, irrespective of what has been deposited with "
		+ "the U.S. Copyright Office.";
	public static final String SIMPLE_FILE = "SimpleFile";

	/**
	 * Root element name that marks a document the factory can dispatch on Header/Type; any other
	 * root yields null.
	 */
	public static final String TRIGO_XML = "TrigoXML";

	private static Logger logger = Logger.getLogger(XMLDBBridgeFactory.class
			.getName());

	/**
	 * Creates an appropriate bridge based on the contents of the XML file.
	 */
	static public IBridge getBridge(String sXMLFileName) {
		// Plain file import: no translation, no parameters, not a schema, with update and
		// company-check flags left false.
		return XMLDBBridgeFactory.getBridge(sXMLFileName, false, null, false,
				null, null, null, null, null, null, null);
	}

	static public IBridge getBridge(String sXMLFileName, String fileType,
			String specName, String specType, String primaryKeyPath,
			String maxAncestors, String topLevelNamespace, String topLevelName,
			String archiveFilename) {

		// Treated as a schema when any non-empty archive name is given, when fileType is "xsd", or
		// when fileType is "autodetect" and the name ends in ".xsd". The suffix test is
		// case-sensitive, so "spec.xsd" matches but "spec.XSD" does not.
		boolean isXSD = ((archiveFilename != null && archiveFilename.length() > 0))
				|| "xsd".equals(fileType)
				|| ("autodetect".equals(fileType) && sXMLFileName
						.endsWith(".xsd"));
		// Unlike the other public overloads, this one passes bIgnoreCmpChk as true.
		return getBridge(sXMLFileName, false, null, isXSD, specName, specType,
				primaryKeyPath, maxAncestors, topLevelNamespace, topLevelName,
				archiveFilename, false, true);
	}

	/**
	 * Creates an appropriate bridge based on the contents of the XML file.
	 */
	static public IBridge getBridge(String sXMLFileName, boolean bForTranslation) {
		return XMLDBBridgeFactory.getBridge(sXMLFileName, bForTranslation,
				null, false, null, null, null, null, null, null, null);
	}

	/**
	 * Creates an appropriate bridge based on the contents of the XML file.
	 */
	static public IBridge getBridge(String sXMLFileName,
			boolean bForTranslation, HashMap hmParameters, boolean isXSD,
			String specName, String specType, String primaryKeyPath,
			String maxAncestors, String topLevelNamespace, String topLevelName,
			String archiveFilename) {
		// Update and company-check flags default to false.
		return XMLDBBridgeFactory.getBridge(sXMLFileName, bForTranslation,
				hmParameters, isXSD, specName, specType, primaryKeyPath,
				maxAncestors, topLevelNamespace, topLevelName, archiveFilename,
				false, false);

	}

	static public IBridge getBridge(String sXMLFileName,
			boolean bForTranslation, HashMap hmParameters, boolean isXSD,
			String specName, String specType, String primaryKeyPath,
			String maxAncestors, String topLevelNamespace, String topLevelName,
			String archiveFilename, boolean bUpdate, boolean bIgnoreCmpChk) {
		// A null stream means the content is read from sXMLFileName.
		return XMLDBBridgeFactory.getBridge(sXMLFileName, bForTranslation,
				hmParameters, isXSD, specName, specType, primaryKeyPath,
				maxAncestors, topLevelNamespace, topLevelName, archiveFilename,
				bUpdate, bIgnoreCmpChk, null);
	}

	/**
	 * Creates an appropriate bridge based on the contents of the XML file,
	 * or of the given stream when no file name is passed.
	 **/
	private static IBridge getBridge(String sXMLFileName,
			boolean bForTranslation, HashMap hmParameters, boolean isXSD,
			String specName, String specType, String primaryKeyPath,
			String maxAncestors, String topLevelNamespace, String topLevelName,
			String archiveFilename, boolean bUpdate, boolean bIgnoreCmpChk,
			InputStream xmlFileContentsInputStream) {
		AustinContext ctx = AustinContext.getCurrentContext();

		AustinNode anRoot;
		Document doc;
		String sTopLevelName;
		String sType;
		String sEncoding = Const.CHARSET_VALUE;
		try {
			// The schema case is decided before anything is read, so for schemas the stream and
			// the translation flag play no part.
			if (isXSD) {
				return new SpecXSDBridge(sXMLFileName, specName, specType,
						primaryKeyPath, maxAncestors, topLevelNamespace,
						topLevelName, archiveFilename, SpecFileTypeEnum.XML_ENUM.db);
			}
			// The encoding is only sniffed from a named file; stream input always uses
			// Const.CHARSET_VALUE.
			sEncoding = (sXMLFileName != null) ? StringUtils.checkString(
					getXMLFileEncoding(sXMLFileName), sEncoding) : sEncoding;
			AustinReader austinReader;
			if(sXMLFileName != null) {
				austinReader = new AustinReader(sXMLFileName, sEncoding);
			}
			else {
				austinReader = new AustinReader(xmlFileContentsInputStream, sEncoding);
			}
			doc = XMLUtils.read(austinReader, false);
		} catch (Exception e) {
			e.printStackTrace();
			// Every read or parse failure is reported as a parse error naming the file, which is
			// null for stream input.
			throw new AustinException(ctx.getErrorMessage(
					ResourceList.CONTENT_ERROR_PARSING_FILE,
					new Object[] { sXMLFileName }), e);
		}

		anRoot = new AustinNode(doc);

		// The first child of the document decides whether it is a TrigoXML document at all.
		sTopLevelName = doc.getFirstChild().getNodeName();
		sType = anRoot.getValue("Header/Type");
		// XSS Vulnerability fix
		sType = StringUtils.escapeHtmlToPreventXSS(sType);
		// The translate action is written into the parsed tree before a bridge is built, so the
		// bridge sees it as if it were in the file.
		if (bForTranslation)
			anRoot.setValue("Header/Action", "Translate");
		if (XMLDBBridgeFactory.TRIGO_XML.equals(sTopLevelName)) {

			// The type is upper-cased before the lookup, so "spec" and "SPEC" both find the SPEC
			// enum.
			BridgeTypeEnum bType = BridgeTypeEnum.getEnumFromDbName(sType
					.toUpperCase());
			if (bType == null) {
				throw new AustinException(AustinContext.getCurrentContext()
						.getErrorMessage(
								ResourceList.CONTENT_ERROR_UNSUPPORTED_IMPORT_TYPE,
								new Object[] { sType }));

			}

			// SPEC gets a SpecBridge; the map types and the three old spec types share a
			// SpecMapBridge. Any other known type falls out of the switch and returns null.
			switch (bType.num) {
				case BridgeTypeEnum.SPEC:
					return new SpecBridge(anRoot, bIgnoreCmpChk, bUpdate);
				case BridgeTypeEnum.CAT_MKT_MAP:
				case BridgeTypeEnum.FILE_CAT_MAP:
				case BridgeTypeEnum.OLD_FILE_SPEC:
				case BridgeTypeEnum.OLD_CAT_SPEC:
				case BridgeTypeEnum.OLD_MKT_SPEC:
					return new SpecMapBridge(anRoot, false, bIgnoreCmpChk,
							bUpdate);
			}

		}

		// Reached for any root other than TrigoXML or an unhandled type, so callers get null
		// rather than an exception.
		return null;

	}

	/**
	 * Creates an appropriate bridge based on the type of object. Currently only
	 * creates bridges for specs.
	 */
	static public IBridge getBridge(INamed obj) {
		// Only specs are supported; any other object raises an unsupported-type error naming its
		// type.
		if (obj instanceof ISpec)
			return new SpecBridge((IMutableSpec) obj);
		else
			throw new AustinException(AustinContext.getCurrentContext()
					.getErrorMessage(
							ResourceList.CONTENT_ERROR_UNSUPPORTED_IMPORT_TYPE,
							new Object[] { obj.getType() }));
	}

	/**
	 * Only the first non-blank line is examined; a file that is empty or only blank lines returns
	 * Const.CHARSET_VALUE. The finally block closes the reader on every path, including the early
	 * return.
	 */
	public static String getXMLFileEncoding(String sXMLFileName)
			throws Exception {
		String encodingStr = Const.CHARSET_VALUE;
		AustinReader reader = new AustinReader(sXMLFileName);
		try {
		String lineStr = reader.readLine();

		while ((null == lineStr) || (lineStr.trim().equals(""))) {
			if (null == lineStr)
				return encodingStr;
			lineStr = reader.readLine();
		}

		int index = lineStr.indexOf("encoding");
		// A match at index 0 is not accepted; the word must follow something on the line, as it
		// does inside an XML declaration.
		if (index > 0) {
			String tmpEncodingStr = lineStr.substring(index + "encoding".length(),
					lineStr.length());
			// Splitting on double quotes makes the value the second token. For `<?xml
			// version="1.0" encoding="UTF-8"?>` the text after "encoding" is `="UTF-8"?>`, whose
			// tokens are "=", "UTF-8" and "?>", so UTF-8 is returned; with fewer than three tokens
			// the default is kept.
			AustinTokenizer aTok2 = new AustinTokenizer(tmpEncodingStr, "\"");
			if (aTok2.countTokens() >= 3) {
				aTok2.nextToken();
				encodingStr = aTok2.nextToken();
				aTok2.nextToken();
			}
		}
		return encodingStr;
		} finally {
			reader.close();
		}
	}

	public static IBridge getBridge(String sXMLFileName,
			boolean bForTranslation, HashMap hmParameters) {
		return XMLDBBridgeFactory.getBridge(sXMLFileName, bForTranslation,
				hmParameters, false, null, null, null, null, null, null, null);
	}

	public static IBridge getBridge(String sXMLFileName,
			boolean bForTranslation, HashMap hmParameters, boolean bUpdate,
			boolean bIgnoreCmpChk) {
		return XMLDBBridgeFactory.getBridge(sXMLFileName, bForTranslation,
				hmParameters, false, null, null, null, null, null, null, null,
				bUpdate, bIgnoreCmpChk);
	}

	public static IBridge getBridge(InputStream xmlFileContentsInputStream,
			boolean bForTranslation, HashMap hmParameters, boolean bUpdate,
			boolean bIgnoreCmpChk) {
		// A null file name makes the private getBridge read from the stream instead.
		return XMLDBBridgeFactory.getBridge(null, bForTranslation,
				hmParameters, false, null, null, null, null, null, null, null,
				bUpdate, bIgnoreCmpChk, xmlFileContentsInputStream);
	}
	

	/**
	 * Returns null, not an empty map, when the node is null or has no Attrib children. Repeated
	 * names collect their values in document order, so two Attrib nodes named color with red and
	 * blue give {color=[red, blue]}.
	 */
	public static HashMap getAttribsFromXML(AustinNode anAttribs) {
		HashMap hmAttribs;

		if (anAttribs == null)
			return null;

		hmAttribs = new HashMap();

		AustinNode aanAttrib[] = anAttribs.getNodes("Attrib", false);
		if (null == aanAttrib || aanAttrib.length == 0)
			return null;
		for (int i = 0; i < aanAttrib.length; i++) {
			AustinNode anAttrib = aanAttrib[i];

			String sName = anAttrib.getValue("Name");
			String sValue = anAttrib.getValue("Value");

			ArrayList al = (ArrayList) hmAttribs.get(sName);
			if (null == al)
				hmAttribs.put(sName, al = new ArrayList());
			al.add(sValue);
		}

		return hmAttribs;
	}

	/**
	 * Same as getAttribsFromXML except that values go into a HashSet, so repeats collapse and
	 * order is lost: red, red, blue gives {color={red, blue}} in no fixed order.
	 */
	public static HashMap getSetAttribsFromXML(AustinNode anAttribs) {
		HashMap hmAttribs;

		if (anAttribs == null)
			return null;

		hmAttribs = new HashMap();

		AustinNode aanAttrib[] = anAttribs.getNodes("Attrib", false);
		if (null == aanAttrib || aanAttrib.length == 0)
			return null;
		for (int i = 0; i < aanAttrib.length; i++) {
			AustinNode anAttrib = aanAttrib[i];

			String sName = anAttrib.getValue("Name");
			String sValue = anAttrib.getValue("Value");

			HashSet s = (HashSet) hmAttribs.get(sName);
			if (null == s)
				hmAttribs.put(sName, s = new HashSet());
			s.add(sValue);
		}

		return hmAttribs;
	}

	/**
	 * Writes one Attrib entry under Attribs for every value of every name; a null map writes
	 * nothing.
	 */
	public static void setAttribsToXML(AustinNode anRoot, HashMap hmAttribs) {
		if (hmAttribs == null)
			return;
		String attrName = null;
		AustinContext ctx = AustinContext.getCurrentContext();
		int companyId = ctx.getCompanyId();

		for (Iterator i = hmAttribs.keySet().iterator(); i.hasNext();) {
			String sAttrName = (String) i.next();
			Collection c = (Collection) hmAttribs.get(sAttrName);
			// Each pass must consume exactly one value with ii.next(); every branch below does so
			// or throws, which keeps the loop from repeating or skipping values.
			for (Iterator ii = c.iterator(); ii.hasNext();) {
				AustinNode anAttrib = anRoot.setValue("Attribs/Attrib#+");

				anAttrib.setValue("Name", sAttrName);

				// For this name the stored value is a numeric node id, which is replaced by the
				// display attribute name found for it in the named lookup table.
				if (sAttrName
						.equals("LOOKUP_TABLE_VALUE_DISPLAY_ATTRIBUTE")) {
					String lkp_table_name = StringUtils
							.checkString(
									hmAttribs
											.get(BasicTypeEnum.LOOKUP_TABLE_ENUM.db),
									null);
					if (null != lkp_table_name) {
						try {
							// The lookup table name has its first and last characters removed
							// before the lookup at the highest version.
							ILookupTable lkp = ctx.getLkpMgr().getByName(
									lkp_table_name.substring(1,
											lkp_table_name.length() - 1),
									Const.MAX_VERSION);
							if (null != lkp) {
								int nodeId = (new Integer((String) ii.next()))
										.intValue();
								int aiParams[] = new int[2];
								aiParams[0] = companyId;
								aiParams[1] = nodeId;
								// The query takes the company id and the node id in that order;
								// the first element of its result becomes the written value.
								IQuery dispAttrNameQry = ThreadResource
										.getResourceForCurrentThread().getDBContext()
										.newQuery(
												QueryXML.GET_LOOKUP_DISPATTR_NAME,
												aiParams, null);
								attrName = ((String[]) dispAttrNameQry
										.execute(String1DProcessor.inst()))[0];
								anAttrib.setValue("Value", attrName, true);
							}
							else {
								throw new AustinException(AustinContext
										.getCurrentContext()
										.getErrorMessage(
												ResourceList.CONTENT_ERROR_COULD_NOT_FIND_LOOKUP,
												new Object[] { lkp_table_name }));
							}
						} catch (AustinException e) {
							// Any AustinException here, whether from the table lookup, the query
							// or the missing-table case, is replaced by one could-not-find-lookup
							// error naming the table.
							throw new AustinException(AustinContext
									.getCurrentContext()
									.getErrorMessage(
											ResourceList.CONTENT_ERROR_COULD_NOT_FIND_LOOKUP,
											new Object[] { lkp_table_name }));

						}
					} else {
						// no lookup table given: skip the value so the loop advances
						ii.next();
					}
				} else {
					anAttrib.setValue("Value", (String) ii.next(), true);
				}
			}
		}
	}
}
