package com.sap.me.xchange;

import com.sap.me.frame.BasicBOBeanException;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * The session bean XchangeHelper that the command-line program Xchange sends an XML file to: a
 * PRODUCTION_REQUEST goes to the production XML handler, a VM_MESSAGE to the VM message handler, any other
 * document (DX_REQUEST) to the data exchange; the answer is the handler's response document. The message is handled in the call, as text, so
 * that it is written to the transaction log (type XCHANGE) while that type is enabled.
 */
public class XchangeHelper implements XchangeHelperInterface {

	private XMLMessageHandlerBOIface productionHandlerBO;
	private XMLMessageHandlerBOIface dataExchangeHandlerBO;
	private XMLMessageHandlerBOIface vmHandlerBO;

	public void setProductionHandlerBO(XMLMessageHandlerBOIface productionHandlerBO) {
		this.productionHandlerBO = productionHandlerBO;
	}

	public void setDataExchangeHandlerBO(XMLMessageHandlerBOIface dataExchangeHandlerBO) {
		this.dataExchangeHandlerBO = dataExchangeHandlerBO;
	}

	public void setVmHandlerBO(XMLMessageHandlerBOIface vmHandlerBO) {
		this.vmHandlerBO = vmHandlerBO;
	}

	public String handleRequest(byte[] xmlData, boolean async) throws BasicBOBeanException {
		String root = rootName(xmlData);
		XMLMessageHandlerBOIface handler = ProductionMessageFactory.PRODUCTION_REQUEST_TAG.equals(root) ? productionHandlerBO
				: VMMessageFactory.VM_MESSAGE.equals(root) ? vmHandlerBO : dataExchangeHandlerBO;
		return handler.handleRequest(new String(xmlData, charsetOf(xmlData)));
	}

	/** the charset the document is encoded in, UTF-8 when it cannot be determined */
	private static Charset charsetOf(byte[] xmlData) {
		try {
			XMLStreamReader reader = inputFactory().createXMLStreamReader(new ByteArrayInputStream(xmlData));
			String encoding = reader.getCharacterEncodingScheme();
			if (encoding == null) {
				encoding = reader.getEncoding();
			}
			if (encoding != null && Charset.isSupported(encoding)) {
				return Charset.forName(encoding);
			}
		} catch (XMLStreamException | IllegalArgumentException e) {
			// undetermined: UTF-8
		}
		return StandardCharsets.UTF_8;
	}

	/** a StAX input factory that neither processes DTDs nor resolves external entities */
	private static XMLInputFactory inputFactory() {
		XMLInputFactory factory = XMLInputFactory.newFactory();
		factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
		factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		return factory;
	}

	/** the name of the document's root element, null when it has none */
	private static String rootName(byte[] xmlData) {
		try {
			XMLStreamReader reader = inputFactory().createXMLStreamReader(new ByteArrayInputStream(xmlData));
			while (reader.hasNext()) {
				if (reader.next() == XMLStreamReader.START_ELEMENT) {
					return reader.getLocalName();
				}
			}
		} catch (XMLStreamException e) {
			// not well-formed: the data exchange answers its parse error
		}
		return null;
	}
}
