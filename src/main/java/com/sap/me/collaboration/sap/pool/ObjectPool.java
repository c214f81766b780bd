/*
 * Declares the operations of an object pool: setup and teardown, borrowing and returning objects,
 * discarding a bad object, and choosing the factory that creates and destroys pooled objects.
 */
package com.sap.me.collaboration.sap.pool;

public interface ObjectPool {
	
	public void initialize() throws Exception;
	
	public void clear() throws Exception;
	
	public Object getObject();
	
	public void returnObject(Object wrapperObject);
	
	public void invalidateObject(Object wrapperObject) throws Exception;
	
	public void setPooledObjectFactory(PooledObjectFactory objectFactory);
	
}
