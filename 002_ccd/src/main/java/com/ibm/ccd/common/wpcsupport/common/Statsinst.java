package com.ibm.ccd.common.wpcsupport.common;

public class Statsinst {
}
