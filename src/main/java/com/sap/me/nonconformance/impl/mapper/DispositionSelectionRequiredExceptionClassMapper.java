/*
 * Exception mapper that adds inline mapping of the typed disposition options list.
 */
package com.sap.me.nonconformance.impl.mapper;

public class DispositionSelectionRequiredExceptionClassMapper extends
		NCExceptionClassMapper {

	public DispositionSelectionRequiredExceptionClassMapper() {
		super();
		registerClassPrivatePM("dispositionOptions", new DispositionOptionsPropertyMapper());
	}	
}
