package com.ibm.ccd.connectivity.mq;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.mq.MQEnvironment;
import com.ibm.mq.MQException;
import com.ibm.mq.MQGetMessageOptions;
import com.ibm.mq.MQMessage;
import com.ibm.mq.MQPutMessageOptions;
import com.ibm.mq.MQQueue;
import com.ibm.mq.MQQueueManager;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * MQSeries interface methods.
 * This class handles connectivity to an IBM MQ Queue Manager.
 * <P>
 * To connect to a MQ Queue Manager you must:
 * <ul>
 *   <li> create a connection to a Queue Manager on a machine or host
 *   <li> specify queue on the Queue Manager
 *   <li> open the queue with either read or write access or both
 * </ul>
 *
 * At this point the application can access the queue by putting or getting
 * messages from the queue.
 * 
 * The user must indicate whether the MQ message contains straight text or UTF.
 * The default is to assume not UTF. This can be overridden by setting 
 * configuration item mq_use_utf to true.
 **/
public class TrigoMQ {

    /** Copyright notice **/
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
        "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users " +
        "Restricted Rights - Use, duplication or disclosure restricted by GSA ADP " +
        "Schedule Contract with IBM Corp.";
    
    /** logger for the component */
    private static Logger logger = Logger.getLogger (TrigoMQ.class.getName());
    

    /** Pairs of status name and MQ feedback code **/
    public static final Object[] FEEDBACK_CODES = new Object[]
                                           {
                                               "SUCCESS",                  new Integer(65536),
                                               "FAIL",                     new Integer(65537),
                                               "VALCHANGE",                new Integer(65538),
                                               "VALDUPES",                 new Integer(65539),
                                               "MULTIPLE_HITS",            new Integer(65540),
                                               "FAIL_RETRIEVE_BY_CONTENT", new Integer(65541),
                                               "BO_DOES_NOT_EXIST",        new Integer(65542),
                                               "UNABLE_TO_LOGIN",          new Integer(65543),
                                               "APP_RESPONSE_TIMEOUT",     new Integer(65544),
                                               "NONE",                     new Integer(0),
                                           };

    private static Map s_feedbackCodeMap = new HashMap();
    static{
        // FEEDBACK_CODES must hold name/code pairs, so its length must be even or cnt+1 runs past
        // the end. A repeated name keeps the later code.
        for(int cnt=0; cnt < TrigoMQ.FEEDBACK_CODES.length; cnt+=2){
            s_feedbackCodeMap.put(FEEDBACK_CODES[cnt], FEEDBACK_CODES[cnt+1]);
        }
    }

    /**
     * Connects to specified MQ Queue Manager and returns connection.
     * @param hostname                  String name of host system
     * @param port                      String port number
     * @param channel                   String MQ channel
     * @param qManager                  String name of Queue Manager
     * @return                          MQQueueManager object
     **/
    public static synchronized MQQueueManager mqGetQueueMgr(String hostname,
                                                            String port,
                                                            String channel,
                                                            String qManager){
        // The method is synchronized because MQEnvironment fields are static and shared. The
        // settings and the constructor that reads them must not interleave with another
        // connection.
        MQQueueManager queueMgr = null;
        try{
            MQEnvironment.hostname = hostname;
            // A non-numeric port throws here; the exception is caught, logged, and null is
            // returned. The hostname set just above stays in MQEnvironment until the next call
            // overwrites it.
            MQEnvironment.port = Integer.parseInt(port);
            MQEnvironment.channel = channel;
            MQEnvironment.properties.put("transport", "MQSeries");
            queueMgr = new MQQueueManager(qManager);
            return queueMgr;
        }catch(Exception e){
            logger.error("Could not get MQ Queue Manager with following arguments: \n" +
                                          " Hostname           = " + hostname + "\n" +
                                          " Port               = " + port     + "\n" +
                                          " Channel            = " + channel  + "\n" +
                                          " Queue Manager Name = " + qManager, e);
        }
        // Callers must check for null, since every failure ends here instead of throwing.
        return null;
    }

    /**
     * Disconnects from MQ Queue Manager.
     * @param qManager                  MQQueueManager object
     **/
    public static synchronized void mqDisconnect(MQQueueManager qManager){
        try{
            // A null qManager raises NullPointerException, which is caught and logged like a
            // disconnect failure.
            qManager.disconnect();
        }catch(Exception e){
            logger.error("Could disconnect from MQ Queue Manager queueMgr", e);
        }
    }

    /**
     * Return whether the queue given is empty or not.
     * @param myQueue the queue to check
     * @return boolean
     **/
    public static boolean isEmpty(MQQueue myQueue){
        try{
            // True only at depth zero. MQException is rethrown unchecked as AustinException.
            return (myQueue.getCurrentDepth() == 0);
        }catch( MQException e ){
            throw new AustinException(e);
        }
    }

    /**
     * Sends a text message to a MQ queue.
     * @param queueManager              MQQueueManager - already connected to host
     * @param textMessage               String message content
     * @param outboundQueue             Name of queue to receive message
     * @param passedInQueueOpenOptions  Open options to pass to the queue
     * @param passedInMessagePutOptions Put options for the message
     * @return                          MQMessage object that was put onto the MQ queue
     **/
    public static MQMessage sendTextMsg(MQQueueManager queueManager, 
                                        String textMessage,
                                        String outboundQueue,
                                        String passedInQueueOpenOptions,
                                        String passedInMessagePutOptions){
        return sendTextMsg(queueManager,
                           textMessage,
                           outboundQueue,
                           null,
                           passedInQueueOpenOptions,
                           passedInMessagePutOptions);
    }

    /**
     * Sends a text message to a MQ queue with specified return queue.
     * @param queueManager              MQQueueManager - already connected to host
     * @param textMessage               String message content
     * @param outboundQueue             Name of queue to receive message
     * @param replyQueue                Name of queue for response
     * @param passedInQueueOpenOptions  Open options to pass to the queue
     * @param passedInMessagePutOptions Put options for the message
     * @return                          MQMessage object that was put onto the MQ queue
     **/
    public static MQMessage sendTextMsg(MQQueueManager queueManager, 
                                        String textMessage,
                                        String outboundQueue,
                                        String replyQueue,
                                        String passedInQueueOpenOptions,
                                        String passedInMessagePutOptions){
        MQMessage mqMessage = new MQMessage();
        // The reply queue is null when called through the five-argument overload; the reply queue
        // manager is always the sending manager.
        mqMessage.replyToQueueName = replyQueue;
        mqMessage.replyToQueueManagerName = queueManager.name;
            
        return sendMQMessage(queueManager,
                             mqMessage,
                             textMessage,
                             outboundQueue,
                             passedInQueueOpenOptions,
                             passedInMessagePutOptions);
    }

    /**
     * Sends a message to a MQ queue.
     * @param queueManager              MQQueueManager - already connected to host
     * @param mqMessage                 MQMessage to fill with the text and send
     * @param textMessage               String message content
     * @param outboundQueue             Name of queue to receive message
     * @param passedInQueueOpenOptions  Open options to pass to the queue
     * @param passedInMessagePutOptions Put options for the message
     * @return                          MQMessage object that was put onto the MQ queue
     **/
    public static MQMessage sendMQMessage(MQQueueManager queueManager, 
                                          MQMessage mqMessage,
                                          String textMessage,
                                          String outboundQueue,
                                          String passedInQueueOpenOptions,
                                          String passedInMessagePutOptions){
        // A null queue name throws NullPointerException here, before the try, so it is not wrapped
        // in AustinException. Trimming also means untrimmed names from reply messages work.
        outboundQueue = outboundQueue.trim();
        logger.info("Sending message to queue '" + outboundQueue + "'");
        boolean queueInit = false;
        MQQueue mqQueue = null;

        try{
            // open the queue for output
            int queueOpenOptions = 16;

            // Open options are chosen in this order: a non-empty passed-in value, then
            // mq_queue_put_open_options, then 16. A non-numeric value throws
            // NumberFormatException, which the catch below turns into AustinException.
            if( (null != passedInQueueOpenOptions) && !"".equals(passedInQueueOpenOptions) ){
                queueOpenOptions = Integer.parseInt(passedInQueueOpenOptions);

            }else{
                String configQueueOpenOptions = Configuration.getValue("mq_queue_put_open_options", null);

                if( (null != configQueueOpenOptions) && !"".equals(configQueueOpenOptions) ){
                    queueOpenOptions = Integer.parseInt(configQueueOpenOptions);
                }
            }

            logger.info("about to get queue");
            // A failure to access the queue returns null. Failures after this point throw
            // AustinException instead, so callers must handle both outcomes.
            try{
            	mqQueue = queueManager.accessQueue(outboundQueue,
            					queueOpenOptions,
            					null,
            					null,
            					null);
            }catch(Exception e){
            	logger.error("Exception in accessing queue:  '" +outboundQueue +"'", e);
            	return null;
            }
            logger.info("got queue");

            // A queue obtained without an exception is marked as opened so the error path closes
            // it.
            if (null == mqQueue) {
                throw new AustinException("ERROR: Queue could not be accessed");
            }else {
                queueInit = true;
            }

            // string message format
            mqMessage.format = "MQSTR   ";

            // set the character set
            //
            String mqCharSet = Configuration.getValue("mq_charset", null);
            // A missing or blank mq_charset leaves characterSet at the MQMessage default. A
            // non-numeric value throws and the send fails with AustinException.
            if( null == mqCharSet || 0==mqCharSet.trim().length()){
                // use the default
                logger.warn("using default charset for MQ as no mq_charset defined!");
            } else {
                if (mqCharSet.equals("1208")) {
                    // UTF-8
                    mqMessage.characterSet = 1208;
                } else if( null != mqCharSet ) {
                    mqMessage.characterSet = Integer.parseInt(mqCharSet);
                }
            }

            // Get the useUTF configuration value so we know how to send it
            String useUTF = Configuration.getValue("mq_use_utf", "false");
            // Only the exact lowercase "true" enables writeUTF; "TRUE" or "yes" fall through to
            // writeString. getTextFromMsg reads with the same setting, so both ends must agree.
            if( "true".equals( useUTF ) ){
                // UTF-8 content wanted.
                mqMessage.writeUTF(textMessage);
            }else{
                // Write the string in the message character set
                mqMessage.writeString(textMessage);
            }

            // Specify the message options...
            MQPutMessageOptions messagePutOptions = new MQPutMessageOptions();

            // Put options follow the same order: a passed-in value, then mq_message_put_options,
            // otherwise the MQPutMessageOptions default.
            if( (null != passedInMessagePutOptions) && !"".equals(passedInMessagePutOptions) ){
                messagePutOptions.options = Integer.parseInt(passedInMessagePutOptions);

            }else{
                String configMessagePutOptions = Configuration.getValue("mq_message_put_options", null);

                if( (null != configMessagePutOptions) && !"".equals(configMessagePutOptions) ){
                    messagePutOptions.options = Integer.parseInt(configMessagePutOptions);
                }
            }

            // put the message on the queue
            mqQueue.put(mqMessage, messagePutOptions);

            mqQueue.close();
            return mqMessage;

        }catch (Exception e ){
            try{
                // queueInit keeps the close from running on a null mqQueue when the failure
                // happened before the queue was accessed.
                if( queueInit ) mqQueue.close();
            }catch(Exception ex){
                throw new AustinException("sendTextMsg::Exception closing queue");
            }
            throw new AustinException("sendTextMsg::Exception: ");
        }
    }

    /**
     * Opens queue and receives a message.
     * @param queueManager              the QueueManager
     * @param inboundQueue              the inbound queue name
     * @param passedInQueueOpenOptions  Open options to pass to the queue
     * @param passedInMessageGetOptions Get options for the message
     * @return                          MQMessage object that was retrieved from queue
     **/
    public static MQMessage getReceivedMsg(MQQueueManager queueManager, 
                                           String inboundQueue,
                                           String passedInQueueOpenOptions,
                                           String passedInMessageGetOptions){
        return getReceivedMsg(queueManager,
                              inboundQueue,
                              new MQMessage(),
                              passedInQueueOpenOptions,
                              passedInMessageGetOptions);
    }

    /**
     * Get a response for the given message - assumes that the message was sent with a reply 
     * queue supplied.
     *
     * @param queueManager              the QueueManager
     * @param message                   the originally sent message
     * @param passedInQueueOpenOptions  Open options to pass to the queue
     * @param passedInMessageGetOptions Get options for the message
     * @return                          MQMessage object that was retrieved from queue
     **/
    public static MQMessage getResponseToMsg(MQQueueManager queueManager, 
                                             MQMessage     message,
                                             String        passedInQueueOpenOptions,
                                             String        passedInMessageGetOptions){
        // This finds the reply by matching the sent messageId against correlationId, which is how
        // sendMQReply builds replies. A message sent without a reply queue has a null
        // replyToQueueName, and the trim throws NullPointerException.
        return getReceivedMsgByCorrelID(
            queueManager,
            message.replyToQueueName.trim(),
            message.messageId,
            passedInQueueOpenOptions,
            passedInMessageGetOptions);
    }

    /**
     * This is overloaded for convenience so you can 
     * provide the message id as a string
     */
    public static MQMessage getReceivedMsgByMessageID(
            MQQueueManager queueManager, 
            String inboundQueue,
            String messageId,
            String passedInQueueOpenOptions,
            String passedInMessageGetOptions){

        return getReceivedMsgByMessageID(
            queueManager,
            inboundQueue,
            StringUtils.stringToByteArray(messageId),
            passedInQueueOpenOptions,
            passedInMessageGetOptions);
    }

    /**
     * Opens queue and receives a message.
     * @param queueManager              the QueueManager
     * @param inboundQueue              the inbound queue name
     * @param messageId                 the message id to search for
     * @param passedInQueueOpenOptions  Open options to pass to the queue
     * @param passedInMessageGetOptions Get options for the message
     * @return                          MQMessage object that was retrieved from queue
     **/
    public static MQMessage getReceivedMsgByMessageID(
            MQQueueManager queueManager, 
            String inboundQueue,
            byte[] messageId,
            String passedInQueueOpenOptions,
            String passedInMessageGetOptions){

        MQMessage mqMessage = new MQMessage();
        // The copy keeps mqMessage from sharing the caller's array.
        mqMessage.messageId = new byte[messageId.length];
        System.arraycopy( messageId, 0, mqMessage.messageId, 0, messageId.length );
	    return getReceivedMsg(
	        queueManager,
	        inboundQueue,
	        mqMessage,
	        passedInQueueOpenOptions,
	        passedInMessageGetOptions,
	        1);

    }

    /**
     * This is the parallel to the above method but searches on correlation ID instead.
     * @param queueManager              the QueueManager
     * @param inboundQueue              the inbound queue name
     * @param correlID                  a byte array containing the correlation ID
     * @param passedInQueueOpenOptions  Open options to pass to the queue
     * @param passedInMessageGetOptions Get options for the message
     * @return                          MQMessage object that was retrieved from queue
     **/
    public static MQMessage getReceivedMsgByCorrelID(
            MQQueueManager queueManager, 
            String inboundQueue,
            byte[]  correlID,
            String passedInQueueOpenOptions,
            String passedInMessageGetOptions){

        logger.info("Looking for message with correlation ID " + StringUtils.byteArrayToString(correlID) + " on queue '" + inboundQueue + "'");

        MQMessage mqMessage = new MQMessage();
        // Copied for the same reason as in the message ID lookup; a null correlID throws
        // NullPointerException.
        mqMessage.correlationId = new byte[correlID.length];
        System.arraycopy( correlID, 0, mqMessage.correlationId, 0, correlID.length );

	return getReceivedMsg(
	    queueManager,
	    inboundQueue,
	    mqMessage,
	    passedInQueueOpenOptions,
	    passedInMessageGetOptions,
	    2);
    }

    /**
     * Opens queue and receives a message without any match options.
     **/
    public static MQMessage getReceivedMsg(MQQueueManager queueManager, 
                                           String inboundQueue,
                                           MQMessage message,
                                           String passedInQueueOpenOptions,
                                           String passedInMessageGetOptions){
	// A match value of 0 is passed, and it is used only when get options are also passed in.
	return getReceivedMsg( queueManager, inboundQueue, message, passedInQueueOpenOptions, passedInMessageGetOptions, 0 );
    }

    /**
     * Opens queue and receives a message 
     * @param queueManager                the queue manager
     * @param inboundQueue                the inbound queue name
     * @param mqMessage                   receive based on this object's criteria
     * @param passedInQueueOpenOptions    Open options to pass to the queue
     * @param passedInMessageGetOptions   Get options for the message
     * @param passedInMessageMatchOptions Match options, applied only with passed-in get options
     * @return                            MQMessage object that was retrieved from queue
     **/
    public static MQMessage getReceivedMsg(MQQueueManager queueManager, 
                                           String inboundQueue,
                                           MQMessage mqMessage,
                                           String passedInQueueOpenOptions,
                                           String passedInMessageGetOptions,
                                           int passedInMessageMatchOptions ){

        logger.info("Looking for a message on queue '" + inboundQueue + 
                    "' with correlation ID " + 
                    StringUtils.byteArrayToString( mqMessage.correlationId ));

        boolean queueInit = false;
        MQQueue mqQueue = null;

        // Every failure inside this try returns null, including the AustinException thrown for an
        // inaccessible queue. No exception escapes to the caller; only a null result signals
        // failure.
        try{
            // open the queue for input as defined by the queue
            int queueOpenOptions = 1;

            // Open options are chosen in this order: a passed-in value, then
            // mq_queue_get_open_options, then 1.
            if( (null != passedInQueueOpenOptions) &&
                !"".equals(passedInQueueOpenOptions) ){
                queueOpenOptions = Integer.parseInt(passedInQueueOpenOptions);
            }else{
                String configQueueOpenOptions = Configuration.getValue("mq_queue_get_open_options", null);

                if( (null != configQueueOpenOptions) && !"".equals(configQueueOpenOptions) ){
                    queueOpenOptions = Integer.parseInt(configQueueOpenOptions);
                }
            }

            try{
            	mqQueue = queueManager.accessQueue(inboundQueue,
							queueOpenOptions,
							null,
							null,
							null);
            }catch(Exception e){
            	logger.error("Exception accessing queue "  + inboundQueue,e);
            	e.printStackTrace();
            	mqQueue = null;
            }
			
            if(mqQueue == null){
            	throw new AustinException("Queue " + inboundQueue + " could not be accessed");
            }
            queueInit = true;

            MQGetMessageOptions messageGetOptions = new MQGetMessageOptions();

            if( null != passedInMessageGetOptions &&
                !"".equals(passedInMessageGetOptions) ){
                messageGetOptions.options = Integer.parseInt(passedInMessageGetOptions);
                // Match options are applied only together with passed-in get options. When the get
                // options come from mq_message_get_options or the defaults, matchOptions stays at
                // the MQGetMessageOptions default, so the ID lookups only use the given match
                // value when a caller supplies get options.
                messageGetOptions.matchOptions = passedInMessageMatchOptions;
            }else{
                String configMessageGetOptions = Configuration.getValue("mq_message_get_options", null);
                if( null != configMessageGetOptions && 
                    !"".equals(configMessageGetOptions) ){
                    messageGetOptions.options = Integer.parseInt(configMessageGetOptions);
                }
            }

            // GET

            mqQueue.get(mqMessage, messageGetOptions);

            mqQueue.close();
            
        }catch (Exception ex){
            try{
                if( queueInit ){
                    mqQueue.close();
                }
            }
            catch(Exception e){
                logger.error("receiveTextMsg::Exception closing queue: " + inboundQueue, e);
            }
            return null;
        }
        
	// The text is decoded here only to check that it can be read, and the result is discarded. A
	// message whose body cannot be decoded with the current mq_use_utf and mq_charset settings is
	// reported as null, just like a failed get.
	if( getTextFromMsg( mqMessage ) == null ){
	    // the message text could not be read
	    return null;
	}
	    
        return mqMessage;
    }

    /**
     * Gets text from a MQMessage
     * @param mqMessage the MQMessage to pull the String from
     * @return the String or null if none
     **/
    public static String getTextFromMsg(MQMessage mqMessage){
        if (mqMessage == null) {
            return null;
        }
        String msgText = null;
        try{
            // Rewinding to the start lets the body be read again after getReceivedMsg has already
            // read it once for its check. It also lets a caller call this method more than once on
            // the same message.
            mqMessage.seek(0);
        }
        catch( java.io.IOException e ){
            logger.error("Unable to read text from message", e);
            return null;
        }
        try{
            // Get message
            String useUTF = Configuration.getValue("mq_use_utf", "false");

            // set the character set
            //
            String mqCharSet = Configuration.getValue("mq_charset", null);
            // A configured mq_charset replaces the characterSet that came with the received
            // message before decoding. A non-numeric value is caught below and yields null.
            if( (null != mqCharSet) && (mqCharSet.trim().length() > 0) ){
                mqMessage.characterSet = Integer.parseInt(mqCharSet);
            }

            // Only the exact string "true" selects UTF. This must match the setting used when
            // sending, because writeUTF and writeString produce different byte layouts.
            if( "true".equals(useUTF) ){
                // UTF-8 bytes passed, return String
                msgText = mqMessage.readUTF();

            }else{
                // Read the whole message in the message character set
                int len = mqMessage.getMessageLength();
                logger.info("About to read message with length: " +len);
                msgText = mqMessage.readStringOfByteLength(len);
            }
            return msgText;
        }catch(Exception ex){
            logger.error("Error receiving message.", ex);
        }
        return null;
    }

    /**
     * Gets XML content right off of the passed-in message string.
     * @param mqMessageText the String
     * @return the new String
     **/
    public static String getXMLMessageContent(String mqMessageText){
        // If the features cannot be set, the failure is logged and parsing continues with the
        // parser's defaults.
        SAXParser parser = new SAXParser();
        int index = -1;
        boolean parseException = false;
        String message = null;

        // do not resolve external entities or DTDs from message content
        try {
            parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
            parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (SAXException ex) {
            logger.error("Unable to disable external entities in parser", ex);
        }

        // note that the xerces parser spits out messages without
        // being asked when parsing strings for the first time
        // we can't avoid it with xerces but with other parsers 
        // we might be able to set its log level such that these
        // messages don't show up

        System.err.println("Using Xerces to parse XML:  ignore parser error messages.");

        // Each pass retries from the next '<' and parses the whole remaining suffix. The first
        // suffix that parses completely is returned. For example, "ab<<x/>" fails at index 2,
        // succeeds at index 3 and returns "<x/>". Non-whitespace after the root element makes
        // every attempt fail, and the loop then ends with null. A null input throws
        // NullPointerException.
        do {
            parseException = false;
            index = mqMessageText.indexOf( "<", index+1 );
            if (index < 0 )
                { return null; }
            try {
                message = mqMessageText.substring(index);
                parser.parse(new InputSource(new StringReader(message)));
            } catch (SAXException ex) {
                parseException = true;
            } catch (IOException ex) {
                throw new AustinException("IOException in parse: ", ex);
            }
        } while( parseException );
        // index equals the number of characters skipped before the returned substring, 3 in the
        // example above.
        logger.info("Discarded "+index+" characters at start of message");
        return message;
    }

    /**
     * Sends a MQMessage to a MQ queue.
     * @param queueManager              MQQueueManager object
     * @param originalMsg               MQMessage object that was originally sent to MQServer
     * @param replyMessage              String containing message payload
     * @param passedInQueueOpenOptions  Open options to pass to the queue
     * @param passedInMessagePutOptions Put options for the message
     * @return                          MQMessage object that was sent to the queue
     **/
    public static MQMessage sendMQReply(MQQueueManager queueManager,
                                        MQMessage originalMsg,
                                        String replyMessage,
                                        String passedInQueueOpenOptions,
                                        String passedInMessagePutOptions){
        // Feedback 0 matches the "NONE" entry in FEEDBACK_CODES.
        return sendMQReply(queueManager,
                           originalMsg,
                           replyMessage,
                           0,
                           passedInQueueOpenOptions,
                           passedInMessagePutOptions);
    }

    /**
     * Sends a MQMessage to a MQ queue.
     * @param queueManager              MQQueueManager object
     * @param originalMsg               MQMessage object that was originally sent to MQServer
     * @param replyMessage              String containing message payload
     * @param status                    FeedbackCode
     * @param passedInQueueOpenOptions  Open options to pass to the queue
     * @param passedInMessagePutOptions Put options for the message
     * @return                          MQMessage object that was sent to the queue
     **/
    public static MQMessage sendMQReplyWithStatus(MQQueueManager queueManager,
                                                  MQMessage originalMsg,
                                                  String replyMessage,
                                                  String status,
                                                  String passedInQueueOpenOptions,
                                                  String passedInMessagePutOptions){
        // Upper-casing makes the status name case-insensitive. An unknown status throws
        // AustinException, and a null status throws NullPointerException.
        return sendMQReply(queueManager,
                           originalMsg,
                           replyMessage,
                           getFeedbackCode(status.toUpperCase()),
                           passedInQueueOpenOptions,
                           passedInMessagePutOptions);
    }

    /**
     * The feedback form of sendMQReply
     **/
    public static MQMessage sendMQReply(MQQueueManager queueManager,
                                        MQMessage originalMsg,
                                        String replyMessage,
                                        int MQFeedbackCode,
                                        String passedInQueueOpenOptions,
                                        String passedInMessagePutOptions){

        // Replies are sent only when the original names a non-blank reply-to queue. A null return
        // means no reply was sent, which callers cannot tell apart from a failed queue access in
        // sendMQMessage.
        String replyToQueue = originalMsg.replyToQueueName == null
            ? null
            : originalMsg.replyToQueueName.trim();

        // The untrimmed reply-to queue name is passed on below; sendMQMessage trims it before use.
        if( (replyToQueue != null) && (replyToQueue.length() != 0) ){
            MQMessage mqMessage = new MQMessage();
            // reply message type
            mqMessage.messageType = 2;

            // The reply's correlationId is a copy of the original messageId. This is the value
            // getResponseToMsg searches on. A null messageId on the original throws
            // NullPointerException.
            mqMessage.correlationId = new byte[originalMsg.messageId.length];
            System.arraycopy( originalMsg.messageId, 0, mqMessage.correlationId, 0, originalMsg.messageId.length );

            mqMessage.feedback = MQFeedbackCode;
            return sendMQMessage(queueManager,
                                 mqMessage,
                                 replyMessage,
                                 originalMsg.replyToQueueName,
                                 passedInQueueOpenOptions,
                                 passedInMessagePutOptions);
        }else{
            logger.info("No reply-to queue given: will not reply.");
            return null;
        }
    }

    /**
     * Gets message id as a hex string
     * @param   message input message
     * @return  String representation
     **/
    public static String getMessageIdAsHex(MQMessage message) {
        // A null message gives an empty string, not null.
        if (null == message) { return ""; }
        return StringUtils.byteArrayToString(message.messageId);
    }

    /**
     * Returns interesting MQMessage information
     * @param message Input MQMessage
     **/
    public static String getMessageDiagnostics (MQMessage message) {
        if (message == null) {
            return "Message is NULL";
        }
        StringBuffer sb = new StringBuffer();
        sb.append("Message ID                  = "); 
        // The raw ID bytes are decoded with the platform default charset and may not be printable,
        // which is why the hex form follows.
        sb.append(new String(message.messageId)); 
        sb.append("\nMessage ID (hex)            = ");
        sb.append(StringUtils.byteArrayToString(message.messageId));
        sb.append("\nCorrelation ID              = ");
        sb.append(new String(message.correlationId));
        sb.append("\nCorrelation ID (hex)        = ");
        sb.append(StringUtils.byteArrayToString(message.correlationId));
        sb.append("\nReply-To Queue Name         = ");
        sb.append(message.replyToQueueName);
        sb.append("\nReply-To Queue Manager Name = ");
        sb.append(message.replyToQueueManagerName);
        sb.append("\nMessage Length (bytes)      = ");
        sb.append(message.getTotalMessageLength());
        sb.append("\n");
        return sb.toString();
    }



    /**
     * Grab the feedback code from the static map
     **/
    public static int getFeedbackCode(String status){
        // Lookup is by exact string, so the key must already be upper case as in FEEDBACK_CODES.
        Integer  feedbackCode = (Integer)s_feedbackCodeMap.get(status);
        if( feedbackCode == null)
            throw new AustinException("No feedback code found for status " + status);
        return feedbackCode.intValue();
    }


    /**
     * Old main method... takes args on command line.
     **/
    public static void oldmain(String args[]) {
        if (args[0].equals("SEND")) {
            String result = "";
            if (result.substring(0,7).equals("SUCCESS")) {
                logger.info("Message sent successfully: " + args[1]);
            } else {
                logger.error("Could not send message: " + args[1]+ ". Result: " + result);
            }
        } else if (args[0].equals("RECV")) {
            String res = "";
            if (null != res) {
                logger.info("Message received successfully: " + res);
            } else {
                logger.error("Could not receive message");
            }
        } else {
            logger.error("TrigoMQ: Could not initialize");
        }
        System.exit(0);
    }

    /**
     * Prints each sample string alongside its round trip through stringToByteArray and
     * byteArrayToString.
     */
    public static void main(String args[]) {
        String strings[] = new String[] {
            "046789234abcdefedcbefefefea364343728942343f5f6f738233232",
            "",
            "000000000000000000000000000000000000000000000",
            "046789234abcdefedcbefefefea364343728942343f5f6f73823323",
            "1",
            "FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFF",
            "the quick brown fox",
            "         "
        };

        for( int i =0 ; i<strings.length ; i++ ){
            System.out.println("Input is             \n" + strings[i]);
            System.out.println("Processed result is  \n" + StringUtils.byteArrayToString(StringUtils.stringToByteArray(strings[i])));
            System.out.println();
        }

        System.exit(0);
        
        String newstrings[] = new String[] {
            "asdjkfl;asdjfklas;df<xml>garbage</xml>",
            "<xml>garbage</xml>",
            "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<hello><goodbye>this</goodbye></hello>",
            "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<hello><goodbye>this</goodbye></hello>  ",
            "<<<<<<<<<<<<<<<<<<<<<<<<<<<<<hello><goodbye>this</goodbye></hello>as"
        };

        for( int i =0 ; i<strings.length ; i++ ){
            System.out.println("Input is \n" + strings[i]);
            System.out.println("Message is \n" + 
                               getXMLMessageContent(strings[i]));
            System.out.println();
        }
    }
}
