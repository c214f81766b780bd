/*
 * Maps SFC-level requests. Each reference property is registered by name with a handle or string
 * mapper, and some reference types are also registered by class. mapVOToData defaults ACTIVITY to
 * XML as ProductionClassMapper does, and getProperty lets subclasses read a value object property
 * through its bean descriptor.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.mapping.WebServiceGenericClassMapper;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.RouterRef;

import java.lang.reflect.InvocationTargetException;

public class RequestSFCClassMapper
extends WebServiceGenericClassMapper
{
	public static final String classRevision = "$Revision$";

	/**
	 * Shared empty argument array for reflective getter calls.
	 */
	static final Object[] EMPTY_OBJ_ARRAY = new Object[] {};

	public RequestSFCClassMapper()
	{
		// Registrations here are keyed by property name, so they apply only to these fields.
		registerClassPrivatePM("sfcRef", new BOHandlePropertyMapper("SFC_BO"));
		registerClassPrivatePM("statusRef", new BOHandlePropertyMapper("STATUS_BO"));
		BOHandlePropertyMapper userPropMapper = new BOHandlePropertyMapper("USER_BO");
		// The user and resource handle fields use different names from their reference fields, so
		// those names are mapped explicitly.
		userPropMapper.addMappingHandleField2voField("USER", "USER_ID");
		registerClassPrivatePM( "userRef", userPropMapper);
		registerClassPrivatePM("workCenterRef", new BOHandlePropertyMapper("WORK_CENTER_BO"));
		BOHandlePropertyMapper resourceMapper = new BOHandlePropertyMapper("RESOURCE_BO");
		resourceMapper.addMappingHandleField2voField("RESOURCE", "RESRCE");
		registerClassPrivatePM("resourceRef", resourceMapper );
		registerClassPrivatePM("operationRef", new BOHandlePropertyMapper("OPERATION_BO"));
		registerClassPrivatePM("shopOrderRef", new BOHandlePropertyMapper("SHOP_ORDER_BO"));
		registerClassPrivatePM("activityRef", new VORef2StringPropertyMapper("ACTIVITY", "ACTIVITY"));
		// The next step is stored as a string under NEXT_STEP, taken from the reference's STEP_ID.
		registerClassPrivatePM("nextStepRef", new VORef2StringPropertyMapper("NEXT_STEP", "STEP_ID"));
		// Class-keyed registrations cover these reference types wherever they appear, including
		// nested properties.
		registerClassPrivatePM( ResourceRef.class, resourceMapper );
		registerClassPrivatePM( OperationRef.class, new BOHandlePropertyMapper("OPERATION_BO"));
		registerClassPrivatePM( RouterRef.class, new BOHandlePropertyMapper("ROUTER_BO"));

	}

	public Data mapVOToData( Object vo ) throws MappingException
	{
		Data ret = super.mapVOToData( vo );

		// Fills ACTIVITY with XML only when no activity reference was mapped.
		if ( isActivityRequired() && ret.get( "ACTIVITY" ) == null )
			ret.put( "ACTIVITY", "XML" );

		return ret;
	}	

	// Method Utilities -------------------------------------------------------

	Object getProperty( Object o, String prop )
	{
		try
		{
			// Reflection failures from the getter are rethrown unchecked.
			return getPropertyDescriptor( prop )
					.getReadMethod().invoke( o, EMPTY_OBJ_ARRAY );

		} catch ( IllegalAccessException e )
		{
			throw new RuntimeException( e );
		} catch ( InvocationTargetException e )
		{
			throw new RuntimeException( e );
		}

	}

	/**
	 * Starts true; when it is set false, no default ACTIVITY is added.
	 */
	private boolean activityRequired = true;

	public boolean isActivityRequired()
	{
		return activityRequired;
	}

	public void setActivityRequired( boolean activityRequired )
	{
		this.activityRequired = activityRequired;
	}
}
