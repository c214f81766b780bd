package com.zaltero.frame.configuration.loader.actions;

import com.zaltero.frame.configuration.loader.ConfigLoadException;
import com.zaltero.frame.configuration.loader.ConfigLoaderContext;
import com.zaltero.frame.configuration.loader.PreProcessingActionInterface;
import com.zaltero.frame.configuration.loader.RefreshRulesMarker;
import com.zaltero.frame.configuration.loader.utils.DocumentResolverInterface;
import com.zaltero.frame.configuration.loader.utils.SourceExtractor;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Logger;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.XPath;
import org.dom4j.tree.DefaultAttribute;

/**
 * Include action will add the nodes selected by the level XPath from the specified source
 * document right after the current element. 
 * Source document is determined at the time of processing.<br>
 * Loader will attempt to retrieve document from the same location as the
 * current document itself.<br>
 * If document is not found there, it is resolved by name with the document resolver.
 *
 * <br><b>Sample configuration:</b>
 * <pre>
 * &lt;entry type="action" &gt;
 *    &lt;class name="IncludeAction"/&gt;
 *    &lt;call-method name="setDocumentResolver"&gt;
 *    &lt;arg type="DocumentResolverInterface" value="#{loaderContext.bean.documentResolver}" /&gt;
 *  &lt;/call-method&gt;
 *  &lt;call-method name="setSource"&gt;
 *    &lt;arg type="String" value="@name" /&gt;
 *  &lt;/call-method&gt;
 *    &lt;call-method name="setLevel"&gt;
 *    &lt;arg type="String" value="/filters/*" /&gt;
 *  &lt;/call-method&gt;
 * &lt;/entry&gt;
 * </pre>
 */
public class IncludeAction implements PreProcessingActionInterface, RefreshRulesMarker{
	public final static Logger logger = Logger.getLogger(IncludeAction.class.getName());
	private DocumentResolverInterface docResolver;
	private String level;
	private String source;

	public void setDocumentResolver(DocumentResolverInterface docResolver) {
		this.docResolver = docResolver;
	}


	public void setLevel(String level) {
		this.level = level;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void preProcess(Element element, ConfigLoaderContext context)
		throws ConfigLoadException
	{
		// The element must have a parent, because included nodes become its following siblings.
		Element parent = element.getParent();
		List siblings = parent.elements();
		// The position is taken before insertion, so the included nodes land directly after this
		// element.
		int index = siblings.indexOf(element);
		XPath xPath = DocumentHelper.createXPath(level);
		String uri = SourceExtractor.getText(element, source);
		// The current document name is the base for a relative lookup; when it is null, only name
		// resolution is tried.
		String urlText = element.getDocument().getName();
		Document doc = null;
		if (urlText != null){
			doc = getDocumentByUrl(uri, urlText);
		}
		// Resolution by name is the fallback when the relative URL lookup yields nothing.
		if (urlText == null || doc == null){
			doc = getDocumentByName(uri);
		}
		// Level is evaluated against the included document; all matching nodes are copied in
		// document order.
		List nodes = xPath.selectNodes(doc);
		List newNodes = new LinkedList();
		Node newNode;
		for (int i=0; i<nodes.size(); i++){
			newNode = (Node)((Node)nodes.get(i)).clone();
			newNode.setParent(null);
			// The copy is detached and tied to the included document, so its document name stays
			// available.
			newNode.setDocument(doc);
			newNodes.add(newNode);
			// Only elements get a sourceDocument attribute recording the name of the document they
			// came from.
			if (newNode instanceof Element){
				((Element)newNode).add(new DefaultAttribute("sourceDocument", doc.getName()));
			}
		}
		// With index 2, the copies take positions 3, 4, and so on, keeping their order.
		siblings.addAll(index + 1, newNodes);
	}

	protected Document getDocumentByName(String uri){
		return docResolver.getDocument(uri);
	}
	protected Document getDocumentByUrl(String uri, String urlText) {
		URL url = null;
		//cut off last part
		int position = urlText.lastIndexOf('/');
		// With urlText "file:/cfg/main.xml" and uri "filters.xml", the result is
		// "file:/cfg/filters.xml". When there is no slash, or only a leading one, null is returned
		// and the caller resolves by name.
		if (position > 0){
			String adjustedUrlText = urlText.substring(0, position + 1);
			adjustedUrlText += uri;
			try {
				url = new URL(adjustedUrlText);
			}
			catch(MalformedURLException e){
				logger.warning("Failed to resolve URL: " + urlText);
				// Returning null makes the caller fall back to resolution by name.
				return null;
			}
			return docResolver.getDocument(url);
		}
		else {
			return null;
		}
	}
}
