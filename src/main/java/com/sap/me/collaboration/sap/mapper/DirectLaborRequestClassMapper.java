/*
 * Maps direct-labor requests generically, except that clockDateTime is converted by the date-time
 * property mapper.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class DirectLaborRequestClassMapper extends GenericClassMapper {

  public DirectLaborRequestClassMapper() {
    super();
    
    DateTimePropertyMapper pm = new DateTimePropertyMapper();
    registerClassPrivatePM("clockDateTime", pm);
  }
}
