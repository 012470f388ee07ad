/*
 * Holds one question as five independent string fields, each read and written through its own
 * getter and setter with no checks, so a new instance has every field null until it is set.
 */
package melrevik.waqas.urbantriva;

/**
 * One question of the bank: its text, the right answer and three options.
 */
public class Question {
    /**
     * Nothing here ties the answer to the options: it may equal one of them or none, and the three
     * options are separate fields rather than a list.
     */
    private String answer;
    private String option_one;
    private String option_two;
    private String option_three;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getOption_one() {
        return option_one;
    }

    public void setOption_one(String option_one) {
        this.option_one = option_one;
    }

    public String getOption_two() {
        return option_two;
    }

    public void setOption_two(String option_two) {
        this.option_two = option_two;
    }

    public String getOption_three() {
        return option_three;
    }

    public void setOption_three(String option_three) {
        this.option_three = option_three;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
