/*
 * Holds one audit log entry copied from a GenAudAloAuditLog record and turns the record's XML
 * description into display text. A description is written in one of two ways:
 * getFormattedXMLForMessages stores a message id with convert="yes" plus counted arguments, and
 * getFormattedXMLForMessagesNoConvert stores literal text with convert="no". The constructor
 * reverses this. getIdAndArgsFromXMLForMessages parses the XML into a three-slot array.
 * getMessageFromXML then either returns the literal text or resolves the id as a ResourceList
 * field and formats the localized message through the current AustinContext.
 */
package com.ibm.ccd.common.audit;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.gendb.GenAudAloAuditLog;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.resource.AbstractResource;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.util.Date;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class AuditLog
{
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
    private static final String CONVERT_TAG = "convert";
    private static final String YES_VAL     = "yes";
    private static final String NO_VAL      = "no";
    private static final String MESSAGE_TAG = "message";
    private static final String ID_TAG      = "id";
    private static final String ARGS_TAG    = "args";
    private static final String NUMBER_TAG  = "number";
    private static final String SUBARGS_TAG = "s_arg";

	private int id;
    private int    company_id;
    private int    user_id;
    private String event_name;
    private Date   timestamp;
    private String description;

    private GenAudAloAuditLog m_genAudAloAuditLog;

    public AuditLog(GenAudAloAuditLog aud)
    {
        m_genAudAloAuditLog=aud;
        this.id = aud.getId();
        this.company_id = aud.getCompanyId();
        this.event_name = aud.getEventName();
        this.timestamp  = aud.getTimestamp();
        this.user_id = Checks.checkUserId(String.valueOf(aud.getUserId()));
        // Parsing and lookup run once here and the text is cached. If the XML cannot be read, the
        // parser returns null and getMessageFromXML gives the corrupted-description message.
        this.description = getMessageFromXML(getIdAndArgsFromXMLForMessages(aud.getDescription()));
    }

    /**
     * Reads the wrapped record, so unlike getId it does not reflect later setId calls.
     */
    public int getIdFromMap()
    {
    	return m_genAudAloAuditLog.getId();
    }

	public int getId()
	{
		return id;
	}

    public int getCompanyId()
    {
        return company_id;
    }

    public int getUserId()
    {
        return user_id;
    }

    public String getEventName()
    {
        return event_name;
    }

    public Date getTimestamp()
    {
        return timestamp;
    }

    public String getDescription()
    {
        return description;
    }

	public void setId(int alo_id)
	{
		this.id = alo_id;
	}

    public void setCompanyId(int str_company_id)
    {
        this.company_id = str_company_id;
    }

    public void setUserId(int str_user_id)
    {
        this.user_id = str_user_id;
    }

    public void setEventName(String str_event_name)
    {
        this.event_name = str_event_name;
    }

    public void setTimestamp(Date str_timestamp)
    {
        this.timestamp = str_timestamp;
    }

    public void setDescription(String str_description)
    {
        this.description = str_description;
    }

    public static String getFormattedXMLForMessages(String Id)
    {
    	return getFormattedXMLForMessages(Id, null);
    }

    /**
     * Builds a message root with two children. The id child holds Id and convert="yes". The args
     * child has a number attribute with the argument count, followed by one s_arg child per
     * argument's toString value. For example, args {"a", "b"} yield number="2" and two s_arg
     * elements, while null args yield number="0" and none.
     */
    public static String getFormattedXMLForMessages(String Id, Object[] args)
    {
        StringWriter formatted = new StringWriter();
        Document xmlDoc = new DocumentImpl();

        Node nodeRoot = xmlDoc.createElement(MESSAGE_TAG);
        xmlDoc.appendChild(nodeRoot);

        Node nodeID = xmlDoc.createElement(ID_TAG);
        nodeRoot.appendChild(nodeID);

        Node nodeargs = xmlDoc.createElement(ARGS_TAG);
        nodeRoot.appendChild(nodeargs);

        XMLUtils.setElement((Element) nodeID, Id, new String[]{CONVERT_TAG}, new String[]{YES_VAL}, null);
        XMLUtils.setElement((Element) nodeargs, null, new String[]{NUMBER_TAG}, new String[]{(args != null) ? String.valueOf(args.length) : "0"}, null);
        for(int i = 0; (args != null) && (i < args.length) ; i++)
        	XMLUtils.addElement((Element) nodeargs, SUBARGS_TAG, args[i].toString());

        XMLUtils.write(xmlDoc, formatted, null);

        // restore angle brackets escaped by the XML writer
        String ret = formatted.toString().replaceAll("&amp;#60;", "<");
        // The replacement runs over the whole serialized text, so every escaped greater-than sign,
        // including any inside argument text, comes back as '>'.
        ret = ret.replaceAll("&gt;", ">");
        return ret;
    }

    /**
     * This method returns an xml for input string "unformatted_message".
     * This xml is used by method getMessageFromXML(Object[] message) to
     * convert xml into message. The return value of getMessageFromXML(Object[] message)
     * is the same as the input parameter unformatted_message.
     *
     * @param unformatted_message message to set into xml
     */
    public static String getFormattedXMLForMessagesNoConvert(String unformatted_message)
    {
    	// CDATA lets the text hold markup characters without escaping. No args element is written
    	// because the convert="no" branch of the parser reads only the id.
    	return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><" +
    		   MESSAGE_TAG + "><" + ID_TAG + " " + CONVERT_TAG + "=\"" + NO_VAL +
    		   "\"><![CDATA[" + unformatted_message + "]]></" + ID_TAG +
    		   "></" + MESSAGE_TAG + ">";
    }

    /**
     * Returns {"yes" or "no", id text, String[] of arguments or null}, or null when XMLUtils.read
     * yields no document. Any convert value other than yes, ignoring case, is handled as no.
     */
    public static Object[] getIdAndArgsFromXMLForMessages(String XMLMessage)
    {
    	Object toReturn[] = new Object[3];
        StringReader formatted = new StringReader(XMLMessage);
        Document xmlDoc = XMLUtils.read(formatted, false, true);

        if(xmlDoc == null)
        	return null;

        AustinNode an = new AustinNode(xmlDoc);

        if(an.getNode(ID_TAG).getValue("@" + CONVERT_TAG).equalsIgnoreCase(YES_VAL))
        {
        	toReturn[0] = new String(YES_VAL);
        	toReturn[1] = new String(an.getNode(ID_TAG).getValue());
        	toReturn[2] = null;

        	// The count comes from the number attribute and only that many s_arg children are
        	// read. A count of 0 leaves slot 2 null, the same as a message with no arguments.
        	int numberOfArgs = Integer.parseInt(an.getNode(ARGS_TAG).getValue("@" + NUMBER_TAG));

	        if(numberOfArgs > 0)
	        {
	        	String[] variables = new String[numberOfArgs];
	        	AustinNode[] subargs = an.getNode(ARGS_TAG).getNodes(SUBARGS_TAG);
	        	for(int i = 0; i < numberOfArgs; i++)
	        		variables[i] = subargs[i].getValue();

	        	toReturn[2] = variables;
	        }
        }
        else
        {
        	toReturn[0] = new String(NO_VAL);
        	toReturn[1] = new String(an.getNode(ID_TAG).getValue());
        	toReturn[2] = null;
        }

        return toReturn;
    }

    /**
     * Null input, or any exception in the reflective lookup or formatting, gives the localized
     * corrupted-description message. For "no" the stored text is returned unchanged. For "yes" the
     * id must name a public static field of ResourceList. An Integer value is used directly as the
     * message index; any other value is cast to AbstractResource and its index is used.
     */
    public static String getMessageFromXML(Object[] message)
    {
    	if(message == null)
    		return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CORRUPTED_DESCRIPTION);

    	String yn = (String)message[0];
    	if(yn.equalsIgnoreCase(NO_VAL))
    		return (String)message[1];
    	else
    	{
    		String index = (String)message[1];
    		int reflected_index = -1;

    		try
    		{
                Class cls = Class.forName("com.ibm.ccd.common.locale.ResourceList");
                Field fld = cls.getField(index);

                if(!fld.get(null).getClass().equals(Integer.class))
                    reflected_index = ((AbstractResource) fld.get(null)).getIndex();
                else
                    reflected_index = (Integer) fld.get(null);

                if(message[2] == null)
				    return AustinContext.getCurrentContext().getMessage(reflected_index);
    		    else
    		    {
    		        String Args[] = (String[])message[2];
    				// Only the first argument is URL-decoded, using Const.CHARSET_VALUE. Since
    				// Args is the same array as message[2], the decoded value is the one passed to
    				// getMessage.
    				Args[0] = URLDecoder.decode(Args[0],Const.CHARSET_VALUE);
    		    	return AustinContext.getCurrentContext().getMessage(reflected_index, (Object[])message[2]);
    		    }
                }
                catch(Exception e)
                {
                  return AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_CORRUPTED_DESCRIPTION);
                }
		}
    }

    /**
     * Prints whether EVENT_DESC_INFO_REQUEST_APPROVED is an enum constant, then its localized
     * message via the same Integer-or-AbstractResource lookup; exceptions are ignored.
     */
    public static void main(String[] Args)
    {
        try
        {
           Class cls = Class.forName("com.ibm.ccd.common.locale.ResourceList");
           Field fld = cls.getField("EVENT_DESC_INFO_REQUEST_APPROVED");
           System.out.println(fld.isEnumConstant());
           
           if(!fld.get(null).getClass().equals(Integer.class))
        	System.out.println(AustinContext.getCurrentContext().getMessage(((AbstractResource) fld.get(null)).getIndex()));
           else
		   System.out.println(AustinContext.getCurrentContext().getMessage(((Integer) fld.get(null)).intValue()));
		}
		catch(Exception e)
		{}
    }

}
