/*
 * Creates an Oracle data source by loading its driver class reflectively. initConnection then
 * configures that instance from a URL and a Properties object through a property-setter helper.
 */
package com.sap.me.ods.database;

import com.zaltero.frame.service.PropertySetterHelper;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.Properties;

import javax.sql.DataSource;

public class OracleDataSourceFactory extends DataSourceFactory {

  public DataSource getDataSource() {
    Class<?> dataSourceClass = null;
    try {
      dataSourceClass = Class.forName("oracle.jdbc.pool.OracleDataSource");
    } catch (ClassNotFoundException e) {
      throw new RuntimeException(e);
    }
    DataSource odsDataSource = (DataSource) ReflectionUtils.instantiate(dataSourceClass);
    return odsDataSource;
  }
  public void initConnection(DataSource dataSource, String URL, Properties properties) {
    PropertySetterHelper propertySetterHelper = PropertySetterHelper.createPropertySetterHelper(dataSource.getClass());
    propertySetterHelper.setSimpleProperty(dataSource, "URL", URL);
    // The Properties object is handed over whole as one property, not key by key as the other
    // factories do.
    propertySetterHelper.setSimpleProperty(dataSource, "connectionProperties", properties);
  }
}
