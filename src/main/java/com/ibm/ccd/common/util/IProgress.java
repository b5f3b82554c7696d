/*
 * Lets a long task and its observer share a completion percentage through a getter and a setter.
 */
package com.ibm.ccd.common.util;

/**
 * Reports how far a task has got, as a percentage from 0 to 100.
 */
public interface IProgress
{
    public int getPercentCompleted();

    public void setPercentCompleted(int n);
}
