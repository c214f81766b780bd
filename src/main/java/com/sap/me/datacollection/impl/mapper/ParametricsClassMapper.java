/*
 * Adapts the generic class mapping for parametric data requests. A BigDecimal sequence value is
 * stored as a string, and a by-operation request is reduced to a fresh Data that holds only its
 * lookup keys plus a MANUAL type. Update requests get an edit timestamp, and create, update and
 * by-operation requests are all stamped with the current site. Mapping from Data back to a value
 * object adds nothing beyond the generic mapping.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.CreateParametricRequest;
import com.sap.me.datacollection.DataCollectionType;
import com.sap.me.datacollection.ParametricsByOperationRequest;
import com.sap.me.datacollection.UpdateParametricRequest;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;

/**
 * Class mapper for parametric data requests.
 * 
 *
 */
public class ParametricsClassMapper extends GenericClassMapper {
	
	public ParametricsClassMapper() {
		super();
		// Only the firstSequenceValue property uses the string conversion below; every other
		// property keeps the generic mapping.
		registerClassPrivatePM("firstSequenceValue", new BigDecimalToStringPropertyMapper()); //$NON-NLS-1$
	}
	
	/**
	 * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapDataToVOExtension(com.sap.me.frame.Data, java.lang.Object)
	 */
	@Override
	protected Object mapDataToVOExtension(Data data, Object resultVO) {

		return resultVO;
	}

	/**
	 * Write method to allow calling writeValue externally
	 * @param pd, propertyDescriptor
	 * @param resultVO, resultVO
	 * @param value, value
	 */
	public static void writeValueX(PropertyDescriptor pd, Object resultVO, Object value) {		
		// The three reflection failures are rethrown as MappingException, which needs no throws
		// clause here, so callers deal with one exception type.
		try {
			pd.getWriteMethod().invoke(resultVO, value);
		} catch (IllegalArgumentException ex) {
			throw new MappingException(ex);
		} catch (IllegalAccessException ex) {
			throw new MappingException(ex);
		} catch (InvocationTargetException ex) {
			throw new MappingException(ex);
		}
	}	
	
	/**
	 * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapVOToDataExtension(java.lang.Object, com.sap.me.frame.Data)
	 */
	@Override
	protected Data mapVOToDataExtension(Object vo, Data data) {
		// A by-operation request replaces the generic Data entirely and sets the site itself. An
		// update request keeps the generic Data and gets EDITED_DATE_TIME added before the site is
		// set below.
		if (vo instanceof ParametricsByOperationRequest) {
			data = mapParametricsByOperationRequestToData(data, (ParametricsByOperationRequest)vo);
		} else if (vo instanceof UpdateParametricRequest) {
			data = mapNewDateTimeToData("EDITED_DATE_TIME", data); //$NON-NLS-1$
    }
    
		if ((vo instanceof CreateParametricRequest) || (vo instanceof UpdateParametricRequest)) {
			data = mapSiteToData(vo, data);
		}		
		
		return data;
	}
	
	protected Data mapParametricsByOperationRequestToData(Data data, ParametricsByOperationRequest vo) {
		if (vo == null || data == null) {
			return data;
		}
		
		// Starting from an empty Data drops every generically mapped key that is not copied below,
		// and each listed key is copied only when it is non-null.
		Data resultData = new Data();
		
		if (data.get("DC_GROUP_BO") != null) { //$NON-NLS-1$
			resultData.put("DC_GROUP_BO", data.get("DC_GROUP_BO")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (data.get("OPERATION_BO") != null) { //$NON-NLS-1$
			resultData.put("OPERATION_BO", data.get("OPERATION_BO")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (data.get("RESOURCE_BO") != null) { //$NON-NLS-1$
			resultData.put("RESOURCE_BO", data.get("RESOURCE_BO")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (data.get("PARA_CONTEXT_GBO") != null) { //$NON-NLS-1$
			resultData.put("PARA_CONTEXT_GBO", data.get("PARA_CONTEXT_GBO")); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			// When no PARA_CONTEXT_GBO was mapped, a non-blank SFC reference becomes the context
			// as an SFCBOHandle; a blank or null reference leaves the key absent.
			String sfcRef = vo.getSfcRef();
			if (!Utils.isBlank(sfcRef)) {
				resultData.put("PARA_CONTEXT_GBO", new SFCBOHandle(sfcRef)); //$NON-NLS-1$
			}
		}
		if (data.get("STEP_ID") != null) { //$NON-NLS-1$
			resultData.put("STEP_ID", data.get("STEP_ID")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (data.get("SUBSTEP_ID") != null) { //$NON-NLS-1$
			resultData.put("SUBSTEP_ID", data.get("SUBSTEP_ID")); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// TYPE is set whatever the request held, so by-operation data always carries MANUAL.
		resultData.put("TYPE", DataCollectionType.MANUAL.toString()); //$NON-NLS-1$
		
		resultData = mapSiteToData(vo, resultData);
		
		return resultData;
	}
	
	protected Data mapSiteToData(Object vo, Data data) {
		// A null Data is returned as it is; otherwise SITE is set to the current site, replacing
		// any earlier value.
		if (data == null) {
			return data;
		}		
		data.put("SITE", CommonMethods.getSite()); //$NON-NLS-1$
		return data;
	}
	
	protected Data mapNewDateTimeToData(String key, Data data) {
		if (data == null) {
			return data;
		}		
		// The timestamp is created when this runs, so it records the moment of mapping, and a null
		// Data skips the service lookup.
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.DateGlobalizationService"); //$NON-NLS-1$
		data.put(key, dateService.createDateTime());
    
    return data;
	}

	/**
	 * Mapper to translate a BigDecimal property to and from its string form in the data.
	 */
	private static class BigDecimalToStringPropertyMapper extends SimpleTypePropertyMapper {
		public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
			String dataValue = (String) originalData.get(getDataKey(pd));
			// A missing or whitespace-only string leaves the property unset instead of reaching
			// the BigDecimal constructor.
			if(dataValue==null || dataValue.trim().length()<=0)
				return;

			// Parsing and writing back both use the BigDecimal string form, independent of locale.
			// The string form keeps the scale ("1.50" stays "1.50") and can use exponent notation,
			// e.g. "1E+3".
			BigDecimal resultValue = new BigDecimal(dataValue);
			setPropertyValue(pd, resultValue, resultVO);
		}

		public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
			BigDecimal decimalValue = (BigDecimal) value;
			// A null value writes no key at all, so the key stays absent rather than holding null.
			if(decimalValue != null) {
				resultData.put(getDataKey(pd), decimalValue.toString());
			}
		}
	}
}
