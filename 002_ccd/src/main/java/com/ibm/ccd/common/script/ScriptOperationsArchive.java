package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinZipArchive;

import java.util.HashMap;

/**
 * Script-callable archive operations. Like the other ScriptOperations classes, each takes the
 * script context map first and the current context last.
 */
public class ScriptOperationsArchive
{
    public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    private static Logger logger = Logger.getLogger( ScriptOperationsArchive.class.getName() );

    public static Object newZipArchive( HashMap hmContext, String sFileName, AustinContext ctx )
    {
        return newZipArchive( hmContext, sFileName, ctx );
    }

    public static Object getCtgFileDiffStatus( HashMap hmContext, String sCtgFileName, AustinContext ctx )
    {
        return getCtgFileDiffStatus( hmContext, sCtgFileName, ctx );
    }
    
    public static Object getCtgFileExists( HashMap hmContext, String sCtgFileName, AustinContext ctx )
    {
        return getCtgFileExists( hmContext, sCtgFileName, ctx );
    }
        
    public static Object addCtgFile( HashMap hmContext, AustinZipArchive ata, String sFileName, Boolean bUpperCaseName, AustinContext ctx )
    {
        return addCtgFile( hmContext, ata, sFileName, bUpperCaseName, ctx );
    }

    public static Object closeZipArchive( HashMap hmContext, AustinZipArchive ata, Boolean bDeleteAfterSend, AustinContext ctx )
    {
        return closeZipArchive( hmContext, ata, bDeleteAfterSend, ctx );
    }
    
}
