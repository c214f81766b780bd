package com.sap.me.datatransfer.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.datatransfer.domain package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _ConfigDataTransferMemberDO_QNAME = new QName(
			"http://www.sap.com/me/datatransfer/domain", "configDataTransferMemberDO");
	private final static QName _ConfigDataTransferDO_QNAME = new QName("http://www.sap.com/me/datatransfer/domain",
			"configDataTransferDO");
	private final static QName _MeIntWorkflowConfigDO_QNAME = new QName(
			"http://www.sap.com/me/datatransfer/domain", "meIntWorkflowConfigDO");
	private final static QName _MeIntSupportedPlantsDO_QNAME = new QName(
			"http://www.sap.com/me/datatransfer/domain", "meIntSupportedPlantsDO");
	private final static QName _ConfigDataTransferLogDO_QNAME = new QName(
			"http://www.sap.com/me/datatransfer/domain", "configDataTransferLogDO");
	private final static QName _ConfigDataTransferObjectFilterDO_QNAME = new QName(
			"http://www.sap.com/me/datatransfer/domain", "configDataTransferObjectFilterDO");
	private final static QName _ConfigDataGroupMemberDO_QNAME = new QName(
			"http://www.sap.com/me/datatransfer/domain", "configDataGroupMemberDO");
	private final static QName _ConfigDataGroupDO_QNAME = new QName("http://www.sap.com/me/datatransfer/domain",
			"configDataGroupDO");
	private final static QName _ConfigDataTransferPropFilterDO_QNAME = new QName(
			"http://www.sap.com/me/datatransfer/domain", "configDataTransferPropFilterDO");
	private final static QName _MeIntGlobalConfigDO_QNAME = new QName(
			"http://www.sap.com/me/datatransfer/domain", "meIntGlobalConfigDO");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.datatransfer.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Each no-argument method returns a new empty instance on every call, so callers never share
	 * an object through this factory.
	 */
	public MEIntWorkflowConfigDO createMEIntWorkflowConfigDO() {
		return new MEIntWorkflowConfigDO();
	}

	public ConfigDataTransferObjectFilterDO createConfigDataTransferObjectFilterDO() {
		return new ConfigDataTransferObjectFilterDO();
	}

	public ConfigDataGroupMemberDO createConfigDataGroupMemberDO() {
		return new ConfigDataGroupMemberDO();
	}

	/**
	 * Unlike most types here, this one has no QName or element declaration in this class, so no
	 * JAXBElement wrapper method exists for it.
	 */
	public ConfigDataTransferRecordGbo createConfigDataTransferRecordGbo() {
		return new ConfigDataTransferRecordGbo();
	}

	public ConfigDataTransferMemberDO createConfigDataTransferMemberDO() {
		return new ConfigDataTransferMemberDO();
	}

	public MEIntGlobalConfigDO createMEIntGlobalConfigDO() {
		return new MEIntGlobalConfigDO();
	}

	public ConfigDataGroupDO createConfigDataGroupDO() {
		return new ConfigDataGroupDO();
	}

	public ConfigDataTransferLogDO createConfigDataTransferLogDO() {
		return new ConfigDataTransferLogDO();
	}

	public ConfigDataTransferPropFilterDO createConfigDataTransferPropFilterDO() {
		return new ConfigDataTransferPropFilterDO();
	}

	/**
	 * MEIntObject likewise has no element declaration here and no wrapper method.
	 */
	public MEIntObject createMEIntObject() {
		return new MEIntObject();
	}

	public MEIntSupportedPlantsDO createMEIntSupportedPlantsDO() {
		return new MEIntSupportedPlantsDO();
	}

	public ConfigDataTransferDO createConfigDataTransferDO() {
		return new ConfigDataTransferDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfigDataTransferMemberDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataTransferMemberDO")
	public JAXBElement<ConfigDataTransferMemberDO> createConfigDataTransferMemberDO(ConfigDataTransferMemberDO value) {
		// A null scope marks a global element declaration rather than one local to a containing
		// type. A null value is accepted and gives an element that JAXBElement reports as nil.
		return new JAXBElement<ConfigDataTransferMemberDO>(_ConfigDataTransferMemberDO_QNAME,
				ConfigDataTransferMemberDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfigDataTransferDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataTransferDO")
	public JAXBElement<ConfigDataTransferDO> createConfigDataTransferDO(ConfigDataTransferDO value) {
		// This method has the same name as the no-argument factory. The parameter alone decides
		// whether a bare object or a wrapped element comes back.
		return new JAXBElement<ConfigDataTransferDO>(_ConfigDataTransferDO_QNAME, ConfigDataTransferDO.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MEIntWorkflowConfigDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "meIntWorkflowConfigDO")
	public JAXBElement<MEIntWorkflowConfigDO> createMeIntWorkflowConfigDO(MEIntWorkflowConfigDO value) {
		// Wrapper methods spell the prefix "Me" to follow the element name, while the no-argument
		// factories spell it "ME". The two names differ only in case.
		return new JAXBElement<MEIntWorkflowConfigDO>(_MeIntWorkflowConfigDO_QNAME, MEIntWorkflowConfigDO.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MEIntSupportedPlantsDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "meIntSupportedPlantsDO")
	public JAXBElement<MEIntSupportedPlantsDO> createMeIntSupportedPlantsDO(MEIntSupportedPlantsDO value) {
		return new JAXBElement<MEIntSupportedPlantsDO>(_MeIntSupportedPlantsDO_QNAME, MEIntSupportedPlantsDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfigDataTransferLogDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataTransferLogDO")
	public JAXBElement<ConfigDataTransferLogDO> createConfigDataTransferLogDO(ConfigDataTransferLogDO value) {
		return new JAXBElement<ConfigDataTransferLogDO>(_ConfigDataTransferLogDO_QNAME,
				ConfigDataTransferLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfigDataTransferObjectFilterDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataTransferObjectFilterDO")
	public JAXBElement<ConfigDataTransferObjectFilterDO> createConfigDataTransferObjectFilterDO(
			ConfigDataTransferObjectFilterDO value) {
		return new JAXBElement<ConfigDataTransferObjectFilterDO>(_ConfigDataTransferObjectFilterDO_QNAME,
				ConfigDataTransferObjectFilterDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfigDataGroupMemberDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataGroupMemberDO")
	public JAXBElement<ConfigDataGroupMemberDO> createConfigDataGroupMemberDO(ConfigDataGroupMemberDO value) {
		return new JAXBElement<ConfigDataGroupMemberDO>(_ConfigDataGroupMemberDO_QNAME, ConfigDataGroupMemberDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfigDataGroupDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataGroupDO")
	public JAXBElement<ConfigDataGroupDO> createConfigDataGroupDO(ConfigDataGroupDO value) {
		return new JAXBElement<ConfigDataGroupDO>(_ConfigDataGroupDO_QNAME, ConfigDataGroupDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ConfigDataTransferPropFilterDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "configDataTransferPropFilterDO")
	public JAXBElement<ConfigDataTransferPropFilterDO> createConfigDataTransferPropFilterDO(
			ConfigDataTransferPropFilterDO value) {
		return new JAXBElement<ConfigDataTransferPropFilterDO>(_ConfigDataTransferPropFilterDO_QNAME,
				ConfigDataTransferPropFilterDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link MEIntGlobalConfigDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/datatransfer/domain", name = "meIntGlobalConfigDO")
	public JAXBElement<MEIntGlobalConfigDO> createMeIntGlobalConfigDO(MEIntGlobalConfigDO value) {
		return new JAXBElement<MEIntGlobalConfigDO>(_MeIntGlobalConfigDO_QNAME, MEIntGlobalConfigDO.class, null,
				value);
	}

}
