/*
 * JAXB response for skipping an inspection group that carries no data, so its XML type has no
 * child elements.
 */
package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SkipInspectionGroupResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SkipInspectionGroupResponse")
public class SkipInspectionGroupResponse implements Serializable
{
   /**
    * Changing this number makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1001L;

}
