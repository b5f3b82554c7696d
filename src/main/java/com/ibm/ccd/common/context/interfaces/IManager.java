package com.ibm.ccd.common.context.interfaces;

/**
 * Common type of the per-context managers and sub-contexts that AustinContext hands out.
 */
public interface IManager {
}
