package com.ibm.ccd.soap.test;

public class SOAPClient {
}
