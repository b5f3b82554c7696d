package com.ibm.ccd.common.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.locale.ResourceList;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FilenameUtils;

public class FileUtils
{
	public static final String copyright = "Northwind Confidential OCO Source Materials, " + "5725-E59. Copyright Northwind Ltd. 2000, 2020 "
	+ "All Rights Reserved. The source code for this program is not published "
	+ "or otherwise divested of its trade secrets, irrespective of what has "
	+ "been deposited with the U.S. Copyright Office.";

	/**
	 * Per-JVM counter that restarts at 0. It is only touched inside the static synchronized
	 * methods, and names left over from earlier runs are skipped by the retry loops below.
	 */
	private static long tempFileCounter = 0;

	private static final int BUFFER_SIZE = 512;
	
	/**
	 * Upper-case only, since isValidImageType upper-cases the extension before looking it up.
	 */
	final static Set<String> validImageTypes = new HashSet<String>()
	{
		{
			add("JPG");
			add("JPEG");
			add("PNG");
			add("GIF");
		}
	};

	/**
	 * Utility to create a new temporary folder.
	 */
	public static synchronized File newTempDirectory()  throws IOException 
	{
		File f;
		do
		{
			// mkdirs returns false when the path already exists, so each retry takes the next
			// counter value.
			f = new File(newTempFilename());
		}
		while (!f.mkdirs());
		
		return f;
	}
	/**
	 * Utility to create a new, empty temporary file.
	 */
	public static synchronized File newTempFile()  throws IOException
	{
		File f;
		do
		{
			// createNewFile returns false if the name is taken, so the loop runs until a fresh
			// file is created.
			f = new File(newTempFilename());
		}
		while (!f.createNewFile());
		
		return f;
	}
	
	/**
	 * Utility to create a temporary reference to a file. The physical file is not created.
	 */
	public static synchronized String newTempFilename()
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// Resolves, creating it if needed, the tmp directory of the effective company of the
		// current context.
		String base = 
			getDirOffSupplierBase(
					ctx.getSecurityContext().getEffCmpId(), 
					DirectoriesEnum.TMP_DIR_ENUM.str);
		
		return base + "/newTempFile-" + tempFileCounter++ + ".tmp";
	}
	
	/**
	 * getEncodedFileName
	 *
	 * Get the encoded filename in HEX of the original filename, keeping the extension as is.
	 *
	 */
	public static String getEncodedFileName(String sOriginalName)
	{
		String sExt = "";

		// Only the last dot splits off the extension. "ab.txt" gives "6162.txt" ('a' is 0x61, 'b'
		// is 0x62), and "a.b.c" keeps ".c". Hex digits are not padded, so a character below 0x10
		// gives a single digit.
		int iIndexExt = sOriginalName.lastIndexOf('.');
		if (-1 != iIndexExt)
		{
			sExt = sOriginalName.substring(iIndexExt);
			sOriginalName = sOriginalName.substring(0, iIndexExt);
		}

		// Convert the fileName to hex string
		StringBuffer sbResult = new StringBuffer(500);
		for (int i = 0; i < sOriginalName.length(); ++i)
		{
			sbResult.append(Integer.toHexString(sOriginalName.charAt(i)));
		}

		return sbResult.toString() + sExt;
	}
	
	public static int getUniqueNumber() throws AustinException
	{
		return getUniqueNumber(AustinContext.getCurrentContext());
	}

	public synchronized static int getUniqueNumber(AustinContext ctx) throws AustinException
	{

		String[][] res =
			QueryExec.getFileNextSeq(
					ThreadResource.getResourceForCurrentThread().getDBContext());
		// An empty result from the file sequence query is an error. A non-numeric value falls back
		// to -1.
		if (res.length == 0)
		{
			throw new AustinException(
				ctx.getErrorMessage(ResourceList.COMMON_ERROR_UNIQUE_NUMBER_GEN,null));
		}
		else
		{
			return StringUtils.checkInt(res[0][0], -1);
		}
	}
	
	public static String getUniqueFileName(String fileName) throws AustinException
	{
		return getUniqueFileName("" , fileName);
	}
	
	/**
	 * Inserts a unique number from the file sequence into the fileName
	 * pattern and creates the directories leading to this new file name
	 * 
	 * @param sPrefix path prefix used when creating the directories.
	 * @param sFileName the file name in which ${n} will be replaced with 
	 * a unique number from the file sequence.
	 * 
	 * @return the file name with the unique number inserted
	 */
	public static String getUniqueFileName(String sPrefix, String sFileName)  throws AustinException
	{
		try
		{
			int newNumber = getUniqueNumber();
			// Example: "exp/${n}/out.csv" with number 42 becomes "exp/42/out.csv". sPrefix is not
			// part of the returned name.
			sFileName = StringUtils.replaceString(sFileName, "${n}", ""+newNumber);
			// create the tree of folders leading to the file
			File parentDir = new File(sPrefix + sFileName).getParentFile();
			if (parentDir != null)
				parentDir.mkdirs();
			return sFileName;
		}
		catch (Exception e)
		{
			// Any failure, including one from the sequence, is rethrown under one generic message
			// with the cause attached.
			throw new AustinException(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.COMMON_ERROR_UNIQUE_FILE_NAME_CREATION,null),e);
		}		
	}

	/**
	 * Delete a file or a directory and its content. It does nothing if the 
	 * directory or the file does not exist.
	 * 
	 * @param file directory or file to delete.
	 */
	public static void deleteFiles(File file)
	{
		// Contents are removed first because File.delete fails on a non-empty directory.
		if (file.isDirectory())
		{
			File[] files = file.listFiles();
			for (int i = 0; i < files.length; i++)
			{
				if (file.isFile())
					files[i].delete();
				else
					deleteFiles(files[i]);
			}
		}
		file.delete();
	}

	/**
	 * Compress all files inside a directory.
	 *
	 * @param dirPath full directory path which contains files to be
	 * compressed.
	 * @param zipFilename full directory path and name of zip file
	 * to be created.
	 */
	public static void compressFiles(String dirPath, String zipFilename)
	{
		byte[] buf = new byte[1024];

		try 
		{

			// Create a File object based on the directory to compress.
			File dirName = new File(dirPath);

			// Get a list of the files inside the directory.
			File[] listOfFiles = dirName.listFiles();

			// Create the ZIP file.
			ZipOutputStream out = 
			   new ZipOutputStream(new FileOutputStream(zipFilename));

			// Compress the files.
			FileInputStream[] in = new FileInputStream[listOfFiles.length];
			
			for (int i = 0; i < listOfFiles.length; i++)
			{
				// Only the immediate children are added, each under its bare name, so the archive
				// is flat.
				in[i] = new FileInputStream(listOfFiles[i]);

				// Add ZIP entry to output stream.
				out.putNextEntry(new ZipEntry(listOfFiles[i].getName()));

				int len;
				while ((len = in[i].read(buf)) > 0) {
					out.write(buf, 0, len);
				}

				// Close input file.
				in[i].close();
			}

			// Complete the entry.
			out.closeEntry();

			// Complete the ZIP file.
			out.close();

		} catch (IOException e) 
		{
			/*  IO errors go to the caller: the archive is missing or incomplete. */
			throw new AustinException(e);
		}

	}
	
	public static void unzip(String zipFile, String destDir) 
		throws IOException
	{
    ZipInputStream zin   = null;
		ZipEntry       e     = null;
		byte[]         buffer = new byte[BUFFER_SIZE];
		int            len;

		// open input and output streams
    zin = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipFile)));
    // The trailing separator makes the prefix test exact. With destination /data/out, an entry
    // resolving to /data/out2/x does not pass.
    String destPath = new File(destDir).getCanonicalPath() + File.separator;
    
    // loop on all the entries
    while ((e = zin.getNextEntry()) != null) 
    {
      String newFileName = destDir + File.separatorChar + e.getName();

      // refuse entries that would be written outside of the target directory
      if (!new File(newFileName).getCanonicalPath().startsWith(destPath))
      {
        zin.close();
        throw new IOException("Zip entry outside of target directory: " + e.getName());
      }
      
      // Case of directory
      if (e.isDirectory()) 
      {
        // mkdirs also returns false for an existing directory, so this is only logged.
        if (!(new File(newFileName).mkdirs())) {
            System.out.println("Could not create directory " + newFileName + ": assuming it already exists.");
		    }
        continue; // jump to next entry if it's not a file.
      }
      
			FileOutputStream out = null;
			try
			{
				// Parent directories are created here as well, since a file entry may come before
				// its directory entry, or without one.
				String parentPath = StringUtils.getParentPath(newFileName);
				if (!StringUtils.isEmpty(parentPath))
				{
					new File(parentPath).mkdirs();
				}
	
	      out = new FileOutputStream(newFileName);
			}
			catch (IOException ie)
			{
				throw new AustinException(ie);
			}

	      // read stream by chunks and write to a file
	      while ((len = zin.read(buffer)) != -1) 
	          out.write(buffer, 0, len);

      // close current entry and jump to next one.
      out.close();
    }
    
    // close streams
    zin.close();
	}

	/**
	 * Web path of the supplier base directory plus the partial path 
	 * 	provided as a parameter
	 * @param comp_id => company whose directory under the supplier base directory is used
	 * @param subdir => arbitrary subdir will be added at the end of the path => result
	 * 	will end with a "/"
	 * @return a directory that reference the root folder for files for this CMP_ID
	 */
	public static String getWebDirOffSupplierBase(int comp_id, String subdir) 
		throws AustinException
	{
		// A company that is not found falls back to the directory name "errors".
		String ans = "errors";
		GenSecCmpCompany res = 
			GenSecCmpCompanyTable.getById(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					comp_id);
		if(res != null)
		{
			ans = res.getDirectory();
		}
		
		// Unlike getDirOffSupplierBase, there is no Const.TOP prefix and no directory is created.
		// Example: company directory "c1" with subdir "img" gives <supplier dir>c1/img/, and a
		// null or empty subdir gives <supplier dir>c1/.
		String dirName = 
			StringUtils.getSupplierDir(Configuration.getValue("supplier_base_dir")) + ans;
		dirName = dirName + "/";
		dirName += (subdir != null && !subdir.equals("")) ? subdir + "/" : "";
		
		return dirName;
	}

	/**
	 * filesystem access starting in Const.TOP/supplier_base_dir plus the
	 * 	partial path is provided as a parameter
	 * @param comp_id => company whose directory under the supplier base directory is used
	 * @param subdir => arbitrary subdir will be added at the end of the path => result
	 * 	will end with a "/"
	 * @return a directory that reference the root folder for files for this CMP_ID
	 */
	public static String getDirOffSupplierBase(AustinContext ctx, int comp_id, String subdir) 
		throws AustinException
	{
		return getDirOffSupplierBase(comp_id, subdir);
	}

	public static String getDirOffSupplierBase(int comp_id, String subdir) 
		throws AustinException
	{
		String ans = "errors";
		GenSecCmpCompany res = 
			GenSecCmpCompanyTable.getById(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					comp_id);
		if(res != null)
		{
			ans = res.getDirectory();
		}
		
		String dirName = Const.TOP;
		dirName += Configuration.getValue("supplier_base_dir") + ans;
		dirName = dirName + "/";
		dirName += (subdir != null && !subdir.equals("")) ? subdir + "/" : "";
		
		// create the directory if required
		File f = new File(dirName);
		// Called on every lookup. The false return for an existing directory is ignored.
		f.mkdirs();
		
		return dirName;
	}
	
	public static long downloadFile(URL url, String fullFileName) 
		throws AustinException
	{
		File file = null;
		OutputStream outstream = null;
		BufferedInputStream instream = null;
		
		try
		{
			// Bytes are streamed in 1 KB chunks, and an existing destination is overwritten.
			instream = new BufferedInputStream(url.openStream());
			
			// the destination file
			file = new File(fullFileName);
			
			// write the buffer into a new file
			outstream = new FileOutputStream(file);
			
			byte buffer[] = new byte[1024];
			
			int length = -1;
			while((length = instream.read(buffer)) != -1)
				outstream.write(buffer, 0, length);
			
			// Returns the destination length. Any IOException is printed and reported as -1, and
			// errors on close are swallowed.
			return file.length();
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return -1;
		}
		finally
		{
			if (null != outstream)
			{
				try
				{
					outstream.close();
				}
			  catch (Exception e) {}
			}
			
			if (null != instream)
			{
				try
				{
					instream.close();					
				}
			  catch (Exception e) {}
			}
		}
	}

	public static long copyFile(String srcFullFileName, String dstFullFileName) 
		throws AustinException
	{
		File file = null;
		OutputStream outstream = null;
		FileInputStream instream = null;
		
		try
		{
			instream = new FileInputStream(srcFullFileName);
			
			// the destination file
			file = new File(dstFullFileName);
			
			// write the buffer into a new file
			outstream = new FileOutputStream(file);
			
			byte buffer[] = new byte[1024];
			
			int length = -1;
			while((length = instream.read(buffer)) != -1)
				outstream.write(buffer, 0, length);
			
			// Same contract as downloadFile: the destination length on success, -1 on IOException.
			return file.length();
		}
		catch(IOException e)
		{
			e.printStackTrace();
			return -1;
		}
		finally
		{
			if (null != outstream)
			{
				try
				{
					outstream.close();
				}
			  catch (Exception e) {}
			}
			
			if (null != instream)
			{
				try
				{
					instream.close();					
				}
			  catch (Exception e) {}
			}
		}
	}
	
	public static long moveFile(String srcFullFileName, String dstFullFileName) 
		throws AustinException
	{
		boolean bSuccess = false;
		File file = null;
		// Copies and then deletes rather than renaming. If the delete fails, the copy stays in
		// place and -1 is returned.
		long fileSize = copyFile(srcFullFileName, dstFullFileName);
		
		// only delete the source when the copy succeeded (-1 means failure)
		if (fileSize >= 0L)
		{
			file = new File(srcFullFileName);
			bSuccess = file.delete();
		}		
		if (bSuccess)
			return fileSize;
		else
			return -1;
	}
	
	public static void replacePatternInFile(String file,
											String findPattern,
											String replacePattern,
											String encoding)
	{
		try
		{
			File f = new File(file);
			// canWrite is also false for a missing file, which is only reported on stdout.
			if(f.canWrite())
			{
				// Read the file
				FileInputStream fis = new FileInputStream(f);
				byte[] b = new byte[fis.available()];
				fis.read(b);
				fis.close();
				
				// Replace the pattern
				String content = new String(b, encoding);
				// findPattern is a regular expression, and replacePattern may use group references
				// such as $1, as with String.replaceAll.
				content = content.replaceAll(findPattern, replacePattern);				
				
				// Write back to file
				new FileOutputStream(new File(file)).write(content.getBytes(encoding));
			}
			else
			{
				System.out.println("Cannot write to [" + file + "]");
			}
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void main(String[] args)
	{
		if (args[0].equals( "commandFindReplace" ))
		{
			replacePatternInFile(args[1], args[2], args[3], args[4]);
		}
		else
		{
			try
			{
				URL url = new URL(args[0]);
        downloadFile(url, args[1]);
			}
			catch(Exception e)
			{
			  e.printStackTrace();
			}
		}
		// Exits with 0 even when the command failed.
		System.exit(0);
	}
	
	public static boolean isValidImageType(String imageName){
		// The comparison ignores case. A name without an extension yields "" and is rejected.
		String imageExtension = FilenameUtils.getExtension(imageName).toUpperCase();
		
		if(validImageTypes.contains(imageExtension)) {
		  return true;
		}
		return false;
	}
}
