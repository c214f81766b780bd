/*
 * Stand-in for a search result of an application server's user management API (the user store;
 * not on Maven Central): an iterator over the unique ids (String) found.
 */
package com.sap.security.api;

import java.util.Iterator;

public interface ISearchResult extends Iterator {

	int size();
}
