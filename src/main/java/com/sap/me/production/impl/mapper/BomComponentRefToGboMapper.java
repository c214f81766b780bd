/*
 * Maps a bean property between a bom component reference string and a BomComponentGbo. The
 * direction is chosen from the runtime type of the source value. Each direction first checks that
 * the destination property has the opposite type, then converts the value and delegates the actual
 * write to the base mapper.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.production.domain.BomComponentGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * Mapper for BomComponentGbo and String. If source field is BomComponentGbo object then destination field should be String type and vice versa.
 */
public class BomComponentRefToGboMapper extends SimpleBeanPropertyMapper {

  @Override
  public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
    // A null source leaves the destination property untouched.
    if (srcValue == null) {
      return;
    }

    if (srcValue instanceof String) {
      mapRefToGbo((String) srcValue, dstpd, dstBean, flags);
    } else if (srcValue instanceof BomComponentGbo) {
      mapGboToRef((BomComponentGbo) srcValue, dstpd, dstBean, flags);
    } else {
      // Any other source type is rejected, so a source that already matches the destination type
      // cannot pass through unchanged.
      throw new BeanMappingException("Invalid mapping source field. It should be instance of String or BomComponentGbo!");
    }

  }

  /**
   * Wraps the reference string in a new BomComponentGbo. The destination property type must be
   * BomComponentGbo or one of its supertypes.
   */
  private void mapRefToGbo(String bomComponentRef, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) {
    Class dstType = dstpd.getPropertyType();
    if (!BomComponentGbo.class.isAssignableFrom(dstType)) {
      throw new BeanMappingException("Invalid mapping destination field. It should be " + "instance of BomComponentGbo!");
    }

    BomComponentGbo result = new BomComponentGbo(bomComponentRef);
    super.map(result, dstpd, dstBean, flags);
  }

  /**
   * Extracts the reference string from the Gbo. The destination property must accept a String.
   */
  private void mapGboToRef(BomComponentGbo bomComponentGbo, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) {
    Class dstType = dstpd.getPropertyType();
    if (!String.class.isAssignableFrom(dstType)) {
      throw new BeanMappingException("Invalid mapping destination field. It should be instance of String!");
    }
    
    String bomComponentRef = bomComponentGbo.getBomComponentRef();
    super.map(bomComponentRef, dstpd, dstBean, flags);
  }

}
