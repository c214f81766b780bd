package com.sap.me.system.common;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.Data;
import com.sap.me.frame.Localizable;

import java.io.Serializable;

/** MessageComponent used to support application messages. */
public class MessageComponent extends BaseObject implements Localizable, Serializable
{
    /** This field contains the value of the Revision number in the version control system. */
    public static String _classRevision_ = "$Revision: #1 $";

    /**
     * Constructs an empty message.
     */
    public MessageComponent( )
    {
    }

    /** Constructs a message component with a property key. */
    public MessageComponent( String propKey )
    {
        this._propKey = propKey ;
    }

    /** Constructs a message component with a property key and replacement values. */
    public MessageComponent( String propKey, Data params )
    {
        // params may be null; ApplicationMessage passes null when a key has no replacement values.
        this._propKey = propKey ;
        this._params = params ;
    }

    /** Returns true if a property key is assigned to this MessageComponent. */
    public boolean hasPropertyKey()
    {
        return this._propKey != null ;
    }

    /** Returns the property key string for this MessageComponent. */
    public String getPropertyKey()
    {
        return this._propKey ;
    }

    /** Assigns a property key string for this MessageComponent. */
    public void setPropertyKey(String key)
    {
        this._propKey = key ;
    }

    /** Assigns a data object for the replacement parameters for this MessageComponent. */
    public void setReplacementParams(Data params)
    {
        this._params = params ;
    }

    /** Returns the replacement parameters for this MessageComponent. */
    public Data getReplacementParams()
    {
        return this._params ;
    }

    /**
     * Assigns a localized version of the message.
     * <p>
     * The message should be localized and the replacement parameters
     * should already be substituted into the text.
     * </p>
     * <p>
     * Unlike the property key and replacement parameters, the message is a single string
     * containing the actual message to be displayed.
     * </p>
     */
    public void setLocalizedObject(Object obj)
    {
        // The localized object is what toString and toHTML show; the property key and parameters
        // are kept alongside it and are not read by this class.
        this._localizedObj = obj ;
    }

    /** Returns the localized version of the message. */
    public Object getLocalizedObject()
    {
        return this._localizedObj ;
    }

    /** Returns the localized version of the message. */
    public String toString()
    {
        // A component with no localized object prints as an empty string, even if it has a
        // property key.
        String retVal = "" ;
        if ( this._localizedObj != null )
        {
            retVal = this._localizedObj.toString() ;
        }
        return retVal ;
    }

    /** Returns the localized version of the message. */
    public String toHTML()
    {
        // Plain components return their text unescaped; ParamMessageComponent overrides this
        // method to escape it.
        return this.toString();
    }

    /** The localized message object. */
    private Object           _localizedObj = null ;
    /** The property key used to find the message. */
    private String           _propKey      = null ;
    /** The replacement parameter values for the message. */
    private Data             _params       = null ;
}
