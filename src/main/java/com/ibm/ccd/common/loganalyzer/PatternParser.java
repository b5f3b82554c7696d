/*
 * Finds one format pattern's field in a log entry, starting where the previous field's match
 * ended, and returns its span as a PatternParserMatchResult. Literal patterns are found with a
 * plain text search, Thread patterns always give an empty span, and all other patterns are found
 * with a regex from the type lookup or from the subclass.
 */
package com.ibm.ccd.common.loganalyzer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class PatternParser {
	protected FormatPattern mFormatPattern = null;
	
	public FormatPattern getFormatPattern(){
		return mFormatPattern;
	}
	
	public PatternParserMatchResult parse(String logEntry, PatternParserMatchResult previousMatch){
		PatternParserMatchResult result = null;
		int startIndex = 0;
		if (previousMatch != null){
			startIndex = previousMatch.end();
		}
		int endIndex = startIndex;
		Matcher matcher = null;
		
		if (mFormatPattern.getPatternType() == FormatPattern.FormatPatternType.Literal){
			String literal = mFormatPattern.getPatternString();
			int endPosition = logEntry.indexOf(literal, startIndex);
			// If the literal does not occur, the span still moves past it: a start of 10 and the
			// literal " - " give an end of 13.
			if (endPosition == -1){
				endIndex += literal.length();
			}else{
				endIndex = endPosition + literal.length();
			}
		}else if(mFormatPattern.getPatternType() != FormatPattern.FormatPatternType.Thread){
			String regex = FormatPattern.lookupForRegex(mFormatPattern.getPatternType());
			// An empty regex from the type lookup means the subclass supplies its own regex.
			if (regex.length() == 0){
				regex = getRegexString();
			}
			Pattern regexPattern = Pattern.compile(regex);
			matcher = regexPattern.matcher(logEntry).region(startIndex, logEntry.length());
			// search anywhere from startIndex rather than only at the region start
			if (matcher.find(startIndex)){
				int dataItemlength = matcher.end() - matcher.start();
				int regionEndIndex = matcher.end();
				int[] formatModifier = mFormatPattern.getFormatModifier();
				int minLengthLimit = FormatPattern.getFormatModifierFieldLength(formatModifier[0]);
				// A match no longer than the minimum field width is taken to fill the whole padded
				// field: a start of 0, a width of 5 and the match "INFO" give an end of 5.
				if (dataItemlength <= minLengthLimit){
					endIndex = startIndex + minLengthLimit;	
				}else{
					endIndex = regionEndIndex;
				}
			}else{
				// No match gives a zero-length result with no matcher, which
				// checkKeyFormatPatterns treats as a failure.
				endIndex = startIndex;
				matcher = null;
			}
		}
		
		result = new PatternParserMatchResult(previousMatch, logEntry, this, startIndex, endIndex, matcher);
		return result;
	}
	
	public abstract String getRegexString();
}
