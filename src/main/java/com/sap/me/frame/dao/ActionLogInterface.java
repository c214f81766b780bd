/*
 * Declares a change log that reports removed, added and updated entries as iterables, accepts
 * dirty marks, reports whether it is initialized and can be cleared.
 */
package com.sap.me.frame.dao;

public interface ActionLogInterface {
  
  public Iterable getRemoved(); 
  
  public Iterable getAdded();
  
  public Iterable getUpdated();
  
  public void markDirty(Object updated);
  
  public boolean initialized();
  
  public void clearLog();

}
