package com.sap.me.frame.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.dao.ObjectNotFoundException;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;

/**
 * Keeps at most one stored revision of an object flagged as current, demoting the previous current
 * revision on create and update.
 */
public class DefaultRevisionableDomainService<T extends RevisionableObject> extends DefaultDomainService<T>
		implements RevisionableDomainServiceInterface<T> {
	/**
	 * Finds the current revision of the object matching the example's keys.
	 * 
	 * @return Current item with the correct revision
	 */
	@SuppressWarnings("unchecked")
	public T findByCurrentRevision(T example) {
		T searchObject;
		searchObject = createCopy(example);
		searchObject.setRevision(null);
		searchObject.setId(null);
		searchObject.setCurrentRevision(true);
		// Anything other than exactly one match, including none or several, ends in
		// ObjectNotFoundException.
		Collection<T> collection = readByExample(searchObject, DomainFilterType.KEYS_ONLY);
		// The keys select every revision; the current one is picked here.
		if (collection != null) {
			collection.removeIf(revision -> !Boolean.TRUE.equals(revision.getCurrentRevision()));
		}
		if (collection != null && collection.size() == 1)
			return collection.iterator().next();
		throw new ObjectNotFoundException(objectClass, example);
	}

	@SuppressWarnings("unchecked")
	public Collection<T> findAllRevisions(T example) {
		// Works on a copy so the caller's example keeps its revision and id.
		T searchObject = createCopy(example);
		// Clear revision and id here so they are not
		// used as querying criteria.
		searchObject.setRevision(null);
		searchObject.setId(null);
		return readByExample(searchObject, DomainFilterType.KEYS_ONLY);
	}

	@Override
	public void update(T object) throws InvalidObjectVersionException, InvalidFieldException, BusinessException {
		super.update(object);
		// Runs after the update, so the updated object is already stored and is skipped by its id
		// below.
		setCurrentRevisionToFalseIfneeded(object);
	}

	void setCurrentRevisionToFalseIfneeded(T object) {
		if (isCurrentRevision(object)) {
			// Only do revision work if the object to be updated is a current revision.
			Collection<T> allRevisions = findAllRevisions(object);
			for (T storedRevision : allRevisions) {
				// Stored revisions must have ids. On create the new object usually has no id yet,
				// so equals never matches and every stored current revision is demoted.
				if (!storedRevision.getId().equals(object.getId()) && isCurrentRevision(storedRevision)) {
					storedRevision.setCurrentRevision(false);
					// The current revision is a different object from the one that is being updated.
					// Therefore it needs to be replaced
					dataAccessService.update(storedRevision);
				}
			}
		}
	}

	@Override
	public Object create(T object) throws InvalidFieldException, NonUniqueObjectException, BusinessException {
		// Demotion happens before the insert, so it still takes effect if the create then fails.
		setCurrentRevisionToFalseIfneeded(object);
		return super.create(object);
	}

	boolean isCurrentRevision(RevisionableObject object) {
		// A null flag counts as not current.
		return object.isCurrentRevision() != null && object.isCurrentRevision();
	}

	@SuppressWarnings("unchecked")
	protected T createCopy(T object) {
		T result = createInstance();
		// Only a flattened version of the data is copied
		BeanMappingUtils.map(object, result, BeanMapperFlag.FLAT);
		return result;
	}
}
