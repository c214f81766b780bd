package com.sap.me.activity.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.activity.domain package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {
	private static final QName _ProcessingOption_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "processingOption");
	private static final QName _ActivityGroupActivityDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "activityGroupActivityDO");
	private static final QName _ActivityOptionDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "activityOptionDO");
	private static final QName _ExtensionFilterDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "extensionFilterDO");
	private static final QName _ActivityGroupDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "activityGroupDO");
	private static final QName _ActivityLogDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "activityLogDO");
	private static final QName _ExtensionDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "extensionDO");
	private static final QName _ActivityLogConfigDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "activityLogConfigDO");
	private static final QName _HookDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "hookDO");
	private static final QName _ServiceConfigurationDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "serviceConfigurationDO");
	private static final QName _HookPointDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "hookPointDO");
	private static final QName _ExtensionPointDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "extensionPointDO");
	private static final QName _HookPointContextDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "hookPointContextDO");
	private static final QName _ExtensionFilterFieldDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "extensionFilterFieldDO");
	private static final QName _ExtensionOptionDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "extensionOptionDO");
	private static final QName _ActivityDO_QNAME = new QName(
			"http://www.sap.com/me/activity/domain", "activityDO");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: com.sap.me.activity.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ActivityOptionDO }
	 * 
	 */
	public ActivityOptionDO createActivityOptionDO() {
		// Each no-argument create method builds a new instance on every call, with the fields at
		// the class's default constructor values. Nothing is cached or shared between calls.
		return new ActivityOptionDO();
	}

	/**
	 * Create an instance of {@link ActivityLogConfigDO }
	 * 
	 */
	public ActivityLogConfigDO createActivityLogConfigDO() {
		return new ActivityLogConfigDO();
	}

	/**
	 * Create an instance of {@link ActivityGroupActivityDO }
	 * 
	 */
	public ActivityGroupActivityDO createActivityGroupActivityDO() {
		return new ActivityGroupActivityDO();
	}

	/**
	 * Create an instance of {@link ExtensionFilterFieldDO }
	 * 
	 */
	public ExtensionFilterFieldDO createExtensionFilterFieldDO() {
		return new ExtensionFilterFieldDO();
	}

	/**
	 * Create an instance of {@link ActivityDO }
	 * 
	 */
	public ActivityDO createActivityDO() {
		return new ActivityDO();
	}

	/**
	 * Create an instance of {@link HookDO }
	 * 
	 */
	public HookDO createHookDO() {
		return new HookDO();
	}

	/**
	 * Create an instance of {@link HookPointContextDO }
	 * 
	 */
	public HookPointContextDO createHookPointContextDO() {
		return new HookPointContextDO();
	}

	/**
	 * Create an instance of {@link ActivityLogDO }
	 * 
	 */
	public ActivityLogDO createActivityLogDO() {
		return new ActivityLogDO();
	}

	/**
	 * Create an instance of {@link ExtensionPointDO }
	 * 
	 */
	public ExtensionPointDO createExtensionPointDO() {
		return new ExtensionPointDO();
	}

	/**
	 * Create an instance of {@link ExtensionDO }
	 * 
	 */
	public ExtensionDO createExtensionDO() {
		return new ExtensionDO();
	}

	/**
	 * Create an instance of {@link ExtensionFilterDO }
	 * 
	 */
	public ExtensionFilterDO createExtensionFilterDO() {
		return new ExtensionFilterDO();
	}

	/**
	 * Create an instance of {@link ServiceConfigurationDO }
	 * 
	 */
	public ServiceConfigurationDO createServiceConfigurationDO() {
		return new ServiceConfigurationDO();
	}

	/**
	 * Create an instance of {@link ExtensionOptionDO }
	 * 
	 */
	public ExtensionOptionDO createExtensionOptionDO() {
		return new ExtensionOptionDO();
	}

	/**
	 * Create an instance of {@link HookPointDO }
	 * 
	 */
	public HookPointDO createHookPointDO() {
		return new HookPointDO();
	}

	/**
	 * Create an instance of {@link FilterContextGbo }
	 * 
	 */
	public FilterContextGbo createFilterContextGbo() {
		// FilterContextGbo has a create method but no element QName or @XmlElementDecl here, so
		// this factory cannot wrap it as a root element.
		return new FilterContextGbo();
	}

	/**
	 * Create an instance of {@link ActivityGroupDO }
	 * 
	 */
	public ActivityGroupDO createActivityGroupDO() {
		return new ActivityGroupDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProcessingOption }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "processingOption")
	public JAXBElement<ProcessingOption> createProcessingOption(
			final ProcessingOption value) {
		// ProcessingOption is an enum, so wrapping it lets a bare option be marshalled as its own
		// element. In XML it appears as the constant name, such as NO_WAIT, not the one-letter
		// code. The null scope makes this a global element declaration.
		return new JAXBElement<ProcessingOption>(_ProcessingOption_QNAME,
				ProcessingOption.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ActivityGroupActivityDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityGroupActivityDO")
	public JAXBElement<ActivityGroupActivityDO> createActivityGroupActivityDO(
			final ActivityGroupActivityDO value) {
		return new JAXBElement<ActivityGroupActivityDO>(
				_ActivityGroupActivityDO_QNAME, ActivityGroupActivityDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ActivityOptionDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityOptionDO")
	public JAXBElement<ActivityOptionDO> createActivityOptionDO(
			final ActivityOptionDO value) {
		return new JAXBElement<ActivityOptionDO>(_ActivityOptionDO_QNAME,
				ActivityOptionDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExtensionFilterDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionFilterDO")
	public JAXBElement<ExtensionFilterDO> createExtensionFilterDO(
			final ExtensionFilterDO value) {
		return new JAXBElement<ExtensionFilterDO>(_ExtensionFilterDO_QNAME,
				ExtensionFilterDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ActivityGroupDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityGroupDO")
	public JAXBElement<ActivityGroupDO> createActivityGroupDO(
			final ActivityGroupDO value) {
		return new JAXBElement<ActivityGroupDO>(_ActivityGroupDO_QNAME,
				ActivityGroupDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ActivityLogDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityLogDO")
	public JAXBElement<ActivityLogDO> createActivityLogDO(
			final ActivityLogDO value) {
		return new JAXBElement<ActivityLogDO>(_ActivityLogDO_QNAME,
				ActivityLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExtensionDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionDO")
	public JAXBElement<ExtensionDO> createExtensionDO(final ExtensionDO value) {
		return new JAXBElement<ExtensionDO>(_ExtensionDO_QNAME,
				ExtensionDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ActivityLogConfigDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityLogConfigDO")
	public JAXBElement<ActivityLogConfigDO> createActivityLogConfigDO(
			final ActivityLogConfigDO value) {
		return new JAXBElement<ActivityLogConfigDO>(_ActivityLogConfigDO_QNAME,
				ActivityLogConfigDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HookDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "hookDO")
	public JAXBElement<HookDO> createHookDO(final HookDO value) {
		// Overloads the no-argument createHookDO. This one wraps an existing HookDO under the
		// hookDO element name instead of making a new one. The name and class passed here must
		// match the @XmlElementDecl above it.
		return new JAXBElement<HookDO>(_HookDO_QNAME, HookDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ServiceConfigurationDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "serviceConfigurationDO")
	public JAXBElement<ServiceConfigurationDO> createServiceConfigurationDO(
			final ServiceConfigurationDO value) {
		return new JAXBElement<ServiceConfigurationDO>(
				_ServiceConfigurationDO_QNAME, ServiceConfigurationDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HookPointDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "hookPointDO")
	public JAXBElement<HookPointDO> createHookPointDO(final HookPointDO value) {
		// As with hookDO, the declared type is HookPointDO.class. Passing a subclass instance
		// still uses this element name.
		return new JAXBElement<HookPointDO>(_HookPointDO_QNAME,
				HookPointDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExtensionPointDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionPointDO")
	public JAXBElement<ExtensionPointDO> createExtensionPointDO(
			final ExtensionPointDO value) {
		return new JAXBElement<ExtensionPointDO>(_ExtensionPointDO_QNAME,
				ExtensionPointDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link HookPointContextDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "hookPointContextDO")
	public JAXBElement<HookPointContextDO> createHookPointContextDO(
			final HookPointContextDO value) {
		return new JAXBElement<HookPointContextDO>(_HookPointContextDO_QNAME,
				HookPointContextDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExtensionFilterFieldDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionFilterFieldDO")
	public JAXBElement<ExtensionFilterFieldDO> createExtensionFilterFieldDO(
			final ExtensionFilterFieldDO value) {
		return new JAXBElement<ExtensionFilterFieldDO>(
				_ExtensionFilterFieldDO_QNAME, ExtensionFilterFieldDO.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ExtensionOptionDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "extensionOptionDO")
	public JAXBElement<ExtensionOptionDO> createExtensionOptionDO(
			final ExtensionOptionDO value) {
		return new JAXBElement<ExtensionOptionDO>(_ExtensionOptionDO_QNAME,
				ExtensionOptionDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ActivityDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/activity/domain", name = "activityDO")
	public JAXBElement<ActivityDO> createActivityDO(final ActivityDO value) {
		return new JAXBElement<ActivityDO>(_ActivityDO_QNAME, ActivityDO.class,
				null, value);
	}

}
