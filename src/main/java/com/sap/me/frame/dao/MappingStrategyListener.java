package com.sap.me.frame.dao;

/**
 * Implements population, saving, updating and delete operations on all of the entities that the passed strategy
 * MappingStrategyInterface can describe.
 * 
 * 
 * @param <T>
 *            The type of the entity which will load up all of the children and dependants via the mapping strategy
 */
public class MappingStrategyListener<T> extends EntityLifeCycleAdapter<T> {

	/**
	 * Must be set through the constructor or setter before any callback; every callback
	 * dereferences it.
	 */
	private MappingStrategyInterface mappingStrategy = null;

	public MappingStrategyListener() {
	}

	public MappingStrategyListener(MappingStrategyInterface mappingStrategy) {
		this.mappingStrategy = mappingStrategy;
	}

	@Override
	public void afterCreate(T object) throws EntityLifeCycleException {
		mappingStrategy.create(object);
	}

	@Override
	public void afterDelete(T object) throws EntityLifeCycleException {
		mappingStrategy.delete(object);

	}

	@Override
	public T afterLoad(T object) throws EntityLifeCycleException {
		// Dependants are filled into the same instance, which is then returned.
		mappingStrategy.populate(object);
		return object;
	}

	@Override
	public void afterUpdate(T object) {
		mappingStrategy.update(object);

	}

	/**
	 * @param mappingStrategy
	 *            the mappingStrategy to set
	 */
	public void setMappingStrategy(MappingStrategyInterface mappingStrategy) {
		this.mappingStrategy = mappingStrategy;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hash and equality depend only on the strategy and the exact runtime class. Two listeners
		// sharing a strategy are equal, so a set keeps only one.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mappingStrategy == null) ? 0 : mappingStrategy.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MappingStrategyListener other = (MappingStrategyListener) obj;
		if (mappingStrategy == null) {
			if (other.mappingStrategy != null)
				return false;
		} else if (!mappingStrategy.equals(other.mappingStrategy))
			return false;
		return true;
	}

}
