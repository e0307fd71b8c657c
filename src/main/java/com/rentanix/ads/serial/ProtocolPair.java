/*
 * Exposes one Protocol for input and one for output.
 */
package com.rentanix.ads.serial;

import com.rentanix.ads.serial.protocol.Protocol;

/**
 * Protocol pair.
 */
public interface ProtocolPair {
    Protocol getInput();
    Protocol getOutput();
}
