/*
 * Holds the state actions share while loading: a stack of created objects whose head is the
 * current parent, a stack of call parameters, the element being processed, and one map holding
 * both named properties and the latest object per class name.
 */
package com.zaltero.frame.configuration.loader;

import com.zaltero.frame.configuration.loader.utils.CallParameter;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import org.dom4j.Element;

public class ConfigLoaderContext {
	private Map objectCache = new HashMap();

	private Element currentElement;

	private LinkedList objectStack = new LinkedList();

	/**
	 * Newest parameter first; getParameters hands out this live list.
	 */
	private LinkedList paramStack = new LinkedList();

	public Object getCurrentObject() {
		return objectStack.isEmpty() ? null : objectStack.getFirst();
	}

	/**
	 * Pushed even when null, so each push in ConfigLoader pairs with exactly one
	 * removeCurrentObject.
	 */
	public void setCurrentObject(Object object) {
		objectStack.addFirst(object);
		if(object != null) {
			objectCache.put(object.getClass().getName(), object);
		}
	}

	public LinkedList getParameters() {
		return paramStack;
	}

	public void removeCurrentObject() {
		objectStack.removeFirst();
	}

	/**
	 * Exact class-name lookup, so a subclass instance is not found under its superclass; the most
	 * recent one stored wins.
	 */
	public <T> T getObject(Class forClass) {
		return (T)objectCache.get(forClass.getName());
	}

	public void addParameter(CallParameter cp) {
		paramStack.addFirst(cp);
	}

	public Element getCurrentElement() {
		return currentElement;
	}

	/**
	 * The element must belong to a document, whose name is stored under "currentDocument".
	 */
	public void setCurrentElement(Element currentElement) {
		this.currentElement = currentElement;
		setContextProperty("currentDocument", currentElement.getDocument().getName());
	}

	public void setContextProperty(Object key, Object value) {
		objectCache.put(key, value);
	}

	public void removeContextProperty(Object key) {
		objectCache.remove(key);
	}

	public Object getContextProperty(final Object key) {
		return objectCache.get(key);
	}
	
	/**
	 * A Class key lands here rather than in the Object overload, storing under the class name that
	 * getObject reads.
	 */
	public void setContextProperty(Class forClass, Object value) {
		setContextProperty(forClass.getName(), value);
	}

	public void setContextProperty(Object value) {
		if(value != null)
			setContextProperty(value.getClass(),value);
	}
}
