// Stand-in for the MQ client's exception: carries the MQ completion and reason codes.
package com.ibm.mq;

public class MQException extends Exception {
    public int completionCode;
    public int reasonCode;

    public MQException(int completionCode, int reasonCode) {
        super("MQ completion code " + completionCode + ", reason code " + reasonCode);
        this.completionCode = completionCode;
        this.reasonCode = reasonCode;
    }
}
