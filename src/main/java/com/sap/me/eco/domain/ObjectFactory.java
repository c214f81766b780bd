package com.sap.me.eco.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface 
 * generated in the com.sap.me.eco.domain package. 
 * An ObjectFactory allows you to programatically 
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

    private final static QName _EcoDO_QNAME = new QName("http://www.sap.com/me/eco/domain", "ecoDO");
    private final static QName _EcoCaptureQualifier_QNAME = new QName("http://www.sap.com/me/eco/domain", "ecoCaptureQualifier");
    private final static QName _EcoActionGroupActionDO_QNAME = new QName("http://www.sap.com/me/eco/domain", "ecoActionGroupActionDO");
    private final static QName _EcoActiveSfcDO_QNAME = new QName("http://www.sap.com/me/eco/domain", "ecoActiveSfcDO");
    private final static QName _EcoActionGroupSfcDO_QNAME = new QName("http://www.sap.com/me/eco/domain", "ecoActionGroupSfcDO");
    private final static QName _EcoActionGroupDO_QNAME = new QName("http://www.sap.com/me/eco/domain", "ecoActionGroupDO");
    private final static QName _EcoStandingDO_QNAME = new QName("http://www.sap.com/me/eco/domain", "ecoStandingDO");
    private final static QName _EcoAction_QNAME = new QName("http://www.sap.com/me/eco/domain", "ecoAction");
    private final static QName _EcoStatus_QNAME = new QName("http://www.sap.com/me/eco/domain", "ecoStatus");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.eco.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EcoStandingDO }
     * 
     */
    public EcoStandingDO createEcoStandingDO() {
        // The no-argument create methods return a bare instance with every field at its default.
        // It carries no element name, so it is not a root element by itself.
        return new EcoStandingDO();
    }

    /**
     * Create an instance of {@link TargetGbo }
     * 
     */
    public TargetGbo createTargetGbo() {
        return new TargetGbo();
    }

    /**
     * Create an instance of {@link EcoDO }
     * 
     */
    public EcoDO createEcoDO() {
        return new EcoDO();
    }

    /**
     * Create an instance of {@link EcoActionGroupActionDO }
     * 
     */
    public EcoActionGroupActionDO createEcoActionGroupActionDO() {
        return new EcoActionGroupActionDO();
    }

    /**
     * Create an instance of {@link SfcSourceGbo }
     * 
     */
    public SfcSourceGbo createSfcSourceGbo() {
        return new SfcSourceGbo();
    }

    /**
     * Create an instance of {@link EcoActionGroupSfcDO }
     * 
     */
    public EcoActionGroupSfcDO createEcoActionGroupSfcDO() {
        return new EcoActionGroupSfcDO();
    }

    /**
     * Create an instance of {@link EcoActionGroupDO }
     * 
     */
    public EcoActionGroupDO createEcoActionGroupDO() {
        return new EcoActionGroupDO();
    }

    /**
     * Create an instance of {@link EcoActiveSfcDO }
     * 
     */
    public EcoActiveSfcDO createEcoActiveSfcDO() {
        return new EcoActiveSfcDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EcoDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/eco/domain", name = "ecoDO")
    public JAXBElement<EcoDO> createEcoDO(EcoDO value) {
        // This overload wraps an existing EcoDO in the global ecoDO element so it can be
        // marshalled on its own. The null scope marks the declaration as global, not local to an
        // enclosing type.
        return new JAXBElement<EcoDO>(_EcoDO_QNAME, EcoDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EcoCaptureQualifier }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/eco/domain", name = "ecoCaptureQualifier")
    public JAXBElement<EcoCaptureQualifier> createEcoCaptureQualifier(EcoCaptureQualifier value) {
        // EcoCaptureQualifier, EcoAction and EcoStatus only have wrapping methods here. No
        // no-argument create method is offered for them.
        return new JAXBElement<EcoCaptureQualifier>(_EcoCaptureQualifier_QNAME, EcoCaptureQualifier.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EcoActionGroupActionDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/eco/domain", name = "ecoActionGroupActionDO")
    public JAXBElement<EcoActionGroupActionDO> createEcoActionGroupActionDO(EcoActionGroupActionDO value) {
        // The value is passed through unchanged, so the element and the caller share the same
        // instance.
        return new JAXBElement<EcoActionGroupActionDO>(_EcoActionGroupActionDO_QNAME, EcoActionGroupActionDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EcoActiveSfcDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/eco/domain", name = "ecoActiveSfcDO")
    public JAXBElement<EcoActiveSfcDO> createEcoActiveSfcDO(EcoActiveSfcDO value) {
        return new JAXBElement<EcoActiveSfcDO>(_EcoActiveSfcDO_QNAME, EcoActiveSfcDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EcoActionGroupSfcDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/eco/domain", name = "ecoActionGroupSfcDO")
    public JAXBElement<EcoActionGroupSfcDO> createEcoActionGroupSfcDO(EcoActionGroupSfcDO value) {
        return new JAXBElement<EcoActionGroupSfcDO>(_EcoActionGroupSfcDO_QNAME, EcoActionGroupSfcDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EcoActionGroupDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/eco/domain", name = "ecoActionGroupDO")
    public JAXBElement<EcoActionGroupDO> createEcoActionGroupDO(EcoActionGroupDO value) {
        return new JAXBElement<EcoActionGroupDO>(_EcoActionGroupDO_QNAME, EcoActionGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EcoStandingDO }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/eco/domain", name = "ecoStandingDO")
    public JAXBElement<EcoStandingDO> createEcoStandingDO(EcoStandingDO value) {
        // To add a new global element, add a QName constant and a method declared like this one,
        // keeping the namespace identical to the package schema.
        return new JAXBElement<EcoStandingDO>(_EcoStandingDO_QNAME, EcoStandingDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EcoAction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/eco/domain", name = "ecoAction")
    public JAXBElement<EcoAction> createEcoAction(EcoAction value) {
        return new JAXBElement<EcoAction>(_EcoAction_QNAME, EcoAction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EcoStatus }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/eco/domain", name = "ecoStatus")
    public JAXBElement<EcoStatus> createEcoStatus(EcoStatus value) {
        return new JAXBElement<EcoStatus>(_EcoStatus_QNAME, EcoStatus.class, null, value);
    }

}
