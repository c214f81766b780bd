/*
 * Converts operation translations in either direction, picking the direction from the type of
 * srcValue. An OperationTranslationList with LEN40Name description and Text locale holders becomes
 * a plain list of product-definition OperationTranslation objects, and a plain List becomes such a
 * wrapper list. From holders to strings, descriptions longer than 40 characters are cut and
 * locales are lowercased; the reverse direction copies values unchanged. Either result replaces
 * the destination property through its setter. A null source is ignored, an unsupported type
 * raises BeanMappingException, and reflection failures are rethrown wrapped in it.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.me.frame.Utils;
import com.sap.xi.me.OperationTranslation;
import com.sap.xi.me.OperationTranslationList;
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

public class OperationTranslationListMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null) {
			// If null then there is nothing to map
			return;
		} 
		
		
		try {		
			
			// A new list is built on each call, so the destination's earlier operation
			// translations are replaced, not merged.
			if (srcValue instanceof OperationTranslationList ) {
				OperationTranslationList list = (OperationTranslationList)srcValue;
				List<OperationTranslation> srcList = list.getOperationTranslation();
				List<com.sap.me.productdefinition.OperationTranslation> dstList = new ArrayList<com.sap.me.productdefinition.OperationTranslation>();
				
				for (OperationTranslation itemTranslation : srcList) {
					com.sap.me.productdefinition.OperationTranslation itemTranslation2 = new com.sap.me.productdefinition.OperationTranslation();
					mapXiOperationToProdDefinition(itemTranslation, itemTranslation2);
					dstList.add(itemTranslation2);
				}
				
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else if(srcValue instanceof List){
				// Any List is cast unchecked to product-definition OperationTranslation; an
				// element of another type fails with ClassCastException inside the loop.
				List<com.sap.me.productdefinition.OperationTranslation> srcList =  (List<com.sap.me.productdefinition.OperationTranslation>)srcValue;
				OperationTranslationList dstList = new OperationTranslationList();
				// Converted entries are added to the list returned by the wrapper's getter; the
				// wrapper itself is then written to the destination.
				List<OperationTranslation> itList = dstList.getOperationTranslation();
				
				for (com.sap.me.productdefinition.OperationTranslation itemTranslation : srcList) {
					OperationTranslation itemTranslation2 = new OperationTranslation();
					mapProdDefinitinToXiOperation(itemTranslation, itemTranslation2);
					itList.add(itemTranslation2);
				}
				
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else{
				
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of OperationTranslationList or List<OperationTranslation>.");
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
	 * Wraps description and locale exactly as given, so a description longer than 40 characters is
	 * passed on without being cut here.
	 */
	private void mapProdDefinitinToXiOperation(com.sap.me.productdefinition.OperationTranslation itemTranslation, OperationTranslation itemTranslation2){
		LEN40Name len40Name = new LEN40Name();
		len40Name.setValue(itemTranslation.getDescription());
		itemTranslation2.setDescription(len40Name);
		
		Text text = new Text();
		text.setValue(itemTranslation.getLocale());
		itemTranslation2.setLocale(text);		
	}
	
	/**
	 * Both holders are dereferenced directly, so every source entry must carry a description and a
	 * locale holder.
	 */
	private void mapXiOperationToProdDefinition(OperationTranslation itemTranslation, com.sap.me.productdefinition.OperationTranslation itemTranslation2){
		String description = itemTranslation.getDescription().getValue();
		//Truncate the description if it has more than 40 characters
		if(description!=null && description.length() > 40){
			// Example: a 50-character description is cut to its first 40 characters; shorter text
			// and null pass through unchanged.
			description = description.substring(0, 40);
		}
		itemTranslation2.setDescription(description);	
		
		String locale = itemTranslation.getLocale().getValue();
		if(!Utils.isEmpty(locale)){
			// Lowercasing with Locale.ENGLISH turns "DE" into "de" whatever the default locale is.
			// Values that Utils.isEmpty reports as empty are stored as received.
			locale = locale.toLowerCase(Locale.ENGLISH);
		}
		
		itemTranslation2.setLocale(locale);		
	}
}
