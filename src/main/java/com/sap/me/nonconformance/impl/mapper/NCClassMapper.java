/*
 * Maps NC request beans to and from Data, registering a dedicated property mapper for each special
 * property and adding site, owner and activity values to every Data produced from a bean. The
 * constructor calls registerPropertyMappers, which picks handle-based or plain mappers for the six
 * reference properties according to useHandleObjects.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.user.UserBOHandle;

public class NCClassMapper extends AddCommonValuesGenericMapper {

	private static final String _classRevision_ = "$Revision$";

	/**
	 * Constructor
	 */
	public NCClassMapper() {
		registerPropertyMappers();
	}

	/**
	 * This method will register all of the local property maps
	 */
	protected void registerPropertyMappers() {
		// Components, custom values, inventory, status, status filter and production context each
		// get their own converter, registered under the bean property name.
		registerClassPrivatePM("components",
				new NCRequestComponentPropertyMapper());
		registerClassPrivatePM("customValues", new CollectionPropertyMapper());
		registerClassPrivatePM("inventoryRef", new NCInventoryPropertyMapper());
		registerClassPrivatePM("ncStatus", new NCStatusPropertyMapper());
		registerClassPrivatePM("ncStatusFilter",
				new NCStatusFilterPropertyMapper());
        registerClassPrivatePM("prodCtx", new InlineBeanPropertyMapper());

        // With handle objects, each reference property is converted between a string and a handle
        // of the named BO type, e.g. sfcRef and componentSFCRef both use SFC_BO; otherwise the
        // value is copied as a simple type.
        if(useHandleObjects()) {
            registerClassPrivatePM("componentSFCRef", new BOHandleStringPropertyMapper("SFC_BO"));
            registerClassPrivatePM("incidentNumberRef", new BOHandleStringPropertyMapper("INCIDENT_NUMBER_BO"));
            registerClassPrivatePM("ncCodeRef", new BOHandleStringPropertyMapper("NC_CODE_BO"));
            registerClassPrivatePM("ncRef", new BOHandleStringPropertyMapper("NC_DATA_BO"));
            registerClassPrivatePM("rootCauseOperRef", new BOHandleStringPropertyMapper("OPERATION_BO"));
            registerClassPrivatePM("sfcRef", new BOHandleStringPropertyMapper("SFC_BO"));
        } else {
            registerClassPrivatePM("componentSFCRef", new SimpleTypePropertyMapper());
            registerClassPrivatePM("incidentNumberRef", new SimpleTypePropertyMapper());
            registerClassPrivatePM("ncCodeRef", new SimpleTypePropertyMapper());
            registerClassPrivatePM("ncRef", new SimpleTypePropertyMapper());
            registerClassPrivatePM("rootCauseOperRef", new SimpleTypePropertyMapper());
            registerClassPrivatePM("sfcRef", new SimpleTypePropertyMapper());
        }
	}

    /**
     * Called from the constructor through registerPropertyMappers, so an override runs before the
     * overriding subclass's own field initializers and must not depend on them.
     */
    protected boolean useHandleObjects() {
        return true;
    }

	/**
	 * Defines where common values need to 'injected' into a data or vo
	 */
	protected Data mapVOToDataExtension(Object resultVO, Data data) {
		// The given Data is modified in place and returned, so data must not be null; SITE and
		// ACTIVITY come from the current CommonMethods context and OWNER_GBO wraps the current
		// user reference in a UserBOHandle.
		Data mappedData = data;
		mappedData.put("SITE", CommonMethods.getSite());
		mappedData.put("OWNER_GBO", new UserBOHandle(CommonMethods.getUserRef()));
		mappedData.put("ACTIVITY", CommonMethods.getActivityID());

		return mappedData;
	}

}
