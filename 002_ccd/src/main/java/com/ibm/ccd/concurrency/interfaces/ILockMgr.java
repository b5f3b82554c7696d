package com.ibm.ccd.concurrency.interfaces;

public interface ILockMgr {
}
