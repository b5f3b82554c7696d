/*
 * Contract of a message queue: its id and the editable name, description, protocol and sync script
 * path. It also exposes the processor that handles its messages and a method that writes the queue
 * back to the database.
 */
package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;

/**
 * A message queue: its name, protocol and the script run once a message is processed.
 */
public interface IMsgQueue {

	public int getQueueId();

	public String getName();

	public void setName(String name);

	public String getDesc();

	public void setDesc(String desc);

	public MsgQueueProtocolEnum getProtocol();

	public void setProtocol(MsgQueueProtocolEnum protocol);

	public String getSyncScriptPath();

	public void setSyncScriptPath(String syncScriptPath);

	public IMessageProcessor getMessageProcessor();

	/**
	 * Writes the changed queue back to the database.
	 */
	public void dbUpdate();
}
