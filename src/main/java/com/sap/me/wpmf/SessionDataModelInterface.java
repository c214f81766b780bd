package com.sap.me.wpmf;

import java.io.Serializable;

/**
 * This interface needs to be implemented by any model class that supposed to be able to be hold in 
 * the session bean to persit data model objects across transitions.
 */
public interface SessionDataModelInterface extends Serializable {
}
