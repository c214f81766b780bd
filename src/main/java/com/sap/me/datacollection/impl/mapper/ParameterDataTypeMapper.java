/*
 * Translates a parameter data type property between the domain enum DcParameterDataType and the
 * service enum ParameterDataType, choosing the direction from the source value's type. It writes
 * the result through the target setter and wraps reflection failures in BeanMappingException.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.datacollection.ParameterDataType;
import com.sap.me.datacollection.domain.DcParameterDataType;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * This mapper maps parameter data types between
 * <code>DcParameterDataType</code> and <code>ParameterDataType</code>
 *
 */
public class ParameterDataTypeMapper extends SimpleBeanPropertyMapper
{
  public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException
  {
    Object value = null;

    if (srcValue instanceof DcParameterDataType)
    {
      DcParameterDataType dcParamDataType = (DcParameterDataType) srcValue;
      switch (dcParamDataType){
        case N: value = ParameterDataType.NUMBER; break;
        case T: value =  ParameterDataType.TEXT; break;
        case F: value =  ParameterDataType.FORMULA; break;
        case B: value =  ParameterDataType.BOOLEAN; break;
        // O and P have no service constant of their own and fold into NUMBER and TEXT, so they
        // come back as N and T when mapped the other way.
        case O: value =  ParameterDataType.NUMBER; break;
        case P: value =  ParameterDataType.TEXT; break;
        case L: value =  ParameterDataType.DATA_FIELD_LIST; break;
      }
    } 
    else if (srcValue instanceof ParameterDataType)
    {
      ParameterDataType parameterDT = (ParameterDataType) srcValue;
      // Any constant without a case here leaves value null, and that null is still written to the
      // target.
      switch (parameterDT){
        case NUMBER: value = DcParameterDataType.N; break;
        case TEXT:  value = DcParameterDataType.T; break;
        case FORMULA:  value = DcParameterDataType.F; break;
        case BOOLEAN:  value = DcParameterDataType.B; break;
        case DATA_FIELD_LIST:  value = DcParameterDataType.L; break;
      }
    }
    else if ( srcValue != null)
    {
      throw new BeanMappingException("Invalid srcValue. Passed value should be instance of DcParameterDataType or ParameterDataType!");
    }
    
    try
    {
      dstpd.getWriteMethod().invoke(dstBean, value);
    }
    catch (IllegalArgumentException e)
    {
      throw new BeanMappingException(e);
    }
    catch (IllegalAccessException e)
    {
      throw new BeanMappingException(e);
    }
    catch (InvocationTargetException e)
    {
      throw new BeanMappingException(e);
    }
  }
}
