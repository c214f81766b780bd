/*
 * Builds and parses comma-separated handle strings of the form
 * CompTimeLogStagingBO:resource,slotconfig,slot,item,resourceSetup,sequence. It also derives child
 * handles, each of which puts another type name in front of a staging handle plus one trailing
 * value. convert lets a generic BOHandle be treated as this type only when its leading component
 * matches.
 */
package com.sap.me.production;

import com.sap.me.frame.BOHandle;

/**
 * CompTimeLogStagingBOHandle provides content specific handling of
 * CompTimeLogStagingBO BOHandle 
 */
public class CompTimeLogStagingBOHandle extends BOHandle 
{
	/**
	  * Specifies the Class Revision
	  */
	 public static String  _classRevision_ = "$Revision: #1 $";

    public CompTimeLogStagingBOHandle( BOHandle resourceHandle, BOHandle slotconfigHandle, String slot,
    		BOHandle itemHandle, BOHandle resourceSetupHandle, 
    		int handleSequence )
    {
        StringBuffer sb = new StringBuffer( );
        // Embedded handles are appended in their string form, so a null argument shows up as the
        // text null in the value.
        sb.append( "CompTimeLogStagingBO" ).append( ':' ).append( resourceHandle );
        sb.append( "," ).append( slotconfigHandle ).append( "," );	// slotconfig
        sb.append( slot ).append( "," );
        sb.append( itemHandle ).append( "," );
        sb.append( resourceSetupHandle ).append( "," );
        // The sequence ends the value, so the same resource, slot and item with sequence 1 and
        // sequence 2 give two distinct handles.
        sb.append( handleSequence );

        setValue( sb.toString( ) );
    }

    public CompTimeLogStagingBOHandle( String handleString )
    {
        super( handleString );
    }

    public static CompTimeLogStagingBOHandle convert( BOHandle handle )
    {
        // A null handle converts to null rather than throwing.
        if ( handle == null )
            return ( null );

        if ( handle instanceof CompTimeLogStagingBOHandle )
            return ( ( CompTimeLogStagingBOHandle ) handle );

        // Re-parses the value of a plain BOHandle. A value whose first component is not
        // CompTimeLogStagingBO is refused with a ClassCastException carrying that value.
        CompTimeLogStagingBOHandle newHandle = new CompTimeLogStagingBOHandle( handle.getValue( ) );

        if ( !"CompTimeLogStagingBO".equals( newHandle.getComponent( 0 ) ) )
            throw new ClassCastException( handle.getValue( ) );

        return ( newHandle );
    }

	public static BOHandle buildCompTimeStagingRefDesHandle( BOHandle compTimeLogStagingHandle, String refDes )
	{
		// Child handles wrap the full staging value, so staging value S and refDes R1 give
		// CompTimeStagingRefDesBO:S,R1.
		return new BOHandle( "CompTimeStagingRefDesBO:" + compTimeLogStagingHandle + "," + refDes );
	}


	public static BOHandle buildCompTimeStagingLocationHandle( BOHandle compTimeLogStagingHandle, String location )
	{
		return new BOHandle( "CompTimeStagingLocationBO:" + compTimeLogStagingHandle + "," + location );

	}

	public static BOHandle buildCompTimeStagingAssyDataHandle( BOHandle compTimeLogStagingHandle, String sequence )
	{
		return new BOHandle( "CompTimeStagingAssyDataBO:" + compTimeLogStagingHandle + "," + sequence );
	}

}
