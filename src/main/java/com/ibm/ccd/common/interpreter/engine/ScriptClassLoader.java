/*
 * Loads compiled classes from .class files under a root directory given at construction. The
 * inherited loadClass asks the parent loader first and calls findClass only when the parent cannot
 * supply the class, so this loader reads from disk only as a fallback.
 */
package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

class ScriptClassLoader extends ClassLoader
{
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	private static Logger logger = Logger.getLogger(ScriptClassLoader.class.getName());
	
	String m_rootDir = null;
	
	public ScriptClassLoader(String rootDir, ClassLoader parent)
	{
		super(parent);
		m_rootDir = rootDir;
	}
	
	/**
	 * Any failure while reading or defining the class, such as a missing file, is logged and
	 * rethrown as ClassNotFoundException, so callers see one exception type.
	 */
	public Class findClass(String name) throws ClassNotFoundException
	{
		try
		{
			byte[] b = loadClassData(name);
			return defineClass(name, b, 0, b.length);
		}
		catch(Throwable e)
		{
			e.printStackTrace();
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_LOADING_CLASS, new Object[] { name }), e);
			throw new ClassNotFoundException(AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_CLASS_NOT_FOUND, new Object[] { name }));
		}
	}
	
	private byte[] loadClassData(String name) throws IOException
	{
		// Dots in the binary name become slashes: "a.b.C" becomes "a/b/C", which is joined to the
		// root directory before ".class" is appended.
		String classFilePath = StringUtils.concatPath(m_rootDir, StringUtils.replaceString(name, ".", "/")) + ".class";
		File classFile = new File(classFilePath);
		FileInputStream in = new FileInputStream(classFile);

		// The buffer is sized to the file's length, so one read is expected to fill it.
		byte[] b = new byte[(int) classFile.length()];
		in.read(b);
		in.close();

		return b;
	}
}
