package com.ibm.ccd.common.util;

import java.text.MessageFormat;
import java.util.HashMap;

/**
 * Class used to load some "templates" from XML files.
 * 
 * Sample file:
 * 
 * <?xml encoding="ISO-8859-1" ?>
 * <templates>
 * <template name="NotifyBuyer">
 *<![CDATA[
 *	autonotify.buyer.alerts.subject=Alert~: {4}
 *	autonotify.buyer.alerts=Your Alert for project {2} ({0~}) at level {3~} in froject {1} has been triggered.[[6]][[7]][[8]]
 *]]>
 * </template>
 * <template name="NotifyVendor">
 *	alert-vendor-v1-1.0=Your Alert for project {2} ({0~}) at level {3~}{7?{9}: -{6}-} in froject {1} has been triggered.
 * </template>
 * </templates>
 * 
 * In the sample above, 'name' will be the name of the template and all the values inside the <template> and </template> tag
 * representing the "content" that will be compiled/parsed by a MessageFormat to return a string with the substitutions made.
 * 
 *  The second part is to automatically "escape" the special characters '{' and '}' so we only have to use '[[' and ']]'
 *  inside the definitions.
 *  
 *  Multi-line templates should use the CDATA form and will preserve new-lines (\r\n).
 */
public class TemplateLoader {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + 
	"The source code for this program is not published or otherwise divested of its trade secrets, " + 
	"irrespective of what has been deposited with the U.S. Copyright Office.";
	
	/**
	 * Creates the templates.
	 * 
	 * Allocates a new <code>Hashmap</code> object using the given <code>String</code> input parameter.
	 * It calls the <code>AustinReader</code> class by passing the sFileName and then the <code>XMLUtils</code>
	 * class read method by passing an AustinReader. Then it creates and AustinNode named <code>root</code>.
	 * It creates an array of Austin Nodes named <code>anTemplates</code> using the root node's getNodes method.
	 * It then loops through the array for the length of anTemplate. Inside the loop it creates a new String named
	 * <code>sTemplateName</code> = anTemplates[i]'s getValue method with "@name" passed. Then it creates a new
	 * <code>MessageFormat</code> called <code>mf</code> using the <code>makeMessageFormatTemplate</code> method passing
	 * in <code>anTemplates[i]'s</code> getValue method. Then the hashmap is used with the "put" method passing in
	 * <code>sTemplateName</code> and <code>mf</code>.
	 * 
	 * @param sFileName	A string representing the file name
	 * @return HashMap	A hashmap generated from the filed passed in.
	 */
	public static HashMap loadTemplates(String sFileName) throws Exception
	{
		// A file with no template elements yields an empty map.
		HashMap hm=new HashMap();
		AustinReader reader = new AustinReader(sFileName);
		AustinNode root=new AustinNode(XMLUtils.read(reader,false).getDocumentElement());
		AustinNode[] anTemplates=root.getNodes("template");
		for (int i=0;i<anTemplates.length;i++)
		{
			String sTemplateName=anTemplates[i].getValue("@name");
			// MessageFormat rejects a malformed pattern with IllegalArgumentException, which ends
			// the whole load; no partial map is returned.
			MessageFormat mf=new MessageFormat(makeMessageFormatTemplate(anTemplates[i].getValue()));
			// A repeated template name replaces the earlier entry.
			hm.put(sTemplateName,mf);
		}
		return hm;
	}
	
	/**
	 * Makes the message format template.
	 * 
	 * @param s	A string representing the string we need to manipulate
	 * @return String	The manipulated string.
	 */
	private static String makeMessageFormatTemplate(String s)
	{
		// Order matters: literal braces are quoted first so MessageFormat prints them as text, and
		// only then do [[ and ]] become real placeholders, which would otherwise be quoted too.
		// Example: "{x} [[0]]" becomes "'{'x'}' {0}".
		s=StringUtils.replaceString(s,"{","'{'");
		s=StringUtils.replaceString(s,"}","'}'");
		s=StringUtils.replaceString(s,"[[","{");
		s=StringUtils.replaceString(s,"]]","}");
		// The CDATA markers are put back last because the closing marker contains ]], which the
		// step above would turn into a brace.
		s=StringUtils.replaceString(s,"___START___CDATA___","<![CDATA[");
		s=StringUtils.replaceString(s,"___END___CDATA___","]]>");
		return s;
	}
	

}
