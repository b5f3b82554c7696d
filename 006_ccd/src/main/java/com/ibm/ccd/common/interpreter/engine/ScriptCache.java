package com.ibm.ccd.common.interpreter.engine;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.LocalVersionCache;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.regexp.RE;
import org.apache.regexp.RECompiler;
import org.apache.regexp.REProgram;
import org.apache.regexp.RESyntaxException;

/**
 * Cache of parsed Script objects, keyed by the path of the script (a docstore
 * path, a file:// path or a node script path).  The cache is cleared when the
 * cache version stored in the database has changed.  Before parsing, the
 * #include lines of a script are replaced with the included script sources.
 */
public class ScriptCache extends LocalVersionCache {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Reserved script path that can not be looked up in the cache
     */
    public static final String SCRIPT_SANDBOX_PATH = "ScriptSandboxPath";

    static RECompiler rec = null;
    static REProgram repInclude = null;

    /**
     * Key prefix for included script sources in the session's short term cache.
     */
    public static final String SHORT_TERM_CACHE_SCRIPT_KEY_PREFIX = "INCLUDED_SCRIPT_SRC_AT:";

    /**
     * Cached global value for whether to use script includes or not
     */
    private static final boolean USE_SCRIPT_INCLUDES = StringUtils.checkBoolean(Configuration.getValue("use_script_includes", "true"), true);;

	/**
	 * Singleton instance of this class. 
	 */
    private static ScriptCache m_instance = null;

    /**
     * Gets the singleton instance of the script cache
     */
    public static synchronized ScriptCache getInstance() {
        // Lazy creation happens under the class lock, so only one instance is ever built.
        if (m_instance == null) {
            ScriptCache sc = new ScriptCache();
            m_instance = sc;
        }
        return m_instance;
    }

    /**
     * Constructs object and compiles the include pattern
     */
    public ScriptCache() {
        super("script");
        rec = new RECompiler();

        try {
            repInclude = rec.compile("^\\s*#\\s*include\\s*\"(.*)\"\\s*$");
        } catch (RESyntaxException re) {
            throw new AustinException(
                "Broken regular exception in ScriptCache::expandInclude - please fix !!",
                re);
        }
    }

    /**
     * Given the path to a script document, fetches and returns the Script
     * object with that code, which is retrieved from the script object cache.
     * If the path can not be used to locate the script object in the cache,
     * then the script is read from the file or document, parsed, put in the
     * script cache, and returned.
     *
     * @param ctx the current request context
     * @param alErrors a list for error strings
     * @param scriptPath full docstore path or file:// path to the source code of the script to fetch
     * @param failIfNotExists passed to the docstore when fetching the script document
     * @param exceptionInfo optional generic parameter that can be used to pass arbitrary information to AustinException if it's thrown
     * @return the cached script to service the current request
     *
     * @throws AustinException if the script could not be gotten, e.g. the backing docstore document could not be read
     */
    Script getScriptFromPath(AustinContext ctx,
                             ArrayList alErrors,
                             String scriptPath,
                             boolean failIfNotExists,
                             String exceptionInfo)
        throws AustinException {
        Script scriptPathMapEntry;
        BufferedReader scriptFileReader;

        scriptPathMapEntry = getCachedScriptFromPath(ctx, scriptPath);

        // On a cache hit the source is never read or parsed again.
        if (scriptPathMapEntry != null) {
            return scriptPathMapEntry;
        }

        if (scriptPath.startsWith("file://")) {
            try {
                String fileSystemPath = scriptPath.substring(7);

                scriptFileReader =
                    new BufferedReader(new FileReader(fileSystemPath));
                scriptPathMapEntry =
                    buildScript(ctx, scriptFileReader, false, alErrors,
                                scriptPath, true);
            } catch (IOException ioe) {
                // The caller's text replaces the generic message, with the I/O error message
                // appended.
                if (exceptionInfo != null) {
                    String errorMsg = exceptionInfo + ", " + ioe.getMessage();
                    throw new AustinException(errorMsg);
                } else {
                    throw new AustinException(ioe);
                }
            }
        }
        else {
            IDoc document = ctx.getDocStoreMgr().get(scriptPath, failIfNotExists);
            if (document == null) {
                // The caller's text is used alone here, because there is no underlying error
                // message.
                if (exceptionInfo != null) {
                    String errorMsg = exceptionInfo;
                    throw new AustinException(errorMsg);
                }
                throw new AustinException("Could not retrieve document with script path: " +
                                          scriptPath);
            }
            // JSP-like mode is used only when the attribute is exactly "true". A missing or other
            // value gives verbatim mode.
            boolean jspMode =
                "true".equals(document.getAttribute(DocAttrsEnum.ATTR_JSPLIKE_ENUM.db));
            String sScriptContent = document.getContent();
            scriptPathMapEntry =
                    buildScript(ctx, sScriptContent, jspMode, alErrors,
                                scriptPath, true);
        }
        return scriptPathMapEntry;
	}

    private Script getCachedScriptFromPath(AustinContext ctx, String scriptPath) {
        Script scriptPathMapEntry;
        // A null path is rejected before the version check and lookup, so a null key never reaches
        // the map.
        if (scriptPath == null || scriptPath == SCRIPT_SANDBOX_PATH) {
            throw new RuntimeException("ScriptCache.getScriptFromDocstorePath called with null scriptPath");
        }
        //check the database to see if the version number in the db is the same
        //as the version cached. If not, clear the cache
        checkVersionOnDatabaseAndClearCacheIfNecessary(ctx, false);

        scriptPathMapEntry = (Script)m_cacheKeyToCachedObject.get(scriptPath);//check if script compiled
        if (scriptPathMapEntry != null) {
            if (logger.isDebugEnabled()) {
                logger.debug("ScriptCache.getCachedScriptFromPath: found script with path " + scriptPath);
            }
        }
        return scriptPathMapEntry;
    }

    /**
     * Parses and caches the specified script code if path not found in cache; returns the Script object created/cached.
     *
     * @param ctx the current requesst context
     * @param scriptContent the source code of the script; not used if scriptPath already cached
     * @param bMode the mode for building the script: false==verbatim script code, true==JSP script like
     * @param alErrors a list for error strings (may be null)
     * @param scriptPath path of the script to fetch from cache or parse
     * @param doCache whether a newly parsed script is put in the cache
     * @return the cached script with this path, which was just parsed or already was available
     */
	public Script getScriptWithScriptContent(AustinContext ctx, String scriptContent, boolean bMode, ArrayList alErrors, String scriptPath, boolean doCache) {
        // A null list is replaced so the parser always has somewhere to add errors.
        if (alErrors == null) {
            alErrors = new ArrayList();
        }

        Script result = getCachedScriptFromPath(ctx, scriptPath);

        if (result != null) {
            return result;
        }
		return buildScript(ctx, scriptContent, bMode, alErrors, scriptPath, doCache);
	}

	public Script getScriptFromNode(AustinContext ctx, String script, ArrayList alErrors,
								INode node, Script.NodeScriptType scriptType, boolean doCache) {


		String scriptPath = getNodeScriptPath(node, scriptType);
		// Node scripts are always built as verbatim script code, never JSP-like.
		boolean bMode = false;
		Script scriptPathMapEntry =
					getScriptWithScriptContent(ctx, script,  bMode,
							 alErrors, scriptPath, doCache);
		return scriptPathMapEntry;
	}
	    
	 public static String getNodeScriptPath(INode node, Script.NodeScriptType scriptType) {
		    		
		// The cache key is node path, a colon, then the type suffix. For example, path "/a/b" with
		// suffix "x" gives "/a/b:x".
		return node.getPath() + ":" + scriptType.getSuffix();    		
    }

    private String getStringFromReader(Reader in) throws IOException {
        StringWriter writer = new StringWriter();
        // This reads in 1024-char chunks until end of stream, then closes the reader, which also
        // closes the wrapped one.
        char[] buffer = new char[1024];
        int length = -1;
        BufferedReader reader = new BufferedReader(in);
        while ((length = reader.read(buffer)) != -1)
            writer.write(buffer, 0, length);
        reader.close();
        return writer.toString();
    }


    /**
     * Replaces each #include "path" line with the expanded source of that
     * script; a path that was already included is dropped.
     *
     * The Set will be filled with any doc paths that are hit
     */
    private String expandIncludes(AustinContext ctx, String script,
                                  Set setOfIncludedPaths) {
        StringBuffer sb = new StringBuffer();

        int pos = 0;

        // In multiline mode ^ and $ match at each line, so an include must sit alone on its own
        // line.
        RE re = new RE(repInclude, RE.MATCH_MULTILINE);
        while (re.match(script, pos)) {
            String filePath = re.getParen(1);
            // This copies the text between the end of the previous match and the start of this
            // include line.
            sb.append(script.substring(pos, re.getParenStart(0)));
            // A path already seen anywhere in this expansion is dropped, not only one of its
            // ancestors. This stops cyclic includes from recursing forever, and it means a second
            // include of the same script adds nothing.
            if (!setOfIncludedPaths.contains(filePath)) {
                setOfIncludedPaths.add(filePath);
                // The included source is expanded with the same set, so nested includes share one
                // record of visited paths.
                sb.append(expandIncludes(ctx, fetchInclude(ctx, filePath),
                                         setOfIncludedPaths));
            }
            // Scanning resumes after the whole matched include line, so that line's text is never
            // copied.
            pos = re.getParenEnd(0);
        }
        // This appends the text after the last include, or the whole script when there is none.
        sb.append(script.substring(pos));

        return sb.toString();
    }

    /**
     * Fetch the included doc and return in a String
     *
     * @return the script source code specified by sScriptPath, or a runtime exception is thrown if the document could not be found or read
     *
     */
    private String fetchInclude(AustinContext ctx, String sScriptPath) {
        String sPrefix = SHORT_TERM_CACHE_SCRIPT_KEY_PREFIX;
        String key = sPrefix + sScriptPath;
        // Included sources are kept per session under prefix plus path, so repeated includes skip
        // the file or docstore read. A null result means not cached yet.
        String sScript = (String)ctx.getSessionContext().getFromShortTermCache(key);

        if (sScript == null) {
            if (sScriptPath.startsWith("file://")) {
                try {
                    BufferedReader scriptFileReader = new BufferedReader(new FileReader(sScriptPath.substring(7)));
                    try {
                        String line;
                        Writer wrt = new StringWriter();
                        while ((line = scriptFileReader.readLine()) != null) {
                            // readLine strips line terminators and each line gets a plain "\n", so
                            // CRLF becomes LF and a last line without a newline gains one.
                            wrt.write(line + "\n");
                        }
                        sScript = wrt.toString();
                    } finally {
                        scriptFileReader.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new AustinException(e);
                }
            }
            else {
                IDoc docScript =
                    ctx.getDocStoreMgr().get(sScriptPath, false/*failIfNotExists*/);
                if(docScript == null) {
                    throw new AustinException("Invalid include: " + sScriptPath);
                }

                sScript = docScript.getContent();

            }
            //add included script to short term cache
            ctx.getSessionContext().putInShortTermCache(key, sScript);
        }

        return sScript;
    }


    public Script buildScript(AustinContext ctx, Reader reader, boolean bMode, ArrayList alErrors, String scriptPath, boolean doCache) {

        String content = null;
        try {
        	content = getStringFromReader(reader);
        } catch(IOException e) {
        	throw new AustinException(e);
        }

        Script script = buildScript(ctx, content, bMode, alErrors, scriptPath, doCache);
        if (doCache) {
        	cacheScript(script, scriptPath);
        }
        return script;
    }

    private void cacheScript(Script script, String scriptPath) {
    	if (logger.isDebugEnabled()) {
            logger.debug("ScriptCache.cacheScript: " + scriptPath);
    	}
        m_cacheKeyToCachedObject.put(scriptPath, script);
    }

    /**
     * Expands the includes of the script content, parses it into a Script
     * object and, when doCache is set, caches it under scriptPath.
     *
     * @param ctx the current request context
     * @param scriptContent the source code of the script
     * @param jspMode when true the script code is JSP like
     * @param alErrors arrayList that will be filled with error messages
     * @param scriptPath path of the script
     * @param doCache whether the parsed script is put in the cache
     * @return the parsed Script object
     */
    public synchronized Script buildScript(AustinContext ctx, String scriptContent, boolean jspMode, ArrayList alErrors, String scriptPath, boolean doCache) {

		if (logger.isDebugEnabled()) {
            logger.debug("ScriptCache.buildScript: " + scriptPath + ", doCache = " + doCache);
		}
		// Handle recursive includes ......
		String sScriptWithIncludesExpanded = expandIncludes(ctx, scriptContent, new HashSet());
		// Parse errors are appended to alErrors, and the path is passed along with the expanded
		// text.
		Script script = Script._getScript(ctx, new StringReader(sScriptWithIncludesExpanded), jspMode, alErrors, scriptPath);
		if (doCache) {
			cacheScript(script, scriptPath);
		}
		return script;
    }


    public int getScriptCacheVersionId() {
        return m_cacheVersionId;
    }

    /**
     * Increments the script cache version.  When the changed document could
     * be included in another script and script includes are in use, the whole
     * cache is flushed.
     *
     * @param possibleIncludeFile - whether the changed docstore document could be included in another script
     */
    public synchronized void incrementScriptCacheVersion(AustinContext ctx, String scriptPathInfo, boolean possibleIncludeFile) {
        // The version is always bumped, even when nothing is flushed here. Other caches comparing
        // against the database version will then clear themselves.
        int nextVersion = incrementScriptCacheVersion(ctx);

        // A cached Script holds the expanded text of its includes under its own path. A changed
        // include file therefore can't be invalidated by path, and the whole cache has to go.
        if (possibleIncludeFile && USE_SCRIPT_INCLUDES) {
            flushCacheBecauseDBChanged(nextVersion);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("ScriptCache.incrementScriptCacheVersion() called for scriptPath: " + scriptPathInfo + ", new version = " + m_cacheVersionId);
        }
    }

}
