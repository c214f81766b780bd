/*
 * Extends the generic VO/Data mapper for web-service beans in two places. getPropertyMapper routes
 * any non-primitive property type that has a value bean property to DateTimePropertyMapper or
 * ValuePropertyMapper, with this mapper as their parent, and defers all other types to the
 * superclass. mapVOToData first makes sure a site is known, taking it from the ServiceContext or
 * else from the VO's siteRef or site property and storing it back into the context. It then
 * optionally replaces the VO's siteRef and hands the VO to the superclass. Both per-instance flags
 * are read on each mapVOToData call.
 */
package com.sap.me.mapping;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.mapping.data.PropertyMapper;
import com.sap.me.plant.SiteBOHandle;
import com.sap.me.plant.SiteBOInterface;
import com.sap.xi.me.SiteRef;
import com.sap.xi.sapglobal.gdt.DateTime;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * Extracted from {@link GenericClassMapper} to provide a special handling of Bean values for WebService. In the WebService
 * interface bean properties that represent a simple Java value will have a "value" property. Do not use this mapper if you are
 * plugging in an adapter that handles all of those types of beans
 */
public class WebServiceGenericClassMapper extends GenericClassMapper  {

	public static final String _classRevision_ = "$Revision$";
    /**
     * When true, mapVOToData requires a site before mapping; default true.
     */
    private boolean validateSite       = true;
    /**
     * When true, mapVOToData overwrites the VO's siteRef before mapping; default false.
     */
    private boolean ignoreSiteRefRow    = false;

	/**
	 * @see com.sap.me.frame.mapping.data.GenericClassMapper#getPropertyMapper(java.lang.Class,
	 * java.lang.String)
	 */
	protected PropertyMapper
		getPropertyMapper(Class propertyClass, String propertyName) throws MappingException {
		
		try {
			PropertyMapper resultMapper = null;
			PropertyDescriptor valueProperty = null;

			// Primitives have no bean properties, so they skip introspection and go straight to
			// the superclass lookup.
			if (!propertyClass.isPrimitive()) {
				BeanInfo bi = Introspector.getBeanInfo(propertyClass);
				PropertyDescriptor[] pds = bi.getPropertyDescriptors();
				for(PropertyDescriptor pd : pds) {
					if (pd.getName().equals("value")) {
						valueProperty = pd;
						break;
					} 
				}
			}
	
			if (valueProperty != null) {
				// DateTime also has a value property but gets its own mapper instead of the
				// generic value mapper.
				if (propertyClass.equals(DateTime.class)) {
					PropertyMapper dateTimePropertyMapper = new DateTimePropertyMapper();
					dateTimePropertyMapper.setParent(this);
					resultMapper = dateTimePropertyMapper;
				} else {
					PropertyMapper valuePropertyMapper =  new ValuePropertyMapper();
					valuePropertyMapper.setParent(this);
					resultMapper = valuePropertyMapper;
				}
			}
			if (resultMapper!=null)
				return resultMapper;
			else 
				return super.getPropertyMapper(propertyClass, propertyName);
		} catch(IntrospectionException e) {
			throw new MappingException(e);
		}
	}
	
	/**
	 * @see com.sap.me.frame.mapping.data.GenericClassMapper#mapVOToData(java.lang.Object)
	 */
	public Data mapVOToData(Object vo) throws MappingException {
		try {
			// The site must be set in the service context or be present
			// as a SiteRef or site property in the VO
            if(validateSite) {
				// A site already in the ServiceContext skips the whole lookup, so the VO's own
				// site is then neither read nor validated.
				if(ServiceContext.instance().getSite() == null) {
					SiteRef siteRef    = null;
					BeanInfo bi        = Introspector.getBeanInfo(vo.getClass(), Object.class);
					PropertyDescriptor[] pds= bi.getPropertyDescriptors();
			
					// The first descriptor named siteRef or site ends the search, even when its
					// value is null; a null there leads to the error below.
					for(PropertyDescriptor pd: pds) {
						if (pd.getName().equals("siteRef")) {
							siteRef = (SiteRef) pd.getReadMethod().invoke(vo);
                            // verify siteRef
                            if (siteRef != null) {
                                SiteBOInterface siteBO = (SiteBOInterface)ServiceLocator.getService("SiteBO");
                                SiteBOHandle siteHandle = new SiteBOHandle(siteRef.getSite());
                                // The siteRef's site is checked through the SiteBO service; a
                                // BasicBOBeanException thrown from this try block reaches the
                                // caller as MappingException.
                                siteBO.isValid(siteHandle);
                            }
							break;
						}
						if (pd.getName().equals("site")) {
							String site = (String) pd.getReadMethod().invoke(vo);
							if (site != null) {
								siteRef = new SiteRef();
								siteRef.setSite(site);
							}
							break;
						}
					}
					// No usable site: the message for key 30386.simple comes from the error
					// message globalization service.
					if( siteRef == null ) {
						ResourceBundleGlobalizationServiceInterface service         = 
							(ResourceBundleGlobalizationServiceInterface) GlobalizationService.getUserService("com.sap.me.globalization.ErrorMessageResourcesGlobalizationService");
						throw new MappingException( service.getString( "30386.simple" )); 
					}
					 
					// Once stored, later calls that see this ServiceContext site skip the lookup
					// above.
					ServiceContext.instance().setSite(siteRef.getSite());
				}
            }
            if(ignoreSiteRefRow) {
                BeanInfo bi        = Introspector.getBeanInfo(vo.getClass(), Object.class);
                PropertyDescriptor[] pds= bi.getPropertyDescriptors();
            
                for(PropertyDescriptor pd: pds) {
                    if (pd.getName().equals("siteRef")) {
                        SiteRef dsr = new SiteRef();
                        // The VO is modified in place: its siteRef is replaced by one whose site
                        // is the literal REMOVE ME before the superclass maps it.
                        dsr.setSite("REMOVE ME");
                        pd.getWriteMethod().invoke(vo, dsr);
                        break;
                    }
                }
            }
            return super.mapVOToData(vo);
		} catch(IllegalAccessException e) {
			throw new MappingException(e);
		} catch(IntrospectionException ie) {
			throw new MappingException(ie);
		} catch(InvocationTargetException ite) {
			throw new MappingException(ite);
		} catch(BasicBOBeanException bbe) {
			throw new MappingException(bbe);
		}
	}

    /**
     * Should this mapper validate the site?
     * @return
     */
    public boolean isValidateSite() {
        return validateSite;
    }

    /**
     * Should this mapper validate the site?
     * @param validateSite
     */
    public void setValidateSite(boolean validateSite) {
        this.validateSite = validateSite;
    }


    public boolean isIgnoreSiteRefRow() {
        return ignoreSiteRefRow;
    }

    public void setIgnoreSiteRefRow(boolean ignoreSiteRefRow) {
        this.ignoreSiteRefRow = ignoreSiteRefRow;
    }
    

}
