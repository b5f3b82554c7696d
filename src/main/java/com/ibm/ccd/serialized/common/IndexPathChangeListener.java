/*
 * Implementations get the old and the new pointer position when a directory slot moves.
 */
package com.ibm.ccd.serialized.common;

/**
 * Told when the slot of a directory entry in a serialized tree moves, so that holders of index
 * paths can follow it.
 */
public interface IndexPathChangeListener
{
    public void notifyPointerToFinalIndexMoved(int oldPointerToFinalIndex, int newPointerToFinalIndex);
}
