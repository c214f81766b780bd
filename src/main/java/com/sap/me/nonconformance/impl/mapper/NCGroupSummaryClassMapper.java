/*
 * Maps NC group summary beans generically, except the name property, which NamePropertyMapper
 * fills from the name data value or, when that is absent, from the NC group decoded from the
 * NC_GROUP_BO handle.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.nonconformance.NCGroupBOHandle;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class NCGroupSummaryClassMapper
	extends 	GenericClassMapper {

  /**
   * Constructs this NCGroupSummaryClassMapper object.
   */
  public NCGroupSummaryClassMapper() {
    registerClassPrivatePM("name",            new  NamePropertyMapper());
  }
  
  protected class NamePropertyMapper extends SimpleTypePropertyMapper {
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.me.frame.mapping.data.SimpleTypePropertyMapper#mapToVO(java.beans.PropertyDescriptor,
     *      com.sap.me.frame.Data, java.lang.Object)
     */
    @Override
    public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
        throws MappingException {
      // With no Data at all the setter is not called and the name stays as it was.
      if (originalData == null)
        return;

      Object value = originalData.get(getDataKey(pd));
      if (value == null) {
    	// Unlike the NC code summary mapper, there is no HANDLE fallback; only NC_GROUP_BO is
    	// consulted.
    	BOHandle handle = originalData.getHandle("NC_GROUP_BO");
        NCGroupBOHandle ncGroupHandle = NCGroupBOHandle.convert(handle);
        value = ncGroupHandle.getNCGroup();
      }

      // String properties receive value.toString(), so a non-String data value still fits a String
      // setter.
      if (value != null && pd.getPropertyType() == String.class)
        value = value.toString();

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

  }
}
