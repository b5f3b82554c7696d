/*
 * Holds a dequeue id and a pointer as a mutable pair of ints, with getters and setters, a
 * multi-line toString for logging, and a field-by-field clone. The no-argument constructor leaves
 * both values at -1.
 */
package com.ibm.ccd.common.gendb;

public class GenEvtQprQueuePointer implements Cloneable 
{
    
    
    /**
     * Shared zero-length array; it has no elements, so every caller can use the same instance.
     */
    static public final GenEvtQprQueuePointer[] EMPTY_ARRAY = new GenEvtQprQueuePointer[0];
    
    
    protected int m_dequeueId = -1;
    protected int m_pointer = -1;
    
    public GenEvtQprQueuePointer() 
    {
    }

    public GenEvtQprQueuePointer(
        int dequeueId,
        int pointer
        ) 
    {
        this.m_dequeueId = dequeueId;
        this.m_pointer = pointer;
    }



    public int getDequeueId() 
    {
        return m_dequeueId;
    }

    public void setDequeueId(int dequeueId) 
    {
        this.m_dequeueId = dequeueId;
    }

    public int getPointer() 
    {
        return m_pointer;
    }

    public void setPointer(int pointer) 
    {
        this.m_pointer = pointer;
    }


    public String toString()
    {
        StringBuffer buf = new StringBuffer();
        
        buf.append( "<== object 'GenEvtQprQueuePointer'\n" );
        buf.append( "    m_dequeueId = '" + m_dequeueId + "'\n" );
        buf.append( "    m_pointer = '" + m_pointer + "'\n" );
        buf.append( "==>\n");

        return buf.toString();
    }    
    
    /**
     * Object.clone copies both int fields; the class implements Cloneable, so the declared
     * exception is not thrown here.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }

}
