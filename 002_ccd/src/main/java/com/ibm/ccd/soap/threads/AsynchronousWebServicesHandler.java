package com.ibm.ccd.soap.threads;

public class AsynchronousWebServicesHandler {
}
