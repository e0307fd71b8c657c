/*
 * Checked exception for protocol failures, which ApplicationException extends.
 */
package com.rentanix.ads.serial;

/**
 * Protocol level exception.
 */
public class ProtocolException extends Exception {

    private static final long serialVersionUID = 1L;

    public ProtocolException() {
        super();
    }

    public ProtocolException(String message) {
        super(message);
    }

    /**
     * Takes its message from cause, which must be non-null.
     */
    public ProtocolException(Throwable cause) {
        super(cause.getMessage());
    }

    public ProtocolException(String message, Throwable cause) {
        super(message);
    }
}
