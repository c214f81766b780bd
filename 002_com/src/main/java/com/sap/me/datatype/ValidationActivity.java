package com.sap.me.datatype;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;
import com.sap.me.frame.Utils;
import com.sap.me.system.base.BasicProductionBean;

/**
 * Sample validation activity: passes when any collected DATA_ATTR value is "ACME"
 * and aborts when one is "EXCEPTION".
 */

public class ValidationActivity extends BasicProductionBean
implements HookableInterface
{
	static final String _classRevision_
	= "$Revision$";
	@Override
	public Data execute( Data inData )
	throws BasicBOBeanException
	{
		Data returnData =  validateAssyData( inData );

		return returnData;
	}
	/**
	 * Any row whose DATA_ATTR is "ACME" sets PASSED to true, whatever the row order. Empty input,
	 * or no matching row, leaves PASSED false.
	 */
	private Data validateAssyData(
			Data collctedData
			)
	throws BasicBOBeanException
	{
		Data returnData;
		boolean assyDataPassed = false;

		Utils.traceMsg("validationData = " + collctedData);

		// Examine assembly data
		for (int row = 0; row < collctedData.size(); row++)
		{
			// The cast assumes DATA_ATTR holds a String. Rows with a null value match neither
			// branch.
			String value = (String)collctedData.get("DATA_ATTR", row);
			if ( value != null && value.equals("ACME") )
			{
				assyDataPassed = true;
			}
			else if ( value != null && value.equals("EXCEPTION") )
			{
				// A row holding "EXCEPTION" calls abort with code 10033, even if an earlier row
				// already matched "ACME".
				abort( 10033, (Data)null );
			}
		}

		// Create return data handled by action logic
		returnData = new Data();
		returnData.put( "PASSED", new Boolean( assyDataPassed ) );

		Utils.traceMsg("returnData = " + returnData);
		return returnData;
	}
}
