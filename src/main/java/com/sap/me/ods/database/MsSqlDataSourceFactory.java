/*
 * Creates a SQL Server data source by loading its driver class reflectively. initConnection then
 * configures that instance from a URL and a Properties object, through a property-setter helper
 * built for the instance's runtime class.
 */
package com.sap.me.ods.database;

import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.Enumeration;
import java.util.Properties;

import javax.sql.DataSource;

public class MsSqlDataSourceFactory extends DataSourceFactory {

  public DataSource getDataSource() {
    Class<?> dataSourceClass = null;
    try {
      dataSourceClass = Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDataSource");
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
    DataSource odsDataSource = (DataSource) ReflectionUtils.instantiate(dataSourceClass);
    return odsDataSource;
  }
  public void initConnection(DataSource dataSource, String URL, Properties properties) {
    PropertySetterHelper propertySetterHelper = PropertySetterHelper.createPropertySetterHelper(dataSource.getClass());
    // The whole URL is set as one property, unlike the HANA factory, which splits it into host and
    // port.
    propertySetterHelper.setSimpleProperty(dataSource, "URL", URL);
    Enumeration keysEnum = properties.keys();
    // Each key is passed to the helper as a string property.
    while (keysEnum.hasMoreElements()) {
      String key = (String) keysEnum.nextElement();
      propertySetterHelper.setStringProperty(dataSource, key, properties.getProperty(key));
    }
  }
}
