/*
 * Contract for handling the messages of a queue synchronously, one message per call.
 */
package com.ibm.ccd.connectivity.interfaces;

/**
 * Processes the messages that arrive on a queue.
 */
public interface IMessageProcessor {

	public void processSync(IMessage message);
}
