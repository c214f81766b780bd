package com.sap.me.nonconformance.impl;

import com.sap.me.nonconformance.NCDataBOHandle;
import com.sap.me.nonconformance.domain.NcDataDO;
import com.zaltero.frame.service.IDGeneratorInterface;

/**
 * BO Handle that can be parsed into keys of NcData table
 *
 */
public class NcDataIdGenerator implements IDGeneratorInterface {
	
	public Object generateID() {
		return "";
	}

	/**
	 * The ID is the string form of an NCDataBOHandle built from the SFC ref, user ref, sequence
	 * and incident date time. The context GBO and the sequence must not be null. Any object that
	 * is not an NcDataDO gives null.
	 */
	public Object generateID(Object obj) {
		if (obj instanceof NcDataDO) {
			NcDataDO ncData = (NcDataDO) obj;
			NCDataBOHandle ncDataBOHandle = new NCDataBOHandle(
					((NcDataDO) obj).getNcContextGbo().getSfcRef(), 
					((NcDataDO) obj).getUserRef(),
					((NcDataDO) obj).getSequence().toString(),
					ncData.getIncidentDateTime());
			
			return ncDataBOHandle.toString();
		}

		// we return null because we cannot resolve the parameter
		return null;
	}
}
