package com.ibm.ccd.element.interfaces;

/**
 * A selection of trigo objects.
 */
public interface ITrigoObjectSelection
{
}
