/*
 * Adds no members to AttributeValue; it differs from ContainerMemberCustomData only in its JAXB
 * type name, ContainerMemberDynamicTag, so XML marks which kind an attribute is.
 */
package com.sap.me.container;

import com.sap.me.common.AttributeValue;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Data model representing extensible Custom Attributes of ContainerMember.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContainerMemberDynamicTag")
public class ContainerMemberDynamicTag
    extends AttributeValue
    implements Serializable
{

    /**
     * Fixed so Java serialization keeps accepting streams from earlier builds.
     */
    private static final long serialVersionUID = 1001L;

}
