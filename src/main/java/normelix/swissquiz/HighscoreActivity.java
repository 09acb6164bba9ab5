package normelix.swissquiz;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Diese Klasse stellt einen Activity-Bildschirm dar, auf dem der Benutzer den
 * höchsten jemals erzielten Punktestand des Quiz' erhält.
 */
public class HighscoreActivity extends Activity {

    Spiellogik spiel;
    Quiz quiz;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_highscore);
        showHighscore();

    }
    /**
     * Diese Methode zeigt den aktuellsten Highscore.
     */
    public void showHighscore(){

        // Uses the same file and key that Quiz.compareScore writes. Before any game has ended, the
        // default 0 is shown.
        SharedPreferences prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        int highScore = prefs.getInt("key", 0);

        TextView highscore = findViewById(R.id.AllHighScore);
        highscore.setText(Integer.toString(highScore));
    }



}
