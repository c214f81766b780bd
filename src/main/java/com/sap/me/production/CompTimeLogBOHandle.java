package com.sap.me.production;

import com.sap.me.frame.BOHandle;
import com.sap.me.plant.ResourceBOHandle;

/**
 * CompTimeLogBOHandle provides content specific handling of
 * CompTimeLogBO BOHandle 
 */
public class CompTimeLogBOHandle extends BOHandle 
{

    /**
     * Constructor with a handle sequence.
     *
     * @param resourceHandle
     * @param slot
     * @param itemHandle
     * @param startDateTime
     * @param handleSequence
     */
    public CompTimeLogBOHandle( BOHandle resourceHandle, String slot, BOHandle itemHandle,
                                String startDateTime, int handleSequence )
    {
        // Builds "CompTimeLogBO:<resource>,<slot>,<item>,<start>,<seq>". The sequence tells apart
        // records sharing the other four parts; for example, 3 appends ",3".
        StringBuffer sb = new StringBuffer( );
        sb.append( "CompTimeLogBO" ).append( ':' ).append( resourceHandle );
        sb.append( "," ).append( slot ).append( "," ); // slot
        sb.append( itemHandle ).append( "," );
        sb.append( startDateTime ).append( "," );
        sb.append( handleSequence );

        setValue( sb.toString( ) );
    }

    /**
     * Constructor without a handle sequence.
     *
     * @param resourceHandle
     * @param slot
     * @param itemHandle
     * @param startDateTime
     */
    public CompTimeLogBOHandle( BOHandle resourceHandle, String slot, BOHandle itemHandle,
                                String startDateTime )
    {
        // Same layout minus the sequence. The result never equals a handle built with a sequence,
        // even a sequence of 0.
        StringBuffer sb = new StringBuffer( );
        sb.append( "CompTimeLogBO" ).append( ':' ).append( resourceHandle );
        sb.append( "," ).append( slot ).append( "," ); // slot
        sb.append( itemHandle ).append( "," );
        sb.append( startDateTime );
        setValue( sb.toString( ) );
    }

    /**
     * For getting all comp time log for a resource
     *
     * @param resourceBOHandle
     */
    public CompTimeLogBOHandle( ResourceBOHandle resourceBOHandle )
    {
        // Holds only the tag and resource, which is the common prefix of every handle built above
        // for that resource.
        StringBuffer sb = new StringBuffer( );
        sb.append( "CompTimeLogBO" ).append( ':' ).append( resourceBOHandle );
        setValue( sb.toString( ) );
    }

    /**
     * Constructor for CompTimeLogBOHandle.
     * @param handleString - String
     */
    public CompTimeLogBOHandle( String handleString )
    {
        // No tag check here; convert performs it.
        super( handleString );
    }

    /**
     * Returns CompTimeLogBOHandle.
     * @param handle - BOHandle
     * @return CompTimeLogBOHandle
     */
    public static CompTimeLogBOHandle convert( BOHandle handle )
    {
        if ( handle == null )
            return ( null );

        if ( handle instanceof CompTimeLogBOHandle )
            return ( ( CompTimeLogBOHandle ) handle );

        CompTimeLogBOHandle newHandle = new CompTimeLogBOHandle( handle.getValue( ) );

        // A foreign tag throws ClassCastException carrying the original value. Null in gives null
        // out.
        if ( !"CompTimeLogBO".equals( newHandle.getComponent( 0 ) ) )
            throw new ClassCastException( handle.getValue( ) );

        return ( newHandle );
    }

    /**
     * Returns BOHandle.
     * @param compTimeLogHandle - BOHandle
     * @param refDes - String
     * @return BOHandle
     */
    public static BOHandle buildCompTimeRefDesHandle( BOHandle compTimeLogHandle, String refDes )
	{
		// Child handles embed the full parent handle, then the key. By Java string concatenation,
		// a null key or parent becomes the text "null".
		return new BOHandle( "CompTimeRefDesBO:" + compTimeLogHandle + "," + refDes );
	}


    /**
     * Returns BOHandle.
     * @param compTimeLogHandle - BOHandle
     * @param location - String
     * @return BOHandle
     */
    public static BOHandle buildCompTimeLocationHandle( BOHandle compTimeLogHandle, String location )
	{
		return new BOHandle( "CompTimeLocationBO:" + compTimeLogHandle + "," + location );
	}

    /**
     * Returns BOHandle.
     * @param compTimeLogHandle - BOHandle
     * @param sequence - String
     * @return BOHandle
     */
    public static BOHandle buildCompTimeAssyDataHandle( BOHandle compTimeLogHandle, String sequence )
	{
		return new BOHandle( "CompTimeAssyDataBO:" + compTimeLogHandle + "," + sequence );
	}

}
