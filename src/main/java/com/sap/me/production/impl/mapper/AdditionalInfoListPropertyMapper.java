/*
 * Maps the ADDITIONAL_INFO_LIST collection property in both directions. Toward Data, the generic
 * collection mapping runs first, and the resulting table is then rebuilt row by row. Toward the
 * VO, it maps only when the target is a ChangeItemRouterHookDTO, using its AdditionalInfoList as
 * the element type.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.CollectionPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.production.ChangeItemRouterHookDTO;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * The Class AdditionalInfoListPropertyMapper.
 */
public class AdditionalInfoListPropertyMapper extends CollectionPropertyMapper{
	
	public AdditionalInfoListPropertyMapper() {
		super();
	} 

	public AdditionalInfoListPropertyMapper(String defaultMapper) { 
		super(defaultMapper);
	} 

	@Override
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
		super.mapToData(pd, value, originalVO, resultData);
		// If the base mapping produced no list, the result is left as it is.
		Data additionalInfoData = (Data)resultData.get("ADDITIONAL_INFO_LIST");
		if(additionalInfoData == null){
			return;
		}
		Data rebuiltData = new Data();
		// Each row is extracted and appended in order into a fresh Data, which then replaces the
		// original under the same key.
		for(int i = 0; i < additionalInfoData.size(); i++){
			rebuiltData.addAllRowsFrom(additionalInfoData.extractRow(i));
		}
		
		resultData.put("ADDITIONAL_INFO_LIST", rebuiltData);
	}
	
	@Override
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		if (originalData == null)
			return;
		
        // The collection is mapped from a clone of the incoming data rather than from the original
        // object.
        Data dataClone = (Data) originalData.clone();		
		Data value = dataClone;
		Class elementType=null;
		
		// For any other VO type the property is left unset without error.
		if(resultVO instanceof ChangeItemRouterHookDTO){
			elementType = ChangeItemRouterHookDTO.AdditionalInfoList.class;
		}else{
			return;
		}
	
		// Every failure from mapping or from the reflective setter call is rethrown as a
		// MappingException.
		try { 
			Object resultValue = mapDataToCollection(value, elementType);
			pd.getWriteMethod().invoke(resultVO, new Object[]{resultValue});
		}
		catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} 
		catch (IllegalAccessException e) {
			throw new MappingException(e);
		}
		catch (InvocationTargetException e) {
			throw new MappingException(e);
		} 
		catch (Exception e) {
			throw new MappingException(e);
		} 
	}	
}
