package com.ibm.ccd.common.db;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.DBConst;

import java.text.MessageFormat;

/**
 * This class represents an SQL sequence entity.
 */
public class SqlSequence extends SqlEntity {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    // Static logger
    private static Logger logger = Logger.getLogger(SqlSequence.class.getName());

    private String _createSql;

    /**
     * A String representing the name for this sequence
     */
    private String _sequencename;

    /**
     * Class's constructor
     * If the create SQL contains the pattern <code>{0}</code> it is replaced by the sequence name.
     * @param sequencename a String representing the sequence name
     * @param createSql the SQL used to create the sequence
     */
    public SqlSequence(String sequencename, String createSql) {
        // A current context and both strings are required, otherwise construction fails with
        // IllegalArgumentException.
        AustinContext ctx = AustinContext.getCurrentContext();
        if (ctx == null || sequencename == null || createSql == null) {
            throw new IllegalArgumentException(
                    AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_ERROR_CTX_SEQUENCENAME,
                            new Object[] {ctx, sequencename, createSql}));
        }

        _sequencename = sequencename;
        // MessageFormat fills {0} with the name, e.g. "CREATE SEQUENCE {0}" with "S1" gives
        // "CREATE SEQUENCE S1". MessageFormat also treats single quotes as escapes, so a literal
        // quote in createSql must be doubled.
        _createSql = MessageFormat.format(createSql, sequencename);
    }


    @Override
    public String getName() {
        return _sequencename;
    }

    /**
     * Method creates this sequence
     * @param createOrReplace boolean flag; if true and the creation fails the
     *        object will be dropped and created again
     * @throws AustinException
     */
    @Override
    public void create(boolean createOrReplace) throws AustinException {
        if (_sequencename == null) {
            throw new AustinException(AustinContext.getCurrentContext().
                    getErrorMessage(ResourceList.COMMON_ERROR_SEQUENCENAME_NOT,
                            new Object[] {this}));
        }

        try {
            // First attempt. On failure, createOrReplace decides whether to rethrow or to drop and
            // create again.
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(_createSql);
        } catch (AustinException e) {
            // Get out if "create only"
            if (!createOrReplace) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_SEQUENCE,
                        new Object[] {getName(), createOrReplace}), e);
                throw e;
            }
            // Creating aka dropping and creating ...
            logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_ERROR_TRYING_TO_CREATING_SEQUENCE,
                    new Object[] {_sequencename}), e);
            try {
                // drop() does not ignore errors, so a failed drop throws and the second create is
                // never tried.
                drop();
                ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(_createSql);
            } catch (AustinException ee) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_CREATING_SEQUENCE,
                        new Object[] {getName(), createOrReplace}), e);
                throw ee;
            }
        }
    }

    /**
     * Method drops this sequence
     * @param dropIfExists boolean flag; if true
     *        the exceptions will be ignored
     * @throws AustinException
     */
    @Override
    public boolean drop(boolean dropIfExists) throws AustinException {
        if (_sequencename == null) {
            throw new AustinException(AustinContext.getCurrentContext().
                    getErrorMessage(ResourceList.COMMON_ERROR_SEQUENCENAME_NOT,
                            new Object[] {this}));
        }

        //
        // Try to drop the sequence
        // (caught and throw only when not drop suppressed)

        try {
            // Returns true only when the drop statement ran. False means it failed and
            // dropIfExists suppressed the error.
            String str = DBConst.getDropSequenceStr(_sequencename);
            ThreadResource.getResourceForCurrentThread().getDBContext().executeUpdate(str);
            return true;
        } catch (AustinException e) {
            if (!dropIfExists) {
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_DROPPING_SEQUENCE), e);
                throw e;
            }
        }
        return false;
    }

    // Other attributes
    public AustinContext getContext() {
        // Looked up again on each call. The context checked in the constructor is not stored.
        return AustinContext.getCurrentContext();
    }

    /**
     * Returns a description containing the sequence name and the create SQL.
     */
    @Override
    public String toString() {
        // SqlEntity does not override toString, so super.toString() gives the Object identity of
        // class name and hash as a tag.
        return "[" +
                "[id: " + super.toString() + "]\n" +
                "[_sequencename: " + _sequencename + "]\n" +
                "[_createSql: " + _createSql + "]" +
                "]";
    }

}
