/*
 * Holds the sender's name, text and an optional file path, all fixed after construction.
 */
package model;

/**
 * The user's side of a chat row: a typed question, or a file card when a file path is set.
 * getContent and getMessage give the same text.
 */
public class ChatSender {
    private final String userName;
    private final String message;
    private final String filePath;

    public ChatSender(String userName, String message) {
        // This form leaves filePath null, which gives a plain typed question.
        this(userName, message, null);
    }

    public ChatSender(String userName, String message, String filePath) {
        this.userName = userName;
        this.message = message;
        this.filePath = filePath;
    }

    public String getUserName() {
        return userName;
    }

    public String getMessage() {
        return message;
    }

    public String getContent() {
        return message;
    }

    public String getFilePath() {
        return filePath;
    }
}
