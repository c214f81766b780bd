/*
 * Extends the production data access service for domain objects with date stamping on create, a
 * key check on update, and query-cache lookups. create fills in missing, empty or future created
 * and modified times on lockable objects with the current second. update compares the object's id
 * with the one the id generator yields and refuses any mismatch. findById and load consult the
 * cache first when caching is enabled. load runs afterLoad listeners only on objects the
 * transaction cache has not already seen.
 */
package com.sap.me.frame.dao;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.LockableObject;
import com.sap.me.frame.configuration.metadata.TemplateField;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Extend DataAccessService with some additional properties.
 * 
 *
 * @param <T>
 */
public class DomainDataAccessService<T extends DomainObject> extends ProductionDataAccessService<T> {

    private static final String CURRENT_REVISION = "currentRevision";

    static DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
            .getInvariantService("com.zaltero.globalization.DateGlobalizationService");

    /**
     * No-op cache used when caching is off: it stores nothing and every read misses, so load
     * treats each object as newly loaded.
     */
    static QueryCacheInterface.ObjectCacheInterface<?> dummyCache = new QueryCacheInterface.ObjectCacheInterface<Object>() {
        @Override
        public void writeObject(QueryCacheInterface.ObjectKey<Object> key, Object setting) {
        }

        @Override
        public Object readObject(QueryCacheInterface.ObjectKey<Object> key) {
            return null;
        }
    };

    @Override
    public Object create(T object) throws DataAccessException {
        if (object instanceof LockableObject) {
            LockableObject lockable = (LockableObject) object;
            DateTimeInterface currentDate = createDateTime();
            DateTimeInterface createdDateTime = lockable.getCreatedDateTime();
            DateTimeInterface modifiedDateTime = lockable.getModifiedDateTime();
            // A date is replaced when it is null, empty, or later than now; for example, a created
            // time of 10:00:05 with a current time of 10:00:00 fails isValidDate and becomes
            // 10:00:00.
            if (createdDateTime == null || !isValidDate(createdDateTime, currentDate)) {
                lockable.setCreatedDateTime(currentDate);
            }
            if (modifiedDateTime == null || !isValidDate(modifiedDateTime, currentDate)) {
                lockable.setModifiedDateTime(currentDate);
            }
        }
        return super.create(object);

    }

    @Override
    public void update(T object) throws DataAccessException {
        validateKeyFieldsAreNotModified(object);
        super.update(object);

    }

    /**
     * If the object has no id (null or an empty string), the generated id is assigned. If it has a
     * different id, the key field names are reported in an IllegalUpdateException and super.update
     * is never reached, so nothing is written.
     */
    protected void validateKeyFieldsAreNotModified(T object) throws IllegalUpdateException {
        Object passedId = getObjectID(object);
        Object id = idGenerator.generateID(object);
        if (passedId == null || "".equals(passedId)) {
            setObjectID(object, id);
        } else if (!passedId.equals(id)) {
            List<String> keyNames = new ArrayList<String>();
            for (TemplateField field : templateDefinition.getKeyFields()) {
                keyNames.add(field.getFieldName());
            }
            throw new IllegalUpdateException(String.valueOf(getObjectClass()), keyNames);
        }
    }

    /**
     * Creates a DateTimeInterface object for the current time with milliseconds set to 0.
     * 
     * @return
     */
    protected synchronized DateTimeInterface createDateTime() {
        DateTimeInterface result = dateService.createDateTime();
        result.addMilliseconds(-result.getMilliseconds());
        return result;
    }

    /**
     * Accepts a date only if it is not empty and not after current; a date equal to current
     * passes.
     */
    protected boolean isValidDate(DateTimeInterface inTime, DateTimeInterface current) {

        if (inTime.isEmptyDate())
            return false;

        return current.getTimeInMillis() >= inTime.getTimeInMillis();
    }

    @Override
    public T findById(Object id) {
        T cached = readIdCache(id);
        if (cached != null) {
            return cached;
        }
        return super.findById(id);
    }

    /**
     * assume cache is already created. use transaction object cache if available.
     */
    @Override
    public List<T> load(List<T> objects) {
        // Resolves to the no-op cache when caching is disabled or the query cache has no object
        // cache for this class, so objectCache is never null here.
        QueryCacheInterface.ObjectCacheInterface<T> objectCache = getObjectTransactionCache();
        for (ListIterator<T> iterator = objects.listIterator(); iterator.hasNext();) {
            T object = iterator.next();
            Object objectId = getObjectID(object);
            if (objectId != null) {
                QueryCacheInterface.ObjectKey<T> key = new QueryCacheInterface.ObjectKey<T>(getObjectClass(), objectId);
                // Is it already in cache?
                T result = objectCache.readObject(key);
                if (result == null) {
                    result = (T) listeners.afterLoad(object);
                    DataAccessUtils.saveToTransactionObjectCache(objectCache, key, result);
                }
                // Replaces the list element with the cached instance, so an object already loaded
                // in this transaction is shared instead of being passed through afterLoad again.
                iterator.set(result);
            } else {
                // Objects without an id cannot be keyed, so they always pass through afterLoad and
                // are never cached.
                iterator.set((T) listeners.afterLoad(object));
            }
        }
        return objects;
    }

    @Override
    protected Map<String, Object> getKeys(Map<String, Object> params) {
        Map<String, Object> result = super.getKeys(params);
        if (templateDefinition.isRevisionable()) {
            // The parameter must be a Boolean or absent; only an explicit true adds the
            // currentRevision key, and only for revisionable templates.
            Boolean currentRevision = (Boolean) params.get(CURRENT_REVISION);
            if (currentRevision != null && currentRevision) {
                result.put(CURRENT_REVISION, true);
            }
        }

        return result;
    }

    private QueryCacheInterface.ObjectCacheInterface<T> getObjectTransactionCache() {
        final QueryCacheInterface.ObjectCacheInterface<T> result;
        if (isCacheEnabled()) {
            result = queryCache.getObjectCache(getObjectClass());
        } else {
            result = null;
        }
        return (result == null) ? (QueryCacheInterface.ObjectCacheInterface<T>) dummyCache : result;
    }

    /**
     * Returns null when caching is off or the id is null, which makes findById fall through to the
     * underlying lookup.
     */
    protected T readIdCache(Object id) {
        if (isCacheEnabled() && id != null) {
            QueryCacheInterface.ObjectKey<T> key = new QueryCacheInterface.ObjectKey<T>(getObjectClass(), id);
            return (T) queryCache.read(key);
        }
        return null;
    }

    protected void writeIdCache(Object id, T object) {
        if (isCacheEnabled() && id != null) {
            QueryCacheInterface.ObjectKey<T> key = new QueryCacheInterface.ObjectKey<T>(getObjectClass(), id);
            queryCache.write(key, object);
        }
    }

    @Override
    protected Object getObjectID(T object) {
        return object.getId();
    }

    @Override
    protected void setObjectID(T object, Object id) {
        // Ids are stored as strings: an id of 42 becomes "42", and null stays null.
        object.setId(id == null ? null : String.valueOf(id));
    }

}
