/*
 * BaseException subtype for service request failures; each constructor passes its arguments
 * straight to the BaseException constructor of the same shape, so key, plug and cause handling is
 * all inherited.
 */
package com.zaltero.common.exception;

public class ServiceRequestException extends BaseException
{
	public ServiceRequestException()
	{
		super();
	}

	public ServiceRequestException( String _msg, String _resourceKey )
	{
		super( _msg, _resourceKey );

	}

	public ServiceRequestException( String _msg, String _resourceKey, Object[] _plugs )
	{
		super( _msg, _resourceKey, _plugs );
	}

	/**
	 * BaseException.setPlug wraps the single plug into a one-element array.
	 */
	public ServiceRequestException( String _msg, String _resourceKey, Object _plug )
	{
		super( _msg, _resourceKey, _plug );
	}

	public ServiceRequestException( String _msg, String _resourceKey, Throwable _throwable )
	{
		super( _msg, _resourceKey, _throwable );
	}

	public ServiceRequestException( String _msg, String _resourceKey, Object[] _plugs, Throwable _throwable )
	{
		super( _msg, _resourceKey, _plugs, _throwable );
	}

	public ServiceRequestException( String _msg, String _resourceKey, Object _plug, Throwable _throwable )
	{
		super( _msg, _resourceKey, _plug, _throwable );
	}
}
