/*
 * Creates a HANA data source by loading its driver class reflectively, then configures the
 * instance that getDataSource returned. initConnection takes host and port from the JDBC URL and
 * applies every property through a helper built for the instance's runtime class.
 */
package com.sap.me.ods.database;

import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.Enumeration;
import java.util.Properties;

import javax.sql.DataSource;

public class HanaDataSourceFactory extends DataSourceFactory {
  public DataSource getDataSource() {
    Class<?> dataSourceClass = null;
    try {
      dataSourceClass = Class.forName("com.sap.db.jdbcext.DataSourceSAP");
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
    DataSource odsDataSource = (DataSource) ReflectionUtils.instantiate(dataSourceClass);
    return odsDataSource;
  }

  public void initConnection(DataSource dataSource, String URL, Properties properties) {
    String[] splittedURL = URL.split(":");
    String host = splittedURL[2].substring(2);
    String port = splittedURL[3];
    // These entries are written into the caller's Properties object.
    properties.put("serverName", host);
    properties.put("port", port);
    PropertySetterHelper propertySetterHelper = PropertySetterHelper.createPropertySetterHelper(dataSource.getClass());
    
    Enumeration keysEnum = properties.keys();
    while (keysEnum.hasMoreElements()) {
      String key = (String) keysEnum.nextElement();
      propertySetterHelper.setStringProperty(dataSource, key, properties.getProperty(key));
    }
  }
}
