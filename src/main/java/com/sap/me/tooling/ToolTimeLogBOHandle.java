package com.sap.me.tooling;

import com.sap.me.frame.BOHandle;

/**
 * BOHandle implementation for ToolTimeLogBO.  
 */
public class ToolTimeLogBOHandle extends BOHandle
{
	/** SCCS id. */
	public static final String _classRevision_ = "$Revision: #1 $";
	
	/**
	 * Constructs a ToolTimeLogBOHandle.
	 *
	 * @param    site    The site.
	 * @param    resourceHandle     The resource BO handle.
	 * @param    toolHandle     The tool number BO handle.
	 * @param    strt     The strt.
	 */
	public ToolTimeLogBOHandle( String site, BOHandle resourceHandle, BOHandle toolHandle, String strt )
	{
		// The value is "ToolTimeLogBO:" followed by site, resource, tool and strt, joined by
		// commas. Their positions match getComponent indices 1 to 4, and index 0 is the type name.
		// Handles are appended by their string form, and a null argument appears as the text
		// "null".
		StringBuffer sb = new StringBuffer();
		sb.append( "ToolTimeLogBO" ).append( ':' ).append( site ).append( ',' );
		sb.append( resourceHandle ).append( ',' ).append( toolHandle ).append( ',' ).append( strt);
		setValue( sb.toString() );
	}
	
	/**
	 * Constructs a ToolTimeLogBOHandle from an encoded handle string.
	 *
	 * @param    handleString    The encoded BOHandle value. 
	 */
	public ToolTimeLogBOHandle( String handleString )
	{
		super( handleString );
	}

	/* 
	 * Returns the BO's site.
	 */
	public String getSite()
	{
		// Index 0 holds the type name, so the site is index 1.
		return getComponent( 1 );
	}
	
	/**
	 * Returns the resource BO.
	 *
	 * @return  String containing handle subcomponent.
	 */
	public String getResourceBO()
	{
		return getComponent( 2 );  
	}
	/**
	 * Returns the tool number BO.
	 *
	 * @return  String containing handle subcomponent.
	 */
	public String getToolNumberBO()
	{
		return getComponent( 3 );  
	}
	
	/**
	 * Returns the strt.
	 *
	 * @return  String containing handle subcomponent.
	 */
	public String getStrt()
	{
		return getComponent( 4 );  
	}

	/**
	 * Attempts to cast the supplied BOHandle to a ToolTimeLogBOHandle.
	 *
	 * @param   handle  The handle.
	 *
	 * @return  The converted handle.
	 */
	public static ToolTimeLogBOHandle convert( BOHandle handle )
	{
		ToolTimeLogBOHandle newHandle = null;

		if( handle == null )
		{ // return a null if the supplied handle is null
			newHandle = null;
		}
		else if( handle instanceof ToolTimeLogBOHandle )
		{ // handle is already correct type, simply cast and return it
			newHandle = ( ToolTimeLogBOHandle )handle;
		}
		else
		{ // create ToolTimeLogBOHandle from supplied handle's string value
			// A handle of another class whose string names a ToolTimeLogBO is rewrapped. Any other
			// type name causes a ClassCastException carrying the raw value.
			newHandle = new ToolTimeLogBOHandle( handle.getValue() );

			// verify that new handle is of correct BOHandle sub-class
			if( !"ToolTimeLogBO".equals( newHandle.getComponent( 0 ) ) )
			{
				throw new ClassCastException( handle.getValue() );
			}
		}

		return newHandle;
	}
}
