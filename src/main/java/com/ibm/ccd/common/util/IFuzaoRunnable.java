/*
 * getRunnableName gives the name to register the work under, and fuzaoRun performs the work.
 */
package com.ibm.ccd.common.util;

/**
 * Work that FuzaoRunnableAdapter runs on a pool thread registered under the runnable's name.
 */
public interface IFuzaoRunnable
{
    public String getRunnableName();

    public void fuzaoRun();
}
