/*
 * Buffers output for one document in a temporary file, encoded in the document's charset attribute
 * or the default charset when that attribute is absent. On close it uploads the file to the
 * document's path and deletes the file. An upload failure is logged and recorded instead of
 * thrown, so callers learn of it through checkError.
 */
package com.ibm.ccd.docstore.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TmpFileWriter;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.IOException;

class DocWriter extends TmpFileWriter
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
  
    private static Logger logger = Logger.getLogger(DocWriter.class.getName());
    private IDoc _doc;
    /**
     * Set only by close, when the upload fails.
     */
    private boolean _errorOccured = false;

    DocWriter(IDoc doc) throws AustinException, IOException
    {
        super( StringUtils.checkString(doc.getAttribute(DocAttrsEnum.CHARSET_ENUM.db),Const.CHARSET_VALUE));
        _doc = doc;
    }

    @Override
    public boolean checkError() {
        // Reports both a failed upload from close and the underlying writer's own errors.
        return _errorOccured || super.checkError();
    }

    @Override
    public void close()
    {
        // Closing first flushes all written content to the temporary file before upload reads it.
        super.close();
        try {
            AustinContext.getCurrentContext().getDocStoreMgr().upload(super.getPath(), _doc.getPath());
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.DOCSTORE_ERROR_TMP_FILE_TO_DOC_STORE), e);
            _errorOccured = true;
        }
        // The temporary file is deleted whether or not the upload succeeded.
        m_file.delete();
    }


}
