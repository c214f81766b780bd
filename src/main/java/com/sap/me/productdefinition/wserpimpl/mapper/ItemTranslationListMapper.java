/*
 * Converts item translations in either direction, picking the direction from the type of srcValue:
 * an ItemTranslationList with LEN40Name and Text holders on one side, a plain list of
 * product-definition ItemTranslation with string fields on the other. Going from holders to
 * strings, the description is cut to 40 characters and the locale is lowercased. The reverse
 * direction wraps the strings unchanged. Either result replaces the destination property through
 * its setter. A null source changes nothing, an unsupported type raises BeanMappingException, and
 * reflection failures are rethrown wrapped in it.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.me.frame.Utils;
import com.sap.xi.me.ItemTranslation;
import com.sap.xi.me.ItemTranslationList;
import com.sap.xi.sapglobal.gdt.LEN40Name;
import com.sap.xi.sapglobal.gdt.Text;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ItemTranslationListMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null) {
			// If null then there is nothing to map
			return;
		} 
		
		
		try {		
			
			// A new list is built on each call, so the destination's earlier translations are
			// replaced, not merged.
			if (srcValue instanceof ItemTranslationList ) {
				ItemTranslationList list = (ItemTranslationList)srcValue;
				List<ItemTranslation> srcList = list.getItemTranslation();
				List<com.sap.me.productdefinition.ItemTranslation> dstList = new ArrayList<com.sap.me.productdefinition.ItemTranslation>();
				
				for (ItemTranslation itemTranslation : srcList) {
					com.sap.me.productdefinition.ItemTranslation itemTranslation2 = new com.sap.me.productdefinition.ItemTranslation();
					mapXiItemCharacteristicToProdDefinition(itemTranslation, itemTranslation2);
					dstList.add(itemTranslation2);
				}
				
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else if(srcValue instanceof List){
				// Any List is cast unchecked to product-definition ItemTranslation. A foreign
				// element fails with ClassCastException when the loop reaches it.
				List<com.sap.me.productdefinition.ItemTranslation> srcList =  (List<com.sap.me.productdefinition.ItemTranslation>)srcValue;
				ItemTranslationList dstList = new ItemTranslationList();
				// Converted entries are added to the list returned by the wrapper's getter; no
				// setter is called for them.
				List<ItemTranslation> itList = dstList.getItemTranslation();
				
				for (com.sap.me.productdefinition.ItemTranslation itemTranslation : srcList) {
					ItemTranslation itemTranslation2 = new ItemTranslation();
					mapProdDefinitinToXiItemCharacteristic(itemTranslation, itemTranslation2);
					itList.add(itemTranslation2);
				}
				
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else{
				
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ItemTranslationList or List<ItemTranslation>.");
			}

		} catch (IllegalArgumentException e) {
			// Wrap the exception in BeanMappingException
			throw new BeanMappingException(e);

		} catch (IllegalAccessException e) {
			// Wrap the exception in BeanMappingException
			throw new BeanMappingException(e);

		} catch (InvocationTargetException e) {
			// Wrap the exception in BeanMappingException
			throw new BeanMappingException(e);
		}		
	}
	
	/**
	 * Description and locale are wrapped as they stand, with no truncation or case change in this
	 * direction.
	 */
	private void mapProdDefinitinToXiItemCharacteristic(com.sap.me.productdefinition.ItemTranslation itemTranslation, ItemTranslation itemTranslation2){
		LEN40Name len40Name = new LEN40Name();
		len40Name.setValue(itemTranslation.getDescription());
		itemTranslation2.setDescription(len40Name);
		
		Text text = new Text();
		text.setValue(itemTranslation.getLocale());
		itemTranslation2.setLocale(text);		
	}
	
	/**
	 * The description and locale holders must both be present, since their values are read without
	 * a null check.
	 */
	private void mapXiItemCharacteristicToProdDefinition(ItemTranslation itemTranslation, com.sap.me.productdefinition.ItemTranslation itemTranslation2){
		String description = itemTranslation.getDescription().getValue();
		//Truncate the description if it has more than 40 characters
		if(description!=null && description.length() > 40){
			// Example: a 45-character description keeps its first 40 characters; one of 40 or
			// fewer passes unchanged, and null stays null.
			description = description.substring(0, 40);
		}
		itemTranslation2.setDescription(description);	
		
		String locale = itemTranslation.getLocale().getValue();
		if(!Utils.isEmpty(locale)){
			// Locale.ENGLISH keeps the lowercasing the same under any default locale, so "EN"
			// always becomes "en". A locale that Utils.isEmpty reports as empty is stored
			// unchanged.
			locale = locale.toLowerCase(Locale.ENGLISH);
		}
		itemTranslation2.setLocale(locale);		
	}
}
