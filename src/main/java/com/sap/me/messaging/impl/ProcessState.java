package com.sap.me.messaging.impl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This object holds state information persistent across multiple invocation of
 * the ProcessManager. 
 */
public class ProcessState implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Index into the configuration's step list, starting at 0. getCurrentStep throws
	 * IndexOutOfBoundsException once this passes the last step.
	 */
	private int currentStepNumber;
	
	private ProcessConfigurationInterface configuration;
	
	private HashMap<java.io.Serializable, Serializable> state = new HashMap<java.io.Serializable, Serializable>();
	
	/**
	 * Holds entries whose key or value is not serializable. Being transient, it is null again
	 * after deserialization and is created lazily.
	 */
	private transient HashMap transientState;

	public ProcessState(ProcessConfigurationInterface configuration) {
		super();
		this.configuration = configuration;
	}

	public ProcessConfigurationInterface getConfiguration() {
		return configuration;
	}


	public int getCurrentStepNumber() {
		return currentStepNumber;
	}

	public void setCurrentStepNumber(int currentStepNumber) {
		this.currentStepNumber = currentStepNumber;
	}
	
	public ProcessStepInterface getCurrentStep()
	{
		return configuration.getProcessSteps().get(currentStepNumber);
	}

	/**
	 * Sets the state property having a key equal to {@code key} to be the {@code value}.
	 * This method will overwrite a state property with the same key particularly if {@code value} is null - effectively
	 * removing the key/value pair altogether. Not recommended to use a serializable
	 * type for the {@code value} in order to maintain a transient property.
	 * 
	 * @param key serializable permits these properties to be persistent 
	 * @param value any object. 
	 */
	@SuppressWarnings("unchecked")
	public synchronized void setProperty(final Object key, final Object value)
	{
		// Null clears the key in both maps. The persistent map keeps the key with a null value.
		if (value == null) {
			if (key instanceof java.io.Serializable) {
				state.put((java.io.Serializable) key, null);
			}
			setTransientProperty(key, null);
		} else if ((key instanceof java.io.Serializable) && (value instanceof java.io.Serializable)) {
			state.put((java.io.Serializable) key, (java.io.Serializable) value);		
			if (transientState != null) transientState.remove(key);
		} else {
			// A key or value that is not serializable sends the pair to the transient map only, so
			// it is lost on serialization.
			setTransientProperty(key, value);
		}
	}
	
	
	@SuppressWarnings("unchecked")
	private synchronized void setTransientProperty(final Object key, final Object value) {
		// Clearing a key never allocates the transient map.
		if (value == null && transientState == null) return;
		if (transientState == null) transientState = new HashMap();
		transientState.put(key,value);
	}
	
	/**
	 * Gets a property value for the given key. The data type of the value returned is
	 * up to the caller to determine. There are no restrictions to type of key or value
	 * one may assign, but if the {@code key} doesn't implement {@link java.io.Serializable}
	 * then the value will not be persistent. Likewise if the value isn't {@link java.io.Serializable}
	 * the value also will be transient.
	 * @param <V> a parameterized type. 
 	 * @param key may be serializable or may be any other object that implements sufficient {@code hashCode()} and {@code equals(Object)} methods.
	 * @return property associated with the given {@code key}, if any, null otherwise.
	 */
	@SuppressWarnings("unchecked")
	public synchronized <V> V getProperty(final Object key)
	{
		// For the same key, a transient entry takes precedence over a persistent one.
		if (transientState != null && !transientState.isEmpty() && transientState.containsKey(key)) {
			return (V) transientState.get(key);
		} else {
			return (V) state.get(key);
		}
	}

	
	
}
