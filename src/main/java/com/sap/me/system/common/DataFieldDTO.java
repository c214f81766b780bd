package com.sap.me.system.common;

import java.io.Serializable;

/**
 * One data field entered by the user in the NC dialogue; carried by LogNCDTO. Its callers read no member.
 */
public class DataFieldDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
