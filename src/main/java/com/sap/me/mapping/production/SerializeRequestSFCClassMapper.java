/*
 * Maps SFC serialize requests. To Data, it swaps ACTIVITY for ACTIVITY_ID and moves each new-SFC
 * row's handle to NEW_SFC_BO. From Data, it lets the superclass build the request, then fills each
 * new SFC reference from the matching NEW_SFC_BO handle. The protected per-row hooks let
 * subclasses change how a row is mapped.
 */
package com.sap.me.mapping.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.xi.me.SFCRef;

import java.util.Iterator;
import java.util.List;

public class SerializeRequestSFCClassMapper
extends RequestSFCClassMapper
{
	public static final String classRevision = "$Revision$";

	public Data mapVOToData( Object vo ) throws MappingException
	{
		Data ret = super.mapVOToData( vo );
		// The superclass default ACTIVITY is cleared; this request carries the activity under
		// ACTIVITY_ID instead.
		ret.put( "ACTIVITY", null );
		ret.put( "ACTIVITY_ID", "XML" );

		//Each entry of the new SFC list gets its SFC_BO moved to NEW_SFC_BO
		Data newSFCList = (Data) ret.get( "NEW_SFC_LIST" );
		if ( newSFCList != null )
		for ( int i = 0; i < newSFCList.size(); i++ )
				mapNewSFCListToData( newSFCList, i, vo );

		return ret;
	}

	protected void mapNewSFCListToData( Data newSFCList, int i, Object vo )
	{
		// For row i, the handle is copied to NEW_SFC_BO before SFC_BO is nulled, so that order
		// matters.
		newSFCList.put( "NEW_SFC_BO", newSFCList.get("SFC_BO", i), i );
		newSFCList.put( "SFC_BO", null, i );
	}

	public Object mapDataToVO( Data data ) throws MappingException
	{
		Object ret = super.mapDataToVO( data );

		Data newSFCListData = (Data) data.get( "NEW_SFC" );
		// The new-SFC list is read reflectively from the newly mapped value object.
		List newSFCList = (List) getProperty( ret, "newSFC" );

		if ( newSFCList == null || newSFCListData == null )
			return ret;

		int i = 0;
		// List element i is paired with row i of NEW_SFC, so the Data must have at least as many
		// rows as the list.
		for ( Iterator it = newSFCList.iterator(); it.hasNext(); i++ )
		{
			SFCRef ref = (SFCRef) it.next();
			mapNewSFCListToVO( ret, newSFCListData, i, ref );
		}

		return ret;
	}

	protected void mapNewSFCListToVO( Object requestSFC, Data newSFCListData, int i, SFCRef ref )
	{
		// Both the SFC id and its site are overwritten from the handle; the reference must already
		// hold a SiteRef.
		SFCBOHandle h = (SFCBOHandle) newSFCListData.get( "NEW_SFC_BO", i );
		ref.setSfc( h.getSFC() );
		ref.getSiteRef().setSite( h.getSite() );
	}
}
