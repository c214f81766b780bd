/*
 * Contract for adding and reading field override constraints, either tied to a class and field or
 * global by field name, with per-class entries taking precedence on lookup.
 */
package com.sap.me.frame.configuration.metadata;

public abstract interface FieldOverrideConstraintServiceInterface
{
  public abstract BasicOverrideConstraint getFieldOverrideConstraint(String className, String fieldName);

  public abstract boolean existFieldOverrideConstraint(String className, String fieldName);

  public abstract void addFieldOverrideConstraint(FieldOverrideConstraint overrideConstraint);

  public abstract void addFieldGlobalOverrideConstraint(FieldGlobalOverrideConstraint globalOverrideConstraint);
}
