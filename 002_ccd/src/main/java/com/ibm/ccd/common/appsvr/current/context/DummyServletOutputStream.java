package com.ibm.ccd.common.appsvr.current.context;

import java.io.IOException;

import javax.servlet.ServletOutputStream;

/**
 * Discards every byte written, so nothing sent through this stream reaches any destination.
 */
class DummyServletOutputStream extends ServletOutputStream
{
    public void write(int b) throws IOException {}
}
