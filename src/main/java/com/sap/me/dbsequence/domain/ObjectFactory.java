package com.sap.me.dbsequence.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the namespace and name in the XmlElementDecl on createDbSequenceDO(DbSequenceDO).
     */
    private final static QName _DbSequenceDO_QNAME = new QName("http://www.sap.com/me/dbsequence/domain", "dbSequenceDO");

    public ObjectFactory() {
    }

    /**
     * Create a new instance of DbSequenceDO
     * 
     */
    public DbSequenceDO createDbSequenceDO() {
        return new DbSequenceDO();
    }

    /**
     * Create an instance of{@link JAXBElement }{@code <}{@link DbSequenceDO }{@code >}
     * 
     * @param value Java instance representing xml element's value.
     * @return the new instance of {@link JAXBElement }{@code <}{@link DbSequenceDO }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/dbsequence/domain", name = "dbSequenceDO")
    public JAXBElement<DbSequenceDO> createDbSequenceDO(DbSequenceDO value) {
        // A null scope declares a global element, so it can be a document root.
        return new JAXBElement<DbSequenceDO>(_DbSequenceDO_QNAME, DbSequenceDO.class, null, value);
    }

}
