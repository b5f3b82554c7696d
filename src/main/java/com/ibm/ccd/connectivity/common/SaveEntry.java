/*
 * Carries an item and its endQueue flag through a save queue, or stands alone as an item-less
 * token that tells the consumer thread to shut down or pause.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.content.interfaces.IItem;

public class SaveEntry {
    private IItem itm;
    private boolean endQueue;

    boolean shutdownConsumerThreadToken = false;

    public SaveEntry(IItem item, boolean eQueue) {
        this.itm = item;
        this.endQueue = eQueue;
    }

    public IItem getItem() {
        return this.itm;
    }

    public boolean getEndQueue() {
        return this.endQueue;
    }

    // control token without an item: shutdown token when quit is true, otherwise pause token
    SaveEntry(boolean quit) {
        shutdownConsumerThreadToken = quit;
    }


    /**
     * Any entry with no item that is not a shutdown token counts as a pause, including one built
     * with a null item.
     */
    boolean isPauseConsumerThreadToken() {
        return !shutdownConsumerThreadToken && itm == null;
    }

    public boolean isShutdownConsumerThreadToken() {
        return shutdownConsumerThreadToken;
    }
}
