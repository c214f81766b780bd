package com.sap.me.system.common;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.Data;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 ApplicationMessage is used to store the details of errors, warnings, informationals and status messages.

 ApplicationMessage is created by an object (Page, Delegate, DataAccess) reacting to a error or notification occurance.

 ApplicationMessage may be represented in logs, HTML, etc.
 */
public class ApplicationMessage extends BaseObject implements Serializable
{
    /** This field contains the value of the Revision number in the version control system. */
    public static String _classRevision_ = "$Revision: #1 $";
    /** Constructs an empty application message. */
    public ApplicationMessage( )
    {
    }

    /** Constructs an application with one property component. */
    public ApplicationMessage( String propKey )
    {
        // Stores the key as one component with no replacement parameters.
        this.addComponent(propKey,(Data)null);
    }

    /** Constructs an application with one property component and associated replacement parameters. */
    public ApplicationMessage( String propKey, Data params )
    {
        this.addComponent(propKey,params);
    }

    /** Add property to the end of this message. */
    public void addComponent( String propKey )
    {
        _msgComponents.addLast( new MessageComponent(propKey,(Data)null) );
    }

    /** Add property and parameters to the end of this message. */
    public void addComponent( String propKey, Data params )
    {
        _msgComponents.addLast( new MessageComponent(propKey,params) );
    }

    /**
     Add display text to the end of this message.
     Typically used to add text which has already been localized.
     */
    public void addDisplayText( String msgText )
    {
        // Display text is kept as the localized object with no property key, so toString shows it
        // exactly as given.
        MessageComponent msgComp = new MessageComponent();
        msgComp.setLocalizedObject( msgText );
        _msgComponents.addLast( msgComp );
    }

    /**
     Add display text for a replacement parameter.
     Typically used to add text which is to be substituted for a parameter;
     the text is escaped when exported to HTML.
     */
    public void addDisplayTextParameter( String msgParam )
    {
        // The parameter subclass escapes its text in toHTML, unlike plain display text added by
        // addDisplayText.
        MessageComponent msgComp = new ParamMessageComponent();
        msgComp.setLocalizedObject( msgParam );
        _msgComponents.addLast( msgComp );
    }

    /** Get the components for this message. */
    public List getComponents()
    {
        // Returns the live list, not a copy, so a caller that adds or removes entries changes this
        // message.
        return _msgComponents;
    }

    /** Export message state to a space separated string. */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        Iterator     it = _msgComponents.iterator();
        while ( it.hasNext() )
        {
            // Each component is followed by one space, so the result has a trailing space, and an
            // empty message gives "".
            sb.append( it.next().toString() ).append( " " );
        }
        return sb.toString();
    }

    /** Export message state to HTML. */
    public String toHTML()
    {
        StringBuffer    sb = new StringBuffer();
        MessageComponent comp;
        Iterator         it = _msgComponents.iterator();
        while ( it.hasNext() )
        {
            // Components are joined with no separator; each one decides in its own toHTML whether
            // its text is escaped.
            comp = (MessageComponent) it.next();
            sb.append( comp.toHTML() );
        }
        return sb.toString();
    }

    /** contains list of message components. */
    private LinkedList _msgComponents = new LinkedList();

}
