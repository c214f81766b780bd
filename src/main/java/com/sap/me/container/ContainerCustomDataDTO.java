/*
 * JAXB complex type for one container custom data entry. It declares no fields of its own, so
 * every value it carries comes from AttributeValue.
 */
package com.sap.me.container;

import com.sap.me.common.AttributeValue;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContainerCustomDataDTO complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerCustomDataDTO")
public class ContainerCustomDataDTO
    extends AttributeValue
    implements Serializable
{

    /**
     * The fixed serial version ties Java serialization compatibility to this value, not to the
     * class shape.
     */
    private final static long serialVersionUID = 1001L;

}
