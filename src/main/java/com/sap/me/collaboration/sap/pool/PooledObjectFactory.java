/*
 * Declares the factory a pool calls to create new pooled objects and to dispose of them.
 */
package com.sap.me.collaboration.sap.pool;

/**
 * Simple Pooled Object factory
 */
public interface PooledObjectFactory {
	
	Object createObject() throws Exception;
	
	void destroyObject(Object wrapperObject) throws Exception;
	
}
