package com.sap.me.frame.domain;

import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.configuration.metadata.BasicOverrideConstraint;
import com.sap.me.frame.configuration.metadata.FieldOverrideConstraintServiceInterface;

import java.lang.annotation.Annotation;

public abstract class AbstractOverrideConstraintFieldValidator<T extends Annotation> extends
    AbstractFieldValidator<T> {
  private FieldOverrideConstraintServiceInterface fieldOverrideConstraintService;

  public AbstractOverrideConstraintFieldValidator() {
    initializeFieldOverrideService();
  }

  public AbstractOverrideConstraintFieldValidator(BusinessValidationInterface parentValidator) {
    super(parentValidator);
    initializeFieldOverrideService();
  }

  private void initializeFieldOverrideService() {
    fieldOverrideConstraintService = (FieldOverrideConstraintServiceInterface)ServiceLocator
        .getService("FieldOverrideConstraintService");
  }

  /**
   * Retrieves the value for an override constraint
   * 
   * @param request is the validation request to be performed to resolve the override constraint
   * value
   * @return the override value for the constraint resolved by the validation request.
   */
  protected BasicOverrideConstraint getFieldOverrideConstraintValue(ValidationRequest request) {
    if (request == null) {
      return null;
    }
    String doClassName = null;
    if (request.getInputObject() != null) {
      doClassName = request.getInputObject().getClass().getName();
    }
    String fieldName = null;
    if (request.getField() != null) {
      fieldName = request.getField().getName();
    }
    return fieldOverrideConstraintService.getFieldOverrideConstraint(doClassName, fieldName);
  }

  /**
   * Is called to determine if an override constraint exists or not.
   * 
   * @param request
   * @return true if an override constraint exists.
   */
  protected boolean existFieldOverrideConstraint(ValidationRequest request) {
    String doClassName = null;
    if (request.getInputObject() != null) {
      doClassName = request.getInputObject().getClass().getName();
    }
    String fieldName = null;
    if (request.getField() != null) {
      fieldName = request.getField().getName();
    }
    return fieldOverrideConstraintService.existFieldOverrideConstraint(doClassName, fieldName);
  }

  protected abstract Object getDefaultConstraintValue(T annotation);

  protected abstract Object getOverrideConstraintValue(ValidationRequest override);

  /**
   * Gets the constraint value set via an annotation or an override constraint.
   * 
   * @param request is the validation request
   * @return the constraint value
   */
  protected final Object getConstraintValue(ValidationRequest<T> request) {
    if (existFieldOverrideConstraint(request)) {
      return getOverrideConstraintValue(request);
    } else {
      return getDefaultConstraintValue(request.getAnnotation());
    }
  }

}
