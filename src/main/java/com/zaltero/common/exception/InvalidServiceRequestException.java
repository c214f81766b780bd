/*
 * BaseException subtype for invalid service requests, offering only the key form and the full
 * plug-and-cause form.
 */
package com.zaltero.common.exception;

public class InvalidServiceRequestException extends BaseException
{
	public InvalidServiceRequestException( String _msg, String _resourceKey )
	{
		super( _msg, _resourceKey );
	}
	public InvalidServiceRequestException( String _msg, String _resourceKey, Object _plug, Throwable _throwable )
	{
		super( _msg, _resourceKey, _plug, _throwable );
	}
}
