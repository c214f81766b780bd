/*
 * Business exception with error code 14926 and an optional component name. Both constructors pass
 * the same code and the class name as the message to the parent. The one-argument form also
 * records the component through its setter.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class VersionValueIsMissingForComponentException
  extends BusinessException
{
  private static final long serialVersionUID = -2972987804251648023L;
  public static final int ERR_CODE = 14926;
  private String component;
  
  public VersionValueIsMissingForComponentException()
  {
    // Both constructors repeat the literal rather than reading ERR_CODE, so the constant and these
    // literals must change together.
    super(14926, VersionValueIsMissingForComponentException.class.getName());
  }
  
  public VersionValueIsMissingForComponentException(String component)
  {
    super(14926, VersionValueIsMissingForComponentException.class.getName());
    setComponent(component);
  }
  
  public void setComponent(String component)
  {
    this.component = component;
  }
  
  public String getComponent()
  {
    return this.component;
  }
}
