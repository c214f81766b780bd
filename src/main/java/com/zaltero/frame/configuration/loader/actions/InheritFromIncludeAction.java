package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.configuration.loader.RefreshRulesMarker;
import com.zaltero.frame.configuration.loader.utils.SourceExtractor;

import java.util.Iterator;
import java.util.List;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.XPath;

/**
 * This preProcess action inherits from a super element of the current document.<br>
 * The super element is found by <b>xPathTemplate</b> built from the value of the
 * child or attribute named by <tt>source</tt>.
 * If a child of super element has the name of a property of the inheriting element it is not rewritten.
 * <br>
 * In case <b>sXPathAlterElement</b> is not null and the document does not contain the super element,
 * the super element is also searched by sXPathAlterElement.
 * If it is still not found <tt>ConfigLoadException</tt> is thrown.
 *
 *<br>Parameters<br>All parameters must be set  by calling parameters setters. (ex:setXPathTemplate)<br>
 *<tt>xPathTemplate</tt>, <tt>sXPathAlterElement</tt> and <tt>source</tt>.
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;entry type="action" &gt;
 *    &lt;class name="InheritFromIncludeAction"/&gt;
 *    &lt;call-method name="setSource"&gt;
 *    &lt;arg type="String" value="child" /&gt;
 *  &lt;/call-method&gt;
 *    &lt;call-method name="setXPathTemplate"&gt;
 *    &lt;arg type="String" value="/e1/edit-block[@name='&template;']"/&gt;
 *  &lt;/call-method&gt;
 * &lt;/entry&gt;
 * </pre>
 * @see PreProcessingActionInterface
 * @see RefreshRulesMarker
 */
public class InheritFromIncludeAction implements PreProcessingActionInterface, RefreshRulesMarker{
	public static final String _classRevision_ = "$Revision: #1 $";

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
	private String sXPathAlterElement = null;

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

	 /**
     * Performs inheritance.
     * @see PreProcessingActionInterface#preProcess(org.dom4j.Element, com.zaltero.frame.configuration.loader.ConfigLoaderContext).
     */
	public void preProcess(final Element element, final ConfigLoaderContext context)
		throws ConfigLoadException
	{
		String key = SourceExtractor.getText(element, source);
        if (key == null) {
			return;
		}
		//remove the reference so the next level can be read
		SourceExtractor.remove(element, source);

		// With template "/e1/edit-block[@name='&template;']" and key "b1", this gives
		// "/e1/edit-block[@name='b1']".
		String sXPath = sXPathTemplate.replace(TEMPLATE_WILDCARD, key);
		XPath xPath = null;
		xPath = DocumentHelper.createXPath(sXPath);
		Document document = element.getDocument();
		// Only the current document is searched, first by the main template.
		Element parent = (Element) xPath.selectSingleNode(element.getDocument());
		// The alternate template receives the same key and is also evaluated in the current
		// document.
		if (parent == null && sXPathAlterElement != null){
			sXPath = sXPathAlterElement.replace(TEMPLATE_WILDCARD, key);
			xPath = DocumentHelper.createXPath(sXPath);
			parent = (Element)xPath.selectSingleNode(document);
		}
        if(parent == null){
            // When an alternate template was tried, the message shows the alternate path.
            throw new ConfigLoadException(ERR_INVALID_XPATH, sXPath);
        }

		//add all attributes as they are
		Iterator i = parent.attributeIterator();
        // Attributes already on the element win, so values from nearer levels are kept over those
        // of super elements.
        while(i.hasNext()){
            Attribute attrib = (Attribute)i.next();
            if (element.attribute(attrib.getName()) == null){
                element.addAttribute(attrib.getName(), attrib.getValue());
            }
        }
		//add all not yet existing children
		List parentChildren = parent.elements();
		// A child is skipped only when a property child with the same name already exists; other
		// children are always appended as copies.
		Iterator i1 = parentChildren.iterator();
		while (i1.hasNext()) {
			Element child = (Element)i1.next();
			if (containsName(element, child,"property", "name")) continue;//do not overwrite by child

			//add child
			child = (Element) child.clone();
			child.setParent(null);
			element.add(child);
		}
		// There is no stop element; recursion ends only when no reference is left after merging,
		// one level per pass.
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
