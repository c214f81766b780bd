package com.sap.me.productdefinition;

/**
 * Get and set accessors for an array of information icon strings.
 */
public interface IInformationStatus {
	public String[] getInformationIcons();
  	public void setInformationIcons(String[] InformationIcons);
}
