package com.ibm.ccd.connectivity.interfaces;

public interface IMessage {
}
