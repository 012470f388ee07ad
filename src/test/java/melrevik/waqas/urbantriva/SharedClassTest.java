/*
 * Robolectric tests of the SharedClass singleton against the test application's context. They
 * cover a number setting with a default, a question bank saved and read back in order, an empty
 * bank save, and sound playback switched by the isSoundEnabled flag. Every test uses the same
 * singleton, so a test that changes its public flag must set it back.
 */
package melrevik.waqas.urbantriva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SharedClassTest {
    private final SharedClass shared = SharedClass.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keepsANumberSetting() {
        // The default 7 is returned while "level" holds nothing; once 3 is saved, the stored value
        // wins over the same default.
        assertEquals(7, shared.getDataFromLocalStorage("level", context, 7));
        shared.saveDataInLocalStorage("level", 3, context);
        assertEquals(3, shared.getDataFromLocalStorage("level", context, 7));
    }

    @Test
    public void keepsTheQuestionBankInOrder() {
        // The test expects getStateOfData to read 0 before any bank is saved and 1 after one is.
        assertEquals(0, shared.getStateOfData(context));
        List<Question> saved = Arrays.asList(question("a"), question("b"), question("c"));
        shared.saveQuestionArrayListInLocalStorage(saved, context);
        assertEquals(1, shared.getStateOfData(context));
        List<Question> loaded = shared.getAllQuestionsArrayListFromLocalStorage(context);
        assertEquals(3, loaded.size());
        for (int i = 0; i < 3; i++) {
            // Question has no equals method, so the test compares the five field values as lists
            // instead of comparing the objects themselves.
            assertEquals(fields(saved.get(i)), fields(loaded.get(i)));
        }
    }

    @Test
    public void anEmptyQuestionListWritesNothing() {
        // Saving an empty list must leave the state at 0. Saving two questions and then an empty
        // list must keep those two.
        shared.saveQuestionArrayListInLocalStorage(new ArrayList<Question>(), context);
        assertEquals(0, shared.getStateOfData(context));
        shared.saveQuestionArrayListInLocalStorage(Arrays.asList(question("a"), question("b")), context);
        shared.saveQuestionArrayListInLocalStorage(new ArrayList<Question>(), context);
        assertEquals(1, shared.getStateOfData(context));
        assertEquals(2, shared.getAllQuestionsArrayListFromLocalStorage(context).size());
    }

    @Test
    public void playsASoundOnlyWhileSoundIsEnabled() {
        List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        // The default MediaInfo lets the shadow player accept any source, with a 1000 ms duration
        // and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The flag belongs to the singleton, so the finally block sets it back to true even if the
        // call throws. Without that, later tests could run with sound off.
        shared.isSoundEnabled = false;
        try {
            shared.playSoundWithFileName(R.raw.menu_button, context);
        } finally {
            shared.isSoundEnabled = true;
        }
        // No player may even be created while sound is disabled.
        assertTrue(players.isEmpty());
        shared.playSoundWithFileName(R.raw.menu_button, context);
        assertEquals(R.raw.menu_button, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Idling one second covers the 1000 ms track. The END state expected afterwards requires
        // playSoundWithFileName to release the player once it completes.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    /**
     * Each field gets text built from the name, so two questions with the same fields would only
     * come from a mix-up.
     */
    private static Question question(String name) {
        Question question = new Question();
        question.setAnswer(name + " answer");
        question.setOption_one(name + " one");
        question.setOption_two(name + " two");
        question.setOption_three(name + " three");
        question.setQuestion(name + "?");
        return question;
    }

    private static List<String> fields(Question question) {
        return Arrays.asList(question.getAnswer(), question.getOption_one(), question.getOption_two(),
                question.getOption_three(), question.getQuestion());
    }
}
