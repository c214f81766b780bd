/*
 * Holds, per data path, the field properties and comparator instances configured in resource
 * bundles. Setting the property file list parses each bundle in turn: keys starting with
 * "comparator." name a path and a class to instantiate, and other keys name a path whose value
 * gives a significance and an optional io. Entries go into two maps that are never cleared, so a
 * later file or a later call overrides earlier entries for the same path. Field properties fall
 * back to parent paths, while comparators need an exact path.
 */
package com.sap.me.productdefinition.wserpimpl.dataComparator;

import com.sap.me.frame.BaseObject;
import com.sap.me.frame.Utils;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

public class FieldsPropertiesFactory extends BaseObject implements FieldsPropertiesFactoryInterface {
	public static final String _classRevision_ = "$Revision$";

	// spring fields
	private List propertyFiles;

	// conventions
	private static final String COMPARATOR_KEY = "comparator.";

	// private fields
	private Map fieldsPropertiesMap = new HashMap();
	private Map comparators = new HashMap();

	public FieldsPropertiesFactory() {

	}

	@Override
	public Discrepancies.FieldProperties getFieldProperties(DataPath path) {
		// Tries the exact path and then each shorter prefix, so a lookup for
		// ROUTER_STEP.SELECTION_RULE_LIST with only ROUTER_STEP configured returns the ROUTER_STEP
		// entry. The empty path is never looked up, and null means nothing along the chain is set.
		for (;;) {
			Discrepancies.FieldProperties properties = (Discrepancies.FieldProperties)fieldsPropertiesMap.get(path);
			if (null != properties) {
				return properties;
			}
			path = path.removeLast();
			if (path.isEmpty()) {
				break;
			}
		}

		return null;
	}

	@Override
	public DataComparator getComparator(DataPath dataPath) {
		return (DataComparator)comparators.get(dataPath);
	}

	private static DataPath createDataPath(String dataPathString) {
		// Splits on a literal dot, so "ROUTER.ROUTER_STEP" becomes a two element path.
		String keys [] = dataPathString.split("\\.");
		return new DataPath(keys);
	}

	/**
	 * Get property files
	 */
	public List getPropertyFiles() {
		return propertyFiles;
	}

	/**
	 * Set property files and parse them
	 */
	public void setPropertyFiles(List propertyFiles) {
		// copy property files
		this.propertyFiles = propertyFiles;
		// parse files based on new list
		parseFiles(propertyFiles);
	}

	/**
	 * Parsing runs as soon as the list is set, so lookups return configured values only after
	 * setPropertyFiles has been called.
	 */
	private void parseFiles(List propertyFiles) {
		for (int i = 0; i < propertyFiles.size(); i++) {
			String fileName = (String)propertyFiles.get(i);
			// ResourceBundle.getBundle throws MissingResourceException for an unknown name, which
			// stops parsing of the remaining files.
			ResourceBundle rb = ResourceBundle.getBundle(fileName);

			Enumeration keys = rb.getKeys();
			keyLoop:
			while (keys.hasMoreElements()) {
				String key = (String)keys.nextElement();

				if (key.startsWith(COMPARATOR_KEY)) {
					String keyName = key.substring(COMPARATOR_KEY.length());
					DataPath dataPath = createDataPath(keyName);
					String value = rb.getString(key);
					if (null != value) {
						try {
							// The class needs an accessible no argument constructor. When creation
							// fails the error is only logged and no comparator is stored for that
							// path.
							Object comparator = Class.forName(value).newInstance();
							comparators.put(dataPath, comparator);
						}
						catch (InstantiationException e) {
							if (Utils.isTraceEnabled(Utils.ERRORTRACE)) {
								Utils.errorMsg("FieldsPropertiesFactory.createFieldsPropertiesFactory(): Can not instantiate " + value + " e=" + e);
							}
						}
						catch (IllegalAccessException e) {
							if (Utils.isTraceEnabled(Utils.ERRORTRACE)) {
								Utils.errorMsg("FieldsPropertiesFactory.createFieldsPropertiesFactory(): Can not instantiate " + value + " e=" + e);
							}
						}
						catch (ClassNotFoundException e) {
							if (Utils.isTraceEnabled(Utils.ERRORTRACE)) {
								Utils.errorMsg("FieldsPropertiesFactory.createFieldsPropertiesFactory(): Can not instantiate " + value + " e=" + e);
							}
						}
					}
					else {
						comparators.remove(dataPath);
					}

					// Keeps comparator keys from also being parsed as field properties.
					continue;
				}

				DataPath dataPath = createDataPath(key);
				String value = rb.getString(key);
				if (null != value) {
					Discrepancies.Significance significance = null;
					Discrepancies.IO io = null;

					// One dotted part sets only the significance and leaves io null, two parts set
					// significance and io, and a third part makes the key be skipped.
					String properties[] = value.split("\\.");
					for (int j = 0; j < properties.length; j++) {
						String property = properties[j];
						switch (j) {
						case 0:
							significance = Discrepancies.Significance.getSignificance(properties[0]);
							if (null == significance) {
								if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
									Utils.debugMsg("FieldsPropertiesFactory.createFieldsPropertiesFactory(): wrong significance value " + properties[0]);
								}
								// Skipping a key leaves any entry already stored for the same path
								// by an earlier file unchanged.
								continue keyLoop;  // when significance is not correct skip this key
							}
							break;
						case 1:
							io = Discrepancies.IO.getIO(properties[1]);
							if (null == io) {
								if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
									Utils.debugMsg("FieldsPropertiesFactory.createFieldsPropertiesFactory(): wrong io value " + properties[1]);
								}
								continue keyLoop;  // when io is not correct skip this key
							}
							break;
						default:
							if (Utils.isTraceEnabled(Utils.DEBUGGING)) {
								Utils.debugMsg("FieldsPropertiesFactory.createFieldsPropertiesFactory(): wrong value " + value + " under key " + key);
							}
							continue keyLoop;
						}
					}

					Discrepancies.FieldProperties fieldProperties = new Discrepancies.FieldProperties(dataPath, significance, io);
					fieldsPropertiesMap.put(dataPath, fieldProperties);
				}
				else {
					fieldsPropertiesMap.remove(dataPath);
				}
			}
		}
	}
}
