/*
 * Holds one cached thread pool for the whole process, which creates threads on demand and reuses
 * idle ones.
 */
package com.rentanix.ads.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPools {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static ExecutorService getExecutor() {
        return executor;
    }
}
