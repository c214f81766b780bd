/*
 * Bean property mapper whose map override only forwards the source value, descriptor, destination
 * bean and flags to SimpleBeanPropertyMapper, so mapping behaves exactly as in the parent.
 */
package com.sap.me.frame.mapping.bean;

import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class TranslationBeanPropertyMapper extends SimpleBeanPropertyMapper implements
	BeanPropertyMapperInterface {

    private String translationFieldName;

    public TranslationBeanPropertyMapper() {

    }

    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags)
	    throws BeanMappingException {
	super.map(srcValue, dstpd, dstBean, flags);
    }

    /**
     * The stored name is not read by map, so setting it does not change how values are written.
     */
    public void setTranslationFieldName(String translationFieldName) {
	this.translationFieldName = translationFieldName;
    }

}
