package com.sap.me.production;

import java.io.Serializable;

/**
 * The result of starting an SFC at an operation, one per SFC and step.
 */
public class StartOperationResultDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
