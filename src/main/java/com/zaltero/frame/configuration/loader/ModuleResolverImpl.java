/*
 * Indexes a fixed set of dom4j documents by the module ID each carries, read with an XPath, and
 * returns them by ID.
 */
package com.zaltero.frame.configuration.loader;

import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Node;
import org.dom4j.XPath;

/**
 * A simple in-memory data store of XML documents distinguishable by their Module IDs.
 * 
 * @see ModuleResolverInterface
 */
public class ModuleResolverImpl implements ModuleResolverInterface{
	/** Default XPath pattern retrieving the document's Module ID. */
	private static final String DEFAULT_TEMPLATE = "/service-config/@moduleId";

	private Map<String, Document> moduleMap = new HashMap<String, Document>();

	private String moduleIdTemplate = DEFAULT_TEMPLATE;

	public ModuleResolverImpl(Document[] docRegistry) {
		for(Document doc : docRegistry) {
			String pathTemplate = moduleIdTemplate;
			XPath xPath = DocumentHelper.createXPath(pathTemplate);
			Node node = xPath.selectSingleNode(doc);
			if(node != null) {
				moduleMap.put(node.getText(), doc);
			} else {
				throw new ConfigLoadException("Module ID is not set in document : " + doc);
			}
		}
	}

	@Override
	public Document resolveModule(String moduleId) {
		// Null for unknown IDs.
		return moduleMap.get(moduleId);
	}

	public void setModuleIdTemplate(String moduleIdTemplate) {
		this.moduleIdTemplate = moduleIdTemplate;
	}

	/**
	 * Merges into the existing map; entries with the same ID are overwritten, others kept.
	 */
	public void setModuleMap(Map<String, Document> moduleMap) {
		this.moduleMap.putAll(moduleMap);
	}
}
