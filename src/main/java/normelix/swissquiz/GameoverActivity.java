package normelix.swissquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Diese Klasse stellt einen Activity-Bildschirm dar, auf welchem der Benutzer sein Versagen im
 * Quiz erhält (Verlust-Ankündigung) und erneut einen Versuch wagen kann.
 */
public class GameoverActivity extends Activity implements View.OnClickListener {

    private ImageButton replayButton;
    /**
     * Stays null when the activity is started without extras.
     */
    String ActualScore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_gameover);

        replayButton = findViewById(R.id.replayButton);
        replayButton.setOnClickListener(this);

        // Abruf Information von Quiz
        Bundle extras = getIntent().getExtras();
        // Without extras, the new-score view keeps its layout text. The highscore is shown either
        // way.
        if (extras != null) {
            // The "Score" key and its String type must match what Quiz puts into the intent. A
            // missing key gives null.
            ActualScore = extras.getString("Score");
            //The key argument here must match that used in the other activity
            // print newscore
            TextView tvNewScore = findViewById(R.id.newScore);
            tvNewScore.setText(ActualScore);
        }
        showHighscore();
    }

    /**
     * Diese Methode zeigt bei jedem Spielende den aktuellsten Highscore.
     */
    public void showHighscore(){

        // The file name "myPrefsKey" and entry "key" must match what Quiz.compareScore writes. 0
        // is shown until a score has been saved.
        SharedPreferences prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);

        int highScore = prefs.getInt("key", 0);
        TextView tvHighScore = findViewById(R.id.highScore);
        tvHighScore.setText(Integer.toString(highScore));
    }

    @Override
    public void onClick(View v) {
        if (v == replayButton) {
            // Starts a new Quiz, which builds a new Spiellogik. This screen is not finished, so it
            // stays on the back stack.
            Intent intent = new Intent(this, Quiz.class);
            startActivity(intent);
        }

    }

}
