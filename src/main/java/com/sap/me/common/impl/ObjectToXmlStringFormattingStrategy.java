/*
 * Turns an object or a collection into an XML string with JAXB. execute returns null as an empty
 * string and returns strings unchanged. For a collection, null members are dropped, members
 * lacking @XmlRootElement are wrapped in JAXBElements, and the list is wrapped in a
 * JaxbListMarshalHelper under one root element. Any other object is marshalled alone, and is
 * wrapped first if it has no @XmlRootElement. Both paths build a JAXBContext from explicit classes
 * or a colon-separated context path, then share marshalBasic, which applies the prefix setting.
 */
package com.sap.me.common.impl;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.xml.DOMHelper;
import com.zaltero.frame.service.StrategyInterface;
import com.zaltero.frame.utils.JAXBUtils;
import com.zaltero.globalization.impl.IcuDateTime;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.namespace.QName;
import javax.xml.transform.TransformerException;

import org.w3c.dom.Document;

public class ObjectToXmlStringFormattingStrategy implements StrategyInterface<Object> {

	/**
	 * The namespace of the root element. If this members value is blank, then
	 * the namespace is inferred from the package name.
	 */
	String namespace = "";

	/**
	 * A local contextpath used during marshaling. It is in addition to the
	 * static common package path.
	 */
	String contextPath = "";

	/**
	 * The name of the root element name. If this field is blank, then the
	 * input's simple class name is used for the root element name.
	 */
	String rootElementName = "";

	/**
	 * If set to 'false', then the namespace prefixes are translated by the
	 * NamespacePrefixTranslator instead of keeping the automatic 'ns1', 'ns2',
	 * etc prefixes.
	 */
	Boolean useDefaultPrefixes = Boolean.TRUE;
	
	/**
	 * Passed to DOMHelper.convertXmlToString only when useDefaultPrefixes is false; the
	 * default-prefix path ignores it.
	 */
	String methodType = "html";

	/**
	 * {@inheritDoc}
	 */
	public Object execute(Object input) {
		if (input == null) {
			return "";
		}
		
		if(input instanceof String) {
			return input; // strings are returned unchanged
		}

		String marshaledString = "";

		if (input instanceof Collection) {
			// An empty collection, or one whose members are all null, yields an empty string
			// without touching JAXB.
			if (((Collection) input).isEmpty()) {
				return marshaledString;
			}

			List<Object> inputList = processCollectionElements((Collection) input);
			if (inputList.isEmpty()) {
				return marshaledString;
			}
			marshaledString = marshalList(inputList);
			return marshaledString;
		}

		marshaledString = marshalSingleObject(input);

		return marshaledString;
	}

	public void setNamespace(String namespace) {
		this.namespace = namespace;

	}

	public void setContextPath(String contextPath) {
		this.contextPath = contextPath;

	}

	public void setRootElementName(String rootElementName) {
		this.rootElementName = rootElementName;

	}

	public void setUseDefaultPrefixes(Boolean useDefaultPrefixes) {
		this.useDefaultPrefixes = useDefaultPrefixes;
	}

	public void setMethodType(String methodType) {
		this.methodType = methodType;
	}
	
	protected String resolveContextPath(Object input, String contextPath) {
		// Builds a colon-separated JAXB context path from the fixed common package, the configured
		// path and the input's package; with contextPath 'a.b' and an input in package 'x.y', the
		// last two parts are 'a.b' and 'x.y'.
		return "com.sap.me.common" + ":" + contextPath + ":"
				+ input.getClass().getPackage().getName();
	}

	protected String resolveRootElementName(Object input) {
		String className = "";
		if (Utils.isBlank(rootElementName)) {

			className = input.getClass().getSimpleName();

			// Lower-cases only the first character, so a class named WorkOrder gives the root
			// element workOrder.
			className = Character.toLowerCase(className.charAt(0))
					+ className.substring(1);
		} else {
			className = rootElementName;
		}

		return className;
	}

	protected String marshalList(List<Object> inputList) {
		JaxbListMarshalHelper<Object> helper = new JaxbListMarshalHelper<Object>(
				inputList);

		String marshaledString = null;
		
		// The first element alone decides the element type and the root namespace; elements of
		// other types later in the list are not added to the context.
		Object member = helper.getInputList().get(0);

		Class<?> type;

		if (member instanceof JAXBElement) {
			type = ((JAXBElement) member).getDeclaredType();
	    } else {
		type = member.getClass();
	   }
       
		QName helperQName = getHelperQName(member);
		
		JAXBElement helperElem = new JAXBElement(helperQName,
				helper.getClass(), helper);

		try {
			JAXBContext jc;

			// With no context path, the context knows only the helper class and that first
			// element's type. Otherwise a path is built from the common package, the helper's
			// package, the type's package and the configured path, in that order.
			if (Utils.isBlank(contextPath)) {
				jc = JAXBContext.newInstance(helper.getClass(), type);
			} else {
				StringBuilder contextBuilder = new StringBuilder();
				contextBuilder.append("com.sap.me.common");
				contextBuilder.append(":");
				contextBuilder.append(helper.getClass().getPackage().getName());
				contextBuilder.append(":");
				contextBuilder.append(type.getPackage().getName());
	   
				contextBuilder.append(":");
				contextBuilder.append(contextPath);
				jc = JAXBUtils.createJaxbContext(contextBuilder.toString());
			}

			marshaledString = marshalBasic(jc, helperElem);

			return marshaledString;
		} catch (JAXBException e) {
			throw new BusinessRuntimeException(e);
		} catch (TransformerException e) {
			throw new BusinessRuntimeException(e);
		}

	}

	protected String marshalSingleObject(Object input) {
		String marshaledString = "";
		Object element = input;

		// Classes without @XmlRootElement cannot be marshalled directly. They are wrapped in a
		// JAXBElement whose name comes from resolveRootElementName and whose namespace is the
		// configured one, or one derived from the package.
		if (input.getClass().getAnnotation(XmlRootElement.class) == null) {
			String rootName = resolveRootElementName(input);

			String urn = namespace;

			if (Utils.isBlank(namespace)) {
				urn = convertPackageNameToUrn(input.getClass().getPackage()
						.getName());
			}

			QName rootElement = new QName(urn, rootName);

			element = new JAXBElement(rootElement, input.getClass(), input);
		}

		try {
			JAXBContext jc;
			if (Utils.isBlank(contextPath)) {
				// Without a context path, the input's class is registered together with BOHandle,
				// IcuDateTime and Data; with one, the input's own class loader loads the path's
				// packages.
				jc = JAXBContext.newInstance(input.getClass(), BOHandle.class, IcuDateTime.class, Data.class);
			} else {
				String marshalingContextPath = resolveContextPath(input,
						contextPath);
				jc = JAXBUtils.createJaxbContext(marshalingContextPath,
						input.getClass().getClassLoader());
			}
 
			marshaledString = marshalBasic(jc, element);
			
			return marshaledString;

		} catch (JAXBException e) {
			throw new BusinessRuntimeException(e);
		} catch (TransformerException e) {
			throw new BusinessRuntimeException(e);
		}

	}

	protected String convertPackageNameToUrn(String packageName) {
		if (Utils.isBlank(packageName)) {
			return "";
		}

		// Packages outside the fixed prefix are returned unchanged and used as the namespace.
		if (!packageName.startsWith("com.sap")) {
			return packageName;
		}

		// The first two dot-separated tokens are dropped and the rest are joined with '/' after
		// the fixed base, so a package whose tokens are the prefix followed by me and common ends
		// in 'me/common'.
		String[] tokens = packageName.split("[.]");

		StringBuilder builder = new StringBuilder();
		builder.append("http://www.sap.com/");

		if (tokens.length >= 2) {
			for (int i = 2; i < tokens.length; i++) {
				builder.append(tokens[i]);

				if (i < tokens.length - 1) {
					builder.append("/");
				}
			}
		}

		return builder.toString();
	}

	private QName getHelperQName(Object member){
		// The wrapper root defaults to objectList; a configured rootElementName replaces it for
		// lists as well.
		String rootName = Utils.isBlank(rootElementName) ? "objectList" : rootElementName;
		
		String rootNameSpace = null;
		
		if (member instanceof JAXBElement) {
			QName qn = ((JAXBElement) member).getName();
			rootNameSpace = qn.getNamespaceURI();
        }
		else{
		    // This branch relies on processCollectionElements having wrapped every member without
		    // @XmlRootElement, so a bare member reaching here carries the annotation.
		    XmlRootElement xmlRootElem = member.getClass().getAnnotation(XmlRootElement.class);
		    rootNameSpace = xmlRootElem.namespace();
		}
        
		return new QName(rootNameSpace,rootName);
	}

	private List<Object> processCollectionElements(Collection<Object> input) {
		Object member = null;
		ArrayList<Object> res = new ArrayList<Object>();
		Iterator<Object> it = input.iterator();
		QName rootElement = null;
		while (it.hasNext()) {
			member = it.next();

			if (member == null) {
				continue;
			}

			if (member.getClass().getAnnotation(XmlRootElement.class) == null) {

				// The QName is computed once, from the first unannotated member, and reused for
				// every later unannotated member even if its class differs; rootElementName is not
				// consulted here.
				if (rootElement == null) {
					String rootName = member.getClass().getSimpleName();
					rootName = Character.toLowerCase(rootName.charAt(0))
							+ rootName.substring(1);

					String urn = namespace;

					if (Utils.isBlank(namespace)) {
						urn = convertPackageNameToUrn(member.getClass()
								.getPackage().getName());
					}

					rootElement = new QName(urn, rootName);
				}

				JAXBElement element = new JAXBElement(rootElement,
						member.getClass(), member);

				res.add(element);
			} else {
				res.add(member);
			}
		}
		return res;
	}
	
	private String marshalBasic(JAXBContext jc, Object input) throws JAXBException, TransformerException{
		String marshaledString = "";
		
		ByteArrayOutputStream bous = new ByteArrayOutputStream();
		
		Marshaller m = jc.createMarshaller();
		
		// Formatted output is set before the branch, so the result is indented whichever prefix
		// mode is used.
		m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		
		if(useDefaultPrefixes) {
			m.marshal(input, bous);
			// Bytes are decoded as UTF-8, the marshaller's default output encoding.
			marshaledString = new String(bous.toByteArray(), Charset.forName("UTF-8"));
		}
		else {
			// With translation on, the marshaller writes into a DOM document so that
			// NamespacePrefixTranslator can rewrite the generated prefixes before the document is
			// normalized and serialized.
			Document document = DOMHelper.createDocument();
			m.marshal(input, document);

			NamespacePrefixTranslator translator = new NamespacePrefixTranslator();
			translator.translateNamespacePrefixes(document);
			
			document.normalizeDocument();
	        marshaledString = DOMHelper.convertXmlToString(document, true,methodType);
		}
		return marshaledString;
		
	}
}
