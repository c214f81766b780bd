/*
 * Unchecked exception that pairs a plain message and optional cause with a resource key and
 * substitution plugs for localized text. Constructors fill the key and plugs through the public
 * setters, so both can also be set after construction. getLocalizedMessage resolves the key
 * through PmfResourceLocator, and getLocalizedMessages collects one such text per exception in the
 * cause chain.
 */
package com.zaltero.common.exception;

import com.zaltero.common.resource.PmfResourceLocator;

import java.io.PrintWriter;
import java.io.StringWriter;

public class BaseException extends RuntimeException
{
	private static final long	serialVersionUID	= 1L;

	/**
	* Resource key used to look up the localized message text.
	*/
	protected String			key					= null;
	/**
	* Array of substitution plugs
	*/
	protected Object[]			plugs				= null;

	public BaseException()
	{
		super();
	}

	public BaseException( String _msg )
	{
		super( _msg );
	}

	public BaseException( Throwable _throwable )
	{
		super( _throwable );
	}

	public BaseException( String _msg, Throwable _throwable )
	{
		super( _msg, _throwable );
	}

	public BaseException( String _msg, String _key )
	{
		super( _msg );
		setResourceKey( _key );
	}

	public BaseException( String _msg, String _key, Object[] _plugs )
	{
		super( _msg );
		setResourceKey( _key );
		setPlugs( _plugs );
	}

	public BaseException( String _msg, String _key, Object _plug )
	{
		super( _msg );
		setResourceKey( _key );
		setPlug( _plug );
	}

	public BaseException( String _msg, String _key, Throwable _throwable )
	{
		super( _msg, _throwable );
		setResourceKey( _key );
	}

	public BaseException( String _msg, String _key, Object[] _plugs, Throwable _throwable )
	{
		super( _msg, _throwable );
		setResourceKey( _key );
		setPlugs( _plugs );
	}

	public BaseException( String _msg, String _key, Object _plug, Throwable _throwable )
	{
		super( _msg, _throwable );
		setResourceKey( _key );
		setPlug( _plug );
	}

	public String getResourceKey()
	{
		return key;
	}

	public void setResourceKey( String _key )
	{
		this.key = _key;
	}

	public Object[] getPlugs()
	{
		return plugs;
	}

	public void setPlugs( Object[] _plugs )
	{
		this.plugs = _plugs;
	}

	/**
	 * A null plug still gives a one-element array holding null, not a null plugs field.
	 */
	public void setPlug( Object _plug )
	{
		Object[] p = new Object[1];
		p[0] = _plug;
		setPlugs( p );
	}

	public String getLocalizedMessage()
	{
		if( key == null )
		{
			return super.getLocalizedMessage();
		}
		PmfResourceLocator res = PmfResourceLocator.getInstance();
		Object formattedPlugs[] = null;
		// Each String plug is itself looked up as a resource key and replaced by its text; other
		// plug types pass through unchanged.
		if( plugs != null )
		{
			formattedPlugs = new Object[plugs.length];
			for( int i = 0; i < plugs.length; i++ )
			{
				// resolve String type in our resource bundle
				if( plugs[i] instanceof String )
				{
					formattedPlugs[i] = res.pmfMessageLookup( (String)plugs[i], true );
				}
				else
				{
					formattedPlugs[i] = plugs[i];
				}
			}
		}
		String msg = res.pmfMessageLookup( key, true, formattedPlugs );
		// A result equal to the key counts as not found; then a non-blank constructor message
		// wins, else the key is returned, e.g. key "a.b" with message "" returns "a.b".
		if( msg == null || msg.equals( key ) )
		{
			msg = super.getLocalizedMessage();
			if( msg != null && msg.trim().length() > 0 )
			{
				return msg;
			}
			//still missing so return a Key that is lookup friendly
			return key;
		}
		return msg;
	}

	public String[] getLocalizedMessages()
	{
		String msg[] = new String[1];
		msg[0] = getLocalizedMessage();
		// Starts the array with this exception's own text; the private overload then appends one
		// entry per cause.
		return getLocalizedMessages( msg, getCause() );
	}

	private String[] getLocalizedMessages( String[] _msgs, Throwable _throwable )
	{
		if( _throwable == null )
		{
			return _msgs;
		}
		// Each step copies into an array one slot longer, so this plus two causes ends with three
		// entries, outermost first.
		String[] excmsg = new String[_msgs.length + 1];
		for( int i = 0; i < _msgs.length; i++ )
		{
			excmsg[i] = _msgs[i];
		}

		excmsg[_msgs.length] = (_throwable).getLocalizedMessage();

		return getLocalizedMessages( excmsg, (_throwable).getCause() );
	}

	public String getStackTraceString()
	{
		// printStackTrace also prints the cause chain.
		StringWriter s = new StringWriter();
		this.printStackTrace( new PrintWriter( s ) );
		return s.toString();
	}
}
