package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.ServiceModule;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.ModuleResolverInterface;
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
 * Inherits from element specified by template path which
 * is built based on template and the value of
 * the child or attribute named by <tt>source</tt>.<br>
 *<p>
 * If the super element is found by <tt>xPathTemplate</tt>
 * then all its attributes and children are added (if they do not exist)
 * and inheritance continues with the next reference.<br>
 *<p>
 * If the super element is not found in the current document, the module holding
 * the referenced service is resolved and the element is searched there.
 * If it is still not found <tt>ConfigLoadException</tt> is thrown.<br>
 * <p>
 * Inheritance stops when the super element found by <tt>xPathSuperElement</tt> is reached.
 * <p>
 * <u>Example</u>
 * - if <tt>xPathTemplate</tt> is <tt>/e1/filter[@id='&amp;template;']</tt> and the value is <tt>name</tt>
 * then the path will be <tt>/e1/filter[@id='name']</tt>.
 *<p>
 * <b>Sample configuration:</b>
 * <pre>
 * &lt;entry type="action" &gt;
 *    &lt;class name="InheritFromAction"/&gt;
 *    &lt;call-method name="setSource"&gt;
 *    &lt;arg type="String" value="child" /&gt;
 *  &lt;/call-method&gt;
 *    &lt;call-method name="setXPathTemplate"&gt;
 *    &lt;arg type="String" value="/e1/references[@id='&template;']"/&gt;
 *  &lt;/call-method&gt;
 * &lt;/entry&gt;
 * </pre>
 * @see PreProcessingActionInterface
 * @see RefreshRulesMarker
 */
public class InheritFromAction implements PreProcessingActionInterface, RefreshRulesMarker{
	public static final String _classRevision_ = "$Revision: #1 $";

    /**
     * Constant wildcard for template name.
     */
	public static final String TEMPLATE_WILDCARD="&template;";
	private String sXPathTemplate;
	private String source;
	/**
	 * When null there is no stop element; inheritance ends only when the element no longer holds a
	 * reference.
	 */
	private String sXPathSuperElement = null;

    private static final String ERR_DOCUMENT_NOT_FOUND = "Document for module: %s not found";
    private static final String ERR_REFERENCE_NOT_FOUND = "Reference for key: %s not found in %s";
    private static final String ERR_XPATH_NOT_FOUND = "Element not found by xPath: %s  in module %s";

    /**
     * Sets xPathTemplate used to find the super element.
     * @param sXPathTemplate of element to inherit attribute/child from.
     */
	public void setXPathTemplate(String sXPathTemplate) {
		this.sXPathTemplate = sXPathTemplate;
	}

	public void setXPathSuperElement(String sXPath){
		this.sXPathSuperElement = sXPath;
	}
	/**
	 * Sets the name of the child or attribute holding the reference key.
	 * @param source -hold src attribute.
	 */
	public void setSource(String source) {
		this.source = source;
	}

	 /**
     * Performs the inherit of the referenced element.
     * Children of the super element are cloned and added to the element,
     * unless a <tt>property</tt> child with the same name already exists.
     * Also all the attributes that not exist are taken over.
     * Resolves inheritance until the element found by <tt>xPathSuperElement</tt> is reached.
     * @see PreProcessingActionInterface#preProcess(org.dom4j.Element, com.zaltero.frame.configuration.loader.ConfigLoaderContext).
     */
	public void preProcess(final Element element, final ConfigLoaderContext context)
		throws ConfigLoadException
	{
		// A missing reference ends the recursion; this is the normal exit when no stop element is
		// reached.
		String key = SourceExtractor.getText(element, source);
        if (key == null) {
			return;
		}
		//remove the reference so the next level can be read
		SourceExtractor.remove(element, source);

		// With template "/e1/filter[@id='&template;']" and key "name", this gives
		// "/e1/filter[@id='name']".
		String sXPath = sXPathTemplate.replace(TEMPLATE_WILDCARD, key);
		XPath xPath = null;
		xPath = DocumentHelper.createXPath(sXPath);
		Document document = element.getDocument();
		// The current document is searched first; other modules are searched only when nothing is
		// found there.
		Element parent = (Element) xPath.selectSingleNode(element.getDocument());
        
		if (parent == null) {
			ServiceModule module = (ServiceModule) context.getObject(ServiceModule.class);
			ServiceReference ref = module.getServiceRef(key);
			String moduleId;
			// A found reference records its module id for this element in the context, so deeper
			// levels whose keys are not service references keep searching the same module.
			if (ref !=null){
				moduleId = ref.getModuleId();
				context.setContextProperty(element, moduleId);
			}
			else {
				moduleId = (String)context.getContextProperty(element);
			}
			if (moduleId == null){
                // Thrown when the key is not a service reference and no module id was recorded by
                // an earlier level.
                throw new ConfigLoadException(ERR_REFERENCE_NOT_FOUND, key, module.getId());
			}
			ModuleResolverInterface resolver = (ModuleResolverInterface) context.getObject(ModuleResolverInterface.class) ;
			document = resolver.resolveModule(moduleId);
			if(document == null){
                throw new ConfigLoadException(ERR_DOCUMENT_NOT_FOUND, moduleId);
			}
			// The same XPath is evaluated in the resolved module document.
			parent = (Element)xPath.selectSingleNode(document);
			if(parent == null){
                throw new ConfigLoadException(ERR_XPATH_NOT_FOUND, sXPath, moduleId);
			}
		}

		//add all attributes as they are
		Iterator i = parent.attributeIterator();
        // Attributes already on the element win, so the nearest level takes priority: with
        // color="red" on the element and color="blue" on the super element, red is kept.
        while(i.hasNext()){
            Attribute attrib = (Attribute)i.next();
            if (element.attribute(attrib.getName()) == null){
                element.addAttribute(attrib.getName(), attrib.getValue());
            }
        }
		//add all not yet existing children
		List parentChildren = parent.elements();
		// A child is skipped only when the element already has a property child with the same
		// name; any other child is appended, even if a similar one exists.
		Iterator i1 = parentChildren.iterator();
		while (i1.hasNext()) {
			Element child = (Element)i1.next();
			//do not overwrite by child
			if (containsName(element, child,"property", "name")) continue;

			//add child
			child = (Element) child.clone();
			// The clone is detached so it can be added to the element.
			child.setParent(null);
			element.add(child);
		}
		if (sXPathSuperElement != null){
			// The stop element is searched in the document where the super element was found,
			// which may be a module document.
			Element superElement = (Element)DocumentHelper.createXPath(sXPathSuperElement).selectSingleNode(document);
			// This is an identity comparison of nodes. On this exit the recorded module id is
			// removed; on the missing-key exit it stays in the context.
			if(parent == superElement){
				//Completed the inheritance stop it.Case <super-element> tag
				context.removeContextProperty(element);
				return;
			}
		}
		// The reference was removed, so the next pass reads any reference inherited from the super
		// element, giving one recursion level per inheritance level.
		preProcess(element,context);
	}

	/*
	 * Checks for child with nodeName and attributeName if found it checks for element with the same
	 * name by name attribute.
	 */
	private boolean containsName(Element parent, Element child, String nodeName, String attributeName) {
		// A child without the attribute is never treated as already present. Existing elements are
		// always compared by their name attribute.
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
}
