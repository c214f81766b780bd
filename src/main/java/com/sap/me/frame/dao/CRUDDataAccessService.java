/*
 * Implements maintenance data access on top of a CRUDInterface: each operation maps the value
 * object to a Data record with the domain class mapper, calls the matching db method and maps
 * results back to objects. initialize must run after setObjectClass; it loads the template
 * definition and, unless they were injected, looks up the CRUD service by the template's CRUD and
 * table names and the default domain ID generator. BasicBOBeanException from the CRUD layer is
 * rethrown as DataAccessSystemException, while update first translates known error codes into
 * lock, query and not-found exceptions.
 */
package com.sap.me.frame.dao;

import com.sap.me.common.domain.DomainObject;
import com.sap.me.common.domain.LockableObject;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.zaltero.frame.service.IDGeneratorInterface;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class CRUDDataAccessService<T> implements MaintenanceDataAccessInterface<T>, Initializable {
  
  private Class<T> objectClass;
  private CRUDInterface crudManager;
  
  private TemplateDefinition templateDefinition;
  
  private IDGeneratorInterface idGenerator;
  
  
  public void initialize(){
    // Needs objectClass already set, because the template is derived from it.
    templateDefinition = DataAccessUtils.getTemplateDefinition(objectClass);    
    if (crudManager == null) {
      String serviceName = templateDefinition.getCrudName();
      CRUDInterface service = BaseDAO.getCRUDService(serviceName, templateDefinition.getTableName());
      setCrudManager(service);
    }    
    if (idGenerator == null) {
      idGenerator = (IDGeneratorInterface)ServiceLocator.getService("DefaultDomainIDGenerator");
    }
  }
  
  public Object create(T object) throws DataAccessException {
    Data crudInput = convertToData(object);
    String generatedID = null;
    try {
      // Creates and reads back in one call, so database-assigned timestamps are available below.
      Data retrieved = crudManager.dbCreateAndRead(crudInput);            
      if (object instanceof DomainObject) {
         // The ID is generated from the object after the row exists; for objects that are not
         // DomainObject, generatedID stays null and create returns null.
         generatedID = (String)idGenerator.generateID(object);
         ((DomainObject)object).setId(generatedID);
      }
       if (object instanceof LockableObject) {
         ((LockableObject)object).setCreatedDateTime(retrieved.getDateTime("CREATED_DATE_TIME"));
         ((LockableObject)object).setModifiedDateTime(retrieved.getDateTime("MODIFIED_DATE_TIME"));         
       }
       return generatedID;
    }
    catch (BasicBOBeanException e) {
      throw new DataAccessSystemException(e);
    }
  }

  public void delete(T object) throws DataAccessException {
    Data crudInput = convertToData(object);
    try {
      int count = crudManager.dbDelete(crudInput);
      // Zero deleted rows means the object was not found, and the exception carries its ID as a
      // BOHandle.
      if (count == 0) {
        throw new ObjectNotFoundException(objectClass, getObjectID(object));
      }
    }
    catch (BasicBOBeanException e) {
      throw new DataAccessSystemException(e);
    }
  }
  
  protected BOHandle getObjectID(T object) throws DataAccessException{
    Object id = DataAccessUtils.getObjectID(object);    
    return new BOHandle(String.valueOf(id));
  }

  /**
   * The id is passed to the CRUD read as HANDLE and, for DomainObject results, set back on the
   * result, so it must be a String in that case.
   */
  public T findById(Object id) {
    if (id == null){
      throw new IllegalArgumentException();
    }
    
    Data handleInput = new Data("HANDLE", id);
    Data dataResult;
    try {
      dataResult = crudManager.dbRead(handleInput);
    }
    catch (BasicBOBeanException e) {      
      throw new DataAccessSystemException(e);
    }
    // A missing row is an error here, unlike findByExample, which returns an empty list.
    if (dataResult == null){
      throw new ObjectNotFoundException(objectClass, id);
    }
    
    // Always mapped to objectClass, not to any subclass.
    T result = (T)convertFromData(dataResult);
    if (result instanceof DomainObject){
      ((DomainObject)result).setId((String)id);
    }
    return result;
  }

  public Collection<T> findByExample(T template, DomainFilterType... filters) throws DataAccessException {
    // The template's populated properties become the query Data for the CRUD read.
    Data queryData = convertToData(template);
    
    try {
      Data dataResult = crudManager.dbRead(queryData);
      if (dataResult == null){
        return new ArrayList<T>();
      }
      Collection<T> result = new ArrayList<T>(dataResult.size());
      // Each row of the read result becomes one object.
      Iterator<Data> iter = dataResult.iterator();
      while (iter.hasNext()){
        Data dataRow = iter.next();
        result.add((T)convertFromData(dataRow));
      }      
      return result;
    }
    catch (BasicBOBeanException e) {     
      throw new DataAccessSystemException(e);
    } 
  }

  public void update(T object) throws DataAccessException {
    Data crudInput = convertToData(object);
    try {
      crudManager.dbUpdate(crudInput);
    }
    catch (BasicBOBeanException e) {
      int code = e.getError();
      // Known CRUD error codes map to OptimisticLockException, InvalidQueryCriteriaException or
      // ObjectNotFoundException; any other code falls through to DataAccessSystemException.
      switch(code){
        case 10006: throw new OptimisticLockException(object, e);
        case 100011:
        case 100015: throw new InvalidQueryCriteriaException(e);
        case 100014: throw new ObjectNotFoundException(objectClass, object);
        default: throw new DataAccessSystemException(e);
      }
    }
  }
  
  public void setObjectClass(Class<T> objectClass){
    this.objectClass = objectClass;
  }
  
  /**
   * An injected manager makes initialize skip the service lookup.
   */
  public void setCrudManager(CRUDInterface crudManager){
    this.crudManager = crudManager;
  }
  
  protected Class<T> getObjectClass(){
    return objectClass;
  }
  
  protected Data convertToData(T input){        
    // A null input is mapped with objectClass's mapper; otherwise the runtime class is used so
    // subclasses map their own properties.
    ClassMapper classMapper = getMapper(input == null ? objectClass : input.getClass());    
    return classMapper.mapVOToData(input);
  }
  
  protected Object convertFromData(Data data){
    ClassMapper classMapper = getMapper(objectClass);
    Object resultVO = classMapper.mapDataToVO(data);    
    return resultVO;
  }
  
  protected ClassMapper getMapper(Class forClass){    
    return MapperFactory.instance().getMapper(forClass, "com.sap.me.common$DomainClassMapper");
  }
  
  /**
   * Sets the ID generator for the domain implementation.
   * 
   * @param idGenerator
   */
  public void setIdGenerator(IDGeneratorInterface idGenerator){
    this.idGenerator = idGenerator;
  }
  
}
