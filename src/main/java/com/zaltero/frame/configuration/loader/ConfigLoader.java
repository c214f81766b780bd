/*
 * Walks a dom4j document depth-first and, for each element, runs the rule registered under an
 * XPath that selects it. A rule may create an object, which is pushed on the shared
 * ConfigLoaderContext so descendants see it as their parent. It then runs its pre-processing
 * actions, the element's children, and its post-processing actions with the parent object. XPath
 * results are cached per document and dropped whenever an action marked RefreshRulesMarker runs.
 * Rules and namespaces must be registered before process is called.
 */
package com.zaltero.frame.configuration.loader;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.dom4j.Document;
import org.dom4j.DocumentFactory;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.XPath;

public class ConfigLoader {
	private static final Logger logger = Logger.getLogger(ConfigLoader.class.getName());

	/**
	 * Rule per XPath expression text; adding the same expression twice replaces the earlier rule.
	 */
	private final Map rulesByXPath = new HashMap();

	/**
	 * Compiled form of each key in rulesByXPath, filled in step with it by addRule.
	 */
	private final Map cachedXPath = new HashMap();

	/**
	 * Node list each XPath selects from the current document, built lazily and emptied by
	 * refreshRules.
	 */
	private final Map cachedNodes = new HashMap();

	private final ConfigLoaderContext context = new ConfigLoaderContext();

	private Document doc;

	/**
	 * Writes into the process-wide DocumentFactory namespace map, creating it on first use, so the
	 * prefix is shared by every XPath later built through DocumentHelper; register prefixes before
	 * adding the rules that use them.
	 */
	public void registerNamespace(String prefix, String namespace) {
		DocumentFactory documentFactory = DocumentFactory.getInstance();
		Map namespaces = documentFactory.getXPathNamespaceURIs();
		if(namespaces == null) {
			namespaces = new HashMap();
			documentFactory.setXPathNamespaceURIs(namespaces);
		}
		namespaces.put(prefix, namespace);
	}

	public ConfigRule addRule(String sXPath) {
		ConfigRule rule = new ConfigRule();
		rulesByXPath.put(sXPath, rule);
		XPath xPath = DocumentHelper.createXPath(sXPath);
		cachedXPath.put(sXPath, xPath);
		return rule;
	}

	private void refreshRules() {
		cachedNodes.clear();
	}

	/**
	 * Returns the object the element's rule created, or null when no rule matches or the rule
	 * creates nothing.
	 */
	private Object processElement(Element element) {
		ConfigRule rule = getConfigRule(element);
		context.setCurrentElement(element);
		// Unmatched elements push nothing, so their children keep the same current object as
		// parent.
		if(rule == null) {
			processChildren(element);
			return null;
		}
		Object parent = context.getCurrentObject();
		Object object = null;
		if(rule.hasCreateObjectAction()) {
			object = rule.getCreateObjectAction().createObject(parent, context);
			context.setCurrentObject(object);
		}
		try {
			preprocess(element, rule);
			processChildren(element);
		} catch(StopElementProcessingException e) {
			logger.log(Level.FINER, "Stop Element Processing: ", e);
			return object;
		} finally {
			// The pop sits in finally so the object stack stays balanced whether the children
			// finish, stop early or throw.
			if(rule.hasCreateObjectAction()) {
				context.removeCurrentObject();
			}
		}
		// Post-processing runs after the pop, so the context's current object is the parent again,
		// while the context's current element is whichever descendant was processed last; hence
		// the element is passed explicitly.
		try {
			postProcess(element, rule, parent);
		} catch(StopElementProcessingException e) {
			logger.log(Level.FINER, "Stop Element Processing: ", e);
		}
		return object;
	}

	/**
	 * Yields the first rule, in the map's iteration order, whose XPath selects this element
	 * anywhere in the document; several matching rules are not combined. Each call scans the
	 * cached node lists of every rule.
	 */
	private ConfigRule getConfigRule(Element element) {
		List<ConfigRule> result = new LinkedList<ConfigRule>();

		Map.Entry<String, ConfigRule> entry;
		ConfigRule value;
		String sXPath;

		for(Iterator i = rulesByXPath.entrySet().iterator(); i.hasNext();) {
			entry = (Map.Entry<String, ConfigRule>)i.next();
			sXPath = entry.getKey();

			List nodes = getSelectedNodes(sXPath);

			if(nodes.contains(element)) {
				value = entry.getValue();
				result.add(value);
				return value;
			}
		}
		return null;
	}

	/**
	 * Evaluates the XPath against the whole document once and reuses the list until the cache is
	 * cleared; a null result is stored as an empty list so it is not evaluated again.
	 */
	private List getSelectedNodes(String sXPath) {
		List result = (List)cachedNodes.get(sXPath);
		if(result == null) {
			XPath xPath = (XPath)cachedXPath.get(sXPath);
			result = xPath.selectNodes(doc);
			if(result == null) {
				result = Collections.EMPTY_LIST;
			}
			cachedNodes.put(sXPath, result);
		}
		return result;
	}

	private void postProcess(Element element, ConfigRule rule, Object parent) throws StopElementProcessingException {
		PostProcessingActionInterface action;
		for(Iterator j = rule.getPostProcessingActions(); j.hasNext();) {
			action = (PostProcessingActionInterface)j.next();
			action.postProcess(element, context.getParameters(), parent);
			// After such an action the cached node lists are dropped, so the next lookup
			// re-evaluates every XPath against the document as it now stands.
			if(action instanceof RefreshRulesMarker) {
				refreshRules();
			}
		}
	}

	private void preprocess(Element element, ConfigRule rule) throws StopElementProcessingException {
		PreProcessingActionInterface action;
		for(Iterator i = rule.getPreProcessingActions(); i.hasNext();) {
			Object obj = i.next();
			action = (PreProcessingActionInterface)obj;
			action.preProcess(element, context);
			if(action instanceof RefreshRulesMarker) {
				refreshRules();
			}
		}
	}

	/**
	 * The child list and its size are re-read on every pass, so elements inserted while earlier
	 * siblings are processed are visited too.
	 */
	private void processChildren(Element element) {
		for(int i = 0; i < element.elements().size(); i++) {
			processElement((Element)element.elements().get(i));
		}
	}

	/**
	 * Each call replaces the document and clears the node cache, but the context, with its cached
	 * objects and parameters, carries over from earlier calls. Returns the root element's created
	 * object.
	 */
	public Object process(Document doc) {
		logger.info("Loading configuration from: " + doc.getName());

		this.doc = doc;

		refreshRules();

		return processElement(doc.getRootElement());
	}

	public void setContextProperty(String name, Object object) {
		context.setContextProperty(name, object);
	}
}
