package com.sap.me.production;

/**
 * Column names of a component list configuration; component lists use the configured names as they are.
 */
public class ListConfigComponentListAdapter extends ListConfigDefaultAdapter
{
}
