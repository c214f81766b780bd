/*
 * Gives JAXB a factory method for each of the four time element domain classes, each returning a
 * new empty instance.
 */
package com.sap.me.timeelement.domain;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The XmlRegistry marker lets JAXB find these create methods.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {}

    public TimeElementDO createTimeElementDO() {
        return new TimeElementDO();
    }

    public TimeElementTypeTDO createTimeElementTypeTDO() {
        return new TimeElementTypeTDO();
    }

    public TimeElementTypeDO createTimeElementTypeDO() {
        return new TimeElementTypeDO();
    }

    public TimeElementTDO createTimeElementTDO() {
        return new TimeElementTDO();
    }

}
