/*
 * Collects the actions ConfigLoader runs for elements matched by one XPath: at most one creator,
 * plus ordered lists of pre- and post-processing actions. Each add method builds a concrete
 * action, configures it from its arguments and routes it through addAction. addAction sorts the
 * action by the interfaces it implements and returns this rule, so calls can be chained.
 */
package com.zaltero.frame.configuration.loader;

import com.zaltero.frame.configuration.loader.actions.AsCallParameterAction;
import com.zaltero.frame.configuration.loader.actions.CallParameterAction;
import com.zaltero.frame.configuration.loader.actions.CreateObjectAction;
import com.zaltero.frame.configuration.loader.actions.IncludeAction;
import com.zaltero.frame.configuration.loader.actions.InheritFromAction;
import com.zaltero.frame.configuration.loader.actions.InheritFromIncludeAction;
import com.zaltero.frame.configuration.loader.actions.InheritFromStoredAction;
import com.zaltero.frame.configuration.loader.actions.ParentMethodCallAction;
import com.zaltero.frame.configuration.loader.actions.SetContextPropertyAction;
import com.zaltero.frame.configuration.loader.actions.SetPropertyAction;
import com.zaltero.frame.configuration.loader.actions.StoreAction;
import com.zaltero.frame.configuration.loader.actions.ThrowExceptionAction;
import com.zaltero.frame.configuration.loader.utils.DocumentResolverInterface;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ConfigRule {
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Set once; addAction rejects a second creator, while addActionsFromRule keeps the existing
	 * one.
	 */
	private CreateObjectActionInterface createObjectAction = null;

	/**
	 * Run in insertion order before the element's children.
	 */
	private List preProcessingActions = new LinkedList();

	/**
	 * Run in insertion order after the element's children.
	 */
	private List postProcessingActions = new LinkedList();

	/**
	 * Appends the other rule's actions after this rule's own; its creator is taken only when this
	 * rule has none.
	 */
	void addActionsFromRule(ConfigRule rule) {
		preProcessingActions.addAll(rule.preProcessingActions);
		postProcessingActions.addAll(rule.postProcessingActions);

		if((!hasCreateObjectAction()) && rule.hasCreateObjectAction()) {
			createObjectAction = rule.createObjectAction;
		}
	}

	boolean hasCreateObjectAction() {
		return createObjectAction != null;
	}

	CreateObjectActionInterface getCreateObjectAction() {
		return createObjectAction;
	}

	Iterator getPostProcessingActions() {
		return postProcessingActions.iterator();
	}

	Iterator getPreProcessingActions() {
		return preProcessingActions.iterator();
	}

	/**
	 * An action implementing several interfaces is registered in each role, so one that is both
	 * pre- and post-processing is called in both phases. One implementing none raises
	 * ConfigLoadException, and a creator conflict throws before anything is added.
	 */
	public ConfigRule addAction(ActionMarker action) {
		boolean added = false;
		if(action instanceof CreateObjectActionInterface) {
			if(this.createObjectAction != null) {
				throw new ConfigLoadException("Create object action can be added only once!");
			}
			createObjectAction = (CreateObjectActionInterface)action;
			added = true;
		}

		if(action instanceof PreProcessingActionInterface) {
			preProcessingActions.add(action);
			added = true;
		}

		if(action instanceof PostProcessingActionInterface) {
			postProcessingActions.add(action);
			added = true;
		}

		if(!added) {
			throw new ConfigLoadException(
					"Action must implements on of ActionInterface interfaces");
		}
		return this;
	}

	/**
	 * The order value is passed to the new action unchanged.
	 */
	public ConfigRule addAsCallParameter(int order) {
		AsCallParameterAction action = new AsCallParameterAction();
		action.setOrder(order);
		return addAction(action);
	}

	/**
	 * Source, type and order are stored on a new CallParameterAction as given.
	 */
	public ConfigRule addCallParameter(String source, Class type, int order) {
		CallParameterAction action = new CallParameterAction();
		action.setOrder(order);
		action.setSource(source);
		action.setType(type);
		return addAction(action);
	}

	/**
	 * Registers the creator; adding a second creator to the same rule, by this or any other
	 * method, throws ConfigLoadException.
	 */
	public ConfigRule addCreateObject(Class realClass) {
		CreateObjectAction action = new CreateObjectAction();
		action.setRealClass(realClass);
		return addAction(action);
	}

	/**
	 * Method name and parameter count go to a new ParentMethodCallAction unchanged.
	 */
	public ConfigRule addParentMethodCall(String methodName, int parametersCount) {
		ParentMethodCallAction action = new ParentMethodCallAction();
		action.setMethodName(methodName);
		action.setParametersCount(parametersCount);
		return addAction(action);
	}

	public ConfigRule addSetProperty(String property, String source) {
		SetPropertyAction action = new SetPropertyAction();
		action.setSource(source);
		action.setProperty(property);
		return addAction(action);
	}

	/**
	 * Adds a new rule to set property from context. 
	 * @param targetPropertyName A name of property on parent object to set value to.
	 * @param contextPropertyName A name of object in context to take the value from.
	 * @return ConfigRule
	 */
	public ConfigRule addSetContextProperty(String targetPropertyName, String contextPropertyName) {
		return addAction(new SetContextPropertyAction(targetPropertyName, contextPropertyName));
	}

	/**
	 * Property and source are stored on a new StoreAction as given.
	 */
	public ConfigRule addStore(String property, String source) {
		StoreAction action = new StoreAction();
		action.setSource(source);
		action.setProperty(property);
		return addAction(action);
	}

	public ConfigRule addSetProperty(String property) {
		SetPropertyAction action = new SetPropertyAction();
		action.setSource("@" + property);
		action.setProperty(property);
		return addAction(action);
	}

	/**
	 * Leaves the source unset, unlike the one-argument addSetProperty.
	 */
	public ConfigRule addSetTextProperty(String property) {
		SetPropertyAction action = new SetPropertyAction();
		action.setProperty(property);
		return addAction(action);
	}

	/**
	 * All three arguments go to a new InheritFromAction unchanged.
	 */
	public ConfigRule addInheritFrom(String source, String XPathTemplate, String XPathSuperElement) {
		InheritFromAction action = new InheritFromAction();
		action.setSource(source);
		action.setXPathTemplate(XPathTemplate);
		action.setXPathSuperElement(XPathSuperElement);
		return addAction(action);
	}

	public ConfigRule addInheritFromInclude(String source, String XPathTemplate,
			String XPathAlterTemplate) {
		InheritFromIncludeAction action = new InheritFromIncludeAction();
		action.setSource(source);
		action.setXPathTemplate(XPathTemplate);
		action.setSXPathAlterElement(XPathAlterTemplate);
		return addAction(action);
	}

	/**
	 * Every argument, including the document resolver, is stored on a new InheritFromStoredAction
	 * as given.
	 */
	public ConfigRule addInheritFromStored(String source, String XPathTemplate,
			String XPathAlterTemplate, String property, DocumentResolverInterface DocResolver) {
		InheritFromStoredAction action = new InheritFromStoredAction();
		action.setSource(source);
		action.setXPathTemplate(XPathTemplate);
		action.setSXPathAlterElement(XPathAlterTemplate);
		action.setProperty(property);
		action.setDocumentResolver(DocResolver);
		return addAction(action);
	}

	/**
	 * Same as the three-argument form with a null super-element XPath.
	 */
	public ConfigRule addInheritFrom(String source, String XPathTemplate) {
		return addInheritFrom(source, XPathTemplate, null);
	}

	/**
	 * Level, source and resolver are stored on a new IncludeAction as given.
	 */
	public ConfigRule addInclude(String source, String level,
			DocumentResolverInterface DocResolver) {
		IncludeAction action = new IncludeAction();
		action.setLevel(level);
		action.setSource(source);
		action.setDocumentResolver(DocResolver);
		return addAction(action);
	}

	/**
	 * Adds a ThrowExceptionAction carrying the given message.
	 */
	public ConfigRule addThrowException(String errorMessage) {
		ThrowExceptionAction action = new ThrowExceptionAction();
		action.setMessage(errorMessage);
		return addAction(action);

	}
}
