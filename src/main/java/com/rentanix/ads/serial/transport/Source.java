/*
 * Implemented by Transport. ProtocolWrapper treats a return below 1 as end of input.
 */
package com.rentanix.ads.serial.transport;

public interface Source {
    int read(byte[] buf, int off, int len) throws TransportException;
}
