package com.sap.me.frame.dao.query;

/**
 * Base class that stores the common attributes of a criterion that are used within the where clause of the 
 * selection items.  It also provides the ability to map back to the SQL used for generating the WHERE clause.
 */
public class SimpleCriterion implements Criterion {
  /**
   * Property name field
   */
  private String propertyName;
  
  /**
   * Value field
   */
  private Object value;
  
  /**
   * Operation field
   */
  private String operation;
  
  /**
   * Private default constructor.
   */
  private SimpleCriterion() {
  }

  /**
   * Constructs a simple criterion
   * @param propertyName
   * @param value
   * @param operation
   */
  protected SimpleCriterion(String propertyName, Object value, String operation) {
    super();
    
    this.propertyName = propertyName;
    this.value = value;
    this.operation = operation;
  }

  /**
   * @return Returns the propertyName.
   */
  public String getPropertyName() {
    return propertyName;
  }

  /**
   * @return Returns the value.
   */
  public Object getValue() {
    return value;
  }

  /**
   * @return Returns the operation.
   */
  public String getOperation() {
    return operation;
  }

  /** 
   * Convert to a SQL representation.
   */
  @Override
  public String toSqlString() {
    return propertyName + " " + operation + " " + value;
  }

}
