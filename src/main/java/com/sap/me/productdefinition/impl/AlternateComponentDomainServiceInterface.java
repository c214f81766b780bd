package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.AlternateComponentDO;

/**
 *
 * @stereotype business-interface
 */
public interface AlternateComponentDomainServiceInterface extends DomainServiceInterface<AlternateComponentDO> {

  //{{methods
  /**
   * @preliminary
   */
  public boolean isValidByDate(AlternateComponentDO alternateCompDO);
  //}}methods
}
