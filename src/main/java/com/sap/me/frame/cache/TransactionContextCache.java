/*
 * Caches values as properties of the current transaction context, so entries last only as long as
 * that context. With no context, reads return null, writes return false and notify does nothing.
 * Every read result passes through a CacheWatch, which counts null results as misses.
 */
package com.sap.me.frame.cache;

import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.service.ext.TransactionContextInterface;

import java.lang.ref.SoftReference;
import java.util.logging.Logger;

public class TransactionContextCache<K, V> implements CacheInterface<K, V> {
    private static final Logger logger = Logger.getLogger(TransactionContextCache.class.getName());

    protected boolean useSoftCaching;
    private CacheWatch watch = new CacheWatch(logger, "TransactionContextCache");

    public String dump(boolean values) {
        return null;
    }

    @Override
    public void notify(Iterable<K> keys) {
        TransactionContextInterface txContext = CommonMethods.getTransactionContext();
        if (txContext == null) {
            return;
        }

        // The keys iterable must not be null when a context exists; each key is cleared by setting
        // its property to null.
        for (K key : keys) {
            txContext.setProperty(key, null);
        }
    }

    @Override
    public V read(K key) {
        V result = null;
        TransactionContextInterface txContext = CommonMethods.getTransactionContext();

        if (txContext != null) {
            result = (V) txContext.getProperty(key);
            if (result instanceof SoftReference) {
                // A soft-cached value that the garbage collector has cleared comes back as null
                // and is counted as a miss.
                result = ((SoftReference<V>) result).get();
            }
        }
        return watch.hit(result);
    }

    @Override
    public boolean write(K key, V setting) {
        TransactionContextInterface txContext = CommonMethods.getTransactionContext();

        if (txContext != null) {
            Object valueToCache = setting;
            if (useSoftCaching) {
                valueToCache = new SoftReference<V>(setting);
            }
            txContext.setProperty(key, valueToCache);

            return true;
        }

        return false;
    }

    public void setUseSoftCaching(boolean useSoftCaching) {
        this.useSoftCaching = useSoftCaching;
    }
}
