/*
 * Handles parsed log entries by writing out those whose date field falls strictly between a start
 * date and an end date. The date text is taken from the first Date pattern result of each event
 * and is parsed with that pattern's own format. Entries are only written while a writer is set
 * through setAnalysisResultsWriter, and finishParsing flushes and drops that writer.
 */
package com.ibm.ccd.common.loganalyzer;

import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;

import java.io.BufferedWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Matcher;

public class TimeBasedFilter implements LogParserEventHandler {
	private Date mStartDate = null;
	private Date mEndDate = null;
	private Locale mLocate = null;
	private Calendar mCalendar = null;
	private SimpleDateFormat mJavaSimpleDateFormat = null;
	private BufferedWriter mWriter;
	
	public TimeBasedFilter(Date startDate, Date endDate, Locale locale){
		mStartDate = startDate;
		mEndDate = endDate;
		mLocate = locale;
		if (mLocate != null){
			mCalendar = Calendar.getInstance(locale);
		}else{
			mCalendar = Calendar.getInstance(locale);
		}
		// The format starts with an empty pattern because the real pattern is applied to each
		// entry before it is parsed.
		mJavaSimpleDateFormat = (mLocate != null) ? new SimpleDateFormat("", mLocate) : new SimpleDateFormat();
		mJavaSimpleDateFormat.setCalendar(mCalendar);
	}
	
	public void handleLogEntry(LogParserEvent event) throws Exception{
		// With no writer set, entries are dropped without being examined.
		if (mWriter == null){
			return;
		}
		ArrayList<PatternParserMatchResult> matchResultList = event.getKeyMatchResults();
		if (null != matchResultList && matchResultList.size() > 0){
			PatternParserMatchResult dateMatchResult = getDatePatternMatchResult(matchResultList);
			Matcher dateMatcher = dateMatchResult.getMatcher();
			DatePatternParser dpp = (DatePatternParser)dateMatchResult.getPatternParser();
			String dateString = dateMatcher.group();
			String javaFormatPatternString = dpp.getFormatPatternString();
			// The pattern is applied again for each event, because each event's date parser
			// carries its own format.
			mJavaSimpleDateFormat.applyLocalizedPattern(javaFormatPatternString);
			
			Date currentDate = mJavaSimpleDateFormat.parse(dateString);
			// Both bounds are exclusive, so an entry dated exactly at the start or the end date is
			// not written.
			if (currentDate.after(mStartDate) && currentDate.before(mEndDate)){
				String logEntry = dateMatchResult.getLogEntry();
				// The whole entry is written, including any continuation lines and their line
				// separators.
				mWriter.append(logEntry);
			}
		}
	}
	
	/**
	 * Returns the first result whose pattern type is Date; if there is none, it returns the last
	 * result in the list, or null if the list is empty.
	 */
	private PatternParserMatchResult getDatePatternMatchResult(ArrayList<PatternParserMatchResult> matchResultList){
		Iterator<PatternParserMatchResult> iMatchResult = matchResultList.iterator();
		PatternParserMatchResult matchResult = null;
		while(iMatchResult.hasNext()){
			matchResult = iMatchResult.next();
			PatternParser pp = matchResult.getPatternParser();
			if (pp.getFormatPattern().getPatternType() == FormatPattern.FormatPatternType.Date){
				return matchResult;
			}
		}
		return matchResult;
	}
	
	public void finishParsing() throws Exception{
		// After this call, entries are ignored until a new writer is set.
		mWriter.flush();
		mWriter = null;
	}
	
	/**
	 * Flushes the current writer before replacing it and returns that writer (null if none)
	 * without closing it.
	 */
	public BufferedWriter setAnalysisResultsWriter(BufferedWriter resultWriter) throws Exception{
		if (mWriter != null){
			mWriter.flush();
		}
		BufferedWriter oldWriter = mWriter;
		mWriter = resultWriter;
		return oldWriter;
	}

}
