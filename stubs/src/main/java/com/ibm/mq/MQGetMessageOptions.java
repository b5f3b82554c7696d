// Stand-in for the MQ client's get options; matchOptions 1 matches the message id, 2 the correlation id.
package com.ibm.mq;

public class MQGetMessageOptions {
    public int options;
    public int matchOptions = 3;
}
