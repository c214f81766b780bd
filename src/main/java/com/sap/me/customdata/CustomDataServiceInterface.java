package com.sap.me.customdata;

import com.sap.me.common.CustomValue;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Data side of custom data. It enables custom data for an ObjectAlias, then reads or saves the
 * values held for a single object.
 */
@SuppressWarnings("all")
public interface CustomDataServiceInterface 
{
	/**
	 * Enable Custom Data for the ObjectAlias
	 * 
	 * @param request
	 * @throws BusinessException 
	 */
	public void enableCustomData( EnableCustomDataRequest request )
	throws BusinessException;

	/**
	 * Read Custom Data For Object
	 * 
	 * @param request
	 * @throws BusinessException 
	 */
	public Collection<CustomValue> readCustomDataForObject ( ReadCustomDataRequest request )
	throws BusinessException;
	
	/**
	 * Save Custom Data For Object
	 * 
	 * @param request
	 * @throws BusinessException 
	 */
	public void saveCustomData( SaveCustomDataRequest request )
	throws BusinessException;
}
