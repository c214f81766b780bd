package com.sap.me.frame.domain;

public interface ArchiveListenerInterface {

  /**
   * Called when the object is archived;
   * @param objectID
   */
  public void onArchive(Object objectID)
      throws BusinessException;
  
  /**
   * Called when the object is unarchived.
   * @param objectID
   */
  public void onUnarchive(Object objectID)
      throws BusinessException;
  
}
