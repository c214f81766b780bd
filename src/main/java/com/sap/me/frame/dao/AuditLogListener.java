/*
 * Each lifecycle hook passes an action name to performAuditLog, which maps the object to a Data
 * record stamped with the current user, checks that auditing is configured for the object's table,
 * and passes the record to an AuditLogHandler built around a BaseDAO bound to that table.
 * setMetaRepository must be called before any hook fires, since the table lookup depends on it.
 */
package com.sap.me.frame.dao;

import com.sap.me.frame.AuditLogHandler;
import com.sap.me.frame.AuditLogHandlerFactory;
import com.sap.me.frame.BaseDAO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.mapping.data.ClassMapper;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserBOHandle;

/**
 * Listener that performs audit logging on CRUD operations
 * 
 *
 * @param <T> the type of the object to listen on
 */
public class AuditLogListener<T> extends EntityLifeCycleAdapter<T> {

  private MetaRepositoryInterface metaRepository;

  
  /*
   * (non-Javadoc)
   * @see
   * com.sap.me.frame.dao.EntityLifeCycleAdapter#afterCreate(java.lang.Object)
   */
  public void afterCreate(T object) throws EntityLifeCycleException {
    performAuditLog(object, "CREATE");
  }
  
  /*
   * (non-Javadoc)
   * @see
   * com.sap.me.frame.dao.EntityLifeCycleAdapter#onDelete(java.lang.Object)
   */
  public void onDelete(T object) throws EntityLifeCycleException {
    performAuditLog(object, "DELETE");    
  }
  
  /*
   * (non-Javadoc)
   * @see
   * com.sap.me.frame.dao.EntityLifeCycleAdapter#afterUpdate(java.lang.Object)
   */
  public void afterUpdate(T object) throws EntityLifeCycleException {
    performAuditLog(object, "UPDATE");
  }
  
  protected void performAuditLog(T object, String action) {
    // Mapping is done before the audit check, so it runs even for tables without audit state.
    Data data = map(object);
    Class objectClass = object.getClass();    
    TemplateDefinition templateDef = metaRepository.getTemplateDefinition(objectClass.getName());
    // With no audit state for the table, nothing is written.
    if (AuditLogHandler.getALState(templateDef.getTableName()) == null){
      return;
    }
    AuditLogHandler handler = getHandler(object.getClass(), templateDef);
    try {
      // The info is saved with false before the action is recorded; a checked BasicBOBeanException
      // from either call is rethrown as the unchecked DataAccessSystemException.
      handler.saveAuditLogInfo(data, false);
      handler.performAuditLogWork(data, action);
    }
    catch (BasicBOBeanException e) {
      throw new DataAccessSystemException(e);
    }    
  }
  
  private Data map(T object) {    
    ClassMapper mapper = getMapper(object.getClass());    
    Data result = mapper.mapVOToData(object);
    // Adds the current user's handle under LOGGED_USER_BO so the handler can record who made the
    // change.
    result.put("LOGGED_USER_BO", new UserBOHandle(CommonMethods.getUserRef()));
    return result;
  }
  
  private AuditLogHandler getHandler(Class objectClass, TemplateDefinition templateDef) {
    BaseDAO crud = (BaseDAO)ServiceLocator.getCommonService("BaseDAO");
    // The main table is set before the handler is created so the handler works against the
    // entity's table.
    crud.setMainTableName(templateDef.getTableName());    
    
    return AuditLogHandlerFactory.createAuditLogHandler(crud);
  }  
 
  private ClassMapper getMapper(Class forClass){
    // Uses the CRUD domain class mapper, not the plain domain mapper used by
    // CRUDDataAccessService.
    return MapperFactory.instance().getMapper(forClass, "com.sap.me.common$CrudDomainClassMapper");    
  }
  
  /**
   * Sets the metadata repository
   * 
   * @param metaRepository
   */
  public void setMetaRepository(MetaRepositoryInterface metaRepository) {
    this.metaRepository = metaRepository;
  }

}
