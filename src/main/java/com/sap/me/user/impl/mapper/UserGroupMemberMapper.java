/*
 * Property mapper that converts a group member between a plain user ref string and a
 * UserOrGroupGbo, in either direction. The result is written through the destination property's
 * setter by reflection. A String becomes a UserOrGroupGbo, and a UserOrGroupGbo is reduced to its
 * user ref.
 */
package com.sap.me.user.impl.mapper;

import com.sap.me.common.domain.UserOrGroupGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;

public class UserGroupMemberMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue instanceof	String) {
			String userRef = (String)srcValue;
			// Only the user ref is supplied; the second constructor argument is passed as null.
			UserOrGroupGbo userOrGroupGbo = new UserOrGroupGbo(userRef, null);
			
			try {
				// Reflection failures, including exceptions thrown by the setter itself (wrapped
				// in InvocationTargetException), are rewrapped as BeanMappingException.
				dstpd.getWriteMethod().invoke(dstBean, userOrGroupGbo);
			} catch (IllegalArgumentException e) {
				throw new BeanMappingException(e);
			} catch (IllegalAccessException e) {
				throw new BeanMappingException(e);
			} catch (InvocationTargetException e) {
				throw new BeanMappingException(e);
			}
		}
		else if (srcValue instanceof	UserOrGroupGbo) {
			UserOrGroupGbo userOrGroupGbo = (UserOrGroupGbo)srcValue;
			// The reverse direction keeps only the user ref and drops the rest of the object.
			String userRef = userOrGroupGbo.getUserRef();

			try {
				dstpd.getWriteMethod().invoke(dstBean, userRef);
			} catch (IllegalArgumentException e) {
				throw new BeanMappingException(e);
			} catch (IllegalAccessException e) {
				throw new BeanMappingException(e);
			} catch (InvocationTargetException e) {
				throw new BeanMappingException(e);
			}
		}
		else
			throw new BeanMappingException("Invalid srcValue. Passed value should be instance of UserGroupMember or UserGroupMemberDO!");
		
	}

}
