package com.sap.me.production;

import java.io.Serializable;

/**
 * The result of completing an SFC at an operation, one per SFC and step.
 */
public class CompleteResultDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
