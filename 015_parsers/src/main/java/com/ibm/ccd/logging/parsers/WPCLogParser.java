/*
 * Turns a text log into Common Base Events in batches. parseNext reads lines through the inherited
 * readALine, and parseRecord groups each header line with the continuation lines after it. It
 * splits the header into time, optional thread id, severity and component using a shared cursor,
 * currCharIndex. createMessage then fills the event at arrayIndex in the inherited messages array.
 * A record ends only when the next header is read, so that header is kept in currentLine, and
 * recordRead tells the next parseNext call not to read a fresh line.
 */
package com.ibm.ccd.logging.parsers;

import com.ibm.etools.logging.parsers.AbstractLogParser;

import org.eclipse.hyades.logging.core.Guid;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.ComponentIdentification;
import org.eclipse.hyades.logging.events.cbe.MsgDataElement;
import org.eclipse.hyades.logging.events.cbe.ReportSituation;
import org.eclipse.hyades.logging.events.cbe.Situation;
import org.eclipse.hyades.logging.parsers.LogParserException;

public class WPCLogParser extends AbstractLogParser {
		
	private static final String BLANK_SPACE = " ";	
	private static final String WPC_MSG_PREFIX = "CW";	
	
	private static final String SEV_INFO = "INFO";
	private static final String SEV_WARN = "WARN";
	private static final String SEV_DEBUG = "DEBUG";
	private static final String SEV_ERROR = "ERROR";
	private static final String SEV_FATAL = "FATAL";
	
	/**
	 * Lookahead line: the header that ended the previous record, or null once input is exhausted.
	 */
	private String currentLine;

	// Buffer to keep the Log Message
	private StringBuffer messageBuffer;

	private int recordCount = 0;
	
	private boolean recordRead = false;
	private String cbetime;
	private String threadId;
	private String severity;	
	private String component;	
	private String messageId;
	private Situation situation;
	/**
	 * Read position in the header being split; each token method starts here and moves it past its
	 * token and the following blank.
	 */
	private int currCharIndex = 0;

	public WPCLogParser(){
		super();
		messageBuffer = new StringBuffer(1024);			
	}
	
	public String[] getDefaultDateFormats(){
		String[] formats = { WPCLogParserConstants.WPC_LOG_DATE_FORMAT };
	    return formats;
	}
		
	public String getName() {
		return WPCLogParserConstants.PARSER_NAME;
	}

	public String getVersion() {
		return WPCLogParserConstants.PARSER_VERSION;
	}

	public CommonBaseEvent[] parseNext() throws LogParserException {
		// Each call fills the batch from slot 0, reusing event objects left from earlier calls.
		arrayIndex = 0;
		try {			
			if(!recordRead)
				currentLine = readALine();		

			do{
				if (currentLine == null)
					break;
				if (currentLine.trim().length() > 0) {
					try {
						parseRecord(currentLine);
					} catch (Exception e) {
						e.printStackTrace();
						// the failed record is skipped up to the next header
						do {
							currentLine = readALine();
						} while (currentLine != null && !isLogMessage(currentLine));
						continue;
					}
				}
							
				arrayIndex++;
				recordCount++;
				// A full batch is returned at once, and the header waiting in currentLine starts
				// the next call.
				if (arrayIndex == MessageArraySize) {
					arrayIndex = 0;
					return messages;
				}
				

			}while((currentLine!=null));
			
		} catch (Throwable t) {
			t.printStackTrace();
		}
		
		// Nothing parsed in this call means input is exhausted; otherwise slots past the last
		// filled one are cleared, so a partial batch ends at its first null.
		if (arrayIndex == 0) {
			setEndOfFile();
			return null;
		} else {
			for (int i = arrayIndex; i < MessageArraySize; i++) {
				messages[i] = null;
			}
		}
		return messages;	
	}


	/**
	 * Consumes one record: the given line plus every following line up to the next header or end
	 * of input, each appended to messageBuffer with a line separator; the line that ended it is
	 * left in currentLine.
	 */
	private void parseRecord(String currentLine2) throws LogParserException {
		
		String message;

		// Clears the buffer, cursor and message id from the previous record.
		resetMessageBuffers();
		
		do{		
			message = currentLine2; 
			if(isLogMessage(message)){
				String timeStamp = getTimeStampToken(message);
				this.cbetime = getFormattedCreationTime(timeStamp);
				this.threadId = getThreadIdToken(message);
				this.severity = getSeverityToken(message);
				// After the thread id come severity, component and one skipped token; the
				// remainder is the message text.
				this.component = getNextToken(message);
				getNextToken(message);
				message = getMessageToken(message);
				// Only text with CW at the start and ':' at index 10 yields a message id, its
				// first ten characters; any other text leaves the id null.
				if(message.startsWith(WPC_MSG_PREFIX) && message.length() > 10 && message.charAt(10)==':'){
					this.messageId = message.substring(0,10);
				}
				messageBuffer.append(message);
				messageBuffer.append(WPCLogParserConstants.LINE_SEPARATOR);
			}else{
				messageBuffer.append(currentLine2);
				messageBuffer.append(WPCLogParserConstants.LINE_SEPARATOR);
			}
			currentLine2 = readALine();
		}while(currentLine2!=null && !isLogMessage(currentLine2));
		
		createMessage();
		currentLine = currentLine2;
		recordRead = true;
	}
	
	private String getTimeStampToken(String message) {		
		// The timestamp spans two blank-separated tokens, date and time, rejoined with one blank
		// to match the date format constant.
		String token = getNextToken(message) + BLANK_SPACE + getNextToken(message);
		return token;
	}

	private String getNextToken(String message) {	
		// If no blank follows the cursor, indexOf gives -1 and substring throws, which parseNext
		// treats as a failed record.
		int blankIndex = message.indexOf(BLANK_SPACE, currCharIndex);	
		String token = message.substring(currCharIndex, blankIndex);
		int tokenLength = token.length(); 
		currCharIndex = currCharIndex+tokenLength+1;
		return token;
	}
	
	private String getThreadIdToken(String message){	
		// With no '[' at the cursor, the cursor stays put and severity is read from the same
		// place.
		if(message.charAt(currCharIndex)!='['){
			return null;		//if thread ID is not present in the current log line
		}else{
			int threadIdIndex = message.indexOf("]");		
			String threadId = message.substring(currCharIndex, threadIdIndex+1);
			currCharIndex = currCharIndex+threadId.length()+1;
			return threadId;
		}
	}
	

	private String getSeverityToken(String message) {
		// Severity is a fixed five-character field plus a blank, so a padded WARN trims to WARN
		// and ERROR fills it exactly.
		String severityName = message.substring(currCharIndex, currCharIndex+5);
		currCharIndex = currCharIndex+5+1;
		return severityName.trim();
	}	
	
	private String getMessageToken(String message) {		
		String token =  message.substring(currCharIndex);
		return token.trim();
	}
	
	
	/**
	 * Fills messages[arrayIndex] from the fields set by parseRecord, creating an event only for an
	 * empty slot and re-initialising reused ones; exceptions are printed, and RETURN_SUCCESS is
	 * returned in every case.
	 */
	private int createMessage(){	
		try{	
			// Create new message if not exist
					if (messages[arrayIndex] == null)
						messages[arrayIndex] = eventFactory.createCommonBaseEvent();

					messages[arrayIndex].init();

					// Set Global ID
					messages[arrayIndex].setGlobalInstanceId(Guid.generate());
					// Set creation time
					messages[arrayIndex].setCreationTime(cbetime);
					// Set extension name
					messages[arrayIndex].setExtensionName("CommonBaseEvent");
					
					MsgDataElement msgDataElement = eventFactory.createMsgDataElement();
					messages[arrayIndex].setMsgDataElement(msgDataElement);
					msgDataElement = messages[arrayIndex].getMsgDataElement();
					msgDataElement.init();
					// Set custom message Id
					msgDataElement.setMsgId(messageId);
					ComponentIdentification srcComponent = eventFactory.createComponentIdentification();
					srcComponent.init();	
					srcComponent.setComponent(WPCLogParserConstants.WPC_LOG_SERVER_COMPONENT_NAME);
					srcComponent.setComponentIdType(WPCLogParserConstants.WPC_COMPONENT_ID_TYPE);
					srcComponent.setApplication(WPCLogParserConstants.PRODUCT_NAME);
					srcComponent.setComponentType(WPCLogParserConstants.WPC_COMPONENT_TYPE);
					srcComponent.setLocation(localHostId);				
					srcComponent.setLocationType(localHostIdFormat);	
					
					srcComponent.setSubComponent(this.component);
					srcComponent.setThreadId(this.threadId);
					messages[arrayIndex].setSourceComponentId(srcComponent);

					// Whitespace-only text sets no message; text over 1024 characters is cut to
					// its first 1024, with the full text kept in an extended data element named
					// message.
					if (!messageBuffer.toString().trim().equals(""))
						if (messageBuffer.length() > 1024) {
							messages[arrayIndex].setMsg(messageBuffer.substring(0, 1024));
							messages[arrayIndex].addExtendedDataElement(createStringEDE("message",messageBuffer.toString())); //$NON-NLS-1$
						} else {
							messages[arrayIndex].setMsg(messageBuffer.toString());
						}
					
					messages[arrayIndex].setSeverity(getSeverity(severity));
					
					situation = createSituation();
					messages[arrayIndex].setSituation(situation);
					
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return WPCLogParserConstants.RETURN_SUCCESS;		
	}
	
	private boolean isLogMessage(String message){
		if(message==null)
			return false;
		if(message.trim().length()<10)
			return false;
		// A header is recognised by shape alone: '-' at indexes 4 and 7, first blank at index 10
		// and a ':' after it, as in a yyyy-MM-dd date then an HH:mm time.
		if(message.charAt(4)=='-' && message.charAt(7)=='-' && message.indexOf(' ')==10 && message.indexOf(':')>10)
			return true;
		else
			return false;
	}

	
	private short getSeverity(String severityName){
		short severity;
		
		// DEBUG and INFO map to 10, WARN to 30, ERROR to 50 and FATAL to 60; a null or unknown
		// name also gets 10.
		if(SEV_DEBUG.equals(severityName) || SEV_INFO.equals(severityName))
			severity = 10;
		else if(SEV_WARN.equals(severityName))
			severity = 30;
		else if(SEV_ERROR.equals(severityName))
			severity = 50;
		else if(SEV_FATAL.equals(severityName))
			severity = 60;		
		else
			severity = 10;
		
		return severity;
	}
	
		
	private void resetMessageBuffers() {
		messageBuffer = new StringBuffer(1024);
		currCharIndex = 0;
		messageId = null;
	}
	
	private Situation createSituation(){
		Situation cbeSituation = eventFactory.createSituation();
		ReportSituation cbeReportSituation = eventFactory.createReportSituation();
		cbeReportSituation.setReasoningScope("INTERNAL");
		cbeReportSituation.setReportCategory("STATUS");
		cbeSituation.setCategoryName("ReportSituation");
		cbeSituation.setSituationType(cbeReportSituation);
		return cbeSituation;
	}
	
}
