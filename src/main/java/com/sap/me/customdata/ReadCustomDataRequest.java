/*
 * Request for reading an object's custom data; it declares no fields of its own, so all its data
 * is inherited from GlobalObjectReference under the XML type name ReadCustomDataRequest.
 */
package com.sap.me.customdata;

import com.sap.me.common.GlobalObjectReference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This class extends {@link GlobalObjectReference}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadCustomDataRequest")
public class ReadCustomDataRequest extends GlobalObjectReference implements Serializable {
	
	private static final long serialVersionUID = 1001L;
	
}
