package com.sap.me.productdefinition;

/**
 * Get and set accessors for an array of risk event icon strings.
 */
public interface IRiskEvent {
	public String[] getRiskEventIcons();
  	public void setRiskEventIcons(String[] RiskEventIcons);
}
