/*
 * Maps shop orders and renames nested sections so that the Data layout and the value object layout
 * match. Going to Data, the selection-rule detail moves to SHOP_ORDER_SEL_RULE. Going to the value
 * object, schedule, characteristics and selection-rule entries are wrapped in list containers
 * before the generic mapping runs.
 */
package com.sap.me.mapping.production;

import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.data.MappingException;
import com.sap.me.mapping.WebServiceGenericClassMapper;

public class ProductionOrderMapper extends WebServiceGenericClassMapper
{
	public Data mapVOToData( Object vo ) throws MappingException
	{
		Data outData = super.mapVOToData( vo );
		// A SHOP_ORDER entry is assumed to be present, and it is modified in place.
		Data data = (Data) outData.get( "SHOP_ORDER" );

		//      make substitutions
		if (!Utils.isEmpty((Data)data.get("SHOP_ORDER_SELECTION_RULE_DETAIL"))) {
			// The detail is moved, not copied: the old key is cleared so it is not mapped twice.
			data.put("SHOP_ORDER_SEL_RULE",  (Data)data.get("SHOP_ORDER_SELECTION_RULE_DETAIL"));
			data.put("SHOP_ORDER_SELECTION_RULE_DETAIL", null);
		}
		
		return outData;
	}
	public Object mapDataToVO(Data inData) throws MappingException {

		// This reshapes the caller's inData in place before the superclass maps it.
		Data data = (Data) inData.get( "SHOP_ORDER" );

		//make substitutions
		if (data.get( "SHOP_ORDER_SCHEDULE" ) != null)
		{
			Data d = new Data();
			// The schedule rows are copied into a new Data under their original key, and that Data
			// becomes the _LIST wrapper expected by the value object.
			d.copyFrom( "SHOP_ORDER_SCHEDULE", (Data)data.get( "SHOP_ORDER_SCHEDULE" ) );
			data.put( "SHOP_ORDER_SCHEDULE", null );
			data.put( "SHOP_ORDER_SCHEDULE_LIST", d );
		}
		if (data.get( "SHOP_ORDER_CHARACTERISTICS" ) != null)
		{
			Data d = new Data();
			d.copyFrom( "SHOP_ORDER_CHARACTERISTICS", (Data)data.get( "SHOP_ORDER_CHARACTERISTICS" ) );
			data.put( "SHOP_ORDER_CHARACTERISTICS", null );
			data.put( "SHOP_ORDER_CHARACTERISTICS_LIST", d );
		}
		if (data.get( "SHOP_ORDER_SEL_RULE" ) !=null) {
			Data d = new Data();
			// The selection rule is nested as a single detail entry in the list wrapper, reversing
			// the rename done in mapVOToData.
			d.put( "SHOP_ORDER_SELECTION_RULE_DETAIL", (Data)data.get( "SHOP_ORDER_SEL_RULE" ) );
			data.put( "SHOP_ORDER_SEL_RULE", null );
			data.put( "SHOP_ORDER_SELECTION_RULE_LIST", d );
		}

		return super.mapDataToVO( inData);

	}
}
