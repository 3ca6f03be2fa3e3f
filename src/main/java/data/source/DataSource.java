/*
 * Declares a named entry source: list entries, fetch one entry, test an id's existence and read an
 * id's score, each call possibly throwing IOException.
 */
package data.source;

import data.entry.DataEntry;

import java.io.IOException;
import java.util.List;

public interface DataSource {

    String getName() throws IOException;


    List listEntries() throws IOException;


    DataEntry getEntry() throws IOException;


    boolean exists(String id) throws IOException;

    float getScore(String id) throws IOException;

}
