/*
 * Maps NC finder request beans with the common-values mapper; registerPropertyMappers registers
 * nothing, and as a protected method a subclass may override it.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;

public class NCFinderRequestClassMapper extends AddCommonValuesGenericMapper {

  /**
   * Constructs this NCFinderRequestClassMapper object.
   */
  public NCFinderRequestClassMapper() {
    registerPropertyMappers();
  }

  protected void registerPropertyMappers() {

  }
}
