package com.ibm.ccd.api.attribute;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.ISequence;
import com.ibm.pim.attribute.Sequence;
import com.ibm.pim.common.exceptions.PIMInternalException;

/**
* This class represents a named integer sequence in the repository.
*/
public class SequenceImpl extends PIMObject implements Sequence
{
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private ISequence m_sequence;

    /**
     * This constructor creates a new instance of SequenceImpl
     *
     * @param context The interface to the context.
     *
     * @param sequence An instance of ISequence which this object represents.
     *               Must be a valid reference to a sequence object.
     * @throws PIMInternalException An internal error occurred.
     */
    public SequenceImpl(DefaultContextImpl context,
                           ISequence sequence)
            throws PIMInternalException
    {
        // sequence must not be null, because its id is read in the superclass constructor call
        // before the field is set.
        super(context, sequence.getId());
        m_sequence = sequence;
    }

    /**
     * Returns the current value of the integer sequence.
     *
     * @return The current value of this integer sequence.
     * @see #getNextValue
     * @throws PIMInternalException An internal error occurred.
     */
    public int getCurrentValue()
    {
        // The 0 is never returned on failure, because the catch always throws.
        int ret = 0;
        try
        {
            ret = m_sequence.getCurrentValue();
        }
        catch (AustinException ae)
        {
            // The checked AustinException is rethrown as PIMInternalException, with a localized
            // message and the original kept as the cause. PIMInternalException must be unchecked,
            // since this method declares no throws clause.
            throw new PIMInternalException(AustinContext
                .getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return ret;
    }

    /**
     * Returns the next value of the integer sequence.
     *
     * @return The next value of this integer sequence.
     * @see #getCurrentValue
     * @throws PIMInternalException An internal error occurred.
     */
    public int getNextValue()
    {
        int ret = 0;
        try
        {
            ret = m_sequence.getNextValue();
        }
        catch (AustinException ae)
        {
            // This uses the same wrapping as getCurrentValue, so both methods fail the same way.
            throw new PIMInternalException(AustinContext
                .getCurrentContext().getMessage(
                    ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
        }
        return ret;
    }

}
