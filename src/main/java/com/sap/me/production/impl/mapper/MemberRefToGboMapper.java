/*
 * Maps one bean property between a member reference string and a MemberGbo, choosing the direction
 * by the runtime type of the source value. A String becomes new MemberGbo(ref), and a MemberGbo
 * becomes its getSfcRef() value. The destination property type is checked first, and the final
 * write is left to SimpleBeanPropertyMapper.map.
 */
package com.sap.me.production.impl.mapper;

import com.sap.me.production.domain.MemberGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class MemberRefToGboMapper extends SimpleBeanPropertyMapper {

	@Override
	public void map( Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags )
			throws BeanMappingException {
		// A null source leaves the destination property untouched instead of setting it to null.
		if (srcValue == null) {
			return; // Do nothing, everything stays the same
		} else if (srcValue instanceof String) {
			mapRefToGbo((String) srcValue, dstpd, dstBean, flags);
		} else if (srcValue instanceof MemberGbo) {
			mapGboToRef((MemberGbo) srcValue, dstpd, dstBean, flags);
		} else {
			throw new BeanMappingException(
					"Invalid mapping source field. It should be instance of String or MemberGbo!");
		}
	}

	private void mapRefToGbo( String memberRef, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags ) {
		Class dstType = dstpd.getPropertyType();
		// For example, source "M1" into a MemberGbo-typed property stores new MemberGbo("M1"),
		// while a String-typed destination throws here.
		if (!MemberGbo.class.isAssignableFrom(dstType)) {
			throw new BeanMappingException(
					"Invalid mapping destination field. It should be instance of MemberGbo!");
		}
		MemberGbo result = new MemberGbo(memberRef);
		super.map(result, dstpd, dstBean, flags);
	}

	private void mapGboToRef( MemberGbo memberGbo, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags ) {
		Class dstType = dstpd.getPropertyType();
		if (!String.class.isAssignableFrom(dstType)) {
			throw new BeanMappingException(
					"Invalid mapping destination field. It should be instance of String!");
		}
		String memberRef = memberGbo.getSfcRef();
		super.map(memberRef, dstpd, dstBean, flags);
	}

}
