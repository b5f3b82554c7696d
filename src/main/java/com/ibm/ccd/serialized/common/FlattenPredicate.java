/*
 * evaluate gets the results of all conditions in one int and returns the combined outcome.
 */
package com.ibm.ccd.serialized.common;

/**
 * A predicate over several conditions flattened into the bits of an int: bit c is set when
 * condition c holds for a location.
 */
public interface FlattenPredicate
{
    public boolean evaluate(int conditionFlags);
}
