package com.sap.me.collaboration;

import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;

/**
 * This mock plugin implements <code>CollaborationPlugInDataAcquisitioner</code>.
 * It ignores its Data arguments and returns fixed test data.
 * 
 */
public class MockConfirmationDA implements CollaborationPlugInDataAcquisitioner
{
	static String[] dataFieldNames = {"SERIAL_NUMBER","BATCH_NUMBER","SAP_FIELD1","SAP_FIELD2"};
	static String[] paramFieldNames = {"PARAM1","PARAM2","PARAM3","PARAM4"};
	/**
	 * Execute the data acquisition collaboration plugin with the specified data.
	 *
   * @param in the input Data for the collaboration call
   * @param previousDirectiveData the Data returned by the previous step in the collaboration call
   * @param parameterInfo any parameters to pass to the plugin from the formatter's mapping data
   */
	@Override
	public Data dataAcquisition(
		Data in,
		Data previousDirectiveData,
		String parameterInfo) {
		
		// The arguments are never read, so every call returns the same fields, all on the site
		// parsed from the fixed SFC handle.
		Data result = new Data();
		
		SFCBOHandle sfcBOHandle = SFCBOHandle.convert( new BOHandle("SFCBO:MIKH,MIKH1") );
		String site = sfcBOHandle.getSite();
		String qty = "1";
    String stepId = "334";
		result.put("SITE",site);
    result.put("STEP_ID",stepId);
		result.put("QTY",qty);
    
    ShopOrderBOHandle shopOrderHandle = ShopOrderBOHandle.convert( new BOHandle("ShopOrderBO:MIKH,20061107-5") );
    result.put("SHOP_ORDER",shopOrderHandle.getShopOrder());
    result.put("OPERATION_BO",new BOHandle("OperationBO:MIKH,OP1,A"));
    
		// WIP_IDENTIFIERS nests one SFC with the same quantity as the top-level QTY, "1".
		Data wipIdentifier = new Data("SFC",sfcBOHandle.getSFC());
		wipIdentifier.put("QTY",qty);
		result.put("WIP_IDENTIFIERS",wipIdentifier);
    
    result.put("ROUTER_BO", new BOHandle("RouterBO:MIKH,ROUTER1,U,A"));
		
		// Always wrapped as SUCCESS "true"; this mock never reports failure.
		return successResult(result);
	}
	
	/**
	 * The given fields are nested unchanged under RESULT.
	 */
	private Data successResult(Data inData) {
		Data result = new Data("SUCCESS", "true");
		result.put("RESULT", inData);
		return result;
	}
	
	private Data makeAssyData(int index) {
		Data assyData = new Data();
		for (int i=0; i<dataFieldNames.length; i++) {
			assyData.put("DATA_FIELD",dataFieldNames[i],i);
			assyData.put("DATA_ATTR","1000"+index,i);
			if (i%2 > 0) assyData.put("DATA_ATTR", null, i);
		}
		return assyData;
	}
	

	private Data makeParametricData() {
		Data assyData = new Data();
		for (int i=0; i<paramFieldNames.length; i++) {
			assyData.put("DATA_ATTR", paramFieldNames[i],i);
			assyData.put("DATA_FIELD","paramValue",i);
		}
		return assyData;
	}

}
