/*
 * Counts lookups and misses for one named cache and logs a hit-ratio summary at FINE on every
 * hundredth lookup; callers pass each lookup result through hit, which returns it unchanged.
 */
package com.sap.me.frame.cache;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;
import com.zaltero.globalization.util.NumberFormatStyle;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CacheWatch {
    private int count = 0;
    private int missed = 0;
    private boolean disabled = false;
    private Logger logger;
    private String cacheName;
    static NumberGlobalizationServiceInterface numberSrv = (NumberGlobalizationServiceInterface) GlobalizationService
        .getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

    public CacheWatch(Logger logger, String name) {
        this.logger = logger;
        // The level is checked only here, so if FINE is enabled later this watch still counts
        // nothing.
        this.disabled = !logger.isLoggable(Level.FINE);
        this.cacheName = name;
    }

    public <T> T hit(T cacheResult) {
        if (this.disabled) {
            return cacheResult;
        }
        count += 1;
        missed += cacheResult == null ? 1 : 0;
        if (count % 100 == 0) {
            logger.fine(toString());
        }
        return cacheResult;
    }

    @Override
    public String toString() {
        return cacheName
        + " Cache hit ratio: "
        + getHitRatio() + "%"
        + " counter: " + count
        + " successful: " + (count - missed);
    }

    private synchronized String getHitRatio() {
        // Example: 100 lookups with 25 misses give 1 - 25/100 = 0.75, formatted in the invariant
        // percent style.
        double result = 1.0 - (double) missed / count;
        return numberSrv.format(NumberFormatStyle.PERCENT, result);
    }
}
