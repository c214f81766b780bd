package com.sap.me.plant;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Technical object configurations for the Resource.
 * 
 * <p>Java class for CreateResourceTechnicalObjectsRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateResourceTechnicalObjectsRequest", propOrder = { "technicalObjectConfigurations" })
public class CreateResourceTechnicalObjectsRequest implements Serializable {

	// Only a default constructor exists, so the list starts null until JAXB or a caller fills it.
	private static final long serialVersionUID = 1001L;
	@CollectionElementType(value = ResourceTechnicalObjectConfiguration.class)
	protected List<ResourceTechnicalObjectConfiguration> technicalObjectConfigurations;

	/**
	 * Gets the value of the technicalObjectConfigurations property, creating an
	 * empty list if none is set.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTechnicalObjectConfigurations().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ResourceTechnicalObjectConfiguration }
	 * 
	 * 
	 */
	@CollectionElementType(value = ResourceTechnicalObjectConfiguration.class)
	public List<ResourceTechnicalObjectConfiguration> getTechnicalObjectConfigurations() {
		// This never returns null, because an absent list becomes an empty one here. The returned
		// list is live, so additions change this request.
		if (technicalObjectConfigurations == null) {
			technicalObjectConfigurations = new ArrayList<ResourceTechnicalObjectConfiguration>();
		}
		return this.technicalObjectConfigurations;
	}

	// This keeps the given list without copying. Null is allowed and is replaced by an empty list
	// on the next get.
	public void setTechnicalObjectConfigurations(
			List<ResourceTechnicalObjectConfiguration> technicalObjectConfigurations) {
		this.technicalObjectConfigurations = technicalObjectConfigurations;
	}

}
