package com.ibm.ccd.connectivity.interfaces;

public interface IMessageProcessor {
}
