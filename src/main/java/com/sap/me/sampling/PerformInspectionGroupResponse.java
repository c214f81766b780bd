/*
 * Declares no fields, so every instance marshals to an empty PerformInspectionGroupResponse
 * element; it carries only the fact that a reply exists.
 */
package com.sap.me.sampling;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerformInspectionGroupResponse")
public class PerformInspectionGroupResponse implements Serializable {

	private static final long serialVersionUID = 1001L;

}
