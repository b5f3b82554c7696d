/*
 * Holds one int sequence value, -1 until set, with accessors, a debug toString, and a clone that
 * copies the int.
 */
package com.ibm.ccd.common.gendb;

public class GenCtgMsqMultiSequence implements Cloneable
{
   /**
    * A shared empty array for callers that need a zero-length typed result.
    */
   public static final GenCtgMsqMultiSequence[] EMPTY_ARRAY = new GenCtgMsqMultiSequence[0];

   public GenCtgMsqMultiSequence()
   {
   }

   public GenCtgMsqMultiSequence(
      int          sequence)
   {
      m_sequence = sequence;
   }

   protected int m_sequence = -1;
   public int getSequence()
   {
      return this.m_sequence;
   }

   public void setSequence(int sequence)
   {
      this.m_sequence = sequence;
   }

   public String toString()
   {
      return "<== object 'GenCtgMsqMultiSequence'\n" +
             "    m_sequence = '" + m_sequence + "'\n" +
             "==>\n";
   }

   public Object clone() throws CloneNotSupportedException
   {
      return super.clone();
   }

}
