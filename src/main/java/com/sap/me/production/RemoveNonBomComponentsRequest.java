package com.sap.me.production;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a list of information associated with the NonBomComponents to remove.
 * <p>
 * <p>
 * Java class for RemoveNonBomComponentsRequest complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="RemoveNonBomComponentsRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://me.sap.com/svc/bs/production/types}RemoveComponentsRequest">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RemoveNonBomComponentsRequest")
public class RemoveNonBomComponentsRequest extends RemoveComponentsRequest implements Serializable {

	/**
	 * Adds no fields of its own; the schema restricts RemoveComponentsRequest with an empty
	 * sequence, so it carries the inherited removeComponentList and serves as a separate type for
	 * removeNonBomComponents.
	 */
	private static final long serialVersionUID = 1001L;
}
