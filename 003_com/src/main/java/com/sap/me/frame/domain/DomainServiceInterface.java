package com.sap.me.frame.domain;

import com.sap.me.frame.common.DomainFilterType;

import java.util.Collection;

/**
 * This interface provides the core CRUD methods and an CRUD method to search and return a collection of objects based
 * on the filter.
 * 
 * @param <T> Entity class being worked on with the service
 */
public interface DomainServiceInterface<T> {
    /**
     * Creates a new object.
     * 
     * @param entity instance of the entity class
     * @return Identifier of the newly created object.
     * 
     * @throws NonUniqueObjectException If the object is not unique.
     * @throws BusinessException
     */
    public Object create(T entity) throws NonUniqueObjectException, BusinessException;

    /**
     * Updates an object.
     * 
     * @param entity TemplateObject which needs to be updated.
     * 
     * @throws InvalidObjectVersionException If the object version does not match with DB.
     * @throws BusinessException
     */
    public void update(T entity) throws InvalidObjectVersionException, BusinessException;

    /**
     * Deletes an object.
     * 
     * @param entity TemplateObject which needs to be deleted.
     * 
     * @throws BusinessException
     */
    public void delete(T entity) throws BusinessException;

    /**
     * Reads an object by its identifier.
     * 
     * @param id Identifier of the object.
     * 
     * @return the object found.
     */
    public T readById(Object id);
    
    /**
     * A JavaBean in which each property (non static and transient) is a filtering criterion to identify objects to be
     * returned. Following rules mentioned in {@link FilterPropertyType } for each property type, the appropriate search
     * is performed and the results are unioned together.
     * 
     * @param example Filter TemplateObject.
     * @param filterTypes Zero or more filter types.
     * 
     * @return Collection of TemplateObjects fetched from DB.
     */
    public Collection<T> readByExample(T example, DomainFilterType... filterTypes);

    /**
     * Creates an instance of the object for which the services is responsible to delete, create and update.
     * 
     * @return TemplateObject instance
     */
    public T createInstance();

    /**
     * Performs input domain object validation.
     *
     * @param bo Object to be validated.
     * @param validationTypes Types of validations to be performed.
     *
     * @throws BusinessException
     */
    public void validate(T bo, String validationTypes) throws BusinessException;
    
}
