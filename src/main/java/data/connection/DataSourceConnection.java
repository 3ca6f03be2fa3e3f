package data.connection;

/**
 * An open connection to a {@link data.source.DataSource}, handed out by a
 * {@link data.source.DataSourceProvider}.
 */
public interface DataSourceConnection {
}
