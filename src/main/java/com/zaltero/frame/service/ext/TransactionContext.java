package com.zaltero.frame.service.ext;

import com.zaltero.frame.service.ResourceInterface;
import com.zaltero.frame.service.UIDGenerator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Default implementation of transaction context, which manages in-memory resources.
 */
public class TransactionContext extends GenericContext implements TransactionContextInterface, ResourceInterface, Serializable {
    private static final long serialVersionUID = 1L;
	/**
	 * These fields are transient, and deserialization does not run this class's constructors. A
	 * deserialized context therefore has a null id and a zero creation time, and it starts with an
	 * empty resource map.
	 */
	private transient Map<Object,ResourceInterface> resources;
	private transient long createdTime;
	private transient Object id;

	/**
	 * Constructs transaction context
	 * 
	 * @param inputObject
	 *            the input of the extension point
	 * @param properties
	 *            the variables of the execution scope
	 * @param site
	 *            the site
	 * @param user
	 *            the user
	 */
	public TransactionContext(Object inputObject, Map properties, String site, Object user) {
	    super(inputObject, properties, site, user);
		initialize();
	}

	/**
	 * Constructs transaction context
	 * 
	 * @param inputObject
	 *            the input
	 * @param user
	 * @param site
	 */
	public TransactionContext(Object inputObject, Object user, String site) {
	    super(inputObject, user, site);
		initialize();
	}

	/** {@inheritDoc} 
	 * Records the creation time and generates the context id.
	 */
	@Override
	protected void initialize() {
		super.initialize();
		createdTime = System.currentTimeMillis();
		// The id is derived from this object's hashCode, and toString prints it.
		id = UIDGenerator.instance().generateID(hashCode());
	}

	public void close() {
		clearResources();
	}

	/**
	 * Always valid, by default
	 */
	public boolean isValid() {
		return true;
	}

	/**
	 * 
	 * @return currentTimeMillis of when it was created
	 */
	public long getCreatedTime() {
		return createdTime;
	}

	/**
	 * 
	 * @return the generated id of this context
	 */
	public Object getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.ResourceCache#addResource(java.lang.Object, com.zaltero.frame.service.ResourceInterface)
	 */
	public ResourceInterface addResource(Object key, ResourceInterface resource) {
		// Adding under an existing key replaces the resource and returns the old one without
		// closing it.
		return getResources().put(key, resource);
	}

	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.ResourceCache#getResource(java.lang.Object)
	 */
	public ResourceInterface getResource(Object key) {
		return getResources().get(key);
	}

	public ResourceInterface removeResource(Object key) {
		return getResources().remove(key);
	}

	protected void clearResources() {
			if (resources == null)
				return;

			// If one close() throws, the rest are still closed and the first failure is rethrown.
			RuntimeException failure = null;
			for (ResourceInterface resource : resources.values()) {
				try {
					resource.close();
				} catch (RuntimeException e) {
					if (failure == null)
						failure = e;
				}
			}
			// Dropping the map lets a later addResource start with a fresh one.
			resources = null;
			if (failure != null)
				throw failure;
	}

	private Map<Object, ResourceInterface> getResources() {
		if (resources == null) {
			resources =  new HashMap<Object, ResourceInterface>();
		}
		return resources;
	}

	@Override
	public String toString() {
		return String.valueOf(getId());
	}

}
