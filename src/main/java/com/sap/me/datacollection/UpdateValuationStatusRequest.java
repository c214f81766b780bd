/*
 * Wraps a single list of ParametricMeasureStatus entries for XML binding through its field. A new
 * request has no list; the getter creates and keeps an empty one on first call, so callers can
 * fill it through the getter or replace it with the setter.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UpdateValuationStatusRequest complex type.
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "UpdateValuationStatusRequest", propOrder = "parametricMeasureStatusList" )
public class UpdateValuationStatusRequest implements Serializable
{

	private static final long serialVersionUID = 1001L;

	@CollectionElementType( ParametricMeasureStatus.class )
	protected List<ParametricMeasureStatus> parametricMeasureStatusList;

	/**
	 * Default constructor.
	 */
	public UpdateValuationStatusRequest()
	{
	}


	/**
	 * Gets the value of the parametricMeasureStatusList property.
	 */
	@CollectionElementType( ParametricMeasureStatus.class )
	public List<ParametricMeasureStatus> getParametricMeasureStatusList()
	{
		// An empty list is created and kept in the field, so adds made through the returned list
		// remain part of the request.
		if( parametricMeasureStatusList == null ) {
			parametricMeasureStatusList = new ArrayList<ParametricMeasureStatus>();
		}
		return parametricMeasureStatusList;
	}

	/**
	 * Sets the value of the parametricMeasureStatusList property.
	 */
	public void setParametricMeasureStatusList( List<ParametricMeasureStatus> parametricMeasureStatusList )
	{
		// Replaces the list reference directly; a null here is turned back into an empty list by
		// the next getter call.
		this.parametricMeasureStatusList = parametricMeasureStatusList;
	}

}
