/*
 * Declares binary write and read through a Protocol, JSON write and read, and compareTo2, which
 * CompareUtil.compareObjects uses for values that are not Comparable.
 */
package com.rentanix.ads.serial;

import com.rentanix.ads.serial.protocol.Protocol;

import org.json.JSONObject;

/**
 * Structure type.
 */
public interface Structure {
    void write(Protocol oprot) throws ProtocolException;

    void read(Protocol iprot) throws ProtocolException;

    int compareTo2(Object other);

    void writeJson(JSONObject json) throws ProtocolException;

    void readJson(JSONObject json) throws ProtocolException;
}
