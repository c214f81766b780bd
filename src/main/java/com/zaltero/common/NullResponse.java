package com.zaltero.common;

import java.io.Serializable;

/**
 * NullResponse is used when no values are returned from a service
 * but the service name is needed.
 *
 */
public class NullResponse implements Serializable
{
}
