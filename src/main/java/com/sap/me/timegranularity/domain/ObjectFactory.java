package com.sap.me.timegranularity.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.sap.me.timegranularity.domain package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the namespace and name in the XmlElementDecl on createTimeGranularityDO(value).
     * If they differ, the wrapped element marshals under a different name than the one declared.
     */
    private final static QName _TimeGranularityDO_QNAME = new QName(
            "http://www.sap.com/me/timegranularity/domain", "timeGranularityDO");
    /**
     * Same pairing rule as above, for the assignment element.
     */
    private final static QName _TimeGranularityAssignmentDO_QNAME = new QName("http://www.sap.com/me/timegranularity/domain",
            "timeGranularityAssignmentDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: com.sap.me.timegranularity.domain
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link TimeGranularityAssignmentDO }
     *
     * @return TimeGranularityAssignmentDO
     *
     */
    public TimeGranularityAssignmentDO createTimeGranularityAssignmentDO() {
        // Returns an empty object; all key fields stay null until they are set.
        return new TimeGranularityAssignmentDO();
    }

    /**
     * Create an instance of {@link TimeGranularityDO }
     *
     * @return TimeGranularityDO
     *
     */
    public TimeGranularityDO createTimeGranularityDO() {
        return new TimeGranularityDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeGranularityDO }{@code >}}
     *
     * @param value
     * @return JAXBElement
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/timegranularity/domain", name = "timeGranularityDO")
    public JAXBElement<TimeGranularityDO> createTimeGranularityDO(final TimeGranularityDO value) {
        // A null scope marks this as a global element declaration, so the element may appear at
        // document root.
        return new JAXBElement<TimeGranularityDO>(_TimeGranularityDO_QNAME, TimeGranularityDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeGranularityAssignmentDO }{@code >}}
     *
     * @param value
     * @return JAXBElement
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/timegranularity/domain", name = "timeGranularityAssignmentDO")
    public JAXBElement<TimeGranularityAssignmentDO> createTimeGranularityAssignmentDO(final TimeGranularityAssignmentDO value) {
        return new JAXBElement<TimeGranularityAssignmentDO>(_TimeGranularityAssignmentDO_QNAME,
                TimeGranularityAssignmentDO.class, null, value);
    }
}
