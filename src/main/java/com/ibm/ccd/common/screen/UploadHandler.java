package com.ibm.ccd.common.screen;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgFeeFeed;
import com.ibm.ccd.common.gendb.GenCtgFeeFeedTable;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.connectivity.common.Aggregation;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.io.FilenameUtils;

public class UploadHandler
{
	public static final String copyright = "Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";
    /**
     * These defaults are whatever the Checks helpers return for a missing value, so they read as
     * "no feed" and "no spec" until a request sets them.
     */
    public int              feed_id         = Checks.checkFeedId( null );
    public int              spec_id         = Checks.checkSpecId( null );
    public String           filePath        = "";
    public String           back_links      = "";
    private String          displayFileName = "";
    public String           docStorePath    = "";
    
    /**********************************************************************
     * Provide the logic to handle a multi-part file upload.  Since it is
     * consolidating a lot of common logic, it's here
     * 
     * @param request - HTTP request for files
     * @param response - HTTP response, used to report a bad request
     * @param fileType - expected file type, or null
     * @return - true if files was handled, else false
     * @throws AustinException
     * @throws IOException 
     */
    @SuppressWarnings("deprecation")
    public boolean processRequest( HttpServletRequest  request, 
    							   HttpServletResponse response,
    							   String fileType ) throws AustinException, IOException  
    {
        String dir = Configuration.getValue( "tmp_dir" );
        AustinContext currentContext = AustinContext.getCurrentContext();
        // The form is parsed into the temp directory first, because the CSRF token and all other
        // fields are read from the parsed multipart form.
        MultipartRequest multi = new MultipartRequest( request, dir, true );

        // Cross Site Request Forgery defender
        //check if POST/PUT/DELETE request, then validate the form token
        String requestMethod = request.getMethod();
        if (Const.ENABLE_CSRF_GUARD && (requestMethod.equalsIgnoreCase("POST") || requestMethod.equalsIgnoreCase("PUT") || requestMethod.equalsIgnoreCase("DELETE")))
        {
          // A session is created if absent. Its token is then null, so any request token fails the
          // equals check and the request is rejected.
          HttpSession session = request.getSession(true);
          String sessionToken = (String)session.getAttribute(Const.MDMCS_CSRF_TOKEN_NAME);
          String requestToken   = multi.getParameter (Const.MDMCS_CSRF_TOKEN_NAME);

          if (requestToken==null || !requestToken.equals(sessionToken))
          {
            // send the bad request 
            deleteUploadedFiles( multi );
            response.sendError( HttpServletResponse.SC_BAD_REQUEST );
            return false;
          }
        }

        Enumeration files = multi.getFileNames();
        // Only the first file part is handled. An upload with no file part makes nextElement throw
        // NoSuchElementException.
        String name = (String)files.nextElement();
        this.displayFileName = multi.getDisplayFileName( name );
        //get the extension
        String fileExtn = ( displayFileName != null && !displayFileName.isEmpty() ) ? FilenameUtils.getExtension( displayFileName ) : null;
        // Only "zip" is enforced, case-insensitively. A name with no extension, or any other
        // fileType, passes. A failed check returns false without sending an error.
        if( fileType != null && fileExtn != null && ! fileExtn.isEmpty() )
        {
        	if( fileType.equals( "zip" ) && !fileExtn.equalsIgnoreCase( fileType ) )
        	{
        		deleteUploadedFiles( multi );
        		return false;
        	}        	
        }
        
        // filePath is set before the try, so the finally block removes this temp file on every
        // later path.
        filePath = multi.getFile( name ).getPath();

        // Get the feed ID and back links from the submitted form
        HashMap docProps = new HashMap();

        feed_id = Checks.checkFeedId( multi.getParameter( "feed_id" ) );
        back_links = multi.getParameter( "sBackLink" );

        // The feed ID is stored even when it is not a valid feed.
        docProps.put( DocAttrsEnum.FEED_ID_ENUM.db, Integer.toString( feed_id ) );

        try
        {
            String charset = null;
            // Defaults to the user's object group. The charset stays null unless a matching feed
            // supplies one.
            int    obgId   = currentContext.getSecurityContext().getDefaultObjectGroupId();

            String feedName = null;
            if( Checks.isFeedIdValid( feed_id ) )
            {
                GenCtgFeeFeed genCtgFeeFeed = GenCtgFeeFeedTable.getById( ThreadResource.getResourceForCurrentThread().getDBContext(), feed_id );

                // Use the object group, charset and name of the feed if it exists
                if( genCtgFeeFeed != null )
                {
                    obgId = genCtgFeeFeed.getObjectGroupId();
                    charset  = genCtgFeeFeed.getCharsetName();
                    feedName = genCtgFeeFeed.getName();
                }
            }

            // Determine the Docstore path for the file to store
            String[] docStorePathAndFileName = this.getDocStorePathForFeedFile( this.displayFileName, feedName );
            this.docStorePath = docStorePathAndFileName[0];
            String justFileName = docStorePathAndFileName[1];
            // Begin transaction to roll back potential errors in between upload and aggregate call.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            this.spec_id = Checks.checkSpecId( multi.getParameter( "file_spec_id" ) );
            // Upload the file to Docstore
            IDoc doc = null;
            if( Checks.isSpecIdValid( this.spec_id ) )
            {
                docProps.put( DocAttrsEnum.SPEC_ID_ENUM.db, Integer.toString( this.spec_id ) );
            }
            doc = currentContext.getDocStoreMgr().upload( filePath, this.docStorePath, charset, obgId );
            // This may store a null charset when no feed was found.
            docProps.put( DocAttrsEnum.CHARSET_ENUM.db, charset );
            doc.setAttributes( docProps );

            // Aggregate the file
            Aggregation.storeFtfForFeed( feed_id, justFileName, docStorePath );
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }
        // Check if an exception occurs and roll back the DB in that case
        catch( AustinException e )
        {
            // Only AustinException is turned into a false return. Other exceptions propagate, but
            // the finally block still runs.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            return false;
        }
        finally
        {
            // This runs on success too. The temp file is no longer needed once it is uploaded into
            // the docstore.
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            if( null != filePath )
            {
                File f = new File( filePath );
                f.delete();
            }
        }
        return true;
    }

    /**
     * Get the docstore path for a file that is submitted for a feed.
     */
    public static String[] getDocStorePathForFeedFile(final String displayFileName,
                                                      final String feedName)
    {
        final String[] result = new String[2];
        String sDocStorePath;

        // The directory rule must stay in step with getDocStorePathForFeed. With no feed, the path
        // has no leading "/".
        if (feedName != null)
        {
            sDocStorePath = "/" + DirectoriesEnum.FEED_DIR_ENUM.str + feedName + "/";
        }
        else
        {
            sDocStorePath = "" + DirectoriesEnum.DOCSTORE_DIR_ENUM.str + DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.str;
        }

        // Prefix the file name with the current date stamp
        String currentDateStamp = ThreadResource.getResourceForCurrentThread().getDateContext().formatAustinFilename( new Date() );
        // FilenameUtils.getName drops any client directory part, with either separator. The date
        // stamp keeps uploads of the same name at different times apart.
        String sJustFileName = currentDateStamp + FilenameUtils.getName( displayFileName );

        sDocStorePath = sDocStorePath + sJustFileName;
        result[0] = sDocStorePath;
        result[1] = sJustFileName;
        return result;
    }

    /**
     * Get the docstore path for a feed directory
     */
    public static String getDocStorePathForFeed(final String feedName)
    {
        String sDocStorePath;

        if (feedName != null)
        {
            sDocStorePath = "/" + DirectoriesEnum.FEED_DIR_ENUM.str + feedName + "/";
        }
        else
        {
            sDocStorePath = "" + DirectoriesEnum.DOCSTORE_DIR_ENUM.str + DirectoriesEnum.AGGREGATED_FILES_SUBDIR_ENUM.str;
        }

        return sDocStorePath;
    }

    public String getDisplayFileName()
    {
        return displayFileName;
    }     

    private static void deleteUploadedFiles( MultipartRequest multi )
    {
        Enumeration names = multi.getFileNames();
        while( names.hasMoreElements() )
        {
            File f = multi.getFile( (String)names.nextElement() );
            if( f != null )
            {
                f.delete();
            }
        }
    }
}
