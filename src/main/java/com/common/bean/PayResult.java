/*
 * Keeps only the "resultStatus" entry of a raw result map. The value is null when the map is null
 * or has no such key.
 */
package com.common.bean;

import java.util.Map;

public class PayResult {
    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() { return resultStatus; }
}
