package com.zaltero.common.exception;

import com.zaltero.common.resource.PmfResourceLocator;
import com.zaltero.common.util.ObjectFormat;
import com.zaltero.common.util.StringUtil;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.ResourceBundleGlobalizationServiceInterface;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
* This exception class is used by application code to define exceptional conditions.  This exception
* has a key that is used to look up the general and detail message text to be displayed to the user,
* filled in with the <code>plug</code> values.
* <p>
* Alternatively the exception can be built from an error number, whose message text is filled in
* with the entries of a data map.
*/
public class BaseClientException
extends java.lang.Exception
implements
	Serializable
{
	private static final long serialVersionUID = 1L;
	
	private static final Logger logger = Logger.getLogger( BaseClientException.class );

	// Message types
	public static final int ERROR = 0;
	/**
	 * The type codes are 0, 2 and 4. The class never reads messageType, so its meaning is up to
	 * callers.
	 */
	public static final int WARNING = 2;
	public static final int INFORMATION = 4;

	/**
	* Resource key used to look up the general and detail message text.
	*/
	private String				key				= null;
	/**
	* Array of substitution plugs
	*/
	private Object[]			plugs			= null;
	/**
	* Error number used as the message key when no resource key is given
	*/
	private int					errorNumber		= -1;
	/**
	 * Maps each placeholder to its replacement value. Keys are put in %name% form by
	 * validateDataKeys, but only for maps given to a constructor.
	 */
	private HashMap				data			= null;
	private boolean				dataValidated	= false;
	private int					messageType		= ERROR;
	private String				stackTrace		= null;

	/**
	 * Constructs a client exception with the specified key of the message.
	 * @param _key The resource key of the message
	 */
	public BaseClientException( String _key )
	{
		super( _key );
		// The key doubles as the Throwable message, so the raw key is what shows in logs when no
		// lookup happens.
		key = _key;
	}

	/**
	 * Constructs an exception with a plug value and a property key.
	 * @param _key is a property key used to lookup category and detail.
	 * @param _plug is used to fill in substitutions.
	 */
	public BaseClientException( String _key, Object _plug )
	{
		super( _key );
		key = _key;
		plugs = new Object[1];
		plugs[0] = _plug;
	}

	/**
	 * Constructs an exception with a plug value and a property key.
	 * @param _key is a property key used to lookup category and detail.
	 * @param _plugs is an array of Objects used to fill in substitutions.
	 */
	public BaseClientException( String _key, Object[] _plugs )
	{
		super( _key );
		key = _key;
		plugs = _plugs;
	}

	/**
	 * Constructs a client exception with the specified key of the message
	 * and the stack trace of the wrapped exception.
	 *
	 * @param _key The resource key of the message
	 */
	public BaseClientException( String _key, Throwable _wrapped )
	{
		super( _key );
		key = _key;
		createStackTraceString( _wrapped );
	}

	/**
	 * Constructs an exception with a plug value and a property key.
	 * @param _key is a property key used to lookup general and detail messages.
	 * @param _plug is used to fill in substitutions.
	 */
	public BaseClientException( String _key, Object _plug, Throwable _wrapped )
	{
		super( _key );
		key = _key;
		plugs = new Object[1];
		plugs[0] = _plug;
		createStackTraceString( _wrapped );
	}

	/**
	 * Constructs an exception with a plug value and a property key.
	 * @param _key is a property key used to lookup general and detail messages.
	 * @param _plugs is an array of Objects used to fill in substitutions.
	 */
	public BaseClientException( String _key, Object[] _plugs, Throwable _wrapped )
	{
		super( _key );
		key = _key;
		plugs = _plugs;
		createStackTraceString( _wrapped );
	}

	/**
	 * Constructs a client exception using an error number as the message key.
	 *
	 * @param _errorNumber -- error number used as the message key.
	 */
	public BaseClientException( int _errorNumber )
	{
		// key stays null here. getKey, getMessage and getGeneral then take the error-number path,
		// but only when the number is non-negative. A negative number falls through to a lookup
		// with a null key.
		super( String.valueOf( _errorNumber ) );
		errorNumber = _errorNumber;
		data = null;
		key = null;
	}

	/**
	 * Constructs a client exception using an error number as the message key.
	 *
	 * @param _errorNumber -- error number used as the message key.
	 */
	public BaseClientException( int _errorNumber, Throwable _wrapped )
	{
		super( String.valueOf( _errorNumber ) );
		errorNumber = _errorNumber;
		data = null;
		key = null;
		createStackTraceString( _wrapped );
	}

	/**
	 * Constructs a client exception using an error number as the message key.
	 *
	 * @param _errorNumber -- error number used as the message key.
	 */
	public BaseClientException( int _errorNumber, HashMap _data )
	{
		super( String.valueOf( _errorNumber ) );
		errorNumber = _errorNumber;
		data = _data;
		key = null;
		// Reset so validateDataKeys runs for this map even though the field is already false.
		dataValidated = false;
		validateDataKeys();
	}

	/**
	 * Constructs a client exception using an error number as the message key.
	 *
	 * @param _errorNumber -- error number used as the message key.
	 */
	public BaseClientException( int _errorNumber, HashMap _data, Throwable _wrapped )
	{
		super( String.valueOf( _errorNumber ) );
		errorNumber = _errorNumber;
		data = _data;
		key = null;
		dataValidated = false;
		validateDataKeys();
		createStackTraceString( _wrapped );
	}

	/**
	 * accessor that returns the key or errorNumber
	 */
	public String getKey()
	{
		// A non-null key always wins. -1 is the "no error number" marker.
		if( key == null && errorNumber >= 0 )
		{
			return String.valueOf( errorNumber );
		}
		return key;
	}

	/**
	 * @return Returns the messageType.
	 */
	public int getMessageType()
	{
		return messageType;
	}
	/**
	 * @param _messageType The messageType to set.
	 */
	public void setMessageType( int _messageType )
	{
		messageType = _messageType;
	}
	public String getMessage()
	{
		if( key == null && errorNumber >= 0 )
		{
			return getVmMessageText();
		}
		return getMessageText();
	}
	public String getGeneral()
	{
		if( key == null && errorNumber >= 0 )
		{
			return getVmGeneral();
		}
		return PmfResourceLocator.getInstance().pmfMessageLookup( key, true, plugs );
	}
	public String getDetail()
	{
		if( key == null && errorNumber >= 0 )
		{
			// Messages built from an error number have no detail text.
			return null;
		}
		return PmfResourceLocator.getInstance().pmfMessageLookup( key, false, plugs );
	}

	/**
	 * Returns the resolved text of this exception general, detail substitutions.<br/>
	 *
	 * @return formatted error message text for this exception.
	 */
	public String getMessageText()
	{
		PmfResourceLocator res = PmfResourceLocator.getInstance();
		String general = res.pmfMessageLookup( key, true, plugs );
		String detail = res.pmfMessageLookup( key, false, plugs );
		// Layout is general, a newline, detail (only if not null) and a newline, e.g. "G\nD\n" or
		// "G\n". A null general is appended as the text "null".
		StringBuffer buffer = new StringBuffer( 10 );
		buffer.append( general );
		if( detail != null )
		{
			buffer.append( '\n' );
			buffer.append( detail );
		}
		buffer.append( '\n' );

		return buffer.toString();
	}
	public String getVmGeneral()
	{
		StringBuffer buf = new StringBuffer();
		buf.append( getKey() );
		// The lookup key is the number plus ".simple", e.g. 1234 gives "1234.simple".
		buf.append( ".simple" );
		PmfResourceLocator pmfLocator = PmfResourceLocator.getInstance();
		String msg;
		// The globalization service is used only when the locator has no instance.
		if( pmfLocator != null )
		{
			msg = pmfLocator.messageLookup( buf.toString() );
		}
		else
		{
			ResourceBundleGlobalizationServiceInterface resourceService = (ResourceBundleGlobalizationServiceInterface)GlobalizationService.getUserService( "com.sap.me.globalization.ErrorMessageResourcesGlobalizationService" );
			msg = resourceService.getString( buf.toString() );
		}

		if( data != null )
		{
			Set dataset = data.entrySet();
			Iterator it = dataset.iterator();
			while( it.hasNext() )
			{
				Map.Entry entry = (Map.Entry)it.next();
				String rep = (String)entry.getKey();
				// Null keys are skipped. validateDataKeys keeps them when no other key needed
				// rewriting.
				if( rep == null )
				{
					continue;
				}

				Object repValue = entry.getValue();
				//Replacement is to be a String
				String strValue = null;
				// Non-String values are formatted first. If formatting fails, the error is logged
				// and that placeholder is left as it is in the text.
				if( repValue instanceof String )
				{
					strValue = (String)repValue;
				}
				else
				{
					try
					{
						strValue = ObjectFormat.objectToString( null, repValue );
					}
					catch( Exception ex )
					{
						logger.error( "getVmMessageText: Exception converting data for " + rep, ex );
						continue;
					}
				}

				msg = StringUtil.Subst( msg, rep, strValue );
			}
		}
		return msg;
	}
	
	public String getVmMessageText()
	{
		// Wraps the text in newlines, e.g. "\nText\n".
		return "\n" + getVmGeneral() + "\n";
	}

	public String getMessageTextWithException()
	{
		// On the key path getMessageText already ends with '\n', so the result ends with two
		// newlines.
		return "\n" + getMessage() + "\n";
	}

	public String getStackTraceString()
	{
		return stackTrace;
	}

	public void setStackTraceString( String _stackTrace )
	{
		this.stackTrace = _stackTrace;
	}

/**
 * @return Returns the data.
 */
public HashMap getData()
{
	return data;
}
/**
 * @param data The data to set.
 */
public void setData( HashMap data )
{
	// The map is stored as given: keys are not put in %name% form and dataValidated is not reset.
	this.data = data;
}
public void createStackTraceString( Throwable _wrapped )
{
	// A null wrapped exception leaves any existing trace unchanged.
	if( _wrapped == null )
		return;
	StringWriter s = new StringWriter();
	_wrapped.printStackTrace( new PrintWriter( s ) );
	// The newest wrapped trace goes first, separated by a newline, so repeated calls list traces
	// newest first.
	if( stackTrace != null && stackTrace.trim().length() > 0 )
	{
		StringBuffer buf = new StringBuffer();
		buf.append( s.toString() );
		buf.append( "\n" );
		buf.append( stackTrace );
		setStackTraceString( buf.toString() );
	}
	else
	{
		setStackTraceString( s.toString() );
	}
}

// Wraps each data key in '%' delimiters so it matches the placeholders in the message text
private void validateDataKeys()
{
	if( data == null || dataValidated )
		return;
	HashMap newData = new HashMap();
	boolean dataChanged = false;

	Set dataset = data.entrySet();
	Iterator it = dataset.iterator();
	while( it.hasNext() )
	{
		Map.Entry entry = (Map.Entry)it.next();
		String rep = (String)entry.getKey();
		if( rep == null )
			continue;

		// "name" becomes "%name%" (trimmed).
		if( rep.trim().indexOf( "%" ) < 0 )
		{
			StringBuffer buf2 = new StringBuffer();
			buf2.append( "%" );
			buf2.append( rep.trim() );
			buf2.append( "%" );
			rep = buf2.toString();
			dataChanged = true;
		}
		else if( rep.trim().indexOf( "%" ) > 0 )
		{
			StringBuffer buf2 = new StringBuffer();
			buf2.append( "%" );
			buf2.append( rep.trim() );
			rep = buf2.toString();
			dataChanged = true;
		}
		else if( rep.trim().indexOf( "%" ) == 0 && rep.trim().indexOf( "%", 1 ) < 0 )
		{
			StringBuffer buf2 = new StringBuffer();
			buf2.append( rep.trim() );
			buf2.append( "%" );
			rep = buf2.toString();
			dataChanged = true;
		}
		// If two keys end up in the same form, only one of their values survives.
		newData.put( rep, entry.getValue() );
	}

	// The caller's map is never modified. It is replaced by a new map only if some key was
	// rewritten.
	if( dataChanged )
	{
		data = newData;
	}
	// Marks the data as done so a later call does not rewrap keys.
	dataValidated = true;
}
}
