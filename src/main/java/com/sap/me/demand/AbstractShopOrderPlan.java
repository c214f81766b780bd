/*
 * Declares an empty serializable JAXB type; with field access and no fields, it maps to a schema
 * type without content.
 */
package com.sap.me.demand;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractShopOrderPlan complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractShopOrderPlan")
public class AbstractShopOrderPlan implements Serializable {

    /**
     * Fixed serialization version for stored or transmitted instances.
     */
    private final static long serialVersionUID = 1001L;

}
