/*
 * A mutable value object for one step-to-location-hierarchy row, holding a company id, a step id,
 * a hierarchy id and a one-character modify-availability flag. The no-argument constructor leaves
 * the ids at -1 and the flag at char 0, and the other constructor sets all four fields. toString
 * lists every field for logging.
 */
package com.ibm.ccd.common.gendb;

@SuppressWarnings("all")
public class GenWflStlStepLocHierarchy implements Cloneable{
	
    /**
     * A shared zero-length array, usable as the argument to toArray so the result has this class
     * as its component type.
     */
    public static final GenWflStlStepLocHierarchy[] EMPTY_ARRAY = new GenWflStlStepLocHierarchy[0];
    protected int m_cmpId = -1;
    protected int m_stepId = -1;
    protected int m_locHierarchyId = -1;
    /**
     * Char 0 marks a flag that has not been set.
     */
    protected char m_modifyAvailability = 0;
    
    public GenWflStlStepLocHierarchy() {}
    public GenWflStlStepLocHierarchy(
            int cmpId,
            int stepId,
            int locHierarchyId,
            char modifyAvailability)
    {
        m_cmpId = cmpId;
        m_stepId = stepId;
        m_locHierarchyId = locHierarchyId;
        m_modifyAvailability = modifyAvailability;
    }
    public int getCmpId()
    {
        return m_cmpId;
    }
public void setCmpId(int cmpId)
    {
        m_cmpId = cmpId;
    }
public int getStepId()
    {
        return m_stepId;
    }
public void setStepId(int stepId)
    {
        m_stepId = stepId;
    }
public int getLocHierarchyId()
    {
        return m_locHierarchyId;
    }
public void setLocHierarchyId(int locHierarchyId)
    {
        m_locHierarchyId = locHierarchyId;
    }
public char getModifyAvailability()
    {
        return m_modifyAvailability;
    }
public void setModifyAvailability(char modifyAvailability)
    {
        m_modifyAvailability = modifyAvailability;
    }
public String toString()
{
    String displayString = 
        "<== object 'GenWflStlStepLocHierarchy'\n" +
        "    m_cmpId = '" + m_cmpId + "'\n" +
        "    m_stepId = '" + m_stepId + "'\n" +
        "    m_locHierarchyId = '" + m_locHierarchyId + "'\n" +
        "    m_modifyAvailability = '" + m_modifyAvailability + "'\n" +
        "==>\n";
    return displayString;
}
    /**
     * Relies on Object.clone, which is permitted because the class implements Cloneable. All four
     * fields are primitives, so the copy shares no state with the original.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
