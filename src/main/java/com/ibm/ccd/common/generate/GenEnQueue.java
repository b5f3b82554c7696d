package com.ibm.ccd.common.generate;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.XMLUtils;

import java.io.File;
import java.io.FileReader;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * This class produces EventXML.java and Enqueue.java from the event XML file given on the command line.
 */

public class GenEnQueue {
    public static final String copyright = "IBM Confidential OCO Source Materials, 5725-E59. " +
    "Copyright IBM Corp. 2000, 2020 All Rights Reserved. The source code for this program is not " +
    "published or otherwise divested of its trade secrets, irrespective of what has been " +
    "deposited with the U.S. Copyright Office.";
    
    private static int nodeCounter;
    private static StringBuffer eventIds;
    private static StringBuffer groupImage;
    private static StringBuffer groupDefn;
    private static StringBuffer groupIndex;
    private static StringBuffer groupDefnAbbr;
    private static StringBuffer eventLevelArray;
    private static StringBuffer eventGroupArray;
    private static StringBuffer eventNameArray;
    private static StringBuffer alertableArray;
    private static StringBuffer usageEvents;
    private static StringBuffer descArray;
    private static StringBuffer AuditorArray;
    private static StringBuffer eventHandlerArray;
    private static StringBuffer paramArray;
    private static StringBuffer enqueCode;
    private static final String TAB = "   ";
    private static final String TAB2 = TAB + TAB;

    private static final String GROUP_INFO = "EVENT_GROUP_INFO_";
    private static final String EVENT_INFO = "EVENT_DESC_INFO_";

    private static final String xmlFile = "/core/src/java/com/ibm/ccd/common/event/EventXML.java";
    private static final String enQueufile = "/core/src/java/com/ibm/ccd/common/event/Enqueue.java";

    /**
     * Take a string e.g. "Alpha Beta" and produces "ALPHA_BETA". Whitespace is converted to underscore
     * and the leading and trailing whitespaces are removed.
     * @param name the name to convert
     * @return the converted name.
     */
    public static final String formatName(String name) {
        StringBuffer buf = new StringBuffer(name.length() + 1);
        name = name.toUpperCase();

        char c;
        boolean beginning = true;  // from beginning of string
        boolean sawSpace = false;
        for (int i = 0; i < name.length(); i++) {
            if ((c = name.charAt(i)) == ' ') {
                sawSpace = true;
            } else {
                if (sawSpace && !beginning) {
                    buf.append('_');
                    sawSpace = false;
                }
                beginning = false;
                buf.append(c);
            }
        }
        return buf.toString();
    }

    private static String sFinalOrNot = "true".equals(Configuration.getValue("production_code")) ? "final " : "";

    /**
     * Given a file name "EventXML.xml"
     * writes EventXML.java and Enqueue.java
     */
    public static void main(String args[]) {
        if (args.length != 1) {
            System.err.println("Usage: GenEnQueue <xml-file>");
            System.exit(1);
        }

        try {

            String fname = args[0];

            groupDefnAbbr = new StringBuffer(1000);
            groupImage = new StringBuffer(1000);
            groupDefn = new StringBuffer(1000);
            groupIndex = new StringBuffer(1000);
            eventIds = new StringBuffer(1000);
            eventLevelArray = new StringBuffer(1000);
            eventGroupArray = new StringBuffer(1000);
            eventNameArray = new StringBuffer(1000);
            descArray = new StringBuffer(1000);
            alertableArray = new StringBuffer(1000);
            usageEvents = new StringBuffer(1000);
            descArray = new StringBuffer(1000);
            AuditorArray = new StringBuffer(1000);
            eventHandlerArray = new StringBuffer(1000);
            paramArray = new StringBuffer(1000);
            enqueCode = new StringBuffer(1000);

            groupImage.append(TAB + "public static " + sFinalOrNot + "String[] groupImage = new String[] { ");
            groupDefn.append(TAB + "public static " + sFinalOrNot + "String[] groups = new String[] { ");
            groupIndex.append(TAB + "public static " + sFinalOrNot + "String[] groupsIndex = new String[] { ");
            groupDefnAbbr.append(TAB + "public static " + sFinalOrNot + "String[] groupsAbbr = new String[] { ");

            eventLevelArray.append(TAB + "public static " + sFinalOrNot + "String[] eventLevel = new String[] { ");
            eventGroupArray.append(TAB + "public static " + sFinalOrNot + "String[] eventGroup = new String[] { ");
            eventNameArray.append(TAB + "public static " + sFinalOrNot + "String[] eventName = new String[] { ");
            descArray.append(TAB + "public static " + sFinalOrNot + "String[] eventDesc = new String[] { ");
            usageEvents.append(TAB + "public static " + sFinalOrNot + "boolean[] eventUsage = new boolean[] { ");
            alertableArray.append(TAB + "public static " + sFinalOrNot + "boolean[] eventAlertable = new boolean[] {");
            AuditorArray.append(TAB + "public static " + sFinalOrNot + "String[] eventAuditor = new String[] {");
            eventHandlerArray.append(TAB + "public static " + sFinalOrNot + "String[] eventHandler = new String[] { ");
            paramArray.append(TAB + "public static " + sFinalOrNot + "String[] eventParamNameType = new String[] { ");
            
			enqueCode.append( "//This file is generated by GenEnQueue!! DO NOT EDIT!!!\n" +
                      "//This file is generated by GenEnQueue!! DO NOT EDIT!!!\n" +
                      "package com.ibm.ccd.common.event;\n\n" +
                      "/** \n" +
                      "*  This file is auto-generated by GenEnQueue. DO NOT EDIT!!!\n" +
                      "*  \n" +
                      "*  generated by GenEnQueue from file. \n"+
                      "*/\n\n" +                                       
                      "import com.ibm.ccd.common.context.AustinContext;\n" +
                      "import com.ibm.ccd.common.error.AustinException;\n" +
            		  "import com.ibm.ccd.common.logger.*;\n" +
            		  "import com.ibm.ccd.common.logger.utils.MessageUtils;\n" +
                      "import com.ibm.ccd.common.locale.ResourceList;\n\n" +

                      "public class Enqueue {\n" +
                      TAB + "private static Logger logger = Logger.getLogger(Enqueue.class.getName());");

            System.out.print("Starting to parse XML document " + fname);

            processXML(fname);

            System.out.print(".....Parse Complete ");

            // write out the result.  Everything before this
            // was building string buffers

            enqueCode.append("\n} \n");

            StringBuffer s = new StringBuffer(100000);
            s.append( "//This file is generated by GenEnQueue!! DO NOT EDIT!!!\n" +
                      "//This file is generated by GenEnQueue!! DO NOT EDIT!!!\n" +
                      "package com.ibm.ccd.common.event;\n\n" +
                      "/** \n" +
                      "*  This file is auto-generated by GenEnQueue. DO NOT EDIT!!!\n" +
                      "*  \n" +
                      "*  generated by GenEnQueue from file. \n"+
                      "*  at " + new Date() + "\n" +
                      "*/\n\n" +                                       
                      "public class EventXML {\n" +
                      TAB + "public static int getEventId(String Name) {\n " +
                      TAB + "    for(int i=0; i < eventName.length; i++) { \n" +
                      TAB + "       if (eventName[i].equals(Name)) \n" +
                      TAB + "           return i; \n" +
                      TAB + "     } \n" +
                      TAB + "     return -1; \n" +                      
                      TAB + "}\n");

            s.append(groupImage + "\n");
            s.append(groupDefn + "\n");
            s.append(groupIndex + "\n");
            s.append(groupDefnAbbr + "\n");

            s.append(eventIds + "\n");
            s.append(eventLevelArray + TAB + "}; \n");
            s.append(eventGroupArray + TAB + "}; \n");
            s.append(eventNameArray + TAB + "}; \n");
            s.append(descArray + TAB + "}; \n");
            s.append(usageEvents + TAB + "}; \n");
            s.append(alertableArray + TAB + "}; \n");
            s.append(AuditorArray + TAB + "}; \n");
            s.append(eventHandlerArray + TAB + "}; \n");
            s.append(paramArray + TAB + "}; \n");
            s.append("}");

            File xmlFile = new File(Const.TOP + GenEnQueue.xmlFile);
            GenUtils.writeFileCheckingFileChanged(xmlFile, s.toString(), false);
            File enFile = new File(Const.TOP + enQueufile);
            GenUtils.writeFileCheckingFileChanged(enFile, enqueCode.toString(), false);

            System.out.println(">>> Generation Complete ");

        } catch (Exception e) {
            e.printStackTrace();
            System.exit(1);
        }
        System.exit(0);
    }

    /**
     * Process the EventXML file...
     * @param fname
     */

    private static void processXML(String fname) {
        try {
            Document doc = XMLUtils.read(new FileReader(fname), true);
            doc.getDocumentElement().normalize();
            Node nodeRoot = (Node) doc.getDocumentElement();
            AustinNode evtXML = new AustinNode(nodeRoot);

            // Find out how many groups there are.
            AustinNode[] groups = evtXML.getNodes("group", false);
            String groupName;
            nodeCounter = 0;

            for (int g = 0; g < groups.length; g++) {
                groupName = groups[g].getValue("@name");
                String comma = (g==0) ?"" : ",";
                groupDefn.append(comma + "\n" + TAB2 + "\"" + groupName + "\"");
                groupIndex.append(comma + "\n" + TAB2 + "\"" + GROUP_INFO + formatName(groupName.toUpperCase()) + "\"");
                groupImage.append(comma + "\n" + TAB2 + "\"" + groups[g].getValue("@icon") + "\"");
                String s = groupName.toUpperCase().substring(0, 3);
                groupDefnAbbr.append(comma + "\n" + TAB2 + "\"" + s + "\"");
                AustinNode[] events = groups[g].getNodes("event", false);
                for (int e = 0; e < events.length; e++) {
                    processEvent(groupName, events[e]);
                    nodeCounter++;
                }
            }

            groupImage.append(" };");
            groupDefn.append(" };");
            groupIndex.append(" };");
            groupDefnAbbr.append(" };");
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Incomplete\n");
            System.exit(1);
        }
    }

    private static void processEvent(String gName, AustinNode eventNode) throws AustinException {

        String comma = nodeCounter==0 ? "" : ",";

        // handle the Name and the Enums
        String currentName = eventNode.getValue("@name", true).toUpperCase();
        if (currentName.length() > 100) {
            throw new AustinException("Name " +  currentName + " too long");
        }
        String eventId = currentName;
        eventIds.append(TAB + "public static " + sFinalOrNot + "int " + eventId + " = " + nodeCounter + ";\n");

        // build the per-event arrays
        eventGroupArray.append(comma + "\n" + TAB2 + "\"" + gName + "\"");
        eventLevelArray.append(comma + "\n" + TAB2 + "\"" + checkLevel(eventNode.getValue("@level", true)) + "\"");
        eventNameArray.append(comma + "\n" + TAB2 + "\"" + currentName + "\"");
        descArray.append(comma + "\n" + TAB2 + "\"" + EVENT_INFO + formatName(currentName) + "\"");
        usageEvents.append(comma + "\n" + TAB2 + checkUsage(eventNode.getValue("@usage", false)));
        alertableArray.append(comma + "\n" + TAB2 + checkAlertable(eventNode.getValue("@alertable", true)));
        AuditorArray.append(comma + "\n" + TAB2 + "\"" + replaceNull(eventNode.getValue("@auditor", false)) + "\"");
        eventHandlerArray.append(comma + "\n" + TAB2 + "\"" + replaceNull(eventNode.getValue("@eventHandler", false)) + "\"");

        // now deal with the parameters
        AustinNode[] params = eventNode.getNodes("params/param", false);
        if (params!= null) {
            paramArray.append(comma + "\n" + TAB2 + "\"");

            for (int p=0; p < params.length; p++) {
                if (p>0) paramArray.append("|");
                paramArray.append(params[p].getValue("@name", true) + "|" +
                                  params[p].getValue("@type", true) + "|" +
                                  params[p].getValue("@view", true) );
            }
            paramArray.append("\"");
        }
        else {
            paramArray.append(comma + "\n" + TAB2 + "\"\"");
        }

        // enqueue code

        enqueCode.append( TAB + "public static void enQueue" + toCamel(eventNode.getValue("@name", true), true) + "(String message");
        if (params != null)
        {
            for (int p=0; p < params.length; p++) {
                enqueCode.append(", String " + params[p].getValue("@name", true));
            }
        }
        enqueCode.append( ")  { \n" +
                          "      String[] vars = new String[] {");

        if (params != null)
        {
            for (int p=0; p < params.length; p++) {
                comma = p==0 ? "" : ",";
                enqueCode.append(comma + "\n" + TAB2 + TAB2 + TAB2 + params[p].getValue("@name", true));
            }
        }

        enqueCode.append("\n                  };\n");
        enqueCode.append("\n      try \n      {\n" +
            	  	 	 "         AustinContext ctx = AustinContext.getCurrentContext();\n" +
            	  	 	 "         ctx.getEventContext().insertEvent(message, \"" + currentName + "\", vars);\n" +
            	  	 	 "         ctx.getEventContext().flush(); \n" +
            	  	 	 "      } \n");
        enqueCode.append("\n      catch (AustinException ae) {");
        enqueCode.append("\n         logger.warn(MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_FAILED_TO_LOG_MESSAGE, new Object[] {message}), ae); \n" +
        				 "      }\n");
        enqueCode.append("\n   }");
    }

    private static String checkLevel(String level) {
        if (level.toUpperCase().equals("INF")) {
            return "INF";
        } else if (level.toUpperCase().equals("WAR")) {
            return "WAR";
        } else if (level.toUpperCase().equals("ERR")) {
            return "ERR";
        } else if (level.toUpperCase().equals("SYS")) {
            return "SYS";
        } else {
            return "INF";
        }
    }

    private static String replaceNull(String s) {
        return (s == null) ? "" : s;
    }

    private static String checkUsage(String usage) {
        if (usage != null) {
            if ("Y".compareTo(usage.toUpperCase()) == 0) {
                return "true";
            }
            return "false";
        }
        return "false";
    }

    private static String checkAlertable(String alert) {
        if ("Y".compareTo(alert.toUpperCase()) == 0) {
            return "true";
        }
        return "false";
    }

    private static String checkDesc(String desc) {
        return desc.replace('|', '!').replace('\n', ' ').trim();
    }

    /**
     * Turns a PROPERTY_NAME into propertyName
     * 
     * @param name  name to convert
     * @param upper toUpper the first letter ?
     * @return the converted name
     */
    private static String toCamel(String name, boolean upper) {

        StringBuffer sb = new StringBuffer();
        char[] char_array = name.toCharArray();

        boolean toUpper = upper;

        for (int i = 0; i < char_array.length; i++) {
            char c = char_array[i];
            if (c == '_') {
                toUpper = true;
            } else {
                c = (toUpper) ? Character.toUpperCase(c) : Character.toLowerCase(c);
                sb.append(c);
                toUpper = false;
            }
        }

        return sb.toString();
    }
}
