/*
 * Provides static script operations for the system space: loading a Script from a local file or
 * the docstore, running a script built from a Java API URL, reading and writing the invocation
 * cache held by the AustinContext, and converting strings through a named charset. The class keeps
 * no state of its own. The cache methods delegate straight to ctx.getInvocationCache(). The two
 * charset methods report bad input as replacement characters rather than failing.
 */
package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.HashMap;

/**
 * contains methods that implement Script operations in the System space
 *
 */
public class ScriptOperationsSystem
{

////////////////////////////////////
// Script
    public static Object getScriptByPath( HashMap hmContext, String sScriptPath, AustinContext ctx )
    {
        Script sc = null;

        if( sScriptPath.startsWith( "file://" ) )
        {
            try
            {
                String sScriptPathName = sScriptPath.substring( 7 );
                // Opening the reader and building the script share one try, so a missing file or a
                // build failure both surface as an AustinException wrapping the cause.
                BufferedReader scriptFileReader = new BufferedReader( new FileReader( sScriptPathName ) );
                // The full path, prefix included, is passed to buildScript alongside the reader.
                sc = ScriptCache.getInstance().buildScript( scriptFileReader, false, null, sScriptPath, true );
            }
            catch( Exception e )
            {
                throw new AustinException( e );
            }
        }
        else
        {
            sc = Script.getScriptFromDocstore( null, sScriptPath, false );
        }
        return sc;
    }


/////////////////////////////////
// invocation cache methods

    public static Object invocationCacheGet( AustinContext ctx, Object key )
    {
        return ctx.getInvocationCache().get( key );
    }

    public static Object invocationCachePut( AustinContext ctx, Object key, Object value )
    {
        return ctx.getInvocationCache().put( key, value );
    }

    public static Object invocationCacheRemove( AustinContext ctx, Object key )
    {
        return ctx.getInvocationCache().remove( key );
    }

    public static void invocationCacheClear( AustinContext ctx )
    {
        ctx.getInvocationCache().clear();
    }

    public static void runJavaApiExtensionPoint( HashMap hmContext, String japiUrl )
    {
        // The script is built from the URL on every call and run with the caller's context map.
        Script sc = ScriptCache.getInstance().buildScript( japiUrl );
        sc.run( hmContext );
    }

    public static String decodeUsingCharset( String stringToDecode, String charset )
    {
        CharsetDecoder charsetDecoder  = Charset.forName( charset ).newDecoder();
        // With REPLACE set for both malformed and unmappable input, bad bytes become replacement
        // characters instead of making decode throw.
        charsetDecoder.onMalformedInput( CodingErrorAction.REPLACE );
        charsetDecoder.onUnmappableCharacter( CodingErrorAction.REPLACE );
        // getBytes() uses the platform default charset, so the string is first encoded with that
        // default and those bytes are then decoded as the given charset.
        byte[] bytesToDecode = stringToDecode.getBytes();
        ByteBuffer std = ByteBuffer.allocate( bytesToDecode.length );
        std.put( bytesToDecode );
        // put() leaves the position at the end of the buffer; rewinding to 0 lets decode see all
        // the bytes instead of an empty remainder.
        std.position(0);
        CharBuffer bbuf = null;
        try
        {
            bbuf = charsetDecoder.decode( std );
        }
        catch( CharacterCodingException e )
        {
            throw new AustinException( "couldn't encode the string using charset: " + charset );
        }
        // A null result is returned when the decoded buffer has no backing array.
        if( bbuf.hasArray() )
        {
            return bbuf.toString();
        }
        return null;
    }

    public static String encodeUsingCharset( String stringToEncode, String charset )
    {
        CharsetEncoder cse = Charset.forName( charset ).newEncoder();
        cse.onMalformedInput( CodingErrorAction.REPLACE );
        cse.onUnmappableCharacter( CodingErrorAction.REPLACE );
        ByteBuffer bbuf = null;
        try
        {
            bbuf = cse.encode( CharBuffer.wrap( stringToEncode ) );
        }
        catch( CharacterCodingException e )
        {
            throw new AustinException( "couldn't encode the string using charset: " + charset );
        }
        if( bbuf.hasArray() )
        {
            int len = bbuf.remaining();
            byte[] bytes = new byte[len];
            bbuf.get( bytes,0,len );
            // new String(bytes) decodes the encoded bytes with the platform default charset, so
            // the result depends on that default.
            return new String( bytes );
        }
        return null;
    }
}
