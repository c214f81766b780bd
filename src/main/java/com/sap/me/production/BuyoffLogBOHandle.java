package com.sap.me.production;

import com.sap.me.frame.BOHandle;

/**
 * BuyoffLogBOHandle provides content specific handling of
 * BuyoffLogBO BOHandle 
 */
public class BuyoffLogBOHandle extends BOHandle 
{
	/**
	  * Specifies the Class Revision
	  */
	 public static final String  _classRevision_ = "$Revision: #1 $";

    /**
     * Constructor for BuyoffLogBOHandle.
     * @param site - String
     * @param buyOffLogId - String
     * @param buyOffHandle - BOHandle
     * @param sfcHandle - BOHandle
     */
    public BuyoffLogBOHandle( String site, String buyOffLogId, BOHandle buyOffHandle, BOHandle sfcHandle )
    {
        // Builds "BuyOffLogBO:site,buyOffLogId,buyOffHandle,sfcHandle". The tag must stay exactly
        // "BuyOffLogBO" (capital O in Off), because convert and isBuyoffLogHandle match it
        // literally.
        StringBuffer sb = new StringBuffer( );
        sb.append( "BuyOffLogBO" ).append( ':' ).append( site ).append( ',' );
        sb.append( buyOffLogId ).append(",").append( buyOffHandle ).append( ',' ).append( sfcHandle );

        setValue( sb.toString( ) );
    }

    /**
     * Constructor for BuyoffLogBOHandle.
     * @param handleString - String
     */
    public BuyoffLogBOHandle( String handleString )
    {
        // Takes the string as given with no tag check. Use convert when the source type is
        // unknown.
        super( handleString );
    }

    /**
     * Returns String.
     * @return String
     */
    @Override
    public String getSite( )
    {
        return getComponent( 1 );
    }

    /**
     * Returns String.
     * @return String
     */
    public String getBuyoffLogId( )
    {
        return getComponent( 2 );
    }

    /**
     * Returns String.
     * @return String
     */
    public String getBuyOff( )
    {
        // Indexes 5, 6 and 9 reach past site and id into the embedded buy-off and SFC handle
        // strings. They shift if the layout of those handles changes.
        return getComponent( 5 );
    }

    /**
     * Returns String.
     * @return String
     */
    public String getBuyOffRevision( )
    {
        return getComponent( 6 );
    }

    /**
     * Returns String.
     * @return String
     */
    public String getSFC( )
    {
        return getComponent( 9 );
    }

    /**
     * Returns BuyoffLogBOHandle.
     * @param handle - BOHandle
     * @return BuyoffLogBOHandle
     */
    public static BuyoffLogBOHandle convert( BOHandle handle )
    {
        if ( handle == null )
            return ( null );

        if ( handle instanceof BuyoffLogBOHandle )
            return ( ( BuyoffLogBOHandle ) handle );

        // Re-parses a plain handle's value. Null in gives null out; any tag other than
        // "BuyOffLogBO" throws ClassCastException carrying the value.
        BuyoffLogBOHandle newHandle = new BuyoffLogBOHandle( handle.getValue( ) );
        if ( !"BuyOffLogBO".equals( newHandle.getComponent( 0 ) ) )
            throw new ClassCastException( handle.getValue( ) );
        return ( newHandle );
    }

    /**
     * Returns boolean.
     * @param handle - BOHandle
     * @return boolean
     */
    public static boolean isBuyoffLogHandle( BOHandle handle )
    {
        if ( handle == null )
            return ( false );

        if ( handle instanceof BuyoffLogBOHandle )
            return ( true );

        // Unlike convert, a foreign handle gives false here instead of throwing.
        return ( "BuyOffLogBO".equals( handle.getComponent( 0 ) ) );
    }

    /**
     * Returns BOHandle.
     * @param buyoffLogHandle - BOHandle
     * @param ncDataHandle - BOHandle
     * @return BOHandle
     */
    public static BOHandle buildNCDataHandle ( BOHandle buyoffLogHandle, BOHandle ncDataHandle )
    {
		// Both arguments must be non-null, since toString is called on each. The result is a plain
		// BOHandle tagged "BuyOffLogNCDataBO", not a BuyoffLogBOHandle.
		StringBuffer sb = new StringBuffer( ); 
		sb.append( "BuyOffLogNCDataBO:" );
		sb.append( buyoffLogHandle.toString( ) );			
		sb.append( ',' );
		sb.append( ncDataHandle.toString( ) );
		BOHandle retVal = new BOHandle( sb.toString( ) );
		return ( retVal );		
    }
}
