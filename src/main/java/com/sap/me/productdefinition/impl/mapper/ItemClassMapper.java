/*
 * Extends the generic mapping so that, for an item configuration, the rows under
 * ITEM_CHARACTERISTIC are renumbered by position after the base mapping has built the data.
 */
package com.sap.me.productdefinition.impl.mapper;

import com.sap.me.frame.Data;
import com.sap.me.frame.mapping.data.GenericClassMapper;
import com.sap.me.productdefinition.ItemConfiguration;

import java.math.BigDecimal;

/**
 * Replaces the sequence numbers of the item characteristics with
 * zero-based sequence numbers when an item configuration is mapped to data.
 */
public class ItemClassMapper extends GenericClassMapper{

	@Override
	protected Data mapVOToDataExtension(final Object resultVO, final Data data)
	{
		// The base mapping runs first because the characteristic rows it produces are what gets
		// renumbered.
		final Data initialData = super.mapVOToDataExtension(resultVO, data);
		
		if(resultVO instanceof ItemConfiguration){
			addSequenceToItemCharacteristicList(initialData);			
		}
		return initialData;
	}
	
	void addSequenceToItemCharacteristicList(Data iteratorData){
		if(iteratorData.get("ITEM_CHARACTERISTIC")!=null){
			 Data itemCharacteristicList = (Data)iteratorData.get("ITEM_CHARACTERISTIC");
			 for (int i = 0; i < itemCharacteristicList.size(); i++) {
				 // With three rows the SEQUENCE values become 0, 1 and 2, whatever sequence
				 // numbers they carried before.
				 itemCharacteristicList.put("SEQUENCE",BigDecimal.valueOf(i),i);
			 }			
			 iteratorData.put("ITEM_CHARACTERISTIC", itemCharacteristicList);
		}
	}
}
