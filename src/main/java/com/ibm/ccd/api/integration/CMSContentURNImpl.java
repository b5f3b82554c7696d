/*
 * Immutable holder of a content URN string; toString returns the same value as getURN, and a null
 * URN stays null.
 */
package com.ibm.ccd.api.integration;

import com.ibm.pim.integration.CMSContentURN;

/**
 * The URN of a content of the content management system.
 */
public class CMSContentURNImpl implements CMSContentURN
{
    private final String m_urn;

    public CMSContentURNImpl(String urn)
    {
        m_urn = urn;
    }

    public String getURN()
    {
        return m_urn;
    }

    public String toString()
    {
        return m_urn;
    }
}
