/*
 * Shows a win screen that displays startWithPoints from the shared singleton. continueBtn plays
 * the menu sound and closes the screen, and moreGamesBtnWin caches and then shows a Chartboost
 * interstitial.
 */
package melrevik.waqas.urbantriva;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.chartboost.sdk.Chartboost;

public class WinScreenActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_winscreen);
        SharedClass sharedClass = SharedClass.getInstance();

        TextView textView = (TextView) findViewById(R.id.puzzleNumber);
        // Concatenating with an empty string turns the int into text; passing the int directly
        // would make setText treat it as a string resource id.
        textView.setText("" + sharedClass.startWithPoints );

    }


    //ContinueBtn Method
    public void continueBtn(View view){
        SharedClass sharedObject = SharedClass.getInstance();
        sharedObject.playSoundWithFileName(R.raw.menu_button, getApplicationContext());
        finish();
    }

    //MoreGamesBtn Method
    public void moreGamesBtnWin(View view){
        // Both calls use the same "Default" location name.
        Chartboost.cacheInterstitial("Default");
        Chartboost.showInterstitial("Default");

    }
}
