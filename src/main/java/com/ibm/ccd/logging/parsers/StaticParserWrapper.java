/*
 * Parser wrapper whose constructor sets the inherited currentPlugin field to this plug-in
 * identifier.
 */
package com.ibm.ccd.logging.parsers;

import org.eclipse.hyades.logging.parsers.importer.ParserWrapper;

public class StaticParserWrapper extends ParserWrapper{

	public StaticParserWrapper() {
		super();
		currentPlugin = "com.ibm.ccd.logging.parsers"; //$NON-NLS-1$		
	}

}
