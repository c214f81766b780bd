/*
 * Routes each lifecycle callback to the listener the repository has registered for the object's
 * runtime class, falling back to the shared no-op adapter when none is registered. The repository
 * must be set through setDataAccessRepository before any callback arrives.
 */
package com.sap.me.frame.dao;

public class EntityLifeCycleDecorator<T> implements EntityLifeCycleInterface<T> {

	final static EntityLifeCycleAdapter DEFAULT_LIFECYCLE = new EntityLifeCycleAdapter();

	private DataAccessRepositoryInterface dataAccessRepository;
	
	@Override
	public void afterCreate(T object) {
		getListener(object).afterCreate(object);
	}

	@Override
	public void afterDelete(T object) {
		getListener(object).afterDelete(object);
	}

	@Override
	public T afterLoad(T object) {
		// The listener's return value is discarded and the original object is returned.
		getListener(object).afterLoad(object);
		return object;
	}

	@Override
	public void afterUpdate(T object) {
		getListener(object).afterUpdate(object);
	}

	@Override
	public void onCreate(T object) {
		getListener(object).onCreate(object);
	}

	@Override
	public void onDelete(T object) {
		getListener(object).onDelete(object);
	}

	@Override
	public void onUpdate(T object) {
		getListener(object).onUpdate(object);
	}

	protected EntityLifeCycleInterface<T> getListener(T object) {
		// The lookup calls getClass() on the object itself, so the callback object must not be
		// null.
		EntityLifeCycleInterface<T> result = getRepository().getEntityLifeCycleListener((Class<T>) object.getClass());
		if (result == null) {
			result = DEFAULT_LIFECYCLE;
		}
		return result;
	}

	private DataAccessRepositoryInterface getRepository() {
		return dataAccessRepository;
	}

	public void setDataAccessRepository(DataAccessRepositoryInterface dataAccessRepository) {
		this.dataAccessRepository = dataAccessRepository;
	}

}
