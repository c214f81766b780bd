/*
 * Caches report query results in a HashMap guarded by a read-write lock, and runs time- and
 * size-based eviction after each write. Keys are expected to be ReportQueryKey instances whose
 * getTime gives their age. evict first drops every entry older than maxLiveTime milliseconds, then
 * removes the entry with the oldest time, one at a time, until at most maxSize remain. Entries can
 * also be invalidated by key, by a Data record's key property, or by a caller-supplied filter.
 */
package com.sap.me.frame.cache;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.Data;
import com.sap.me.frame.dao.ReportQueryCacheInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ReportGenericCache extends BaseObject implements CacheInterface {

    /** this variable is automatically updated when the file is checked in to VCS */
    public static final String _classRevision_ = "$Revision$"; //$NON-NLS-1$

    /**
     * Default limit; setMaxSize only accepts values above 100, so the limit can never be set
     * between 51 and 100.
     */
    private int maxSize = 50;
    private int maxLiveTime = 300000; // default 5 minutes
    /**
     * Initial capacity comes from the default maxSize, because this initializer runs before any
     * setter.
     */
    protected HashMap cache = new HashMap(maxSize);
    private ReadWriteLock rwl = new ReentrantReadWriteLock();
    protected final Lock r = rwl.readLock();
    protected final Lock w = rwl.writeLock();
    private int hit = 0;
    private String key;

    @Override
    public Object read(Object key) {
        r.lock();
        try {
            Object value = cache.get(key);
            if (null != value) {
                // Many readers can hold the read lock together, so the hit counter needs its own
                // monitor.
                synchronized (this) {
                    hit++;
                }
            }
            return value;
        } finally {
            r.unlock();
        }
    }

    @Override
    public boolean write(Object key, Object setting) {
        w.lock();
        try {
            if (setting == null) {
                cache.remove(key);
            } else {
                cache.put(key, setting);
            }
        } finally {
            w.unlock();
        }
        // Runs after the write lock is released because evict takes the read and write locks
        // itself.
        evict();
        return true;
    }

    @Override
    public void notify(Iterable data) {
        w.lock();
        try {
            if (data == null || !data.iterator().hasNext()) {
                cache.clear();
            } else {
                for (Object dataKey : data) {
                    if (dataKey instanceof Data) {
                        // A Data record is replaced by its string value for the property named by
                        // key, with an empty-string default, and that string is then removed as a
                        // cache key.
                        dataKey = ((Data) dataKey).getString(getKey(), "");
                    }
                    cache.remove(dataKey);
                }
            }
        } finally {
            w.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public void notify(ReportCacheFilterInterface filter) {
        w.lock();
        try {
            for (Iterator<Map.Entry> i = cache.entrySet().iterator(); i.hasNext();) {
                if (filter.filter(i.next())) {
                    i.remove();
                }
            }
        } finally {
            w.unlock();
        }

    }

    public String dump(boolean values) {
        r.lock();
        try {
        Iterator i = cache.keySet().iterator();
        StringBuffer sb = new StringBuffer();
        while (i.hasNext()) {
            Object objKey = i.next();
            if (values) {
                // Values must be non-null here, which write ensures by removing the key instead of
                // storing null.
                sb.append(objKey.toString()).append(": ").append(cache.get(objKey).toString()).append("\n"); //$NON-NLS-1$
            } else {
                sb.append(objKey.toString()).append("\n"); //$NON-NLS-1$
            }
        }
        return sb.toString();
        } finally {
            r.unlock();
        }
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        if (maxSize > 100) {
            this.maxSize = maxSize;
        }
    }

    public int getMaxLiveTime() {
        return maxLiveTime;
    }

    public void setMaxLiveTime(int maxLiveTime) {
        // Like setMaxSize, only values above the 300000 ms default are accepted, so the live time
        // can never be shortened.
        if (maxLiveTime > 300000)
            this.maxLiveTime = maxLiveTime;
    }

    public void evict() {

        // Remove live time elapsed data
        r.lock();
        // The cast is unchecked, so a key that is not a ReportQueryKey throws ClassCastException
        // inside this loop.
        Iterator<ReportQueryCacheInterface.ReportQueryKey> it = this.cache.keySet().iterator();
        ArrayList<ReportQueryCacheInterface.ReportQueryKey> removeList = new ArrayList<ReportQueryCacheInterface.ReportQueryKey>();
        ReportQueryCacheInterface.ReportQueryKey reportQueryKey;

        if (it.hasNext()) {
            long currentTime = (new Date()).getTime();
            while (it.hasNext()) {
                reportQueryKey = it.next();
                // Example: with the default 300000 ms, a key stamped 301000 ms ago is removed and
                // one stamped 299000 ms ago stays.
                if (currentTime - reportQueryKey.getTime() > this.maxLiveTime) {
                    removeList.add(reportQueryKey);
                }
            }
        }
        r.unlock();
        if (removeList.size() > 0) {
            w.lock();
            for (int i = 0; i < removeList.size(); i++) {
                this.cache.remove(removeList.get(i));
            }
            w.unlock();
        }

        // Remove elder data if cache is full
        while (this.cache.size() > this.maxSize) {
            ReportQueryCacheInterface.ReportQueryKey elderKey = null;
            ReportQueryCacheInterface.ReportQueryKey currentKey = null;
            r.lock();
            it = this.cache.keySet().iterator();

            if (it.hasNext()) {
                elderKey = it.next();
                while (it.hasNext()) {
                    currentKey = it.next();
                    if (elderKey.getTime() > currentKey.getTime()) {
                        elderKey = currentKey;
                    }
                }
            }
            r.unlock();
            if (elderKey != null) {
                w.lock();
                this.cache.remove(elderKey);
                w.unlock();
            }
        }
    }

    public interface ReportCacheFilterInterface {
        public boolean filter(Map.Entry entry);
    }
}
