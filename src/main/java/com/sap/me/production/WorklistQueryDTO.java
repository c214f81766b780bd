package com.sap.me.production;

import java.io.Serializable;

/**
 * The query a POD worklist is read with.
 */
public class WorklistQueryDTO implements Serializable {

	private static final long serialVersionUID = 1L;
}
