/*
 * Empty JAXB response type with no fields, so a marshalled instance has no child elements.
 */
package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcceptInspectionGroupResponse")
public class AcceptInspectionGroupResponse implements Serializable
{
	private final static long serialVersionUID = 1_001L;
}
