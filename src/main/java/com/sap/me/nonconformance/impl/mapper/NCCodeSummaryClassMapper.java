/*
 * Maps NC code summary beans generically, but fills the name property through NamePropertyMapper,
 * which falls back to decoding an NC code handle when the Data has no name value.
 */
package com.sap.me.nonconformance.impl.mapper;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AddCommonValuesGenericMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.SimpleTypePropertyMapper;
import com.sap.me.nonconformance.NCCodeBOHandle;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class NCCodeSummaryClassMapper extends AddCommonValuesGenericMapper {

  /**
   * Constructs this NCCodeSummaryClassMapper object.
   */
  public NCCodeSummaryClassMapper() {
    registerClassPrivatePM("name", new NamePropertyMapper());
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
      if (originalData == null)
        return;

      Object value = originalData.get(getDataKey(pd));
      // Lookup order is the name data key, then the HANDLE handle, then NC_CODE_BO; the code taken
      // from the converted NCCodeBOHandle becomes the name.
      if (value == null) {
          BOHandle handle = originalData.getHandle("HANDLE");
          if(handle==null){
            handle = originalData.getHandle("NC_CODE_BO");
          }
          NCCodeBOHandle ncCodeHandle = NCCodeBOHandle.convert(handle);
          value = ncCodeHandle.getNCCode();
      }

      // A non-null value is stringified only when the bean property is declared as String;
      // otherwise it is passed as is.
      if (value != null && pd.getPropertyType() == String.class)
        value = value.toString();

      // Reflection failures from the setter are rethrown as MappingException, so callers deal with
      // a single exception type.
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
