/*
 * Converts item characteristics in either direction, picking the direction from the type of
 * srcValue. An ItemCharacteristicList becomes a plain list of product-definition
 * ItemCharacteristic objects holding string fields. A plain List becomes an ItemCharacteristicList
 * whose name and value are wrapped in LEN70Name and Text holders. Either result is written to the
 * destination property through its setter and replaces what was there. A null source leaves the
 * destination as it is, any other type raises BeanMappingException, and reflection failures are
 * rethrown wrapped in it.
 */
package com.sap.me.productdefinition.wserpimpl.mapper;

import com.sap.xi.me.ItemCharacteristic;
import com.sap.xi.me.ItemCharacteristicList;
import com.sap.xi.sapglobal.gdt.LEN70Name;
import com.sap.xi.sapglobal.gdt.Text;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingException;
import com.zaltero.frame.mapping.bean.BeanPropertyMapperInterface;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class ItemCharacteristicListMapper implements BeanPropertyMapperInterface {

	@Override
	public void map(Object srcValue, PropertyDescriptor dstpd, Object dstBean,
			BeanMapperFlag... flags) throws BeanMappingException {
		if (srcValue == null) {
			// If null then there is nothing to map
			return;
		} 

		try {
			
			// A new list is built on each call, so earlier contents of the destination property
			// are replaced, not merged.
			if (srcValue instanceof ItemCharacteristicList ) {
				ItemCharacteristicList list = (ItemCharacteristicList)srcValue;
				List<ItemCharacteristic> srcList = list.getItemCharacteristic();
				List<com.sap.me.productdefinition.ItemCharacteristic> dstList = new ArrayList<com.sap.me.productdefinition.ItemCharacteristic>();
				
				for (ItemCharacteristic itemCharacteristic : srcList) {
					com.sap.me.productdefinition.ItemCharacteristic itemCharacteristic2 = new com.sap.me.productdefinition.ItemCharacteristic();
					mapXiItemCharacteristicToprodDefinition(itemCharacteristic, itemCharacteristic2);
					dstList.add(itemCharacteristic2);
				}
				
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else if(srcValue instanceof List){
				List<com.sap.me.productdefinition.ItemCharacteristic> srcList =  (List<com.sap.me.productdefinition.ItemCharacteristic>)srcValue;
				ItemCharacteristicList dstList = new ItemCharacteristicList();
				// The converted entries are added to the list returned by the wrapper's getter; no
				// setter is called for them.
				List<ItemCharacteristic> dstItemCharacteristics = dstList.getItemCharacteristic();
				
				for (com.sap.me.productdefinition.ItemCharacteristic itemCharacteristic : srcList) {
					ItemCharacteristic itemCharacteristic2 = new ItemCharacteristic();
					mapProdDefinitinToXiItemCharacteristic(itemCharacteristic, itemCharacteristic2);
					dstItemCharacteristics.add(itemCharacteristic2);
				}
				
				dstpd.getWriteMethod().invoke(dstBean, dstList);
			}
			else{
				
				throw new BeanMappingException("Invalid srcValue. Passed value should be instance of ItemCharacteristicList or List<ItemCharacteristic>.");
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
	 * Each string is put into a new value holder as it stands; there is no length check or
	 * trimming in this direction.
	 */
	private void mapProdDefinitinToXiItemCharacteristic(com.sap.me.productdefinition.ItemCharacteristic itemCharacteristic, ItemCharacteristic itemCharacteristic2){
		LEN70Name len70Name = new LEN70Name();
		len70Name.setValue(itemCharacteristic.getCharacteristicName());
		itemCharacteristic2.setCharacteristicName(len70Name);
		
		Text text = new Text();
		text.setValue(itemCharacteristic.getCharacteristicValue());
		itemCharacteristic2.setCharacteristicValue(text);		
	}
	
	/**
	 * Reads the plain string out of each holder, so both the name holder and the value holder must
	 * be present on every source entry.
	 */
	private void mapXiItemCharacteristicToprodDefinition(ItemCharacteristic itemCharacteristic, com.sap.me.productdefinition.ItemCharacteristic itemCharacteristic2){
		itemCharacteristic2.setCharacteristicName(itemCharacteristic.getCharacteristicName().getValue());
		itemCharacteristic2.setCharacteristicValue(itemCharacteristic.getCharacteristicValue().getValue());		
	}
	
}
