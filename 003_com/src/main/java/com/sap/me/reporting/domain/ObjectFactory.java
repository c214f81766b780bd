/*
 * Acts as the JAXB registry for this domain package. JAXB calls the no-argument methods to create
 * empty instances while unmarshalling. The one-argument methods wrap an existing object in a
 * JAXBElement that carries a global element name, so the object can be marshalled as a root
 * element. Each wrapper pairs a QName constant with an XmlElementDecl annotation that must name
 * the same namespace and local name, so the two change together. ExecDbOrPortletGbo gets a creator
 * but no element declaration here.
 */
package com.sap.me.reporting.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Built once when the class loads and shared by every wrapper call; each local name matches
     * the name attribute of one XmlElementDecl below.
     */
    private final static QName _PortletConfigDO_QNAME = new QName("http://www.sap.com/me/reporting/domain", "portletConfigDO");
    private final static QName _ExecDbDO_QNAME = new QName("http://www.sap.com/me/reporting/domain", "execDbDO");
    private final static QName _ExecDbDataDO_QNAME = new QName("http://www.sap.com/me/reporting/domain", "execDbDataDO");
    private final static QName _DimDbSequenceDO_QNAME = new QName("http://www.sap.com/me/reporting/domain", "dimDbSequenceDO");
    private final static QName _ExecDbPortletDO_QNAME = new QName("http://www.sap.com/me/reporting/domain", "execDbPortletDO");
    private final static QName _PortletConfigDataDO_QNAME = new QName("http://www.sap.com/me/reporting/domain", "portletConfigDataDO");

    public ObjectFactory() {
    }

    /**
     * Returns an instance with both references null.
     */
    public ExecDbOrPortletGbo createExecDbOrPortletGbo() {
        return new ExecDbOrPortletGbo();
    }

    public ExecDbDataDO createExecDbDataDO() {
        return new ExecDbDataDO();
    }

    public ExecDbDO createExecDbDO() {
        return new ExecDbDO();
    }

    public PortletConfigDO createPortletConfigDO() {
        return new PortletConfigDO();
    }

    public PortletConfigDataDO createPortletConfigDataDO() {
        return new PortletConfigDataDO();
    }

    public DimDbSequenceDO createDimDbSequenceDO() {
        return new DimDbSequenceDO();
    }

    public ExecDbPortletDO createExecDbPortletDO() {
        return new ExecDbPortletDO();
    }

    /**
     * The null scope argument makes this a global element rather than one local to an enclosing
     * type; the given value is wrapped as passed.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "portletConfigDO")
    public JAXBElement<PortletConfigDO> createPortletConfigDO(PortletConfigDO value) {
        return new JAXBElement<PortletConfigDO>(_PortletConfigDO_QNAME, PortletConfigDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "execDbDO")
    public JAXBElement<ExecDbDO> createExecDbDO(ExecDbDO value) {
        return new JAXBElement<ExecDbDO>(_ExecDbDO_QNAME, ExecDbDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "execDbDataDO")
    public JAXBElement<ExecDbDataDO> createExecDbDataDO(ExecDbDataDO value) {
        return new JAXBElement<ExecDbDataDO>(_ExecDbDataDO_QNAME, ExecDbDataDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "dimDbSequenceDO")
    public JAXBElement<DimDbSequenceDO> createDimDbSequenceDO(DimDbSequenceDO value) {
        return new JAXBElement<DimDbSequenceDO>(_DimDbSequenceDO_QNAME, DimDbSequenceDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "execDbPortletDO")
    public JAXBElement<ExecDbPortletDO> createExecDbPortletDO(ExecDbPortletDO value) {
        return new JAXBElement<ExecDbPortletDO>(_ExecDbPortletDO_QNAME, ExecDbPortletDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/reporting/domain", name = "portletConfigDataDO")
    public JAXBElement<PortletConfigDataDO> createPortletConfigDataDO(PortletConfigDataDO value) {
        return new JAXBElement<PortletConfigDataDO>(_PortletConfigDataDO_QNAME, PortletConfigDataDO.class, null, value);
    }

}
