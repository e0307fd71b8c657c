/*
 * Adapts one java.io stream to the protocol layer and turns each IOException into a
 * TransportException. Callers of ProtocolWrapper then handle only ProtocolException. An instance
 * is built for a single direction, and the other stream stays null.
 */
package com.rentanix.ads.serial.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Reads from an input stream or writes to an output stream.
 */
public class Transport implements Source {
    private final InputStream in;
    private final OutputStream out;

    public Transport(InputStream in) {
        this.in = in;
        this.out = null;
    }

    public Transport(OutputStream out) {
        this.in = null;
        this.out = out;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TransportException {
        try {
            // Passes through whatever InputStream.read returns, -1 at end of stream included.
            // Filling the whole request is left to ProtocolWrapper.readAll.
            return in.read(buf, off, len);
        } catch (IOException e) {
            throw new TransportException(e);
        }
    }

    public void write(byte[] buf, int off, int len) throws TransportException {
        try {
            out.write(buf, off, len);
        } catch (IOException e) {
            throw new TransportException(e);
        }
    }

    public void flush() throws TransportException {
        // Flushing a read-only transport does nothing and raises no error.
        if (out == null) {
            return;
        }
        try {
            out.flush();
        } catch (IOException e) {
            throw new TransportException(e);
        }
    }
}
