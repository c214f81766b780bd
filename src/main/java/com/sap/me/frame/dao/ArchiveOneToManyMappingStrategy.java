/*
 * Routes one-to-many child lookups to each child class's archive data access service.
 */
package com.sap.me.frame.dao;

public class ArchiveOneToManyMappingStrategy<E> extends OneToManyMappingStrategy<E> {
  
  protected DataAccessInterface getDataAccessService(Class childClass) {
    return DataAccessServiceFactory.getArchiveServiceByClass(childClass);
  }
  
}
