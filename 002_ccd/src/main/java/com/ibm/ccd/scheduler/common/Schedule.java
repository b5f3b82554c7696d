package com.ibm.ccd.scheduler.common;

public class Schedule {
}
