package com.sap.me.frame.domain;

import com.sap.me.frame.dao.ActionLogInterface;
import com.zaltero.frame.metadata.CollectionElementType;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.Collection;

/**
 * Triggers validation of all child elements contained within a collection.
 */
public class CollectionElementValidator extends AbstractFieldValidator<CollectionElementType> {
  @Override
  @SuppressWarnings("unchecked")
  public void validate(ValidationRequest<CollectionElementType> request) throws FieldValidationException {
    if (request == null || request.getAnnotation() == null) {
      return;
    }
    
    Object fieldValue = request.getFieldValue();
    
    if(!isCollectionInitialized(fieldValue)) {
      //if the collection is not initialized exit
      return;
    }
    
    Collection children = (Collection) fieldValue;
    for (Object child : children) {
      
      BusinessValidationInterface genericValidator = getParentValidator();
      
      // Fall back to the generic schema validator when no parent validator is set.
      if(genericValidator==null) {
        genericValidator = new GenericSchemaValidator();
      }
      
      try {
        genericValidator.validate(child);
      } catch(BusinessException e) {
        if(e instanceof FieldValidationException) {
          throw (FieldValidationException) e;
        }
        throw new AppRuntimeException(e);
      }
    }
  }
  
  /**
   * Determines if the collection is initialized or not.
   * @param propertyValue
   * @return true if the collection is initialized.
   */
  private boolean isCollectionInitialized(Object propertyValue) {
    boolean initialized=true;
    if(propertyValue instanceof ActionLogInterface) {
      initialized = ((ActionLogInterface)propertyValue).initialized();
    }
    return initialized;
  }
}
