/*
 * Servlet output stream that discards every written byte and is always ready to write.
 */
package com.ibm.ccd.common.appsvr.current.context;

import java.io.IOException;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;

class DummyServletOutputStream extends ServletOutputStream
{
    public void write(int b) throws IOException {}

    /** Never blocks, since nothing is kept. */
    public boolean isReady() { return true; }

    /**
     * Invokes onWritePossible at once; an IOException thrown by it is passed to onError.
     */
    public void setWriteListener(WriteListener listener) {
        try { listener.onWritePossible(); } catch (IOException e) { listener.onError(e); }
    }
}
