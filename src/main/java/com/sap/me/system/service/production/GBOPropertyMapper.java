/*
 * Converts between a wrapper value object carrying an SFC, user or resource reference and the
 * matching BO handle in a Data record. mapToData reads the three reference properties through a
 * PropertySetterHelper built for the wrapper class and stores a handle under the descriptor's data
 * key. mapToVO reverses this by building a new wrapper and setting one reference on it. getSite
 * supplies the current context site when a reference carries none.
 */
package com.sap.me.system.service.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.model.ResourceRef;
import com.zaltero.model.SFCRef;
import com.zaltero.model.SiteRef;
import com.zaltero.model.UserRef;

import java.beans.PropertyDescriptor;

/**
 * Maps a wrapping value holding an SFCRef, UserRef or ResourceRef to and from the matching BO handle.
 */

public class GBOPropertyMapper  extends AbstractPropertyMapper{
   public static final String classRevision = "$Revision$";

   private PropertySetterHelper helper;
   /**
    * Instantiated in mapToVO, so it needs an accessible no-argument constructor.
    */
   private Class<?> wrappingClass;

   public GBOPropertyMapper(Class<?> wrappingClass) {
      this.helper = PropertySetterHelper.createPropertySetterHelper(wrappingClass);
      this.wrappingClass = wrappingClass;
   }

   @Override
   public void mapToData(PropertyDescriptor pd, Object value, Object originalVO,
         Data resultData) throws MappingException {
      if (value == null)
         return;

      SFCRef sfcRef = (SFCRef) getValue("sfcRef", value);
      UserRef userRef = (UserRef) getValue("userRef", value);
      ResourceRef resourceRef = (ResourceRef) getValue("resourceRef", value);
      Object result = null;

      // When several references are set, SFC wins over user and user over resource; if none is
      // set, null is still put under the key.
      if (sfcRef != null) {
         result = new SFCBOHandle(getSite(sfcRef.getSiteRef()), sfcRef.getSfc());
      } else if (userRef != null) {
         result = new UserBOHandle(getSite(userRef.getSiteRef()), userRef.getUserId());
      } else if (resourceRef != null) {
         result = new ResourceBOHandle(getSite(resourceRef.getSiteRef()), resourceRef.getResrce());
      }

      resultData.put(this.getDataKey(pd), result);
   }

   /**
    * Falls back to the ServiceContext site when the reference is null or its site is empty, so a
    * reference without a site maps to the current site.
    */
   public static String getSite(SiteRef siteRef)
   {
      String site = null;
      if (siteRef != null)
         site = siteRef.getSite();
      if (Utils.isEmpty(site))
         site = ServiceContext.instance().getSite();
      return site;
   }

   /**
    * Returns null for a property the wrapper class lacks, so wrappers holding only some of the
    * three properties still map.
    */
   private Object getValue(String property, Object originalVO) {
      if (helper.hasProperty(property))
         return helper.getPropertyValue(property, originalVO);
      return null;
   }

   @Override
   public void mapToVO(PropertyDescriptor pd, Data originalData,
         Object resultVO) throws MappingException {
      BOHandle inHandle = originalData.getHandle(this.getDataKey(pd));
      if (inHandle == null)
         return;

      Object result;
      try {
         result = wrappingClass.newInstance();
      } catch (IllegalAccessException e) {
         // Reflection failures are rethrown unchecked rather than as MappingException.
         throw new RuntimeException(e);
      } catch (InstantiationException e) {
         throw new RuntimeException(e);
      }
      // A handle of any other type leaves the new wrapper without a reference, yet it is still
      // assigned to the VO.
      if (inHandle instanceof SFCBOHandle) {
         SFCBOHandle sfcHandle = (SFCBOHandle) inHandle;
         helper.setProperty(result, "sfcRef", new SFCRef(sfcHandle.getSFC(), new SiteRef(sfcHandle.getSite())));
      } else if (inHandle instanceof UserBOHandle) {
         UserBOHandle uhandle = (UserBOHandle) inHandle;
         helper.setProperty(result, "userRef", new UserRef(new SiteRef(uhandle.getSite()), uhandle.getUser()));
      } else if (inHandle instanceof ResourceBOHandle) {
         ResourceBOHandle rhandle = (ResourceBOHandle) inHandle;
         helper.setProperty(result, "resourceRef", new ResourceRef(new SiteRef(rhandle.getSite()),  rhandle.getResource()));
      }

      this.setPropertyValue(pd, result, resultVO);
   }

}
