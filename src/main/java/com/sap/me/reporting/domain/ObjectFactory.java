package com.sap.me.reporting.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.sap.me.reporting.domain package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _PortletConfigDataDO_QNAME = new QName("http://www.sap.com/me/reporting/domain",
			"portletConfigDataDO");
	private final static QName _PortletConfigDO_QNAME = new QName("http://www.sap.com/me/reporting/domain",
			"portletConfigDO");
	private final static QName _ExecDbDO_QNAME = new QName("http://www.sap.com/me/reporting/domain", "execDbDO");
	private final static QName _DimDbSequenceDO_QNAME = new QName("http://www.sap.com/me/reporting/domain",
			"dimDbSequenceDO");
	private final static QName _ExecDbDataDO_QNAME = new QName("http://www.sap.com/me/reporting/domain", "execDbDataDO");
	private final static QName _ExecDbPortletDO_QNAME = new QName("http://www.sap.com/me/reporting/domain",
			"execDbPortletDO");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.reporting.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link DimDbSequenceDO }
	 * 
	 */
	public DimDbSequenceDO createDimDbSequenceDO() {
		// The no-argument factory methods return objects with every field unset. Key columns stay
		// null until a caller fills them, and equals then treats such objects as equal to each
		// other.
		return new DimDbSequenceDO();
	}

	/**
	 * Create an instance of {@link ExecDbDataDO }
	 * 
	 */
	public ExecDbDataDO createExecDbDataDO() {
		return new ExecDbDataDO();
	}

	/**
	 * Create an instance of {@link ExecDbOrPortletGbo }
	 * 
	 */
	public ExecDbOrPortletGbo createExecDbOrPortletGbo() {
		// This type has a factory method but no @XmlElementDecl. It can appear only as the content
		// of another element, never as a root element of its own.
		return new ExecDbOrPortletGbo();
	}

	/**
	 * Create an instance of {@link ExecDbDO }
	 * 
	 */
	public ExecDbDO createExecDbDO() {
		return new ExecDbDO();
	}

	/**
	 * Create an instance of {@link PortletConfigDO }
	 * 
	 */
	public PortletConfigDO createPortletConfigDO() {
		return new PortletConfigDO();
	}

	/**
	 * Create an instance of {@link PortletConfigDataDO }
	 * 
	 */
	public PortletConfigDataDO createPortletConfigDataDO() {
		return new PortletConfigDataDO();
	}

	/**
	 * Create an instance of {@link ExecDbPortletDO }
	 * 
	 */
	public ExecDbPortletDO createExecDbPortletDO() {
		return new ExecDbPortletDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PortletConfigDataDO }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link PortletConfigDataDO }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "portletConfigDataDO")
	public JAXBElement<PortletConfigDataDO> createPortletConfigDataDO(PortletConfigDataDO value) {
		// A null scope makes JAXBElement treat the declaration as global, matching the top-level
		// @XmlElementDecl above. The value is wrapped as given, without a copy.
		return new JAXBElement<PortletConfigDataDO>(_PortletConfigDataDO_QNAME, PortletConfigDataDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link PortletConfigDO }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link PortletConfigDO }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "portletConfigDO")
	public JAXBElement<PortletConfigDO> createPortletConfigDO(PortletConfigDO value) {
		return new JAXBElement<PortletConfigDO>(_PortletConfigDO_QNAME, PortletConfigDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExecDbDO }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ExecDbDO }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "execDbDO")
	public JAXBElement<ExecDbDO> createExecDbDO(ExecDbDO value) {
		return new JAXBElement<ExecDbDO>(_ExecDbDO_QNAME, ExecDbDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DimDbSequenceDO }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link DimDbSequenceDO }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "dimDbSequenceDO")
	public JAXBElement<DimDbSequenceDO> createDimDbSequenceDO(DimDbSequenceDO value) {
		return new JAXBElement<DimDbSequenceDO>(_DimDbSequenceDO_QNAME, DimDbSequenceDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExecDbDataDO }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ExecDbDataDO }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "execDbDataDO")
	public JAXBElement<ExecDbDataDO> createExecDbDataDO(ExecDbDataDO value) {
		return new JAXBElement<ExecDbDataDO>(_ExecDbDataDO_QNAME, ExecDbDataDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExecDbPortletDO }{@code >}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link ExecDbPortletDO }{@code >}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "execDbPortletDO")
	public JAXBElement<ExecDbPortletDO> createExecDbPortletDO(ExecDbPortletDO value) {
		return new JAXBElement<ExecDbPortletDO>(_ExecDbPortletDO_QNAME, ExecDbPortletDO.class, null, value);
	}

}
