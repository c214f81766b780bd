/*
 * Routes the dcPromptTranslationList property to the DC_PARAMETER_T data key, and leaves every
 * other property to the inherited key lookup.
 */
package com.sap.me.datacollection.impl.mapper;

import com.sap.me.frame.mapping.data.GenericClassMapper;

/**
 * Class mapper for <code>DCParameter</code>.
 *
 */
public class DCParameterClassMapper extends GenericClassMapper {

	@Override
	public String getDataKey(String forProperty) {
		if (forProperty.equals("dcPromptTranslationList")) { //$NON-NLS-1$
			return "DC_PARAMETER_T"; //$NON-NLS-1$
		}
		return super.getDataKey(forProperty);
	}
}
