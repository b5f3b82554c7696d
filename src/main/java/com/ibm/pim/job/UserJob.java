package com.ibm.pim.job;

/**
 * A job that a user defines: an import, an export or a report.
 */
public interface UserJob extends Job {
}
