package com.sap.me.collaboration;

import com.sap.me.frame.BOHandle;

/**
 * The value has the form "CollaborationDirectiveBO:site,directive". Component 0 is the prefix, 1
 * is the site and 2 is the directive.
 */
public class CollaborationDirectiveBOHandle extends BOHandle
{
	public static String _classRevision = "$Revision: #1 $";
	
	public CollaborationDirectiveBOHandle(String site, String directive)
	{
		StringBuffer buf = new StringBuffer();
		// For example, site S1 with directive D1 gives "CollaborationDirectiveBO:S1,D1". A null
		// argument is appended as "null".
		buf.append("CollaborationDirectiveBO").append(':').append(site).append(',');
		buf.append(directive);
		setValue(buf.toString());
	}
	/**
	 *  ONLY land here when reading the value out of the database
	 * The handle is then persisted out to the database in a toString() on the BOHandle
	 * object here; that value is then stored in the db and read back
	 * here.  Use of the constructor given above should be preferred.
	 * @param handle
	 */
	public CollaborationDirectiveBOHandle(String handle) 
	{
		super(handle); 
	}
	
	@Override
	public String getSite() 
	{ 
		return getComponent(1); 
	}
	
	public String getDirective() 
	{
		return getComponent(2); 
	}

	
	/**
	 * Returns null for null. Returns an instance of this type unchanged. Otherwise the value is
	 * reparsed, and a ClassCastException is thrown when the prefix is not
	 * CollaborationDirectiveBO.
	 */
	public static CollaborationDirectiveBOHandle convert(BOHandle source)
	{
		if (source == null) { return null; }
		if ( source instanceof CollaborationDirectiveBOHandle ) { return (CollaborationDirectiveBOHandle) source; }

		CollaborationDirectiveBOHandle converted = new CollaborationDirectiveBOHandle(source.getValue());
		if ( !"CollaborationDirectiveBO".equals( converted.getComponent(0)) ) { throw new ClassCastException(source.getValue()); } 

		return converted;
	}
}
