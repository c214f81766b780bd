/*
 * Keeps a fixed set of factory-made objects for reuse. The factory and pool size must be set
 * before initialize, which fills a list of available objects and a set of every object the pool
 * owns. getObject takes from the front of the list, returnObject puts owned objects back at the
 * front, and invalidateObject destroys an object and adds a fresh replacement. Pool operations
 * synchronize on the pool instance.
 */
package com.sap.me.collaboration.sap.pool;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * The pool maintains a number of pre-allocated objects. 
 */
public class SimpleObjectPool implements ObjectPool {

	/**
	 * Holds the objects ready to hand out; a borrowed object is absent until it is returned.
	 */
	private LinkedList pool;
	
	
	/**
	 * Holds every object the pool created and still owns, whether lent or idle; returnObject
	 * checks it so that foreign objects are never added.
	 */
	private HashSet poolMirror;
	
	private PooledObjectFactory objectFactory;
	
	private int poolSize;
	
	private boolean initialized = false;
	
	public synchronized void initialize() throws Exception {
		pool = new LinkedList();
		poolMirror = new HashSet();
		
		for(int i = 0; i < poolSize; i++) {
			Object pooledObject = objectFactory.createObject();
			pool.add(pooledObject);
			poolMirror.add(pooledObject);
		}
		initialized = true;
		
	}
	/**
	 * Destroys idle objects only; borrowed ones are dropped from ownership, so returning them
	 * later is ignored.
	 */
	public synchronized void clear() throws Exception {
		poolMirror.clear();
		Iterator iterator = pool.iterator();
		while(iterator.hasNext()) {
			Object o = iterator.next();
			objectFactory.destroyObject(o);
		}
		pool.clear();
	}
	
	public synchronized Object getObject() {
		// Returns null when every object is lent; it neither blocks nor creates a new object.
		return pool.poll();
	}
	
	public synchronized void returnObject(Object wrapperObject) {
		if(poolMirror.contains(wrapperObject)) {
			// Inserting at the front means the most recently returned object is the next one lent.
			pool.addFirst(wrapperObject);
		}
	}
	
	public synchronized void invalidateObject(Object wrapperObject) throws Exception {
		objectFactory.destroyObject(wrapperObject);
		poolMirror.remove(wrapperObject);
		Object pooledObject = objectFactory.createObject();
		// The replacement is placed first in the list, so it is the next object handed out.
		pool.addFirst(pooledObject);
		poolMirror.add(pooledObject);
	}
	
	public void setPooledObjectFactory(PooledObjectFactory objectFactory) {
		this.objectFactory = objectFactory;
	}
	
	public int getPoolSize() {
		return poolSize;
	}
	
	public void setPoolSize(int poolSize) {
		this.poolSize = poolSize;
	}
	
	public boolean isInitialized() {
		return initialized;
	}
}
