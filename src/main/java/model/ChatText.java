/*
 * Holds the answer's sender name, text and date string, all fixed at construction. The date is
 * kept exactly as given, with no parsing or format check.
 */
package model;

/** The answer side of a chat row. getContent and getMessage give the same text. */
public class ChatText {
    private final String name;
    private final String message;
    private final String date;

    public ChatText(String name, String message, String date) {
        this.name = name;
        this.message = message;
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return message;
    }

    public String getDate() {
        return date;
    }
}
