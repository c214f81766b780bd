package com.sap.me.frame.domain;

import com.sap.me.frame.dao.DataAccessServiceFactory;
import com.sap.me.frame.dao.DataAccessUtils;
import com.sap.me.frame.dao.EntityLifeCycleAdapter;
import com.sap.me.frame.dao.EntityLifeCycleException;
import com.zaltero.frame.service.ServiceInitializerInterface;

public class ArchiveEntityListenerAdapter extends EntityLifeCycleAdapter implements ServiceInitializerInterface {

  private ArchiveListenerInterface targetService;
  
  /**
   * Type of the object that we are intercepting.
   */
  private Class forClass;
  
  /**
   * Default constructor.
   */
  public ArchiveEntityListenerAdapter() {
  }
  /**
   * Constructs an ArchiveEntityListenerAdapter. 
   * @param targetService target listener service instance
   * @param forClass given class 
   */
  public ArchiveEntityListenerAdapter(ArchiveListenerInterface targetService, Class forClass) {
    this.targetService = targetService;
    this.forClass = forClass;
  }

  /* (non-Javadoc)
   * @see com.zaltero.frame.service.ServiceInitializerInterface#deInitialize()
   */
  public void deInitialize() {
    DataAccessServiceFactory.getArchiveRepository().removeEntityLifeCycleListener(forClass, this);
  }

  /* (non-Javadoc)
   * @see com.zaltero.frame.service.ServiceInitializerInterface#initialize()
   */
  public void initialize() {
    DataAccessServiceFactory.getArchiveRepository().addEntityLifeCycleListener(forClass, this);
  }

  /**
   * Called after the creation of an instance in the data store.
   * 
   * @param object is the instance that was created
   * @throws EntityLifeCycleException if a business exception occurs.
   */
  @Override
  public void afterCreate(Object object) throws EntityLifeCycleException {
    try {
      targetService.onArchive(DataAccessUtils.getObjectID(object));
    } catch (BusinessException e) {
      throw new EntityLifeCycleException(e);
    }
  }

  /**
   * Called after the removal of an instance in the data store.
   * 
   * @param object is the instance that was deleted.
   * @throws EntityLifeCycleException if a business exception occurs.
   */
  @Override
  public void afterDelete(Object object) throws EntityLifeCycleException {
    try {
      targetService.onUnarchive(DataAccessUtils.getObjectID(object));
    } catch(BusinessException e) {
      throw new EntityLifeCycleException(e);
    }
  }

  /**
   * @param targetService The targetService to set.
   */
  public void setTargetService(ArchiveListenerInterface targetService) {
    this.targetService = targetService;
  }


  
  /**
   * @param forClass The forClass to set.
   */
  public void setForClass(Class forClass) {
    this.forClass = forClass;
  }

}
