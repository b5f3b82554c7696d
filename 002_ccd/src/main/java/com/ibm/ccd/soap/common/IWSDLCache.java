package com.ibm.ccd.soap.common;

public interface IWSDLCache {
}
