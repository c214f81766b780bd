package com.sap.me.nonconformance;

import com.sap.me.frame.BOHandle;

/**
 *
 * <p><b>Description:</b></p>
 *
 * The NCGroupHandle is a specialized BOHandle for representing a BOHandle to a
 * {@link com.sap.me.nonconformance.NCGroupBO NCGroupBO} object.
 *
 * <p>
 * The following components make up an NCGroupBO object handle:
 * <ul>
 * <li>Component 0 - Object Type (<b>NCGroupBO</b>).</li>
 * <li>Component 1 - NC_GROUPs Site.</li>
 * <li>Component 2 - NCGroup.</li>
 * </ul></p>
 *
 *
 */

public class NCGroupBOHandle extends BOHandle
{

	public static String _classRevision_ = "$Revision$";

	/**
	 * Constructs an NCGroupBOHandle from the site and the NC group.
	 *
	 */
	public NCGroupBOHandle( String site, String ncGroup )
	{
		StringBuffer sb = new StringBuffer();
		// Value format is "NCGroupBO:site,ncGroup", e.g. "NCGroupBO:S1,G1". A null site or group
		// is appended as the text "null".
		sb.append( "NCGroupBO" ).append( ':' ).append( site ).append( ',' );
		sb.append( ncGroup );
		setValue(  sb.toString() );
	}

	/**
	 * Constructs an NCGroupBOHandle using the specified value.
	 *
	 * @param handle  the BOHandle.<br>
	 */
	public NCGroupBOHandle( BOHandle handle )
	{
		// No type check here; convert() checks component 0.
		setValue( handle.toString() );
	}

	/**
	 * Returns the SITE part of the NCGroupBOHandle.
	 */
	@Override
	public String getSite()
	{
		return getComponent( 1 );
	}

	/**
	 * Gets the NC_GROUP of the NCGroupBOHandle.
	 */
	public String getNCGroup()
	{
		return getComponent( 2 );
	}

	/**
	 * Converts the <code>handle</code> (whose value is a String
	 * containing the site and the NC group) into an
	 * {@link NCGroupBOHandle}.
	 *
	 * @param handle
	 *            The BOHandle needing converting.
	 *
	 * @return The converted NCGroupBOHandle (null if the given handle was
	 *         null).
	 *
	 * @exception ClassCastException
	 *                if the content of the given handle was not a valid
	 *                NCGroupBOHandle.
	 */
	public static NCGroupBOHandle convert( BOHandle handle )
	{
		if ( handle == null )
			return null;

		// An existing NCGroupBOHandle is returned as the same instance. Any other handle is
		// rewrapped, and a value whose component 0 is not "NCGroupBO" throws ClassCastException.
		if ( handle instanceof NCGroupBOHandle )
			return (NCGroupBOHandle) handle;

		NCGroupBOHandle newHandle = new NCGroupBOHandle( handle );
		if ( !"NCGroupBO".equals( newHandle.getComponent( 0 ) ) )
			throw new ClassCastException( handle.getValue() );

		return newHandle;
	} // convert()

	/**
	 * Tests whether the specified handle is an NC GROUP handle.
	 *
	 * @param handle
	 *            The handle to be tested.
	 *
	 * @return True if the specified handle is an NC GROUP handle, else false.
	 */
	public static boolean isNCGroupHandle( BOHandle handle )
	{
		if ( handle == null )
			return false;

		if ( handle instanceof NCGroupBOHandle )
			return true;

		// Applies the same test as convert() but returns false instead of throwing.
		return ( "NCGroupBO".equals( handle.getComponent( 0 ) ) );
	} // isNCGroupHandle()

}
