/*
 * Extends BrowseConfiguration with a list of BrowseStatusConfiguration entries, which its getter
 * creates on demand so callers get a list to add to.
 */
package com.sap.me.browse;

import com.zaltero.frame.metadata.CollectionElementType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration information for a browse definition
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BrowseFullConfiguration", propOrder = {"browseStatusConfiguration"})
public class BrowseFullConfiguration extends BrowseConfiguration	implements
	Serializable {

	private final static long serialVersionUID = 1001L;
	// Having no XmlElement annotation, the list binds under its field name with one element per
	// entry; a null list writes nothing.
	@CollectionElementType(BrowseStatusConfiguration.class)
	protected List<BrowseStatusConfiguration> browseStatusConfiguration;

	public BrowseFullConfiguration() {
		super();
	}

	public BrowseFullConfiguration(String site, String browseObjectRef,
		String activityRef) {
		super(site, browseObjectRef, activityRef);
	}

	@CollectionElementType(BrowseStatusConfiguration.class)
	public List<BrowseStatusConfiguration> getBrowseStatusConfiguration() {
		if (browseStatusConfiguration == null) {
			browseStatusConfiguration = new ArrayList<BrowseStatusConfiguration>();
		}
		return this.browseStatusConfiguration;
	}

	// Keeps the caller's list itself, so later changes to that list show here; a null list is
	// replaced by an empty one on the next get.
	public void setBrowseStatusConfiguration(
		List<BrowseStatusConfiguration> browseStatusConfiguration) {
		this.browseStatusConfiguration = browseStatusConfiguration;
	}

}
