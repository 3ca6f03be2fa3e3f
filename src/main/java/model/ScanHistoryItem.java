/*
 * Immutable pair of decoded text and scan time; HistoryManager stores it as a JSON object with
 * "content" and "time".
 */
package model;

/** One decoded code of the QR scanner and when it was scanned (epoch milliseconds). */
public class ScanHistoryItem {
    private final String content;
    private final long time;

    public ScanHistoryItem(String content, long time) {
        this.content = content;
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
