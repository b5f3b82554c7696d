package com.ibm.ccd.common.event;

/**
 * Format of an event's parameter description in EventXML.eventParamNameType: name|type|view
 * triples, one per parameter.
 */
public class EventParameter {

	/** Separator between two parameter triples; the same "|" as inside a triple. */
	public static final String hider = "|";
}
