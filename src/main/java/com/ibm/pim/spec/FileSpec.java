package com.ibm.pim.spec;

public interface FileSpec extends Spec
{
	/**
	 * The file type has a getter but no setter here, so it is fixed when
	 * SpecManager.createFileSpec is called. Example: setIgnoreHeaderLineCount(1) skips one heading
	 * line before the data rows.
	 */
	static String copyright = "Licensed Material - Property of Examplesoft , 5724-I68. Copyright Examplesoft Inc. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc.";
	/**
	 * Enumeration that describes the types of files used in PIM
	 * <ul>
	 * <li>DELIMITED: file is delimited by some user-defined character
	 * <li>TAB_DELIMITED: file is delimited by tab characters
	 * <li>CSV: file is delimited by comma characters (CSV stands for comma separated value)
	 * <li>FIXEDWIDTH: file is made up of fixed-width lines where each field is a fixed number of characters long 
	 * <li>XML: file is in XML
	 * <li>GENERATED_DURING_FEED: file is generated during the data import process
	 */
	static public enum FileType
	{
		/**
		 * setDelimiter supplies the user-defined character for DELIMITED, while TAB_DELIMITED and
		 * CSV already name theirs.
		 */
		DELIMITED, TAB_DELIMITED, CSV, FIXEDWIDTH, XML, GENERATED_DURING_FEED
	};

	/**
	 * Number of lines to ignore in a file to set up headings
	 */
	void setIgnoreHeaderLineCount(int lineCount);
	
	/**
	 * Sets the character that delimits columns in the file, visually represented by pipe (|)
	 */
	void setDelimiter(String delimiter);
	
	/**
	 * Returns type of this FileSpec
	 */
	FileType getFileType();
	
}
