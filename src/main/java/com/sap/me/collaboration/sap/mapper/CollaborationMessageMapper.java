/*
 * Sets up a generic class mapper for collaboration messages by registering property mappers, all
 * in the constructor. Reference-typed properties are matched by class: most go through a
 * BOHandlePropertyMapper under their handle key, ActivityRef through a string conversion and
 * NCDataRef through an NC-data mapper. Three collection properties and dateTime are matched by
 * property name instead. Any property whose type or name is not registered here falls back to the
 * generic mapping.
 */
package com.sap.me.collaboration.sap.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.WrappedCollectionPropertyMapper;
import com.sap.me.system.service.production.BOHandlePropertyMapper;
import com.sap.me.system.service.production.NCDataPropertyMapper;
import com.sap.me.system.service.production.VORef2StringPropertyMapper;
import com.sap.xi.me.erpcon.ActivityRef;
import com.sap.xi.me.erpcon.BOMRef;
import com.sap.xi.me.erpcon.IncidentNumberRef;
import com.sap.xi.me.erpcon.ItemRef;
import com.sap.xi.me.erpcon.NCCodeRef;
import com.sap.xi.me.erpcon.NCDataRef;
import com.sap.xi.me.erpcon.OperationRef;
import com.sap.xi.me.erpcon.ResourceRef;
import com.sap.xi.me.erpcon.RouterRef;
import com.sap.xi.me.erpcon.SFCRef;
import com.sap.xi.me.erpcon.ShopOrderRef;
import com.sap.xi.me.erpcon.StatusRef;
import com.sap.xi.me.erpcon.UserRef;
import com.sap.xi.me.erpcon.WorkCenterRef;

public class CollaborationMessageMapper extends GenericClassMapper {

  public static final String _classRevision_ = "$Revision$";
  
	public CollaborationMessageMapper() {
		super();
		// Each reference class gets its own mapper instance; the variable is reassigned after each
		// registration, so no instance is shared.
		BOHandlePropertyMapper BOHandlePM = new BOHandlePropertyMapper("SFC_BO");
		registerClassPrivatePM(SFCRef.class, BOHandlePM);

		BOHandlePM = new BOHandlePropertyMapper("STATUS_BO");
		registerClassPrivatePM(StatusRef.class, BOHandlePM);

		BOHandlePM = new BOHandlePropertyMapper("USER_BO");
    // User references also pair handle field USER with VO field USER_ID, in the argument order of
    // addMappingHandleField2voField.
    BOHandlePM.addMappingHandleField2voField("USER", "USER_ID");
		registerClassPrivatePM(UserRef.class, BOHandlePM);

		BOHandlePM = new BOHandlePropertyMapper("WORK_CENTER_BO");
		registerClassPrivatePM(WorkCenterRef.class, BOHandlePM);

		BOHandlePM = new BOHandlePropertyMapper("RESOURCE_BO");
    // Resource references likewise pair handle field RESOURCE with VO field RESRCE.
    BOHandlePM.addMappingHandleField2voField("RESOURCE", "RESRCE");
		registerClassPrivatePM(ResourceRef.class, BOHandlePM);

		BOHandlePM = new BOHandlePropertyMapper("OPERATION_BO");
		registerClassPrivatePM(OperationRef.class, BOHandlePM);

		BOHandlePM = new BOHandlePropertyMapper("SHOP_ORDER_BO");
		registerClassPrivatePM(ShopOrderRef.class, BOHandlePM);

		// Activity references map the ACTIVITY key and field through a string conversion rather
		// than a handle.
		VORef2StringPropertyMapper VORef2StringPM = new VORef2StringPropertyMapper(
				"ACTIVITY", "ACTIVITY");
		registerClassPrivatePM(ActivityRef.class, VORef2StringPM);
		
		BOHandlePM = new BOHandlePropertyMapper("NC_CODE_BO");
		registerClassPrivatePM(NCCodeRef.class, BOHandlePM);
		
		BOHandlePM = new BOHandlePropertyMapper("ITEM_BO");
		registerClassPrivatePM(ItemRef.class, BOHandlePM);
		
		BOHandlePM = new BOHandlePropertyMapper("BOM_BO");
		registerClassPrivatePM(BOMRef.class, BOHandlePM);
		
		BOHandlePM = new BOHandlePropertyMapper("INCIDENT_NUMBER_BO");
		registerClassPrivatePM(IncidentNumberRef.class, BOHandlePM);
		
		BOHandlePM = new BOHandlePropertyMapper("ROUTER_BO");
		registerClassPrivatePM(RouterRef.class, BOHandlePM);
		
		NCDataPropertyMapper NCDataPM = new NCDataPropertyMapper();
		registerClassPrivatePM(NCDataRef.class, NCDataPM);
		
		// These are registered by property name, not by class, and each collection gets a separate
		// wrapped-collection mapper.
		registerClassPrivatePM("erpComponentArray", new WrappedCollectionPropertyMapper());
    registerClassPrivatePM("assyDataArray", new WrappedCollectionPropertyMapper());
    registerClassPrivatePM("erpCharacteristicArray", new WrappedCollectionPropertyMapper());
		
		// The dateTime property converts between XML calendars and framework date-times.
		DateTimePropertyMapper dateTimePropertyMapper = new DateTimePropertyMapper();
		registerClassPrivatePM("dateTime", dateTimePropertyMapper);
	}
}
