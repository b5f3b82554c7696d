package com.ibm.ccd.soap.common;

public class WSDLCache {
}
