/*
 * Base class mapper for production web-service requests. Its constructor registers, per reference
 * type, the mapper that turns each reference into a handle or string key, so every subclass
 * inherits these type mappings. mapVOToData then defaults the ACTIVITY entry to XML unless
 * setActivityRequired(false) has been called. Subclasses add or override mappings for specific
 * property names in their own constructors.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.mapping.WebServiceGenericClassMapper;
import com.sap.xi.me.ActivityRef;
import com.sap.xi.me.BOMRef;
import com.sap.xi.me.DispositionGroupMemberRef;
import com.sap.xi.me.IncidentNumberRef;
import com.sap.xi.me.ItemRef;
import com.sap.xi.me.NCCodeRef;
import com.sap.xi.me.NCDataRef;
import com.sap.xi.me.OperationRef;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.RouterRef;
import com.sap.xi.me.SFCRef;
import com.sap.xi.me.ShopOrderRef;
import com.sap.xi.me.StatusRef;
import com.sap.xi.me.UserRef;
import com.sap.xi.me.WorkCenterRef;

public class ProductionClassMapper extends WebServiceGenericClassMapper
{
	public static final String classRevision = "$Revision$";

	public ProductionClassMapper()
	{
		// Most reference types map to a handle stored under the named Data key.
		registerClassPrivatePM( SFCRef.class, new BOHandlePropertyMapper("SFC_BO") );
		registerClassPrivatePM( StatusRef.class, new BOHandlePropertyMapper("STATUS_BO") );
		BOHandlePropertyMapper userPropMapper = new BOHandlePropertyMapper("USER_BO");
		// The user reference exposes its id as USER_ID, while the handle field is USER, so the
		// field names are mapped explicitly.
		userPropMapper.addMappingHandleField2voField("USER", "USER_ID");
		registerClassPrivatePM( UserRef.class, userPropMapper);
		registerClassPrivatePM( WorkCenterRef.class, new BOHandlePropertyMapper("WORK_CENTER_BO") );
		BOHandlePropertyMapper resourceMapper = new BOHandlePropertyMapper("RESOURCE_BO");
		// Same renaming for resources: the handle field RESOURCE corresponds to the reference
		// field RESRCE.
		resourceMapper.addMappingHandleField2voField("RESOURCE", "RESRCE");
		registerClassPrivatePM( ResourceRef.class, resourceMapper);
		registerClassPrivatePM( OperationRef.class, new BOHandlePropertyMapper("OPERATION_BO") );
		registerClassPrivatePM( ShopOrderRef.class, new BOHandlePropertyMapper("SHOP_ORDER_BO") );
		// Activity references are kept as a plain string under ACTIVITY, not as a handle.
		registerClassPrivatePM( ActivityRef.class, new VORef2StringPropertyMapper("ACTIVITY", "ACTIVITY") );
		registerClassPrivatePM( NCCodeRef.class, new BOHandlePropertyMapper("NC_CODE_BO") );
		registerClassPrivatePM( ItemRef.class, new BOHandlePropertyMapper("ITEM_BO") );
		registerClassPrivatePM( BOMRef.class, new BOHandlePropertyMapper("BOM_BO") );
		registerClassPrivatePM( IncidentNumberRef.class, new BOHandlePropertyMapper("INCIDENT_NUMBER_BO") );
		registerClassPrivatePM( RouterRef.class, new BOHandlePropertyMapper("ROUTER_BO") );
		// NC data and disposition group member references need custom converters because their
		// handles are built from several fields.
		registerClassPrivatePM( NCDataRef.class, new NCDataPropertyMapper( ) );
		registerClassPrivatePM( DispositionGroupMemberRef.class, new DispositionGroupMemberPropertyMapper());
		// Assembly data values and NC custom data share the same named element mapper.
		registerClassPrivatePM( "assyDataValue", new CollectionPropertyMapper("AssyDataMapper"));
		registerClassPrivatePM( "ncCustomData", new CollectionPropertyMapper("AssyDataMapper"));		
	}

	public Data mapVOToData( Object vo ) throws MappingException
	{
		Data ret = super.mapVOToData( vo );

		// The default fills ACTIVITY only when nothing was mapped there, so an explicit activity
		// reference wins over XML.
		if ( isActivityRequired() && ret.get( "ACTIVITY" ) == null )
			ret.put( "ACTIVITY", "XML" );
		
		return ret;
	}	
	
	/**
	 * Starts true; when it is false, mapVOToData leaves ACTIVITY as the superclass mapped it.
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
