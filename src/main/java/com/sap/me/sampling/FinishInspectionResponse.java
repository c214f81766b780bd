/*
 * Empty JAXB response type with no XML content beyond its type name; only serialVersionUID is
 * declared.
 */
package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FinishInspectionResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FinishInspectionResponse")
public class FinishInspectionResponse implements Serializable {
  private static final long serialVersionUID = 1001L;
}
