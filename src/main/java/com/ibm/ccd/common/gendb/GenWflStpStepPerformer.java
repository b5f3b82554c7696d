/*
 * Holds the four int ids of one step performer record (cmpId, stepId, roleId, userId) as a mutable
 * value object with a getter and setter for each, a multi-line toString for logging, and a
 * field-by-field clone.
 */
package com.ibm.ccd.common.gendb;

public class GenWflStpStepPerformer implements Cloneable
{


    /**
     * Shared zero-length array; with no elements it can be handed out to any caller without
     * copying.
     */
    public static final GenWflStpStepPerformer[] EMPTY_ARRAY = new GenWflStpStepPerformer[0];
    protected int m_cmpId;
    protected int m_stepId;
    protected int m_roleId;
    protected int m_userId;


    /**
     * Starts every id at -1 instead of Java's default of 0.
     */
    public GenWflStpStepPerformer()
    {
        m_cmpId = -1;
        m_stepId = -1;
        m_roleId = -1;
        m_userId = -1;
    }
    public GenWflStpStepPerformer(int cmpId, int stepId, int roleId, int userId)
    {
        m_cmpId = cmpId;
        m_stepId = stepId;
        m_roleId = roleId;
        m_userId = userId;
    }

    public int getCmpId()
    {
        return m_cmpId;
    }

    public void setCmpId(int argVal)
    {
        m_cmpId = argVal;
    }

    public int getStepId()
    {
        return m_stepId;
    }

    public void setStepId(int argVal)
    {
        m_stepId = argVal;
    }

    public int getRoleId()
    {
        return m_roleId;
    }

    public void setRoleId(int argVal)
    {
        m_roleId = argVal;
    }

    public int getUserId()
    {
        return m_userId;
    }

    public void setUserId(int argVal)
    {
        m_userId = argVal;
    }

    public String toString()
    {
        return "<== object 'GenWflStpStepPerformer'\n    m_cmpId = '" + m_cmpId + "'\n    m_stepId = '" + m_stepId + "'\n    m_roleId = '" + m_roleId + "'\n    m_userId = '" + m_userId + "'\n==>\n";
    }

    /**
     * Object.clone copies all four int fields, so the copy shares no state with the original;
     * implementing Cloneable keeps the call from throwing.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

}
