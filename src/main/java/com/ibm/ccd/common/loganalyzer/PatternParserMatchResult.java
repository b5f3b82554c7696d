/*
 * Records the span one pattern parser claimed in a log entry, along with the regex matcher that
 * found it and the result of the field before it. The methods that split off padding or return the
 * matched text need a matcher, which is null for literal, Thread and unmatched results.
 */
package com.ibm.ccd.common.loganalyzer;

import java.util.regex.Matcher;

public class PatternParserMatchResult {
	private PatternParserMatchResult mPreviousMatchResult;
	private String mLogEntry;
	private PatternParser mPatterParser;
	private  Matcher mRegexMatcher;
	private int mStart;
	private int mEnd;
	
	PatternParserMatchResult(PatternParserMatchResult previousMatch, String logEntry, PatternParser patterParser, int start, int end, Matcher regexMatchResult){
		mPreviousMatchResult = previousMatch;
		mLogEntry = logEntry;
		mPatterParser = patterParser;
		mRegexMatcher = regexMatchResult;
		mStart = start;
		mEnd = end;
	}
	
	public int start(){
		return mStart;
	}
	
	public int end(){
		return mEnd;
	}
	
	public int length(){
		return mEnd - mStart;
	}
	
	public Matcher getMatcher(){
		return mRegexMatcher;
	}
	
	/**
	 * The text between the start of the field and the start of the regex match, such as leading
	 * padding.
	 */
	public String getPrependedCharacters(){
		int regionStartPosition = mRegexMatcher.start();
		return mLogEntry.substring(mStart, regionStartPosition);
	}
	
	/**
	 * The text between the end of the regex match and the end of the field, such as trailing
	 * padding.
	 */
	public String getAppendedCharacters(){
		int regionEndPosition = mRegexMatcher.end();
		return mLogEntry.substring(regionEndPosition, mEnd);
	}
	
	public String getMatchedText(){
		return mRegexMatcher.group();
	}
	
	public PatternParser getPatternParser(){
		return mPatterParser;
	}
	
	public PatternParserMatchResult getPreviousMatchResult(){
		return mPreviousMatchResult;
	}
	
	public String getLogEntry(){
		return mLogEntry;
	}
}
