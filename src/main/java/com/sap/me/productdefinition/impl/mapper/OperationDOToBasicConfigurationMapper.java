/*
 * Maps between an operation basic configuration and an operation domain object in either direction
 * through the generic bean mapper. Mapping from the domain object also replaces the description
 * with the best match from the operation's translation list. Any other combination of types raises
 * BeanMappingException.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.OperationBasicConfiguration;
import com.sap.me.productdefinition.domain.OperationDO;
import com.sap.me.productdefinition.domain.OperationTDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

public class OperationDOToBasicConfigurationMapper extends GenericBeanMapper<Object, Object> {
	
	 static final String DEFAULT_LANGUAGE = "en";

	@Override
	public void map(Object source, Object target, BeanMapperFlag ... flags) throws BeanMappingException {

		if (source instanceof OperationBasicConfiguration && target instanceof OperationDO) {
			super.map(source, target, flags);
		} else if (source instanceof OperationDO && target instanceof OperationBasicConfiguration) {
			super.map(source, target, flags);
			
			// Now handle the List
			OperationDO operationDO = (OperationDO) source;
			if(!Utils.isEmpty(operationDO.getOperationTranslationList())) {
				// Set the description to the best translation.
				OperationBasicConfiguration operationBasicConfiguration = (OperationBasicConfiguration) target;
				// Done after super.map so the translated text replaces the copied description; an
				// operation with no translations keeps the copied one.
				operationBasicConfiguration.setDescription(getTranslatedDescription(operationDO.getOperationTranslationList()));
			}
		}else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}


	}
	
	/**
	 * Three passes in order: the user's language, English, then the first entry. With user
	 * language es and entries for de and en, the en description is returned; with only de and fr
	 * entries, the de one is returned. A matching entry with a null description is passed over by
	 * the null checks, so the next fallback applies.
	 */
	private String getTranslatedDescription(List<OperationTDO> operationTranslationList)
	{
		String descriptionTranslated = null;
		String userLocale = Utils.getUserLanguage();
		if(!Utils.isEmpty(operationTranslationList) && operationTranslationList.get(0) instanceof OperationTDO){
			for (OperationTDO operation : operationTranslationList) {
				if(userLocale.equals(operation.getLocale())) {
					descriptionTranslated = operation.getDescription();
					break;
				}
			}			
			
			//if no translation for the user's language is defined,
			//we will use English 
			if (descriptionTranslated == null){
				for (OperationTDO operation : operationTranslationList) {
					if(DEFAULT_LANGUAGE.equals(operation.getLocale()))
					{
							descriptionTranslated = operation.getDescription();
							break;
					}
				} 
			}
			
			if (descriptionTranslated == null){
				descriptionTranslated = operationTranslationList.get(0).getDescription();
			}
		}		
		return descriptionTranslated;
		
	}
}
