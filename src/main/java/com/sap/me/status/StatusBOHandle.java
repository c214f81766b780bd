/*
 * Handle for a status business object, with a value of the form "StatusBO:<site>,<status>". The
 * site and status are read back as components 1 and 2, so site "S1" and status "ACT" give
 * "StatusBO:S1,ACT". Neither value may contain ":" or ",", or the components would shift.
 */
package com.sap.me.status;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.domain.BusinessRuntimeException;

public class StatusBOHandle extends BOHandle {
	static final String _classRevision_ = "$Revision: #1 $";
	
		
	public StatusBOHandle(String site, String status)	{
		StringBuffer sb = new StringBuffer();
		sb.append("StatusBO").append(":");
		sb.append(site).append(",");
		sb.append(status);
		this.setValue(sb.toString());
	}
	
	public StatusBOHandle(String handleString) {
		super(handleString);
	}
	
	@Override
	public String getSite() {
		return this.getComponent(1);
	}
	
	public String getStatus() {
		return this.getComponent(2);
	}
	
	
	/**
	 * Embeds the whole status handle string, giving "StatusMeaningBO:StatusBO:S1,ACT,<type>". The
	 * result is a plain BOHandle, not a StatusBOHandle.
	 */
	public static BOHandle buildStatusMeaningHandle(BOHandle statusHandle, String statusMeaningType)	{
		StringBuffer sb = new StringBuffer();
		sb.append("StatusMeaningBO").append(":");
		sb.append(statusHandle.toString()).append(',');
		sb.append(statusMeaningType);
		return new BOHandle(sb.toString());
	}

	/**
	 * Returns null for null and the same instance when already typed. Otherwise it re-parses the
	 * value and requires component 0 to be "StatusBO", failing with a BusinessRuntimeException
	 * that wraps a ClassCastException carrying the value.
	 */
	public static StatusBOHandle convert(BOHandle handle) {
		if (handle == null) {
			return null;
		}
		if (handle instanceof StatusBOHandle) {
			return (StatusBOHandle) handle;
		}
		StatusBOHandle newHandle = new StatusBOHandle(handle.getValue());
		// component 0 holds the BO class name
		if (!"StatusBO".equals(newHandle.getComponent(0))) {
			throw new BusinessRuntimeException(new ClassCastException(handle.getValue()));
		}
		return newHandle;
	}

}
