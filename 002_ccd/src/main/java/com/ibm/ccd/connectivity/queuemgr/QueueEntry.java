package com.ibm.ccd.connectivity.queuemgr;

public class QueueEntry {
}
