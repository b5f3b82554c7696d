// Stand-in for the MQ client's connection settings; the in-process queue manager keeps them for reference only.
package com.ibm.mq;

import java.util.Hashtable;

public class MQEnvironment {
    public static String hostname;
    public static int port;
    public static String channel;
    public static Hashtable<String, Object> properties = new Hashtable<String, Object>();
}
