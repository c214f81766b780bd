/*
 * Implements the item service by converting incoming ItemIn beans to Item objects and passing them
 * to a GenericVOServiceImpl created fresh for each call. createItem uses create, while changeItem
 * and updateItem both use createOrUpdate.
 */
package com.sap.me.productdefinition.wserpimpl.item;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ItemServiceInterface;
import com.sap.me.productdefinition.wserpimpl.GenericVOServiceImpl;
import com.sap.xi.me.Item;
import com.sap.xi.me.ItemIn;
import com.sap.xi.me.ItemRef;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

public class ItemServiceHandlerAdapter implements ItemServiceInterface {

	public static final String _classRevision_ = "$Revision$";

	public void createItem(ItemIn itemIn) throws BusinessException {

		GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
		
		Item item = convertToItem(itemIn);
		genericVOServiceImpl.create(item);
	}

	public void changeItem(ItemIn itemIn) throws BusinessException {
		
		GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
		
		Item item = convertToItem(itemIn);
		genericVOServiceImpl.createOrUpdate(item);
	}

	public String updateItem(ItemIn itemIn) throws BusinessException {
		GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
		
		Item item = convertToItem(itemIn);
		genericVOServiceImpl.createOrUpdate(item);
		// The returned string is always null.
		return null;
	}

	public void deleteItem(ItemRef itemRef) throws BusinessException {
		
		GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
		
		// Deletion passes the reference through without conversion.
		genericVOServiceImpl.delete(itemRef);
		
	}

	public Item findItemByBasicData(ItemRef itemRef) throws BusinessException {
		GenericVOServiceImpl genericVOServiceImpl = new GenericVOServiceImpl();
		// The object read by the reference is cast to Item.
		return (Item)genericVOServiceImpl.read(itemRef);
	}

	private Item convertToItem(ItemIn itemIn){
		
		Item item = new Item();
		
		// Properties are copied from itemIn onto a new Item, which is what each write method sends
		// on.
		BeanMappingUtils.map(itemIn, item);
		
		return item;
		
	}
	
	

}
