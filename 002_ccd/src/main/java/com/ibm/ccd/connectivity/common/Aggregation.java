package com.ibm.ccd.connectivity.common;

public class Aggregation {
}
