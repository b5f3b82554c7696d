/*
 * Represents a stored file together with its spec, both loaded through setFilePath. That call
 * records the store path, downloads the document to a local copy under /tmp, and resolves the spec
 * from the document's spec-id attribute through the catalog manager. The name, ignore-header and
 * semantics getters read document attributes, while file type and delimiter come from the spec. So
 * setFilePath, or setSpec for the spec getters, must run before these are read.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.element.interfaces.ISpec;

public class FileBean implements INamed
{
    public static final String copyright = "Example Corp Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * Public, so it can be set directly as well as through setSpec or setFilePath.
     */
    public ISpec m_spec;
    private String filePath;
    private String fs_fullname;
    private IDoc doc;

    public FileBean(){
    }

    public String getType()
    {
        return AvailableBeanTypes.TYPE_FILE;
    }

    public String getName()
    {
        try
        {
            // Any AustinException raised while reading the attribute gives null instead of
            // propagating.
            return doc.getAttribute( "fileName" );
        } catch (AustinException e){
            return null;
        }
    }

    public String getFileType() throws AustinException {
        return m_spec.getAttributeValue( SpecAttributeEnum.FILE_TYPE_ENUM.db );
    }

    public String getDelimiter() throws AustinException {
        return m_spec.getAttributeValue( SpecAttributeEnum.DELIMITER_ENUM.db );
    }

    public String getIgnoreHeader() throws AustinException {
        return doc.getAttribute( DocAttrsEnum.IGNORE_HEADER_ENUM.db );
    }

    public String getFileSemantics() throws AustinException {
        return doc.getAttribute( DocAttrsEnum.FILE_SEMANTICS_ENUM.db );
    }

    public String getFullName() throws AustinException
    {
        return filePath;
    }

    public String getFSFullName() throws AustinException
    {
        return fs_fullname;
    }

    public void setFilePath( String filePath ) throws AustinException
    {
        this.filePath = filePath;
        // The local copy is named only by what getNameFromPath takes from the store path, and it
        // is placed directly under /tmp.
        fs_fullname =  "/tmp/"+StringUtils.getNameFromPath(filePath);

        // copy the stored document to the local file system and load its spec
        AustinContext currentContext = AustinContext.getCurrentContext();
        doc =  currentContext.getDocStoreMgr().get( filePath );
        currentContext.getDocStoreMgr().download(doc, fs_fullname);
        // The spec-id attribute must hold an integer string, or parseInt throws
        // NumberFormatException. By then the download has already happened and filePath and
        // fs_fullname are already set.
        m_spec = currentContext.getCatalogMgr().getSpecById(Integer.parseInt(doc.getAttribute( DocAttrsEnum.SPEC_ID_ENUM.db )));
    }

    public ISpec getSpec() throws AustinException {
        return m_spec;
    }

    public void setSpec( ISpec spc ) throws AustinException {
        m_spec = spc;
    }

}
