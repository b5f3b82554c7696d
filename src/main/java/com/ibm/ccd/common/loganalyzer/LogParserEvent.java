/*
 * Holds one candidate log entry and matches it against the leading format patterns, up to the last
 * key pattern. checkKeyFormatPatterns runs each pattern's parser in turn, with each one starting
 * where the previous match ended, and it stores the matches for handlers to read. completeScan
 * runs that check if it has not yet succeeded.
 */
package com.ibm.ccd.common.loganalyzer;

import java.util.ArrayList;

public class LogParserEvent {
	/**
	 * The state moves from UNEXAMINED to PRELIMINARY once the key patterns have matched.
	 */
	private enum ParsingState {UNEXAMINED, PRELIMINARY, COMPLETED};
	private String mLogEntry; 
	private ArrayList<FormatPattern> mFormatPatternList;
	private ArrayList<PatternParserMatchResult> mMatchResultList;
	private int mCurrentPatternIndex = 0;
	private int mLastKeyFormatPatternIndex = 0;
	private boolean mIsKeySegment = false; 
	private ParsingState mParsingState = ParsingState.UNEXAMINED;
	
	static LogParserEvent createEvent(String logEntry, ArrayList<FormatPattern> formatList, int lastKeyFormatPatternIndex){
		LogParserEvent event = new LogParserEvent(logEntry, formatList, lastKeyFormatPatternIndex);
		return event;
	}
	
	private LogParserEvent(String logEntry, ArrayList<FormatPattern> formatList, int lastKeyFormatPatternIndex){
		mLogEntry = logEntry;
		mFormatPatternList = formatList;
		mMatchResultList = new ArrayList<PatternParserMatchResult>(formatList.size());
		// The caller's index counts only non-literal patterns and is converted here to a position
		// in the full pattern list.
		mLastKeyFormatPatternIndex = getFormatPatternIndex(lastKeyFormatPatternIndex);
		mIsKeySegment = false;
	}
	
	public  CharSequence getLogEntry(){
		return mLogEntry;
	}
	
	/**
	 * Example: for the patterns [Date, Literal, Level, Literal] and a key index of 2, the loop
	 * passes Date (1 left) and the Literal, then Level (0 left), and returns position 2. Any index
	 * below zero or past the last position maps to the last pattern.
	 */
	private int getFormatPatternIndex(int keyFormatPatternIndex){
		int formatPatternIndex = 0;
		int patternIndex = keyFormatPatternIndex;
		int terminalIndex = mFormatPatternList.size() - 1;
		if (keyFormatPatternIndex < 0 || keyFormatPatternIndex > terminalIndex){
			return terminalIndex;
		}
		
		while(formatPatternIndex <= terminalIndex && patternIndex > 0){
			if (mFormatPatternList.get(formatPatternIndex++).getPatternType() != FormatPattern.FormatPatternType.Literal){
				patternIndex --;
			}
		}
		return formatPatternIndex - 1;
	}
	
	public boolean checkKeyFormatPatterns() throws Exception{
		PatternParserMatchResult previousMatch = null;
		
		int count = mFormatPatternList.size();
		int lastKeyFormatPatternIndex = mLastKeyFormatPatternIndex;
		// A match of zero length ends the loop as a failure, so the entry counts as a key segment
		// only if every pattern checked matched some text.
		for(int index = 0; index < count && index <= lastKeyFormatPatternIndex; index++){
			FormatPattern formatPattern = mFormatPatternList.get(index);
			PatternParser parser = formatPattern.getParser();
			if (parser == null){
				throw new Exception("Conversion format pattern [" + formatPattern.getPatternString() +"] is not supported");
			}
			
			previousMatch = parser.parse(mLogEntry, previousMatch);
			if (previousMatch != null && previousMatch.length() > 0){
				// The results build up in the list, so each further call of this method adds to it
				// again.
				mMatchResultList.add(previousMatch);
			}else{
				//no match for the text, break loop
				break;
			}
		}
		
		if (previousMatch != null && previousMatch.length() > 0){
			mIsKeySegment = true;
			mParsingState = ParsingState.PRELIMINARY;
		}else{
			mIsKeySegment = false;
		}
		return mIsKeySegment;
	}
	
	public ArrayList<PatternParserMatchResult> getKeyMatchResults(){
		return mMatchResultList; 
	}
	
	public boolean completeScan() throws Exception{
		boolean isComplete = false;
		if (mParsingState == ParsingState.COMPLETED){
			return true;
		}else if (mParsingState != ParsingState.PRELIMINARY){
			isComplete = checkKeyFormatPatterns();
			if (isComplete == false){
				return false;
			}else{
				mParsingState =  ParsingState.PRELIMINARY;
			}
		}
		isComplete = true;
		return isComplete;
	}
}
