/*
 * Converts a customer-order reference between its web-service object and a flat Data entry under
 * the key CUSTOMER_ORDER. Going to Data, only the order name string is kept. Coming back, a fresh
 * reference is built: the name is wrapped in a LEN40Name and the site is taken from the current
 * CommonMethods.getSite() rather than from the Data. The result is written into the value object
 * through the property's setter, called reflectively.
 */
package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.xi.me.CustomerOrderRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.LEN40Name;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class CustomerOrderRefPropertyMapper extends AbstractPropertyMapper {
  /**
   *  the class revision
   */
  public static final String _classRevision_ = "$Revision$";

  @Override
  public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
      throws MappingException {
    // A null reference writes nothing, so the Data gets no CUSTOMER_ORDER key at all rather than a
    // null entry.
    if (value == null) {
      return;
    }
    CustomerOrderRef ref = (CustomerOrderRef)value;
    // The site reference inside the object is not copied into the Data; only the order name string
    // is stored.
    resultData.put("CUSTOMER_ORDER", ref.getCustomerOrder().getValue());
  }

  @Override
  public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO)
      throws MappingException {
    String value = (String)originalData.get("CUSTOMER_ORDER");
    // A missing or null CUSTOMER_ORDER entry leaves the value object's property untouched.
    if (value == null) {
      return;
    }

    SiteRef siteRef = new SiteRef();
    // The site comes from the current context, so a round trip can attach a different site than
    // the original reference carried.
    siteRef.setSite(CommonMethods.getSite());
    CustomerOrderRef ref = new CustomerOrderRef();
    LEN40Name valueLen40Name = new LEN40Name();
    valueLen40Name.setValue(value);
    ref.setCustomerOrder(valueLen40Name);
    ref.setSiteRef(siteRef);
    try {
      // Reflection failures from the setter are wrapped in MappingException, so callers deal with
      // a single exception type.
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
