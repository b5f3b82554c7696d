package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.cache.MdmCache;
import com.ibm.ccd.cache.MdmCacheStatistics;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.ICache;
import com.ibm.ccd.element.interfaces.INode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.apache.regexp.RE;
import org.apache.regexp.RECompiler;
import org.apache.regexp.REProgram;
import org.apache.regexp.RESyntaxException;

/**
 * Provides caching for Scripts. 
 */
public class ScriptCache implements ICache
{        
	public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	public static final String SCRIPT_SANDBOX_PATH = "ScriptSandboxPath";    
	
	static RECompiler rec;
	/**
	 * Compiled #include line pattern used by expandIncludes. It is static but assigned again by
	 * every constructor.
	 */
	static REProgram repInclude;
	
	/**
	 * Session short-term cache keys are this prefix plus the include path exactly as written in
	 * the #include line.
	 */
	public static final String SHORT_TERM_CACHE_SCRIPT_KEY_PREFIX = "INCLUDED_SCRIPT_SRC_AT:";
	
	// when false, removing a possible include file does not clear the whole cache
	private static final boolean USE_SCRIPT_INCLUDES = StringUtils.checkBoolean
	(Configuration.getValue("use_script_includes", "true"), true);	        	       	
	
	protected Logger logger = Logger.getLogger(ScriptCache.class.getName());
		
	/**
	 * The cache that maps the script path to the Script.
	 */
 	protected MdmCache m_combinedKeyToScriptObjectCache;
 	
    private static ScriptCache m_instance;

	/**
	 * Gets the global instance of ScriptCache. There is only one
	 * instance of ScriptCache for each JVM.
	 * @return The ScriptCache instance.
	 */
    public static synchronized ScriptCache getInstance()
    {
    	// The check and the creation run under the class lock of this synchronized method, so
    	// concurrent first calls get the same instance.
    	if (m_instance == null)
        {
            ScriptCache scriptCache = new ScriptCache();
            m_instance = scriptCache;
        }
     
        return m_instance;
    }
	    
    public static final String CACHE_NAME = "scriptCache";
  
	/**
	 * Do not instantiate new ScriptCaches. Since these ScriptCaches
	 * are global there should only be one ScriptCache instance
	 * per JVM.
	 */
	public ScriptCache()
	{
        rec = new RECompiler();
        
        try
        {
            // Matches a line that holds only #include and a quoted path, with optional spaces
            // around each part; group 1 is the path. A compile failure is wrapped in
            // AustinException with a localized message.
            repInclude = rec.compile("^\\s*#\\s*include\\s*\"(.*)\"\\s*$");
        }
        catch(RESyntaxException e)
        {
            throw new AustinException
            (AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_BROKEN_REGULAR_EXCEPTION), e);
        }

		AustinContext.getCurrentContext();
		// Instances get the cache named CACHE_NAME from the cache manager, so they all work on the
		// same entries.
		m_combinedKeyToScriptObjectCache = AustinContext.getCacheManager().getCache(CACHE_NAME);
		
	}
	    
	/**
	 * Reads the contents of the script file from disk or docstore,
	 * then uses ScriptBuilder to build it. 
	 * @param alErrors - The error array to populate with any compile errors.
	 * @param scriptPath - The path of the script to build.
	 * @param failIfNotExists - If the file does not exist this parameter
	 * will determine if AustinException is thrown.
	 * @param localizedExceptionInfo - If set, used to build the exception
	 * thrown when the script cannot be read.
	 * @return Returns a Script object from the just compiled script.
	 * @throws AustinException 
	 * Thrown if the script cannot be read or retrieved.
	 */
    Script getScriptFromPath
    (ArrayList alErrors, 
     String scriptPath, 
     boolean failIfNotExists,
     LocalizedException.LocalizeExceptionInfo localizedExceptionInfo)
    throws AustinException
    {
        AustinContext ctx = AustinContext.getCurrentContext();
    	// A cache hit returns before any source is read, so a changed file or document only takes
    	// effect once its entry is removed.
    	Script script = getCachedScriptFromPath(scriptPath);
    	if(script != null)
    	{
    	    return script;
    	}
    	
    	if(scriptPath.startsWith("file://"))
    	{
    	    try
    	    {
        	    String fileSystemPath = scriptPath.substring(7);
        	    BufferedReader scriptFileReader =  new BufferedReader(new FileReader(fileSystemPath));
        	    // Scripts read from a file are always built in non-JSP mode and cached.
        	    script = buildScript
        	    (scriptFileReader,
        	     false,
        	     alErrors,
        	     scriptPath,
        	     true);
    	    }
    	    catch(IOException e)
    	    {
    	        // When exception info is given, the I/O message is appended to its message before
    	        // LocalizedException is thrown; otherwise the IOException is wrapped in
    	        // AustinException.
    	        if(localizedExceptionInfo != null)
    	        {
    	            localizedExceptionInfo.m_msg += ", " + e.getMessage();
    	            throw new LocalizedException(localizedExceptionInfo);
    	        } 
    	        else
    	        {
    	            throw new AustinException(e);
    	        }
    	    }	        	        	            
    	}
    	else
    	{
    	    IDoc document =
    	    	ctx.getDocStoreMgr().get(scriptPath, failIfNotExists);
	        // When the docstore returns null, the given exception info is used if present;
	        // otherwise the message names the path that could not be retrieved.
	        if (document == null)
	        {
	            if(localizedExceptionInfo != null)
	            {
	                throw new LocalizedException(localizedExceptionInfo);
	            }

	            String dberr =
	                AustinContext.getCurrentContext().getErrorMessage
	                (ResourceList.COMMON_ERROR_COULD_NOT_RETRIEVE_DOCUMENT, 
	                 new Object[] { scriptPath }).toString();

	            throw new AustinException(dberr);
	        }

		    // JSP-like mode is on only when the document attribute equals "true" exactly; a
		    // missing attribute means off.
		    boolean jspMode = "true".equals(
	                document.getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db));
		    String sScriptContent = document.getContent();
		    
		    // Docstore scripts are always cached as well.
		    script = buildScript
		    (sScriptContent, 
		     jspMode, 
		     alErrors, 
		     scriptPath, 
		     true );
	    }
	    
    	return script;
    }
    
    /**
     * @return Returns null if a cached version does not exist of the
     * compiled Script. Returns the script found in the cache corresponding
     * with the given scriptPath. 
     */
    Script getCachedScriptFromPath(String scriptPath)
    {        
		// A null path is rejected before the key is built, since normalizeCacheKey calls toString
		// on the key.
		if(scriptPath==null||scriptPath==SCRIPT_SANDBOX_PATH)
		{			
			throw new RuntimeException
			(AustinContext.getCurrentContext().getMessage
			 (ResourceList.COMMON_ERROR_SCRIPTCACHE_GETSCRIPTFROMDOCSTOREPATH_CALLED_WITH));
		}

		Serializable fullCacheKey = getFullCacheKey(scriptPath);
		// Returns null on a miss; callers treat null as a signal to build.
		Script script = (Script) m_combinedKeyToScriptObjectCache.get(fullCacheKey);
		
		if(script != null && logger.isDebugEnabled())
		{
		    logger.debug("ScriptCache.getCachedScriptFromPath: found script with path " + scriptPath);
		}		
		
		return script;
    }
    
	/**
	 * Gets the script with the given content and path. If it is not
	 * cached the newly instantiated script will be built and, if
	 * doCache is set, added to the cache.
	 * @param scriptContent The content of the script.
	 * @param bMode Whether jspMode is on or off.
	 * @param alErrors The error list to populate with any compile errors.
	 * @param scriptPath The path of the script (can be a docstore path 
	 * or can be a file).
	 * @return Returns the script associated with the given scriptPath,
	 * if it exists in the cache.
	 */
	public Script getScriptWithScriptContent
	(String scriptContent, 
	  boolean bMode, 
	  ArrayList alErrors, 
	  String scriptPath,
	  boolean doCache )
	{
		// The given content is used only on a miss. A Script already cached for the path is
		// returned even if its source differs from scriptContent.
		Script script = getCachedScriptFromPath(scriptPath);
        if (script != null)
        {
            return script;
        }
	       
		return buildScript(scriptContent, bMode, alErrors, scriptPath, doCache );
	}
	
	/**
	 * Gets the script with the given script of the given type on the given node.
	 * If this script does not exist it will build a new one and, if doCache
	 * is set, add it to the cache.
	 * @param scriptContent The content of the script.
	 * @param alErrors The error list to populate with any compile errors.
	 * @param node The node that is suppossed to contain the given script.
	 * @param nodeScriptType The type of the node script. This is mapped/
	 * converted to a string and appended to the path of the node for
	 * caching purposes.
	 * @return Returns the script associated with the given scriptPath,
	 * if it exists in the cache.
	 */
	public Script getScriptFromNode(String scriptContent, ArrayList alErrors, INode node, Script.NodeScriptType nodeScriptType, boolean doCache )
	{
		// Node scripts are always built in non-JSP mode.
		String scriptPath = getNodeScriptPath(node, nodeScriptType);
		boolean bMode = false;
		return getScriptWithScriptContent(scriptContent, bMode, alErrors, scriptPath, doCache );
	}
	
	/**
	 * @param node The node of the script that we desire the path
	 * to the script for.
	 * @param nodeScriptType The type of the node script.
	 * @return Returns path of the node with the nodeScriptType added to
	 * it. This cacheScriptKey will be used in caching, so that the scripts
	 * of different types on the same node are kept apart.
	 */	
	public static String getNodeScriptPath(INode node, Script.NodeScriptType nodeScriptType)
	{
	    // A node at "/a/b" and a type whose suffix is "s" give "/a/b:s", so each script type on a
	    // node gets its own cache entry.
	    return node.getPath()+":"+nodeScriptType.getSuffix();
	}
	
	/**
	 * Reads the contents of the given reader into a StringWriter.
	 * @param in The reader to read.
	 * @return Returns the content of the reader as a string.
	 * @throws IOException 
	 */
	private String getStringFromReader(Reader in) throws IOException
	{
		StringWriter writer = new StringWriter();
	
		// Copies in chunks of 1024 characters until read returns -1.
		char buffer[] = new char[1024];
		int length = -1;
		
		BufferedReader reader = new BufferedReader(in);
		while( (length=reader.read(buffer)) != -1 )
		{
			writer.write(buffer, 0, length);
		}
		
		// Closing the BufferedReader also closes the caller's reader, so the reader cannot be used
		// after this call.
		reader.close();
		
		return writer.toString();
	}
	
	/**
	 * Iterate through the lines of the script and expand #includes
	 * (which are specified as #include "path_name_of_include_file").
	 * Regular expression is: <code>^\\s*#\\s*include\\s*"(.*)"\\s*$</code>
	 * Each path is included only once.
	 * @param script The script that could contain #includes.
	 * @param setOfIncludedPaths The paths that have already been included.
	 * @return <code>script</code> with all #include lines
	 * replaced by the content of the included scripts.
	 */
	private String expandIncludes(String script, Set<String> setOfIncludedPaths)
	{
	    StringBuffer sb = new StringBuffer();
	    int pos = 0;
	    
	    // MATCH_MULTILINE lets ^ and $ match at every line boundary, so each #include line in the
	    // whole script can match.
	    RE re = new RE(repInclude, RE.MATCH_MULTILINE);
	    // Each pass copies the text before the match, adds the expansion and moves pos past the
	    // match. The text after the last match is appended after the loop.
	    while(re.match(script, pos))
	    {
	        String filePath = re.getParen(1);
	        sb.append(script.substring(pos, re.getParenStart(0)));
	        
	        // The set is shared through the recursion, so a path is expanded only at its first
	        // occurrence and later lines for it produce nothing. If "x" includes "x", the inner
	        // line is dropped, which also ends cycles.
	        if(!setOfIncludedPaths.contains(filePath))
	        {
	            setOfIncludedPaths.add(filePath);
	            // Included source is expanded recursively before it is inserted, so nested
	            // includes reach the builder as plain text.
	            sb.append(expandIncludes(fetchInclude(filePath), setOfIncludedPaths));			    
	        }	        
	        pos = re.getParenEnd(0);

	    }	    
	    sb.append(script.substring(pos)); //append the rest of the string
	    return sb.toString();
	}
	
    /**
     * Used by expandIncludes.
     * 
	 * Fetches an include file from the DocStore using its path within the docstore,
	 * or from the file system for "file://" paths. The content is kept in the
	 * session's short term cache.
	 * @param sScriptPath The path of the include file.
	 * @return The content of the include file.
	 */
	private String fetchInclude(String sScriptPath)
	{
	    AustinContext ctx = AustinContext.getCurrentContext();
	    
	    String sPrefix = SHORT_TERM_CACHE_SCRIPT_KEY_PREFIX;
	    String key = sPrefix + sScriptPath;

	    // Within one session, a second include of the same path reads no file or document.
	    String sScript = (String)ctx.getSessionContext().getFromShortTermCache(key);
	    
	    //If this this key not in cache, then retrieve script contents from docstore/filesystem.
	    if(sScript == null)
	    {
	        if(sScriptPath.startsWith("file://"))
	        {
	            try (BufferedReader scriptFileReader = 
	                    new BufferedReader(new FileReader(sScriptPath.substring(7))))
	            {
	                String line;
	                Writer wrt = new StringWriter();
	                while((line = scriptFileReader.readLine()) != null)
	                {
	                    // Every line gets "\n", so "\r\n" endings become "\n" and the content
	                    // always ends with a newline.
	                    wrt.write(line + "\n");
	                }
	                
	                sScript = wrt.toString();	                	                	                	                
	            }
	            catch(Exception e)
	            {
	                // Any failure while opening or reading is printed and wrapped in
	                // AustinException.
	                e.printStackTrace();
	                throw new AustinException(e);
	            }	            
	        }
	        else
	        {
			    // With failIfNotExists false, a missing document comes back as null and is
			    // reported as an invalid include that names the path.
			    boolean failIfNotExists = false;
		        IDoc docScript = ctx.getDocStoreMgr().get(sScriptPath, failIfNotExists);	
		        
			    if(docScript == null)
			        throw new AustinException
			            (AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_INCLUDE,
			             new Object[] { sScriptPath }));
	        
			    sScript = docScript.getContent();
	        }
		    
		    //cache the script contents
		    ctx.getSessionContext().putInShortTermCache(key, sScript);		    
	    }	    
	    return sScript;
	}
		
	public Script buildScript(Reader reader, boolean bMode, ArrayList alErrors, String scriptPath, boolean doCache )
	{
		String content = null;
		try
		{
			// The whole reader is read into a string, and the reader is closed, before the String
			// overload builds the Script.
			content = getStringFromReader(reader);
		}
		catch(IOException e)
		{
			throw new AustinException(e);
		}
		
		Script script = buildScript(content, bMode, alErrors, scriptPath, doCache );
		
		if (doCache)
		{
		    cacheScript(script, scriptPath);
		}	

		return script;
	}
	
	public Script buildScript(String japiUrl)
	{
		// Builds straight from the URL through ScriptBuilder, with no include expansion and no
		// caching.
		return ScriptBuilder.getScript(japiUrl);
	}
	
	private void cacheScript(Script script, String scriptPath)
	{
	    Serializable fullCacheKey = getFullCacheKey(scriptPath);
	    // Replaces any entry already held under the same full key.
	    m_combinedKeyToScriptObjectCache.put(fullCacheKey, script);	    
	}

	/**
	 * Builds a script from a string of contents.
	 * @param scriptContent The content of the string.
	 * @param jspMode If jspMode is on or off.
	 * @param alErrors The list to populate with any compile errors.
	 * @param scriptPath The path of the script.
	 * @param doCache The script will be added
	 * to the cache if doCache is true.
	 * @return The newly created Script.
	 */
	public synchronized Script buildScript(String scriptContent, boolean jspMode, ArrayList alErrors, String scriptPath, boolean doCache )
	{
		// Synchronized on the instance, so only one build runs at a time on a ScriptCache.
		if (logger.isDebugEnabled())
		{
			logger.debug ("ScriptCache.buildScript: " + scriptPath + ", doCache = " + doCache);    		
		}
		// A fresh set for each build means every build expands all of its includes again.
		String sScriptWithIncludesExpanded = expandIncludes(scriptContent, new HashSet<String>());

		// The same expanded text is passed both as a reader and as a string.
		Script script = ScriptBuilder.getScript(AustinContext.getCurrentContext(), new StringReader(sScriptWithIncludesExpanded), jspMode, alErrors, scriptPath, sScriptWithIncludesExpanded); 

		if (doCache)
		{
			cacheScript( script, scriptPath );
		}
		return script;
	}
		
	/**
	 * Removes the given scriptPathInfo from the cache. This will not
	 * however check includes, it just clears the whole cache
	 * when a possible include file is removed.
	 * @param scriptPathInfo The path of the script in the cache
	 * that should be removed.
	 * @param possibleIncludeFile Whether the script may be included
	 * by other scripts, in which case the whole cache is cleared.
	 */
	public synchronized void removeScriptAtPathFromCache
	(String scriptPathInfo, boolean possibleIncludeFile)
	{ 
	    // The key is built the same way as for lookups, so "a/b" and "/a/b" remove the same entry.
	    Serializable fullCacheKey = getFullCacheKey(scriptPathInfo); 
	    
	    m_combinedKeyToScriptObjectCache.remove(fullCacheKey);
		
		//if the path specifies a possible include file path
		//AND
		//the server does not explicitly turn off include processing
		//then, clear the whole cache.		
		if(possibleIncludeFile && USE_SCRIPT_INCLUDES)
		{
		    // Any cached Script may hold this file's source, copied in by expandIncludes, so the
		    // whole cache is cleared. USE_SCRIPT_INCLUDES is read once, when the class loads, from
		    // "use_script_includes" and defaults to true.
		    handleIncludePath(scriptPathInfo);
		}
	}
	
	
	/**
	 * Used by removeScriptAtPathFromCache
	 * @param scriptPathInfo The docstore path id that represents
	 * a possible script to include in other script contents.
	 */
	private void handleIncludePath(String scriptPathInfo)
	{	    
		//truncate the entire cache
	    clearCache();
	}
	
	public void clearCache()
	{
	    m_combinedKeyToScriptObjectCache.clear();	    
	}

	public Object normalizeCacheKey(Object cacheKey)
	{
        // A key without a leading slash gets one, so "a/b" becomes "/a/b"; keys that already start
        // with "/" are unchanged.
        if(!cacheKey.toString().startsWith("/"))
	    {
	        cacheKey = "/" + cacheKey;
	    }
	    return cacheKey;
	}
	
	/**
	 * @return The maximum number of elements the cache holds in memory.
	 */
	public int getCacheSize()
	{
		// This is the configured capacity in memory, not the number of entries;
		// getCachedObjectCount gives the count.
		return m_combinedKeyToScriptObjectCache.getMaxElementsInMemory();
	}
	
	/**
	 * Returns the keys and values held in the cache.
	 * @throws AustinException Thrown if there is a problem accessing the cache.
	 */
	public Collection<Object[]> getCachedKeyValues() throws AustinException
	{
	    return m_combinedKeyToScriptObjectCache.getCacheKeyValues();
	}
	
	/**
	 * Flushes all of the scripts from the cache.
	 */
	public void flushCache()
	{
		clearCache();
	}
	
	/**
	 * @return The number of cache hits on the scriptCache.
	 */
	public long getCacheHits()
	{		
    	return m_combinedKeyToScriptObjectCache.getStatistics().getCacheHits();
	}
	
	/**
	 * @return The number of cache requests (hits + misses) to the scriptCache.
	 */
	public long getCacheRequests()
	{
    	MdmCacheStatistics mdmCacheStatistics = m_combinedKeyToScriptObjectCache.getStatistics();
		
		// Requests are hits plus misses, both taken from one statistics snapshot.
		return mdmCacheStatistics.getCacheHits()
               + mdmCacheStatistics.getCacheMisses();
	}
	
	/**
	 * @return The number of scripts that are in the cache.
	 */
	public int getCachedObjectCount()
	{
		return m_combinedKeyToScriptObjectCache.size();
	}
	
	/**
	 * Removes a single entry from the cache based on the given key.
	 * This will not do anything if the entry does not exist in the cache.
	 * @param cacheKey The path of the script that we are going to remove.
	 */
	public void removeFromCache(int companyId, Serializable cacheKey)
	{
	    Serializable fullCacheKey = getFullCacheKey(cacheKey);
	    m_combinedKeyToScriptObjectCache.remove(fullCacheKey);
	}
	
	protected Serializable getFullCacheKey(Object cacheKey)
	{
	    AustinContext ctx = AustinContext.getCurrentContext();
	    // Prefixing the current context's company id keeps companies apart: company 5 and
	    // "scripts/x" give "5:/scripts/x".
	    String fullCacheKey = ctx.getCompanyId() + ":" 
			+  normalizeCacheKey(cacheKey);		    
	    return fullCacheKey;
	}
	
    protected void removeCachedObjectForCacheKey(int companyId, Serializable cacheKey)
    {
	    Serializable fullCacheKey = getFullCacheKey(cacheKey);
	    m_combinedKeyToScriptObjectCache.remove(fullCacheKey);

    }


	public void checkVersionOnDatabaseAndClearCacheIfNecessary(boolean possibleIncludeFile)
	{
	    // Clears the whole cache whatever the argument is.
	    clearCache();
	}
	
	public Script buildScriptContent(Reader in, boolean jspMode, ArrayList alErrors, String scriptPath)
	{
		// Builds from the reader without expanding includes and always caches the result under
		// scriptPath.
		Script sc = ScriptBuilder.buildScript(AustinContext.getCurrentContext(), in, jspMode, alErrors);		
		cacheScript(sc, scriptPath);		
		return sc;
	}
	
	public Script getNonCompiledCachedScriptFromPath(String scriptPath)
	{
	    // Performs the same lookup as getCachedScriptFromPath, including its null check.
	    return getCachedScriptFromPath(scriptPath);
	}

}
