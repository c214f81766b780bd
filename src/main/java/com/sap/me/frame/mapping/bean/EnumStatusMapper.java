package com.sap.me.frame.mapping.bean;

import com.sap.me.status.StatusBOHandle;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.EnumPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * Mapper that converts between status references and status values.
 * 
 * A String source is treated as a status reference and mapped to its status;
 * an Enum source is treated as a status and mapped to its status reference.
 * 
 */
public class EnumStatusMapper extends EnumPropertyMapper {

    /**
     * Maps a String status reference to its status, or an Enum status to its
     * status reference for the current site.
     */
    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
	    throws BeanMappingException {
	// A null source maps nothing, so the destination property keeps whatever value it already had.
	if (srcValue != null) {
	    if (srcValue instanceof String) {
		String status = getStatus((String) srcValue);
		super.map(status, dstpd, dstBean, flags);
	    } else if (srcValue.getClass().isEnum()) {
		// The enum's value-method result is preferred. Its string value is used only when that
		// result is null.
		String value = getValueMethodResult(srcValue);
		if (value == null) {
		    // fall back to the enum's string value
		    value = getStringValue(srcValue);
		}
		String statusRef = getStatusRef(value);
		super.map(statusRef, dstpd, dstBean, flags);
	    } else
		throw new BeanMappingException(
			"Invalid mapping source field. It should be instance of String or Enum!");
	}
    }

    /**
     * The reference is built with the current site, so the same enum value yields a different
     * reference on each site.
     */
    private String getStatusRef(String value) {
	StatusBOHandle statusHandle = new StatusBOHandle(CommonMethods.getSite(), value);
	return statusHandle.getValue();
    }

    private String getStatus(String statusRef) {
	// The status is read from the reference alone, without a site lookup.
	StatusBOHandle statusHandle = new StatusBOHandle(statusRef);
	return statusHandle.getStatus();
    }
}
