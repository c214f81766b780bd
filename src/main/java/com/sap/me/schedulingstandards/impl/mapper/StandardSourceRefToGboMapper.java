/*
 * Converts one bean property between a reference string and a SourceGbo, picking the direction
 * from the runtime type of the source value. A string becomes a SourceGbo whose item, operation or
 * router reference is set by the marker text the string contains. A SourceGbo becomes one string
 * taken from its non-null references. Both directions check the destination property type,
 * throwing BeanMappingException on a mismatch, and leave the write to the parent mapper.
 */
package com.sap.me.schedulingstandards.impl.mapper;

import com.sap.me.schedulingstandards.domain.SourceGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * Mapper used to map between a string reference and a SourceGbo bean.
 */
public class StandardSourceRefToGboMapper extends SimpleBeanPropertyMapper {

    @Override
    public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
        // A null source writes nothing, so the destination property keeps its current value.
        if (srcValue == null) {
            return;
        }
        if (srcValue instanceof String) {
            mapRefToGbo((String) srcValue, dstpd, dstBean, flags);
        } else if (srcValue instanceof SourceGbo) {
            mapGboToRef((SourceGbo) srcValue, dstpd, dstBean, flags);
        } else {
            throw new BeanMappingException("Invalid mapping source field. It should be instance of String or BomComponentGbo!");
        }
    }

    private void mapRefToGbo(String ref, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) {
        Class dstType = dstpd.getPropertyType();
        if (SourceGbo.class.isAssignableFrom(dstType)) {
            SourceGbo bcgbo = new SourceGbo();
            // The checks are independent: a ref containing both "ItemBO" and "RouterBO" sets both
            // fields, and a ref with no marker still writes an empty SourceGbo.
            if (ref.indexOf("ItemBO") != -1) {
                bcgbo.setItemRef(ref);
            }
            if (ref.indexOf("OperationBO") != -1) {
                bcgbo.setOperationRef(ref);
            }            
            if (ref.indexOf("RouterBO") != -1) {
                bcgbo.setRouterRef(ref);
            }
            super.map(bcgbo, dstpd, dstBean, flags);
        } else {
            throw new BeanMappingException("Invalid mapping destination field. It should be instance of BomComponentGbo!");
        }
    }

    private void mapGboToRef(SourceGbo gbo, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) {
        Class dstType = dstpd.getPropertyType();
        if (String.class.isAssignableFrom(dstType)) {
            // Later checks win, so router beats operation and operation beats item; with item and
            // router refs both set, the router ref is written, and with none set null is written.
            String bom = null;
            if (gbo.getItemRef() != null) {
                bom = gbo.getItemRef();
            }
            if (gbo.getOperationRef() != null) {
                bom = gbo.getOperationRef();
            }            
            if (gbo.getRouterRef() != null) {
                bom = gbo.getRouterRef();
            }
            super.map(bom, dstpd, dstBean, flags);
        } else {
            throw new BeanMappingException("Invalid mapping destination field. It should be instance of String!");
        }
    }
}
