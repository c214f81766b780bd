package com.sap.me.frame.cache;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.Data;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Generic cache to read, write and notify
 * which can be used to set and retrieve settings, especially
 * in EJBs
 */
public class GenericCache<K, V> extends BaseObject implements CacheInterface<K, V>
{
  public final static String _classRevision_ = "$Revision: #1 $";

  /**
   * Initial capacity 220. Values are never null here, because write removes the entry instead of
   * storing null.
   */
  private HashMap cache=new HashMap(220); //ok: synch. via rwl
  private ReadWriteLock rwl = new ReentrantReadWriteLock();
  private final Lock r = rwl.readLock();
  private final Lock w = rwl.writeLock();

  private int hit=0; //ok: synch. via rwl
  private int lookups=0; //ok: synch. via rwl

  private String key;

  /**
   * Read a setting from the cache
   * @param domainKey unique key to lookup the setting (e.g. domain + key)
   * @return value of the setting
   */
  public Object read(Object domainKey)
  {
    // A read lock lets many readers proceed at once, while writers wait for exclusive access.
    r.lock();
    try
    {
      Object value = cache.get(domainKey);

      if (value != null){
        synchronized (this) {
          hit++;
        }
      }

      return value;
    }    
    finally
    {
      r.unlock();
    }
  }

  /**
   * Write a setting to the cache; a null setting removes the entry
   * @param domainKey unique key to store the setting (e.g. domain + key)
   * @param setting value to be stored
   * @return success of the write operation
   */
  public boolean write(Object domainKey, Object setting)
  {
    w.lock();
    try
    {
      // A null setting removes the entry. write always returns true.
      if(setting == null)
      {
        cache.remove(domainKey);
      }
      else
      {
        cache.put(domainKey, setting);
      }
    }    
    finally
    {
      w.unlock();
    }

    return true;
  }

  /**
   * Notify the service, that the data has been updated
   * and the cache needs to be cleared. Empty or null data clears
   * the whole cache.
   */
  public void notify(Iterable data)
  {
    w.lock();
    try
    {
      // Null or empty input clears the whole cache, not just nothing.
      if(data != null && data.iterator().hasNext())
      {
        for(Object key : data)
        {
          if(key instanceof Data)
          {
            // A Data entry is replaced by its value under the current key field name. Any other
            // object is used as the cache key directly.
            key = ((Data)key).getString(getKey(), "");
          }

          cache.remove(key);
        }
      }
      else
      {
        cache.clear();
      }
    }
    finally
    {
      w.unlock();
    }
  }

  /**
   * Removes every entry for which the filter returns true. Removal goes through the iterator so
   * the loop does not fail with ConcurrentModificationException.
   */
  public void notify(CacheFilterInterface filter)
  {
    w.lock();
    try
    {
      for(Iterator<Map.Entry> iterator = cache.entrySet().iterator(); iterator.hasNext();)
      {
        if(filter.filter(iterator.next()))
        {
          iterator.remove();
        }
      }
    }
    finally
    {
      w.unlock();
    }
  }

  public String dump(boolean values){
    r.lock();
    try {
    Iterator i = cache.keySet().iterator();
    StringBuffer sb = new StringBuffer();

    while(i.hasNext()){
      Object key = i.next();
      
      if(values){
        // cache.get(key) is non-null because write never stores null.
        sb.append(key.toString() + ": " + cache.get(key).toString())
        .append("\n");
      }
      else{
        sb.append(key.toString())
        .append("\n");
      }

      
    }
    return sb.toString();
    } finally {
      r.unlock();
    }
  }

  public void setKey(String key)
  {
    this.key = key;
  }

  public String getKey()
  {
    return key;
  }
  
  /**
   * Filter for notify(CacheFilterInterface): return true to evict the entry.
   */
  public interface CacheFilterInterface
  {
    public boolean filter(Map.Entry entry);
    
  }
}
