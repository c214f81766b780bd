package com.sap.me.frame;

/**
 * Used by (S)(BO)DataSource to notify user about state changes.<br>
 */
public interface DataLifeCycleListenerInterface {
  /**
   * Create, delete and update each have an on and an after callback, while load has only an after
   * callback. Any callback may throw BasicBOBeanException.
   */
  void onCreate(Data data) throws BasicBOBeanException;

  void afterCreate(Data data) throws BasicBOBeanException;

  void onDelete(Data data) throws BasicBOBeanException;

  void afterDelete(Data data) throws BasicBOBeanException;

  void afterLoad(Data data) throws BasicBOBeanException;

  void onUpdate(Data data) throws BasicBOBeanException;

  void afterUpdate(Data data) throws BasicBOBeanException;

  /*
 * This method returns if this Data source has any extensions or not
 */
  boolean hasExtensions();

  /**
 * This method sets the extension domain class from which the Data for the
 * Extension can be fetched and created for any operation
 */
  void setDomainObjectClass(Class domainObjectClass);
}
