/*
 * Unchecked exception carrying an optional message and no other state.
 */
package com.zaltero.common.exception;

public final class AssertException extends RuntimeException
{
	public AssertException()
	{
		super();
	}
	public AssertException( String Message )
	{
		super( Message );
	}
}
