/*
 * Returns fixed component data for a small set of hard-coded serial numbers. execute hands its
 * input straight to parseSerialNumber, which reads SERIAL_NUMBER and compares it with each known
 * value by exact, case-sensitive equality. A match fills a fresh Data with reference designator,
 * quantity and mostly item and location entries, sometimes with two assembly data field rows, and
 * returns it at once. A missing or unknown serial number yields null, which execute passes on
 * unchanged.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

/**
 * Hook that resolves component data from a serial number.
 */
public class ParsingHookHelper implements HookableInterface {
	static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * @param inData 
	 * @return Data
	 * @throws BasicBOBeanException
	 */
	@Override
	public Data execute(Data inData) throws BasicBOBeanException {
		// May be null; callers of execute must handle a null return.
		Data returnData = parseSerialNumber(inData);
		return returnData;
	}

 
	/** 
	 * Resolves component data for a fixed set of known serial numbers.
	 * @param parseData
	 * @return Data, or null if the serial number is missing or unknown
	 */
	private Data parseSerialNumber(Data parseData) {
		// Both maps are created on every call, so no returned Data is shared between calls.
		Data resolveData = new Data();
		Data assyFieldData = new Data();
		String serialNumber = null;

		// The value is cast to String, so a non-String SERIAL_NUMBER throws ClassCastException.
		serialNumber = (String)parseData.get("SERIAL_NUMBER");
		if (serialNumber != null) {
			// ABC1 sets no LOCATION, unlike the other item entries below.
			if (serialNumber.equals("ABC1")) {
				resolveData.put("ITEM_BO_STRING", "ItemBO:ASSYW,PCOMP1,A");
				resolveData.put("REF_DES", "ABC1TEST");
				resolveData.put("QTY_TO_ASSEMBLE", "10");
				
				// Each field's four keys share the same trailing number, 0 for FIELD_1 and 1 for
				// FIELD_2, and FIELD_1 is the one marked required.
				assyFieldData.put("DATA_FIELD","FIELD_1", 0);
				assyFieldData.put("DATA_TAG","ABC1 - Field 1", 0);
				assyFieldData.put("DATA_ATTR","ABC1 Default Text #1", 0);
				assyFieldData.put("REQUIRED","true", 0);

				assyFieldData.put("DATA_FIELD","FIELD_2", 1);
				assyFieldData.put("DATA_TAG","ABC1 - Field 2", 1);
				assyFieldData.put("DATA_ATTR","ABC1 Default Text #2", 1);
				assyFieldData.put("REQUIRED","false", 1);
 				
				// The field rows are nested as a single Data under ASSY_DATA_FIELDS rather than
				// spread into the top level.
				resolveData.put("ASSY_DATA_FIELDS", assyFieldData);		
				return resolveData;
			}
			
			// ABC2 and ABC3 add no assembly fields, so assyFieldData stays empty and is never put
			// into the result.
			if (serialNumber.equals("ABC2")) {
				resolveData.put("ITEM_BO_STRING", "ItemBO:ASSYW,PCOMP2,A");
				resolveData.put("REF_DES", "ABC2TEST");
				resolveData.put("QTY_TO_ASSEMBLE", "20");
				resolveData.put("LOCATION", "ABC2LOCATION");		
				return resolveData;
			}
			
			if (serialNumber.equals("ABC3")) {
				resolveData.put("ITEM_BO_STRING", "ItemBO:ASSYW,PCOMP3,A");
				resolveData.put("REF_DES", "ABC3TEST");
				resolveData.put("QTY_TO_ASSEMBLE", "30");
				resolveData.put("LOCATION", "ABC3LOCATION");		
				return resolveData;
			}
			
			// Because the checks use equals and not a prefix test, "ABC3B" is not caught by the
			// ABC3 branch above and reaches this one, which returns revision B of PCOMP3.
			if (serialNumber.equals("ABC3B")) {
				resolveData.put("ITEM_BO_STRING", "ItemBO:ASSYW,PCOMP3,B");
				resolveData.put("REF_DES", "ABC3BTEST");
				resolveData.put("QTY_TO_ASSEMBLE", "35");
				resolveData.put("LOCATION", "ABC3BLOCATION");		

				assyFieldData.put("DATA_FIELD","FIELD_1", 0);
				assyFieldData.put("DATA_TAG","ABC3B - Field 1", 0);
				assyFieldData.put("DATA_ATTR","ABC3B Default Text #1", 0);
				assyFieldData.put("REQUIRED","true", 0);

				assyFieldData.put("DATA_FIELD","FIELD_2", 1);
				assyFieldData.put("DATA_TAG","ABC3B - Field 2", 1);
				assyFieldData.put("DATA_ATTR","ABC3B Default Text #2", 1);
				assyFieldData.put("REQUIRED","false", 1);
				
				resolveData.put("ASSY_DATA_FIELDS", assyFieldData);		
				return resolveData;
			}
			
			if (serialNumber.equals("ABC4")) {
				resolveData.put("ITEM_BO_STRING", "ItemBO:ASSYW,PCOMP4,A");
				resolveData.put("REF_DES", "ABC4TEST");
				resolveData.put("QTY_TO_ASSEMBLE", "44");
				resolveData.put("LOCATION", "ABC4LOCATION");		

				assyFieldData.put("DATA_FIELD","FIELD_1", 0);
				assyFieldData.put("DATA_TAG","ABC4 - Field 1", 0);
				assyFieldData.put("DATA_ATTR","ABC4 Default Text #1", 0);
				assyFieldData.put("REQUIRED","true", 0);

				assyFieldData.put("DATA_FIELD","FIELD_2", 1);
				assyFieldData.put("DATA_TAG","ABC4 - Field 2", 1);
				assyFieldData.put("DATA_ATTR","ABC4 Default Text #2", 1);
				assyFieldData.put("REQUIRED","false", 1);
				
				resolveData.put("ASSY_DATA_FIELDS", assyFieldData);		
				return resolveData;
			}
			
			if (serialNumber.equals("ABC5")) {
				resolveData.put("ITEM_BO_STRING", "ItemBO:ASSYW,PCOMP5,A");
				resolveData.put("REF_DES", "ABC5TEST");
				resolveData.put("QTY_TO_ASSEMBLE", "55");
				resolveData.put("LOCATION", "ABC5LOCATION");		

				assyFieldData.put("DATA_FIELD","FIELD_1", 0);
				assyFieldData.put("DATA_TAG","ABC5 - Field 1", 0);
				assyFieldData.put("DATA_ATTR","ABC5 Default Text #1", 0);
				assyFieldData.put("REQUIRED","true", 0);

				assyFieldData.put("DATA_FIELD","FIELD_2", 1);
				assyFieldData.put("DATA_TAG","ABC5 - Field 2", 1);
				assyFieldData.put("DATA_ATTR","ABC5 Default Text #2", 1);
				assyFieldData.put("REQUIRED","false", 1);
				
				resolveData.put("ASSY_DATA_FIELDS", assyFieldData);		
				return resolveData;
			}
			
			
			// This entry returns INVENTORY_ID in place of ITEM_BO_STRING, so callers reading the
			// result must check which of the two keys is present.
			if (serialNumber.equals("INV123")) {
				resolveData.put("INVENTORY_ID", "I1-0001");
				resolveData.put("REF_DES", "INVTEST");
				resolveData.put("QTY_TO_ASSEMBLE", "11");
				resolveData.put("LOCATION", "INVLOCATION");		

				assyFieldData.put("DATA_FIELD","FIELD_1", 0);
				assyFieldData.put("DATA_TAG","INV - Field 1", 0);
				assyFieldData.put("DATA_ATTR","INV Default Text #1", 0);
				assyFieldData.put("REQUIRED","true", 0);

				assyFieldData.put("DATA_FIELD","FIELD_2", 1);
				assyFieldData.put("DATA_TAG","INV - Field 2", 1);
				assyFieldData.put("DATA_ATTR","INV Default Text #2", 1);
				assyFieldData.put("REQUIRED","false", 1);
				
				resolveData.put("ASSY_DATA_FIELDS", assyFieldData);		
				return resolveData;
			}
			
		} 
		// Reached when SERIAL_NUMBER is absent, an empty string, or any value not listed above,
		// such as lowercase "abc1".
		return null;

	}
	
	
}
