/*
 * Converts a life-unit property between the TsmLifeUnit enum on a value object and a short unit
 * code in a Data record. mapToVO reads the code under the property's data key and falls back to
 * minutes. mapToData writes the code under MAX_FLOOR_LIFE_UNITS together with the current site.
 * The shelf-life mapper in this package inherits both conversion helpers and changes only the key
 * it writes.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.common.TsmLifeUnit;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;

import java.beans.PropertyDescriptor;

public class MaxFloorLifeUnitsPropertyMapper extends SimpleTypePropertyMapper  {
    
    private static final String _classRevision_ = "$Revision$";

    /**
     * Maps the stored life unit code onto the property of the value object.
     * @param pd  
     * @param originalData data object holding the stored unit code
     * @param resultVO transient object 
     * @throws MappingException 
     */
    public void mapToVO( PropertyDescriptor pd , Data originalData, Object resultVO) throws MappingException{
        // Without data the property is left untouched rather than set to the default unit.
        if (originalData == null) {
            return;
        }
        TsmLifeUnit typeDTO = mapIDEnumToVO(pd, originalData);
        setPropertyValue(pd, typeDTO, resultVO);
    }
 
    /**
     * get life unit from data, minutes by default
     * @param pd
     * @param originalData
     * @return
     */
    protected TsmLifeUnit mapIDEnumToVO(PropertyDescriptor pd, Data originalData) {
    	// Minutes is the result for a missing or empty code and for any code not listed below, so
    	// an unknown code such as X reads as MINUTES.
    	TsmLifeUnit typeDTO = TsmLifeUnit.MINUTES;
    	String typeOrig = (String) originalData.get(getDataKey(pd));
        if (!Utils.isEmpty(typeOrig)) {
            if (typeOrig.equals("M"))
            	typeDTO =  TsmLifeUnit.MINUTES;
            else if (typeOrig.equals("MO"))
            	typeDTO =  TsmLifeUnit.MONTHS;
            else if (typeOrig.equals("D"))
            	typeDTO =  TsmLifeUnit.DAYS;
            else if (typeOrig.equals("H"))
            	typeDTO =  TsmLifeUnit.HOURS;
        }
        return  typeDTO;
    }
 
    public void mapToData( PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException
    {
        if (value == null){
            return;
        }
        // The site is written alongside the unit for every non-null value.
        resultData.put("SITE", CommonMethods.getSite());
        String typeOrig = mapIDEnumToData(value);
        resultData.put("MAX_FLOOR_LIFE_UNITS", typeOrig);
    }
 
    /**
     * Expects a TsmLifeUnit; MONTHS becomes MO, and an unlisted constant keeps the initial M.
     */
    protected String mapIDEnumToData(Object value) {
    	TsmLifeUnit typeDTO = (TsmLifeUnit) value;
        String typeOrig = "M";
        switch (typeDTO) {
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
            default:
                break;
        }
        return typeOrig;
    }
 
}
