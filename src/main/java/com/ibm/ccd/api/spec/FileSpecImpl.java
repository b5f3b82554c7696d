/*
 * Reads and writes the file-layout attributes of a file spec, which are kept as strings on the
 * spec. Setters switch the wrapper to the changeable spec, and getFileType reads back the name
 * that SpecManagerImpl.createFileSpec stores.
 */
package com.ibm.ccd.api.spec;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.enums.gen.SpecAttributeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.pim.spec.FileSpec;

/**
 * A file spec: the layout of the files that imports read.
 */
public class FileSpecImpl extends SpecImpl implements FileSpec
{
    public FileSpecImpl(DefaultContextImpl context, ISpec spec)
    {
        super(context, spec);
    }

    public void setIgnoreHeaderLineCount(int lineCount)
    {
        // The count is stored as its decimal text, so 2 becomes "2"; no range is checked.
        getMutableSpec().setAttributeValue(SpecAttributeEnum.IGNORE_HEADER_ENUM.db, String.valueOf(lineCount));
    }

    public void setDelimiter(String delimiter)
    {
        // The delimiter text is stored as given, with no check.
        getMutableSpec().setAttributeValue(SpecAttributeEnum.DELIMITER_ENUM.db, delimiter);
    }

    /** @return the file type, or null for one the API has no type for (the spreadsheet types) */
    public FileType getFileType()
    {
        try
        {
            String type = getBaseSpec().getAttributeValue(SpecAttributeEnum.FILE_TYPE_ENUM.db);
            for (FileType fileType : FileType.values())
            {
                // The stored text must equal the constant name exactly; a missing value matches
                // nothing and yields null.
                if (fileType.name().equals(type))
                    return fileType;
            }
            return null;
        }
        catch (AustinException ae)
        {
            throw internalError(ae);
        }
    }
}
