/*
 * Declares a boolean test over an input and an output Protocol.
 */
package com.rentanix.ads.serial;

import com.rentanix.ads.serial.protocol.Protocol;

/**
 * Protocol pair matcher.
 */
public interface Matcher {
    boolean matches(Protocol in, Protocol out) throws ProtocolException;
}
