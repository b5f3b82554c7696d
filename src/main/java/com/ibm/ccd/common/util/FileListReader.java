/*
 * Reads a text file, joins its lines with single spaces and splits the joined text on the space
 * character through AustinTokenizer, returning the non-empty tokens as an array; main prints each
 * token of the file named by its first argument together with its index.
 */
package com.ibm.ccd.common.util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

public class FileListReader
{
	
	public static final String copyright = "Northwind Confidential OCO Source Materials, " + "5725-E59. Copyright Northwind Ltd. 2000, 2020 "
	+ "All Rights Reserved. The source code for this program is not published "
	+ "or otherwise divested of its trade secrets, irrespective of what has "
	+ "been deposited with the U.S. Copyright Office.";

	/**
	 * This method returns a list of token/words extracted from the file passed in.
	 * Each token is separated by a space
	 * 
	 * @param sFilePath path of file to be parsed.
	 * @return String[] the individual tokens
	 */
	public static String[] getListFromFile(String sFilePath) throws FileNotFoundException, IOException
	{
		// Lines are joined with a space, so this single delimiter splits words both within a line
		// and across line breaks.
		final char chDelimiter = ' ';
		StringBuffer sbContent = new StringBuffer();
		
		boolean bFirst = true;
		
		BufferedReader reader = new BufferedReader(new FileReader(sFilePath));
		String sLine = null;
		
		try
		{
		while( (sLine = reader.readLine()) != null)
		{
			// bFirst keeps a separator off the front: lines "a b" and "c" join to "a b c".
			if( !bFirst )
			{
				sbContent.append(" ");
			}
			else
			{
				bFirst = false;
			}
			sbContent.append(sLine);
		}
		}
		finally
		{
			// The reader is closed even when readLine throws, and that exception still reaches the
			// caller.
			reader.close();
		}
		
		AustinTokenizer tokenizer = new AustinTokenizer(sbContent.toString(), chDelimiter);
		
		// The count is taken once before any nextToken call and bounds the loop below.
		int count = tokenizer.countTokens();
		ArrayList alList = new ArrayList(count);
		
		for( int i = 0; i < count; ++i )
		{
			String sNext = tokenizer.nextToken();
			// Empty tokens are skipped, so the array can be shorter than count, and an empty file
			// yields no tokens.
			if(!sNext.equals(""))
			{
				alList.add(sNext);
			}
		}
		
		return (String[])alList.toArray(new String[0]);
	}
	
	public static void main( String[] argv )
	{
		try
		{
			String sFilePath = argv[0];
			String[] asList = getListFromFile(sFilePath);
			for( int i = 0; i < asList.length; ++i )
			{
				System.out.println("asList[" + i + "] = [" + asList[i] + "]");
			}
		}
		
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}	
}
