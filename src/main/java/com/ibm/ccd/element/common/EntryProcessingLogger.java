package com.ibm.ccd.element.common;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IEntryProcessingFormatter;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

/**
 * A class that writes EntryProcessing results through a PrintWriter
 * 
 * @see IEntryProcessingFormatter
 */
public class EntryProcessingLogger {

    public static final String copyright = "Example Corp Confidential Source Materials. Copyright Example Corp. All Rights Reserved.";


	private PrintWriter _writer;	
	private IEntryProcessingFormatter _formatter;

	
	
	/**
	 * Stores the writer and formatter without writing anything; the header reaches the writer only
	 * when open() is called.
	 */
	public EntryProcessingLogger(PrintWriter writer, IEntryProcessingFormatter formatter) throws IOException, AustinException {
		_writer = writer;
		_formatter = formatter;
	}
	


	/**
	 * Write the file header
	 * should be called before logging begins
	 */
	public void open() {
		_writer.print(_formatter.header());
	}

	
	/**
	 * Log a result entry
	 * @param entry the entry to be logged
	 * @param invalidAttributes the invalid attributes of the entry
	 */
	public void log(IEntry entry, List invalidAttributes) {
		// Output order follows call order; the formatter alone decides how each entry and its
		// invalid attributes are laid out.
		_writer.print(_formatter.format(entry, invalidAttributes));
	}
	
	
	/**
	 * Write file footer and close writer
	 */
	public void close() {
		_writer.print(_formatter.footer());
	     // The footer is printed before closing, so it reaches the writer; later calls print to a
	     // closed writer.
	     _writer.close();	
	}
	
	


}
