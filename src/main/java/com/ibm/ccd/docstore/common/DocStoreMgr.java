/*
 * Resolves document-store operations against the calling thread's context. Each path is first
 * normalized by validatePath to start with a slash. Single-document calls then delegate to Doc,
 * while listing calls run database queries scoped to the current context's company id. Short
 * overloads fill in missing arguments from the current context (company id, default object group
 * id) and funnel into the fully parameterized form. Copy is built from a download to a temporary
 * file followed by an upload, and move is a copy followed by deleting the source. A command-line
 * main wraps one operation in a transaction, committing on success and rolling back on an
 * exception.
 */
package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String1DProcessor;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.DocAuditTypeEnum;
import com.ibm.ccd.common.error.Assertion;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCmpCompany;
import com.ibm.ccd.common.gendb.GenSecCmpCompanyTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.util.CallDebrisMethods;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;
import com.ibm.ccd.docstore.util.DocStoreAudit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DocStoreMgr implements IDocStoreMgr
{

    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    /**
     * Per-instance cache from a suggested path to the last numeric suffix getUniquePath returned,
     * so the next lookup for the same path resumes past it instead of probing from 1 again.
     * Entries are only ever added.
     */
    private Map m_pathNameMap = new HashMap();
    
	/** Starts the MountMgr daemon when running in an app server **/
	static
	{
		// Runs once, when the class is first loaded, before any instance is created.
		MountMgr.startMountMgrDaemonIfAppserver();
	}

	@Override
	public IDoc get(String sPath) throws AustinException
	{
		// Defaults to failing when the document does not exist.
		return get(sPath, true);
	}

    @Override
    public IDoc get(String sPath, boolean bFailIfNotExist) throws AustinException
    {
        // The company id is taken from the current thread's context at call time.
        return get(sPath, bFailIfNotExist, AustinContext.getCurrentContext().getCompanyId());
    }

    @Override
    public IDoc get(String sPath, boolean bFailIfNotExist, int companyId) {
        return get(sPath, bFailIfNotExist, companyId, false);
    }
    
    @Override
    public IDoc get(String sPath, boolean bFailIfNotExist, int companyId, boolean bForceViewPrivilege) {
    	// Normalizes e.g. "reports/a.txt" to "/reports/a.txt", so callers may pass paths with or
    	// without the leading slash.
    	sPath = validatePath(sPath);
    	return Doc.get(sPath, bFailIfNotExist, companyId, bForceViewPrivilege);
    }
	

	@Override
	public IDoc create(String sPath) throws AustinException
	{
		// Goes through create(sPath, true), which supplies the security context's default object
		// group.
		return create(sPath, true);
	}

    @Override
    public IDoc create(String sPath, boolean bFailIfExist, boolean systemDoc) throws AustinException
    {
        int defaultObgId = getCtx().getSecurityContext().getDefaultObjectGroupId(); 
    	return create(sPath, bFailIfExist, defaultObgId, systemDoc);
    }
    
    @Override
    public IDoc create(String sPath, boolean bFailIfExist) throws AustinException
    {
        int defaultObgId = getCtx().getSecurityContext().getDefaultObjectGroupId(); 
    	return create(sPath, bFailIfExist, defaultObgId);
    }
    
    @Override
    public IDoc create(String sPath, boolean bFailIfExist, int object_group_id, boolean systemDoc) throws AustinException
    {
        return create(sPath, bFailIfExist, object_group_id, systemDoc, AustinContext.getCurrentContext().getCompanyId());
    }
    
    @Override
    public IDoc create(String sPath, boolean bFailIfExist, int objectGroupId, boolean systemDoc, int companyId) {
    	  sPath = validatePath(sPath);
    	  // This overload reaches a different Doc.create than the three-argument create below,
    	  // passing systemDoc, the company id and a fixed true.
    	  return Doc.create(sPath, bFailIfExist, objectGroupId, systemDoc, companyId, true);
    }

	@Override
	public IDoc create(String sPath, boolean bFailIfExist, int object_group_id) throws AustinException
	{
		// Unlike the overload above, this path passes neither a systemDoc flag nor a company id to
		// Doc.create.
		sPath = validatePath(sPath);
		return Doc.create(sPath, bFailIfExist, object_group_id);
	}

	@Override
	public IDoc copy(IDoc sSrc, String sDstPath) throws AustinException
	{
	    
        // If the last char of destination path is /, create doc in sub directory.
        if(sDstPath.endsWith("/"))
        {
            // Example: copying "/a/b/report.txt" to "/archive/" appends the source name, giving
            // "/archive/report.txt".
            String src_path = sSrc.getPath();
            String src_name = StringUtils.getNameFromPath(src_path);
            sDstPath += src_name;
        }

	    TmpFileWriter tmp = null;

		try
		{			 		
            // The charset attribute decides the temporary file's encoding; an absent or empty
            // value falls back to the default charset.
            String encoding = sSrc.getAttribute(DocAttrsEnum.CHARSET_ENUM.db);
		    
		    if(encoding==null || "".equals(encoding))
		    {    
		        encoding = Const.CHARSET_VALUE;
	        }
		    
            tmp = new TmpFileWriter(encoding);
			// The content round-trips through a local temporary file: download writes it out and
			// upload reads it back into a document created at the destination, with bFailIfExist
			// passed as false.
			download(sSrc, tmp.getPath());
			// The raw attribute value is passed here, not the defaulted encoding; upload stores a
			// charset only when it is non-empty.
			return upload(tmp.getPath(), sDstPath, sSrc.getAttribute(DocAttrsEnum.CHARSET_ENUM.db));
		}
		catch(Exception e)
		{
			throw new AustinException(e);
		}
		finally
		{
		    // Close and delete are guarded separately, so delete still runs if close fails, and
		    // neither cleanup error replaces the exception from the try block.
		    if(tmp!=null)
		    {
		        try{tmp.close();}catch(Exception ee){}
		        try{
		            tmp.delete();
	            }catch(Exception eee)
	            {}
            }
		}
	}

	@Override
	public void delete(String sPath) throws AustinException
	{		
		// By default system documents are included and no delete privilege is forced.
		delete(sPath, false);
	}
	
	@Override
	public void delete(String sPath, boolean nonSystemOnly) throws AustinException
	{		
		delete(sPath, nonSystemOnly, false);
	}
	
    @Override
    public void delete(String sPath, boolean nonSystemOnly, boolean forceDeletePrivilege) throws AustinException
    {       
        // Normalized the same way as get, so "a/b" and "/a/b" address the same document.
        sPath = validatePath(sPath);
        Doc.delete(sPath, nonSystemOnly, forceDeletePrivilege);
    }
	
	@Override
	public IDoc move(IDoc sSrc, String sDstPath) throws AustinException
	{
	    // If the last char of destination path is /, create doc in sub directory.
	    if(sDstPath.endsWith("/"))
	    {
	    	String src_path = sSrc.getPath();
	    	String src_name = StringUtils.getNameFromPath(src_path);
	    	sDstPath += src_name;
	    }
	    	
		// Moving a document onto its own path returns it unchanged; copying onto itself and then
		// deleting the source would remove the only copy.
		if (null == sDstPath || sDstPath.equals(sSrc.getPath()))
		{
			return sSrc;
		}
		// The source is deleted only after copy returns, since a failed copy throws first. The
		// destination is then fetched again with bFailIfNotExist set to true.
		copy(sSrc, sDstPath);
		delete(sSrc.getPath());
		return get(sDstPath);
	}

	@Override
	public IDoc upload(String sLocalPath, String sStorePath, String charset, int objectGroupId) throws AustinException
	{
		IDoc doc=null;

		try
		{
			// The document is created with bFailIfExist passed as false, and its content is then
			// set from the local file.
			doc = create(sStorePath, false, objectGroupId);
			// The inner finally closes the file stream even when setContent throws, before the
			// outer catch wraps the error.
			InputStream instream = new FileInputStream(sLocalPath);
			try {
                doc.setContent(instream);
			}
			finally
			{
			    if(null!=instream)
        	        instream.close();
	        }
	
			// A charset attribute is written only for a non-null, non-empty value, so the
			// no-charset overloads leave the attribute untouched.
			if(charset!=null && !"".equals(charset)) 
				doc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, charset);
		
			return doc;
		}
		catch(Exception e)
		{
		    // The stack trace is printed before the exception is wrapped, so the failure is
		    // visible even if a caller swallows the wrapper.
		    e.printStackTrace();
			throw new AustinException(e);
		}
	}

    @Override
    public IDoc upload(String sLocalPath, String sStorePath, String charset) throws AustinException
    {
        // Uses the security context's default object group, like the create overloads without an
        // explicit group.
        int defaultObgId = getCtx().getSecurityContext().getDefaultObjectGroupId();        
        return upload(sLocalPath, sStorePath, charset, defaultObgId);
    }

	@Override
	public IDoc upload(String sLocalPath, String sStorePath) throws AustinException
	{
		return upload(sLocalPath, sStorePath, null);
	}

	@Override
	public void download(IDoc src, String sLocalPath) throws AustinException
	{		
		try
		{
	        // Missing parent directories are created first, so downloading to a nested local path
	        // works; getParentFile is null for a bare name like "out.txt", which then needs no
	        // mkdirs.
	        File newfile = new File(sLocalPath);
            File parent = newfile.getParentFile();
            if (parent != null)
                parent.mkdirs();
            OutputStream outstream = new FileOutputStream(sLocalPath);

            src.getContent(outstream);
			outstream.close();
		}
		catch(Exception e)
		{
		   throw new AustinException(e);
		}
	}

	@Override
	public String[] getSubTree(String sRootPath) throws AustinException
	{
        return getSubTree(sRootPath, null);
	}
	
	@Override
	public String[] getSubTree(String sRootPath, String sSelectedPath) throws AustinException
	{
		// After normalization a trailing slash is added, so "/docs" becomes the pattern "/docs/%",
		// which matches "/docs/a" but not the sibling "/docs2/a".
		sRootPath = validatePath(sRootPath);

		if (!sRootPath.endsWith("/"))
			sRootPath += '/';
		
		try
		{
		    // String1DProcessor turns the query rows into a one-dimensional String array.
		    return 
			  (String[]) QueryExec.getDocStoreSubtreeQ(
			      	ThreadResource.getResourceForCurrentThread().getDBContext(), 
					getCtx().getCompanyId(), 
					sRootPath+"%")
			      .execute(String1DProcessor.inst());						
		}
		catch(Exception e)
		{
			throw new AustinException(e);
		}	
	}

	@Override
	public String[][] getSubTreePathsAndIds(String sRootPath) throws AustinException
	{
        return getSubTreePathsAndIds(sRootPath, null);
	}

  @Override
  public String[][] getSubTreePathsAndIds(String sRootPath, String sSelectedPath) throws AustinException
  {
    sRootPath = validatePath(sRootPath);

    if (!sRootPath.endsWith("/"))
      sRootPath += '/';
    
    try
    {
      // Same subtree query as getSubTree, but String2DProcessor returns it as a two-dimensional
      // array with one row per matched record.
      return 
        (String[][]) QueryExec.getDocStoreSubtreeQ(
              ThreadResource.getResourceForCurrentThread().getDBContext(), 
              getCtx().getCompanyId(), 
              sRootPath+"%")
          .execute(String2DProcessor.inst());           
    }
    catch(Exception e)
    {
      throw new AustinException(e);
    } 
  }


	@Override
	public String[] getFilesInDir(String sSelectedPath) throws AustinException
	{
		sSelectedPath = validatePath(sSelectedPath);

		if (!sSelectedPath.endsWith("/"))
			sSelectedPath += '/';
		
		try
		{
		    // Both LIKE patterns are passed. For "/dir" they are "/dir/%" and "/dir/%/%":
		    // "/dir/sub/x" matches both, while "/dir/x" matches only the first.
		    return 
		      (String[]) QueryExec.getDocStoreFilesInDirQ(
		      	  ThreadResource.getResourceForCurrentThread().getDBContext(),
		          getCtx().getCompanyId(), 
		          sSelectedPath+"%",
		          sSelectedPath+"%/%")
		        .execute(String1DProcessor.inst());						
		}
		catch(Exception e)
		{
			throw new AustinException(e);
		}
	}
	
	@Override
	public String[][] getFilesInDirWithPriv(String sSelectedPath) throws AustinException {
		sSelectedPath = validatePath(sSelectedPath);

		if (!sSelectedPath.endsWith("/"))
			sSelectedPath += '/';
		
		try {
			// Same pattern pair as getFilesInDir; the two-dimensional result is returned as the
			// query builds it, without a row processor.
			return QueryExec.getDocStoreFilesInDirWithPriv(
					ThreadResource.getResourceForCurrentThread().getDBContext(), 
					AustinContext.getCurrentContext().getCompanyId(),
					sSelectedPath + "%", sSelectedPath + "%/%");
        } catch (Exception e) {
			throw new AustinException(e);
		}
	}

	@Override
	public String[] getDirsInDir(String sSelectedPath) throws AustinException
	{
		sSelectedPath = validatePath(sSelectedPath);

		if (!sSelectedPath.endsWith("/"))
			sSelectedPath += '/';

		try
		{
			// The nested pattern "/dir/%/%" is built the same way as in getFilesInDir.
			return (String[]) CallDebrisMethods.getDocStoreDirsInDirQ(
				sSelectedPath,
				getCtx().getCompanyId(),
				sSelectedPath + "%/%");
		}
		catch(Exception e)
		{
			throw new AustinException(e);
		}
	}


    @Override
    public String[][] getSubTreeWithAttribute(String sRootPath, DocAttrsEnum attribEnum) throws AustinException
    {
        sRootPath = validatePath(sRootPath);

        // validatePath guarantees at least one character, so charAt(length - 1) cannot go out of
        // range.
        if ('/' != sRootPath.charAt(sRootPath.length()-1))
            sRootPath += '/';
        
        try
        {
            return (String[][]) CallDebrisMethods.getDocStoreSubtreeWithAttrib(
                getCtx().getCompanyId(),                                                           
                sRootPath+"%",
				getCtx().getCompanyId(),
				attribEnum.db);                          
        }
        catch(Exception e)
        {
            throw new AustinException(e);
        }       
    }

    @Override
    public String[] getDocsWithAttributes(String sPath, HashMap hmAttrs) throws AustinException
    {
        // Flattens the map into parallel arrays; order follows the map's iteration, and index j
        // keeps each name next to its value. Keys and values must be Strings or the casts throw.
        String[] asAttrNames = new String[hmAttrs.size()];
        String[] asAttrValues = new String[asAttrNames.length];

        int j = 0;
        for (Iterator i = hmAttrs.keySet().iterator(); i.hasNext();)
        {
            asAttrNames[j]  = (String) i.next();
            asAttrValues[j] = (String) hmAttrs.get(asAttrNames[j]);
            j++;
        }
        
        // A null abEqual makes every condition an equality match.
        return getDocsWithAttributes(sPath, asAttrNames, asAttrValues, null);
    }


	@Override
	public String[] getDocsWithAttributes(String sPath, String[] asAttrNames, String[] asAttrValues) throws AustinException
	{
		return getDocsWithAttributes(sPath, asAttrNames, asAttrValues, null);
	}

    @Override
    public String[] getDocsWithAttributes(String sRootPath, String[] asAttrNames, String[] asAttrValues, boolean[] abEqual) throws AustinException
    {
        sRootPath = validatePath(sRootPath);

		// Names, values and the optional equality flags must all line up by index.
		Assertion.failIfNot(asAttrNames.length == asAttrValues.length);
		Assertion.failIfNot(abEqual == null || (asAttrNames.length == abEqual.length));

        if ('/' != sRootPath.charAt(sRootPath.length()-1))
            sRootPath += '/';
        
        try
        {
			StringBuffer sbQuery = new StringBuffer();
			// Builds one aliased join of the attributes table for each equality condition, and one
			// NOT EXISTS subquery for each inequality. Example: names {"a","b"} with abEqual
			// {true,false} adds alias t0 only, requires t0 to match a's name and value, and
			// excludes documents that carry b's name and value.
			sbQuery.append("SELECT DISTINCT dhi_doc_path from tdoc_dhi_doc_hierarchy");

			// Aliases use the original index i, so skipped inequality entries leave gaps such as
			// t0 and t2; the conditions below use the same i and stay aligned.
			for (int i = 0; i < asAttrNames.length; i++)
			{
				if (null == abEqual || abEqual[i])
					sbQuery.append(", tdoc_doa_doc_attributes t" + i);
			}

			// The company id is an int and is concatenated directly; every string value goes
			// through escapeSqlLiteral.
			sbQuery.append(" WHERE dhi_cmp_id=" + getCtx().getCompanyId());
			sbQuery.append(" AND dhi_doc_path like  '" + escapeSqlLiteral(sRootPath) + "%'");

			for (int i=0;i<asAttrNames.length;i++)
			{
				// Inequality entries exclude documents that have that exact name-value pair,
				// instead of joining another alias.
				if (null != abEqual && !abEqual[i])
				{
					sbQuery.append(" AND not exists");
					sbQuery.append(" (select 1 from tdoc_doa_doc_attributes");
					sbQuery.append(" WHERE doa_doc_id = dhi_doc_id");
					sbQuery.append(" AND doa_name = '" + escapeSqlLiteral(asAttrNames[i]) + "'");
					sbQuery.append(" AND doa_value = '" + escapeSqlLiteral(asAttrValues[i]) + "')");
				}
				else
				{
					sbQuery.append(" AND t" + i + ".doa_cmp_id = " + getCtx().getCompanyId());
					sbQuery.append(" AND t" + i + ".doa_doc_id = dhi_doc_id");
					sbQuery.append(" AND t" + i + ".doa_name = '" + escapeSqlLiteral(asAttrNames[i]) + "'");
					sbQuery.append(" AND t" + i + ".doa_value = '" + escapeSqlLiteral(asAttrValues[i]) + "'");
				}
			}

			// DISTINCT collapses repeated rows for the same path that the joins can produce.
			return (String[]) ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sbQuery.toString()).execute(String1DProcessor.inst());
        }
        catch(Exception e)
        {
            throw new AustinException(e);
        }
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSqlLiteral(String value)
    {
        // Example: "O'Brien" becomes "O''Brien".
        return value == null ? null : value.replace("'", "''");
    }
	
	/**
	 * Asserts the path is non-null, then prefixes a slash when it is missing: "" becomes "/",
	 * "a/b" becomes "/a/b", and "/a" is unchanged. Trailing slashes and repeated slashes are left
	 * as they are.
	 */
	public static String validatePath(String sPath) throws AustinException
	{
		Assertion.failIfNot(null != sPath);

		if (sPath.length() == 0 || sPath.charAt(0) != '/')
			sPath = "/" + sPath;

		return sPath;
	}

	// Suggested options:
	// -company_code=zzz -username=uuu -op=create|delete|download|get|copy|upload|getsubtree|get_docs_with_attribute -path1=ppp -path2=qqq -attr_name=rrr -attr_value=sss --help
	public static void main(String[] argv)
	{
		// No arguments, or "--help" as the first argument, prints usage and exits with code 0.
		if (argv.length < 1 || "--help".equals(argv[0]))
			printUsage(0);

		HashMap hmParameters = TestUtils.parseInputParameters(argv);
		
		AustinContext ctx = AustinContext.getCurrentContext();
		// Seeds company id 1 in the security context before the company and user lookups below
		// run.
		ctx.getSecurityContext().setCompanyId(1);
		
		// One transaction covers the whole operation, so it is committed or rolled back as a unit.
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

		try
		{
			// Absent parameters fall back to defaults; op defaults to get, and both paths default
			// to the root "/".
			String sCompanyCode = StringUtils.checkString((String) hmParameters.get("company_code"), "trigo");
			String sUserName    = StringUtils.checkString((String) hmParameters.get("username"),"Admin");
			String sPath1 	    = StringUtils.checkString((String) hmParameters.get("path1"), "/");
			String sPath2       = StringUtils.checkString((String) hmParameters.get("path2"), "/");
			String sAttrName    = StringUtils.checkString((String) hmParameters.get("attr_name"), "");
			String sAttrValue   = StringUtils.checkString((String) hmParameters.get("attr_value"), "");
			String sOp 		    = StringUtils.checkString((String) hmParameters.get("op"), "get");
			// Charset has no default; when it is null, the upload branch calls the overload
			// without a charset.
			String sCharset     = (String)hmParameters.get("charset");
			
			GenSecCmpCompany cmp = GenSecCmpCompanyTable.getByCode(ThreadResource.getResourceForCurrentThread().getDBContext(), sCompanyCode);
			// An unknown company or user exits with code 1 before any commit.
			if (cmp == null)
			{
				System.err.println("--- Unknown company code <" + sCompanyCode + ">");
				System.exit(1);
			}

			GenSecScuUser genUser = 
				GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), sUserName, cmp.getCompanyId());

			if (genUser == null)
			{
				System.err.println("--- Unknown user <" + sUserName + ">");
				System.exit(1);
			}

            try {
				// Loads the chosen user into the security context, so the operation below runs as
				// that user.
				ctx.getSecurityContext().getUserData(genUser.getUserId(), genUser.getCompanyId());
            } catch (AustinException a) {
				System.err.println("--- Failed on getUserData");
				System.exit(1);
            }

			if ("create".equals(sOp))
			{
				System.out.println("Created [" + ctx.getDocStoreMgr().create(sPath1) + "]");
			}
			else if ("get".equals(sOp))
			{
				System.out.println(" [" + ctx.getDocStoreMgr().get(sPath1) + "]");
			}
			else if ("copy".equals(sOp))
			{
				ctx.getDocStoreMgr().copy(ctx.getDocStoreMgr().get(sPath1), sPath2);
				System.out.println("Copied [" + sPath1 + "] -> [" + sPath2 + "]");
			}
			else if ("delete".equals(sOp))
			{
				ctx.getDocStoreMgr().delete(sPath1);
				System.out.println("Deleted [" + sPath1 + "]");
			}
			else if ("upload".equals(sOp))
			{
                if(sCharset!=null) 
				  ctx.getDocStoreMgr().upload(sPath1, sPath2, sCharset);
                else ctx.getDocStoreMgr().upload(sPath1, sPath2);
				System.out.println("Uploaded [" + sPath1 + "] -> [" + sPath2 + "]");
			}
			else if ("download".equals(sOp))
			{
				ctx.getDocStoreMgr().download(ctx.getDocStoreMgr().get(sPath1), sPath2);
				System.out.println("Downloaded [" + sPath1 + "] -> [" + sPath2 + "]");
			}
			else if ("getsubtree".equals(sOp))
			{
				System.out.println("sPath1 is [" + sPath1 + "]");
				System.out.println("sPath2 is [" + sPath2 + "]");
				String[] asPaths = ctx.getDocStoreMgr().getSubTree(sPath1, sPath2);
				System.out.println("Docs  -> [");
				if (null != asPaths) {
					for (int i = 0; i < asPaths.length; i++)
					{
						System.out.println(asPaths[i]);
					}
				}
                System.out.println("]");
			}
			else if ("get_docs_with_attribute".equals(sOp))
			{
				String[] asPaths = ctx.getDocStoreMgr().getDocsWithAttributes(sPath1, new String[] {sAttrName}, new String[] {sAttrValue});

				System.out.println("Docs under  [" + sPath1 + "] with [" + sAttrName + "]=[" + sAttrValue + "] -> [");
				for (int i = 0; i < asPaths.length; i++)
				{
					System.out.println(asPaths[i]);
				}
                System.out.println("]");
			}
			else 
				throw new AustinException();

			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}
		catch(Exception e)
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			e.printStackTrace();
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			// Exiting in finally makes the process return 0 even after a failure was rolled back.
			System.exit(0);
		}
	}

    
    
    /*
     * @see com.ibm.ccd.docstore.interfaces.IDocStoreMgr#auditEvent(com.ibm.ccd.docstore.interfaces.IDoc, com.ibm.ccd.common.enums.gen.DocAuditTypeEnum)
     */
    @Override
    public boolean auditEvent(IDoc doc, DocAuditTypeEnum auditType) {
        return DocStoreAudit.auditEvent(doc, auditType);
    }
    
    public static void printUsage(int nReturnCode)
	{
		System.out.println("Usage:\n-company_code=zzz -username=uuu\n-op=create|delete|download|get|copy|upload|getsubtree|get_docs_with_attribute \n-path1=ppp -path2=qqq -attr_name=rrr -attr_value=sss \n--help");
		// Terminates the process with the given code, so nothing after a printUsage call runs.
		System.exit(nReturnCode);
	}

	@Override
	public String getUniquePath(String suggestedPath) {
		// Example: for "/tmp/report" with nothing cached, if "/tmp/report1" exists and
		// "/tmp/report2" does not, the result is "/tmp/report2" and 2 is cached. The next call
		// starts probing at "/tmp/report3", even if "/tmp/report2" was never created.
		Integer retrievedSuffix = (Integer) m_pathNameMap.get(suggestedPath);
        int index = retrievedSuffix == null ? 0 : retrievedSuffix.intValue();
        String path = null;
        IDoc doc = null;
        do {
            path = suggestedPath + ++index;
            // bFailIfNotExist is false, so a missing path ends the loop through a null result.
            doc = get(path, false);
        } while (doc != null);
            
        // store index for next look up
        m_pathNameMap.put(suggestedPath, new Integer(index));
        
        return path;
	}
	
	/**
	 * @return the ctx
	 */
	public AustinContext getCtx() {
		// Read on every call, so the manager always acts in whichever context is current on the
		// calling thread.
		return AustinContext.getCurrentContext();
	}
	
    /*
     * (non-Javadoc)
     * @see com.ibm.ccd.docstore.interfaces.IDocStoreMgr#getById(int)
     */
    @Override
    public IDoc getById(int id) {
        return Doc.getById(id);
    }
}
