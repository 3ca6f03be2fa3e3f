package data.entry;

/**
 * One entry of a {@link data.source.DataSource}.
 */
public interface DataEntry {
}
