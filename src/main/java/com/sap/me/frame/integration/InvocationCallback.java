/*
 * Serializable record of a service call: a service reference, a method name, the argument array
 * and a map of persistent properties. Serializing copies the current user, site and language from
 * ServiceContext into that map. Deserializing writes them back into the receiving ServiceContext
 * and sets CALL_BACK_PASSED to true. AsyncProcessorInterceptor checks that flag to run the call
 * directly instead of queueing it again. toString renders the call for tracing, mapping each
 * non-null argument to its Data form.
 */
package com.sap.me.frame.integration;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.mapping.ServiceContext;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.proxy.MethodInvocationCallback;
import com.zaltero.frame.service.CallbackInterface;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * <code>InvocationCallback</code> This represents the contract between the
 * provider and the consumer
 * 
 * if the protocol currently only supports the object arrays passed as part the
 * argument, any other custom information, eg. user, site has to be encoded into
 * the args. All custom parsing logic will have to be done on the remote end
 * 
 * @see com.zaltero.frame.service.CallbackInterface
 */
public class InvocationCallback extends MethodInvocationCallback implements
		CallbackInterface {
	public static final String _classRevision_ = "$Revision$";
	/**
	 * A non-transient field, so default serialization writes and reads the map together with the
	 * call fields.
	 */
	private Map persistentProperties = new HashMap();

	/**
	 * ServiceContext property key that restorePersistenceProperties sets to Boolean.TRUE once the
	 * callback has been deserialized.
	 */
	public static String CALL_BACK_PASSED = "CALL_BACK_PASSED";

	public InvocationCallback() {
		super();
	}

	/**
	 * Keeps only the method name from the Method, so the serialized form carries no reflection
	 * object.
	 */
	public InvocationCallback(ServiceReference serviceReference, Method method,
			Object[] args) {
		this.serviceReference = serviceReference;
		this.methodName = method.getName();
		this.args = args;

	}

	/**
	 * Each value is cast to String; a key that was never stored yields null, and that null is set
	 * on the context.
	 */
	private void restorePersistenceProperties() {
		ServiceContext.instance().setUser(
				(String) getPersistentProperty("user"));
		ServiceContext.instance().setSite(
				(String) getPersistentProperty("site"));
		ServiceContext.instance().setLanguage(
				(String) getPersistentProperty("language"));
		ServiceContext.instance().setProperty(CALL_BACK_PASSED,
				Boolean.TRUE);

	}

	/**
	 * Reads the context at serialization time, replacing any values stored earlier under these
	 * keys.
	 */
	private void setPersistenceProperties() {
		addPersistentProperty("user", ServiceContext.instance().getUser());
		addPersistentProperty("site", ServiceContext.instance().getSite());
		addPersistentProperty("language", ServiceContext.instance()
				.getLanguage());
	}

	private void readObject(ObjectInputStream istream)
			throws ClassNotFoundException, IOException {

		// Default fields must be read first so the property map exists before its values are
		// pushed into ServiceContext.
		istream.defaultReadObject();
		restorePersistenceProperties();

	}

	private void writeObject(ObjectOutputStream out) throws IOException {

		// Properties are captured before defaultWriteObject so the written map already holds them.
		setPersistenceProperties();
		out.defaultWriteObject();

	}

	/**
	 * Looks up a mapper by each argument's runtime class and appends the Data strings with no
	 * separator; for example, arguments a, null and b give a's Data text followed directly by b's.
	 */
	private String arraytoString(Object[] array) throws BasicBOBeanException {
		StringBuffer result = new StringBuffer();

		for (int i = 0; array != null && i < array.length; i++) {
			Object object = array[i];
			if (object == null) {
				continue;
			}

			Data argData = MapperFactory.instance().getMapper(
					object.getClass()).mapVOToData(object);

			if (argData != null) {
				result.append(argData.toString());
			}
		}
		return result.toString();
	}

	public String toString() {

		StringBuffer buffer = new StringBuffer();
		buffer.append("Module id: ").append(serviceReference.getModuleId());
		buffer.append("Service: ").append(serviceReference.getName()).append(
				" Method:").append(getMethodName()).append(" Arguments:");
		try {
			buffer.append(arraytoString(getArgs()));
		} catch (BasicBOBeanException e) {

			Utils.traceMsg("Exception in InvocationCallback.toString() --> "
					+ e.toString());
		}
		return buffer.toString();
	}

	public String getMethodName() {
		return this.methodName;
	}

	public ServiceReference getServiceReference() {
		return this.serviceReference;
	}

	public Object[] getArgs() {
		return this.args;
	}

	public void addPersistentProperty(Serializable key, Serializable value) {
		persistentProperties.put(key, value);
	}

	public Object getPersistentProperty(Object key) {
		return persistentProperties.get(key);
	}
}
