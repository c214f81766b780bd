/*
 * Each call returns a new SimpleTimer as the timer implementation.
 */
package com.sap.me.backgroundprocess.impl;

public class BkgProcessorTimerFactory {
	
    public static BkgProcessorTimer create() {
        return new SimpleTimer();
    }

}
