/*
 * Maps a WorkCenterRef property to a work center handle string in Data and back, filling in the
 * current site from CommonMethods.getSite() wherever no site is given. On the way back, mapToVO
 * accepts a stored handle, a handle string, nested Data with a WORK_CENTER field, or a bare work
 * center name.
 */
package com.sap.me.mapping;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.BeanPropertyMapper;
import com.sap.me.frame.mapping.data.DataNamingHelper;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.xi.me.SiteRef;
import com.sap.xi.me.WorkCenterRef;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

/**
 * allows for old handle or WorkCenterRef to be used when mapping the BO name to a VO
 */
public class WorkCenterRefPropertyMapper extends BeanPropertyMapper {

	/**
	 * @see com.sap.me.frame.mapping.data.BeanPropertyMapper#mapToData(
	 * java.beans.PropertyDescriptor,java.lang.Object,java.lang.Object,
	 * com.sap.me.frame.Data)
	 */
	public void mapToData(PropertyDescriptor pd, Object value,
			Object originalVO, Data resultData) throws MappingException {
		
		// Null or other types, and refs with a blank work center, add nothing to resultData.
		if(!(value instanceof WorkCenterRef)) {
			return;
		}
		WorkCenterRef ref = (WorkCenterRef)value;
		
		if(Utils.isBlank(ref.getWorkCenter())) {
			return;
		}
		SiteRef siteRef = ref.getSiteRef();
		String site     = null;
		
		// Only a missing SiteRef falls back to the current site; a SiteRef with a null site passes
		// that null to the handle.
		if(siteRef != null) {
			site =  siteRef.getSite();
		} else {
			site = CommonMethods.getSite();
		}
		
		WorkCenterBOHandle wcHandle = new WorkCenterBOHandle(site, ref.getWorkCenter());
		resultData.put(DataNamingHelper.getDataKey(pd.getName()), wcHandle.getValue());
	}

	/**
	 * @see com.sap.me.frame.mapping.data.BeanPropertyMapper#mapToVO(
	 * java.beans.PropertyDescriptor,com.sap.me.frame.Data,java.lang.Object)
	 */
	public void mapToVO(PropertyDescriptor pd, Data originalData,
			Object resultVO) throws MappingException {
		// The Data key is derived from the VO property name by DataNamingHelper, the same key
		// mapToData writes.
		String key = DataNamingHelper.getDataKey(pd.getName());
		BOHandle handle = originalData.getHandle(key);
		String value = null;
		// A stored handle is used in string form; otherwise the entry is read as a string, and
		// null means nothing is written.
		if(handle != null) {
			value = handle.toString();
		} else {
			value = originalData.getString(key);
		}
		
		if (value == null) {
			return;
		}
		
		WorkCenterBOHandle wcHandle = null;
		BOHandle valueHandle = new BOHandle(value);
		
		// When the value is not a work center handle, the entry is read as nested Data with a
		// WORK_CENTER field, or else as a plain work center name, and paired with the current site.
		if(!WorkCenterBOHandle.isWorkCenterHandle(valueHandle)) {
			Object entry = originalData.get(key);
			if(entry instanceof Data) {
				Data workCenterData = (Data) entry;
				wcHandle = new WorkCenterBOHandle(CommonMethods.getSite(), 
				                                  workCenterData.getString("WORK_CENTER") );
			} else {
				wcHandle = new WorkCenterBOHandle(CommonMethods.getSite(), value);
			}
		} else {
			wcHandle = WorkCenterBOHandle.convert(valueHandle);
		}
		// A blank work center name, from any of the three paths, leaves resultVO untouched.
		if(wcHandle == null || Utils.isBlank(wcHandle.getWorkCenter())) {
			return;
		}
		SiteRef siteRef = new SiteRef();
		// A handle without a site gets the current site.
		if(wcHandle.getSite() != null) {
			siteRef.setSite(wcHandle.getSite());
		} else {
			siteRef.setSite(CommonMethods.getSite());
		}
		WorkCenterRef ref = new WorkCenterRef();
		ref.setSiteRef(siteRef);
		ref.setWorkCenter(wcHandle.getWorkCenter());
		
		try {
			pd.getWriteMethod().invoke(resultVO, ref);
		} catch(IllegalAccessException e) {
			throw new MappingException(e);
		} catch(InvocationTargetException e) {
			throw new MappingException(e);
		}
	}
}
