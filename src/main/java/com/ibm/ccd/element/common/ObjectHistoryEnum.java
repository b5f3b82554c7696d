/*
 * Pairs a history event with a logging level, and each enum also exposes its database string.
 * Objects are built either from enum constants or from their names.
 */
package com.ibm.ccd.element.common;

public class ObjectHistoryEnum
{
	public static enum Event
	{
		NONE("NONE"),
		READ("READ"),
		CREATE("CREATE"),
		UPDATE("UPDATE"),
		DELETE("DELETE"),
		RECATEGORIZE("RECATEGORIZE"),
		;
		
		private final String dbValue;

		Event(String dbValue)
		{
			this.dbValue = dbValue;
		}
		
		public String dbValue()
		{
			return dbValue;
		}
	}
	
	public static enum LoggingLevel
	{
		NONE("NONE"),
		MINIMUM("MINIMUM"),
		MEDIUM("MEDIUM"),
		MAXIMUM("MAXIMUM"),
		;
		
		private final String dbValue;

		LoggingLevel(String dbValue)
		{
			this.dbValue = dbValue;
		}
		
		public String dbValue()
		{
			return dbValue;
		}
	}
	
	private final Event event;
	private final LoggingLevel loggingLevel;

	public ObjectHistoryEnum(Event e, LoggingLevel l)
	{
		this.event = e;
		this.loggingLevel	= l;
	}

	/**
	 * Names must match the constant names exactly, for example "UPDATE" and "MEDIUM". Enum valueOf
	 * throws IllegalArgumentException for an unknown name and NullPointerException for null.
	 */
	public ObjectHistoryEnum(String event, String l_Level)
	{
		this.event = Event.valueOf(event);
		this.loggingLevel	= LoggingLevel.valueOf(l_Level);
	}

	public Event event()
	{
		return event;
	}

	public LoggingLevel loggingLevel()
	{
		return loggingLevel;
	}

}
