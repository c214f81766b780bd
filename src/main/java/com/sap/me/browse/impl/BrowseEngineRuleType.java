package com.sap.me.browse.impl;

/**
 * The type of a BrowseEngineRule.
 */
public enum BrowseEngineRuleType {
	/**
	 * Lookups pass a constant's toString() as the rule type, so renaming a constant changes the
	 * value matched.
	 */
	JOIN, VALUE, ORDER, TOP
}
