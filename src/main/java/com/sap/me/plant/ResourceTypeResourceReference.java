package com.sap.me.plant;

import com.sap.me.common.ObjectReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResourceTypeResourceReference complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ResourceTypeResourceReference">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.sap.com/me/common}ObjectReference">
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResourceTypeResourceReference")
public class ResourceTypeResourceReference
    extends ObjectReference
    implements Serializable
{

    /**
     * Declares no fields, so content and behaviour are those of ObjectReference; the class only
     * gives the XML type its own name. Changing this value breaks deserialization of stored
     * instances.
     */
    private final static long serialVersionUID = 1001L;

}
