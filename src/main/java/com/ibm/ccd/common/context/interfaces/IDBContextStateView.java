package com.ibm.ccd.common.context.interfaces;

/**
 * Read-only view of a DB context's inner state, returned by IDBContext.stateView(); its toString()
 * describes that state for logging.
 */
public interface IDBContextStateView {
}
