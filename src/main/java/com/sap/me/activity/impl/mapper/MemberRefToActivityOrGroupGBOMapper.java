/*
 * Property mapper that converts between a single member reference string and an
 * ActivityOrGroupGbo, which holds either an activity ref or an activity group ref. The direction
 * comes from the runtime type of the source value and is checked against the destination property
 * type. The converted value is then written through the inherited SimpleBeanPropertyMapper.map.
 */
package com.sap.me.activity.impl.mapper;

import com.sap.me.common.domain.ActivityOrGroupGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class MemberRefToActivityOrGroupGBOMapper extends SimpleBeanPropertyMapper {

    @Override
    public void map(Object sourceValue, PropertyDescriptor dstpd, Object target, BeanMapperFlag... beanMapperFlags) throws BeanMappingException {
        // A null source writes nothing, so the destination property keeps its current value.
        if(sourceValue == null) {
            return;
        }
        if(sourceValue instanceof String) {
            mapRefToGbo((String)sourceValue, dstpd, target, beanMapperFlags);
        }
        else if(sourceValue instanceof ActivityOrGroupGbo) {
            mapGboToRef((ActivityOrGroupGbo)sourceValue, dstpd, target, beanMapperFlags);
        } 
        else {
            throw new BeanMappingException("Invalid mapping source field. It should be instance of " 
                    + String.class.getSimpleName() + " or " + ActivityOrGroupGbo.class.getSimpleName() + "!");
        }
    }

    private void mapRefToGbo(String sourceValue, PropertyDescriptor dstpd, Object bean, BeanMapperFlag... beanMapperFlags) {
        Class<?> dstType = dstpd.getPropertyType();
        if(!ActivityOrGroupGbo.class.isAssignableFrom(dstType)) {
            throw new BeanMappingException("Invalid mapping destination field. It should be instance of " 
                    + ActivityOrGroupGbo.class.getSimpleName() + "!");
        }
        ActivityOrGroupGbo memberRefGbo = null;
        // The handle prefix decides which slot of the GBO receives the whole string, so a ref
        // starting with ActivityGroupBO: fills only the group ref and leaves the activity ref
        // null. The prefix test is case-sensitive, and any other prefix is rejected.
        if(sourceValue.startsWith("ActivityBO:")) {
            memberRefGbo = new ActivityOrGroupGbo(sourceValue, null);
        }
        else if(sourceValue.startsWith("ActivityGroupBO:")) {
            memberRefGbo = new ActivityOrGroupGbo(null, sourceValue);
        }
        else {
            throw new BeanMappingException("Invalid source value. It should start with ActivityBO: or ActivityGroupBO:");
        }
        super.map(memberRefGbo, dstpd, bean, beanMapperFlags);
    }

    private void mapGboToRef(ActivityOrGroupGbo sourceValue, PropertyDescriptor dstpd, Object bean, BeanMapperFlag... beanMapperFlags) {
        Class<?> dstType = dstpd.getPropertyType();
        if(!String.class.isAssignableFrom(dstType)) {
            throw new BeanMappingException("Invalid mapping destination field. It should be instance of " 
                    + String.class.getSimpleName() + "!");
        }
        // The activity ref takes precedence and the group ref is used only when it is null; if
        // both are null, null is passed to the destination.
        String memberRef = sourceValue.getActivityRef() != null ? sourceValue.getActivityRef() : sourceValue.getActivityGroupRef();
        super.map(memberRef, dstpd, bean, beanMapperFlags);
    }


}
