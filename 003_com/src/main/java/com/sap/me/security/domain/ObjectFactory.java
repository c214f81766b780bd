package com.sap.me.security.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.security.domain package.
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

	private final static QName _ActivityPermSettingDO_QNAME = new QName(
			"http://www.sap.com/me/security/domain",
			"activityPermSettingDO");
	private final static QName _UserPermissionDO_QNAME = new QName(
			"http://www.sap.com/me/security/domain", "userPermissionDO");
	private final static QName _XsrfTokenDO_QNAME = new QName(
			"http://www.sap.com/me/security/domain", "xsrfTokenDO");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.security.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link XsrfTokenDO }
	 * 
	 */
	public XsrfTokenDO createXsrfTokenDO() {
		return new XsrfTokenDO();
	}

	/**
	 * Create an instance of {@link UserPermissionDO }
	 * 
	 */
	public UserPermissionDO createUserPermissionDO() {
		return new UserPermissionDO();
	}

	/**
	 * Create an instance of {@link ActivityPermSettingDO }
	 * 
	 */
	public ActivityPermSettingDO createActivityPermSettingDO() {
		return new ActivityPermSettingDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ActivityPermSettingDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/security/domain", name = "activityPermSettingDO")
	public JAXBElement<ActivityPermSettingDO> createActivityPermSettingDO(
			ActivityPermSettingDO value) {
		return new JAXBElement<ActivityPermSettingDO>(
				_ActivityPermSettingDO_QNAME, ActivityPermSettingDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UserPermissionDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/security/domain", name = "userPermissionDO")
	public JAXBElement<UserPermissionDO> createUserPermissionDO(
			UserPermissionDO value) {
		return new JAXBElement<UserPermissionDO>(_UserPermissionDO_QNAME,
				UserPermissionDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link XsrfTokenDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/security/domain", name = "xsrfTokenDO")
	public JAXBElement<XsrfTokenDO> createXsrfTokenDO(XsrfTokenDO value) {
		return new JAXBElement<XsrfTokenDO>(_XsrfTokenDO_QNAME,
				XsrfTokenDO.class, null, value);
	}

}
