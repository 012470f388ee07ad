/*
 * Holds one shared game state object, reached through getInstance, with starting counts, timer
 * fields, shop quantities and prices, and helpers that store ints and a question list in the
 * private "MyPreferences" preferences file. Each storage method reopens that file from the Context
 * it is given, so any Context works and no setup call is needed first. A question list is stored
 * as flat keys with an index suffix plus a count, and getAllQuestionsArrayListFromLocalStorage
 * reads them back in that same order. Sound playback is gated by isSoundEnabled.
 */
package melrevik.waqas.urbantriva;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SharedClass implements Serializable {
    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static SharedClass mInstance= null;
    private SharedPreferences preferences;
    public int questionNumber = 0;
    public int pointsNumber = 0;
    public int startWithPoints = 25;
    public int startWithSkips = 3;
    public int startWithReveal = 2;
    public int startWithRemove = 2;
    public int questionPerLevel = 10;
    public int levelCompleteEarnSkip = 0;
    public int levelCompleteEarnRemove = 0;
    public int hours = 0;
    public int min = 0;
    public int sec = 0;
    public boolean isSoundEnabled = true;
    public int skipTapped;
    public String shopType = "";
    //saved data currently in questions table
    public Boolean savedData = false;
    //count in every shop tab
    public int[] skipShopCount={3,9,20,60};
    public int[] revealShopCount={6,18,40,100};
    public int[] removeShopCount={4,12,30,80};
    public int[] pointsShopCount={5,15,45,100};

    //price in every shop tab
    public double[] skipShopPrice={0.99,1.99,4.99,9.99};
    /**
     * Each price lines up by index with the matching count array, so skip tier 2 is 20 skips at
     * 4.99.
     */
    public double[] revealShopPrice={0.99,1.99,4.99,9.99};
    public double[] removeShopPrice={0.99,1.99,4.99,9.99};
    public double[] pointsShopPrice={0.99,1.99,4.99,9.99};
    public String skipShopPrice3 = "com.skip.4count";
    public String skipShopPrice9 = "com.skip.9count";
    public String skipShopPrice20 = "com.skip.20count";
    public String skipShopPrice60 = "com.skip.60count";
    public String removeShopPrice4="com.remove.4count";
    public String removeShopPrice12="com.remove.12count";
    public String removeShopPrice30="com.remove.30count";
    public String removeShopPrice80="com.remove.80count";
    public String pointsShopPrice1="com.points.1count";
    public String pointsShopPrice3="com.points.3count";
    public String pointsShopPrice10="com.points.10count";
    public String pointsShopPrice30="com.points.30count";

    private MediaPlayer mp;

    protected SharedClass() {
        // Exists only to defeat instantiation.
    }
    /**
     * Synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized SharedClass getInstance() {
        if(mInstance == null) {
            mInstance = new SharedClass();
        }
        return mInstance;
    }
    /**
     * commit writes synchronously, so a read made right after this returns the new value.
     */
    public void saveDataInLocalStorage(String key,int value,Context context){
        preferences = context.getSharedPreferences("MyPreferences", context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key , value);
        editor.commit();
    }
    /**
     * Writes each question under keys suffixed with its list index, so the third question's text
     * goes to "question2". The count key is rewritten to i + 1 on every pass and equals the list
     * size once the loop ends. An empty list writes nothing, yet savedData is still set to true.
     */
    public void saveQuestionArrayListInLocalStorage(List<Question> allObjects, Context context) {
        preferences = context.getSharedPreferences("MyPreferences", context.MODE_PRIVATE);
        savedData = true;
        for (int i = 0; i < allObjects.size(); i++) {
            SharedPreferences.Editor editor = preferences.edit();
            Question question = allObjects.get(i);
            editor.putString("answer" + i, question.getAnswer());
            editor.putString("option_1" + i, question.getOption_one());
            editor.putString("option_2" + i, question.getOption_two());
            editor.putString("option_3" + i, question.getOption_three());
            editor.putString("question" + i, question.getQuestion());
            editor.putInt("totalQuestionsCount" , i + 1);
            editor.putInt("alreadySaved1" , 1);
            editor.commit();
        }
    }
    /**
     * Returns 1 once saveQuestionArrayListInLocalStorage has stored at least one question, and 0
     * otherwise.
     */
    public int getStateOfData(Context context) {
        preferences = context.getSharedPreferences("MyPreferences", context.MODE_PRIVATE);
        return preferences.getInt("alreadySaved1" , 0);
    }
    public List<Question> getAllQuestionsArrayListFromLocalStorage (Context context){
        preferences = context.getSharedPreferences("MyPreferences", context.MODE_PRIVATE);
        List<Question> allObjects = new ArrayList<Question>();
        // When nothing has been saved the count defaults to 0 and an empty list comes back; any
        // missing field is read as an empty string.
        int count = preferences.getInt("totalQuestionsCount" , 0);

            for (int i = 0; i < count; i++) {
                Question question = new Question();
                question.setAnswer(preferences.getString("answer" + i, ""));
                question.setOption_one(preferences.getString("option_1" + i, ""));
                question.setOption_two(preferences.getString("option_2" + i, ""));
                question.setOption_three(preferences.getString("option_3" + i, ""));
                question.setQuestion(preferences.getString("question" + i, ""));
                allObjects.add(question);
            }
        return  allObjects;
    }
    /**
     * defValue is returned for a key that was never written through saveDataInLocalStorage.
     */
    public int getDataFromLocalStorage(String key, Context context,int defValue){
        preferences = context.getSharedPreferences("MyPreferences", context.MODE_PRIVATE);
        return preferences.getInt(key , defValue);
    }
    /**
     * Does nothing when sound is disabled; otherwise each call creates a new player, which is
     * released once it finishes playing.
     */
    public void playSoundWithFileName(int fileNameValue,Context context){
        if (isSoundEnabled){
            mp = MediaPlayer.create(context, fileNameValue);
            // Releasing on completion frees each player's native resources; mp holds only the
            // newest player, but earlier ones still release themselves when they finish.
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
        }
    }

}
