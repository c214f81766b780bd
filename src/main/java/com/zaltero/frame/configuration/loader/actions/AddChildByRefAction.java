package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.configuration.loader.RefreshRulesMarker;
import com.zaltero.frame.configuration.loader.utils.SourceExtractor;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.XPath;

/**
 * Adds child element by template specified with xPathTemplate parameter. Uses direct cloning of xml document elements.
 * <p>
 * The value of child node or attribute named by <tt>source</tt> is substituted into the template,
 * and the element found by the resulting XPath is cloned and added as first child of the current node.
 * <br>If the value is missing, nothing is done unless <tt>required</tt> is set, in which case an exception is thrown.
 * <br>If the template element is not found, an exception is thrown.
 *
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;entry type="action" &gt;
 *    &lt;class name="AddChildByRefAction"/&gt;
 *    &lt;call-method name="setSource"&gt;
 *    &lt;arg type="String" value="child" /&gt;
 *  &lt;/call-method&gt;
 *    &lt;call-method name="setRequired"&gt;
 *    &lt;arg type="boolean" value="true" /&gt;
 *  &lt;/call-method&gt;
 *    &lt;call-method name="setXPathTemplate"&gt;
 *    &lt;arg type="String" value="/e1/templates/filter[@id='&template;']"/&gt;
 *  &lt;/call-method&gt;
 * &lt;/entry&gt;
 * </pre>
 */
public class AddChildByRefAction implements PreProcessingActionInterface, RefreshRulesMarker{
	public static final String _classRevision_ = "$Revision: #1 $";

	public static final String  TEMPLATE_WILDCARD = "&template;";

	private boolean required = false;
	private String sXPathTemplate;
	private String source;

	public void setRequired(boolean required) {
		this.required = required;
	}
	public void setXPathTemplate(String sXPathTemplate) {
		this.sXPathTemplate = sXPathTemplate;
	}
	public void setSource(String source) {
		this.source = source;
	}

	public void preProcess(Element element, ConfigLoaderContext context)
		throws ConfigLoadException
	{
		// A null result means the element has neither a child nor an attribute named by source.
		String key = SourceExtractor.getText(element, source);
		if (key == null){
			if (required) throw new ConfigLoadException("Element " + element.getPath() + " must contains " + source + " child or attribute");
			else return;//do nothing
		}
		String sXPath = sXPathTemplate.replace(TEMPLATE_WILDCARD, key);
		XPath xPath = DocumentHelper.createXPath(sXPath);
		// The path is evaluated against the whole document of the element, and only the first
		// match is used.
		Element newChild = (Element) xPath.selectSingleNode(element.getDocument());
		if (newChild == null){
			throw new ConfigLoadException("XPath " + sXPath + " for element " + element.getPath() + " evaluated to null");					
		}
		//add
		newChild = (Element) newChild.clone();
		// The copy is detached from the template's parent so it can be inserted under element.
		newChild.setParent(null);
		// Index 0 puts the copy before all existing children; the list from elements() writes
		// through to the element's content.
		element.elements().add(0,newChild);
	}
}
