/*
 * Maps data-type field beans generically, except validationType, which
 * FieldValidationTypePropertyMapper converts.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

public class NCDataTypeFieldClassMapper extends GenericClassMapper {
	public NCDataTypeFieldClassMapper(){
		this.registerClassPrivatePM("validationType", new FieldValidationTypePropertyMapper());
	}
}
