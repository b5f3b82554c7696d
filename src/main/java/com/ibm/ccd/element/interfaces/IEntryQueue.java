/*
 * Declares a queue that gathers entries, each with a save event type, writes them to the database
 * while reporting progress to a Writer, and can be released.
 */
package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;

import java.io.Writer;

public interface IEntryQueue {
    public void addEntry(IEntry entry, SaveEventTypeEnum saveType) throws AustinException;
    public void toDB(Writer progressWriter) throws AustinException;
    public void release() throws AustinException;
    public Stats stats();
    
    /**
     * Counts of added, modified and deleted entries, returned by stats().
     */
    public interface Stats {
        public int added();
        public int modified();
        public int deleted();
    }
    
    public static final String copyright = IConstants.copyright;
}
