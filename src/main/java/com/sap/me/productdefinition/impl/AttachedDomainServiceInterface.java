package com.sap.me.productdefinition.impl;

import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.productdefinition.domain.AttachedDO;

import java.util.List;

/**
 * 
 * @stereotype business-interface
 */
public interface AttachedDomainServiceInterface extends DomainServiceInterface<AttachedDO> {

  //{{methods
  /**
   * @preliminary
   */
public List<String> filterAttachedToRefs(List<String> attachedToRefs);
  //}}methods
}
