package com.ibm.ccd.report.charts;

public class GroupChart {
}
