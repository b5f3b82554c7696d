package com.ibm.ccd.common.web.webobjects;

public class JSEventHandler  {
}
