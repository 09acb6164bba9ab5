package normelix.swissquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * In dieser Klasse werden alle Bildschirminhalte des Spiels verwaltet. Darunter zähl der jeweils
 * anzeigende Frage-Inhalt und die jeweiligen Antwortmöglichkeiten.
 * Verwendet wird dafür die "Spiellogik"-Klasse.
 * Des Weiteren ruft diese Klasse die beiden Activities "WinActivity" und "GameoverActivity" auf,
 * wenn die jeweilige Bedingungen entstehen, um eine Informationsnachricht des erreichten Zustands
 * auf die Bildschirm des Benutzers zu stellen.
 *
 */
public class Quiz extends Activity implements View.OnClickListener {

    Spiellogik spiel;       // Instanz der Spiellogik
    private int Punkte;     // Anzeige : Punktestand
    private int Level;      // Anzeige : aktuelles Level
    /**
     * Copy of the Spiellogik Gewinnstufe. 0 ends the game as lost and 15 as won.
     */
    private int gewinnstufe;     // Logik : Gewinnstufe


    public int highScore;
    /**
     * Set only by compareScore. The end screens receive this value as their score string.
     */
    public int AktuellerScore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_quiz);
        spiel = new Spiellogik();

        // Wires all four answer buttons to this listener. onClick maps their ids to answers 1 to
        // 4.
        for (int n = 1; n<=4; n++) {
            switch (n) {
                case 1: {
                    Button btn = findViewById(R.id.antwort1);
                    btn.setOnClickListener(this);
                    break;
                }
                case 2: {
                    Button btn = findViewById(R.id.antwort2);
                    btn.setOnClickListener(this);
                    break;
                }
                case 3: {
                    Button btn = findViewById(R.id.antwort3);
                    btn.setOnClickListener(this);
                    break;
                }
                case 4: {
                    Button btn = findViewById(R.id.antwort4);
                    btn.setOnClickListener(this);
                    break;
                }
            }
        }
        // Shows the question at spiel.frageIndex once the buttons are wired.
        spiel.fragen[spiel.frageIndex].anzeigen(this);
    }

    /**
     * Clicks from other views skip evaluation, but they still refresh the screen and check for the
     * end of the game.
     */
    public void onClick (View v){
        int id = v.getId();
        if (id == R.id.antwort1) {
            spiel.auswerten(1,this);
        }
        else if (id == R.id.antwort2) {
            spiel.auswerten(2,this);
        }
        else if (id == R.id.antwort3) {
            spiel.auswerten(3,this);
        }
        else if (id == R.id.antwort4) {
            spiel.auswerten(4,this);
        }
        // Order matters. The screen is refreshed first, then loss is checked before win, each
        // reading the Gewinnstufe left by auswerten.
        bildschrimAktualisieren();
        gameOver();
        gameWin();

    }

    /**
     *  Diese Methode aktualisiert den Inhalt des Bildschirmes abhängig der Antwort
     */
    private void bildschrimAktualisieren() {
        Level = spiel.getLevelCounter();
        Punkte = spiel.getPunkteZahl();
        TextView tvLvl = findViewById(R.id.LvlAnzeige);
        tvLvl.setText(Integer.toString(Level));
        TextView tvPunkte = findViewById(R.id.PunkteAnzeige);
        tvPunkte.setText(Integer.toString(Punkte));
        // gameWin still acts only when the Gewinnstufe is 15, so the point count alone never ends
        // the game, and only once, as it finishes the quiz.
        if (Punkte > 2199) {
            gameWin();
        }
    }

    /**
     * Diese Methode gibt bei jedem Spielverlust einen Pfeifton ab.
     */
    private void pfeifen() {
        MediaPlayer mp = MediaPlayer.create(this, R.raw.buzzer);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }


    /**
     * Diese Methode beendet das Spiel, wenn die Gewinnstufe 0 erreicht ist: Sie spielt einen
     * Pfeifton ab, speichert gegebenenfalls den Highscore und ruft die "GameoverActivity" auf.
     */
    public void gameOver(){
        // Gewinnstufe 0 means lost. Afterwards this quiz is finished, so Back does not return to
        // it.
        gewinnstufe = spiel.getGewinnstufe();
        if (gewinnstufe == 0){
            pfeifen();
            // Must run before the intent is built, because it sets AktuellerScore. For example,
            // 1200 is passed on as "1200".
            compareScore();
            Intent intent = new Intent(this, GameoverActivity.class);
            intent.putExtra("Score", Integer.toString(AktuellerScore));
            startActivity(intent);
            finish();
        }

    }


    /**
     * Diese Methode vergleicht die aktuelle Punktezahl mit der höchsten jemals erzielten Punktezahl.
     * Ist die aktuelle höher, wird diese nun die neue höchste.
     */
    public void compareScore(){
        // The file "myPrefsKey" with entry "key" is the single highscore store, and both other
        // screens read the same pair.
        SharedPreferences prefs = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE);
        highScore = prefs.getInt("key", 0); //0 is the default value
        AktuellerScore = spiel.getPunkteZahl();

        // Equal scores leave the entry unchanged. commit writes synchronously and blocks until the
        // value is stored.
        if (highScore < AktuellerScore){
            SharedPreferences.Editor editor = getSharedPreferences("myPrefsKey", Context.MODE_PRIVATE).edit();
            editor.putInt("key", AktuellerScore);
            editor.commit();
        }

    }



    /**
     * Diese Methode gibt den Gewinn des Spiels bekannt, wenn die Gewinnstufe 15 erreicht ist.
     * Hierbei wird die Activity "WinActivity -> Gewinnmeldung" aufgerufen.
     */
    public void gameWin() {
        // Realisiert mit intent zu Gamewin
        gewinnstufe = spiel.getGewinnstufe();
        // compareScore again sets AktuellerScore before it is sent. A quiz already finished by an
        // earlier call this click is not won twice.
        if (gewinnstufe == 15 && !isFinishing()){
            compareScore();
            Intent intent = new Intent(this, WinActivity.class);
            intent.putExtra("Score", Integer.toString(AktuellerScore));
            startActivity(intent);
            finish();

        }

    }

}
