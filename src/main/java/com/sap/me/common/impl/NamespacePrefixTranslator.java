package com.sap.me.common.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Used to translate the pre-jaxb namespace qualifier to the 
 * post-jaxb namespace qualifier
 *
 */
public class NamespacePrefixTranslator {

	
	/**
	 * Maps each original prefix to its translated prefix. It is filled by resolveNamespacePrefix,
	 * read by translateXsiType, and grows across calls on the same instance.
	 */
	private Map<String, String> prefixMap;
	
	public NamespacePrefixTranslator() {
		prefixMap = new HashMap<String, String>();
	}
	
	
	public void translateNamespacePrefixes(Node node) {
		String prefix = node.getPrefix();
		if (node.getNodeType() == Node.ATTRIBUTE_NODE && prefix != null) {
			// pre-process a namespace declaration defined as a prefixed attribute
			// and introduce the new translated prefix when not yet defined yet.
			// translate content value, if it is a definition for xsi:type
			Attr attribute = (Attr) node;
			translateNamespaceDeclaration(attribute);
			// xsi:type values are rewritten only for prefixes already in prefixMap, meaning
			// declarations translated earlier in the walk.
			translateXsiType(attribute);
		}
		if ((node.getNodeType() == Node.ELEMENT_NODE || node.getNodeType() == Node.ATTRIBUTE_NODE )
				&& prefix != null) {
			// The new prefix is resolved from the node's own namespace URI.
			String newPrefix = resolveNamespacePrefix(node);
			node.setPrefix(newPrefix);
		}
		
		// Process all attributes of this node.
		NamedNodeMap attributes = node.getAttributes();
		if (attributes != null && attributes.getLength() != 0) {
			// create a copy of the attribute list, because 
			// we may change prefix values of the elements
			List<Node> attrList = new ArrayList<Node>(attributes.getLength());
			int count = attributes.getLength();
			for (int i=0; i<count; i++) {
				attrList.add(attributes.item(i));
			}
			for (Node attr : attrList) {
				translateNamespacePrefixes(attr);
			}
		}
		
		// translate all children 
		NodeList list = node.getChildNodes();
		for (int i=0; i<list.getLength(); i++) {
			translateNamespacePrefixes(list.item(i));
		}
	}


	protected void translateNamespaceDeclaration(Attr attribute) {
		
		if (attribute.getPrefix().equals("xmlns")) {
			// get the orignal prefix and namespace declaration
			String namespace = attribute.getValue();
			String prefix = attribute.getLocalName();
			// try to translate the namespace attr and 
			// create translation entry in map.
			String newPrefix = resolveNamespacePrefix(prefix, namespace);
			
			// even rename in the attribute, so that the namespace defintion can be used later for an xsi:type
			attribute.getOwnerDocument().renameNode(attribute, attribute.getNamespaceURI(), "xmlns:"+newPrefix);
		}
	}
	
	protected void translateXsiType(Attr attribute) {
		if (attribute.getName().equals("xsi:type")) {
			String typeValue = attribute.getValue();
			// For example, "old:Foo" becomes "new:Foo" when "old" is mapped. Values without a
			// prefix, or with an unmapped prefix, are unchanged.
			String[] split = typeValue.split(":");
			if (split.length > 1) {
				String oldPrefix = split[0];
				String newPrefix = prefixMap.get(oldPrefix);
				if (newPrefix != null) {
					attribute.setValue(newPrefix+":"+split[1]);
				}
			}
		}
	}


	protected String resolveNamespacePrefix(Node node) {
        String prefix = node.getPrefix();
        String namespace = node.getNamespaceURI();
        String newPrefix = resolveNamespacePrefix(prefix, namespace);
        return newPrefix;
	}


	/**
	 * A namespace that is the fixed base URI followed by "a/b" becomes prefix "a-b" and is
	 * recorded. Any other namespace keeps its prefix and is not recorded.
	 */
	protected String resolveNamespacePrefix(String prefix, String namespace) {
		String result = prefix;
        if (namespace != null && namespace.startsWith("http://ns.example/mfg/")) {        	
        	result = namespace.substring("http://ns.example/mfg/".length());
        	result = result.replace('/', '-');
        	prefixMap.put(prefix, result);
        }
        
		return result;
	}
	
}
