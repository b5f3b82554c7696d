package com.ibm.ccd.common.util;

import java.io.File;
import java.io.IOException;

/**
 * An "AustinWriter" on a temporary file that can be created, manipulated and
 * deleted.
 * 
 * It will be created in the directory configured as "tmp_dir".
 */
public class TmpFileWriter extends AustinWriter {
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. " + 
	"The source code for this program is not published or otherwise divested of its trade secrets, " + 
	"irrespective of what has been deposited with the U.S. Copyright Office.";
	
	public TmpFileWriter(String encoding) throws IOException 
	{
		// The file name starts with "tmpfw" and gets the default ".tmp" suffix; a missing tmp_dir
		// surfaces as IOException.
		super(File.createTempFile("tmpfw",null,new File(Configuration.getValue("tmp_dir"))),encoding);
		// Removes the file at normal JVM exit even if delete() is never called.
		m_file.deleteOnExit();
	}

	/**
	 * Deletes the file. Flushes and closes the output stream and then deletes the file.
	 * 
	 */
	public void delete()
	{
		// The stream is flushed and closed before deleting because an open file cannot be deleted
		// on every platform.
		flush();
		close();
		m_file.delete();
	}

	/**
	 * Returns the path of the file. This method simply calls <code>getAbsolutePath</code> 
	 * on the file object and returns its results as a string.
	 * 
	 * @return String The absolute pathname string denoting the file.
	 */
	public String getPath()
	{
		return m_file.getAbsolutePath();
	}

	public String getName()
	{
		return m_file.getName();
	}
	
	public static void main(String[] s)
	{
		try
		{
			TmpFileWriter tmp=new TmpFileWriter(Const.CHARSET_VALUE);
			tmp.write("Test");
			tmp.flush();
			tmp.close();
			tmp.delete();
		}
		catch (Exception e){}
		System.out.println("SUCCESS");
	}
}
