package com.zaltero.frame.service;

/**
 * A resource held for a while (for example for the length of a transaction) that must be released
 * at the end.
 */
public interface ResourceInterface {

    /**
     * Releases the resource.
     */
    void close();
}
