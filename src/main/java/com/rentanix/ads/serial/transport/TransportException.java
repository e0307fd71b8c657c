/*
 * Wraps an I/O failure as a ProtocolException, so protocol callers catch a single type.
 */
package com.rentanix.ads.serial.transport;

import com.rentanix.ads.serial.ProtocolException;

public class TransportException extends ProtocolException {
    public TransportException(Throwable cause) {
        super(cause);
    }
}
