/*
 * Common supertype of every action ConfigRule.addAction accepts.
 */
package com.zaltero.frame.configuration.loader;

interface ActionMarker {
	
}
