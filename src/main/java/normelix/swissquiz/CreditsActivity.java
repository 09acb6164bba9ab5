package normelix.swissquiz;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Diese Klasse stellt einen Activity-Bildschirm dar, auf dem der Benutzer die Information
 * aller beteiligter Person im Zusammenhang mit dem Quiz erhält.
 */
public class CreditsActivity extends Activity {

    /**
     * Note: zugeschriebene Email-Adresse vom Autor dieses Quiz'
     */
    private String credits = "Diese App wurde von Max Muster entwickelt und programmiert." +
            " Design und Grafiken stammen von Lena Beispiel." +
            " Wir danken Jonas für seine Hilfsarbeiten und Bemühungen, die App zu verbessern ";
    private String email = "Haben Sie Vorschläge um unsere App zu verbessern?" +
            " Senden Sie eine Email an: kontakt@quiz.example ";
    private MediaPlayer mp;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the theme's window background so only the layout's own background is drawn under
        // the content.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_credits);
        // Both calls need the layout set above, because findViewById finds no views before
        // setContentView.
        creditsSong();
        showCredits();
    }


    /**
     * Diese Methode spielt den Credits-Song als Hintergrundmusik des Credits-Bildschirms ab
     */
    private void creditsSong() {
        // Kept in a field, so that onDestroy releases it when the screen is left.
        mp = MediaPlayer.create(this, R.raw.credits_song);
        mp.start();
    }

    @Override
    protected void onDestroy() {
        mp.release();
        super.onDestroy();
    }

    /**
     * Diese Methode zeigt dem Benutzer alle centrale Informationen, wie Entwickler,
     * Design und Grafiken dieses Quiz'.
     */
    private void showCredits() {
        TextView tvCredits = findViewById(R.id.creditsTxt);
        tvCredits.setText(credits);
        TextView tvEmail = findViewById(R.id.emailTxt);
        tvEmail.setText(email);
    }

}
