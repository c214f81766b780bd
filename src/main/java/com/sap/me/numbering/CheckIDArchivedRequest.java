package com.sap.me.numbering;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Checks if specific SFCs already exist for archiving.
 * 
 * @aggregationType Numbering
 * @requiredPermission Create
 * @variant ME
 * @category General Use
 * 
 * <p>Java class for CheckIDArchivedRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckIDArchivedRequest">
 * &lt;complexContent>
 * &lt;extension base="{http://www.sap.com/me/numbering}MarkIDUsedRequest">
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckIDArchivedRequest")
public class CheckIDArchivedRequest extends MarkIDUsedRequest implements Serializable {
	/**
	 * Shared value 1001 across these classes. Change it only when the serialized form changes
	 * incompatibly, since a mismatch makes older streams fail to deserialize.
	 */
	private static final long serialVersionUID = 1001L;

	public CheckIDArchivedRequest() {
		super();
	}

	/**
	 * Constructor for CheckIDArchivedRequest OI.
	 * 
	 * @param idType IDtype
	 */
	public CheckIDArchivedRequest(NextNumberTypeEnum idType) {
		// Adds no fields. The id list, idType and allowCrossSite all come from MarkIDUsedRequest.
		super(idType);
	}
}
