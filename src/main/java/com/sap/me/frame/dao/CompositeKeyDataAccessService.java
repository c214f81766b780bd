/*
 * Extends the production data-access service to entities identified by a group of key fields
 * rather than a single ID. initialize reads the key field names from the template definition and
 * registers generated delete, update and find statements under fixed query names. Callers then
 * pass a map of key field name to value to deleteByKeyFields or findByKeyFields, or pass the
 * entity to update or delete, which read the key values from it. The single-ID operations
 * deleteByID, findById, setObjectID and getObjectID always throw. keyFields is empty until
 * initialize runs, so initialize must come before any key-based call.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.configuration.metadata.TemplateField;
import com.sap.me.frame.jdbc.PreparedQuery;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.AppRuntimeException;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access service to handle java types with composite ID (as group of fields).
 *
 * @param <T>
 *     handled entity type
 */
public class CompositeKeyDataAccessService<T> extends ProductionDataAccessService<T> {

    /**
     * Names under which the generated statements are registered; a query already configured under
     * one of these names is used instead of the generated one.
     */
    public static final String EXECUTE_DELETE_BY_FIELDS = "executeDeleteByFields";
    public static final String EXECUTE_UPDATE_BY_FIELDS = "executeUpdateByFields";
    public static final String EXECUTE_FIND_BY_KEY_FIELDS = "executeFindByKeyFields";
    /**
     * Key field names in the order the template definition reports them; getFieldValues and the
     * statement generators all read this list.
     */
    private List<String> keyFields = new ArrayList<>();

    @Override
    public void initialize() {
        // The parent is initialized first; the key field lookup and the statement generation below
        // both read the template definition.
        super.initialize();
        initializeKeyFields();

        // Generation only happens when no query of this name exists yet, so a configured named
        // query takes precedence over the generated statement.
        if (getNamedQuery(EXECUTE_DELETE_BY_FIELDS) == null) {
            // Built from the template and keyFields, so initializeKeyFields must have run before
            // this line.
            String deleteByFieldStatement = DataAccessUtils.generateDeleteByFields(getTemplateDefinition(), keyFields);
            addNamedQuery(EXECUTE_DELETE_BY_FIELDS, deleteByFieldStatement);
        }

        if (getNamedQuery(EXECUTE_UPDATE_BY_FIELDS) == null) {
            String updateByFieldStatement = DataAccessUtils.generateUpdateByFields(getTemplateDefinition(), keyFields);
            addNamedQuery(EXECUTE_UPDATE_BY_FIELDS, updateByFieldStatement);
        }
        if (getNamedQuery(EXECUTE_FIND_BY_KEY_FIELDS) == null) {
            String findByKeyFields = DataAccessUtils.generateFindByFields(getTemplateDefinition(), keyFields);
            addNamedQuery(EXECUTE_FIND_BY_KEY_FIELDS, findByKeyFields);
        }


    }


    private void initializeKeyFields() {
        // The order of these template fields decides the order of keyFields.
        List<TemplateField> keyTemplateFields = getTemplateDefinition().getKeyFields();
        for (TemplateField templateField : keyTemplateFields) {
            keyFields.add(templateField.getFieldName());
        }
    }

    @Override
    public void deleteByID(Object id) throws ObjectNotFoundException {
        throw new AppRuntimeException("This operation wasn't supported for this kind of objects %s", new Object[]{getObjectClass()});
    }

    @Override
    public Object create(T object) throws DataAccessException {
        // The entity is returned as the create result because no single generated ID is stored
        // back on it; setObjectID would throw.
        String insertStatement = getRequiredNamedQuery("executeInsert");
        PreparedQuery query = createQueryObject(insertStatement, object);
        try {
            query.executeUpdate(getConnection());
        } catch (SQLException e) {
            throw new DataAccessSystemException(e);
        } finally {
            // The query is closed whether or not the insert succeeded; an SQLException leaves as
            // DataAccessSystemException.
            query.close();
            query.clearParameters();
        }
        return object;
    }

    /**
     * Not supported for objects with a composite key; always throws.
     * 
     * @param object
     *     object for that ID will be setted
     * @param id
     *     ID value
     */
    @Override
    protected void setObjectID(T object, Object id) {
        throw new AppRuntimeException("This operation wasn't supported for this kind of objects %s", new Object[]{getObjectClass()});
    }

    /**
     * Not supported for objects with a composite key; always throws.
     * 
     * @param object
     *     object for receiving ID value
     * @return never returns normally
     */
    @Override
    protected Object getObjectID(T object) {
        throw new AppRuntimeException("This operation wasn't supported for this kind of objects %s", new Object[]{getObjectClass()});
    }



    @Override
    public T findById(Object id) {
        throw new AppRuntimeException("This operation wasn't supported for this kind of objects %s", new Object[]{getObjectClass()});

    }


    /**
     * Reads each key property from the object through a property helper for its runtime class. For
     * key fields "site" and "item" the result is {site=<value>, item=<value>}; null values stay as
     * entries, and the map is empty only when keyFields is empty.
     */
    protected Map<String, Object> getFieldValues(T object) {
        Map<String, Object> fieldValues = new HashMap<>();
        PropertySetterHelper propertyHelper = PropertySetterHelper.createPropertySetterHelper(object.getClass());
        for (String fieldName : keyFields) {
            Object fieldValue = propertyHelper.getPropertyValue(fieldName, object);
            fieldValues.put(fieldName, fieldValue);
        }
        return fieldValues;
    }

    @Override
    public void update(T object) throws DataAccessException {
        String updateStatement = getRequiredNamedQuery(EXECUTE_UPDATE_BY_FIELDS);
        PreparedQuery query = createQueryObject(updateStatement, object);
        // Only assigned inside try; if executeUpdate throws, the method leaves through the
        // exception, so the check below always sees a value.
        int result;
        try {
            result = query.executeUpdate(getConnection());

        } catch (SQLException e) {
            throw new DataAccessSystemException(e);
        } finally {
            query.close();
            query.clearParameters();
        }

        // Zero affected rows means no row matched the object's key values.
        if (result < 1) {
            throw new AppRuntimeException("Impossible to find object at database");
        }
    }



    @Override
    public void delete(T object) throws DataAccessException {
        Map<String, Object> keyFieldValues = getFieldValues(object);

        // An empty map means the template defines no key fields; the null check also covers
        // overrides, since getFieldValues is protected.
        if (keyFieldValues == null || keyFieldValues.isEmpty()) {
            throw new AppRuntimeException("Impossible to find key fields at object %s", new Object[]{object});
        }
        deleteByKeyFields(keyFieldValues);
    }

    /**
     * Delete object by key fields.
     * 
     * @param keyFieldValues
     *     Key field values map
     * @throws DataAccessException
     */
    public void deleteByKeyFields(Map<String, Object> keyFieldValues) throws DataAccessException {
        // The map's entries are bound to the delete statement's parameters, e.g. {site="S1",
        // item="A"}; only a result of 0 is rejected, so deleting several rows passes.
        int result = execute(EXECUTE_DELETE_BY_FIELDS, keyFieldValues);
        if (result == 0) {
            throw new AppRuntimeException("Impossible to find object at database");
        }
    }

    /**
     * Finds the single object matching the key fields.
     * 
     * @param keyFieldValues
     *     Key field values map
     * @return result entity
     */
    public T findByKeyFields(Map<String, Object> keyFieldValues) {
        // Exactly one match is required: none gives ObjectNotFoundException, two or more give
        // InvalidQueryCriteriaException.
        Collection<T> results = find(EXECUTE_FIND_BY_KEY_FIELDS, keyFieldValues);
        if (results == null || results.isEmpty()) {
            throw new ObjectNotFoundException(getObjectClass(), keyFieldValues);
        }
        if (results.size() > 1) {
            throw new InvalidQueryCriteriaException(getObjectClass(), keyFieldValues);
        }
        return results.iterator().next();
    }

}
