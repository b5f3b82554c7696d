/*
 * Gives scripts operations for building zip archives of catalog files kept in the docstore. A
 * script creates an AustinZipArchive with newZipArchive, adds files with addCtgFile and finishes
 * with closeZipArchive. The existence and change checks look up the same docstore path, the public
 * HTML catalog directory plus the file name, through getCtgFileDoc. Results are boxed Booleans or
 * objects for the interpreter.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.operation.generated.GenCloseZipArchiveOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinZipArchive;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.IOException;
import java.util.HashMap;

public class ScriptOperationsArchive
{
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    private static Logger logger = Logger.getLogger( ScriptOperationsArchive.class.getName() );

    public static Object newZipArchive( HashMap hmContext, String sFileName, AustinContext ctx )
    {
        try {
            return new AustinZipArchive( sFileName );
        } catch (IOException e) {
            // Wraps the IOException so script callers see an AustinException naming the file.
            throw new AustinException( "Could not create zip archive " + sFileName, e );
        }
    }

    public static Object getCtgFileDiffStatus( HashMap hmContext, String sCtgFileName, AustinContext ctx )
    {
        // Changed when its doc was modified after the date of the version in the context; without
        // a version every existing file counts as changed.
        IDoc doc = getCtgFileDoc( sCtgFileName, ctx );
        // The end version is read from the script context map and may be absent.
        GenCtgVerVersion ver = (GenCtgVerVersion) hmContext.get( ScriptContextEnum.END_VER_ENUM.db );
        // For a doc modified at 2000 ms and a version dated 1000 ms, 2000 > 1000 gives true; a
        // missing doc always gives false.
        return Boolean.valueOf( doc != null && (ver == null || doc.getLastModifiedTimeStampMs() > ver.getDate().getTime()) );
    }
    
    public static Object getCtgFileExists( HashMap hmContext, String sCtgFileName, AustinContext ctx )
    {
        return Boolean.valueOf( getCtgFileDoc( sCtgFileName, ctx ) != null );
    }
        
    public static Object addCtgFile( HashMap hmContext, AustinZipArchive ata, String sFileName, Boolean bUpperCaseName, AustinContext ctx )
    {
        // false when the file is missing or cannot be written to the archive
        IDoc doc = getCtgFileDoc( sFileName, ctx );
        try {
            // Only existing docs are added; when bUpperCaseName is true the entry name is
            // upper-cased, and null counts as false.
            if (doc != null)
                ata.addDoc( (bUpperCaseName != null && bUpperCaseName.booleanValue()) ? sFileName.toUpperCase() : sFileName, doc );
        } catch (IOException e) {
            logger.error( "Could not add " + sFileName + " to zip archive " + ata.getArchiveFileName(), e );
            // A failed write is logged and reported as false instead of being thrown to the
            // script.
            return Boolean.FALSE;
        }
        return Boolean.valueOf( doc != null );
    }

    public static Object closeZipArchive( HashMap hmContext, AustinZipArchive ata, Boolean bDeleteAfterSend, AustinContext ctx )
    {
        // Delegates to the generated close operation, passing the context map and bDeleteAfterSend
        // through.
        return GenCloseZipArchiveOperation.execute( hmContext, ata, bDeleteAfterSend );
    }

    /** The doc of the uploaded catalog file of the name, null when there is none. */
    private static IDoc getCtgFileDoc( String sCtgFileName, AustinContext ctx )
    {
        return ctx.getDocStoreMgr().get( DirectoriesEnum.PUBLIC_HTML_DIR_ENUM.str + DirectoriesEnum.CATALOG_DIR_ENUM.str + "/" + sCtgFileName, false );
    }
    
}
