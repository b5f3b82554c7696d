package com.ibm.ccd.common.util; public class BidiUtils {}
