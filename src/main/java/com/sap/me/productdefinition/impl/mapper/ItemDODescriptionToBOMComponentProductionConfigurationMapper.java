/*
 * Maps between a BOM component production configuration and an item domain object in either
 * direction through the generic bean mapper. From the item side it then replaces the description
 * with the best entry of the item's translation list; the other direction uses only the generic
 * mapping. Any other pair of types raises BeanMappingException.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Utils;
import com.sap.me.productdefinition.BomComponentProductionConfiguration;
import com.sap.me.productdefinition.domain.ItemDO;
import com.sap.me.productdefinition.domain.ItemTDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.GenericBeanMapper;

import java.util.List;

public class ItemDODescriptionToBOMComponentProductionConfigurationMapper extends GenericBeanMapper<Object, Object> {
	
	 static final String DEFAULT_LANGUAGE = "en";

	@Override
	public void map(Object source, Object target, BeanMapperFlag ... flags) throws BeanMappingException {

		if (source instanceof BomComponentProductionConfiguration && target instanceof ItemDO) {
			super.map(source, target, flags);
		} else if (source instanceof ItemDO && target instanceof BomComponentProductionConfiguration) {
			super.map(source, target, flags);
			
			// Now handle the List
			ItemDO itemDO = (ItemDO) source;
			if(!Utils.isEmpty(itemDO.getItemTranslationList())) {
				// Set the description to the best translation.
				BomComponentProductionConfiguration bomComponentProductionConfiguration = (BomComponentProductionConfiguration) target;
				// Runs after super.map so the chosen translation overwrites whatever description
				// the generic mapping copied; with no translations that copied description is
				// kept.
				bomComponentProductionConfiguration.setDescription(getTranslatedDescription(itemDO.getItemTranslationList()));
			}
		}else {
			throw new BeanMappingException("The types are not supported by this mapper.");
		}


	}
	
	/**
	 * Tries the user's language, then English, then the first entry. For a German user with
	 * entries for French and English, the English text is returned; with only French and Spanish
	 * entries, the French one is returned. An entry whose description is null does not count as a
	 * match, so the search moves on to the next rule.
	 */
	private String getTranslatedDescription(List<ItemTDO> itemTranslationList)
	{
		String descriptionTranslated = null;
		String userLocale = Utils.getUserLanguage();
		if(!Utils.isEmpty(itemTranslationList) && itemTranslationList.get(0) instanceof ItemTDO){
			for (ItemTDO item : itemTranslationList) {
				if(userLocale.equals(item.getLocale())) {
					descriptionTranslated = item.getDescription();
					break;
				}
			}			
			
			//if no translation for the user's language is defined,
			//we will use English 
			if (descriptionTranslated == null){
				for (ItemTDO item : itemTranslationList) {
					if(DEFAULT_LANGUAGE.equals(item.getLocale()))
					{
							descriptionTranslated = item.getDescription();
							break;
					}
				} 
			}
			
			if (descriptionTranslated == null){
				descriptionTranslated = itemTranslationList.get(0).getDescription();
			}
		}		
		return descriptionTranslated;
		
	}
}
