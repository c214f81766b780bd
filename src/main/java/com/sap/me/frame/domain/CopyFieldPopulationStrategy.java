package com.sap.me.frame.domain;

import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.service.StrategyInterface;

/**
 * Population strategy that copies from one field to another with some optional extra
 * logic.  For example, when copying from the 'description' field to a 'name' field.
 * In this case, we may want the 'description' field to be truncated.  This strategy will
 * handle this.
 *  
 */
public class CopyFieldPopulationStrategy implements StrategyInterface {

  /** 
   * Field to copy from.
   */
  private String fromField;
  
  /**
   * Field to copy to.
   */
  private String toField;
  
  /**
   * Optional length for truncation purposes.
   */
  private Integer truncateLength = null;
  
  /**
   * Default constructor.
   */
  public CopyFieldPopulationStrategy() {}
  
  /**
   * Constructs a CopyFieldPopulationStrategy.
   * @param fromField
   * @param toField
   */
  public CopyFieldPopulationStrategy(String fromField, String toField) {
    this.fromField = fromField;
    this.toField = toField;
  }
  
  @Override
  public Object execute(Object input) throws Exception {
    PropertySetterHelper ps = PropertySetterHelper.createPropertySetterHelper(input.getClass());
    
    // Make sure the from and to fields exist
    if (!ps.hasProperty(fromField) || !ps.hasProperty(toField)) {
      return input;
    }
    
    // Take no action if to already populated.
    if(ps.getPropertyValue(toField, input) != null) {
      return input;
    }

    // Get the from value info.
    Object propertyValue = ps.getPropertyValue(fromField, input);
    
    // Make sure it is a string
    if (propertyValue instanceof String && truncateLength != null) {
      propertyValue = truncateString((String) propertyValue, truncateLength);
    }
    
    ps.setSimpleProperty(input, toField, propertyValue);
    
    return input;
  }

  /**
   * Truncates the string to the prescribed length.
   * @param propertyValue
   * @param maxLength
   * @return Returns the truncated string if appropriate.
   */
  private Object truncateString(String propertyValue, int maxLength) {
    if (propertyValue.length() > maxLength) {
      return propertyValue.substring(0, maxLength);
    }
    
    return propertyValue;
  }

  /**
   * Set the fromField.
   * @param field
   */
  public void setFromField(String field) {
    fromField = field;
  }

  /**
   * @param toField The toField to set.
   */
  public void setToField(String toField) {
    this.toField = toField;
  }

  /**
   * @return Returns the fromField.
   */
  public String getFromField() {
    return fromField;
  }
  
  /**
   * @return Returns the toField.
   */
  public String getToField() {
    return toField;
  }

  /**
   * @param truncateLength The truncateLength to set.
   */
  public void setTruncateLength(Integer truncateLength) {
    this.truncateLength = truncateLength;
  }
  
}
