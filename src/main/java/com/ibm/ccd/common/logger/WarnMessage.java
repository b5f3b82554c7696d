/*
 * Warning form of AustinErrorMessage, built either from its parts, with warnId in the error-id
 * position, or from an existing bundle message.
 */
package com.ibm.ccd.common.logger;

import com.ibm.ccd.common.locale.AustinErrorMessage;

/**
 * A warning message of the bundle. Like an error message it has a short and a long description
 * and an id number, and it prints as "id:description".
 */
public class WarnMessage extends AustinErrorMessage
{
    public WarnMessage(int messageId, String name, String description, String longDescription,
            String warnId, boolean userViewable)
    {
        super(messageId, name, description, longDescription, warnId, userViewable);
    }

    /**
     * Takes the same parts as the other constructor, each read from msg, with the long description
     * read through getLongDescription(null).
     */
    public WarnMessage(AustinErrorMessage msg)
    {
        super(msg.getMessageId(), msg.getMessageName(), msg.getMessageDescription(),
                msg.getLongDescription(null), msg.getErrorId(), msg.isUserViewable());
    }
}
