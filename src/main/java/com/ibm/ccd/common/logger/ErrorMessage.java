/*
 * Wraps a bundle error message by passing its id, name, descriptions, error id and visibility to a
 * new AustinErrorMessage.
 */
package com.ibm.ccd.common.logger;

import com.ibm.ccd.common.locale.AustinErrorMessage;

/**
 * An error message of the bundle, as handed to the Logger. Each instance is a copy of the bundle's
 * message, so setArgs does not change the shared one.
 */
public class ErrorMessage extends AustinErrorMessage
{
    public ErrorMessage(AustinErrorMessage msg)
    {
        super(msg.getMessageId(), msg.getMessageName(), msg.getMessageDescription(),
                msg.getLongDescription(null), msg.getErrorId(), msg.isUserViewable());
    }
}
