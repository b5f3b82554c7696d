/*
 * Declares a single no-argument hook that an object invokes to notify its caller.
 */
package com.ibm.ccd.common.util.interfaces;

/**
 * Called back, e.g. by TimerThread once its time has run out.
 */
public interface ICallBack
{
    public void callBack();
}
