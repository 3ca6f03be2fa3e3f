/*
 * Declares one accessor that supplies a DataSourceConnection.
 */
package data.source;

import data.connection.DataSourceConnection;

public interface DataSourceProvider {

    DataSourceConnection getDataSource();
}
