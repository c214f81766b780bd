package com.sap.me.production.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.production.TimeBasedBO;
import com.sap.me.production.TimeBasedServiceAdapterInterface;

public class TimeBasedServiceAdapter implements TimeBasedServiceAdapterInterface {

    /**
     * Converts time based components to discrete using TimeBasedBO.convertTBToDiscrete().
     * 
     * @param timeData  the input data for the BO to process
     * @return  the data response from the conversion.
     */
	public Data convertTBToDiscrete( Data timeData ) throws BasicBOBeanException {

		
		// The conversion runs before the flag is read, so it happens whatever WRITE_SFC_ASSY
		// holds.
		TimeBasedBO timeBasedBO = new TimeBasedBO();
		Data timeBasedData = timeBasedBO.convertTBToDiscrete( timeData );
		
		// A missing WRITE_SFC_ASSY flag is treated as false.
		Boolean writeSFCAssy =  timeData.getBoolean( "WRITE_SFC_ASSY" );
		if( writeSFCAssy == null ) {
			writeSFCAssy = new Boolean( false );
		}

		if( !writeSFCAssy.booleanValue() ) {
			return timeBasedData;
		}
		
		return timeBasedData;
	}


}
