package com.zaltero.frame.service.ext;

import com.zaltero.frame.proxy.MethodContext;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Context information around a service invocation.
 *
 */
public class InvocationContext extends GenericContext {

    private Object result;
    /**
     * Not transient, so a stored exception is serialized with the context.
     */
    private Exception exception;
    private transient ExtensionInterface exceptionExtension;
    /**
     * Transient with an initializer that deserialization skips, so after a round trip this is null
     * rather than the empty activity. The three-argument constructor may also store null.
     */
    private transient ActivityInterface<?> targetActivity = EmptyActivity.instance();
    private boolean extended;
    private String extensionPointId;
    /**
     * Null until the first transient property is set. After deserialization it is null again, so
     * every restored property counts as persistent.
     */
    private transient Set<Object> transientProperties;

    /**
     * Create a new instance.
     *
     * @param target The object target being extended
     * @param extensionPointId the id of the point extended
     * @param targetActivity the primary activity
     */
    public InvocationContext(Object target, String extensionPointId, ActivityInterface targetActivity) {
        super(target);
        this.extensionPointId = extensionPointId;
        this.targetActivity = targetActivity;
    }

    /**
     * Create a new instance.
     *
     * @param target The object target being extended
     * @param extensionPointId the id of the point extended
     */
    public InvocationContext(Object target, String extensionPointId) {
        super(target);
        this.extensionPointId = extensionPointId;
    }

    /**
     * Returns the method context associated with this invocation context
     *
     * @return the method context associated with this invocation context
     */
    public MethodContext getMethodContext() {
        // Null when the target is not a method invocation activity, including after a
        // CompositeActivity has replaced it.
        if (targetActivity instanceof MethodInvocationActivityInterface) {
            return ((MethodInvocationActivityInterface) targetActivity).getMethodContext();
        }

        return null;
    }

    /**
     * Returns the result of the process. This is the actual result that the
     * service will return. Note that if an extension changes the result, the
     * service call will get the changed result.
     *
     * @param <T> the type to cast to
     *            
     * @return result of the invocation
     */
    public <T> T getResult() {
        // An unchecked cast, so a wrong type only fails with ClassCastException where the caller
        // assigns the result.
        return (T) result;
    }

    /**
     * Sets the result. This is typically called by an ActivityInterface
     * executed in the service execution process, or for the target activity,
     * will be the result of the target itself
     *
     * @param result the result this process should have generated
     */
    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * Gets the exception that occurred during this request. This represents the
     * exception that will be thrown if the operation should fail.
     *
     * @return Exception exception that will be thrown after execution of
     * exception extensions
     */
    public Exception getException() {
        return exception;
    }

    /**
     * Sets the exception for an expectable request. This exception will be
     * thrown if the service should fail
     *
     * @param e The exception to set
     */
    public void setException(Exception e) {
        // When set, GenericServiceExecutionProcess throws this instead of the exception it caught.
        this.exception = e;
    }

    /**
     * Accessor for the extension that threw the exception. If not null, the
     * exception was thrown on extension execution, if null, on service
     * execution.
     *
     * @return ExtensionInterface the extension which threw the exception or
     * null if this exception was thrown by service execution
     */
    public ExtensionInterface getExceptionExtension() {
        return exceptionExtension;
    }

    /**
     * Sets the exception extension instance
     *
     * @param exceptionExtension the exception extension instance
     */
    public void setExceptionExtension(ExtensionInterface exceptionExtension) {
        this.exceptionExtension = exceptionExtension;
    }

    /**
     * The ID of the extension.
     *
     * @return The ID
     */
    public String getExtensionPointId() {
        return extensionPointId;
    }

    /**
     * The target of the extension.
     *
     * @return ActivityInterface The target of the extension
     */
    public ActivityInterface getTargetActivity() {
        return targetActivity;
    }

    /**
     * Sets the target activity associated with this context. If this is called
     * externally, the target activity should be called rather than the one set
     * on this context. This is generally used to provide the ability to have
     * decorator chains from the list of extensions as well as the target
     * activity, for example by wrapping them in a
     * {@link CompositeServiceExecutionProcess.CompositeActivity}.
     *
     * @param targetActivity the given activity
     */
    protected void setTargetActivity(ActivityInterface targetActivity) {
        // Protected so CompositeServiceExecutionProcess in this package can swap in its composite.
        this.targetActivity = targetActivity;
    }

    /**
     * Indicates if extensions were executed on this service invocation.
     *
     * @see ServiceExecutionProcessInterface
     * @return boolean true if extensions were run against this call.
     */
    public boolean isExtended() {
        return extended;
    }

    /**
     * Allows to set a property. Keep straight forward: just put the passed-in
     * key-value pair into the underlying map.
     *
     * In order to remove a property pass 'null' as the value.
     *
     * @param key the property key
     *
     * @param value the new property value, pass 'null' to remove the property
     * from the map.
     */
    @Override
    public void setProperty(Object key, Object value) {
        super.setProperty(key, value);
    }

    /**
     * Set a property which will be kept when this context is serialized.
     *
     * @param key the key of the property to set
     * @param value the value of the set property
     */
    public void setPersistentProperty(Serializable key, Serializable value) {
        // Removing the key from the transient set makes writeObject include it again. A null value
        // removes the property itself.
        if (transientProperties != null) {
            transientProperties.remove(key);
        }
        setProperty(key, value);
    }

    /**
     * Sets a property which will be a transient property. Transient properties
     * will not be sent over the wire if this context is moved to another
     * process.
     *
     * @param key the key of the property to set
     * @param value the value of the property to set
     */
    public void setTransientProperty(Object key, Object value) {
        // The set is created lazily. The key stays marked even if a null value removes the
        // property.
        transientProperties = transientProperties == null ? new HashSet<Object>() : transientProperties;
        transientProperties.add(key);
        setProperty(key, value);
    }

    /**
     * Sets the extension status to _extended_.
     *
     * @param extended use <code>true</code> if extensions were executed,
     * otherwise <code>false</code>.
     * @see ServiceExecutionProcessInterface
     */
    public void setExtended(boolean extended) {
        this.extended = extended;
    }

    private void readObject(java.io.ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        // A fresh map first, so only the properties written by writeObject are restored.
        initialize();
        // Must read in the same order writeObject wrote: default fields first, then this map.
        Map<Serializable, Serializable> persistentProperties = (Map<Serializable, Serializable>) in.readObject();
        if (persistentProperties != null && !persistentProperties.isEmpty()) {
            for (Map.Entry<Serializable, Serializable> entry : persistentProperties.entrySet()) {
                // Restored through setProperty, so none of them are marked transient afterwards.
                setProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    private void writeObject(java.io.ObjectOutputStream oos) throws IOException {
        Map<Serializable, Serializable> persistentProperties = new HashMap<Serializable, Serializable>();
        // Iterates a read-only view; the map itself is not modified here.
        for (Map.Entry entry : (Set<Map.Entry>) getProperties().entrySet()) {
            // A property is written only when its key and value are both Serializable and the key
            // is not marked transient; any other property is dropped silently.
            if (entry.getKey() instanceof Serializable && entry.getValue() instanceof Serializable && !isTransientProperty(entry.getKey())) {
                persistentProperties.put((Serializable) entry.getKey(), (Serializable) entry.getValue());
            }
        }
        // Default fields must be written before the map, matching the order readObject reads.
        oos.defaultWriteObject();
        oos.writeObject(persistentProperties);
    }

    /**
     * Checks if a property stored in this context is a transient property
     *
     * @param key the property key fo rthe property to check
     * @return if the specific property is a transient property
     */
    public boolean isTransientProperty(Object key) {
        return transientProperties != null && transientProperties.contains(key);
    }
}
