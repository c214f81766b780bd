/*
 * BaseException subtype for graphic-to-image conversion failures; its constructors forward to
 * BaseException, directly or through this class.
 */
package com.zaltero.common.exception;

public class ImageConversionException extends BaseException
{
	public ImageConversionException()
	{
		super();
	}

	public ImageConversionException( String _resourceKey )
	{
		// The key-only form supplies a fixed English message, which getLocalizedMessage falls back
		// to when the key finds no text.
		this( "Error converting graphic to Image", _resourceKey );
	}

	public ImageConversionException( String _msg, String _resourceKey )
	{
		super( _msg, _resourceKey );
	}

	public ImageConversionException( String _msg, String _resourceKey, Object _plug )
	{
		super( _msg, _resourceKey, _plug );
	}

	public ImageConversionException( String _msg, String _resourceKey, Throwable _throwable )
	{
		super( _msg, _resourceKey, _throwable );

	}
	public ImageConversionException( String _msg, String _resourceKey, Object _plug, Throwable _throwable )
	{
		super( _msg, _resourceKey, _plug, _throwable );

	}

}
