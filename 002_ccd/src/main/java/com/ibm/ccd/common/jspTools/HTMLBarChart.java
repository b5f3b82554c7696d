package com.ibm.ccd.common.jspTools;

public class HTMLBarChart  {
}
