package com.sap.me.frame.dao.query;

import java.util.List;

/**
 * Static factory class for generating restrictions used within queries.
 */
public class Restrictions {

  private Restrictions() {
  }

  /**
   * @param leftExpression LHS expression
   * @param rightExpression RHS expression
   * 
   * @return criterion
   */
  public static Criterion and(Criterion leftExpression, Criterion rightExpression) {
    return new AndExpression(leftExpression, rightExpression);
  }

  /**
   * 
   * @param leftExpression LHS expression
   * @param rightExpression RHS expression
   * @return criterion
   */
  public static Criterion or(Criterion leftExpression, Criterion rightExpression) {
    return new OrExpression(leftExpression, rightExpression);
  }

  /**
   * 
   * @param propertyName name of property
   * @param lowValue lower value 
   * @param highValue upper value
   * 
   * @return criterion
   */
  public static Criterion between(String propertyName, Object lowValue, Object highValue) {
    return new BetweenCriterion(propertyName, lowValue, highValue);
  }

  /**
   * @param propertyName column name
   * @param value value
   * 
   * @return criterion
   */
  public static Criterion equal(String propertyName, Object value) {
    return new EqualCriterion(propertyName, value);
  }
  
  public static Criterion notEqual(String propertyName, Object value) {
    return new NotEqualCriterion(propertyName, value);
  }
  
  /**
   * @param propertyName column name
   * @param value value
   * 
   * @return criterion
   */
  public static Criterion greater(String propertyName, Object value) {
    return new GreaterCriterion(propertyName, value);
  }
  
    /**
   * @param propertyName column name
   * @param value value
   * 
   * @return criterion
   */
  public static Criterion greaterOrEqual(String propertyName, Object value) {
    return new GreaterOrEqualCriterion(propertyName, value);
  }

    /**
   * @param propertyName column name
   * @param value value
   * 
   * @return criterion
   */
  public static Criterion less(String propertyName, Object value) {
    return new LessCriterion(propertyName, value);
  }

    /**
   * @param propertyName column name
   * @param value value
   * 
   * @return criterion
   */
  public static Criterion lessOrEqual(String propertyName, Object value) {
    return new LessOrEqualCriterion(propertyName, value);
  }
  
  /**
   * @param propertyName column name
   * @param value value
   * 
   * @return criterion
   */
  public static Criterion like(String propertyName, Object value) {
    return new LikeCriterion(propertyName, value);
  }
  
  /**
   * @param propertyName column name
   * @param values collection of values to compare to
   * 
   * @return criterion
   */
  public static Criterion in(String propertyName, List values) {
    return new InCriterion(propertyName, values);
  }
  
  /** 
   * Check if property is null  
   * 
   * @param propertyName property name
   * 
   * @return criterion
   */
  public static Criterion isNull(String propertyName) {
    return new IsNull(propertyName);
  }
  
  /**
   * Check if property is not null
   * 
   * @param propertyName property name
   * 
   * @return criterion
   */
  public static Criterion isNotNull(String propertyName) {
    return new IsNotNull(propertyName);
  }

  /**
   * 
   * @param originalCriterion original criterion
   * 
   * @return criterion
   */
  public static Criterion not(Criterion originalCriterion) {
    return new Not(originalCriterion);
  }
}
