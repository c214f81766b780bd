/*
 * Registers string-handle mappers for the selected disposition group member and router. It does
 * not call the superclass registration, so the request fields are not mapped here.
 */
package com.sap.me.nonconformance.impl.mapper;

public class DispositionSelectionClassMapper  extends DispositionRequestClassMapper{
	
	public DispositionSelectionClassMapper(){
		super();
	}

	@Override
	protected void registerPropertyMappers() {
		registerClassPrivatePM("dispositionGroupMemberRef",
			new BOHandleStringPropertyMapper("DISPOSITION_GROUP_MEMBER_BO"));
		registerClassPrivatePM("routerRef", 
				new BOHandleStringPropertyMapper("ROUTER_BO"));
	}
}
