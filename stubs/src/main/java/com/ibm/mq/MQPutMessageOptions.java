// Stand-in for the MQ client's put options (64: always give the message a new id).
package com.ibm.mq;

public class MQPutMessageOptions {
    public int options;
}
