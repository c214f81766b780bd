package com.sap.me.production;

import java.io.Serializable;

/**
 * The layout settings of a POD, found by the layout's name.
 */
public class LayoutSetting implements Serializable {

	private static final long serialVersionUID = 1L;
}
