package com.ibm.ccd.common.parsing;

import com.ibm.ccd.common.util.StringUtils;

/**
 * <b> Comma Separated File Generator </b>
 */

public class CIFGenerator
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	public CIFGenerator()
	{
		super();
	}
	

	/**
	 * Generates and returns a Comma Separated File (CIF) from the token array.
	 * Each token is preceded by a comma except for the first one.
	 * Each token that contains a comma or a double quote is put inside double quotes.
	 * Double quotes that appear inside token are doubled.
	 */
	static public StringBuffer generateCIF(String[] cifArray) {
		
		StringBuffer sb = new StringBuffer(5000);
		
		int length = cifArray.length;
		
		for(int i = 0; i < length; i++) {
			String s = cifArray[i];
			// A null token writes nothing but keeps its comma, so it reads as an empty field.
			if(s!=null) {
				// Quotes are doubled first, so such a token is always wrapped: hello "world"
				// becomes "hello ""world""".
				s = StringUtils.replaceString(s, "\"", "\"\"");
			
				if((s.indexOf('"') == -1) && (s.indexOf(',') == -1)) {
					sb.append(s);
				}
				else {
					sb.append('"');
					sb.append(s);
					sb.append('"');
				}
			}
			
			// No comma follows the last token; an empty array gives an empty buffer.
			if(i != length - 1)
				sb.append(',');				
		}
		
		return sb;		
	}
		
	/**
	 * Test
	 */
	public static void main(String[] argv){
		String[] test = {"ahahaha", "3.123", "", "hello \"world\"", "", ""};
		System.out.println(CIFGenerator.generateCIF(test));
		
	}
}
