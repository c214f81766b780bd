package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.configuration.loader.RefreshRulesMarker;
import com.zaltero.frame.configuration.loader.utils.DocumentResolverInterface;
import com.zaltero.frame.configuration.loader.utils.SourceExtractor;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.XPath;

/**
 * This PreProcessingActionInterface PreProcessingAction class inherits from xml documents
 * whose names are stored in ConfigurationLoaderContext under property specified by <tt>property</tt> parameter.
 * <p>
 * Each listed document is searched for the super element by <b>xPathTemplate</b>.
 * If such element is not found and an alternate path is set, the document is searched again by
 * the alternate path.<br>
 * If such element is not found in any document it is an error, else attributes and children
 * are inherited from the super element.
 * <p><p>
 * <b>xPathTemplate</b> parameter is a template by which the path
 * of the super element is built according to source value.
 * <br>Parameters
 * <br> All parameters must be set  by calling parameters setters. (ex:setXPathTemplate)
 * <br>
 * <tt>xPathTemplate</tt>, <tt>sXPathAlterElement</tt>, <tt>property</tt> and <tt>source</tt>.
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;entry type="action" &gt;
 *    &lt;class name="InheritFromStoredAction"/&gt;
 *    &lt;call-method name="setDocumentResolver"&gt;
 *    &lt;arg type="DocumentResolverInterface" value="#{loaderContext.bean.documentResolver}" /&gt;
 *  &lt;/call-method&gt;
 *    &lt;call-method name="setProperty"&gt;
 *    &lt;arg type="String" value="source-xml-list" /&gt;
 *  &lt;/call-method&gt;
 *    &lt;call-method name="setSource"&gt;
 *    &lt;arg type="String" value="child" /&gt;
 *  &lt;/call-method&gt;
 *    &lt;call-method name="setXPathTemplate"&gt;
 *    &lt;arg type="String" value="/ql/abstract-filter[@name='&template;']"/&gt;
 *  &lt;/call-method&gt;
 * &lt;/entry&gt;
 * </pre>
 */
public class InheritFromStoredAction implements PreProcessingActionInterface, RefreshRulesMarker{

	/**
	 * Message used when the context property does not hold a List.
	 */
	public static final String INVALID_TYPE = "Invalid type of object stored at ConfogurationLoaderContext under property %s!";

    /**
     * Constant wildcard for template name.
     */
	public static final String TEMPLATE_WILDCARD="&template;";
	private String sXPathTemplate;
	private String source;

	/**
	 * Alternate XPath template by which the super element is searched
	 * when it is not found by xPathTemplate.
	 */
	private String sXPathAlterElement;

	/**
	 * Name of the context property holding the list of document names to search.
	 * */
	private String property;
	/**
	 * Component by which a document is obtained by name.
	 */
	private DocumentResolverInterface docResolver;

    /**
     * Sets xPathTemplate used to find the super element.
     * @param sXPathTemplate of element to inherit attribute/child from.
     */
	public void setXPathTemplate(String sXPathTemplate) {
		this.sXPathTemplate = sXPathTemplate;
	}

	public String getSXPathAlterElement() {
		return sXPathAlterElement;
	}

	public void setSXPathAlterElement(String pathAlterElement) {
		sXPathAlterElement = pathAlterElement;
	}

	/**
	 * Sets the name of the child or attribute holding the reference key.
	 * @param source -hold src attribute.
	 */
	public void setSource(String source) {
		this.source = source;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public void setDocumentResolver(DocumentResolverInterface docResolver) {
		this.docResolver = docResolver;
	}

	/**
	 * The context property must hold a List of document names, otherwise ConfigLoadException is
	 * thrown. Documents are tried in list order and the first match wins. The current document is
	 * not searched. An empty list returns null.
	 */
	private Element findAtIncluded(ConfigLoaderContext context, final Element element,
									String key, String sXPath, XPath xPath, String sAlterXPath, XPath xAlterPath){
		Object value = context.getContextProperty(property);
		if (!(value instanceof List)){
			throw new ConfigLoadException(INVALID_TYPE, property);
		}
		List includedFiles = (List)value;
		Element parent = null;
		Iterator itIncludeFile = includedFiles.iterator();
		// The loop stops at the first document containing a match.
		while (itIncludeFile.hasNext() && parent==null){
			// Every list entry is cast to String, so the list must hold only names.
			String includeFileName = (String)itIncludeFile.next();
			Document doc = docResolver.getDocument(includeFileName);
			parent = (Element) xPath.selectSingleNode(doc);
			// The alternate path is tried in the same document before moving on to the next one.
			if (parent == null && sAlterXPath!=null){
				parent = (Element) xAlterPath.selectSingleNode(doc);
			}
		}
		return parent;
	}

	/**
	 * Performs inheritance from saved files.
	 */
	public void preProcess(final Element element, final ConfigLoaderContext context)
		throws ConfigLoadException
	{
        String key = SourceExtractor.getText(element, source);
        if (key == null) return;

		//remove the reference so the next level can be read
		SourceExtractor.remove(element, source);

		// With template "/ql/abstract-filter[@name='&template;']" and key "f1", this gives
		// "/ql/abstract-filter[@name='f1']".
		String sXPath = sXPathTemplate.replace(TEMPLATE_WILDCARD, key);
		XPath xPath = null;
		xPath = DocumentHelper.createXPath(sXPath);
		XPath xAlterPath = null;
		String sAlterXPath = null;
		// Both paths are built once per level and reused for every listed document.
		if (sXPathAlterElement != null) {
			sAlterXPath = sXPathAlterElement.replace(TEMPLATE_WILDCARD,key);
			xAlterPath = DocumentHelper.createXPath(sAlterXPath);
		}
		Element parent = findAtIncluded(context, element, key, sXPath, xPath, sAlterXPath, xAlterPath);
        if(parent == null){
            // The message always shows the main path, even when an alternate was also tried.
            throw new ConfigLoadException(ERR_INVALID_XPATH, sXPath);
        }

		//add all attributes as they are
		Iterator i = parent.attributeIterator();
        // Attributes already on the element win, so nearer levels take priority.
        while(i.hasNext()){
            Attribute attrib = (Attribute)i.next();
            if (element.attribute(attrib.getName()) == null){
                element.addAttribute(attrib.getName(), attrib.getValue());
            }
        }
		//add all not yet existing children
		List parentChildren = parent.elements();
		// A child is skipped only when a property child with the same name exists; other children
		// are appended as copies.
		Iterator i1 = parentChildren.iterator();
		while (i1.hasNext()) {
			Element child = (Element)i1.next();
			if (containsName(element, child,"property", "name")) continue;//do not overwrite by child

			//add child
			child = (Element) child.clone();
			child.setParent(null);
			element.add(child);
		}
		// Recursion continues with any reference inherited in this pass, and ends only when none
		// is left.
		preProcess(element,context);
	}

	/*
	 * Checks for child with nodeName and attributeName if found it checks for element with the same
	 * name by name attribute.
	 */
	private boolean containsName(Element parent, Element child, String nodeName, String attributeName) {
		// A child without the attribute is never treated as already present.
		Object childName = child.attributeValue(attributeName, null);
		if (childName == null) return false;
		Iterator iter = parent.elementIterator(nodeName);
		while (iter.hasNext()) {
			Element element = (Element) iter.next();
			String elName = element.attributeValue("name", null);
			if (childName.equals(elName)) return true;
		}
		return false;
	}
    private static final String ERR_INVALID_XPATH="Invalid xPath!Couldn't found element for ref: %s ";
}
