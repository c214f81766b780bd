/*
 * Converts a bean property between an activity ref string and an ActivityOrGroupGbo, in whichever
 * direction the source value's runtime type calls for. Each direction first checks the destination
 * property's declared type. It then builds the converted value and hands the actual write to
 * SimpleBeanPropertyMapper.map.
 */
package com.sap.me.security.impl.mapper;

import com.sap.me.common.domain.ActivityOrGroupGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class ActivityRefGBOMapper extends SimpleBeanPropertyMapper {

  @Override
  public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
    // A null source writes nothing, so the destination property keeps its current value.
    if (srcValue == null) {
      return;
    }
    if (srcValue instanceof String) {
      mapRefToGbo((String) srcValue, dstpd, dstBean, flags);
    } else if (srcValue instanceof ActivityOrGroupGbo) {
      mapGboToRef((ActivityOrGroupGbo) srcValue, dstpd, dstBean, flags);
    } else {
      // Any source that is neither a String nor an ActivityOrGroupGbo stops the mapping with a
      // BeanMappingException.
      throw new BeanMappingException("Invalid mapping source field. It should be instance of String or ActivityOrGroupGbo!");
    }
  }

  private void mapRefToGbo(String activityRef, PropertyDescriptor dstpd, Object dstBean,
                           BeanMapperFlag... flags) {
    Class dstType = dstpd.getPropertyType();
    // The check passes only when the destination property type is ActivityOrGroupGbo or a subtype
    // of it.
    if (!ActivityOrGroupGbo.class.isAssignableFrom(dstType)) {
      throw new BeanMappingException("Invalid mapping destination field. It should be instance of ActivityOrGroupGbo!");
    }
    ActivityOrGroupGbo result = new ActivityOrGroupGbo();
    result.setActivityRef(activityRef);

    super.map(result, dstpd, dstBean, flags);
  }

  private void mapGboToRef(ActivityOrGroupGbo activityGbo, PropertyDescriptor dstpd, Object dstBean,
                          BeanMapperFlag... flags) {
    Class dstType = dstpd.getPropertyType();
    // String is final, so only a property declared exactly as String passes.
    if (!String.class.isAssignableFrom(dstType)) {
      throw new BeanMappingException("Invalid mapping destination field. It should be instance of String!");
    }
    // A GBO without an activity ref passes null on to super.map.
    String activityRef = activityGbo.getActivityRef();

    super.map(activityRef, dstpd, dstBean, flags);
  }

}
