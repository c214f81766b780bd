/*
 * Routes a data-access interface to two services for one entity type. Create, update and delete(T)
 * go to the maintenance service, and every read, named-query, cache and remaining call goes to the
 * production service. Both services are set at construction and can be replaced later through
 * setters. Neither setter checks for null, so a call after a null has been set fails at the
 * delegation.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.configuration.metadata.TemplateField;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 
 * A proxy that insulates maintenance specific calls from regular data access calls. Some methods are delegated to the
 * regular (production) data access service, while others are delegated to the CRUD (maintenance) service.
 * 
 * @see DataAccessInterface
 * 
 * 
 * @param <T>
 */
public class MaintenanceDataAccessServiceProxy<T> implements DataAccessInterface<T> {

    /**
     * Receives only create(T), update(T) and delete(T).
     */
    private MaintenanceDataAccessInterface<T> maintenanceService;
    /**
     * Receives every other call, including getObjectClass, flush and flushByClass.
     */
    private DataAccessInterface<T> productionService;

    public MaintenanceDataAccessServiceProxy(MaintenanceDataAccessInterface<T> maintenanceService,
            DataAccessInterface<T> productionService) {
        this.productionService = productionService;
        this.maintenanceService = maintenanceService;

    }

    /************************* CRUD methods *****************************/

    @Override
    public Object create(T object) throws DataAccessException {
        return maintenanceService.create(object);
    }

    @Override
    public void delete(T object) throws DataAccessException {
        maintenanceService.delete(object);
    }

    @Override
    public Collection<T> findByExample(T template, DomainFilterType... filters) throws DataAccessException {
        // Reads bypass the maintenance service, so a find sees whatever the production service
        // returns for the given template and filters.
        return productionService.findByExample(template, filters);
    }

    @Override
    public T findById(Object id) throws DataAccessException {
        return productionService.findById(id);
    }

    /**
     * The for-update lookup also goes to production, even though the later update(T) goes to the
     * maintenance service.
     */
    @Override
    public T findByIdForUpdate(Object id) throws DataAccessException {
        return productionService.findByIdForUpdate(id);
    }

    @Override
    public void update(T object) throws DataAccessException {
        maintenanceService.update(object);
    }

    /************************* regular methods onto production service *****************************/

    public void setMaintenanceService(MaintenanceDataAccessInterface<T> maintenanceService) {
        this.maintenanceService = maintenanceService;
    }

    @Override
    public void addNamedQuery(String namedQueryName, String query) throws DataAccessException {
        // Rejects exactly the names "executeInsert" and "executeUpdate" by case-sensitive match,
        // so other casings pass through. A null name throws NullPointerException before any
        // delegation.
        if (namedQueryName.equals("executeInsert")
                || namedQueryName.equals("executeUpdate")) {
            throw new InvalidDataAccessConfigurationException(
                    "Standard named queries cannot be overriden for maintenance (CRUD) services.");
        }

        productionService.addNamedQuery(namedQueryName, query);
    }

    @Override
    public String getNamedQuery(String namedQueryName) {
        return productionService.getNamedQuery(namedQueryName);
    }

    @Override
    public void deleteByID(Object id) throws ObjectNotFoundException {
        // Delete by ID goes to the production service, unlike delete(T), which goes to the
        // maintenance service.
        productionService.deleteByID(id);
    }

    @Override
    public int execute(String namedQueryName, Map<String, ?> parameters) throws DataAccessException {
        return productionService.execute(namedQueryName, parameters);
    }

    @Override
    public Collection<T> find(String namedQueryName, Map<String, ? extends Object> parameters) {
        return productionService.find(namedQueryName, parameters);
    }

    @Override
    public Collection<T> findByParent(Object parentId, Class<?> parentClass) throws DataAccessException {
        return productionService.findByParent(parentId, parentClass);
    }

    @Override
    public <E> Collection<E> findIDs(String namedQueryName, Map<String, ? extends Object> parameters)
            throws DataAccessException {
        return productionService.findIDs(namedQueryName, parameters);
    }

    @Override
    public boolean hasReferences(Object id, TemplateField refField) {
        return productionService.hasReferences(id, refField);
    }

    @Override
    public Class<T> getObjectClass() {
        return productionService.getObjectClass();
    }

    @Override
    public List<T> load(List<T> objects) {
        return productionService.load(objects);
    }

    @Override
    public void flush() {
        productionService.flush();
    }

    /**
     * Swapping this service changes where all non-CRUD calls go from then on.
     */
    public void setProductionService(DataAccessInterface<T> productionService) {
        this.productionService = productionService;
    }

    /**
     * @return the productionService
     */
    public DataAccessInterface<T> getProductionService() {
        return productionService;
    }

    @Override
    public void flushByClass(Class<T> cl) {
        productionService.flushByClass(cl);
    }

}
