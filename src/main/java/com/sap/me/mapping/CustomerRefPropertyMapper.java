/*
 * Converts a customer reference between its web-service object and a flat Data entry under the key
 * CUSTOMER. Going to Data, only the customer name string is stored. Coming back, the name is
 * wrapped in a LEN40Name and paired with a SiteRef built from the current CommonMethods.getSite().
 * The new reference is then set on the value object through the property's write method by
 * reflection.
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.CustomerRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.LEN40Name;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class CustomerRefPropertyMapper extends AbstractPropertyMapper {
  /**
   *  the class revision
   */
  public static final String _classRevision_ = "$Revision$";

  @Override
  public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
      throws MappingException {
    // A null reference adds no CUSTOMER key to the Data.
    if (value == null) {
      return;
    }
    CustomerRef ref = (CustomerRef)value;
    // The reference's site is dropped here and is rebuilt from context in mapToVO.
    resultData.put("CUSTOMER", ref.getCustomer().getValue());
  }

  @Override
  public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
      throws MappingException {
    String value = (String)originalData.get("CUSTOMER");
    // Without a CUSTOMER entry the property on the value object is left as it was.
    if (value == null) {
      return;
    }

    SiteRef siteRef = new SiteRef();
    siteRef.setSite(CommonMethods.getSite());
    CustomerRef ref = new CustomerRef();
    ref.setSiteRef(siteRef);
    LEN40Name valueLen40Name = new LEN40Name();
    valueLen40Name.setValue(value);
    ref.setCustomer(valueLen40Name);

    try {
      // Setter access or invocation errors are rethrown as MappingException.
      pd.getWriteMethod().invoke(resultVO, new Object[]{ref});
    }
    catch (IllegalAccessException e) {
      throw new MappingException(e);
    }
    catch (InvocationTargetException e) {
      throw new MappingException(e);
    }
  }
}
