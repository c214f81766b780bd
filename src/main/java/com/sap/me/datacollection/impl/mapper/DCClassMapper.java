/*
 * Maps between Data maps and data collection value objects on top of GenericClassMapper, adding
 * three property-specific mappers and filling in the site. The constructor registers mappers for
 * the collectedDataAt, required and dataType properties, and the extension hook adds SITE to the
 * Data built from three request types. Most of the special handling targets LogSfcParameterValue,
 * whose required and dataType values take a different text form in Data from other value objects.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.CollectDataAt;
import com.sap.me.datacollection.DCUserDefinedField;
import com.sap.me.datacollection.DcGroupsForSfcsRequest;
import com.sap.me.datacollection.LogDCGroupRequest;
import com.sap.me.datacollection.LogSfcParameterValue;
import com.sap.me.datacollection.OperationRequest;
import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.BooleanPropertyMapper;
import com.sap.me.frame.mapping.data.EnumPropertyMapper;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.frame.service.CommonMethods;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.logging.Logger;

/**
 * Maps data between Data instances and data collection value objects
 */
public class DCClassMapper extends GenericClassMapper {

    private static final Logger logger = Logger.getLogger(DCClassMapper.class.getName());
    
	public DCClassMapper() {
		super();
		// Each mapper is registered under the name of the property it handles.
		registerClassPrivatePM("collectedDataAt", new CollectDataAtPropertyMapper());
		registerClassPrivatePM("required", new RequiredPropertyMapper());
		registerClassPrivatePM("dataType", new DataTypeParameterMapper());
	}

	/**
	 * Writes the value through the property's setter.
	 * @param pd
	 * @param resultVO
	 * @param value
	 */
	public static void writeValueX (PropertyDescriptor pd, Object resultVO, Object value) {
		// MappingException is thrown here without a throws clause, so it is unchecked; all three
		// reflection failures become it.
		try {
			pd.getWriteMethod().invoke(resultVO, value);
		} catch (IllegalArgumentException e) {
			throw new MappingException(e);
		} catch (IllegalAccessException e) {
			throw new MappingException(e);
		} catch (InvocationTargetException e) {
			throw new MappingException(e);
		}
	}

	@Override
	protected Object mapDataToVOExtension(Data data, Object resultVO) {
		// No extra Data-to-object work is done beyond the generic mapping.
		return resultVO;
	}

	@Override
	protected Data mapVOToDataExtension(Object vo, Data data) {
		// Only these three request types get SITE filled in; other value objects map without it.
		if (vo instanceof OperationRequest || vo instanceof LogDCGroupRequest || vo instanceof DcGroupsForSfcsRequest) {
			data = mapSiteToData(vo, data);
		}
		return data;
	}
	
	protected Data mapSiteToData(Object vo, Data data) {
		// A null Data is returned as null rather than being created.
		if (data == null) {
			return data;
		}
		// Autopopulate the SITE
		data.put("SITE", CommonMethods.getSite());
		return data;
	}
	

    /**
     * Converts between stored collect-data-at text and CollectDataAt, where the wildcard * in the
     * data stands for ALL.
     */
    private static class CollectDataAtPropertyMapper extends SimpleTypePropertyMapper {

        @Override
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
            CollectDataAt resultValue = null;
            String dataValue = (String) originalData.get(getDataKey(pd));
            
            // Null or blank text returns without calling the setter, so the property keeps its
            // current value.
            if (dataValue==null || dataValue.trim().length()<=0)
                return;
                
            // Matching trims the text and ignores case for names, so " start " gives START.
            // Unrecognized text leaves resultValue null, and the property is then set to null.
            if (dataValue.trim().equals("*"))
                resultValue = CollectDataAt.ALL;
            else if (dataValue.trim().equalsIgnoreCase("START"))
                resultValue = CollectDataAt.START;
            else if (dataValue.trim().equalsIgnoreCase("COMPLETE"))
                resultValue = CollectDataAt.COMPLETE;
            else if (dataValue.trim().equalsIgnoreCase("START_COMPLETE"))
                resultValue = CollectDataAt.START_COMPLETE;
            else if (dataValue.trim().equalsIgnoreCase("ANYTIME"))
                resultValue = CollectDataAt.ANYTIME;
            else if (dataValue.trim().equalsIgnoreCase("CUSTOM"))
                resultValue = CollectDataAt.CUSTOM;
            
            setPropertyValue(pd, resultValue, resultVO);
        }

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
            CollectDataAt resultcda = (CollectDataAt)value;
           
            // ALL and null write nothing, so a value read from * is not written back as *.
            if (resultcda!=null && resultcda != CollectDataAt.ALL)
            	resultData.put(getDataKey(pd), resultcda.toString());
        }    	
    }
    
    
    /**
     * Maps the required flag; for LogSfcParameterValue the Data side holds REQUIRED or OPTIONAL
     * text.
     */
    private static class RequiredPropertyMapper extends SimpleTypePropertyMapper {

        @Override
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
            // A null target, or any target other than LogSfcParameterValue, is left untouched by
            // this mapper.
            if (resultVO==null || (!(resultVO instanceof LogSfcParameterValue)))
                return;

            String dataValue = (String) originalData.get(getDataKey(pd));
            
            if (dataValue==null || dataValue.trim().length()<=0)
                return;
                
            // Only text equal to true, ignoring case, sets the property, and it sets the string
            // REQUIRED rather than a Boolean. false or any other text leaves the property as it
            // was.
            if (dataValue.trim().equalsIgnoreCase("true"))
                setPropertyValue(pd, "REQUIRED", resultVO);
        }

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
            
            if (originalVO==null)
                return;
            
            // For LogSfcParameterValue a Boolean becomes REQUIRED or OPTIONAL, and non-Boolean
            // values write nothing.
            if (originalVO instanceof LogSfcParameterValue)
            {
                if (value==null)
                    return;

                if (value instanceof Boolean)
                {
                    if ((Boolean) value)
                        resultData.put(getDataKey(pd), "REQUIRED");
                    else
                    	resultData.put(getDataKey(pd), "OPTIONAL");
                }
            }
            else if (originalVO instanceof DCUserDefinedField)
            {
                if (value==null)
                    return;

                if (value instanceof Boolean)
                {
                	// User defined fields get the standard Boolean mapping through a new
                	// BooleanPropertyMapper, which is given this mapper's parent before use. Other
                	// value object types write nothing.
                	BooleanPropertyMapper propMapper = new BooleanPropertyMapper();
                	propMapper.setParent(getParent());
                	propMapper.mapToData(pd, value, originalVO, resultData);
                }
            }
        }      
    }
    
    /**
     * POJO parameter mapper for the parameter dataType
     */
    private static class DataTypeParameterMapper extends EnumPropertyMapper {

        /**
         * Creates a new mapper for {@link ParameterDataType} values
         */
        public DataTypeParameterMapper() {
            super(ParameterDataType.class);
        }

        @Override
        public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
            // LogSfcParameterValue stores the enum's name(), while other value objects keep the
            // generic enum mapping.
            if (originalVO instanceof LogSfcParameterValue) {
                if (value instanceof ParameterDataType) {
                    resultData.put(getDataKey(pd), ((ParameterDataType)value).name());
                }
            } else {
                super.mapToData(pd, value, originalVO, resultData);
            }
        }

        @Override
        public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
            if (resultVO instanceof LogSfcParameterValue) {
                Object value = originalData.get(getDataKey(pd));
                // The Data value is compared case-sensitively with each constant's name, and no
                // match leaves the property untouched.
                for (ParameterDataType dataType : ParameterDataType.values()) {
                    if (dataType.name().equals(value)) {
                        try {
                            pd.getWriteMethod().invoke(resultVO, dataType);
                        } catch (IllegalArgumentException e) {
                            throw new MappingException(e);
                        } catch (IllegalAccessException e) {
                            throw new MappingException(e);
                        } catch (InvocationTargetException e) {
                            throw new MappingException(e);
                        }
                    }
                }
            } else {
                super.mapToVO(pd, originalData, resultVO);
            }
        }
    }
}
