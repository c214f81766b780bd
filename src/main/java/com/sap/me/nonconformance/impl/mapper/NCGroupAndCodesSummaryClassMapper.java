/*
 * Maps NC group-and-codes summary beans generically, handling the nested ncGroup property with an
 * InlineBeanPropertyMapper.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;

public class NCGroupAndCodesSummaryClassMapper 
extends GenericClassMapper {

  /**
   * Constructs this NCGroupAndCodesSummaryClassMapper object.
   */
  public NCGroupAndCodesSummaryClassMapper() {
    registerClassPrivatePM("ncGroup",    new InlineBeanPropertyMapper());
  }
  

}
