/*
 * Turns a text log into Common Base Events, one per record. A record starts at a header line made
 * of a timestamp, an optional bracketed thread id, a five-character severity, a component, an ndc
 * field and the message text. Each later line up to the next header is added to that record's
 * message. parseNext drives parseRecord, which splits the header using a shared character index,
 * gathers the continuation lines and calls createMessage to fill the event in the current array
 * slot; the header that ends one record stays in currentLine so the next record, or the next call,
 * starts from it.
 */
package com.ibm.ccd.logging.parsers;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.hyades.logging.core.Guid;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.parsers.LogParserException;
import org.eclipse.hyades.logging.parsers.MonitoringParser;

/**
 * This is the log parser for WPC logs
 */

public class WPCLogParser extends MonitoringParser {

	private static final String BLANK_SPACE = " ";
	
	private static final String WPC_MSG_PREFIX = "CW";
	
	private static final String SEV_INFO = "INFO";
	private static final String SEV_WARN = "WARN";
	private static final String SEV_DEBUG = "DEBUG";
	private static final String SEV_ERROR = "ERROR";
	private static final String SEV_FATAL = "FATAL";

	private String currentLine;
	private StringBuffer messageBuffer;
	private StringBuffer extendedMessageBuffer;
	/**
	 * Offset suffix such as "+05:30", built once by inittimezone and appended to each creation
	 * time that parses.
	 */
	private String timezone ="";
	private int recordCount = 0;
	
	/**
	 * Set after the first read; from then on currentLine already holds the next header, so
	 * parseNext must not read again or that header would be lost.
	 */
	private boolean recordRead = false;
	private String timeStamp;
	private String cbetime;
	private String threadId;
	private String severity;
	private String component;
	private String ndc;
	private String message;
	private String messageId;
	private Situation situation;
	/**
	 * Read position in the header being split; each token getter starts here and moves it past its
	 * token and one separator, and resetMessageBuffers sets it back to 0 per record.
	 */
	private static int currCharIndex = 0;

	protected static SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss,S");
	protected static SimpleDateFormat cbeDateFormat = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss.SSS");

	public WPCLogParser() {
		super();
		messageBuffer = new StringBuffer(1024);
		inittimezone();
	}

	public String getName() {
		return "IBM InfoSphere MDM Server for PIM v6.0 Log";
	}
	
	public String getVersion() {
		return "v6.0";
	}

	public CommonBaseEvent[] parseNext() throws LogParserException {

		arrayIndex = 0;

		try {
			if (!recordRead) {
				currentLine = readALine();
			}

			while (currentLine != null) {

				if (currentLine.trim().length() > 0) {

					try {
						// Fills messages[arrayIndex] and leaves the following header, or null at
						// end of input, in currentLine.
						parseRecord(currentLine);
					} catch (Exception e) {
						e.printStackTrace();
						// the failed record is skipped up to the next header
						do {
							currentLine = readALine();
						} while (currentLine != null && !isLogMessage(currentLine));
						// The slot is not counted, so the next record reuses it.
						continue;
					}
				}

				arrayIndex++;
				this.recordCount++;

				// A full batch is returned at once; the next call resumes from currentLine.
				if (arrayIndex == MessageArraySize) {
					arrayIndex = 0;
					return messages;
				}
			}

		} catch (Throwable e) {
			e.printStackTrace();
		}

		// No event stored in this call means the input is done, so end of file is signalled;
		// otherwise trailing slots are cleared so events from an earlier batch are not returned
		// again.
		if (arrayIndex == 0) {
			setEndOfFile();
			return null;
		} else {
			for (int index = arrayIndex; index < MessageArraySize; index++)
				messages[index] = null;

			return messages;
		}
	}

	private void parseRecord(String line) throws LogParserException {

		resetMessageBuffers();

		do {

			if (isLogMessage(line)) { 
				// Token order matters because each getter continues from currCharIndex: the
				// 23-character timestamp leaves it at 24, a thread "[main]" moves it to 31, and
				// the severity read from 31 to 35 moves it to 37.
				timeStamp = getTimeStampToken(line);
				cbetime = parseCreationTime(timeStamp);

				threadId = getThreadIdToken(line);
				severity = getSeverityToken(line);
				component = getNextToken(line);
				ndc = getNextToken(line);
				message = getMessageToken(line);
				
				messageId = null;
				// Only text like "CWABC1234E: ..." yields an id: it must start with "CW" and have
				// ':' at index 10, giving the first 10 characters.
				if (message.startsWith(WPC_MSG_PREFIX) && message.length() > 10 && (message.charAt(10) == ':')) {
					messageId = message.substring(0, 10);
				}
				
				messageBuffer.append(message);
				messageBuffer.append(WPCLogParserConstants.LINE_SEPARATOR);

			} else { 
				// Continuation lines are kept verbatim and the header fields stay as the header
				// set them.
				messageBuffer.append(line);
				messageBuffer.append(WPCLogParserConstants.LINE_SEPARATOR);
			}

			line = readALine();
			
		} while (line != null && !isLogMessage(line));

		this.createMessage();

		// The line that stopped the loop is the next record's header, or null at end of input.
		currentLine = line;
		recordRead = true;
	}

	private String getTimeStampToken (String line) {
		return getNextToken(line) + BLANK_SPACE + getNextToken(line);
	}
	
	private String getNextToken (String line) {
		// Without a following space indexOf gives -1 and substring throws, which parseNext handles
		// by skipping to the next header.
		int nbspIndex = line.indexOf(BLANK_SPACE, currCharIndex);
		String str = line.substring(currCharIndex, nbspIndex);
		int length = str.length();
		currCharIndex = currCharIndex + length + 1;
		return str;
	}

	private String getThreadIdToken (String line) {
		// thread ID is optional. it can start with '['
		if (line.charAt(currCharIndex) != '[') {
			return null;
		}
		// The first ']' is searched from the start of the line, not from currCharIndex.
		int bracketIndex = line.indexOf("]");
		String str = line.substring(currCharIndex, bracketIndex+1);
		currCharIndex = currCharIndex + str.length() + 1;
		return str;
	}
	
	private String getSeverityToken (String line) {
		// Shorter severities are padded to five characters, as in "INFO " or "WARN ", and one more
		// separator follows.
		String str = line.substring(currCharIndex, currCharIndex+5); //severity is 5 chars
		currCharIndex = currCharIndex + 5 + 1;
		return str.trim();
	}
	
	private String getMessageToken (String line) {
		return line.substring(currCharIndex).trim();
	}

	private int createMessage() {
		try {
			// Slots are reused across batches; init clears the old field values before the event
			// is filled again.
			if (messages[arrayIndex] == null) {
				messages[arrayIndex] = eventFactory.createCommonBaseEvent();
			}

			messages[arrayIndex].init();

			messages[arrayIndex].setGlobalInstanceId(Guid.generate());
			messages[arrayIndex].setCreationTime(cbetime);
			messages[arrayIndex].setExtensionName("CommonBaseEvent");
			messages[arrayIndex].setMsgDataElement(eventFactory.createMsgDataElement());
			messages[arrayIndex].getMsgDataElement().init();
			messages[arrayIndex].getMsgDataElement().setMsgId(messageId);

			ComponentIdentification srcComponent = eventFactory.createComponentIdentification();
			srcComponent.init();
			srcComponent.setComponent("IBM InfoSphere MDM Server for PIM");
			//$TODO: figure out ids and values for componentIdType
			srcComponent.setComponentIdType("ProductName");
			srcComponent.setApplication("IBM InfoSphere MDM Server for PIM v6.0");
			srcComponent.setComponentType("IBM InfoSphere MDM Server for PIM");
			srcComponent.setLocation(localHostId);
			srcComponent.setLocationType(localHostIdFormat);
			srcComponent.setSubComponent(component);
			srcComponent.setThreadId(threadId);
			//source component has been set

			messages[arrayIndex].setSourceComponentId(srcComponent);

			if (false == messageBuffer.toString().trim().equals("")) {
				// Longer text is cut to its first 1024 characters in the message field, and the
				// whole text goes into a "message" extended data element.
				if (messageBuffer.length() > 1024) {
					// Copy over only the first 1024 characters to the message
					// field.
					messages[arrayIndex].setMsg(messageBuffer.substring(0, 1024));

					// Keep the full data in a ExtendedDataElement
					ExtendedDataElement ede = createStringEDE("message", messageBuffer.toString());

					// add to CBE
					messages[arrayIndex].addExtendedDataElement(ede);
				} else {
					messages[arrayIndex].setMsg(messageBuffer.toString());
				}
			}

			// setting the SEVERITY
			short sev = getSeverity(severity);
			messages[arrayIndex].setSeverity(sev);

			situation = createSituation();
			messages[arrayIndex].setSituation(situation);

		} catch (Exception e) {
			// Errors are printed and swallowed, so the slot keeps whatever fields were set before
			// the failure.
			e.printStackTrace();
		}
		return 1;
	}
	
	/**
	 * A log record starts with a "yyyy-MM-dd HH:mm:ss" timestamp.
	 */
	private boolean isLogMessage (String message) {
		
		if (null == message) {
			return false;
		}
		
		if (message.trim().length() < 10) {
			return false;
		}
		
		// A header has '-' at positions 4 and 7, its first space at index 10 and its first ':'
		// after that, matching the date and time at the line start.
		if ((message.charAt(4)=='-') && (message.charAt(7)=='-') && (message.indexOf(' ') == 10) && (message.indexOf(':') > 10)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Maps the log severity to the CBE severity value.
	 */
	private short getSeverity(String sev) {
		// DEBUG and INFO map to 10, WARN to 30, ERROR to 50, FATAL to 60, and null or any other
		// value to 10.
		if (SEV_DEBUG.equals(sev)) {
			return 10;
		}
		if (SEV_INFO.equals(sev)) {
			return 10;
		}
		if (SEV_WARN.equals(sev)) {
			return 30;
		}
		if (SEV_ERROR.equals(sev)) {
			return 50;
		}
		if (SEV_FATAL.equals(sev)) {
			return 60;
		}

		return 10;
	}

	private void resetMessageBuffers() {
		messageBuffer = new StringBuffer(1024);
		extendedMessageBuffer = new StringBuffer(1024);
		// Starting at 0 is required because the token getters read the header from its first
		// character.
		currCharIndex = 0;
	}
	
	@Override
	public void preParse() throws LogParserException {
		super.preParse();
	}

	private Situation createSituation() {
		Situation cbeSituation = eventFactory.createSituation();
		ReportSituation cbeReportSituation = eventFactory
				.createReportSituation();
		cbeReportSituation.setReasoningScope("INTERNAL");
		cbeReportSituation.setReportCategory("STATUS");
		cbeSituation.setCategoryName("ReportSituation");
		cbeSituation.setSituationType(cbeReportSituation);
		return cbeSituation;
	}
	
	/**
	 * Returns the creation time in CBE time format, with the local timezone appended, or null when
	 * the date format does not read it.
	 */
	private String parseCreationTime(String dateString) {
		// "yyyy-MM-dd HH:mm:ss,S" is rewritten as "yyyy-MM-dd'T'HH:mm:ss.SSS" with the local offset
		// appended.
		String cbetime = this.getCBEDate(dateString, dateFormat);
		// The "S" field reads the digits after the comma as milliseconds, so ",123" becomes ".123"
		// and ",5" becomes ".005" before the offset is added.
		if (cbetime != null)
			cbetime = cbetime.concat(timezone);
		
		//$TODO: Need to verify the time formatting
		return cbetime;
	}

	private String getCBEDate(String dateString, SimpleDateFormat dateFormat) {

		try {
			ParsePosition parseLoc = new ParsePosition(0);
			// With a ParsePosition, parse returns null on failure instead of throwing, and that
			// null is passed back.
			Date creationDateObj = dateFormat.parse(dateString, parseLoc);

			if (creationDateObj == null)
				return null;

			StringBuffer cbeCreationDate = new StringBuffer(cbeDateFormat
					.format(creationDateObj));

			return cbeCreationDate.toString();

		} catch (Exception pe) {
			pe.printStackTrace();
		}

		return null;
	}

	private void inittimezone(){

		Calendar localCalendar = Calendar.getInstance();

		// Zone plus daylight offset in minutes; for example -330 gives "-", then 330/60 = 5 padded
		// to "05", and 330%60 = 30, so "-05:30", while 0 gives "+00:00".
		int utcOffset = (localCalendar.get(Calendar.ZONE_OFFSET) + localCalendar.get(Calendar.DST_OFFSET))/(60*1000);


		if (utcOffset < 0)
		{
			timezone = timezone.concat("-");
		}
		else
		{
			timezone = timezone.concat("+");
		}

		utcOffset = Math.abs(utcOffset);
		String numberHours = String.valueOf(utcOffset / 60);
		if(numberHours.length() == 1){
			timezone = timezone.concat("0");
		}
		timezone = timezone.concat(numberHours);
		timezone = timezone.concat(":");
		String numberMinutes = String.valueOf(utcOffset % 60);
		if(numberMinutes.length() == 1){
			timezone = timezone.concat("0");
		}
		timezone = timezone.concat(numberMinutes);
	}

	private void sop (Object obj) {
		System.out.println(obj);
	}
	
	
}// end of class
