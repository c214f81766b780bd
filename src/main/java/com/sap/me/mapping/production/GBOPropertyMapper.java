/*
 * Maps a wrapper value object holding an SFC, user or resource reference to the matching typed
 * handle, and back. A PropertySetterHelper built for the wrapping class reads and writes sfcRef,
 * userRef and resourceRef by name, so a wrapper class lacking some of them still maps. getSite
 * resolves a reference's site, defaulting to the service context site, and is also called by
 * DispositionGroupMemberPropertyMapper.
 */
package com.sap.me.mapping.production;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.AbstractPropertyMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.user.UserBOHandle;
import com.sap.xi.me.ResourceID;
import com.sap.xi.me.ResourceRef;
import com.sap.xi.me.SFCRef;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.UserRef;
import com.zaltero.frame.service.PropertySetterHelper;

import java.beans.PropertyDescriptor;

public class GBOPropertyMapper extends AbstractPropertyMapper {
	/**
	 * Built once per wrapping class in the constructor and shared by both directions.
	 */
	PropertySetterHelper helper;
    Class wrappingClass;
	public GBOPropertyMapper(Class wrappingClass)
	{
		helper = PropertySetterHelper.createPropertySetterHelper(wrappingClass);
        this.wrappingClass = wrappingClass;
    }
	public void mapToData(PropertyDescriptor pd, Object value, Object originalVO, Data resultData) throws MappingException {
		if (value==null)
		{
			return;
		}
		SFCRef sfcRef = (SFCRef)getValue("sfcRef", value);
		UserRef userRef = (UserRef)getValue("userRef", value);
        ResourceRef resourceRef =(ResourceRef) getValue("resourceRef", value);
        Object result=null;

        // Only the first non-null reference counts, in the order SFC, user, resource; when none is
        // set, null is put under the data key.
        if(sfcRef != null)
		{
			result= new SFCBOHandle(getSite(sfcRef.getSiteRef()),sfcRef.getSfc());
		}
        else if(userRef != null)
		{
			result = new UserBOHandle(getSite(userRef.getSiteRef()),userRef.getUserId());
		}
        else if(resourceRef != null)
		{
			result = new ResourceBOHandle(getSite(resourceRef.getSiteRef()),resourceRef.getResource().getValue());
		}

		resultData.put(getDataKey(pd), result);
	}
    public static String getSite(SiteRef siteRef)
    {
        String site = null;
        if(siteRef != null)
            site = siteRef.getSite();
        // A missing or empty site falls back to the service context site.
        if(Utils.isEmpty(site))
          site = ServiceContext.instance().getSite();

        try{
            // When the context has a site, a resolved site that is neither the current site nor
            // "*" raises error 10022 with SITE, rethrown unchecked; e.g. context site S1 and
            // reference site S2 fail, while "*" passes.
            if(ServiceContext.instance().getSite()!=null
                && !site.equals(CommonMethods.getSite())
                && ! "*".equals(site)
              )
              throw new BasicBOBeanException(10022,new Data("SITE",site));
        }
        catch(BasicBOBeanException e)
        {
          throw new RuntimeException(e);
        }
        return site;

    }

    /**
     * Returns null rather than failing when the wrapper class has no such property.
     */
    private Object getValue(String property, Object originalVO) {
        if(helper.hasProperty(property))
        {
            return helper.getPropertyValue(property, originalVO);
        }
        return null;
    }

	public void mapToVO(PropertyDescriptor pd, Data originalData, Object resultVO) throws MappingException {
		BOHandle inHandle = originalData.getHandle(getDataKey(pd));
		if(inHandle == null)
		{
			return;
		}

        Object result;
        try
        {
            // The wrapping class needs an accessible no-argument constructor; reflection failures
            // are rethrown unchecked.
            result = wrappingClass.newInstance();
        } catch (IllegalAccessException e)
        {
            throw new RuntimeException(e);
        } catch (InstantiationException e)
        {
            throw new RuntimeException(e);
        }
        // A handle other than SFC, user or resource still yields an empty wrapper, which is set on
        // the VO.
        if(inHandle instanceof SFCBOHandle)
		{
			SFCBOHandle sfcHandle = (SFCBOHandle)inHandle;
			// Each branch builds a fresh SiteRef from the handle's site, so each reference carries
			// its own site object.
			SiteRef siteRef = new SiteRef();
			siteRef.setSite(sfcHandle.getSite());
			SFCRef sfcRef = new SFCRef();
			sfcRef.setSfc(sfcHandle.getSFC());
			sfcRef.setSiteRef(siteRef);
			helper.setProperty(result, "sfcRef", sfcRef);
        }
		else if(inHandle instanceof UserBOHandle)
		{
			UserBOHandle uhandle = (UserBOHandle)inHandle;
			SiteRef siteRef = new SiteRef();
			siteRef.setSite(uhandle.getSite());
			UserRef userRef= new UserRef();
			userRef.setSiteRef(siteRef);
			userRef.setUserId(uhandle.getUser());
			helper.setProperty(result, "userRef", userRef);
		}
        else if(inHandle instanceof ResourceBOHandle)
		{
			ResourceBOHandle rhandle = (ResourceBOHandle)inHandle;
			SiteRef siteRef = new SiteRef();
			siteRef.setSite(rhandle.getSite());
            ResourceRef resRef= new ResourceRef();
			resRef.setSiteRef(siteRef);
            ResourceID resID =new ResourceID();
            resID.setValue(rhandle.getResource());
            resRef.setResource(resID);
            helper.setProperty(result, "resourceRef", resRef);
		}


        setPropertyValue(pd, result, resultVO);


	}
}
