/*
 * Converts a bean property between a user group ref string and a UserOrGroupGbo in either
 * direction, chosen by the source value's runtime type. Each branch validates the destination
 * property type before delegating the write to SimpleBeanPropertyMapper.map.
 */
package com.sap.me.security.impl.mapper;

import com.sap.me.common.domain.UserOrGroupGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class UserOrGroupRefGBOMapper extends SimpleBeanPropertyMapper {

  @Override
  public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
    // With no source value, the mapper returns without touching the destination bean.
    if (srcValue == null){
      return;
    }
    if (srcValue instanceof String) {
      mapRefToGbo((String)srcValue, dstpd, dstBean,flags);
    } else if (srcValue instanceof UserOrGroupGbo) {
      mapGboToRef((UserOrGroupGbo) srcValue, dstpd, dstBean, flags);
    } else {
      // Source values of any other type are rejected with a BeanMappingException.
      throw new BeanMappingException("Invalid mapping source field. It should be instance of String or UserOrGroupGbo!");
    }
  }

  private void mapRefToGbo(String userGroupRef, PropertyDescriptor dstpd, Object dstBean,
                        BeanMapperFlag... flags) {
    Class dstType = dstpd.getPropertyType();
    // The check accepts only a destination declared as UserOrGroupGbo or one of its subtypes.
    if (!UserOrGroupGbo.class.isAssignableFrom(dstType)) {
      throw new BeanMappingException("Invalid mapping destination field. It should be instance of MemberGbo!");
    }
    // The new GBO wraps only the ref. No other GBO field is filled here.
    UserOrGroupGbo result = new UserOrGroupGbo();
    result.setUserGroupRef(userGroupRef);

    super.map(result, dstpd, dstBean, flags);
  }

  private void mapGboToRef(UserOrGroupGbo userGbo, PropertyDescriptor dstpd, Object dstBean,
                          BeanMapperFlag... flags) {
    Class dstType = dstpd.getPropertyType();
    // Because String is final, the destination must be declared as String.
    if (!String.class.isAssignableFrom(dstType)) {
      throw new BeanMappingException("Invalid mapping destination field. It should be instance of String!");
    }
    String userGroupRef = userGbo.getUserGroupRef();

    super.map(userGroupRef, dstpd, dstBean, flags);
  }

}
