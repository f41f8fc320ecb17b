/*
 * Message carrying a list of quiz changes, which Gson fills from the quiz_change_data key; the
 * constructor tags it with the quiz-change type.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 题目变更事件
 */
public class QuizChangeMessage extends BaseMessage {

    @SerializedName("quiz_change_data")
    public List<QuizChange> quizChanges;

    public QuizChangeMessage() {
        this.type = MessageType.QUIZ_CHANGE_MESSAGE;
    }
}
