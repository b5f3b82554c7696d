/*
 * Finishes a zip archive built by a script and hands its file over as a special output. `_init`
 * takes the archive operation and an optional delete-after-send flag operation. `_invoke` closes
 * the archive and creates a document store entry for the archive's file name. It marks the entry
 * binary and appends it to the special outputs list kept in the script context.
 */
package com.ibm.ccd.common.interpreter.operation;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinZipArchive;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <B>Function</B><br>
 *  <p>
 * This operation function closes an AustinZipArchive object and adds
 * its document to the special outputs, by default marked to be deleted
 * after distribution.
 *
 */
public class CloseDeleteZipArchiveOperation extends COperation
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. (C) Copyright Example Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/release/5_2_1/gds_wpcpatches/src/java/com/ibm/ccd/common/interpreter/operation/CloseDeleteZipArchiveOperation.java#3 $";
    private static final String cvsTagName = "$Name:  $";
    
    private static Logger logger = Logger.getLogger(CloseDeleteZipArchiveOperation.class.getName());

    protected IOperation m_iopZipArchive       = null;
    protected IOperation m_iopDeleteAfterSend  = null;

    protected void _init(ArrayList al) throws AustinException
    {
      m_iopZipArchive = (IOperation)al.get(0);

      // The flag is picked up only when exactly two arguments are given; with any other count it
      // stays null and the default applies.
      if (al.size() == 2)
      {
        m_iopDeleteAfterSend = (IOperation)al.get(1);
      }
    }

    /* -----------------------------------------------------------------------------
        Method Name: _invoke
        Description: closes the archive and registers its document as a special output
        Arguments: invocation values
        Return: null
       ----------------------------------------------------------------------------*/
    protected Object _invoke(HashMap hmContext)
            throws AustinException
    {
      AustinZipArchive ata           = (AustinZipArchive)m_iopZipArchive.invoke(hmContext);      
      AustinContext    ctx           = (AustinContext)getVariable(hmContext, ScriptContextEnum.CTX_ENUM.db);

	    // The archive is closed before the flag operation is evaluated and before its document is
	    // created.
	    ata.closeArchive(ctx);
      
      // With no flag argument the document is marked for deletion after distribution.
      boolean bDeleteAfterSend = ( null == m_iopDeleteAfterSend ? true : ((Boolean)m_iopDeleteAfterSend.invoke(hmContext)).booleanValue() );
      
      // The document path is a fixed folder plus the archive's file name; for example, an archive
      // named "a.zip" gives "/public_html/tmp_files/a.zip".
      IDoc doc = ctx.getDocStoreMgr().create("/public_html/tmp_files/" + ata.getArchiveFileName(), false);

      // Every archive document is given the "bin" charset, whatever the flag says.
      doc.setAttribute(DocAttrsEnum.CHARSET_ENUM.db, "bin");
      if (bDeleteAfterSend) 
      {
        doc.setAttribute(DocAttrsEnum.DELETE_AFTER_DISTRIBUTION_ENUM.db, "TRUE");
      }

      ArrayList alSpecialOuts = (ArrayList)getVariable(hmContext, ScriptContextEnum.SPECIAL_OUTS_ENUM.db);
      // The list is created and registered on first use, so later calls in the same script append
      // to the same list.
      if (alSpecialOuts == null) 
      {
        createVariable(hmContext, ScriptContextEnum.SPECIAL_OUTS_ENUM.db, alSpecialOuts = new ArrayList());
      }

      alSpecialOuts.add(doc);
      // The list has already been changed in place; storing it again keeps the context variable
      // pointing at it.
      setVariable(hmContext, ScriptContextEnum.SPECIAL_OUTS_ENUM.db, alSpecialOuts);
          
      return null;
    }
}
