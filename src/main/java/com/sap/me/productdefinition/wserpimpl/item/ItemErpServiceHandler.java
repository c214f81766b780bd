/*
 * Item handler that fills a default revision of "A" into incoming items before create and change
 * requests go on to the parent handler. updateItem passes the item through unchanged.
 */
package com.sap.me.productdefinition.wserpimpl.item;

import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productdefinition.ItemFullConfiguration;
import com.sap.me.productdefinition.wserpimpl.mapper.ERPGenericBeanMapper;
import com.sap.xi.me.ItemIn;

public class ItemErpServiceHandler extends ItemServiceHandlerParent
{
	public static final String DEFAULT_REVISION = "A";

	@Override
	public void changeItem(ItemIn item) throws BusinessException
	{
		populateDefaults(item);
		super.changeItem(item);
	}

	@Override
	public void createItem(ItemIn item) throws BusinessException
	{
		populateDefaults(item);
		super.createItem(item);
	}

	@Override
	public String updateItem(ItemIn item) throws BusinessException
	{
		return super.updateItem(item);
	}

	/**
	 * Populates missing values of the item before it is passed on.
	 *
	 * REVISION
	 * - default value = A
	 */
	private void populateDefaults(ItemIn item)
	{
		// Only a null revision is replaced; any revision already present, even an empty string, is
		// kept.
		if(item.getRevision() == null)
		{
			Utils.traceMsg("ItemErpServiceHandler.updateItem(): setting REVISION=" + DEFAULT_REVISION);

			item.setRevision(DEFAULT_REVISION);
		}
	}
	
	/**
	 * Sets the item mapper field inherited from the parent handler.
	 */
	public void setItemMapper(ERPGenericBeanMapper<ItemIn, ItemFullConfiguration> itemMapper) {
		this.itemMapper = itemMapper;
	}
}
