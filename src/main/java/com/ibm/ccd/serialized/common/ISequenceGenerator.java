/*
 * Each getNext call gives the next occurrence id from the implementation's source.
 */
package com.ibm.ccd.serialized.common;

/**
 * Gives the ids of new occurrences of multi-occurrence attributes.
 */
public interface ISequenceGenerator
{
  public int getNext();
}
