package com.sap.me.schedulingstandards.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
Java content interface and Java element interface 
generated in the com.sap.me.schedulingstandards.domain package. 
<p>An ObjectFactory allows you to programatically 
construct new instances of the Java representation 
for XML content. The Java representation of XML 
content can consist of schema derived interfaces 
and classes representing the binding of schema 
type definitions, element declarations and model 
groups.  Factory methods for each of these 
are provided in this class. 
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Each QName's namespace and local name must match the XmlElementDecl on its create method
	 * below, or the wrapper and the declaration describe different elements.
	 */
	private final static QName _ScheduleStandardDetailDO_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "scheduleStandardDetailDO");

	private final static QName _StandardValueKeyDO_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "standardValueKeyDO");

	private final static QName _ScheduleStandardDO_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "scheduleStandardDO");

	/**
	 * The earned-standard element names drop the DO suffix, unlike the three above, while the Java
	 * classes keep it.
	 */
	private final static QName _EarnedStandardLog_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "earnedStandardLog");

	private final static QName _EarnedStandard_QNAME = new QName("http://www.sap.com/me/schedulingstandards/domain", "earnedStandard");

	/** 
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.schedulingstandards.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/** 
	 * Create an instance of EarnedStandardLogDO
	 * 
	 */
	public EarnedStandardLogDO createEarnedStandardLogDO() {
		// No-argument factories return empty beans. Fields the schema marks as required, such as
		// earnedStandardRef, txnId, earnAction, earnTrigger and userRef, stay null until the
		// caller sets them.
		return new EarnedStandardLogDO();
	}

	/** 
	 * Create an instance of EarnedStandardContextGbo
	 * 
	 */
	public EarnedStandardContextGbo createEarnedStandardContextGbo() {
		return new EarnedStandardContextGbo();
	}

	/** 
	 * Create an instance of StandardValueKeyDO
	 * 
	 */
	public StandardValueKeyDO createStandardValueKeyDO() {
		return new StandardValueKeyDO();
	}

	/** 
	 * Create an instance of EarnedStandardDO
	 * 
	 */
	public EarnedStandardDO createEarnedStandardDO() {
		return new EarnedStandardDO();
	}

	/** 
	 * Create an instance of ScheduleStandardDO
	 * 
	 */
	public ScheduleStandardDO createScheduleStandardDO() {
		return new ScheduleStandardDO();
	}

	/** 
	 * Create an instance of SourceGbo
	 * 
	 */
	public SourceGbo createSourceGbo() {
		// SourceGbo has a bean factory only; no QName or JAXBElement wrapper is declared for it,
		// so it cannot be marshalled as a root element through this registry.
		return new SourceGbo();
	}

	/** 
	 * Create an instance of ScheduleStandardDetailDO
	 * 
	 */
	public ScheduleStandardDetailDO createScheduleStandardDetailDO() {
		// Overloaded with the wrapping method below: this one builds a new bean, the other wraps
		// an existing instance.
		return new ScheduleStandardDetailDO();
	}

	/** 
	 * Create an instance of JAXBElement<ScheduleStandardDetailDO>
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "scheduleStandardDetailDO")
	public JAXBElement<ScheduleStandardDetailDO> createScheduleStandardDetailDO(ScheduleStandardDetailDO value) {
		// Scope is passed as null and the value is wrapped as given. A null value yields an
		// element whose isNil() is true.
		return new JAXBElement<ScheduleStandardDetailDO>(_ScheduleStandardDetailDO_QNAME, ScheduleStandardDetailDO.class, null, value);
	}

	/** 
	 * Create an instance of JAXBElement<StandardValueKeyDO>
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "standardValueKeyDO")
	public JAXBElement<StandardValueKeyDO> createStandardValueKeyDO(StandardValueKeyDO value) {
		return new JAXBElement<StandardValueKeyDO>(_StandardValueKeyDO_QNAME, StandardValueKeyDO.class, null, value);
	}

	/** 
	 * Create an instance of JAXBElement<ScheduleStandardDO>
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "scheduleStandardDO")
	public JAXBElement<ScheduleStandardDO> createScheduleStandardDO(ScheduleStandardDO value) {
		return new JAXBElement<ScheduleStandardDO>(_ScheduleStandardDO_QNAME, ScheduleStandardDO.class, null, value);
	}

	/** 
	 * Create an instance of JAXBElement<EarnedStandardLogDO>
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "earnedStandardLog")
	public JAXBElement<EarnedStandardLogDO> createEarnedStandardLog(EarnedStandardLogDO value) {
		return new JAXBElement<EarnedStandardLogDO>(_EarnedStandardLog_QNAME, EarnedStandardLogDO.class, null, value);
	}

	/** 
	 * Create an instance of JAXBElement<EarnedStandardDO>
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/schedulingstandards/domain", name = "earnedStandard")
	public JAXBElement<EarnedStandardDO> createEarnedStandard(EarnedStandardDO value) {
		return new JAXBElement<EarnedStandardDO>(_EarnedStandard_QNAME, EarnedStandardDO.class, null, value);
	}

}
