/*
 * Robolectric tests of WinScreenActivity. They check that the screen shows the starting points and
 * has an action bar, that Continue plays the click sound and closes the screen, and that More
 * Games shows the Default interstitial. Each test gets an activity that has already been created,
 * started and resumed.
 */
package melrevik.waqas.urbantriva;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WinScreenActivityTest {
    private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
    private WinScreenActivity activity;

    @Before
    public void startScreen() {
        // The host has no media: tell its player what the click sound is, and watch each new player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        activity = Robolectric.buildActivity(WinScreenActivity.class).setup().get();
    }

    @Test
    public void showsThePlayersPoints() {
        TextView points = (TextView) activity.findViewById(R.id.puzzleNumber);
        // The expected text is startWithPoints joined to an empty string, which gives its plain
        // decimal form.
        assertEquals("" + SharedClass.getInstance().startWithPoints, points.getText().toString());
        assertNotNull(activity.getSupportActionBar());
    }

    @Test
    public void continuePlaysTheClickAndCloses() {
        activity.findViewById(R.id.continueBtn).performClick();
        // The first player created after setup is the one that plays the click sound.
        assertEquals(R.raw.menu_button, players.get(0).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // isFinishing is true only once finish has been called.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreGamesShowsTheDefaultInterstitial() {
        activity.findViewById(R.id.moreGamesBtn).performClick();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Chartboost");
        // The Chartboost stub logs only locations that were cached, so this line also shows that
        // "Default" was cached. Only the last entry is checked, since earlier ones may exist.
        assertEquals("Interstitial shown: Default", logs.get(logs.size() - 1).msg);
    }
}
