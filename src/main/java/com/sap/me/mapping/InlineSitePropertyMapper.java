package com.sap.me.mapping;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.InlineBeanPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.mapping.production.GBOPropertyMapper;
import com.sap.xi.me.SiteRef;

import java.beans.PropertyDescriptor;

public class InlineSitePropertyMapper extends InlineBeanPropertyMapper {
  /**
   *  the class revision
   */
  public static final String _classRevision_ = "$Revision$";

  public InlineSitePropertyMapper() {
    super();
  }

  public InlineSitePropertyMapper(String mapperServiceName) {
    super(mapperServiceName);
  }

  /**
   * Overridden to set the site in case it is not set, and to remove the ME site if it has a value
   * for "REMOVE ME"
   * 
   * @see com.sap.me.frame.mapping.data.InlineBeanPropertyMapper#mapToData(java.beans.PropertyDescriptor,
   *      java.lang.Object, java.lang.Object, com.sap.me.frame.Data)
   */
  @Override
  public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData)
      throws MappingException {
    // A missing SiteRef is replaced by one for the current site, so a site is always mapped unless
    // it is removed below.
    String site = CommonMethods.getSite();
    if (value == null) {
      SiteRef siteRef = new SiteRef();
      siteRef.setSite(site);
      value = siteRef;
    }
    if (value instanceof SiteRef) {
      SiteRef siteRef = (SiteRef)value;
      // For removing Site value from request.
      if ("REMOVE ME".equals(siteRef.getSite())) {
        return;
      }
      // This updates the caller's SiteRef in place with the value GBOPropertyMapper.getSite
      // returns. Non-SiteRef values pass through unchanged.
      siteRef.setSite(GBOPropertyMapper.getSite(siteRef));
    }
    super.mapToData(pd, value, originalVO, resultData);
  }
}
