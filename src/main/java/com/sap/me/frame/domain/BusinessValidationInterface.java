package com.sap.me.frame.domain;

/**
 * Interface that business logic validation must implement.
 */
public interface BusinessValidationInterface<T> {
  /**
   * Will validate the object passed.
   * @param validateObject
   */
  void validate(T validateObject) throws BusinessValidationException;
}
