package com.sap.me.inventory.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.sap.me.inventory.domain package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _InventoryReservationDO_QNAME = new QName(
			"http://www.sap.com/me/inventory/domain",
			"inventoryReservationDO");

	/**
	 * The element is named timeSensitiveInstance, while its content type is TsmInstanceDO.
	 */
	private final static QName _TimeSensitiveInstance_QNAME = new QName(
			"http://www.sap.com/me/inventory/domain",
			"timeSensitiveInstance");

	private final static QName _InventoryLogDO_QNAME = new QName(
			"http://www.sap.com/me/inventory/domain", "inventoryLogDO");
	private final static QName _InventoryAssyDataDO_QNAME = new QName(
			"http://www.sap.com/me/inventory/domain", "inventoryAssyDataDO");
	private final static QName _TsmInstanceLog_QNAME = new QName(
			"http://www.sap.com/me/inventory/domain", "tsmInstanceLog");
	private final static QName _InventoryDO_QNAME = new QName(
			"http://www.sap.com/me/inventory/domain", "inventoryDO");

	/**
	 * Create a new ObjectFactory that can be used to
	 * create new instances of schema derived classes
	 * for package: com.sap.me.inventory.domain
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ReservedForGbo}
	 */
	public ReservedForGbo createReservedForGbo() {
		// The no-argument methods return an empty bean; the one-argument overloads of the same
		// name wrap an existing bean as a root element instead.
		return new ReservedForGbo();
	}

	/**
	 * Create an instance of {@link InventoryReservationDO}
	 */
	public InventoryReservationDO createInventoryReservationDO() {
		return new InventoryReservationDO();

	}

	/**
	 * Create an instance of {@link InventoryContextGbo}
	 */
	public InventoryContextGbo createInventoryContextGbo() {
		return new InventoryContextGbo();
	}

	/**
	 * Create an instance of {@link TsmInstanceLogDO}
	 */
	public TsmInstanceLogDO createTsmInstanceLogDO() {
		return new TsmInstanceLogDO();
	}

	/**
	 * Create an instance of {@link TsmInstanceDO}
	 */
	public TsmInstanceDO createTsmInstanceDO() {
		return new TsmInstanceDO();
	}

	/**
	 * Create an instance of {@link TsmProductionContextGbo}
	 */
	public TsmProductionContextGbo createTsmProductionContextGbo() {
		return new TsmProductionContextGbo();
	}

	/**
	 * Create an instance of {@link InventoryDO}
	 */
	public InventoryDO createInventoryDO() {
		return new InventoryDO();
	}

	/**
	 * Create an instance of {@link InventoryLogDO}
	 */
	public InventoryLogDO createInventoryLogDO() {
		return new InventoryLogDO();
	}

	/**
	 * Create an instance of {@link InventoryAssyDataDO}
	 */
	public InventoryAssyDataDO createInventoryAssyDataDO() {
		return new InventoryAssyDataDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InventoryReservationDO }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory/domain", name = "inventoryReservationDO")
	public JAXBElement<InventoryReservationDO> createInventoryReservationDO(
			InventoryReservationDO value) {
		// A null scope makes JAXBElement treat the declaration as global; a null value gives an
		// element whose isNil() is true.
		return new JAXBElement<InventoryReservationDO>(
				_InventoryReservationDO_QNAME,
				InventoryReservationDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link TsmInstanceDO }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory/domain", name = "timeSensitiveInstance")
	public JAXBElement<TsmInstanceDO> createTimeSensitiveInstance(
			TsmInstanceDO value) {

		// The diamond takes TsmInstanceDO from the return type, so this matches the explicit form
		// used elsewhere.
		return new JAXBElement<>(_TimeSensitiveInstance_QNAME,
				TsmInstanceDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InventoryLogDO }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory/domain", name = "inventoryLogDO")
	public JAXBElement<InventoryLogDO> createInventoryLogDO(
			InventoryLogDO value) {
		return new JAXBElement<InventoryLogDO>(_InventoryLogDO_QNAME,
				InventoryLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InventoryAssyDataDO }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory/domain", name = "inventoryAssyDataDO")
	public JAXBElement<InventoryAssyDataDO> createInventoryAssyDataDO(
			InventoryAssyDataDO value) {
		return new JAXBElement<InventoryAssyDataDO>(
				_InventoryAssyDataDO_QNAME,
				InventoryAssyDataDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link TsmInstanceLogDO }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory/domain", name = "tsmInstanceLog")
	public JAXBElement<TsmInstanceLogDO> createTsmInstanceLog(
			TsmInstanceLogDO value) {
		// The element is named tsmInstanceLog, while its content type is TsmInstanceLogDO.
		return new JAXBElement<TsmInstanceLogDO>(_TsmInstanceLog_QNAME,
				TsmInstanceLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link InventoryDO }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/inventory/domain", name = "inventoryDO")
	public JAXBElement<InventoryDO> createInventoryDO(
			InventoryDO value) {
		return new JAXBElement<>(_InventoryDO_QNAME,
				InventoryDO.class, null, value);
	}

}
