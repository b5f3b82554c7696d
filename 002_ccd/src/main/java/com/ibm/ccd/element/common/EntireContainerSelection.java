package com.ibm.ccd.element.common;

/**
 * A selection of all the entries of a container.
 */
public abstract class EntireContainerSelection extends AbstractEntrySelection
{
}
