/*
 * Reads the rich text editor configuration file and uses it to turn rich text values into plain
 * text. parseRTEConfigFile reads the file afresh on every call. getImplClassForRichText picks an
 * editor's class from that file, and getRTEValue loads the class by reflection and asks it for the
 * plain text.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.interfaces.INode;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads the configuration of the rich text editors: etc/default/rte_config.xml holds one rte
 * element per editor, with its name, the class implementing it (implclass) and the height and
 * width of its window.
 */
public class NewUiHelper
{
	private static final String RTE_CONFIG_FILE = Const.TOP + "/etc/default/rte_config.xml";

	/** the rte elements of the configuration, the default editor first */
	public static AustinNode[] parseRTEConfigFile() throws FileNotFoundException, AustinException
	{
		// The file is decoded as UTF-8 whatever the platform default is.
		Reader reader = new InputStreamReader(new FileInputStream(RTE_CONFIG_FILE), java.nio.charset.StandardCharsets.UTF_8);
		try {
			return new AustinNode(XMLUtils.read(reader, false)).getNodes("rte");
		} finally {
			try { reader.close(); } catch (java.io.IOException e) { /* the file was read */ }
		}
	}

	/** the class implementing the rich text editor with the name */
	public static String getImplClassForRichText(String editorName) throws Exception
	{
		AustinNode[] rtes = parseRTEConfigFile();
		// Takes the first rte whose name matches; if none matches, the exception below is thrown.
		for (int i = 0; i < rtes.length; i++)
			if (editorName.equals(rtes[i].getValue("name")))
				return rtes[i].getValue("implclass");
		throw new AustinException("No rich text editor named [" + editorName + "]");
	}

	/**
	 * The plain text of a rich text value, as the editor of the node (its RICH_TEXT facet, or
	 * the default editor) gives it.
	 */
	public static Object getRTEValue(INode node, Object value) throws Exception
	{
		// A null value returns null without reading the configuration.
		if (null == value)
			return null;
		// Nodes without a RICH_TEXT facet use the editor named Default Rich Text Editor.
		String editorName = StringUtils.checkString(node.getAttributeValue(SchemaFacetEnum.RICH_TEXT_ENUM.db), "Default Rich Text Editor");
		Class<?> implClass = Class.forName(getImplClassForRichText(editorName));
		// The class needs an accessible no-argument constructor and its own
		// getPlainTextContent(String), because getDeclaredMethod does not see inherited methods.
		return implClass.getDeclaredMethod("getPlainTextContent", String.class)
			.invoke(implClass.getDeclaredConstructor().newInstance(), value.toString());
	}
}
