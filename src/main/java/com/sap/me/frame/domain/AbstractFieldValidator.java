/*
 * Base for annotation-driven field validators: it holds an optional parent business validator, set
 * through the constructor or setParentValidator, for subclasses to read back, while each subclass
 * supplies validate for requests of its annotation type T.
 */
package com.sap.me.frame.domain;

import java.lang.annotation.Annotation;

public abstract class AbstractFieldValidator<T extends Annotation> implements FieldValidationInterface<T> {
  /**
   * Stays null after the default constructor unless setParentValidator is called.
   */
  private BusinessValidationInterface parentValidator;

  
  /**
   * Sets the parent business validator.
   * @param validators
   */
  @Override
  public void setParentValidator(BusinessValidationInterface parentValidator) {
    this.parentValidator = parentValidator;
  }

  /**
   * @return Returns the parent business validator.
   */
  public BusinessValidationInterface getParentValidator() {
    return parentValidator;
  }
  
  /**
   * Default constructor.
   */
  public AbstractFieldValidator() {
  }
  
  public AbstractFieldValidator(BusinessValidationInterface parentvalidator) {
    parentValidator=parentvalidator;
  }

  @Override
  public abstract void validate(ValidationRequest<T> request) throws FieldValidationException;

}
