package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;

public class CollaborationLogBOHandle extends BOHandle 
{
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * The value has the form "CollaborationLogBO:site,actionBO,directiveBO,logDate,uID,logType".
	 * The getters below read components 1 to 6 in this order.
	 */
	public CollaborationLogBOHandle(String site, String actionBO, String directiveBO, String logDate, String uID, String logType)
	{
		StringBuffer buf = new StringBuffer();
		buf.append("CollaborationLogBO").append(':').append(site).append(',');
		// The arguments are appended as given, so a null becomes the text "null" in the handle.
		buf.append(actionBO).append(',').append(directiveBO).append(',').append(logDate);
		buf.append(',').append(uID).append(',').append(logType);
		
		setValue(buf.toString());
	}
	
	/**
	 *  ONLY land here when reading the value out of the database
	 * The handle is then persisted out to the database in a toString() on the BOHandle
	 * object here; that value is then stored in the db and read back
	 * here.  Use of the constructor given above should be preferred.
	 * @param handle
	 */
	public CollaborationLogBOHandle(String handle) 
	{ 
		super(handle); 
	}

	
	@Override
	public String getSite() 
	{ 
		return getComponent(1); 
	}
	
	public String getActionBO() 
	{
		return getComponent(2); 
	}
	
	public String getDirectiveBO() 
	{
		return getComponent(3); 
	}
	
	public String getLogDate() 
	{ 
		return getComponent(4); 
	}
	
	public String getLogUID() 
	{ 
		return getComponent(5); 
	}	
	
	public String getLogType() 
	{ 
		return getComponent(6); 
	}
	
	/**
	 * Returns null for null. Returns an instance of this type unchanged. Otherwise the value is
	 * reparsed, and a ClassCastException is thrown unless component 0 is CollaborationLogBO.
	 */
	public static CollaborationLogBOHandle convert(BOHandle source)
	{
		if (source == null) { return null; }
		if ( source instanceof CollaborationLogBOHandle ) { return (CollaborationLogBOHandle) source; }

		CollaborationLogBOHandle converted = new CollaborationLogBOHandle(source.getValue());
		if ( !"CollaborationLogBO".equals( converted.getComponent(0)) ) { throw new ClassCastException(source.getValue()); }

		return converted;
	}

}
