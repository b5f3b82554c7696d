package com.ibm.ccd.common.interpreter.util;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;

import java.io.UnsupportedEncodingException;

/**
 * Holder of various statistics about the items processed.
 */
public class ScriptStats {

    public static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    /**
     * All counters start at zero and are plain ints with no synchronization, so every increment is
     * an unguarded read-modify-write. The incr(int) overloads add any value, including negatives.
     * A sum past Integer.MAX_VALUE wraps to a negative count under Java int arithmetic.
     */
    private int _linesProcessedCnt = 0;
    private int _itemsProcessedCnt = 0;
    private int _itemsAddedCnt = 0;
    private int _itemsDeletedCnt = 0;
    private int _itemsModifiedCnt = 0;
    private int _warningCnt = 0;
    private int _errorCnt = 0;
    private int _errorLineCnt = 0;
    private int _failedValidationCnt = 0;
    private int _icmsAddedCnt = 0;
    private int _itemsNotFoundCnt = 0;
    private int _dupItemsFoundCnt = 0;

    /**
     * The checked-out counters are kept apart from the item counters above, and none of the
     * message helpers below read them.
     */
    private int _itemsCheckedOut = 0;
    private int _itemsAlreadyCheckedOut = 0;

    /**
     * @return the number of CSV input lines actually processed.
     */
    public int getLinesProcessedCnt () {
        return _linesProcessedCnt;
    }

    /**
     * Setters overwrite the count outright, so increments made before the call are lost.
     */
    public void setLinesProcessedCnt (int cnt) {
        _linesProcessedCnt = cnt;
    }

    /**
     * Increment the number of input lines that we have tried to process.
     */
    public void incrLinesProcessedCnt () {
        _linesProcessedCnt++;
    }

    /**
     * Adds a whole batch in one step. A negative incr lowers the count.
     */
    public void incrLinesProcessedCnt (int incr) {
        _linesProcessedCnt += incr;
    }

    /**
     * @return the number of CSV input lines actually processed into Austin objects.
     */
    public int getItemsProcessedCnt () {
        return _itemsProcessedCnt;
    }

    public void setItemsProcessedCnt (int cnt) {
        _itemsProcessedCnt = cnt;
    }

    /**
     * Increment the number of input lines that we have tried to process into Austin
     * objects.
     */
    public void incrItemsProcessedCnt () {
        _itemsProcessedCnt++;
    }

    public void incrItemsProcessedCnt (int incr) {
        _itemsProcessedCnt += incr;
    }

    /**
     * @return the number of actual items modified in the database.
     */
    public int getItemsModifiedCnt () {
        return _itemsModifiedCnt;
    }

    public void setItemsModifiedCnt (int cnt) {
        _itemsModifiedCnt = cnt;
    }

    /**
     * Increment the number of items actually modified in the database.
     */
    public void incrItemsModifiedCnt () {
        _itemsModifiedCnt++;
    }

    public void incrItemsModifiedCnt (int incr) {
        _itemsModifiedCnt += incr;
    }

    /**
     * @return the number of new items added to the database.
     */
    public int getItemsAddedCnt () {
        return _itemsAddedCnt;
    }

    public void setItemsAddedCnt (int cnt) {
        _itemsAddedCnt = cnt;
    }

    /**
     * Increment the number of items added to the database.
     */
    public void incrItemsAddedCnt () {
        _itemsAddedCnt++;
    }

    public void incrItemsAddedCnt (int incr) {
        _itemsAddedCnt += incr;
    }

    /**
     * @return the number of actual items deleted from the database.
     */
    public int getItemsDeletedCnt () {
        return _itemsDeletedCnt;
    }

    public void setItemsDeletedCnt (int cnt) {
        _itemsDeletedCnt = cnt;
    }

    /**
     * Increment the number of items actually deleted from the database.
     */
    public void incrItemsDeletedCnt () {
        _itemsDeletedCnt++;
    }

    public void incrItemsDeletedCnt (int incr) {
        _itemsDeletedCnt += incr;
    }

    /**
     * Return the number of message records in the errors.csv output.
     */
    public int getErrorCnt () {
        // Counts message records, not input lines, so it can differ from errorLineCnt, which is
        // tracked separately.
        return _errorCnt ;
    }

    public void setErrorCnt (int cnt) {
        _errorCnt = cnt;
    }

    /**
     * Increment the number of messageRecords added to the errors.csv output.
     */
    public void incrErrorCnt () {
        _errorCnt++;
    }

    public void incrErrorCnt (int incr) {
        _errorCnt += incr;
    }

    /**
     * Return the number of message records in the warnings.csv output.
     */
    public int getWarningCnt () {
        return _warningCnt ;
    }

    public void setWarningCnt (int cnt) {
        _warningCnt = cnt;
    }

    /**
     * Increment the number of messageRecords added to the warnings.csv output.
     */
    public void incrWarningCnt () {
        _warningCnt++;
    }

    public void incrWarningCnt (int incr) {
        _warningCnt += incr;
    }

    /**
     * Return the number of lines in csv files that encountered errors.
     */
    public int getErrorLineCnt () {
        // Counts input lines that hit errors, not messages. Compare getErrorCnt.
        return _errorLineCnt ;
    }

    public void setErrorLineCnt (int cnt) {
        _errorLineCnt = cnt;
    }

    /**
     * Increment the number of lines in csv files that encountered errors.
     */
    public void incrErrorLineCnt () {
        _errorLineCnt++;
    }

    public void incrErrorLineCnt (int incr) {
        _errorLineCnt += incr;
    }

    /**
     * Return the number of lines in csv files that failed validation.
     */
    public int getFailedValidationCnt () {
        return _failedValidationCnt ;
    }

    public void setFailedValidationCnt (int cnt) {
        _failedValidationCnt = cnt;
    }

    /**
     * Increment the number of lines in csv files that failed validation.
     */
    public void incrFailedValidationCnt () {
        _failedValidationCnt++;
    }

    public void incrFailedValidationCnt (int incr) {
        _failedValidationCnt += incr;
    }

    public int getIcmsAddedCnt () {
        return _icmsAddedCnt ;
    }

    public void setIcmsAddedCnt (int cnt) {
        _icmsAddedCnt = cnt;
    }

    public void incrIcmsAddedCnt () {
        _icmsAddedCnt++;
    }

    public void incrIcmsAddedCnt (int incr) {
        _icmsAddedCnt += incr;
    }

    public int getItemsNotFoundCnt () {
        return _itemsNotFoundCnt ;
    }

    public void setItemsNotFoundCnt (int cnt) {
        _itemsNotFoundCnt = cnt;
    }

    public void incrItemsNotFoundCnt () {
        _itemsNotFoundCnt++;
    }

    public void incrItemsNotFoundCnt (int incr) {
        _itemsNotFoundCnt += incr;
    }

    public int getDupItemsFoundCnt () {
        return _dupItemsFoundCnt ;
    }

    public void setDupItemsFoundCnt (int cnt) {
        _dupItemsFoundCnt = cnt;
    }

    public void incrDupItemsFoundCnt () {
        _dupItemsFoundCnt++;
    }

    public void incrDupItemsFoundCnt (int incr) {
        _dupItemsFoundCnt += incr;
    }

    /**
     * @return the number of items checked out
     */
    public int getItemsCheckedOut () {
        return _itemsCheckedOut ;
    }

    public void setItemsCheckedOut (int cnt) {
        _itemsCheckedOut = cnt;
    }

    public void incrItemsCheckedOut () {
        _itemsCheckedOut++;
    }

    public void incrItemsCheckedOut (int cnt) {
        _itemsCheckedOut += cnt;
    }

    /**
     * @return the number of items already checked out
     */
    public int getItemsAlreadyCheckedOut () {
        return _itemsAlreadyCheckedOut ;
    }

    public void setItemsAlreadyCheckedOut (int cnt) {
        _itemsAlreadyCheckedOut = cnt;
    }

    public void incrItemsAlreadyCheckedOut () {
        _itemsAlreadyCheckedOut++;
    }

    public void incrItemsAlreadyCheckedOut (int cnt) {
        _itemsAlreadyCheckedOut += cnt;
    }

    /**
     * Helper method to return a pre-formatted feedback message based on the current
     * warning count stored in this object.
     * Of course, the warning count can be changed later on by using set*WarningCnt..
     * but we make no effort here to handle this.
     * <p> Links to the warnings file in the given directory
     * @param sDirPath : Temporary directory path to be used for external links
     * @returns 'No warnings were logged' or 'xx Warnings logged (log)'
     */
    public String getWarningMsg (String sDirPath) throws UnsupportedEncodingException {
        // The message text is looked up through the AustinContext of the current thread.
        AustinContext ctx = AustinContext.getCurrentContext();

        int iWarningCnt = getWarningCnt();
        // Build the external link to the warnings file
        String sWarningsURL = Tools.getDocURL(sDirPath + "warnings.csv");
        // Only a count of exactly zero picks the no-warnings message, which takes no arguments.
        // Any other value, negative included, passes {count, link} in that order. The count is
        // read once, so later changes do not alter the returned text.
        String sWarnings = ( 0 == iWarningCnt)
            ?
            ctx.getMessage(ResourceList.CONTENT_INFO_NO_WARNINGS_LOGGED,
                           null)
            :
            ctx.getMessage(ResourceList.CONTENT_INFO_WARNINGS_LOGGED,
                           new String[]{iWarningCnt + "", sWarningsURL});
        return sWarnings;
    }

    /**
     * Helper method to return a pre-formatted feedback message based on the current
     * error count stored in this object.
     * Of course, the error count can be changed later on by using set*ErrorCnt..
     * but we make no effort here to handle this.
     * <p> Links to the errors file in the given directory
     * @param sDirPath : Temporary directory path to be used for external links
     * @returns 'No errors were logged' or 'xx Errors logged (log)'
     */
    public String getErrorMsg (String sDirPath) throws UnsupportedEncodingException {
        AustinContext ctx = AustinContext.getCurrentContext();

        int iErrorCnt = getErrorCnt();
        // Same path rule as getWarningMsg: "/tmp/job1/" gives "/tmp/job1/errors.csv", so the
        // trailing separator is required.
        String sErrorsURL = Tools.getDocURL(sDirPath + "errors.csv");
        // Zero selects the argument-less message. Any other value passes {count, link} in that
        // order.
        String sErrors = ( 0 == iErrorCnt)
            ?
            ctx.getMessage(ResourceList.CONTENT_INFO_NO_ERRORS_LOGGED,
                           null)
            :
            ctx.getMessage(ResourceList.CONTENT_INFO_ERRORS_LOGGED,
                           new String[]{iErrorCnt + "", sErrorsURL});
        return sErrors;
    }

    /**
     * Helper method to return a pre-formatted feedback message based on the current
     * error line count stored in this object.
     * Of course, the error line count can be changed later on by using set*ErrorLineCnt..
     * but we make no effort here to handle this.
     * <p> Links to the error lines file in the given directory
     * @param sDirPath : Temporary directory path to be used for external links
     * @returns 'No error lines were logged' or 'xx Error lines logged (log)'
     */
    public String getErrorLineMsg (String sDirPath) throws UnsupportedEncodingException {
        AustinContext ctx = AustinContext.getCurrentContext();

        int iErrorLineCnt = getErrorLineCnt();
        // The link target is sDirPath plus "error_lines.csv", so sDirPath needs its trailing
        // separator here too.
        String sErrorLinesURL = Tools.getDocURL(sDirPath + "error_lines.csv");
        // Reflects errorLineCnt, not errorCnt. The two counters are updated independently.
        String sErrorLines = ( 0 == iErrorLineCnt)
            ?
            ctx.getMessage(ResourceList.CONTENT_INFO_NO_ERROR_LINES_LOGGED,
                           null)
            :
            ctx.getMessage(ResourceList.CONTENT_INFO_ERROR_LINES_LOGGED,
                           new String[]{iErrorLineCnt + "", sErrorLinesURL});
        return sErrorLines;
    }

    /**
     * Return a string representation of this object.
     */
    public String toString() {
        // Each counter is written as one "name: value" line inside the bracketed block.
        StringBuilder sb = new StringBuilder()
            .append("ScriptStats [\n")
            .append("  itemsProcessedCnt: ").append(_itemsProcessedCnt).append("\n")
            .append("  itemsAddedCnt: ").append(_itemsAddedCnt).append("\n")
            .append("  itemsDeletedCnt: ").append(_itemsDeletedCnt).append("\n")
            .append("  itemsModifiedCnt: ").append(_itemsModifiedCnt).append("\n")
            .append("  warningCnt: ").append(_warningCnt).append("\n")
            .append("  errorCnt: ").append(_errorCnt).append("\n")
            .append("  errorLineCnt: ").append(_errorLineCnt).append("\n")
            .append("  failedValidationCnt: ").append(_failedValidationCnt).append("\n")
            .append("  icmsAddedCnt: ").append(_icmsAddedCnt).append("\n")
            .append("  itemsNotFoundCnt: ").append(_itemsNotFoundCnt).append("\n")
            .append("]\n");
        return sb.toString();
    }
}
