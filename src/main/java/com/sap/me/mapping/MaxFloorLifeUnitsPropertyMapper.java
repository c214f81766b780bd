/*
 * Converts a maximum floor life unit between a short code held in a Data record and the
 * TsmLifeUnit enum on a value object. mapToVO reads the code stored under the property's data key
 * and sets the enum through setPropertyValue. mapToData writes the current site, plus the code
 * under MAX_FLOOR_LIFE_UNITS. In both directions unknown input falls back to MINUTES or "M".
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.TsmLifeUnit;

import java.beans.PropertyDescriptor;

@SuppressWarnings("rawtypes")
public class MaxFloorLifeUnitsPropertyMapper extends SimpleTypePropertyMapper{
	
	@SuppressWarnings("unchecked")
	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) 
	throws MappingException 
	{
		// A null record leaves the VO property untouched; it is not defaulted to MINUTES.
		if(originalData==null)
			return;
		
		TsmLifeUnit typeDTO = mapIDEnumToVO(pd, originalData);
		
        setPropertyValue(pd, typeDTO, resultVO);
	}

	protected TsmLifeUnit mapIDEnumToVO(PropertyDescriptor pd,
			Data originalData) {
		// MINUTES is the result for a missing, empty or unrecognized code, e.g. "W" gives MINUTES.
		TsmLifeUnit typeDTO = TsmLifeUnit.MINUTES;
		
		// The value under the key is cast to String, so any other stored type throws
		// ClassCastException.
		String typeOrig = (String)originalData.get(getDataKey(pd));
		if(!Utils.isEmpty(typeOrig))
		{
			// Matching is exact and case-sensitive, so "m" or "mo" falls through to the MINUTES
			// default.
			if(typeOrig.equals("M"))
				typeDTO = TsmLifeUnit.MINUTES;
			else if(typeOrig.equals("MO"))
				typeDTO = TsmLifeUnit.MONTHS;
			else if(typeOrig.equals("D"))
				typeDTO = TsmLifeUnit.DAYS;
			else if(typeOrig.equals("H"))
				typeDTO = TsmLifeUnit.HOURS;
		}
		return typeDTO;
	}

	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {

		if(value==null)
			return;
		
		// SITE comes from CommonMethods.getSite(), not from the value object.
		resultData.put("SITE", CommonMethods.getSite());
		
		String typeOrig = mapIDEnumToData(value);
			
		resultData.put("MAX_FLOOR_LIFE_UNITS", typeOrig);
	}
	
	protected String mapIDEnumToData(Object value) {

		// mapToData returns early on null, so the switch never receives null from that path.
		TsmLifeUnit typeDTO = (TsmLifeUnit) value;
		String typeOrig = "M";
		
		switch(typeDTO)
		{
			case MINUTES:
				typeOrig = "M";
				break;
			case MONTHS:
				typeOrig = "MO";
				break;
			case HOURS:
				typeOrig = "H";
				break;
			case DAYS:
				typeOrig = "D";
				break;
			// Any constant not listed here keeps the initial "M".
			default:
				break;
		}
		return typeOrig;
	}


}
