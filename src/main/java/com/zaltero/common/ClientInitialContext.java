package com.zaltero.common;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Binding;
import javax.naming.CompositeName;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NotContextException;
import javax.naming.OperationNotSupportedException;

/**
 * Implementation of a Client side initial context
 *
 */
public class ClientInitialContext implements Context
{
    /* Environment space for host */
    private static Hashtable env = new Hashtable();

    /* Object space for host */
    private static Hashtable objectTable = new Hashtable();

    /**
     * Instantiate initial context with the current environment
     */
    public ClientInitialContext()
    {
    }

    /**
     * Instantiate initial context with the specified environment
     *
     * @param _env environment for host server
     */
    public ClientInitialContext( Hashtable _env )
    {
        if (_env != null)
        {
            // Both tables are static, so this replaces the environment seen by every instance, not
            // just this one. The clone keeps later edits to the caller's table out, and a null
            // argument leaves the shared environment as it was.
            env = (Hashtable) _env.clone();
        }
    }

    /**
     * Retrieve a named object
     *
     * @param _name name of caller
     *
     * @return object bound to named lookup
     */
    public Object lookup( Name _name ) throws NamingException
    {
        // The Name overloads use the string form, so a compound name is one flat key here.
        return lookup(_name.toString());
    }

    /**
     * Retrieve a named object
     *
     * @param _name name of caller
     *
     * @return object bound to named lookup
     */
    public Object lookup( String _name ) throws NamingException
    {
        if ("".equals(_name))
        {
            throw new InvalidNameException("Cannot lookup an empty name");
        }

        // First check the object table
        if (objectTable.containsKey(_name))
        {
            // Bound objects take precedence over a system property of the same name.
            return objectTable.get(_name);
        }

        // Fall back to the system properties
        if (System.getProperty(_name) != null)
        {
            // A value found only as a system property comes back as a String.
            return System.getProperty(_name);
        }

        throw new NameNotFoundException("" + _name + " not bound");
    }

    /**
     * Bind a named object to this context
     *
     * @param _name name of caller
     * @param _object named object
     */
    public void bind( Name _name, Object _object ) throws NamingException
    {
        bind(_name.toString(), _object);
    }

    /**
     * Bind a named object to this context
     *
     * @param _name name of caller
     * @param _object named object
     */
    public void bind( String _name, Object _object ) throws NamingException
    {
        if ("".equals(_name))
        {
            throw new InvalidNameException("Cannot bind to empty name");
        }

        // Make sure the object is not already bound
        Object old = objectTable.get(_name);
        // Hashtable holds no null values, so null here means unbound. Binding a null object throws
        // NullPointerException from put.
        if (old != null)
        {
            throw new NameAlreadyBoundException("Use rebind to override");
        }

        objectTable.put(_name, _object);
    }

    /**
     * Bind a named object to this context
     *
     * @param _name name of caller
     * @param _object named object
     */
    public void rebind( Name _name, Object _object ) throws NamingException
    {
        rebind(_name.toString(), _object);
    }

    /**
     * Bind a named object to this context
     *
     * @param _name name of caller
     * @param _object named object
     */
    public void rebind( String _name, Object _object ) throws NamingException
    {
        if ("".equals(_name))
        {
            throw new InvalidNameException("Cannot bind to empty name");
        }

        // Unlike bind, this replaces any existing binding without complaint.
        objectTable.put(_name, _object);
    }

    /**
     * Unbind an object from the context
     *
     * @param _name name of caller
     */
    public void unbind( Name _name ) throws NamingException
    {
        unbind(_name.toString());
    }

    /**
     * Unbind an object from the context
     *
     * @param _name name of caller
     */
    public void unbind( String _name ) throws NamingException
    {
        if ("".equals(_name))
        {
            throw new InvalidNameException("Cannot bind to empty name");
        }

        // Removing a name that is not bound is accepted silently.
        objectTable.remove(_name);
    }

    /**
     * Rename names object
     *
     * @param _name name of caller
     * @param _newname new name of caller
     */
    public void rename( Name _name, Name _newname ) throws NamingException
    {
        rename(_name.toString(), _newname.toString());
    }

    /**
     * Rename names object
     *
     * @param _oldname name of caller
     * @param _newname new name of caller
     */
    public void rename( String _oldname, String _newname ) throws NamingException
    {
        if ("".equals(_oldname) || "".equals(_newname))
        {
            throw new InvalidNameException("Cannot bind to empty name");
        }

        // The target is checked before the source is removed, so a clash leaves the old binding in
        // place. Renaming a name to itself also fails here.
        if (objectTable.get(_newname) != null)
        {
            throw new NameAlreadyBoundException("" + _newname + " is already bound");
        }
        Object old = objectTable.remove(_oldname);
        if (old == null)
        {
            // Reached only when the target was free, so nothing has changed at this point.
            throw new NameNotFoundException("" + _oldname + " not bound");
        }

        objectTable.put(_newname, old);
    }

    /**
     * List the names bound in the named context
     *
     * @param _name name of caller
     *
     * @return enumeration of names
     */
    public NamingEnumeration list( Name _name ) throws NamingException
    {
        return list(_name.toString());
    }

    /**
     * List the names bound in the named context
     *
     * @param _name name of caller
     *
     * @return enumeration of names
     */
    public NamingEnumeration list( String _name ) throws NamingException
    {
        // Generate a list of this contexts names
        if ("".equals(_name))
        {
            // An empty name lists this context's own bindings. Any other name must resolve to a
            // Context, whose root is then listed through the empty name.
            return new ObjectNames(objectTable.keys());
        }

        // This must be a context pointer
        Object target = lookup(_name);
        if (target instanceof Context)
        {
            return ((Context) target).list("");
        }

        throw new NotContextException(_name + " cannot be listed");
    }

    /**
     * List the bindings in the named context
     *
     * @param _name name of caller
     *
     * @return enumeration of bindings
     */
    public NamingEnumeration listBindings( Name _name ) throws NamingException
    {
        return listBindings(_name.toString());
    }

    /**
     * List the bindings in the named context
     *
     * @param _name name of caller
     *
     * @return enumeration of bindings
     */
    public NamingEnumeration listBindings( String _name ) throws NamingException
    {
        // Generate a list of this contexts bindings
        if ("".equals(_name))
        {
            return new ObjectBindings(objectTable.keys());
        }

        // This must be a context pointer
        Object target = lookup(_name);
        if (target instanceof Context)
        {
            return ((Context) target).listBindings("");
        }

        throw new NotContextException(_name + " cannot be listed");
    }

    /**
     * Destroy a sub context of this context
     *
     * @param _name name of sub context
     */
    public void destroySubcontext( Name _name ) throws NamingException
    {
        destroySubcontext(_name.toString());
    }

    /**
     * Destroy a sub context of this context
     *
     * @param _name name of sub context
     */
    public void destroySubcontext( String _name ) throws NamingException
    {
        throw new OperationNotSupportedException("Unsupported");
    }

    /**
     * Create a sub context
     *
     * @param _name name of sub context
     */
    public Context createSubcontext( Name _name ) throws NamingException
    {
        return createSubcontext(_name.toString());
    }

    /**
     * Create a sub context
     *
     * @param _name name of sub context
     */
    public Context createSubcontext( String _name ) throws NamingException
    {
        throw new OperationNotSupportedException("Unsupported");
    }

    /**
     * Lookup a named link
     *
     * @param _name name of caller
     *
     * @return results of lookup
     */
    public Object lookupLink( Name _name ) throws NamingException
    {
        return lookupLink(_name.toString());
    }

    /**
     * Lookup a named link
     *
     * @param _name name of caller
     *
     * @return results of lookup
     */
    public Object lookupLink( String _name ) throws NamingException
    {

        // Just use the normal lookup
        return lookup(_name);
    }

    /**
     * Return the name parser
     *
     * @param _name name of caller
     *
     * @return name parser
     */
    public NameParser getNameParser( Name _name ) throws NamingException
    {
        return getNameParser(_name.toString());
    }

    /**
     * Return the name parser
     *
     * @param _name name of caller
     *
     * @return name parser
     */
    public NameParser getNameParser( String _name ) throws NamingException
    {
        return(null);
    }

    /**
     * Compose a name
     *
     * @param _name name of caller
     *
     * @return composed name
     */
    public Name composeName( Name _name, Name _prefix ) throws NamingException
    {
        return ((Name) _prefix.clone()).addAll(_name);
    }

    /**
     * Compose a name
     *
     * @param _name name of caller
     *
     * @return composed name
     */
    public String composeName( String _name, String _prefix ) throws NamingException
    {
        Name result = composeName(new CompositeName(_name), new CompositeName(_prefix));
        return result.toString();
    }

    /**
     * Add the named object from the environment
     *
     * @param _name name of object
     * @param _object object to be added
     *
     * @return last object bound with this name
     */
    public Object addToEnvironment( String _name, Object _object ) throws NamingException
    {

        // In case this has been closed
        if (env == null)
        {
            return(null);
        }

        // Easy to add the value
        return env.put(_name, _object);
    }

    /**
     * Remove the named object from the environment
     *
     * @param _name name of object
     *
     * @return removed object
     */
    public Object removeFromEnvironment( String _name ) throws NamingException
    {

        // In case this has been closed
        if (env == null)
        {
            return(null);
        }

        // Easy to remove the value
        return env.remove(_name);
    }

    /**
     * Return the context environment
     *
     * @return context environment
     */
    public Hashtable getEnvironment() throws NamingException
    {
        if (env == null)
        {
            return new Hashtable();
        }
        // Returns a copy, so callers cannot change the shared environment through it.
        return (Hashtable) env.clone();
    }

    /**
     * Close this context
     */
    public void close() throws NamingException
    {

        // Reset the environment and the object space
        env = new Hashtable();
        // Replacing the shared tables clears bindings and environment for every instance at once;
        // this instance stays usable afterwards.
        objectTable = new Hashtable();
    }

    /**
     * return the name of this context in its namespace (always empty)
     */
    public String getNameInNamespace() throws NamingException
    {
        return "";
    }

    /**
     * Enumerate a set of object names
     */
    class ObjectNames implements NamingEnumeration
    {
        /* Enumeration of names */
        private Enumeration names;

        /**
         * Initialize enumeration of object names
         */
        public ObjectNames( Enumeration _names )
        {
            names = _names;
        }

        /**
         * Return true if more tokens remain
         */
        public boolean hasMoreElements()
        {
            return names.hasMoreElements();
        }

        /**
         * Return true if more tokens remain
         */
        public boolean hasMore() throws NamingException
        {
            // Both the Enumeration and NamingEnumeration methods advance the same key cursor, so
            // mixing them skips names.
            return hasMoreElements();
        }

        /**
         * return the next name
         */
        public Object nextElement()
        {
            String name = (String) names.nextElement();
            // Each name must still be bound when it is reached; the class name reported is that of
            // the bound object.
            return new NameClassPair(name, objectTable.get(name).getClass().getName());
        }

        /**
         * return the next name
         */
        public Object next() throws NamingException
        {
            return nextElement();
        }

        /**
         * Close enumerator
         */
        public void close()
        {
        }
    }

    /**
     * Enumerate a set of object bindings
     */
    class ObjectBindings implements NamingEnumeration
    {
        /* Enumeration of names */
        private Enumeration names;

        /**
         * Initialize enumeration of object bindings
         */
        public ObjectBindings( Enumeration _names )
        {
            names = _names;
        }

        /**
         * Return true if more tokens remain
         */
        public boolean hasMoreElements()
        {
            return names.hasMoreElements();
        }

        /**
         * Return true if more tokens remain
         */
        public boolean hasMore() throws NamingException
        {
            return hasMoreElements();
        }

        /**
         * return the next binding
         */
        public Object nextElement()
        {
            String name = (String) names.nextElement();
            // Pairs the name with whatever is bound at the moment it is reached, not when the
            // enumeration was created.
            return new Binding(name, objectTable.get(name));
        }

        /**
         * return the next binding
         */
        public Object next() throws NamingException
        {
            return nextElement();
        }

        /**
         * Close this enumerator
         */
        public void close()
        {
        }
    }
}
