/*
 * JAXB registry for the ERP domain namespace. It offers no-argument factories for five types and
 * JAXBElement wrappers for four of them. MeasurementPointAttachedToGbo has a factory but no
 * element declaration here, so it cannot be wrapped as a root element through this registry.
 */
package com.sap.me.integration.erp.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ErpControlKeyDO_QNAME = new QName("http://www.sap.com/me/integration/erp/domain", "erpControlKeyDO");
    private final static QName _MeasurementPointDO_QNAME = new QName("http://www.sap.com/me/integration/erp/domain", "measurementPointDO");
    private final static QName _ErpMeObjectDO_QNAME = new QName("http://www.sap.com/me/integration/erp/domain", "erpMeObjectDO");
    private final static QName _ErpFieldsDetailDO_QNAME = new QName("http://www.sap.com/me/integration/erp/domain", "erpFieldsDetailDO");

    public ObjectFactory() {
    }

    /**
     * No-argument creators that JAXB can use to build empty instances while unmarshalling.
     */
    public MeasurementPointAttachedToGbo createMeasurementPointAttachedToGbo() {
        return new MeasurementPointAttachedToGbo();
    }

    public ErpFieldsDetailDO createErpFieldsDetailDO() {
        return new ErpFieldsDetailDO();
    }

    public ErpMeObjectDO createErpMeObjectDO() {
        return new ErpMeObjectDO();
    }

    public MeasurementPointDO createMeasurementPointDO() {
        return new MeasurementPointDO();
    }

    public ErpControlKeyDO createErpControlKeyDO() {
        return new ErpControlKeyDO();
    }

    /**
     * Wraps the given object as a global element; the null scope means it is not tied to an
     * enclosing type.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/integration/erp/domain", name = "erpControlKeyDO")
    public JAXBElement<ErpControlKeyDO> createErpControlKeyDO(ErpControlKeyDO value) {
        return new JAXBElement<ErpControlKeyDO>(_ErpControlKeyDO_QNAME, ErpControlKeyDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/integration/erp/domain", name = "measurementPointDO")
    public JAXBElement<MeasurementPointDO> createMeasurementPointDO(MeasurementPointDO value) {
        return new JAXBElement<MeasurementPointDO>(_MeasurementPointDO_QNAME, MeasurementPointDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/integration/erp/domain", name = "erpMeObjectDO")
    public JAXBElement<ErpMeObjectDO> createErpMeObjectDO(ErpMeObjectDO value) {
        return new JAXBElement<ErpMeObjectDO>(_ErpMeObjectDO_QNAME, ErpMeObjectDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/integration/erp/domain", name = "erpFieldsDetailDO")
    public JAXBElement<ErpFieldsDetailDO> createErpFieldsDetailDO(ErpFieldsDetailDO value) {
        return new JAXBElement<ErpFieldsDetailDO>(_ErpFieldsDetailDO_QNAME, ErpFieldsDetailDO.class, null, value);
    }
}
