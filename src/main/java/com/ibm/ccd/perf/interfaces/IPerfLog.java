/*
 * Declares the operations of a performance log: named sections are marked with begin and end,
 * repeated passes with beginIteration and endIteration, and the collected timings can be written
 * to a Writer as HTML or text, returned as a string table of in-progress entries, or recorded for
 * a schedule by its index.
 */
package com.ibm.ccd.perf.interfaces;

import java.io.Writer;

public interface IPerfLog {
    static final String copyright = "Acme Confidential OCO Source Materials, 5725-E59. Copyright Acme Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    
    public void begin(String name);

    public void end(String name);
    
    public void beginIteration(String name);
    
    public void endIteration(String name);
    
    public void dumpHtml(Writer writer);
  
    public String[][] dumpInProgress();

    public void dump(Writer writer);
    
    public void initSchedulePerfLogging(); 
    
    public ISchedulePerfLog getSchedulePerfLog();
    
    public int dumpScheduleInfo(final int scheduleIndex, final String status,
            final String statusText);
    
    public int dump();
    
    public void reset();
    
    public void doNotDump();
}
