/*
 * Joins a question and its answer in one row, with two getter pairs that read the same two fields.
 * The question is fixed, while the answer can start null and be filled in later.
 */
package model;

/**
 * One chat row: the user's question (may be null for a greeting) and the answer (null while it
 * loads). The question reads as getQuestion or getUserMessage, the answer as getAnswer or
 * getAdminMessage.
 */
public class ChatMessage {
    private final ChatSender question;
    private ChatText answer;

    public ChatMessage(ChatSender question) {
        this(question, null);
    }

    public ChatMessage(ChatSender question, ChatText answer) {
        this.question = question;
        this.answer = answer;
    }

    public ChatSender getQuestion() {
        return question;
    }

    public ChatSender getUserMessage() {
        return question;
    }

    public ChatText getAnswer() {
        return answer;
    }

    public ChatText getAdminMessage() {
        return answer;
    }

    /**
     * This is the only setter. It replaces the answer in place, so everything holding this row
     * reads the new value.
     */
    public void setAnswer(ChatText answer) {
        this.answer = answer;
    }
}
