/*
 * Converts between a plain directive reference string and a DirectiveGbo that wraps it, then
 * passes the converted value to the inherited property mapper. The destination property therefore
 * receives whichever of the two forms the source did not have.
 */
package com.sap.me.collaboration.impl.mapper;

import com.sap.me.collaboration.domain.DirectiveGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

public class DirectiveRefToDirectiveGBOMapper extends SimpleBeanPropertyMapper {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean, BeanMapperFlag... flags) throws BeanMappingException {
		// We support String or DirectiveGbo for mapping source value!
		if(srcValue instanceof String){
			String value = (String)srcValue; 
			 // The new DirectiveGbo carries only the reference, with no other field set.
			 srcValue = new DirectiveGbo();
			 ((DirectiveGbo)srcValue).setCollaborationDirectiveRef(value);
		} else if(srcValue instanceof DirectiveGbo){
			DirectiveGbo value = (DirectiveGbo)srcValue;
			srcValue = value.getCollaborationDirectiveRef();
		} else if(srcValue != null){
			// Null is let through unconverted, while any other type stops mapping here.
			throw new BeanMappingException("Invalid mapping source field. It should be instance of String or ContextGbo!");
		}
		
		super.map(srcValue, dstpd, dstBean, flags);
	}
}
