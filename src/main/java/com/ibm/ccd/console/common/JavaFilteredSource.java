package com.ibm.ccd.console.common;

/**
 * Processor for java filtered source
 * 
 */
public interface JavaFilteredSource
{
   /**
    * Processor filter given source elements
    * 
    * @param elementIds ids to filter
    * @return new ids filtered
    */
   public int[] filter(int[] elementIds);
}
