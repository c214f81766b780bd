/*
 * Reuses the state of GroupRetrieveComponentsRequest under its own XML type name, adding only a
 * fixed serialVersionUID and the default constructor.
 */
package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateGroupComponentsRequest")
public class ValidateGroupComponentsRequest extends GroupRetrieveComponentsRequest implements Serializable {
	private static final long serialVersionUID = 1001;

}
