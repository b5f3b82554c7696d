/*
 * Wraps a bundle informational message by passing its id, name and description to a new
 * AustinMessage.
 */
package com.ibm.ccd.common.logger;

import com.ibm.ccd.common.locale.AustinMessage;

/**
 * An informational message of the bundle, as handed to the Logger. Each instance is a copy of the
 * bundle's message, so setArgs does not change the shared one.
 */
public class InfoMessage extends AustinMessage
{
    public InfoMessage(AustinMessage msg)
    {
        super(msg.getMessageId(), msg.getMessageName(), msg.getMessageDescription());
    }
}
