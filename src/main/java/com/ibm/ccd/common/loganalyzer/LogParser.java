/*
 * Splits a log read line by line into multi-line entries and hands each entry to the registered
 * handlers. A line whose leading fields match the key format patterns starts a new entry, and any
 * other line is added to the entry being built. Each finished entry is rebuilt as a fresh
 * LogParserEvent, scanned and published to the handlers in the order they were added, so handlers
 * must be added before parse runs.
 */
package com.ibm.ccd.common.loganalyzer;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.Iterator;

public class LogParser {
	private ConversionPatternAnalyzer mPatternAnalyzer;
	private ArrayList<LogParserEventHandler> mHandlers;
	private int mLastKeyFormatPatternIndex = 0;
	
	LogParser(ConversionPatternAnalyzer patternAnalyzer, int lastKeyPatternPosition){
		mPatternAnalyzer = patternAnalyzer;
		mHandlers = new ArrayList<LogParserEventHandler>();
		mLastKeyFormatPatternIndex = lastKeyPatternPosition;
	}
	
	/**
	 * The buffer always holds the current entry, with a line separator after each line, so an
	 * entry's text keeps its original line breaks.
	 */
	public void parse(BufferedReader logReadeader) throws Exception {
		String line = logReadeader.readLine();
		StringBuffer entryBuffer = new StringBuffer();
		while(line != null){
			LogParserEvent parserEvent = LogParserEvent.createEvent(line, mPatternAnalyzer.getFormatPatterns(), mLastKeyFormatPatternIndex);
			if (parserEvent.checkKeyFormatPatterns()){
				if (entryBuffer.length() > 0){
					// The buffered text is parsed again as one event, so its match results refer
					// to the whole multi-line entry and not just its first line.
					LogParserEvent previousParserEvent = LogParserEvent.createEvent(entryBuffer.toString(), mPatternAnalyzer.getFormatPatterns(), mLastKeyFormatPatternIndex);
					previousParserEvent.completeScan();
					publish(previousParserEvent); 
					entryBuffer.delete(0, entryBuffer.length());
				}
				entryBuffer.append(line);
				entryBuffer.append(LogParserConfig.LINE_SEPARATOR);
			}else{
				entryBuffer.append(line);
				entryBuffer.append(LogParserConfig.LINE_SEPARATOR);
			}
			line = logReadeader.readLine();
		}

		// The last entry is only published if its own key patterns match, which the entries
		// published inside the loop are not required to do.
		if (entryBuffer.length() > 0){
			LogParserEvent parserEvent = LogParserEvent.createEvent(entryBuffer.toString(), mPatternAnalyzer.getFormatPatterns(), mLastKeyFormatPatternIndex);
			if(parserEvent.checkKeyFormatPatterns()){
				parserEvent.completeScan(); 
				publish(parserEvent); 
			}
		}
	}

	public void addHandler(LogParserEventHandler handler){
		mHandlers.add(handler);
	}
	
	/**
	 * Handlers are called in the order they were added, and an exception from any handler stops
	 * the remaining handlers and the parse.
	 */
	private void publish(LogParserEvent parserEvent) throws Exception{
		Iterator<LogParserEventHandler> iHandler = mHandlers.iterator();
		while(iHandler.hasNext()){
			LogParserEventHandler handler = iHandler.next();
			handler.handleLogEntry(parserEvent);
		}
	}
}
