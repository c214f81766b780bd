/*
 * Caches values by key behind soft references, so the collector may drop them under memory
 * pressure, while a small access-ordered map keeps strong references to the most recently used
 * values so they survive. Each value in map is wrapped in a SoftValue that remembers its key and
 * is registered with queue. processQueue drains that queue on put, remove and clear, and deletes
 * entries whose value was cleared. Reads go through get, which refreshes the hard set, or through
 * the entry set view, whose iterator skips cleared values; size and isEmpty walk that view.
 */
package com.sap.me.frame.dao;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public class SoftHashMap<K, V> 
extends AbstractMap<K, V>
implements Map<K, V> {
	protected int hardRefSize;

	private HashMap<K, SoftValue<V>> map = null;
	/**
	 * Access-ordered map keyed by the values themselves with null values; it exists only to hold
	 * strong references to recently used values, at most hardRefSize of them.
	 */
	private Map hardSet = null;
	private ReferenceQueue<V> queue = null;
	private Set entrySet = null;
	
	public SoftHashMap(){
		this(8);
	}
	
	public SoftHashMap(int hardRefSize){		
		// Sizes below 2 are raised to 2, so new SoftHashMap(0) still keeps the two most recent
		// values strongly.
		this.hardRefSize = Math.max(hardRefSize, 2);
		map = new HashMap<K, SoftValue<V>>(32);
		// Passing true orders entries by access, so the eldest entry is the least recently put or
		// read value, and removeEldestEntry drops it once size passes hardRefSize.
		hardSet = new LinkedHashMap(16, 0.75f, true){
			protected boolean removeEldestEntry(Map.Entry eldest){
				return size() > SoftHashMap.this.hardRefSize;
			}
		};
		queue = new ReferenceQueue<V>();
	}
	
	public SoftHashMap(Map<? extends K, ? extends V> map){
		// Hard set sized to twice the source map, at least 11: a 3-entry map gives 11, a 10-entry
		// map gives 20.
		this(Math.max(2 * map.size(), 11));
		putAll(map);
	}
	
	/**
	 * Counts by iterating the entry set so cleared values are not counted, which costs time linear
	 * in the map size.
	 */
	public int size() {
		return entrySet().size();
	}
	
	public boolean isEmpty(){
		return entrySet().isEmpty();
	}
	
	public boolean containsKey(Object key){
		if(map.containsKey(key) && map.get(key).get() != null)
			return true;
		else 
			return false;
	}
	
	public V get(Object key){
		SoftValue<V> sValue = map.get(key);
		
		if(sValue != null){
			V value = sValue.get();
			updateMostRecent(value);
			return value;
		}else{
			return null;
		}
	}
	
	public V put(K key, V value){
		processQueue();
		
		updateMostRecent(value);
		
		SoftValue<V> sValue = map.get(key);
		
		V rValue = null;
		
		if(sValue != null)
			rValue = sValue.get();
		
		// SoftValue.create returns null for a null key or value, and then the key maps to null
		// instead of a reference.
		map.put(key, SoftValue.create(key, value, queue));
		
		return rValue;
	}
	
	public V remove(Object key){
		processQueue();
		Object sValue = map.remove(key);
		V hardValue = null;
		
		if(sValue != null)
			hardValue = (V)((SoftValue)sValue).get();
		
		if(hardValue != null)
			updateMostRecent(hardValue);
		
		return hardValue;
	}
	
	public void clear(){
		processQueue();
		map.clear();
		hardSet.clear();
	}
	
	public Set entrySet(){
		if(entrySet == null)
			entrySet = new EntrySet();
		return entrySet;
	}
	
	private void processQueue(){
		// At or below the threshold nothing is drained, so cleared entries stay in map, hidden by
		// get and the iterator, until it grows past hardRefSize.
		if(map.size() <= hardRefSize)
			return;
		
		SoftValue value;
		while((value = (SoftValue<V>)queue.poll()) != null){
			// Identity check: after put(k, a) then put(k, b), a cleared a may still be queued, but
			// map now holds the SoftValue for b, so the newer entry is kept.
			if(map.get(value.key) == value)
				map.remove(value.key);
		}
	}
	
	protected void updateMostRecent(Object object) {
	    if (object != null) {
	      hardSet.put(object, null);
	    }
	}
		
	/**
	 * Entry handed out by iteration; value is a strong reference to the value seen when the entry
	 * was made, so it stays reachable while the caller holds the entry.
	 */
	private class Entry implements Map.Entry{
		private Map.Entry entry;
		private Object value;
		Entry(Map.Entry entry, Object value){
			this.entry = entry;
			this.value = value;
		}
		
		public Object getKey(){
			return entry.getKey();
		}
		
		public Object getValue(){
			return value;
		}
		
		public Object setValue(Object value){
			SoftValue old = (SoftValue)entry.setValue(SoftValue.create(entry.getKey(), (V)value, queue));
			this.value = value;
			return old == null ? null : old.get();
		}
		
		private static boolean valEquals(Object o1, Object o2){
			return o1 == null ? o2 == null : o1.equals(o2);
		}
		
		@Override
		public boolean equals(Object object){
			if(object instanceof Map.Entry){
				Map.Entry e = (Map.Entry) object;
				return (valEquals(this.getKey(), e.getKey()) && valEquals(value, e.getValue()));
			}else{
				return false;
			}
		}
		
		public int hashCode(){
			return (getKey() == null ? 0 : getKey().hashCode())
				   ^ (value == null ? 0 : value.hashCode());
		}
	}
	
	
	private class EntrySet extends AbstractSet {
		Set set = map.entrySet();
		
		public Iterator iterator(){
			return new Iterator(){
				Iterator iterator = set.iterator();
				SoftHashMap.Entry next = null;
				
				// Looks ahead and stores the next live entry in next, skipping entries whose value
				// was cleared; a null SoftValue still yields an entry with a null value.
				public boolean hasNext(){
					if(next != null)
						return true;
					while(iterator.hasNext()){
						Object value = null;
						Map.Entry entry = (Map.Entry)iterator.next();
						SoftValue sValue = (SoftValue)entry.getValue();
						
						if(sValue == null)
							value = null;
						else if((value = sValue.get()) == null)
								continue;
						
						next = new Entry(entry, value);
						return true;
					}					
					return false;
				}
				
				public Object next(){
					if(next != null || hasNext()){
						Object e = next;
						next = null;
						return e;
					}else{
						throw new NoSuchElementException();
					}
				}
				
				public void remove(){
					iterator.remove();
				}
			};
		}
		
		public boolean isEmpty(){
			return !iterator().hasNext();
		}
		
		public int size(){
			int index = 0;
			for(Iterator i = iterator(); i.hasNext(); index++){
				i.next();
			}
			return index;
		}
		
		public boolean remove(Object object){			
			processQueue();
			
			if(object instanceof Map.Entry){
				Map.Entry entry = (Map.Entry)object;
				Object key = entry.getKey();
				
				// Queue-less SoftValue used only to carry the given value for comparison; it is
				// null for a null key or value, and then nothing is removed.
				SoftValue val = SoftValue.create(entry.getKey(), entry.getValue());
				
				if(val != null){
					Object sValue = val.get();
					Object mapValue = map.get(key) == null ? null : map.get(key).get();
					if(mapValue == null ? (sValue == null && map.containsKey(key)) : mapValue.equals(sValue)){
						map.remove(key);
						return true;
					}
				}
			}
			return false;
		}
		
		public int hashCode(){
			int hash = 0;
			Iterator i = set.iterator();
			while(i.hasNext()){
				Map.Entry entry = (Map.Entry)i.next();
				SoftValue softValue = (SoftValue)entry.getValue();
				Object key;
				Object value;
				if (softValue == null || (value = softValue.get()) == null) {
					continue;
				}
				hash += value.hashCode() ^ ((key = entry.getKey()) == null ? 0 : key.hashCode());
			}			
			return hash;
		}
		
		public boolean equals(Object object){
			return super.equals(object);
		}
	}
		
	/**
	 * Soft reference that also carries its key, so processQueue can find and delete the map entry
	 * once the reference comes off the queue.
	 */
	private static class SoftValue<T> extends SoftReference<T>{
		private Object key;
		
		private SoftValue(Object key, T value){
			super(value);
			this.key = key;
		}
		
		private SoftValue(Object key, T value, ReferenceQueue<T> queue){
			super(value, queue);
			this.key = key;
		}
		
		private static SoftValue create(Object key, Object value){
			return ((key == null) || (value == null)) ? null : new SoftValue(key, value);
		}
		
		private static <V> SoftValue<V> create(Object key, V value, ReferenceQueue<V> queue){
			return ((key == null) || (value == null) || (queue == null)) ? null : new SoftValue<V>(key, value, queue);
		}
	}
}
