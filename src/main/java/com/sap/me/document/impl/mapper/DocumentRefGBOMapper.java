/*
 * Converts a document context value between its domain form and its API form before handing it to
 * the inherited bean property mapping.
 */
package com.sap.me.document.impl.mapper;

import com.sap.me.document.DocContext;
import com.sap.me.document.domain.DocContextGbo;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.SimpleBeanPropertyMapper;

import java.beans.PropertyDescriptor;

/**
 * Converts a DocContextGbo into a DocContext and vice versa before
 * handing the value to the simple bean property mapping.
 */

public class DocumentRefGBOMapper extends SimpleBeanPropertyMapper
{
	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd,
			Object dstBean, BeanMapperFlag... flags) throws BeanMappingException
	{
		// A null source leaves the destination property untouched.
		if (srcValue == null) {
			return;
		}
		if( srcValue instanceof DocContextGbo ) {
			DocContextGbo contextGbo = (DocContextGbo)srcValue;
			srcValue = new DocContext(contextGbo.getItemRef(), contextGbo.getRouterRef());
		} else if( srcValue instanceof DocContext ) {
			DocContext context = (DocContext)srcValue;
			// The domain form takes four arguments; only the item and router references are
			// carried over and the two middle ones are null.
			srcValue = new DocContextGbo(context.getItemRef(), null, null, context.getRouterRef());
		} else {
			// Any other source type is rejected with a BeanMappingException.
			throw new BeanMappingException( "Invalid mapping source field. It should be DocContextGbo of String or DocContext" );
		}
		super.map(srcValue, dstpd, dstBean, flags);
	}
}
